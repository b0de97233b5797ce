/*
 * Navigation action that opens the sign-up destination with a SignUpArguments value stored under
 * the key "item". The arguments bundle is built anew each time the property is read.
 */
package com.torberex.menu.translation.feature.auth.presentation.selector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.auth.presentation.model.SignUpArguments

data class ActionSignUpSelectToSignUp(
    val item: SignUpArguments
) : NavDirections {
    override val actionId = R.id.action_sign_up_select_to_signUp

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable. A type implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(SignUpArguments::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(SignUpArguments::class.java)) {
                result.putSerializable("item", this.item as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(
                    SignUpArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
