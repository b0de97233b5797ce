// Stand-in for R8's k7.a_2: com.google.android.gms.maps.GoogleMap with its delegate a (G = cameraPosition, e0 = moveCamera, clear, v = addMarker).
package k7

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker

class a_2(val map: GoogleMap) {
    val a: Delegate = Delegate(map)

    class Delegate(private val map: GoogleMap) {
        fun G(): CameraPosition = map.cameraPosition

        fun e0(update: CameraUpdate) = map.moveCamera(update)

        fun clear() = map.clear()

        fun v(options: m7.b_2): Marker? = map.addMarker(options.toMarkerOptions())
    }
}
