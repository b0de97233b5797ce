/*
 * Entry point that the notification base fragment casts its component to, and calls once on its
 * first attach.
 */
package com.torberex.menu.translation.feature.notification.presentation;

public interface NotificationInjector {
  void injectNotification();
}
