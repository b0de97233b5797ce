/*
 * Builds a place-editing screen in a fragment that turns user input into PlaceEditEvent intents
 * and redraws from each EditPlaceState it receives. initView wires the listeners, fragment-result
 * keys and back-press handling, then hands a SetUp event with the place id from the navigation
 * arguments to the view model. render copies the name, address, address detail, image and
 * submit-button state into the bound views. onEvent maps each one-off EditPlaceEffect to a UI
 * action such as hiding the keyboard, navigating by deep link or showing the exit dialog.
 */
package com.torberex.menu.translation.feature.placeedit.presentation

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import coil.imageLoader
import coil.request.ImageRequest
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.ext.bindBackPressCallback
import com.torberex.menu.translation.core.ext.showAlertByName
import com.torberex.menu.translation.core.util.CustomImageViewTarget
import com.torberex.menu.translation.core.util.DialogSpec
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.Guide
import com.torberex.menu.translation.feature.common.domain.model.LocationInfo
import com.torberex.menu.translation.feature.common.ext.getMoveInOutOption
import com.torberex.menu.translation.feature.common.ext.navigateWithActionAndOptions
import com.torberex.menu.translation.feature.common.ext.popBackStack
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.common.ext.setInputLayoutText
import com.torberex.menu.translation.feature.common.presentation.ImageType
import com.torberex.menu.translation.feature.common.util.KeyboardChecker
import app.ui.placeinfo.PlaceInfoLayoutBinding
import app.deeplink.DeepLink
import imagesource.ImageSource2

