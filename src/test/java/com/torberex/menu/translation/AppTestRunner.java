package com.torberex.menu.translation;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, except that the sandbox also loads the kotlin.* classes: the app's own merged helpers live
 * there (kotlin.jvm.internal.t_2, kotlin.reflect.q_2) and must see the sandbox's Android classes, as on a device.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        builder.addInstrumentedPackage("com.google.android.gles_jni.");
        return new SandboxEgl(builder);
    }

    /**
     * The sandbox also loads EGL (javax.microedition.khronos.egl, which Robolectric never loads there as it is javax.*)
     * and instruments its implementation (com.google.android.gles_jni.EGLImpl): the image cropper asks EGL for the
     * GPU's largest texture, and the instrumented native calls answer as a device with no GL configs (the cropper
     * then uses its own 2048 default) instead of failing to link on the JVM.
     */
    private static class SandboxEgl extends InstrumentationConfiguration {
        SandboxEgl(InstrumentationConfiguration.Builder b) {
            super(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
                    b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
                    b.classesToNotInstrumentRegex);
        }

        @Override
        public boolean shouldAcquire(String name) {
            return name.startsWith("javax.microedition.khronos.egl.") || super.shouldAcquire(name);
        }
    }

    /**
     * Installs the manifest's content providers before the Application's onCreate, as a device does: the app's
     * androidx.startup initializers (notification channel, LangSet loader, Kakao) run from InitializationProvider.
     * Robolectric leaves this off unless asked. Robolectric also keeps static state between tests of a sandbox, so
     * androidx.startup's AppInitializer (which runs each initializer once per process) is reset first, as a fresh
     * process would have it.
     */
    @Override
    protected void beforeTest(org.robolectric.internal.bytecode.Sandbox sandbox, FrameworkMethod method,
            java.lang.reflect.Method bootstrappedMethod) throws Throwable {
        Object environment = ((org.robolectric.internal.AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        java.lang.reflect.Field instance = sandbox.getRobolectricClassLoader()
                .loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
