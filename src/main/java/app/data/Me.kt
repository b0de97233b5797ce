/*
 * Holds a user's account details, language ids and License2 state as one immutable value that is
 * also a DialogConfig.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig

data class MyProfile(
    val userId: Long,
    val username: String,
    val email: String,
    val isEmailValid: Boolean,
    val hasPassword: Boolean,
    val systemLanguageCode: String,
    val systemLanguageId: Int,
    val nativeLanguageId: Int,
    val isDormant: Boolean,
    val license: License2,
) : DialogConfig
