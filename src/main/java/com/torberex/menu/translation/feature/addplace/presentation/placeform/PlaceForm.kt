/*
 * Runs the first of four form steps for adding a place. User input becomes PlaceFormIntent values
 * sent through setIntent to PlaceFormViewModel. That view model answers with PlaceFormState, which
 * render draws, and PlaceFormEffect, which onEvent turns into navigation or a dialog. initView
 * wires every listener and result key once. Navigation takes three routes: deep links, a safe-args
 * action to the language form, and an activity launch of GuideActivity whose OK result continues
 * to the camera picker.
 */
package com.torberex.menu.translation.feature.addplace.presentation.placeform

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.deeplink.DeepLink
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.ext.bindBackPressCallback
import com.torberex.menu.translation.core.ext.showAlertByName
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.DialogSpec
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.addplace.databinding.FragmentPlaceFormBinding
import com.torberex.menu.translation.feature.common.domain.Guide
import com.torberex.menu.translation.feature.common.domain.model.LocationInfo
import com.torberex.menu.translation.feature.common.ext.TextInputExt
import com.torberex.menu.translation.feature.common.ext.getMoveInOutOption
import com.torberex.menu.translation.feature.common.ext.navigateWithActionAndOptions
import com.torberex.menu.translation.feature.common.ext.navigateWithSafeArgs
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.common.presentation.ImageType
import com.torberex.menu.translation.feature.common.presentation.PlaceBundle
import com.torberex.menu.translation.feature.common.presentation.widget.ImageState
import com.torberex.menu.translation.feature.common.util.KeyboardChecker
import com.torberex.menu.translation.feature.guide.presentation.GuideActivity
import com.google.android.gms.measurement.internal.x_2
import imagesource.ImageSource2
import com.torberex.menu.translation.feature.addplace.databinding.*

