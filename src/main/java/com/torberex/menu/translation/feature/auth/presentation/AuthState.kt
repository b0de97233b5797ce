/*
 * Holds the auth screen's state: the intro pager items and the sign-up and sign-in button labels.
 * Every field has a default taken from LangSet lookups.
 */
package com.torberex.menu.translation.feature.auth.presentation

import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.util.LangSet
import app.intro.IntroPagerUiModel

/**
 * Default values are evaluated on each construction, so a new AuthState reads LangSet at the
 * moment it is built.
 */
data class AuthState(
    val introGuideList: List<IntroPagerUiModel> = LangSet.run {
        /**
         * Builds four pages with ids 0 to 3, which the adapter's diff compares. Each page's title
         * and description come from LangSet under that page's landing keys.
         */
        listOf(
            IntroPagerUiModel(
                title = get("landing_1_ttl"),
                id = 0,
                imageRes = R.drawable.img_landing_01,
                description = get("landing_1_txt")
            ),
            IntroPagerUiModel(
                title = get("landing_2_ttl"),
                id = 1,
                imageRes = R.drawable.img_landing_02,
                description = get("landing_2_txt")
            ),
            IntroPagerUiModel(
                title = get("landing_3_ttl"),
                id = 2,
                imageRes = R.drawable.img_landing_03,
                description = get("landing_3_txt")
            ),
            IntroPagerUiModel(
                title = get("landing_4_ttl"),
                id = 3,
                imageRes = R.drawable.img_landing_04,
                description = get("landing_4_txt")
        ))
    },
    val signUpText: String = LangSet.get("get_started_btn"),
    val signInText: String = LangSet.get("langing_exist_btn"),
) : MviState
