package com.torberex.menu.translation.app;

import android.app.Application;

public abstract class HiltApplication extends Application implements sb.b_2 {

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
        new dagger.hilt.android.internal.managers.d_2(
            new dagger.hilt.android.internal.managers.e() {}
        );

    public boolean injected = false;

    @Override
    public final Object a() {
        return componentManager.a();
    }

    @Override
    public void onCreate() {
        // Injects once, before super.onCreate. The cast requires this object to be a
        // MenuTranslationApplication.
        if (!injected) {
            injected = true;
            ((ApplicationInjection) a()).injectApplication((MenuTranslationApplication) this);
        }
        super.onCreate();
    }
}
