package com.torberex.menu.translation.feature.menuedit.presentation

import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.ext.bindBackPressCallback
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.ext.showAlertByName
import com.torberex.menu.translation.core.ext.showAlertWithListener
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.util.DialogSpec
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.Guide
import com.torberex.menu.translation.feature.common.ext.getMoveInOutOption
import com.torberex.menu.translation.feature.common.ext.navigateWithAction
import com.torberex.menu.translation.feature.common.ext.navigateWithActionAndOptions
import com.torberex.menu.translation.feature.common.ext.popBackStack
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.menuedit.databinding.FragmentEditMenuBinding
import com.google.android.gms.measurement.internal.x_2
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.DeepLink
import imagesource.ImageSource2
import app.menuedit.ItemMoveCallback
import app.menuedit.MenuEditAdapter

@AndroidEntryPoint
class EditMenu : BaseEditMenuFragment(FragmentEditMenuBinding::inflate) {

    override val title = LangSet["menu_img_ttl"]

    override val viewModel: MVIViewModel by viewModels<EditMenuViewModel>()

    private val navArgs by navArgs<EditMenuArgs>()

    lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Built lazily on first use, which is either processState or initView, whichever comes first.
     */
    private val menuAdapter by lazy {
        MenuEditAdapter(
            onDelete = { position -> sendIntent(MenuEditIntent.DeleteClicked(position)) },
            onPrivate = { position -> sendIntent(MenuEditIntent.PrivateToggled(position)) },
            onStartDrag = { itemTouchHelper.startDrag(it) }
        )
    }

    private val dragCallback = ItemMoveCallback(
        object : ItemMoveCallback.OnMoveListener {
            override fun onMove(fromPosition: Int, toPosition: Int) {
                // Each move reported during a drag becomes its own Swapped intent, and the
                // reordered list comes back through processState.
                sendIntent(MenuEditIntent.Swapped(fromPosition, toPosition))
            }
        }
    )

    override fun processEffect(effect: MviEvent) {
        // Throws ClassCastException if any event other than EditMenuAction reaches this screen.
        effect as EditMenuAction
        when (effect) {
            is EditMenuAction.OpenImagePicker -> {
                navigateWithActionAndOptions(
                    from = this,
                    deepLink = DeepLink.ImagePicker(
                        imageSource = ImageSource2.DetectImage
                    ),
                    options = getMoveInOutOption()
                )
            }
            is EditMenuAction.OpenMenuImageGuide -> {
                navigateWithAction(
                    from = this,
                    deepLink = DeepLink.GuideImage(
                        guide = Guide.MenuImage
                    )
                )
            }
            is EditMenuAction.Close -> {
                popBackStackTo(this, null, inclusive = true)
            }
            is EditMenuAction.ShowDeleteConfirmDialog -> {
                val dialogSpec = DialogSpecBuilder().apply {
                    message = LangSet["cnfm_del_menu_img_txt"]
                    positiveText = LangSet["cnfm_del_btn_y"]
                    negativeText = LangSet["cancel"]
                    // The click captures effect.idx, so confirming deletes the item this dialog
                    // was opened for.
                    setPositiveClicked(DialogButtonClickListener { sendIntent(MenuEditIntent.DeleteConfirmClicked(effect.idx)) })
                }.toAlertDialogSpec()
                showAlert(this, dialogSpec)
            }
            is EditMenuAction.ShowCompleteDialog -> {
                showAlertWithListener(
                    from = this,
                    dialogSpec = DialogSpec.EditMenuComplete
                ) {
                    // Confirming the completion dialog sends ResetClicked.
                    sendIntent(MenuEditIntent.ResetClicked)
                }
            }
            is EditMenuAction.ShowExitDialog -> {
                showAlertWithListener(
                    from = this,
                    dialogSpec = DialogSpec.ExitWithoutSaving
                ) {
                    // Leaving without saving pops directly, with no further intent sent to the
                    // view model.
                    popBackStack(this)
                }
            }
            EditMenuAction.ShowCannotDeleteDialog -> {
                showAlertByName(this, DialogSpec.CanNotDeleteMenuByTranslation)
            }
        }
    }

    override fun processState(state: MviState) {
        val state = state as EditMenuState
        withBinding {
            // Only the unselected menus from the state are listed.
            menuAdapter.submitList(state.unselectedMenus())

            // Also disabled while the progress bar shows, so Complete cannot be sent again while
            // one is still running.
            actionText.isEnabled = state.submitValidation && !state.visibleProgressBar

            progressBar.isVisible = state.visibleProgressBar
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.dispatchIfInitial(
            MenuEditIntent.SetUp(navArgs.placeId)
        )
        // The cropped image arrives as a Uri; its path is added as a new menu image.
        x_2.g0(this, "CropImageUriKey") { _, bundle ->
            val uri = bundle.getParcelable<Uri>("data")
            // A missing Uri or one without a path is dropped, and no menu is added.
            val path = uri?.path
            if (path != null) {
                sendIntent(
                    MenuEditIntent.MenuAdded(path)
                )
            }
        }
        // Back goes through the view model, which can answer with ShowExitDialog or Close instead
        // of leaving at once.
        bindBackPressCallback({
            sendIntent(MenuEditIntent.BackClicked)
        }, this)
    }

    override fun initView() {
        withBinding {
            // Must run before any drag starts, because the adapter's onStartDrag reads this
            // lateinit field and would throw if it were still unset.
            itemTouchHelper = ItemTouchHelper(dragCallback)
            itemTouchHelper.attachToRecyclerView(recyclerView)

            recyclerView.adapter = menuAdapter

            container.setOnClickListener {
                sendIntent(MenuEditIntent.SubmitClicked)
            }
            nameText.setOnClickListener {
                sendIntent(MenuEditIntent.AddMenuClicked)
            }
            actionText.setOnClickListener {
                sendIntent(MenuEditIntent.CompleteClicked)
            }
        }
    }
}
