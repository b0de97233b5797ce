/*
 * Drives a settings screen in an MVI loop: initView labels the views through LangSet and turns
 * clicks into SettingEvent intents for the view model, processState copies each SettingState into
 * the account and device sections, and onEvent turns each one-shot SettingEffect into navigation,
 * an activity launch, an app restart or a dialog. The view model is scoped to this fragment by
 * viewModels(), so screen data reaches the views only through processState. The delete-account
 * confirmation is built lazily on first use, because it reads a color through requireContext().
 */
package com.torberex.menu.translation.feature.setting.presentation

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.AlertDialogSpec
import com.torberex.menu.translation.core.DialogAlign
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.ext.restartApp
import com.torberex.menu.translation.feature.common.domain.ext.showRestartDialog
import com.torberex.menu.translation.feature.common.ext.defaultOption
import com.torberex.menu.translation.feature.common.ext.navigateToDeepLink
import com.torberex.menu.translation.feature.common.ext.navigateToDeepLinkWithOptions
import com.torberex.menu.translation.feature.common.ext.navigateToDestination
import com.torberex.menu.translation.feature.setting.databinding.FragmentSettingBinding
import com.google.android.gms.measurement.internal.x_2
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

/**
 * Binds FragmentSettingBinding through its inflate reference and fixes the event, state and effect
 * types that the base class passes between getViewModel, processState and onEvent.
 */
class Setting : BaseSettingFragment<FragmentSettingBinding, SettingEvent, SettingState, SettingEffect>(FragmentSettingBinding::inflate) {

    private val settingViewModel: SettingViewModel by viewModels()

    /**
     * Read from LangSet once, when the fragment instance is constructed, so a later language
     * change shows only in a newly created fragment.
     */
    override val title: String = LangSet["settings"]

    override fun getViewModel(): MVIViewModel<SettingEvent, SettingState, SettingEffect> = settingViewModel

    override fun initView() {
        binding {
            // The callback passed with the key LanguageSelectKey reads the string stored under
            // data from its bundle; when that string is null nothing is sent, otherwise it reaches
            // the view model as SystemLanguageChanged.
            x_2.g0(this@Setting, "LanguageSelectKey") { _, bundle ->
                val selectedLanguage = bundle.getString("data")
                selectedLanguage?.let {
                    sendIntent(SettingEvent.SystemLanguageChanged(it))
                }
            }

            // Sent unconditionally each time initView runs, so the view model handles RetryClicked
            // at every view creation and not only after a user action.
            sendIntent(SettingEvent.RetryClicked)

            layoutAccountSetting.apply {
                tvTitleAccountInfo.text = LangSet["account_info_ttl"]
                tvTitleId.text = LangSet["username"]
                tvTitleEmail.text = LangSet["email"]
                tvEmailVerifyResend.text = LangSet["resend_email"]
                layoutVerifyEmail.apply {
                    tvVerifyEmail.text = LangSet["mail_req_auth"]
                    tvVerifyEmailDesc.text = LangSet["mail_req_auth_txt"]
                }
                tvTitlePassword.text = LangSet["password"]
                tvPasswordChange.text =
                    LangSet["account_info_pw_update_btn"]

                tvEmailVerifyResend.setOnClickListener {
                    sendIntent(SettingEvent.ResendVerifyEmailClicked)
                }
                // The click target is the inner layoutVerifyEmail view of the nested layout, not
                // the outer layoutVerifyEmail binding itself.
                layoutVerifyEmail.layoutVerifyEmail.setOnClickListener {
                    sendIntent(SettingEvent.EmailVerifyClicked)
                }
                tvPasswordChange.setOnClickListener {
                    sendIntent(SettingEvent.PasswordClicked)
                }
            }

            layoutSystemSetting.apply {
                tvTitleSystemInfo.text =
                    LangSet["device_setting_ttl"]
                tvTitleLanguage.text =
                    LangSet["language"]
                swAlarm.text =
                    LangSet["set_noti"]
                layoutSystemLanguage.setOnClickListener {
                    sendIntent(SettingEvent.SystemLanguageClicked)
                }
                // Fires on any change of checked state, including the one processState makes when
                // allowNotify differs from the switch, and forwards the new value as
                // AllowNotifyChanged.
                swAlarm.setOnCheckedChangeListener { buttonView, isChecked ->
                    sendIntent(SettingEvent.AllowNotifyChanged(isChecked))
                }
            }

            layoutServiceSetting.apply {
                tvTitleServiceInfo.text = LangSet["information"]
                tvServiceTerms.text =
                    LangSet["terms_service"]
                tvPrivacyTerms.text =
                    LangSet["privacy_notice_btn"]
                tvCustomerCenter.text =
                    LangSet["ask_help_desk_btn"]
                tvOpenSourceLicense.text =
                    LangSet["open_source_license"]

                layoutService.setOnClickListener {
                    sendIntent(SettingEvent.TermsClicked)
                }
                layoutPrivacy.setOnClickListener {
                    sendIntent(SettingEvent.PrivacyClicked)
                }
                layoutCustomerCenter.setOnClickListener {
                    sendIntent(SettingEvent.ServiceCenterClicked)
                }
                layoutOpenSource.setOnClickListener {
                    sendIntent(SettingEvent.OpenSourceLicenseClicked)
                }
            }

            btnSignOut.apply {
                text = LangSet["sign_out_btn"]
                setOnClickListener {
                    sendIntent(SettingEvent.LogoutClicked)
                }
            }
            btnLeaveService.apply {
                text =
                    LangSet["del_account_btn"]
                setOnClickListener {
                    sendIntent(SettingEvent.DeleteAccountClicked)
                }
            }

            // Title of the open-source licence screen
            OssLicensesMenuActivity.z =
                LangSet["open_source_license"]
        }
    }

