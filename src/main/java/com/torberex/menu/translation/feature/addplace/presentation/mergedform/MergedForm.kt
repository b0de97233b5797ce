/*
 * Shows the final review of a place being added: its image, name, address, a static map, source
 * and destination languages, and the menu images, with a submit button. User actions become
 * intents sent to MergedFormViewModel. The processState override redraws every view from each
 * state, and the processEffect override shows dialogs or navigates. initView sets up the views and
 * then sends FillUp with the navigation argument, so the data to review comes from the previous
 * screen. The toolbar exit item sends Back rather than navigating itself.
 */
package com.torberex.menu.translation.feature.addplace.presentation.mergedform

import adapter.MenuImageAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.ext.throttleOnClick
import com.torberex.menu.translation.core.ext.showAlertByName
import com.torberex.menu.translation.core.ext.viewLifecycleScope
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.CustomImageViewTarget
import com.torberex.menu.translation.core.util.DialogSpec
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.addplace.databinding.FragmentMergedFormBinding
import com.torberex.menu.translation.feature.common.ext.addSpacing
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.google.android.gms.measurement.internal.x_2
import kotlin.jvm.internal.t_2
import app.media.MapHelper
import com.torberex.menu.translation.feature.addplace.databinding.*

class MergedForm : MergedFormBaseFragment<FragmentMergedFormBinding, MergedFormIntent, MergedFormState, MergedFormEffect>(FragmentMergedFormBinding::inflate) {
    private val navArgs by navArgs<MergedFormArgs>()
    // viewModels() scopes the view model to this fragment; getViewModel returns this same
    // instance.
    private val mergedFormViewModel: MergedFormViewModel by viewModels()
    // A single lazily created adapter is kept, and processState only submits new lists to it.
    private val imageAdapter by lazy { MenuImageAdapter(null) }

    override val title: String = LangSet["place_process_confirm_ttl"]
    override fun getViewModel(): MVIViewModel<MergedFormIntent, MergedFormState, MergedFormEffect> =
        mergedFormViewModel

    // Lazy, so it is built once, on first access in initView, from a bold span and two localized
    // strings.
    private val submitGuideMessage by lazy {
        x_2.Y(
            StyleSpan(Typeface.BOLD),
            LangSet["place_create_txt_2"],
            LangSet["place_create_req_btn"]
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment, and the exit item would not appear.
        setHasOptionsMenu(true)
    }

    override fun initView() {
        binding {
            submitButton.apply {
                text = "${LangSet["place_create_req_btn"]} (4/4)"
                throttleOnClick(this, this@MergedForm.viewLifecycleScope) {
                    sendIntent(MergedFormIntent.SubmitClicked)
                }
            }

            menuImageList.apply {
                adapter = imageAdapter
                // The spacing count comes from an integer resource, so it can differ by resource
                // qualifier.
                addSpacing(resources.getInteger(R.integer.menu_image_grid_rows), this)
            }

            guideLabelText.text = submitGuideMessage
        }

        // Sent after the views and adapter are set up, so the first state renders into ready
        // views.
        sendIntent(MergedFormIntent.FillUp(navArgs.prev))
    }

    override fun processEffect(effect: MergedFormEffect) {
        // Confirming each dialog sends the next intent: Refresh leads to Dismiss, Dismiss to
        // Confirm, and the Confirm effect pops back to home.
        when (effect) {
            MergedFormEffect.Confirm -> {
                popBackStackTo(R.id.home, false)
            }

            MergedFormEffect.Refresh -> {
                showAlertByName(
                    DialogSpec.ExitWithoutSaving
                ) { sendIntent(MergedFormIntent.Dismiss) }
            }

            MergedFormEffect.Dismiss -> {
                showAlertByName(
                    DialogSpec.PaidService
                ) { sendIntent(MergedFormIntent.Confirm) }
            }

            // Unlike the other dialogs, confirming this one navigates home directly and sends no
            // further intent.
            MergedFormEffect.Cancel -> {
                showAlertByName(
                    DialogSpec.CreatePlaceComplete
                ) { popBackStackTo(R.id.home, false) }
            }
        }
    }

    override fun processState(state: MergedFormState) {
        binding {
            val placeInfo = state.data.placeInfo
            // processState enqueues new image requests for every state, including ones that change
            // only the progress flag. The same drawable serves as placeholder and error image, so
            // a failed load shows the default.
            val placeImageLoader = ivPlace.context.imageLoader
            val placeImageRequest = ImageRequest.Builder(ivPlace.context)
                .data(placeInfo.imageUrl)
                .target(CustomImageViewTarget(ivPlace) {})
                .placeholder(R.drawable.ic_img_default_placeholder)
                .error(R.drawable.ic_img_default_placeholder)
                .build()
            placeImageLoader.enqueue(placeImageRequest)

            placeNameText.text = placeInfo.placeName
            // Joined with one space, so an empty addressDetail leaves a trailing space.
            addressText.text = "${placeInfo.address} ${placeInfo.addressDetail}"

            val staticMapLoader = ivStaticMap.context.imageLoader
            // Converts 2 dp to pixels; for example, a density of 3.0 gives a 6 px corner radius.
            val cornerRadius = 2 * ivStaticMap.resources.displayMetrics.density
            val staticMapRequest = ImageRequest.Builder(ivStaticMap.context)
                .data(MapHelper.buildStaticMapUrl(placeInfo.latitude, placeInfo.longitude))
                .target(CustomImageViewTarget(ivStaticMap) {})
                .placeholder(R.drawable.ic_img_default_placeholder)
                .error(R.drawable.ic_img_default_placeholder)
                .transformations(RoundedCornersTransformation(cornerRadius))
                .build()
            staticMapLoader.enqueue(staticMapRequest)

            val singedLangSet = state.data.placeLanguage
            sourceLanguageText.setText(singedLangSet.source.name)
            destFlowLayout.update(singedLangSet.destinationList)

            val menuBundle = state.data.placeMenu
            // Only each menu entry's imageUrl reaches the adapter.
            imageAdapter.submitList(menuBundle.menuList.map { it.imageUrl })

            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            pbLoading.visibility =
                if (state.visibleProgressBar) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val colorBlue = ContextCompat.getColor(requireContext(), R.color.system_blue)

        inflater.inflate(R.menu.menu_add_place, menu)
        val exitItem = menu.findItem(R.id.exit)
        // The inflated title is replaced with a span built from the blue color and the localized
        // close text.
        exitItem.title = buildSpannedString {
            x_2.W(this, x_2.D(colorBlue, LangSet["mt_close_btn"]))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.exit -> {
                // Navigation is left to the view model's effects. Returning true marks the item as
                // handled.
                sendIntent(MergedFormIntent.Back)
                true
            }

            else -> {
                // Any other item falls through to the default handling.
                super.onOptionsItemSelected(item)
            }
        }
    }
}
