/*
 * Splash fragment that passes its navigation arguments to SplashViewModel as a Setup intent
 * through dispatchNavArgs, then reacts to the one-off effects the view model emits. NavigateUri
 * goes to the deep link and pops the splash destination. The two update effects show an alert that
 * cannot be cancelled, and its positive button opens the store page for this app's id. In the
 * optional-update alert, cancel continues to the effect's uri; in the forced one, cancel finishes
 * the activity. The state holds nothing drawn here, so render only casts it.
 */
package com.torberex.menu.translation.feature.splash.presentation

import android.content.Intent
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.navigateToDeepLinkWithOptions
import com.torberex.menu.translation.feature.splash.databinding.FragmentSplashBinding
import javax.inject.Inject

class Splash: SplashHiltBase<FragmentSplashBinding, MviIntent, MviState, MviEvent>(FragmentSplashBinding::inflate) {
    /**
     * Used only to build the store link in openPlayStore; as a lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var applicationId: String

    private val navArgs: SplashArgs by navArgs()
    private val viewModel: SplashViewModel by viewModels()

    override fun getViewModel(): MVIViewModel<MviIntent, MviState, MviEvent> = viewModel

    override fun processEffect(effect: MviEvent) {
        // Throws ClassCastException if the view model emits any event that is not a SplashEffect.
        effect as SplashEffect
        when (effect) {
            is SplashEffect.NavigateUri -> {
                navigateToDeepLinkWithOptions(effect.uri) {
                    // The inclusive pop removes splash itself from the back stack, so Back from
                    // the destination does not return here.
                    popUpTo(R.id.splash) { inclusive = true }
                }
            }
            is SplashEffect.ShowSelectUpdate -> {
                showAlert(
                    DialogSpecBuilder().apply {
                        cancelable(false)
                        title(LangSet["update_newwst_version"])
                        message(LangSet["update_suggest"])
                        negativeText(LangSet["cancel"])
                        negativeClicked {
                            // Declining an optional update continues to the same destination as a
                            // NavigateUri effect.
                            navigateToDeepLinkWithOptions(effect.uri) {
                                popUpTo(R.id.splash) { inclusive = true }
                            }
                        }
                        positiveText(LangSet["go_to_store"])
                        positiveClicked {
                            openPlayStore()
                        }
                    }.toAlertDialogSpec()
                )
            }
            is SplashEffect.ShowForceUpdate -> {
                showAlert(
                    DialogSpecBuilder().apply {
                        cancelable(false)
                        title(LangSet["update_newwst_version"])
                        message(LangSet["update_force"])
                        negativeText(LangSet["cancel"])
                        negativeClicked {
                            // Declining a forced update closes the activity instead of navigating
                            // on.
                            requireActivity().finish()
                        }
                        positiveText(LangSet["go_to_store"])
                        positiveClicked {
                            openPlayStore()
                        }
                    }.toAlertDialogSpec()
                )
            }
        }
    }

    override fun render(state: MviState) {
        state as SplashState
    }

    override fun dispatchNavArgs() {
        // Passes isSignUp and requireClear from the nav args, in that order.
        navArgs.apply { sendIntent(SplashIntent.Setup(isSignUp, requireClear)) }
    }

    private fun openPlayStore() {
        val playStoreUrl = "market://details?id=$applicationId"
        val storeIntent = Intent(Intent.ACTION_VIEW)
        storeIntent.addCategory(Intent.CATEGORY_DEFAULT)
        storeIntent.data = playStoreUrl.toUri()
        // startActivity throws ActivityNotFoundException when no installed app handles the market
        // scheme.
        startActivity(storeIntent)
    }
}
