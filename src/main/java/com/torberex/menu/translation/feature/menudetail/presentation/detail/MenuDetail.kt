/*
 * Shows a menu photo with tappable item boxes, a status banner and a language picker placed in the
 * action bar. It follows an MVI loop: clicks and fragment results become actions passed to
 * sendIntent, the view model answers with states drawn by render and with one-off effects that
 * onEvent turns into dialogs or navigation. onCreate asks for the menu detail using the navigation
 * arguments, and initView wires the listeners and installs the picker. The destination listener
 * added in initView is removed again in onDestroyView.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.imageLoader
import coil.request.ImageRequest
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.CustomImageViewTarget
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus
import com.torberex.menu.translation.feature.common.ext.navigateWithSafeArgs
import com.torberex.menu.translation.feature.menudetail.databinding.FragmentMenuDetailBinding
import com.torberex.menu.translation.feature.menudetail.databinding.LayoutMenuDetailLangSelectorBinding
import com.torberex.menu.translation.feature.menudetail.presentation.LanguageSelectionDialog
import com.torberex.menu.translation.feature.menudetail.presentation.TrResultDialog
import com.torberex.menu.translation.feature.menudetail.presentation.widget.BoxItem
import com.torberex.menu.translation.feature.menudetail.presentation.widget.MenuBoxingUiModel
import com.torberex.menu.translation.feature.menudetail.databinding.*

internal class MenuDetail : BaseMenuDetailFragment<FragmentMenuDetailBinding, MenuDetailAction, MenuDetailState, MenuDetailEffect>(FragmentMenuDetailBinding::inflate) {

    // Scoped to this fragment through viewModels(), and handed to the base class through
    // getViewModel.
    private val viewModel: MenuDetailViewModel by viewModels()
    private val navArgs: MenuDetailArgs by navArgs()
    // Created in initView and read on every render, so initView must run before the first state is
    // rendered, or the access throws UninitializedPropertyAccessException.
    private lateinit var langSelector: LayoutMenuDetailLangSelectorBinding
    // A single instance is kept so that onDestroyView can remove the same listener that initView
    // added.
    private val navListener = NavDestinationListener(this)

    override fun getViewModel(): MVIViewModel<MenuDetailAction, MenuDetailState, MenuDetailEffect> = viewModel

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_dummy, menu)
    }

    override fun onEvent(event: MenuDetailEffect) {
        when (event) {
            is MenuDetailEffect.ShowTrResultDialog -> {
                // The dialog gets the effect's bundle under "data". Confirming sends
                // RequestCorrectionClicked with that same bundle, and dismissing sends Dismiss.
                val dialog = TrResultDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("data", event.bundle)
                    }
                    confirmListener = {
                        sendIntent(MenuDetailAction.RequestCorrectionClicked(event.bundle))
                    }
                    dismissListener = {
                        sendIntent(MenuDetailAction.Dismiss)
                    }
                }
                // Shown through childFragmentManager, so the dialog is tied to this fragment
                // rather than to the activity.
                dialog.show(childFragmentManager, "TrResultDialog")
            }
            is MenuDetailEffect.ShowLanguageSelector -> {
                val dialog = LanguageSelectionDialog().apply {
                    arguments = Bundle().apply {
                        // Copied into an ArrayList because putParcelableArrayList accepts only
                        // that type.
                        putParcelableArrayList("data", ArrayList(event.languageList))
                    }
                    languageSelectedListener = { item ->
                        sendIntent(MenuDetailAction.LanguageSelected(item))
                    }
                }
                dialog.show(childFragmentManager, LanguageSelectionDialog::class.java.simpleName)
            }
            is MenuDetailEffect.NavToMenuItemList -> {
                navigateWithSafeArgs(ActionMenuDetailToTrResultList(event.bundle))
            }
            is MenuDetailEffect.NavToRequestCorrection -> {
                navigateWithSafeArgs(ActionMenuDetailToTrCorrection(event.bundle))
            }
        }
    }

    override fun render(state: MenuDetailState) {
        binding {
            langSelector.btnSelectLanguage.isVisible = state.languageSelector.isVisible
            langSelector.btnSelectLanguage.text = state.languageSelector.selected.origin

            // For Rejected, the banner text is the reason looked up through LangSet. Review and
            // Translating use fixed keys, and any other status leaves both texts empty. The banner
            // hides only for Complete; for example, Review shows the place_status_1 title and
            // text.
            val bannerModel = when (val content = state.menu) {
                is MenuContentState.Info -> {
                    var title = ""
                    var desc = ""
                    when (content.state) {
                        MenuStatus.Rejected -> {
                            title = LangSet.get("reject_tr_why")
                            desc = LangSet.get(content.rejectedReason)
                        }
                        MenuStatus.Review -> {
                            title = LangSet.get("place_status_1")
                            desc = LangSet.get("place_status_1_txt")
                        }
                        MenuStatus.Translating -> {
                            title = LangSet.get("place_status_2")
                            desc = LangSet.get("place_status_2_txt")
                        }
                        else -> {
                        }
                    }
                    Banner(
                        title = title,
                        description = desc,
                        isVisible = content.state != MenuStatus.Complete
                    )
                }
                MenuContentState.Empty -> Banner()
            }
            layBanner.isVisible = bannerModel.isVisible
            bannerTitleText.text = bannerModel.title
            bannerDescText.text = bannerModel.description

            // The item-list button appears only when menu info is loaded and its status is
            // Complete; with Empty content it stays hidden.
            val isVisible = if (state.menu is MenuContentState.Info) {
                state.menu.state == MenuStatus.Complete
            } else {
                false
            }
            btnItemList.isVisible = isVisible

            val uiModel = when (val content = state.menu) {
                is MenuContentState.Info -> {
                    // Each origin item becomes a box marked selected when its id is in
                    // selectedMenuIdList. The list is scanned once per item.
                    val boxes = content.originItems.map {
                        BoxItem(
                            id = it.id,
                            isSelected = state.selectedMenuIdList.contains(it.id),
                            coordinate = it.coordinate
                        )
                    }
                    MenuBoxingUiModel(
                        url = content.imgUrl,
                        width = content.imgWidth,
                        height = content.imgHeight,
                        boxes = boxes
                    )
                }
                // An empty url makes render skip the image request, so the viewer stays blank and
                // its drawable stays null until an Info state arrives.
                MenuContentState.Empty -> {
                    MenuBoxingUiModel(
                        url = "",
                        width = 0,
                        height = 0,
                        boxes = emptyList()
                    )
                }
            }

            // The menu image is loaded only once; the boxes are drawn when it has loaded.
            if (menuViewer.drawable == null) {
                // Only a non-empty url starts a load. The completion callback draws the boxes of
                // the uiModel built in this render, and later states are drawn by the branch
                // below.
                uiModel.url.takeIf { it.isNotEmpty() }?.let { url ->
                    menuViewer.context.imageLoader.enqueue(
                        ImageRequest.Builder(menuViewer.context)
                            .data(url)
                            .target(
                                CustomImageViewTarget(
                                    view = menuViewer,
                                    onCompleteAction = { menuViewer.drawBoxes(uiModel) }
                                )
                            )
                            .placeholder(R.drawable.ic_img_default_placeholder)
                            .error(R.drawable.ic_img_default_placeholder)
                            .build()
                    )
                }
            } else if (menuViewer.originalWidth > 0) {
                // Once the image has loaded, later renders redraw the boxes, so selection shows.
                menuViewer.drawBoxes(uiModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than initView, so the request is made per fragment instance
        // and not again each time the view is recreated.
        sendIntent(MenuDetailAction.RequestMenuDetail(navArgs.placeId, navArgs.menuId))
        // A posted correction asks for a reload, so its items show as under review.
        setFragmentResultListener("requestUpdate") { _, bundle ->
            if (bundle.getBoolean("data")) {
                // Reloads only when the "requestUpdate" result carries true under "data". If the
                // key is missing, getBoolean returns false and nothing is sent.
                sendIntent(MenuDetailAction.RequestMenuDetail(navArgs.placeId, navArgs.menuId))
            }
        }
        // Without this call the fragment's onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in initView, so a listener from a destroyed view does
        // not stay attached to the NavController.
        findNavController().removeOnDestinationChangedListener(navListener)
    }

    override fun initView() {
        binding {
            findNavController().addOnDestinationChangedListener(navListener)
            // The root is passed only to supply layout params; attachToRoot is false because the
            // view goes into the action bar, not into the fragment layout.
            langSelector = LayoutMenuDetailLangSelectorBinding.inflate(
                LayoutInflater.from(requireContext()),
                root as ViewGroup,
                false
            ).apply {
                btnSelectLanguage.setOnClickListener { sendIntent(MenuDetailAction.LanguageSelectorClick) }
            }

            (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                // setDisplayOptions replaces every display flag, so the action bar shows only the
                // custom view, with no title or home item.
                setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
                customView = langSelector.root
                setDisplayShowCustomEnabled(true)
            }

            // A tapped box becomes a BoxClicked action. Its selection shows once the resulting
            // state reaches render, which redraws the boxes.
            menuViewer.setOnBoxClickListener { box ->
                sendIntent(MenuDetailAction.BoxClicked(box))
            }
            btnItemList.setOnClickListener {
                sendIntent(MenuDetailAction.ShowMenuList)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
