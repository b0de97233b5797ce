package com.torberex.menu.translation.feature.common.ext

import android.widget.ImageView
import app.data.MenuDetail
import coil.load
import com.torberex.menu.translation.R

/**
 * Shows a place's menu photo by its thumbnail (the full image when no thumbnail was made), with
 * the default placeholder while it loads and when it fails.
 */
fun ImageView.loadMenuImage(menu: MenuDetail) {
    load(menu.thumbnailUrl.ifBlank { menu.imageUrl }) {
        placeholder(R.drawable.ic_img_default_placeholder)
        error(R.drawable.ic_img_default_placeholder)
    }
}
