/*
 * Drives the notification list screen by turning intents into use-case calls and state updates.
 * Load and Refresh go straight to processRefresh. ReadAll and NotificationClicked first post a
 * read request, then reload the list from its onComplete callback. Each path raises isRefreshing
 * before its work and clears it in a completion handler.
 */
package com.torberex.menu.translation.feature.notification.presentation

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.launchNamedTask
import com.torberex.menu.translation.core.base.launchTask
import com.torberex.menu.translation.core.mvi.MVIViewModel
import notification.GetNotificationListUseCase
import notification.PostNotificationReadAllUseCase
import notification.PostNotificationReadUseCase
import notification.model.NotificationUiModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.mvi.MviEvent

class NotificationListViewModel(
    private val getNotificationListUseCase: GetNotificationListUseCase,
    private val postNotificationReadUseCase: PostNotificationReadUseCase,
    private val postNotificationReadAllUseCase: PostNotificationReadAllUseCase
) : MVIViewModel<MviIntent, NotificationListState, MviEvent>() {
    override fun initialState(): NotificationListState {
        return NotificationListState()
    }

    override suspend fun handleIntent(mviIntent: MviIntent) {
        // Casts every intent to NotificationEvent, so any other MviIntent fails here with a
        // ClassCastException.
        when (val event = mviIntent as NotificationEvent) {
            NotificationEvent.Refresh,
            NotificationEvent.Load -> {
                processRefresh()
            }

            NotificationEvent.ReadAll -> {
                // The reload this triggers runs in its own named task, which sets and clears the
                // flag itself.
                launchTask {
                    setState { copy(isRefreshing = true) }
                    postNotificationReadAllUseCase(Unit)
                        .onComplete {
                            processRefresh()
                        }
                }.invokeOnCompletion {
                    setState { copy(isRefreshing = false) }
                }
            }

            is NotificationEvent.NotificationClicked -> {
                launchTask {
                    setState { copy(isRefreshing = true) }
                    // Marks only the clicked notification as read, then reloads so the list shows
                    // its new read state.
                    postNotificationReadUseCase(
                        PostNotificationReadUseCase.PostNotificationReadParams(
                            notificationId = event.notificationId
                        )
                    ).onComplete {
                        processRefresh()
                    }
                }.invokeOnCompletion {
                    setState { copy(isRefreshing = false) }
                }
            }
        }
    }

    private fun processRefresh() {
        // Every reload path in this class uses the same fixed key.
        launchNamedTask(
            key = "processRefresh"
        ) {
            setState { copy(isRefreshing = true) }
            // A failure rethrows its exception, ending the task abnormally and leaving the
            // previous list in state.
            when (val result = getNotificationListUseCase(Unit)) {
                is Result2.Success -> {
                    val notificationUiModelList = result.data.list.map {
                        NotificationUiModel(
                            id = it.id,
                            message = it.message,
                            date = SimpleDateFormat(
                                "yyyy.MM.dd, HH:mm",
                                Locale.getDefault()
                            ).format(Date(it.timeStamp)),
                            isRead = it.isRead
                        )
                    }
                    // Replaces the whole list, so items missing from the response disappear.
                    setState { copy(notificationList = notificationUiModelList) }
                }

                is Result2.Failure -> throw result.exception
            }
        }.invokeOnCompletion {
            // Runs whether the refresh succeeded or failed
            setState { copy(isRefreshing = false) }
        }
    }
}
