package com.torberex.menu.translation.app;

/**
 * Has no body. FcmServiceInjector extends it to provide injectFcmService.
 */
public abstract class FcmInjectorBase implements FcmServiceInjection, sb.a_2, dagger.hilt.android.components.ServiceComponent {
}
