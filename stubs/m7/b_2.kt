// Stand-ins for R8's m7 names: b_2 = MarkerOptions (c = position, u = icon), a_2 = BitmapDescriptor.
package m7

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

typealias a_2 = BitmapDescriptor

class b_2 {
    var c: LatLng? = null
    var u: BitmapDescriptor? = null

    fun toMarkerOptions(): MarkerOptions = MarkerOptions().apply {
        c?.let { position(it) }
        u?.let { icon(it) }
    }
}
