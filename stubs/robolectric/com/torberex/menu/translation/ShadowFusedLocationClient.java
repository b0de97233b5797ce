package com.torberex.menu.translation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in (a Robolectric shadow) for the fused location provider of Google Play services, which this JVM lacks (the served
 * play-services-location client finds no Play services to ask). The last location is the newest one the device's
 * location providers know (Robolectric's LocationManager), or null when none is known, as the fused provider answers.
 */
@Implements(className = "com.google.android.gms.internal.location.zzbi")
public class ShadowFusedLocationClient {
    @Implementation
    protected Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return Tasks.forResult(newest);
    }
}