    /**
     * Renders the whole state on each call; with visibleVerifyEmail false, isVisible sets
     * groupVerifyEmail to GONE, so it takes no layout space.
     */
    override fun processState(state: SettingState) {
        binding {
            layoutAccountSetting.apply {
                tvId.text = state.id
                tvEmail.text = state.email
                groupVerifyEmail.isVisible = state.visibleVerifyEmail
            }

            layoutSystemSetting.apply {
                tvLanguage.text = state.systemLanguageOrigin
                swAlarm.isChecked = state.allowNotify
            }
        }
    }

    /**
     * Each effect is handled once as it arrives, unlike processState, which redraws from the full
     * state.
     */
    override fun onEvent(event: SettingEffect) {
        // The when lists every effect, with no fallback branch.
        when (event) {
            SettingEffect.NavigateToPassword -> {
                navigateToDestination(R.id.action_setting_to_passwordChange)
            }
            is SettingEffect.NavigateDeepLink -> {
                // When navOptions is set it is passed as given; when it is null the deep link's
                // URI is opened with defaultOption instead.
                event.navOptions?.let {
                    navigateToDeepLinkWithOptions(event.deepLink.getUri(), it)
                } ?: navigateToDeepLink(event.deepLink.getUri(), defaultOption)
            }
            // NavigateBack starts OssLicensesMenuActivity as a new activity from this fragment's
            // context.
            SettingEffect.NavigateBack -> {
                startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
            }
            // NavigateToLogout calls restartApp directly, while CloseScreen below only shows the
            // restart dialog.
            SettingEffect.NavigateToLogout -> {
                restartApp()
            }
            SettingEffect.CloseScreen -> {
                showRestartDialog()
            }
            // The first NavigateToDeleteAccount builds leaveServiceConfirmDialog; later ones reuse
            // that same spec.
            SettingEffect.NavigateToDeleteAccount -> {
                showAlert(leaveServiceConfirmDialog)
            }
            is SettingEffect.ShowAlert -> {
                showAlert(event.alertDialogSpec)
            }
        }
    }

    /**
     * Built once per fragment instance; the first read must happen while the fragment is attached,
     * since requireContext throws IllegalStateException otherwise.
     */
    private val leaveServiceConfirmDialog: AlertDialogSpec by lazy {
        val warningTextColor = ContextCompat.getColor(requireContext(), R.color.system_red)
        // Assembled from the three cnfm_del_account texts in order: the first two each end in two
        // line breaks, and the third is passed to x_2.D together with warningTextColor.
        val span = SpannableStringBuilder().apply {
            x_2.X(this,
                    "${LangSet["cnfm_del_account_txt_1"]}\n\n"
            )
            x_2.X(this,
                    "${LangSet["cnfm_del_account_txt_2"]}\n\n"
            )
            x_2.W(
                this,
                x_2.D(
                    warningTextColor,
                    LangSet["cnfm_del_account_txt_3"]
                )
            )
        }
        DialogSpecBuilder().apply {
            illustrationImage = R.drawable.ic_jimmy_pokerface
            illustrationImageAlign = DialogAlign.START
            title = LangSet["cnfm_del_account_ttl"]
            // SpannedString copies the builder's current text and spans into an immutable message.
            message = SpannedString(span)
            positiveText = LangSet["ok"]
            // Only the positive button moves on, to the leave-service destination; the negative
            // button gets its text here but no listener.
            setPositiveClicked(DialogButtonClickListener {
                navigateToDestination(R.id.action_setting_to_leaveService)
            })
            negativeText = LangSet["cancel"]
        }.toAlertDialogSpec()
    }
}
