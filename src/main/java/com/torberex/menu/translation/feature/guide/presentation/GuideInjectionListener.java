/*
 * Runs the one-time injection of a HiltGuideActivity when its context becomes available. It checks
 * and sets the activity's injected flag, then calls onInjected on the activity's generated
 * component, viewed as a GuideEntryPoint.
 */
package com.torberex.menu.translation.feature.guide.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class GuideInjectionListener implements OnContextAvailableListener {

    public final HiltGuideActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before onInjected runs, so a later context callback on the same activity
        // does nothing.
        if (!activity.injected) {
            activity.injected = true;
            GuideEntryPoint entryPoint = ((GuideEntryPoint) activity.generatedComponent());
            GuideActivity guideActivity = (GuideActivity) activity;
            entryPoint.onInjected();
        }
    }

    public GuideInjectionListener(HiltGuideActivity activity) {
        this.activity = activity;
    }
}
