/*
 * Opens a terms document. It picks a localized title by terms type, builds a Terms deep link with
 * the system language id and the file name, and emits it as a navigation effect.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import androidx.lifecycle.viewModelScope
import com.torberex.menu.translation.core.util.LangSet
import app.data.TermsType
import kotlinx.coroutines.launch
import app.deeplink.DeepLink

internal fun SignUpViewModel.processTerms(terms: TermsType) = viewModelScope.launch {
    val systemLang = getSystemLanguage()
    val termsSet = when (terms) {
        TermsType.Service -> "terms_service"
        // Both privacy variants use the same title key.
        TermsType.OptionalPrivacy, TermsType.Privacy -> "privacy_notice_btn"
    }.let { LangSet[it] }

    val deepLink = DeepLink.Terms(
        title = termsSet,
        systemLanguageId = systemLang.id,
        link = terms.fileName()
    )

    setEffect(navigateDeepLinkEffect(deepLink))
}
