/*
 * One language row: id keys list diffing, and a blank description hides its line.
 */
package com.torberex.menu.translation.feature.common.presentation.language.adapter

data class LanguageSelectUiModel(
    val id: Int,
    val code: String,
    val language: String,
    val description: String
)
