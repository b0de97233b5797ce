/*
 * Every user action or load request the place detail screen can send into its MVI flow; actions
 * without data are singletons, while menu selection and loading carry the data they need.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.torberex.menu.translation.core.mvi.MviIntent
import app.data.MenuDetail

sealed interface PlaceDetailIntent : MviIntent {
    object BackClicked : PlaceDetailIntent
    object ShareClicked : PlaceDetailIntent
    object EditClicked : PlaceDetailIntent
    object MapClicked : PlaceDetailIntent
    object LinkClicked: PlaceDetailIntent
    object QrCodeClicked : PlaceDetailIntent
    object LanguageClicked : PlaceDetailIntent
    object RefreshClicked : PlaceDetailIntent
    data class MenuItemClicked(val menu: MenuDetail) : PlaceDetailIntent
    object RetryClicked : PlaceDetailIntent
    data class LoadPlaceDetail(val placeId: Long): PlaceDetailIntent
}
