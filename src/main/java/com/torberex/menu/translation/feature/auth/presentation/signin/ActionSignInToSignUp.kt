/*
 * Describes the navigation step from sign-in to sign-up: actionId names the navigation action, and
 * arguments builds a new Bundle holding the SignUpArguments under the "item" key.
 */
package com.torberex.menu.translation.feature.auth.presentation.signin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.auth.presentation.model.SignUpArguments
import java.io.Serializable

data class ActionSignInToSignUp(
    val item: SignUpArguments
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_sign_in_to_signUp

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class SignUpArguments, not at the item instance, so
            // every call takes the same branch. Parcelable is tested first, so a type implementing
            // both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SignUpArguments::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignUpArguments::class.java)) {
                result.putSerializable("item", this.item as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SignUpArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
}
