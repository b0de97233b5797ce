/*
 * Service component that fills the messaging service's two use-case fields from providers held by
 * the application component.
 */
package com.torberex.menu.translation.app;

public final class FcmServiceInjector extends FcmInjectorBase {

    public final AppComponentImpl appComponent;

    public FcmServiceInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void injectFcmService(FCMService fcmService) {
        // Each get goes through the application component's provider, so that provider decides
        // whether an instance is shared.
        fcmService.postPushInfoUseCase = appComponent.postPushInfoUseCase.get();
        fcmService.getUnReadNotificationCountUseCase = appComponent.notificationUseCase.get();
    }
}
