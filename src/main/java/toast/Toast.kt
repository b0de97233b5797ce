package toast

import android.content.Context
import android.widget.Toast

/**
 * Shows the message as a short toast; a null or blank message shows nothing.
 */
fun Context.makeToast(message: String?) {
    if (message.isNullOrBlank()) return
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
