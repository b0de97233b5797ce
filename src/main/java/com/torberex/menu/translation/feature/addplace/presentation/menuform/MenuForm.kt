/*
 * Runs one step of a form where the user collects menu images, shown as a grid of image URLs that
 * can be added or removed. Clicks, crop results, guide results and menu taps become MenuFormEvent
 * values passed to sendIntent for the view model. The view model returns MenuFormState, which
 * renderBinding draws. It also returns one-shot MenuFormIntent effects, which processEffect turns
 * into navigation, a guide launch or a dialog.
 */
package com.torberex.menu.translation.feature.addplace.presentation.menuform

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.ext.appendSpan
import com.torberex.menu.translation.core.ext.coloredText
import com.torberex.menu.translation.core.ext.showAlertByName
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.DialogSpec
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.Guide
import com.torberex.menu.translation.feature.common.ext.addSpacing
import com.torberex.menu.translation.feature.common.ext.defaultNavOptions
import com.torberex.menu.translation.feature.common.ext.navigateWithActionAndOptions
import com.torberex.menu.translation.feature.common.ext.navigateWithSafeArgs
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.guide.presentation.GuideActivity
import adapter.UriImageAdapter
import app.deeplink.DeepLink
import databinding.MenuImageBinding
import imagesource.ImageSource2

class MenuForm : MenuFormBaseFragment<MenuImageBinding, MenuFormEvent, MenuFormState, MenuFormIntent>(MenuImageBinding::inflate) {

    /**
     * Read from LangSet once, when the fragment is built; the title getter returns this stored
     * string.
     */
    val menuImageTitle: String = LangSet["menu_img_ttl"]

    private val viewModelLazy by viewModels<MenuFormViewModel>()

    private val navArgsLazy by navArgs<MenuFormArgs>()

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created.
     * Only RESULT_OK sends ScreenShown; a cancelled or other result sends nothing.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                sendIntent(MenuFormEvent.ScreenShown)
            }
        }

    /**
     * Created on first use; each delete tap on a grid item sends DeleteImageClicked with that
     * item's uri.
     */
    private val imageAdapter by lazy {
        UriImageAdapter { uri -> sendIntent(MenuFormEvent.DeleteImageClicked(uri)) }
    }

    override fun processEffect(effect: MenuFormIntent) {
        when (effect) {
            is MenuFormIntent.SaveClicked -> {
                // Opens the image picker deep link with the DetectImage source.
                navigateWithActionAndOptions(DeepLink.ImagePicker(ImageSource2.DetectImage), defaultNavOptions())
            }
            is MenuFormIntent.PreviewClicked -> {
                // Starts GuideActivity for the MenuImage guide with the autoFromMenu flag; its
                // result comes back through imagePickerLauncher.
                val intent = Intent(requireContext(), GuideActivity::class.java).apply {
                    putExtra("type", Guide.MenuImage)
                    putExtra("autoFromMenu", true)
                }
                imagePickerLauncher.launch(intent)
            }
            is MenuFormIntent.CancelClicked -> {
                navigateWithActionAndOptions(DeepLink.GuideImage(Guide.MenuImage), defaultNavOptions())
            }
            is MenuFormIntent.NavToMergedForm -> {
                // Keeps every field of prev and replaces only menuBundle with the bundle from the
                // effect.
                val arg = navArgsLazy.prev.copy(placeMenu = effect.bundle)
                navigateWithSafeArgs(ActionMenuFormToMergedForm(arg))
            }
            MenuFormIntent.ImagesPicked -> {
                // Confirming the ExitWithoutSaving dialog sends ImageSaved back to the view model.
                val listener = { sendIntent(MenuFormEvent.ImageSaved) }
                showAlertByName(DialogSpec.ExitWithoutSaving, listener)
            }
            MenuFormIntent.BackPressed -> popBackStackTo(R.id.home, false)
        }
    }

    override fun processState(state: MenuFormState) = renderBinding(state)

    private fun renderBinding(state: MenuFormState) = withBinding {
        // The list title shows only while there are no images: zero images shows it, one or more
        // hides it.
        listTitleText.visibility = if (state.images.isEmpty()) View.VISIBLE else View.GONE
        // The adapter gets only the url strings, in the same order as state.images.
        imageAdapter.submitList(state.images.map { it.url })
        // The next button follows isNextEnabled from the view model rather than being computed
        // here.
        addImageText.isEnabled = state.isNextEnabled
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val blue = ContextCompat.getColor(requireContext(), R.color.system_blue)

        inflater.inflate(R.menu.menu_add_place, menu)
        // Replaces the inflated exit item's title with text colored system_blue.
        menu.findItem(R.id.exit).title = buildSpannedString {
            appendSpan(coloredText(blue, LangSet["mt_close_btn"]))
        }
    }

    override val title: String get() = menuImageTitle

    override fun initView() {
        // Receives the cropped image and adds its path to the form
        setFragmentResultListener("CropImageUriKey") { _, bundle ->
            val result = bundle.getParcelable<Uri>("data")
            // A missing Uri or a null path sends nothing; only a non-null file path reaches
            // ImageAdded.
            result?.path?.let { sendIntent(MenuFormEvent.ImageAdded(it)) }
        }

        withBinding {
            altText.setOnClickListener { sendIntent(MenuFormEvent.BackClicked) }
            rootLayout.setOnClickListener { sendIntent(MenuFormEvent.AddImageClicked) }
            addImageText.apply {
                // The step counter is fixed text, so it reads for example "Next (3/4)" whatever
                // the state.
                text = "${LangSet["next"]} (3/4)"
                setOnClickListener { sendIntent(MenuFormEvent.NextClicked) }
            }

            imageList.apply {
                adapter = imageAdapter
                // The same integer resource sets both the grid's span count and the spacing, so
                // the two stay matched.
                val rows = resources.getInteger(R.integer.menu_image_grid_rows)
                layoutManager = GridLayoutManager(requireContext(), rows)
                addSpacing(rows, this)
            }
        }
    }

    /**
     * The base fragment uses this view model for sendIntent, processState and processEffect.
     */
    override fun getViewModel(): MVIViewModel<MenuFormEvent, MenuFormState, MenuFormIntent> = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the exit item never appears.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.exit -> {
                // Returning true marks the exit tap as handled; any other item falls through to
                // the default handling.
                sendIntent(MenuFormEvent.ImagesLoaded)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
