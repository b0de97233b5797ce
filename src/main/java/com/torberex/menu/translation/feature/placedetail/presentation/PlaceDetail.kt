/*
 * Shows the detail screen for one place, with its image, address, static map, languages, menu
 * images and an optional advertisement card. Whenever the fragment resumes, it sends a load intent
 * carrying the place id from the navigation arguments to the view model. The view model publishes
 * PlaceDetailState, which render draws in full each time. One-off PlaceDetailNavEffect values
 * reach onEvent and become navigation, dialogs or external links. Taps wired in initView and in
 * the options menu go back to the view model as intents through dispatchIntent.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.CustomImageViewTarget
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.moveInOutOption
import com.torberex.menu.translation.feature.common.ext.navigateWithAction
import com.torberex.menu.translation.feature.common.ext.navigateWithSafeArgs
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.placedetail.databinding.FragmentPlaceDetailBinding
import com.torberex.menu.translation.feature.placedetail.presentation.PlaceDetailIntent.*
import com.torberex.menu.translation.feature.placedetail.presentation.PlaceDetailNavEffect.*
import com.torberex.menu.translation.feature.placedetail.presentation.adapter.PlaceDetailMenuAdapter
import app.deeplink.DeepLink
import kotlin.jvm.internal.t_2
import util.AppUtils
import com.torberex.menu.translation.feature.placedetail.databinding.*

class PlaceDetail : PlaceDetailBaseFragment<FragmentPlaceDetailBinding, PlaceDetailIntent, PlaceDetailState, PlaceDetailNavEffect>(
    FragmentPlaceDetailBinding::inflate
) {

    // The title is read from LangSet once, when the fragment instance is created, so it does not
    // follow later language changes on a live instance.
    override val title: String = LangSet.get("place_info_ttl")

    private val viewModel: PlaceDetailViewModel by viewModels()

    override fun getViewModel(): MVIViewModel<PlaceDetailIntent, PlaceDetailState, PlaceDetailNavEffect> = viewModel

    private fun dispatchIntent(intent: PlaceDetailIntent) = sendIntent(intent)

    // The adapter is lazy so it is built on first use in initView. Each item tap is wrapped in
    // MenuItemClicked and sent to the view model, not handled here.
    private val menuImageAdapter: PlaceDetailMenuAdapter by lazy {
        PlaceDetailMenuAdapter {
            dispatchIntent(MenuItemClicked(it))
        }
    }

    private val navArgs by navArgs<PlaceDetailArgs>()

    // The when covers each effect type and turns it into one navigation, link or dialog action, so
    // none of them changes the views directly.
    override fun onEvent(effect: PlaceDetailNavEffect) {
        when (effect) {
            is NavToEditPlace -> {
                navigateWithAction(DeepLink.EditPlace(effect.placeId))
            }
            is NavToEditLanguage -> {
                navigateWithAction(DeepLink.EditLanguage(effect.placeId))
            }
            is NavToEditMenu -> {
                navigateWithAction(DeepLink.EditMenu(effect.placeId))
            }
            is NavToMenuDetail -> {
                navigateWithAction(DeepLink.MenuDetail(effect.placeId, effect.menuId))
            }
            is NavToLinkUrl -> {
                AppUtils.openLink(requireContext(), effect.url)
            }
            is NavToQrCode -> {
                navigateWithSafeArgs(
                    ActionPlaceDetailToQrCode(effect.qrCodeImgUrl, effect.webUrl),
                    navOption = moveInOutOption
                )
            }
            is NavToMap -> {
                navigateWithSafeArgs(
                    ActionPlaceDetailToSimpleMap(effect.bundle),
                    navOption = moveInOutOption
                )
            }
            is NavToHome -> {
                // This confirmation dialog sends its intent only from the positive button. The
                // negative button has text and no listener, so it just closes the dialog.
                DialogSpecBuilder()
                    .apply {
                        title = LangSet.get("cnfm_del_place_ttl")
                        message = LangSet.get("cnfm_del_place_txt")
                        positiveText = LangSet.get("cnfm_del_btn_y")
                        setPositiveClicked(DialogButtonClickListener {
                            dispatchIntent(EditClicked)
                        })
                        negativeText = LangSet.get("cancel")
                    }.toAlertDialogSpec().also {
                        showAlert(it)
                    }
            }
            is NavBack -> {
                popBackStackTo(null, inclusive = true)
            }
            is NavToSettings -> {
                // This is a notice-only dialog. Its single confirm button sends no intent.
                DialogSpecBuilder()
                    .apply {
                        title = LangSet.get("alrt_cannot_del_place_ttl")
                        message = LangSet.get("alrt_cannot_del_place_txt")
                        positiveText = LangSet.get("confirm")
                    }.toAlertDialogSpec().also {
                        showAlert(it)
                    }
            }
            is OpenUrl -> {
                // startActivity throws ActivityNotFoundException if no installed app can handle
                // ACTION_VIEW for the parsed Uri.
                requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.targetUrl)))
            }
        }
    }

    // render is idempotent over the whole state, so every section is rewritten on each emission
    // rather than patched from differences.
    override fun render(state: PlaceDetailState) {
        binding {
            state.placeInfoState.run {
                tvPlaceName.text = name
                // The space is always inserted, so an empty addressDetail leaves a trailing space.
                tvAddress.text = "$address $addressDetail"

                // An empty URL skips the request entirely, so the view keeps whatever image it
                // showed before.
                imgUrl.takeIf { it.isNotEmpty() }?.let { url ->
                    val imageLoader = ivPlace.context.imageLoader
                    val request = ImageRequest.Builder(ivPlace.context)
                        .data(url)
                        .target(CustomImageViewTarget(ivPlace) {})
                        .placeholder(R.drawable.ic_img_default_placeholder)
                        .error(R.drawable.ic_img_default_placeholder)
                        .placeholder(R.drawable.img_placeholder)
                        .error(R.drawable.img_placeholder)
                        .build()
                    imageLoader.enqueue(request)
                }
                staticMapUrl.takeIf { it.isNotEmpty() }?.let { url ->
                    val imageLoader = ivStaticMap.context.imageLoader
                    val builder = ImageRequest.Builder(ivStaticMap.context)
                        .data(url)
                        .target(CustomImageViewTarget(ivStaticMap) {})
                        .placeholder(R.drawable.ic_img_default_placeholder)
                        .error(R.drawable.ic_img_default_placeholder)
                    // The radius is 2 in density-independent units converted to pixels. For
                    // example, density 3.0 gives 6 px on every corner.
                    val radius = 2 * ivStaticMap.resources.displayMetrics.density
                    builder.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
                    imageLoader.enqueue(builder.build())
                }
                // The link button needs both a non-blank URL and the accessibility flag. The QR
                // button needs only a non-blank image URL.
                btnLink.isEnabled = webUrl.isNotBlank() && isWebUrlAccessible
                btnQr.isEnabled = qrImageUrl.isNotBlank()
            }

            state.languageState.run {
                tvOrigin.text = source.origin

                // sortedWith returns a new sorted list and leaves the state's list unchanged. The
                // sort is stable, so destinations with equal origins keep their original order.
                layDestFlow.setLangList(
                    destinations.sortedWith(LanguageComparator())
                )
            }

            // getOrNull(0) yields null for an empty list, so only the first advertisement is ever
            // shown and no images load when there is none.
            state.advertisementList.getOrNull(0).let { ad ->
                cvAdsContainer.apply {
                    ad?.run {
                        // Color.parseColor throws IllegalArgumentException if backgroundColor is
                        // not a colour string it recognises.
                        setCardBackgroundColor(Color.parseColor(backgroundColor))

                        val startLoader = ivStart.context.imageLoader
                        val startRequest = ImageRequest.Builder(ivStart.context)
                            .data(startImageUrl)
                            .target(CustomImageViewTarget(ivStart) {})
                            .placeholder(R.drawable.ic_img_default_placeholder)
                            .error(R.drawable.ic_img_default_placeholder)
                            .build()
                        startLoader.enqueue(startRequest)

                        val endLoader = ivEnd.context.imageLoader
                        val endRequest = ImageRequest.Builder(ivEnd.context)
                            .data(endImageUrl)
                            .target(CustomImageViewTarget(ivEnd) {})
                            .placeholder(R.drawable.ic_img_default_placeholder)
                            .error(R.drawable.ic_img_default_placeholder)
                            .build()
                        endLoader.enqueue(endRequest)
                    }
                    // Visibility depends on the list itself rather than on ad, so an empty list
                    // hides the card even though its old images and colour remain set.
                    isVisible = state.advertisementList.isNotEmpty()
                }
            }


        }

        // The adapter receives the menu list on every render and works out the row changes itself.
        menuImageAdapter.submitList(state.menuState.menuList)
    }

    // initView only sets fixed localized labels and listeners. Data-dependent content is left to
    // render.
    override fun initView() {
        binding {

            tvLabelPlaceInfo.text = LangSet.get("place_process_info_ttl")
            btnEditLanguage.text = LangSet.get("edit")
            btnEditMenuImage.text = LangSet.get("edit")
            tvLabelOrigin.text = LangSet.get("origin_lang")
            tvLabelDestination.text = LangSet.get("target_lang")
            tvLabelMenuImage.text = LangSet.get("menu_img_ttl")
            btnEditPlace.text = LangSet.get("edit")
            btnLink.text = LangSet.get("place_url_btn")
            btnQr.text = LangSet.get("place_qr_code_btn")
            tvLabelLanguages.text = LangSet.get("select_language_ttl")

            // Each button forwards a fixed intent. What happens next is decided by the view model
            // and then arrives back through onEvent.
            btnEditLanguage.setOnClickListener {
                dispatchIntent(MapClicked)
            }
            btnEditMenuImage.setOnClickListener {
                dispatchIntent(LinkClicked)
            }
            btnEditPlace.setOnClickListener {
                dispatchIntent(QrCodeClicked)
            }
            btnLink.setOnClickListener {
                dispatchIntent(LanguageClicked)
            }
            btnQr.setOnClickListener {
                dispatchIntent(RetryClicked)
            }

            ivStaticMap.setOnClickListener {
                dispatchIntent(RefreshClicked)
            }

            cvAdsContainer.setOnClickListener {
                dispatchIntent(BackClicked)
            }

            // The adapter is attached here, which triggers its lazy creation.
            rvMenuImages.adapter = menuImageAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu would not be called, so the delete
        // menu item would never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_place_detail, menu)
    }

    // Delete opens a DeletePlaceDialog, and its listener is the only path from that dialog to the
    // view model.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> {
                DeletePlaceDialog().also {
                    it.onDeleteListener = {
                        dispatchIntent(ShareClicked)
                    }
                    it.show(childFragmentManager, DeletePlaceDialog::class.java.simpleName)
                }
            }
        }

        // True is returned for every item, including ids this method does not handle, so the
        // selection is treated as consumed.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the screen after returning from the edit, menu, map
        // or QR screens, at the cost of one load per resume.
        dispatchIntent(LoadPlaceDetail(navArgs.id))
    }
}
