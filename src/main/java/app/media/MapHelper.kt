/*
 * Google Maps helpers. They build a marker bitmap from a drawable resource, switch off map
 * controls and gestures, and format a Static Maps image URL. Each Maps SDK call is wrapped so that
 * a RemoteException is rethrown as the unchecked RuntimeRemoteException.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.RemoteException
import com.torberex.menu.translation.R
import com.google.android.gms.maps.model.RuntimeRemoteException
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object MapHelper {

    @JvmStatic
    fun createMarkerIcon(context: Context): BitmapDescriptor {
        val res = context.resources
        val pin = ResourcesCompat.getDrawable(res, R.drawable.ic_marker, null)
        var bitmap: Bitmap? = null
        if (pin != null) {
            val width = pin.intrinsicWidth
            val height = pin.intrinsicHeight
            // A BitmapDrawable's own bitmap is reused when it already has the intrinsic size;
            // otherwise a scaled copy is made.
            bitmap = if (pin is BitmapDrawable) {
                if (pin.bitmap == null) {
                    throw IllegalArgumentException("bitmap is null")
                }
                if (width == pin.bitmap.width && height == pin.bitmap.height) {
                    pin.bitmap
                } else {
                    Bitmap.createScaledBitmap(pin.bitmap, width, height, true)
                }
            } else {
                // Other drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size.
                // The bounds are saved and restored afterwards so the drawable keeps its original
                // bounds. createBitmap throws for a drawable with no intrinsic size, which reports
                // -1.
                val bounds = pin.bounds
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                pin.setBounds(0, 0, width, height)
                pin.draw(Canvas(b))
                pin.setBounds(left, top, right, bottom)
                b
            }
        }
        // bitmap is null here only when the resource could not be loaded, and !! then throws
        // NullPointerException.
        bitmap!!
        try {
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    @JvmStatic
    fun setupMapSettings(map: GoogleMap) {
        // Each setting is wrapped separately, so a failure stops at that setting and leaves the
        // earlier ones applied.
        val settings: UiSettings
        try {
            settings = map.uiSettings
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val delegate = settings
        try {
            delegate.isZoomControlsEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            delegate.isCompassEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            delegate.isMapToolbarEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            delegate.isMyLocationButtonEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            // Turns off every touch gesture, so the map cannot be panned, zoomed, tilted or
            // rotated by the user.
            delegate.setAllGesturesEnabled(false)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    @JvmStatic
    fun buildStaticMapUrl(latitude: Double, longitude: Double): String {
        // The coordinates are joined by %2c, an encoded comma, and the same point is used for the
        // center and the single marker. Zoom 17, a 100x100 size and hidden POI labels are fixed.
        return "https://maps.googleapis.com/maps/api/staticmap?center=$latitude%2c$longitude" +
                "&zoom=17&size=100x100&markers=$latitude%2c$longitude" +
                "&style=feature:poi|element:labels|visibility:off&key=YOUR_API_KEY"
    }

}
