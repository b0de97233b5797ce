/*
 * Initializes the Facebook SDK and app-event logging at process start, then sets the current
 * domain.
 */
package com.torberex.menu.translation.app

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.torberex.menu.translation.core.Result2
import dagger.hilt.android.HiltAndroidApp
import domain.GetCurrentDomainUseCase
import domain.UpdateCurrentDomainUseCase
import kotlin.reflect.q_2

@HiltAndroidApp
class MenuTranslationApplication : HiltApplication() {

    override fun onCreate() {
        super.onCreate()

        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)

        // The stored domain is read only to check that the call succeeds: a Failure rethrows and
        // stops application start, while a Success value goes unused.
        when (val result = getCurrentDomainUseCase.run(Unit)) {
            is Result2.Success -> {
                // The cached domain is ignored; the default domain is always applied
                val lastDomain = "https://www.translator.example"
                // The same string is written to q_2.Z and passed to updateCurrentDomainUseCase.
                q_2.Z = lastDomain
                updateCurrentDomainUseCase.run(UpdateCurrentDomainUseCase.Params(lastDomain))
            }
            is Result2.Failure -> throw result.exception
        }
    }

    /**
     * Read in onCreate after super.onCreate(), so both fields must be assigned by then.
     */
    lateinit var getCurrentDomainUseCase: GetCurrentDomainUseCase

    lateinit var updateCurrentDomainUseCase: UpdateCurrentDomainUseCase
}