class PlaceForm :
    PlaceFormBaseFragment<FragmentPlaceFormBinding, PlaceFormIntent, PlaceFormState, PlaceFormEffect>(FragmentPlaceFormBinding::inflate) {
    // Lazy because requireContext() throws while the fragment is detached; the first read is in
    // initView, when imageView is tinted.
    private val backgroundColor: Int by lazy {
        requireContext().getColor(R.color.menu_stroke_background)
    }

    override val title = LangSet.get("place_process_info_ttl")
    // Scoped to this fragment by viewModels(), so form state survives configuration changes while
    // the fragment stays on the back stack.
    private val viewModel: PlaceFormViewModel by viewModels()

    override fun getViewModel(): MVIViewModel<PlaceFormIntent, PlaceFormState, PlaceFormEffect> = viewModel

    // Result of the place image guide; continues to the camera picker
    private val imageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK moves on; a cancelled guide leaves the form unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            navigateWithActionAndOptions(
                deepLink = DeepLink.ImagePicker(
                    ImageSource2.CameraPicker(
                        cameraType = ImageType.PLACE
                    )
                ),
                navOption = getMoveInOutOption()
            )
        }
    }

    // Each destination either yields a DeepLink that falls through to the shared
    // navigateWithActionAndOptions call at the end, or navigates itself and returns early so that
    // shared call is skipped.
    override fun onEvent(event: PlaceFormEffect) {
        when (event) {
            is PlaceFormEffect.Navigate -> {
                val link = when (event.destination) {
                    is PlaceFormDestination.CloseDestination -> DeepLink.ImagePicker(
                        ImageSource2.CameraPicker(
                            cameraType = ImageType.PLACE
                        )
                    )

                    is PlaceFormDestination.SubmitDestination -> DeepLink.AddressSearch(
                        screenId = R.id.placeForm
                    )

                    is PlaceFormDestination.LanguageForm -> {
                        // The destination's bundle is wrapped in PlaceBundle and passed as the
                        // safe-args argument of the action to the language form.
                        navigateWithSafeArgs(
                            direction = ActionPlaceFormToLanguageForm(
                                PlaceBundle(event.destination.bundle)
                            ),
                            navOption = getMoveInOutOption()
                        )
                        return
                    }

                    is PlaceFormDestination.CompleteDestination -> DeepLink.GuideImage(
                        placeImage = Guide.PlaceImage
                    )

                    is PlaceFormDestination.CancelDestination -> {
                        // Launched for a result through imageLauncher instead of by deep link, so
                        // the camera picker opens only after the guide finishes with RESULT_OK.
                        val intent = Intent(requireContext(), GuideActivity::class.java)
                        intent.putExtra(
                            "type",
                            Guide.PlaceImage
                        )
                        intent.putExtra(
                            "autoFromPlace",
                            true
                        )
                        imageLauncher.launch(intent)
                        return
                    }

                    is PlaceFormDestination.BackDestination -> {
                        // Goes straight to home rather than the previous screen, the same target
                        // as the back-press callback set in initView.
                        popBackStackTo(R.id.home, false)
                        return
                    }
                }

                navigateWithActionAndOptions(
                    deepLink = link,
                    navOption = getMoveInOutOption()
                )
            }

            is PlaceFormEffect.NavigateBack -> {
                // The alert's callback sends ImageRemoveClicked back to the view model instead of
                // navigating from here.
                showAlertByName(DialogSpec.ExitWithoutSaving) {
                    setIntent(PlaceFormIntent.ImageRemoveClicked)
                }
            }
        }
    }

    // Called with each new state. The image branches cover only Placeholder, UpLoaded and Idle.
    // For UpLoaded only the progress bar changes, so imgPlaceGroup and btnAddImage keep what an
    // earlier state set. Any other ImageState leaves all three views untouched.
    override fun render(state: PlaceFormState) {
        withBinding {
            editPlaceName.apply {
                TextInputExt.bindText(this, state.placeName)
                error = state.placeErrorMessage
                // The error line shows only for a message with visible text, so a null or
                // whitespace-only message hides it.
                isErrorEnabled = !state.placeErrorMessage.isNullOrBlank()
            }

            editAddress.apply {
                TextInputExt.bindText(this, state.address)
            }

            editAddressDetail.apply {
                TextInputExt.bindText(this, state.addressDetail)
                // Hidden until an address is present: an address of "  " gives GONE, and "Main St"
                // gives VISIBLE.
                visibility = if (state.address.isBlank()) View.GONE else View.VISIBLE
            }

            val imageState = state.imageState
            if (imageState is ImageState.Placeholder) {
                progressBar.visibility = View.VISIBLE
                imgPlaceGroup.visibility = View.VISIBLE
                btnAddImage.visibility = View.GONE
            } else if (imageState is ImageState.UpLoaded) {
                progressBar.visibility = View.GONE
            } else if (imageState is ImageState.Idle) {
                progressBar.visibility = View.GONE
                imgPlaceGroup.visibility = View.GONE
                btnAddImage.visibility = View.VISIBLE
            }
            // Receives the full image state whichever visibility branch ran above.
            imageView.setState(state.imageState)

            // subtitleText acts as the next button. Enabled and visible are set separately, so it
            // can show while disabled.
            subtitleText.apply {
                isEnabled = state.isNextEnabled
                visibility = if (state.isVisibleNextButton) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val blue = ContextCompat.getColor(requireContext(), R.color.system_blue)
        inflater.inflate(R.menu.menu_add_place, menu)
        // The localized close text and the system_blue colour go through x_2, and the result is
        // copied into an immutable SpannedString for the exit item's title.
        menu.findItem(R.id.exit).title = SpannableStringBuilder().apply {
            x_2.W(this, x_2.D(blue, LangSet.get("mt_close_btn")))
        }.let { SpannedString(it) }
    }

    // Wires listeners and result keys once per view, so render only has to reflect state.
    override fun initView() {
        withBinding {
            // The handler reads a LocationInfo under "data"; when it is absent, ?.let sends no
            // intent.
            x_2.g0(
                this@PlaceForm,
                "searchAddressResult"
            ) { _, bundle ->
                bundle.getParcelable<LocationInfo>("data")?.let {
                    setIntent(PlaceFormIntent.AddressSelected(it))
                }
            }

            x_2.g0(
                this@PlaceForm,
                "CropImageUriKey"
            ) { _, bundle ->
                bundle.getParcelable<Uri>("data")?.let {
                    it.path?.let { uri ->
                        setIntent(PlaceFormIntent.ImageAdded(uri))
                    }
                }
            }

            // Back press returns to home, matching BackDestination in onEvent.
            bindBackPressCallback {
                popBackStackTo(R.id.home, false)
            }

            imageView.setColorFilter(backgroundColor)

            // Both btnAddImage and hintText send BackClicked, and the view model's resulting
            // effect decides where that leads.
            btnAddImage.setOnClickListener {
                setIntent(PlaceFormIntent.BackClicked)
            }

            // The title sends NextClicked; submitting is left to the subtitle button and the menu
            // item.
            titleText.setOnClickListener {
                setIntent(PlaceFormIntent.NextClicked)
            }

            // Each change sends the whole current text, not the edited range, so the view model
            // always holds the full name.
            editPlaceName.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let{
                        setIntent(PlaceFormIntent.PlaceNameChanged(it.toString()))
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            editPlaceName.editText?.hint = LangSet.get("place_info_name_ph")
            // Focus is disabled so a tap reaches the click listener and requests the address
            // search instead of opening the keyboard.
            editAddress.editText?.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                setOnClickListener {
                    setIntent(PlaceFormIntent.LoadRequested)
                }
                hint = LangSet.get("place_info_adrs1_ph")
            }

            // Like the name field, each change sends the full detail text.
            editAddressDetail.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { setIntent(PlaceFormIntent.AddressDetailChanged(it.toString())) }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            editAddressDetail.editText?.hint = LangSet.get("place_info_adrs2_ph")

            subtitleText.apply {
                // The step counter is appended to the localized label, for example "Next (1/4)".
                text = LangSet.get("next") + " (1/4)"
                setOnClickListener {
                    setIntent(PlaceFormIntent.LocationClicked)
                }
            }

            hintText.setOnClickListener {
                setIntent(PlaceFormIntent.BackClicked)
            }

            // Tied to the view's lifecycle. Each keyboard show or hide becomes a
            // KeyboardVisibilityChanged intent for the view model.
            KeyboardChecker(requireActivity().window, viewLifecycleOwner.lifecycle) { visible ->
                setIntent(
                    PlaceFormIntent.KeyboardVisibilityChanged(
                        visible
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the exit item is handled here, sending SubmitClicked and returning true to consume
        // the event; other items go to super.
        return if (item.itemId == R.id.exit) {
            setIntent(
                PlaceFormIntent.SubmitClicked
            )
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
