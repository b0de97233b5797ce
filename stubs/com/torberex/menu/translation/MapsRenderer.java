/*
 * Swaps a proxy into the maps creator that play-services-maps caches, so every map fragment draws
 * a flat green view with no tiles, markers or controls, and its map only records camera moves,
 * added markers and the click listener for a test to read or drive. Every other map call does
 * nothing and answers zero, false or null.
 */
package com.torberex.menu.translation;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map renderer that Google Play services serves to play-services-maps on a device (this JVM has
 * none). Installed as the maps creator that play-services-maps caches, it hands each SupportMapFragment a plain view
 * and a map that keeps its camera, its markers and its click listener, so the app's map callbacks run as on a device
 * and a test can tap the map.
 */
public final class MapsRenderer {
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    public final List<MarkerOptions> markers = new ArrayList<>();
    private Object clickListener;

    private MapsRenderer() {}

    public static MapsRenderer install() throws ReflectiveOperationException {
        MapsRenderer renderer = new MapsRenderer();
        Class<?> creator = Class.forName("com.google.android.gms.maps.internal.zzf");
        Object instance = proxy(creator, (self, method, args) -> {
            switch (method.getName()) {
                case "zze": // camera updates
                    return proxy(method.getReturnType(), (s, m, a) -> ObjectWrapper.wrap(
                            m.getName().equals("newLatLngZoom") ? new CameraPosition((LatLng) a[0], (float) a[1], 0f, 0f) : a));
                case "zzj": // bitmap descriptors
                    return proxy(method.getReturnType(), (s, m, a) -> ObjectWrapper.wrap(a == null ? m.getName() : a[0]));
                case "zzf": // a map fragment's delegate
                    return renderer.fragmentDelegate(method.getReturnType());
                default:
                    return defaultValue(method);
            }
        });
        Field cached = Class.forName("com.google.android.gms.maps.internal.zzcc").getDeclaredField("zzc");
        cached.setAccessible(true);
        cached.set(null, instance);
        return renderer;
    }

    /** A tap on the map at this point, as the renderer reports it to the map's click listener. */
    public void tap(LatLng point) throws ReflectiveOperationException {
        // The tap reaches only the map click listener, called at once on the caller's thread,
        // where a device calls it on the main thread after a touch.
        Class.forName("com.google.android.gms.maps.internal.zzan").getMethod("zzb", LatLng.class).invoke(clickListener, point);
    }

    private Object fragmentDelegate(Class<?> type) {
        Object map = proxy(findClass("com.google.android.gms.maps.internal.IGoogleMapDelegate"), (self, method, args) -> {
            switch (method.getName()) {
                case "getCameraPosition": return camera;
                case "moveCamera":
                case "animateCamera": camera = (CameraPosition) ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
                case "clear": markers.clear(); return null;
                case "addMarker": markers.add((MarkerOptions) args[0]); return null;
                case "setOnMapClickListener": clickListener = args[0]; return null;
                case "getUiSettings": return proxy(method.getReturnType(), (s, m, a) -> defaultValue(m));
                default: return defaultValue(method);
            }
        });
        return proxy(type, (self, method, args) -> {
            switch (method.getName()) {
                case "onCreateView":
                    View view = new View(((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0])).getContext());
                    view.setBackgroundColor(Color.rgb(170, 210, 160));
                    return ObjectWrapper.wrap(view);
                case "getMapAsync":
                    Object callback = args[0];
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            findClass("com.google.android.gms.maps.internal.zzat").getMethod("zzb", map.getClass().getInterfaces()[0]).invoke(callback, map);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                default:
                    return defaultValue(method);
            }
        });
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object proxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private static Object defaultValue(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == double.class) return 0d;
        return null;
    }
}
