/*
 * Runs a place-search screen where typed text and list taps become intents sent to the view model,
 * and the returned state controls the result list, two empty-state messages and the progress bar.
 * A navigation effect carrying a coordinate opens the place map screen. Tapping the
 * current-location container needs both location permissions: if they are held it sends Back,
 * otherwise it requests them and, on denial, shows a dialog that links to the app's settings page.
 * The keyboard opens in initView and closes in onPause. applicationId must be assigned before that
 * dialog's settings button is tapped, because the package URI is built from it.
 */
package com.torberex.menu.translation.feature.common.presentation.address

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navArgs
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.ext.setThrottledClick
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.ext.viewLifecycleScope
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.addDivider
import com.torberex.menu.translation.feature.common.ext.bindTextChanges
import com.torberex.menu.translation.feature.common.ext.hasAllPermissions
import com.torberex.menu.translation.feature.common.ext.navigateWithSafeArgs
import app.databinding.items.SearchBinding
import app.place.MapUiAction
import app.placesearch.PlaceAutoCompleteAdapter
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.mvi.MviIntent

class SearchPlace : BaseSearchPlaceFragment<SearchBinding, MviIntent, SearchPlaceState, MviEvent>(SearchBinding::inflate) {

    /**
     * Supplies previousScreenId, which is forwarded unchanged when navigating to the map screen.
     */
    private val args by navArgs<SearchPlaceArgs>()
    private val viewModel: SearchPlaceViewModel by viewModels()
    lateinit var applicationId: String

    /**
     * The title text is looked up once, when the fragment is constructed, and the title getter
     * returns that stored value.
     */
    private val titleText: String = LangSet.get("src_adrs_ttl")

    override fun getViewModel(): MVIViewModel<MviIntent, SearchPlaceState, MviEvent> = viewModel
    override val title: String get() = titleText
    override val closeIcon: Int? = R.drawable.ic_close

    /**
     * Lazy, so the adapter is first built when initView assigns it to the list; tapping a row
     * sends the tapped item as an intent.
     */
    private val adapter by lazy {
        PlaceAutoCompleteAdapter {
            sendIntent(SearchPlaceEvent.PlaceAutoCompleteItemClicked(it))
        }
    }

    override fun initView() {
        withBinding {
            input.hint = LangSet.get("src_adrs_type_ph")
            // Every change to the input text is sent as InputChanged, collected in the
            // view-lifecycle scope so it stops with the view.
            input.bindTextChanges(viewLifecycleScope) {
                sendIntent(SearchPlaceEvent.InputChanged(it))
            }
            input.run {
                requestFocus()
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Focus is requested first so the forced soft keyboard opens on the input as soon
                // as the screen appears; onPause hides it again.
                inputMethodManager.showSoftInput(
                    this,
                    InputMethodManager.SHOW_FORCED
                )
            }

            container.setThrottledClick(viewLifecycleScope) {
                val permissions = arrayOf(
                    ACCESS_COARSE_LOCATION,
                    ACCESS_FINE_LOCATION
                )
                // Both coarse and fine location must already be granted to go straight to Back; if
                // either is missing, the launcher asks for both.
                if (requireContext().hasAllPermissions(permissions)) {
                    sendIntent(SearchPlaceEvent.Back)
                } else {
                    locationPermissionLauncher.launch(permissions)
                }
            }
            title.text = LangSet.get("src_adrs_loca_here_btn")

            list.adapter = adapter
            list.addDivider()

            emptyText.text = LangSet.get("src_adrs_no_history")
            hintText.text = LangSet.get("src_adrs_no_result")
        }
    }

    override fun render(state: SearchPlaceState) {
        withBinding {
            // Each list state has its own empty message: History with no items shows emptyText
            // only, and Search with no items shows hintText only. For example, a Search state with
            // 0 items leaves emptyText gone and makes hintText visible, while Empty hides both and
            // clears the list.
            when (val placeAutoCompleteList = state.placeAutoCompleteList) {
                is PlaceAutoCompleteListState.Empty -> {
                    emptyText.visibility = View.GONE
                    hintText.visibility = View.GONE
                    adapter.submitList(emptyList())
                }

                is PlaceAutoCompleteListState.History -> {
                    emptyText.visibility =
                        if (placeAutoCompleteList.items.isEmpty()) View.VISIBLE else View.GONE
                    hintText.visibility = View.GONE
                    adapter.submitList(placeAutoCompleteList.items)
                }

                is PlaceAutoCompleteListState.Search -> {
                    emptyText.visibility = View.GONE
                    hintText.visibility =
                        if (placeAutoCompleteList.items.isEmpty()) View.VISIBLE else View.GONE
                    adapter.submitList(placeAutoCompleteList.items)
                }
            }

            progress.visibility = if (state.visibleProgressBar) View.VISIBLE else View.GONE
        }
    }

    override fun onEvent(effect: MviEvent) {
        // Any effect that is not a SearchPlaceEffect makes this cast throw ClassCastException.
        when (val navigateEffect = effect as SearchPlaceEffect) {
            is SearchPlaceEffect.Navigation -> {
                // Only a MapLatLng action navigates, passing its latLng as the map request; every
                // other action is ignored.
                when (val action = navigateEffect.navigation) {
                    is MapUiAction.MapLatLng -> {
                        navigateWithSafeArgs(
                            SearchPlaceToPlaceMapAction(
                                previousScreenId = args.previousScreenId,
                                request = action.latLng
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        withBinding {
            input.run {
                clearFocus()
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The window token is taken from the input being cleared, so the keyboard opened
                // in initView is closed.
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        withBinding {
            // Retry is sent only while the input holds no text, so a query the user has typed is
            // left in place when the screen returns.
            if (input.text.isEmpty()) {
                sendIntent(SearchPlaceEvent.Retry)
            }
        }
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the fragment
     * starts, as the Activity Result API requires.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // An empty result counts as granted
            val granted =
                if (it.isNotEmpty()) it.all { resultSet -> resultSet.value } else true

            // A grant follows the same path as already holding both permissions and sends Back.
            if (granted) {
                sendIntent(SearchPlaceEvent.Back)
            } else {
                showAlert(
                    DialogSpecBuilder().apply {
                        title = LangSet.get("req_permission_ttl")
                        message = LangSet.get("loca_permission_txt")
                        negativeText = LangSet.get("cancel")
                        positiveText = LangSet.get("settings")
                        setPositiveClicked(DialogButtonClickListener {
                            // Opens this package's app details screen in settings as a new task,
                            // where the user can grant location by hand.
                            requireActivity().startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:${applicationId}")
                                ).apply {
                                    addCategory(Intent.CATEGORY_DEFAULT)
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                            )
                        })
                        // The dialog cannot be dismissed by tapping outside it, so the user must
                        // choose cancel or settings.
                        cancelable = false
                    }.toAlertDialogSpec()
                )
            }
        }
}
