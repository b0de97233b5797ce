/*
 * Application base that builds its application component lazily through a component manager. It
 * injects itself once in onCreate, before the platform's own onCreate runs.
 */
package com.torberex.menu.translation.app;

import android.app.Application;

public abstract class HiltApplication extends Application implements sb.b_2 {

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
        new dagger.hilt.android.internal.managers.d_2(
            new dagger.hilt.android.internal.managers.e() {
                @Override
                public Object get() {
                    // Built on first use: the application context module and the component's API module.
                    return new AppComponentImpl(
                        new kotlin.jvm.internal.t_2(),
                        new qb.a_2(HiltApplication.this));
                }
            }
        );

    /**
     * Set before the first injection, so a repeat call to onCreate does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object a() {
        return componentManager.a();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ApplicationInjection) a()).injectApplication((MenuTranslationApplication) this);
        }
        // Injection runs before super.onCreate, so fields are already filled when code running
        // after it uses them.
        super.onCreate();
    }
}
