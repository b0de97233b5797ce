/*
 * Checks email, password and user id strings against precompiled patterns. The two validate
 * methods return a localized message from LangSet on failure. They return null when the input
 * passes or is empty, so an empty field is never reported.
 */
package app.media

import com.torberex.menu.translation.core.util.LangSet
import java.util.regex.Pattern

object InputValidator {

    @JvmField
    val EMAIL_PATTERN: Pattern = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,64}" +
                "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+"
    )

    // Compile regex patterns only once
    @JvmField
    val DIGIT_REGEX = ".*\\d.*".toRegex()

    @JvmField
    val SPECIAL_CHAR_REGEX = ".*[!@#$%^&*()_+].*".toRegex()

    @JvmField
    val LETTER_REGEX = ".*[a-zA-Z].*".toRegex()

    @JvmField
    val LENGTH_REGEX = "^.{4,50}$".toRegex()

    @JvmStatic
    fun validateEmail(email: String): String? {
        return email
            .takeIf { it.isNotEmpty() }
            ?.let {
                // isBlank rejects whitespace-only input, and matches() requires the whole string
                // to fit the pattern.
                if (it.isBlank() || !EMAIL_PATTERN.matcher(it).matches()) {
                    LangSet.get("invalid_email_format")
                } else null
            }
    }

    @JvmStatic
    fun validatePassword(password: String): String? {
        return password
            .takeIf { it.isNotEmpty() }
            ?.let {
                if (!isStrongPassword(it)) {
                    LangSet.get("password_hint_new")
                } else null
            }
    }

    @JvmStatic
    fun isStrongPassword(password: String): Boolean {
        val length = password.length
        // Requires 10 to 20 characters and at least two of these three: a digit, one of the listed
        // special characters, or a Latin letter. For example, "abcdefghij1" passes with letters
        // and a digit.
        return length in 10..20 && run {
            var count = 0
            if (DIGIT_REGEX.matches(password)) count++
            if (SPECIAL_CHAR_REGEX.matches(password)) count++
            if (LETTER_REGEX.matches(password)) count++
            count > 1
        }
    }

    @JvmStatic
    fun isValidUserId(userId: String): Boolean {
        // LENGTH_REGEX accepts 4 to 50 characters with no line terminators, since . does not match
        // them.
        return userId.isNotBlank() && LENGTH_REGEX.matches(userId)
    }
}
