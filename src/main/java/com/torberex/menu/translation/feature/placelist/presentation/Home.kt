/*
 * Shows the user's place list or, when the list is empty, a three-step guide with illustrations,
 * and forwards every user gesture to HomeViewModel as a PlaceListAction through sendIntent. The
 * view model's output comes back two ways: a HomeState passed to render, which redraws the list,
 * the empty view and the step images, and one-off PlaceListEffect values passed to onEvent, which
 * open dialogs and alerts or navigate. Setup is sent once from onCreate, while Refresh is sent on
 * every resume and on each swipe-to-refresh.
 */
package com.torberex.menu.translation.feature.placelist.presentation

import com.torberex.menu.translation.core.mvi.MVIViewModel
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import coil.imageLoader
import coil.request.ImageRequest
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.util.CustomImageViewTarget
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.navigateToDestination
import com.torberex.menu.translation.feature.common.ext.navigateWithAction
import app.binding3.PlaceGuideBinding
import com.torberex.menu.translation.feature.placelist.presentation.adapter.PlaceListAdapter
import com.torberex.menu.translation.feature.placelist.presentation.dialog.EmailVerificationDialog
import ui.decoration.ItemSpacingDecoration
import app.deeplink.DeepLink
import extensions.openUrl
import com.torberex.menu.translation.feature.placelist.domain.model.PlaceNavigation

