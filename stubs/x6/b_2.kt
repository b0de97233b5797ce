// Stand-ins for R8's x6 names: b_2 = CameraUpdate; a_2 holds one in s (what q_2.J returns).
package x6

import com.google.android.gms.maps.CameraUpdate

typealias b_2 = CameraUpdate

class a_2(@JvmField val s: Any)
