/*
 * Maps the names the merged-form screen uses onto PlaceDetailBinding views. Through the typealias,
 * FragmentMergedFormBinding is that same type, and each property reads its view on every access,
 * holding no field.
 */
package com.torberex.menu.translation.feature.addplace.databinding

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.torberex.menu.translation.core.widget.JimmyProgress
import databinding.PlaceDetailBinding

// fragment_merged_form.xml is bound by databinding.PlaceDetailBinding; the screen reads its views under these names.
typealias FragmentMergedFormBinding = PlaceDetailBinding

val PlaceDetailBinding.ivPlace: AppCompatImageView get() = placeImage
val PlaceDetailBinding.ivStaticMap: AppCompatImageView get() = staticMapImage
val PlaceDetailBinding.sourceLanguageText: TextView get() = originHintText
val PlaceDetailBinding.pbLoading: JimmyProgress get() = loadingProgress
