/*
 * Shows a list of translation results and turns each user action into an intent for the view
 * model, following a one-way flow. The navigation bundle is sent once as setup, and clicks on the
 * edit toggle, the submit button and the adapter's item check callback each become intents. Each
 * emitted state is drawn onto the views and adapter. One-off effects are handled separately and
 * open the correction screen with the effect's bundle.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.trList

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.feature.common.databinding.FragmentTrResultListBinding
import com.torberex.menu.translation.feature.common.ext.navigateWithSafeArgs
import com.torberex.menu.translation.feature.common.ext.toPx
import com.torberex.menu.translation.feature.menudetail.presentation.trList.adapter.TrResultListAdapter
import ui.decoration.DividerItemDecoration
import com.torberex.menu.translation.feature.common.databinding.*

class TrResultList : BaseTrResultListFragment<FragmentTrResultListBinding, TrResultListIntent, TrResultListState, TrResultListEffect>(FragmentTrResultListBinding::inflate) {

    private val viewModel by viewModels<TrResultListViewModel>()

    override fun getViewModel(): MVIViewModel<TrResultListIntent, TrResultListState, TrResultListEffect> = viewModel
    private val navArgs by navArgs<TrResultListArgs>()

    // Created once per fragment instance and kept across view recreation, so the RecyclerView must
    // drop its reference to it when its view is destroyed.
    private val trResultListAdapter by lazy {
        TrResultListAdapter {
            sendIntent(TrResultListIntent.ItemChecked(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than initView so the setup intent goes out once per fragment
        // instance, not again each time the view is rebuilt.
        sendIntent(TrResultListIntent.SetUp(navArgs.bundle))
    }

    override fun onDestroyView() {
        binding {
            rvTrResult.adapter = null
        }
        super.onDestroyView()
    }

    override fun initView() = binding {
        btnToggleEdit.setOnClickListener {
            sendIntent(TrResultListIntent.ToggleEdit)
        }

        rvTrResult.apply {
            adapter = trResultListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getDrawable(context, R.drawable.divider_list_item),
                    leftMargin = 16.toPx,
                    rightMargin = 16.toPx
                )
            )
        }

        btnSubmit.setOnClickListener {
            sendIntent(TrResultListIntent.RequestCorrectionClicked)
        }
    }

    override fun processState(state: TrResultListState) {
        binding {
            tvListCount.text = state.itemCountText
            btnToggleEdit.text = state.toggleButtonText
            // The button appears only when both flags hold; for example, edit mode on with nothing
            // selected keeps it hidden.
            btnSubmit.isVisible = state.requestButton.hasEditMode && state.requestButton.hasSelected
            btnSubmit.text = state.requestButton.requestBtnText
        }
        trResultListAdapter.submitList(state.items)
    }

    override fun onEvent(effect: TrResultListEffect) = when(effect) {
        is TrResultListEffect.NavToRequestCorrection -> navigateWithSafeArgs(
            ActionTrResultListToTrCorrection(effect.bundle)
        )
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
