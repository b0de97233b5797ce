/*
 * Declares the activity-retained component type with the Hilt interfaces it must implement.
 * RetainedComponent extends it.
 */
package com.torberex.menu.translation.app;

public abstract class ViewModelInterfaces
        implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, dagger.hilt.internal.GeneratedComponent {}