class Home: BaseMviFragment<PlaceGuideBinding, PlaceListAction, HomeState, PlaceListEffect>(
    PlaceGuideBinding::inflate
) {
    /**
     * Navigation arguments; only isSignUp is read, in onCreate.
     */
    private val args: HomeArgs by navArgs()
    /**
     * Resolved from LangSet once, when the fragment object is constructed, so a language change is
     * not reflected until the fragment is recreated.
     */
    override val title: String = LangSet["place_list_ttl"]

    /**
     * Scoped to this fragment, so the view model and its state outlive view recreation and
     * configuration changes.
     */
    private val viewModel: HomeViewModel by viewModels()

    override fun getViewModel(): MVIViewModel<PlaceListAction, HomeState, PlaceListEffect> = viewModel

    /**
     * Lazy, so one adapter is built per fragment instance and reused when initView runs again
     * after the view is recreated; a tapped item is passed to the view model as PlaceItemClicked.
     */
    private val placeAdapter by lazy {
        PlaceListAdapter {
            sendIntent(PlaceListAction.PlaceItemClicked(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Sent from onCreate rather than initView, so it is sent once per fragment instance and
        // not again each time the view is recreated.
        sendIntent(PlaceListAction.Setup)
        // An accepted code in the coupon input is shown by the registered dialog.
        setFragmentResultListener("CouponRegistrationKey") { _, bundle ->
            navigateToDestination(R.id.action_home_to_couponRegistrationComplete, bundle)
        }
        // Right after sign-up the coupon input opens once over the new home.
        if (args.isSignUp && savedInstanceState == null) navigateToDestination(R.id.action_home_to_couponInput)
    }

    override fun initView() {
        withBinding {
            placeCreateButton.setOnClickListener {
                sendIntent(PlaceListAction.CreatePlaceClicked)
            }

            swipeRefreshLayout.setOnRefreshListener {
                sendIntent(PlaceListAction.Refresh)
            }
            recyclerView.apply {
                adapter = placeAdapter
                addItemDecoration(ItemSpacingDecoration())
                // Measuring with UNSPECIFIED gives the button's natural height before layout has
                // run, when measuredHeight would still be 0.
                placeCreateButton.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                // Leave room below the list so the create button does not cover the last item
                val createButtonHeight = placeCreateButton.measuredHeight + ((placeCreateButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                // For example, a 56px button with a 16px bottom margin gives 72px of bottom
                // padding; if the button's layout params carry no margins, only its height is
                // used.
                setPadding(paddingLeft, paddingTop, paddingRight, createButtonHeight)
                // Without this, items scrolled into the padded area would be clipped instead of
                // drawn behind the button.
                clipToPadding = false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_home, menu)
    }

    /**
     * Only the notification and setting items are handled here, each by navigating to its deep
     * link; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val action = when (item.itemId) {
            R.id.notification -> DeepLink.Notification
            R.id.setting -> DeepLink.Setting
            else -> return super.onOptionsItemSelected(item)
        }
        navigateWithAction(action)
        return true
    }

    override fun render(uiState: HomeState) {
        withBinding {
            // The list container and the empty-guide scroll view are shown in opposite states, so
            // exactly one of them is visible.
            swipeRefreshLayout.isVisible = uiState.isVisibleEmptyView.not()
            scrollView.isVisible = uiState.isVisibleEmptyView
            // Empty turns the refresh spinner on and Idle turns it off, while Loaded only submits
            // the places and leaves the spinner as it was.
            when (val listState = uiState.placeListState) {
                PlaceListState.Empty -> swipeRefreshLayout.isRefreshing = true
                PlaceListState.Idle -> swipeRefreshLayout.isRefreshing = false
                is PlaceListState.Loaded -> placeAdapter.submitList(listState.places)
            }

            // Each step image is only reloaded when the resource stored in its tag changed
            val step1Illust = uiState.step1Illust
            // A missing or non-numeric tag counts as 0. On the first render with step1Illust set
            // to some nonzero id, 0 differs from it, so the image is queued and the id is stored;
            // a later render with the same id is skipped, and a value of 0 is never loaded while
            // the tag is unset.
            if ((ivStep1.tag?.toString()?.toIntOrNull() ?: 0) != step1Illust) {
                ivStep1.context.imageLoader.enqueue(
                    ImageRequest.Builder(ivStep1.context)
                        .data(step1Illust)
                        .target(CustomImageViewTarget(ivStep1) {})
                        .placeholder(R.drawable.ic_img_default_placeholder)
                        .error(R.drawable.ic_img_default_placeholder)
                        .placeholder(null as Drawable?)
                        .error(null as Drawable?)
                        .build()
                )
                // The tag is set when the request is queued, not when it completes, so the same
                // value is not queued again even while the first request is still running.
                ivStep1.tag = step1Illust
            }

            val step2Illust = uiState.step2Illust
            // Same tag check and load as step 1, applied to the second image.
            if ((ivStep2.tag?.toString()?.toIntOrNull() ?: 0) != step2Illust) {
                ivStep2.context.imageLoader.enqueue(
                    ImageRequest.Builder(ivStep2.context)
                        .data(step2Illust)
                        .target(CustomImageViewTarget(ivStep2) {})
                        .placeholder(R.drawable.ic_img_default_placeholder)
                        .error(R.drawable.ic_img_default_placeholder)
                        .placeholder(null as Drawable?)
                        .error(null as Drawable?)
                        .build()
                )
                ivStep2.tag = step2Illust
            }

            val step3Illust = uiState.step3Illust
            // Same tag check and load as step 1, applied to the third image.
            if ((ivStep3.tag?.toString()?.toIntOrNull() ?: 0) != step3Illust) {
                ivStep3.context.imageLoader.enqueue(
                    ImageRequest.Builder(ivStep3.context)
                        .data(step3Illust)
                        .target(CustomImageViewTarget(ivStep3) {})
                        .placeholder(R.drawable.ic_img_default_placeholder)
                        .error(R.drawable.ic_img_default_placeholder)
                        .placeholder(null as Drawable?)
                        .error(null as Drawable?)
                        .build()
                )
                ivStep3.tag = step3Illust
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded every time the fragment returns to the foreground, including on
        // return from the screens it opens.
        sendIntent(PlaceListAction.Refresh)
    }

    override fun onEvent(effect: PlaceListEffect) {
        when(effect) {
            is PlaceListEffect.ShowAdsDialogEffect -> {
                // The ad is passed to the dialog under the "data" key, and both callbacks are
                // attached before show so they are in place when the user taps.
                AdsDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("data", effect.adInfo)
                    }

                    // Choosing to close the ad for today is passed to the view model as
                    // UpdateAdsLastShowTime.
                    onCloseTodayClickListener = {
                        sendIntent(PlaceListAction.UpdateAdsLastShowTime)
                    }

                    // Opens the ad's targetUrl with ACTION_VIEW, so whichever app handles that URI
                    // shows it.
                    onAdClickListener = {
                        requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.adInfo.targetUrl)))
                    }
                }.show(childFragmentManager, AdsDialog::class.java.simpleName)
            }
            is PlaceListEffect.NavigationEffect -> {
                when (val navAction = effect.navigation) {
                    is PlaceNavigation.PlaceDetail -> {
                        navigateWithAction(DeepLink.PlaceDetail(navAction.id))
                    }
                    is PlaceNavigation.CreatePlace -> {
                        // Creating a place goes through the CheckAdmin deep link, not straight to
                        // a creation screen.
                        navigateWithAction(DeepLink.CheckAdmin)
                    }
                    is PlaceNavigation.VerifyEmail -> {
                        requireContext().openUrl(navAction.url)
                    }
                }
            }

            is PlaceListEffect.ShowPlaceLimitExcessEffect -> {
                showAlert(
                    DialogSpecBuilder().apply {
                        title = LangSet["notifications"]
                        // Every "%%1" in the localized text is replaced by the limit; with
                        // placeLimit 3 the message shows "3" in its place.
                        message = LangSet["alrt_place_limit_txt"].replace("%%1", effect.placeLimit.toString())
                        positiveText = LangSet["confirm"]
                    }.toAlertDialogSpec()
                )
            }
            is PlaceListEffect.NoEffect -> {
                // This branch shows the send_validate_email notice in an alert with a single
                // confirm button.
                showAlert(
                    DialogSpecBuilder().apply {
                        title = LangSet["notifications"]
                        message = LangSet["send_validate_email"]
                        positiveText = LangSet["confirm"]
                    }.toAlertDialogSpec()
                )
            }

            is PlaceListEffect.ShowEmailVerificationEffect -> {
                val dialogTag = EmailVerificationDialog::class.java.simpleName
                EmailVerificationDialog().apply {
                    arguments = bundleOf("data" to effect.email)
                    // Both buttons only send actions; the view model decides what verifying or
                    // resending the email does.
                    positiveAction = {
                        sendIntent(PlaceListAction.VerifyEmailClicked)
                    }
                    resendEmailAction = {
                        sendIntent(PlaceListAction.ResendVerificationEmail)
                    }
                }.show(childFragmentManager, dialogTag)
            }
        }
    }

}
