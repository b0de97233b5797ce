/*
 * A fragment for editing a place's menu images. It shows the list held in state and sends user
 * events to EditMenuViewModel as intents: taps, drag moves, dialog buttons, crop results and back
 * presses. It turns one-off actions from the view model into navigation or alert dialogs. The path
 * is always view event, then sendIntent, then view model, then processState or processEffect. The
 * view model is set up in onCreate from the placeId navigation argument, and initView must create
 * itemTouchHelper before the adapter's drag handle can use it.
 */
package com.torberex.menu.translation.feature.menuedit.presentation

import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.ext.bindBackPressCallback
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.ext.showAlertByName
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.util.DialogSpec
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.Guide
import com.torberex.menu.translation.feature.common.ext.getMoveInOutOption
import com.torberex.menu.translation.feature.common.ext.navigateWithAction
import com.torberex.menu.translation.feature.common.ext.navigateWithActionAndOptions
import com.torberex.menu.translation.feature.common.ext.popBackStack
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import app.databinding.menu.MenuBinding
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.DeepLink
import imagesource.ImageSource2
import app.menuedit.ItemMoveCallback
import app.menuedit.MenuEditAdapter

@AndroidEntryPoint
class EditMenu : BaseEditMenuFragment<MenuBinding, MenuEditIntent, EditMenuState, EditMenuAction>(MenuBinding::inflate) {

    override val title = LangSet["menu_img_ttl"]

    private val editMenuViewModel by viewModels<EditMenuViewModel>()

    override fun getViewModel() = editMenuViewModel

    private val navArgs by navArgs<EditMenuArgs>()

    /**
     * Assigned only in initView; the adapter's onHandleTouch calls startDrag on it, so a handle
     * touch before initView would throw UninitializedPropertyAccessException.
     */
    lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Lazy, so the adapter is first built when initView attaches it; each callback passes only the
     * adapter position, leaving the view model to resolve which item it means.
     */
    private val menuAdapter by lazy {
        MenuEditAdapter(
            onDeleteClick = { position -> sendIntent(MenuEditIntent.DeleteClicked(position)) },
            onPrivateClick = { position -> sendIntent(MenuEditIntent.PrivateToggled(position)) },
            onHandleTouch = { itemTouchHelper.startDrag(it) }
        )
    }

    /**
     * The fragment never reorders the list itself; each move reported during a drag is forwarded
     * as a Swapped intent with its two positions, for example moving row 0 to row 2 sends
     * Swapped(0, 2).
     */
    private val dragCallback = ItemMoveCallback(
        object : ItemMoveCallback.OnMoveListener {
            override fun onMove(fromPosition: Int, toPosition: Int) {
                sendIntent(MenuEditIntent.Swapped(fromPosition, toPosition))
            }
        }
    )

    override fun processEffect(effect: EditMenuAction) {
        when (effect) {
            is EditMenuAction.OpenImagePicker -> {
                navigateWithActionAndOptions(
                    deepLink = DeepLink.ImagePicker(
                        cameraType = ImageSource2.DetectImage
                    ),
                    navOption = getMoveInOutOption()
                )
            }
            is EditMenuAction.OpenMenuImageGuide -> {
                navigateWithAction(
                    deepLink = DeepLink.GuideImage(
                        placeImage = Guide.MenuImage
                    )
                )
            }
            is EditMenuAction.NavigateBack -> {
                popBackStackTo(null, inclusive = true)
            }
            is EditMenuAction.ShowDeleteConfirmDialog -> {
                val dialogSpec = DialogSpecBuilder().apply {
                    message = LangSet["cnfm_del_menu_img_txt"]
                    positiveText = LangSet["cnfm_del_btn_y"]
                    negativeText = LangSet["cancel"]
                    // The positive button echoes the index carried by the effect, so
                    // ShowDeleteConfirmDialog with idx 2 leads to DeleteConfirmClicked(2) for that
                    // same item.
                    setPositiveClicked(DialogButtonClickListener { sendIntent(MenuEditIntent.DeleteConfirmClicked(effect.idx)) })
                }.toAlertDialogSpec()
                showAlert(dialogSpec)
            }
            is EditMenuAction.ShowCompleteDialog -> {
                // The callback given to this named dialog sends ResetClicked back to the view
                // model.
                showAlertByName(DialogSpec.EditMenuComplete) {
                    sendIntent(MenuEditIntent.ResetClicked)
                }
            }
            is EditMenuAction.ShowExitDialog -> {
                showAlertByName(DialogSpec.ExitWithoutSaving) {
                    popBackStack()
                }
            }
            // Matched by equality rather than by type, so this action is a single object.
            EditMenuAction.ShowCannotDeleteDialog -> {
                showAlertByName(DialogSpec.CanNotDeleteMenuByTranslation)
            }
            // The view model sends none of the other actions.
            else -> Unit
        }
    }

    override fun processState(state: EditMenuState) {
        withBinding {
            // Only unselectedMenus is handed to the adapter.
            menuAdapter.submitList(state.unselectedMenus)

            // For example, with submitValidation true but the progress bar visible, the button
            // stays disabled, so completion cannot be sent again while progress is shown.
            actionText.isEnabled = state.submitValidation && !state.visibleProgressBar

            progress.isVisible = state.visibleProgressBar
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SetUp carries the placeId navigation argument and goes through the view model's
        // dispatchIfInitial instead of sendIntent.
        editMenuViewModel.dispatchIfInitial(
            MenuEditIntent.SetUp(navArgs.placeId)
        )
        // The cropped image arrives as a Uri; its path is added as a new menu image.
        setFragmentResultListener("CropImageUriKey") { _, bundle ->
            val uri = bundle.getParcelable<Uri>("data")
            val path = uri?.path
            // A missing Uri or a Uri without a path is dropped silently, and no intent is sent.
            if (path != null) {
                sendIntent(
                    MenuEditIntent.MenuAdded(path)
                )
            }
        }
        // Back presses do not pop the stack directly; leaving happens only through a NavigateBack
        // action or the exit dialog's callback.
        bindBackPressCallback {
            sendIntent(MenuEditIntent.BackClicked)
        }
    }

    override fun initView() {
        withBinding {
            // Created here, before the adapter is attached, so the lateinit field is set by the
            // time any row can start a drag.
            itemTouchHelper = ItemTouchHelper(dragCallback)
            itemTouchHelper.attachToRecyclerView(recyclerView)

            recyclerView.adapter = menuAdapter

            // container is the add-image button; the title opens the shooting guide.
            container.setOnClickListener {
                sendIntent(MenuEditIntent.AddMenuClicked)
            }
            nameText.setOnClickListener {
                sendIntent(MenuEditIntent.SubmitClicked)
            }
            actionText.setOnClickListener {
                sendIntent(MenuEditIntent.CompleteClicked)
            }
        }
    }
}
