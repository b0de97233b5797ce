/*
 * Shows an advertisement image read from the "data" argument and offers two ways to close it,
 * reporting user choices back to the host through the two callback properties. The host should
 * assign those callbacks before the user can tap, since the default empty lambdas do nothing.
 * Tapping the image calls onAdClickListener, the close-once button only dismisses, and the
 * close-today button dismisses and then calls onCloseTodayClickListener.
 */
package com.torberex.menu.translation.feature.placelist.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.View
import coil.load
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.util.CustomImageViewTarget
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.model.AdvertisementInfoUiModel
import com.torberex.menu.translation.feature.placelist.databinding.DialogAdsBinding

class AdsDialog : BaseBindingFragment<DialogAdsBinding>(DialogAdsBinding::inflate) {

    var onCloseTodayClickListener: () -> Unit = {}

    var onAdClickListener: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireNotNull(binding)) {
            // Without a "data" argument the image and background stay unset, but the click
            // listeners below are still attached.
            arguments?.getParcelable<AdvertisementInfoUiModel>("data")?.let {
                ivAds.load(it.startImageUrl) {
                    target(CustomImageViewTarget(ivAds) {})
                    placeholder(R.drawable.ic_img_default_placeholder)
                    error(R.drawable.ic_img_default_placeholder)
                }
                // Color.parseColor throws IllegalArgumentException when backgroundColor is not a
                // colour string it accepts, such as "#RRGGBB".
                ivAds.setBackgroundColor(Color.parseColor(it.backgroundColor))
            }
            ivAds.setOnClickListener { onAdClickListener() }
            with(btnCloseOnce) {
                text = LangSet.getLang("close")
                setOnClickListener(DismissClickListener(this@AdsDialog))
            }
            with(btnCloseToday) {
                text = LangSet.getLang("today_stop")
                setOnClickListener {
                    // The dismiss request comes first, so the host's callback runs after the
                    // dialog has been asked to close.
                    dismiss()
                    onCloseTodayClickListener.invoke()
                }
            }
        }
    }
}
