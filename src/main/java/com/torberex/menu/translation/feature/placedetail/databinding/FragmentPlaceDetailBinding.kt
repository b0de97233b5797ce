/*
 * Lets the place detail screen use its own view names over the shared ItemDetailBinding. The
 * typealias gives the binding the screen's name. Each extension property is a getter that returns
 * the matching ItemDetailBinding view on every read, holding no state of its own. Remapping a name
 * changes it for all code that uses that name.
 */
package com.torberex.menu.translation.feature.placedetail.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemDetailBinding
import com.torberex.menu.translation.feature.common.presentation.LanguageFlowLayout

// fragment_place_detail.xml is bound by app.binding2.ItemDetailBinding; the screen reads its views under these names.
typealias FragmentPlaceDetailBinding = ItemDetailBinding

/**
 * Computed getters, not stored fields: each read goes to the binding's property.
 */
val ItemDetailBinding.tvPlaceName: TextView get() = titleView
val ItemDetailBinding.tvAddress: TextView get() = subtitleView
val ItemDetailBinding.tvOrigin: TextView get() = languageView
val ItemDetailBinding.btnLink: TextView get() = countView
val ItemDetailBinding.btnQr: TextView get() = flagView
val ItemDetailBinding.cvAdsContainer: CardView get() = cardView
val ItemDetailBinding.ivPlace: ImageView get() = iconView
/**
 * Declared AppCompatImageView, as is ivEnd, so badgeView and checkView must be of that class or a
 * subclass for this to compile.
 */
val ItemDetailBinding.ivStart: AppCompatImageView get() = badgeView
val ItemDetailBinding.ivStaticMap: ImageView get() = avatarView
val ItemDetailBinding.ivEnd: AppCompatImageView get() = checkView
/**
 * Typed as LanguageFlowLayout, so languagesView must be that class or a subclass.
 */
val ItemDetailBinding.layDestFlow: LanguageFlowLayout get() = languagesView
val ItemDetailBinding.rvMenuImages: RecyclerView get() = listView
val ItemDetailBinding.tvLabelPlaceInfo: TextView get() = labelOneView
val ItemDetailBinding.btnEditPlace: TextView get() = labelTwoView
val ItemDetailBinding.tvLabelLanguages: TextView get() = labelThreeView
val ItemDetailBinding.btnEditLanguage: TextView get() = labelFourView
val ItemDetailBinding.tvLabelOrigin: TextView get() = labelFiveView
val ItemDetailBinding.tvLabelDestination: TextView get() = labelSixView
val ItemDetailBinding.tvLabelMenuImage: TextView get() = labelSevenView
val ItemDetailBinding.btnEditMenuImage: TextView get() = labelEightView
