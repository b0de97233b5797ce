package com.torberex.menu.translation.feature.common.ext

import android.widget.ImageView
import coil.load
import com.torberex.menu.translation.R
import uimodel.MenuItem2

/**
 * Shows the menu row's image, with the default placeholder while it loads and when it fails.
 */
fun ImageView.loadImage(menu: MenuItem2) {
    load(menu.imgURL) {
        placeholder(R.drawable.ic_img_default_placeholder)
        error(R.drawable.ic_img_default_placeholder)
    }
}