class EditPlace : EditPlaceBaseFragment<PlaceInfoLayoutBinding, PlaceEditEvent, EditPlaceState, EditPlaceEffect>(
    PlaceInfoLayoutBinding::inflate
) {

    /**
     * Lazy because requireContext only works once the fragment is attached; initView reads it
     * first when it applies the image color filter.
     */
    private val backgroundColor by lazy {
        requireContext().getColor(R.color.overlay_basic)
    }

    /**
     * Read once, when the fragment is constructed, so every read of title returns the same string.
     */
    private val _LS_ = LangSet.get("place_process_info_ttl")
    override val title: String
        get() = _LS_

    private val editPlaceViewModel by viewModels<EditPlaceViewModel>()
    override fun getViewModel() = editPlaceViewModel

    private val args by navArgs<EditPlaceArgs>()

    /**
     * The when has a branch for each effect handled here, and each branch runs a single
     * navigation, dialog or keyboard action.
     */
    override fun onEvent(effect: EditPlaceEffect) {
        when (effect) {
            EditPlaceEffect.SavedEffect -> {
                val activity = requireActivity()
                // With no focused view there is no window token, so nothing is hidden.
                activity.currentFocus?.let {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                        it.windowToken,
                        0
                    )
                }
            }
            is EditPlaceEffect.LoadingEffect -> {
                // Passes null and true to popBackStackTo for the loading effect.
                popBackStackTo(null, true)
            }
            is EditPlaceEffect.ErrorEffect -> navigateWithActionAndOptions(
                DeepLink.GuideImage(Guide.PlaceImage),
                getMoveInOutOption()
            )
            is EditPlaceEffect.DeletedEffect -> navigateWithActionAndOptions(
                DeepLink.ImagePicker(ImageSource2.CameraPicker(ImageType.PLACE)),
                getMoveInOutOption()
            )
            is EditPlaceEffect.DismissEffect -> {
                // Passes R.id.editPlace to the address search, and its answer arrives through the
                // searchAddressResult listener set in initView.
                navigateWithActionAndOptions(DeepLink.AddressSearch(R.id.editPlace), getMoveInOutOption())
            }
            is EditPlaceEffect.CloseEffect -> {
                // The back stack is popped only from the dialog callback, so dismissing the dialog
                // keeps the user on this screen.
                showAlertByName(DialogSpec.ExitWithoutSaving) { popBackStack() }
            }
        }
    }

    /**
     * Rewrites every bound field from the whole state on each call, so the views hold no state of
     * their own.
     */
    override fun render(state: EditPlaceState) {
        with(state) {
            binding {
                cEdtPlaceName.setInputLayoutText(placeName)
                cEdtPlaceName.error = placeErrorMessage
                // A blank message such as a single space leaves the error display off even though
                // it was assigned.
                cEdtPlaceName.isErrorEnabled = !placeErrorMessage.isNullOrBlank()
                cEdtAddress.setInputLayoutText(address)
                cEdtAddressDetail.setInputLayoutText(addressDetail)
                // Address detail appears only after an address is set, for example once an
                // AddressSelected result has been reduced into state.
                cEdtAddressDetail.isVisible = address.isNotBlank()
                // The image group is shown only in the uploaded state; other states hide it.
                if (imageState is ImageState.UpLoaded) {
                    imgPlaceGroup.isVisible = true
                    val imageUrl = imageState.image.url
                    val imageLoader = imgPlace.context.imageLoader
                    // The later placeholder and error drawables replace the default ones
                    val request = ImageRequest.Builder(imgPlace.context)
                        .data(imageUrl)
                        .target(CustomImageViewTarget(imgPlace) {})
                        .placeholder(R.drawable.ic_img_default_placeholder)
                        .error(R.drawable.ic_img_default_placeholder)
                        .placeholder(R.drawable.img_placeholder)
                        .error(R.drawable.img_placeholder)
                        .build()
                    // The load runs asynchronously, and each render that sees an uploaded image
                    // enqueues a new request.
                    imageLoader.enqueue(request)
                } else {
                    imgPlaceGroup.isVisible = false
                }

                val isSubmitButtonEnable = canSubmit
                btnCreateImg.isEnabled = isSubmitButtonEnable
                btnCreateImg.isVisible = isVisibleSubmitButton
            }
        }
    }

    /**
     * Listeners are registered before SetUp is dispatched, so results and typing are handled from
     * the first state onward.
     */
    override fun initView() {
        binding {
            // Receives the results posted under the given keys
            setFragmentResultListener("searchAddressResult") { _, bundle ->
                (bundle.getParcelable<LocationInfo>("data"))?.let {
                    sendIntent(PlaceEditEvent.AddressSelected(it))
                }
            }
            // The cropped image comes back as a Uri and only its path is forwarded; a Uri without
            // a path sends nothing.
            setFragmentResultListener("CropImageUriKey") { _, bundle ->
                (bundle.getParcelable<Uri>("data"))?.let {
                    it.path?.let { imagePath ->
                        sendIntent(PlaceEditEvent.ImageReplaced(imagePath))
                    }
                }
            }
            // A back press is turned into an ImageRemoved intent for the view model.
            bindBackPressCallback { sendIntent(PlaceEditEvent.ImageRemoved) }

            // Tints the place image with the overlay color read by the lazy property.
            backgroundColor.let { imgPlace.setColorFilter(it) }
            cEdtPlaceName.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                // Each keystroke sends the full current text, not the changed range.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    p0?.toString()?.let {
                        sendIntent(PlaceEditEvent.PlaceNameChanged(it))
                    }
                }

                override fun afterTextChanged(p0: Editable?) {}

            })

            // With focus disabled, a tap on the address field opens no keyboard and only sends
            // Dismiss.
            cEdtAddress.editText?.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                setOnClickListener {
                    sendIntent(PlaceEditEvent.Dismiss)
                }
            }

            cEdtAddressDetail.apply {
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        p0?.toString()?.let {
                            sendIntent(PlaceEditEvent.AddressDetailChanged(it))
                        }
                    }

                    override fun afterTextChanged(p0: Editable?) {}

                })
                // Sets the hint on the inner EditText, looked up by key through LangSet.
                editText?.hint = LangSet.get("place_info_adrs2_ph")
            }
            tv_change.setOnClickListener { sendIntent(PlaceEditEvent.Initialize) }
            tvHeadlineOfPlaceImg.setOnClickListener {
                sendIntent(PlaceEditEvent.BackClicked)
            }
            btnCreateImg.setOnClickListener { sendIntent(PlaceEditEvent.SubmitClicked) }
            // Tied to the view lifecycle, so visibility reports stop once the view is destroyed.
            KeyboardChecker(requireActivity().window, viewLifecycleOwner.lifecycle) { isKeyboardOpen ->
                sendIntent(PlaceEditEvent.KeyboardVisibilityChanged(isKeyboardOpen))
            }

            // Passed through dispatchIfInitial instead of sendIntent, using the placeId from the
            // navigation arguments.
            editPlaceViewModel.dispatchIfInitial(PlaceEditEvent.SetUp(args.placeId))
        }
    }
}
