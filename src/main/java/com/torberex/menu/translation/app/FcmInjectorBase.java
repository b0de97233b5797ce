/*
 * Declares the service-level component type that injects the messaging service under Hilt's
 * service component.
 */
package com.torberex.menu.translation.app;

public abstract class FcmInjectorBase implements FcmServiceInjection, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ServiceComponent {
}
