/*
 * Returns the LangSet string looked up under the toast_try_again key.
 */
package com.torberex.image.picker.crop

import com.torberex.menu.translation.core.util.LangSet

internal object ProcessDoneClickedToast : () -> String {
    override fun invoke(): String {
        return LangSet["toast_try_again"]
    }
}
