/*
 * Gathers the interfaces the activity-level component implements: the app and guide entry points
 * plus Hilt's activity component markers.
 */
package com.torberex.menu.translation.app;

import com.torberex.menu.translation.app.ui.ActivityEntryPoint;
import com.torberex.menu.translation.feature.guide.presentation.GuideEntryPoint;

public abstract class ActivityInterfaces implements ActivityEntryPoint, GuideEntryPoint, pb.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent {}
