/*
 * Contract for filling a messaging service's dependencies from its component.
 */
package com.torberex.menu.translation.app;

public interface FcmServiceInjection {
  void injectFcmService(FCMService fcmService);
}
