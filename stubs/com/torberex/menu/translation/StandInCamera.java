/*
 * Wires one fixed back camera into CameraX from reflective proxies for the camera, its info and
 * control, the factory and the surface manager, all sharing one daemon thread that feeds frames
 * and runs still captures in order. Unlike a real camera, every image is a JPEG of the requested
 * size, and controls such as zoom, focus and torch answer as CameraX's empty camera control does.
 */
package com.torberex.menu.translation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.Image;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the device's camera (Robolectric has none): one back-facing camera that sees `scene`, a picture a run or
 * a test sets (plain grey until then). `install()`, which the start harness calls before each launch, makes it CameraX's
 * only camera through ProcessCameraProvider.configureInstance. While the use cases bound to it are active, it hands
 * each frame stream (image analysis) the scene ten times a second, and each still capture gets the scene once; the
 * images go into this camera's own image readers, which CameraX's use-case defaults name as their reader provider.
 * The preview stays empty: PreviewView hands no surface over under Robolectric.
 */
public final class StandInCamera {
    public static final Size SIZE = new Size(960, 1280);
    public static volatile Bitmap scene;

    private final Set<UseCase> active = ConcurrentHashMap.newKeySet();
    private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "StandInCamera");
        t.setDaemon(true);
        return t;
    });
    private final CameraInternal camera;

    @SuppressWarnings("unchecked")
    private StandInCamera() {
        CameraInfoInternal info = proxy(CameraInfoInternal.class, (self, method, args) -> {
            switch (method.getName()) {
                case "getCameraId": return "0";
                case "getLensFacing": return CameraSelector.LENS_FACING_BACK;
                case "getImplementationType": return CameraInfo.IMPLEMENTATION_TYPE_FAKE;
                case "getCameraQuirks": return new Quirks(Collections.emptyList());
                case "getSupportedOutputFormats": return Set.of(ImageFormat.JPEG, ImageFormat.YUV_420_888, ImageFormat.PRIVATE);
                // and a small size for the preview, which CameraX keeps within the display (320x470 here)
                case "getSupportedResolutions": return List.of(SIZE, new Size(240, 320));
                case "getSensorRect": return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight());
                default: return fallback(self, method, args);
            }
        });
        CameraControlInternal control = proxy(CameraControlInternal.class, (self, method, args) ->
                method.getName().equals("submitStillCaptureRequests") ? capture((List<CaptureConfig>) args[0])
                        : method.invoke(CameraControlInternal.DEFAULT_EMPTY_INSTANCE, args));
        camera = proxy(CameraInternal.class, (self, method, args) -> {
            switch (method.getName()) {
                case "getCameraInfoInternal": return info;
                case "getCameraControlInternal": return control;
                case "getCameraState": return ConstantObservable.withValue(CameraInternal.State.OPEN);
                case "onUseCaseActive": active.add((UseCase) args[0]); return null;
                case "onUseCaseInactive": active.remove(args[0]); return null;
                case "attachUseCases":
                    for (UseCase useCase : (Collection<UseCase>) args[0]) {
                        useCase.onSessionStart();
                        useCase.onCameraControlReady();
                    }
                    return null;
                case "detachUseCases":
                    for (UseCase useCase : (Collection<UseCase>) args[0]) useCase.onSessionStop();
                    active.removeAll((Collection<?>) args[0]);
                    return null;
                case "release": thread.shutdownNow(); return Futures.immediateFuture(null);
                default: return fallback(self, method, args);
            }
        });
        // Frames come on a fixed 100 ms delay after each round rather than at a stream's frame
        // rate, and a failing round is skipped.
        thread.scheduleWithFixedDelay(() -> {
            try {
                for (UseCase useCase : active) feed(useCase.getSessionConfig().getRepeatingCaptureConfig().getSurfaces());
            } catch (RuntimeException e) {
                e.printStackTrace(); // a device drops the frame too
            }
        }, 100, 100, TimeUnit.MILLISECONDS);
    }

    /** CameraX with this camera, afresh for each run or test (they share one process), before the app asks for it. */
    @SuppressWarnings("unchecked")
    public static void install() {
        ProcessCameraProvider.shutdown();
        scene = null;
        CameraDeviceSurfaceManager surfaces = proxy(CameraDeviceSurfaceManager.class, (self, method, args) ->
                method.getName().equals("getSuggestedStreamSpecs") ? streamSpecs((List<AttachedSurfaceInfo>) args[2],
                        (Map<UseCaseConfig<?>, List<Size>>) args[3]) : fallback(self, method, args));
        ProcessCameraProvider.configureInstance(new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threads, limiter, timeout, config, calculator) -> new StandInCamera().factory())
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> surfaces)
                .setUseCaseConfigFactoryProvider(context -> {
                    UseCaseConfigFactory camera2 = new Camera2UseCaseConfigFactory(context);
                    return (type, mode) -> {
                        MutableOptionsBundle config = MutableOptionsBundle.from(camera2.getConfig(type, mode));
                        if (type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                            config.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, Reader::new);
                        } else if (type == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
                            config.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, Reader::new);
                        }
                        return config;
                    };
                })
                .build());
    }

    private CameraFactory factory() {
        return proxy(CameraFactory.class, (self, method, args) -> {
            switch (method.getName()) {
                case "getCamera": return camera;
                case "getAvailableCameraIds": return Set.of("0");
                case "getCameraPresenceSource": return ConstantObservable.withValue(List.of(CameraIdentifier.create("0")));
                case "getCameraCoordinator": return proxy(CameraCoordinator.class, (s, m, a) ->
                        m.getReturnType() == List.class ? List.of() : fallback(s, m, a));
                default: return fallback(self, method, args);
            }
        });
    }

    /** Each new stream gets its first (largest) candidate size; streams already running keep theirs. */
    private static SurfaceStreamSpecQueryResult streamSpecs(List<AttachedSurfaceInfo> attached,
            Map<UseCaseConfig<?>, List<Size>> candidates) {
        Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
        // Every combination of streams is accepted unchecked; CameraX's Camera2 surface manager
        // throws IllegalArgumentException for one the device cannot carry.
        candidates.forEach((config, sizes) -> specs.put(config, StreamSpec.builder(sizes.get(0)).build()));
        Map<AttachedSurfaceInfo, StreamSpec> kept = new HashMap<>();
        for (AttachedSurfaceInfo info : attached) kept.put(info, StreamSpec.builder(info.getSize()).build());
        return new SurfaceStreamSpecQueryResult(specs, kept, 30);
    }

    /** A still capture, on the camera's thread: the scene as a JPEG to each target, with the capture callbacks. */
    private Object capture(List<CaptureConfig> configs) {
        return CallbackToFutureAdapter.getFuture(done -> {
            thread.execute(() -> {
                for (CaptureConfig config : configs) {
                    for (CameraCaptureCallback callback : config.getCameraCaptureCallbacks()) callback.onCaptureStarted(config.getId());
                    feed(config.getSurfaces());
                    for (CameraCaptureCallback callback : config.getCameraCaptureCallbacks()) {
                        // Completion carries an empty capture result, with none of the exposure,
                        // focus or timestamp data a device reports.
                        callback.onCaptureCompleted(config.getId(), CameraCaptureResult.EmptyCameraCaptureResult.create());
                    }
                }
                done.set(Collections.nCopies(configs.size(), null));
            });
            return "capture";
        });
    }

    /** A picture of the scene into each of the targets that is one of this camera's readers. */
    private static void feed(List<DeferrableSurface> targets) {
        for (DeferrableSurface target : targets) {
            try {
                Surface surface = target.getSurface().isDone() ? target.getSurface().get() : null;
                if (surface instanceof Reader) ((Reader) surface).put(new Photo(((Reader) surface).width, ((Reader) surface).height));
            } catch (ExecutionException | InterruptedException closed) {
                // a target closed meanwhile gets nothing
            }
        }
    }

    /**
     * An image of the scene as the camera took it: a JPEG in one plane. Frames come so too, so that toBitmap decodes
     * them instead of calling CameraX's YUV and RGBA converters, which live in an Android-only native library.
     */
    private static final class Photo implements ImageProxy {
        private final int width, height;
        private final ByteBuffer bytes;
        /**
         * Every image reports rotation 0 and an identity sensor-to-buffer matrix whatever the
         * display rotation, and its timestamp is the moment it was drawn.
         */
        private final ImageInfo info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(), 0);
        private Rect crop;

        Photo(int width, int height) {
            this.width = width;
            this.height = height;
            crop = new Rect(0, 0, width, height);
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            Bitmap seen = scene;
            if (seen == null) canvas.drawColor(Color.GRAY);
            else canvas.drawBitmap(seen, null, crop, new Paint(Paint.FILTER_BITMAP_FLAG));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            bytes = ByteBuffer.wrap(out.toByteArray());
        }

        /**
         * Closing does nothing here, so an image stays readable after close, unlike a device
         * image, whose planes are gone once closed.
         */
        @Override public void close() {}
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect != null ? rect : new Rect(0, 0, width, height); }
        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public ImageInfo getImageInfo() { return info; }
        /**
         * There is no android.media.Image behind this image, so getImage answers null.
         */
        @Override public Image getImage() { return null; }
        @Override public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return bytes; }
            }};
        }
    }

    /** An image reader of this camera; it is also the surface the camera finds among a use case's targets. */
    private static final class Reader extends Surface implements ImageReaderProxy {
        final int width, height, format, maxImages;
        private final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
        private OnImageAvailableListener listener;
        private Executor executor;
        private boolean closed;

        /**
         * The usage flags are ignored.
         */
        Reader(int width, int height, int format, int maxImages, long usage) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
        }

        void put(ImageProxy image) {
            OnImageAvailableListener notify;
            Executor on;
            synchronized (this) {
                if (closed) {
                    image.close();
                    return;
                }
                while (images.size() >= maxImages) images.poll().close();
                images.add(image);
                notify = listener;
                on = executor;
            }
            if (notify != null) on.execute(() -> notify.onImageAvailable(this));
        }

        @Override public synchronized ImageProxy acquireLatestImage() {
            while (images.size() > 1) images.poll().close();
            return images.poll();
        }
        @Override public synchronized ImageProxy acquireNextImage() { return images.poll(); }
        @Override public synchronized void close() {
            closed = true;
            while (!images.isEmpty()) images.poll().close();
        }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getImageFormat() { return format; }
        @Override public int getMaxImages() { return maxImages; }
        @Override public Surface getSurface() { return this; }
        @Override public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }
        @Override public synchronized void clearOnImageAvailableListener() { listener = null; }
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /** The members no caller here needs an answer from: identity, the interface's own defaults, else nothing. */
    private static Object fallback(Object self, Method method, Object[] args) throws Throwable {
        switch (method.getName()) {
            case "equals": return self == args[0];
            case "hashCode": return System.identityHashCode(self);
            case "toString": return "StandInCamera." + method.getDeclaringClass().getSimpleName();
        }
        if (method.isDefault()) return InvocationHandler.invokeDefault(self, method, args);
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        return null;
    }
}
