/*
 * Carries either a DialogConfig result or the Throwable that stopped it. Because Failure uses
 * Nothing, it fits any Result2 type.
 */
package com.torberex.menu.translation.core

sealed class Result2<out T : DialogConfig> {

    data class Failure(val exception: Throwable) : Result2<Nothing>()

    data class Success<T : DialogConfig>(val data: T) : Result2<T>()

}
