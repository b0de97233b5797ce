/*
 * Declares the view-model-level component type under Hilt's view model component.
 */
package com.torberex.menu.translation.app;

public abstract class ServiceBase implements pb.c_2.b_2, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
}
