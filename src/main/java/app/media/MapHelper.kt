package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.RemoteException
import com.torberex.menu.translation.R
import com.google.android.gms.maps.model.RuntimeRemoteException
import k7.MapController
import kotlin.jvm.internal.o_2
import l7.UiSettingsDelegate
import m7.MarkerIcon
import app.parcel.Checks
import q0.ResourceLoader
import u2.DelegateHolder

object MapHelper {

    @JvmStatic
    fun createMarkerIcon(context: Context): MarkerIcon {
        val res = context.resources
        val pin = ResourceLoader.Drawables.getDrawable(res, R.drawable.ic_marker, null)
        var bitmap: Bitmap? = null
        if (pin != null) {
            val width = pin.intrinsicWidth
            val height = pin.intrinsicHeight
            bitmap = if (pin is BitmapDrawable) {
                if (pin.bitmap == null) {
                    throw IllegalArgumentException("bitmap is null")
                }
                // Uses the drawable's own bitmap when it already has the intrinsic size, otherwise
                // a scaled copy.
                if (width == pin.bitmap.width && height == pin.bitmap.height) {
                    pin.bitmap
                } else {
                    Bitmap.createScaledBitmap(pin.bitmap, width, height, true)
                }
            } else {
                val bounds = pin.bounds
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // Bounds are changed only for this draw and then restored, so the drawable's
                // bounds are the same after the call.
                pin.setBounds(0, 0, width, height)
                pin.draw(Canvas(b))
                pin.setBounds(left, top, right, bottom)
                b
            }
        }
        // Throws NullPointerException when the drawable could not be loaded.
        bitmap!!
        try {
            val factory = o_2.c
            // Fails with this message while the factory is still null.
            Checks.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized")
            return MarkerIcon(factory.fromBitmap(bitmap))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    @JvmStatic
    fun setupMapSettings(map: MapController) {
        val settings: DelegateHolder
        try {
            // The settings holder is created once and kept on the map, so later calls reuse it.
            if (map.uiSettings == null) {
                map.uiSettings = DelegateHolder(map.delegate.getUiSettingsDelegate())
            }
            settings = map.uiSettings
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val delegate = settings.delegate as UiSettingsDelegate
        // Each setting is applied on its own; the first remote failure stops the ones after it.
        try {
            delegate.disableZoomControls()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            delegate.disableCompass()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            delegate.disableMapToolbar()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            delegate.disableMyLocationButton()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            delegate.disableGestures()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    @JvmStatic
    fun buildStaticMapUrl(latitude: Double, longitude: Double): String {
        // %2c is a percent-encoded comma between latitude and longitude.
        return "https://maps.googleapis.com/maps/api/staticmap?center=$latitude%2c$longitude" +
                "&zoom=17&size=100x100&markers=$latitude%2c$longitude" +
                "&style=feature:poi|element:labels|visibility:off&key=YOUR_API_KEY"
    }

}
