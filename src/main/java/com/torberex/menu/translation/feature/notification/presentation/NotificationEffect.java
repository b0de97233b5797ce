/*
 * Marker type for the one-shot effects of the notification screen. It adds no members to MviEvent.
 */
package com.torberex.menu.translation.feature.notification.presentation;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface NotificationEffect extends MviEvent {

}
