/*
 * Shows the notification list as a Hilt-injected fragment that turns user actions (pull to
 * refresh, read-all, tapping a row) into intents for its view model. initView wires the views and
 * sends Load last. render applies a NotificationListState to the read-all button, the list
 * padding, the empty group, the adapter and the refresh spinner. onEvent only casts what it
 * receives.
 */
package com.torberex.menu.translation.feature.notification.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.addDivider
import com.torberex.menu.translation.feature.notification.presentation.adapter.NotificationAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNotificationListBinding
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.mvi.MviIntent

@AndroidEntryPoint
class NotificationList : BaseNotificationFragment<FragmentNotificationListBinding, MviIntent, NotificationListState, MviEvent>(FragmentNotificationListBinding::inflate) {

    override val title: String = LangSet.getString("notifications")

    private val viewModel: NotificationListViewModel by viewModels()
    override fun getViewModel(): MVIViewModel<MviIntent, NotificationListState, MviEvent> = viewModel

    /**
     * Built on first use; tapping an item sends NotificationClicked with that item's id.
     */
    private val adapter by lazy {
        NotificationAdapter {
            sendIntent(NotificationEvent.NotificationClicked(it.id))
        }
    }

    override fun initView() {
        withBinding {
            layoutSwipe.setOnRefreshListener {
                sendIntent(NotificationEvent.Refreshed)
            }
            tvEmpty.text = LangSet.getString("noti_list_empty_ttl")
            btnReadAll.setOnClickListener {
                sendIntent(NotificationEvent.ReadAllClicked.INSTANCE)
            }
            btnReadAll.text = LangSet.getString("mark_as_read_btn")
            rvNotification.adapter = adapter
            rvNotification.addDivider()

            // Sent only after the listeners and the adapter are in place.
            sendIntent(NotificationEvent.Load)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true)
    }

    override fun render(state: NotificationListState) {
        withBinding {
            val readBtnVisible = state.hasUnread()
            btnReadAll.isVisible = readBtnVisible

            // UNSPECIFIED specs let measuredHeight hold the button's wanted height even before a
            // layout pass has sized it.
            btnReadAll.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

            // Keep the last items scrollable above the read-all button
            val padding = if (readBtnVisible) {
                val height = btnReadAll.measuredHeight
                // A 48px button with a 16px bottom margin gives 64px of bottom padding; the margin
                // counts as 0 when the params carry none.
                height + ((btnReadAll.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            } else {
                0
            }

            rvNotification.setPadding(
                rvNotification.paddingLeft,
                rvNotification.paddingTop,
                rvNotification.paddingRight,
                padding
            )
            // Rows still scroll through the padded area, so the padding only adds space after the
            // last row.
            rvNotification.clipToPadding = false

            // The empty message shows only when the list has no items.
            groupEmpty.isVisible = state.notificationList.isEmpty()

            adapter.submitList(state.notificationList)

            // Ends a pull-to-refresh once the state's isRefreshing turns false.
            layoutSwipe.isRefreshing = state.isRefreshing
        }
    }

    override fun onEvent(effect: MviEvent) {
        // A value that is not a NotificationEffect throws ClassCastException here; nothing else is
        // done with it.
        effect as NotificationEffect
    }
}
