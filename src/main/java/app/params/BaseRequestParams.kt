/*
 * Fills request maps with session and push fields taken from the constructor values. Both methods
 * use putAll, so keys already in the map are overwritten, and both set keep to y.
 */
package app.params

import java.security.SecureRandom
import java.util.LinkedHashMap
import java.util.TimeZone
import kotlin.random.asKotlinRandom

abstract class BaseRequestParams(
    val languageId: Int,
    val tId: String,
    val deviceToken: String
) : SnsAuth {

    fun addSessionParams(param: LinkedHashMap<String, String>) {
        // Builds a 20-character random string in which each position is a coin flip between a
        // lowercase letter and a digit.
        val password = SecureRandom().asKotlinRandom().let { random ->
            val st = StringBuilder()
            for (i in 0 until 20) {
                if (random.nextBoolean()) {
                    // The upper bound is exclusive, so 97..122 covers a to z.
                    st.append(random.nextInt(97, 123).toChar()) // character
                } else {
                    st.append(random.nextInt(10)) // digit
                }
            }
            st.toString()
        }

        val timezone = TimeZone.getDefault().id
        param.putAll(
            listOf(
                "password" to password,
                "tz" to timezone,
                "keep" to "y",
                "t_id" to this.tId,
                "free_req" to "Y"
            )
        )
    }

    fun addPushParams(param: LinkedHashMap<String, String>) {
        param.putAll(
            listOf(
                "device_type" to "fcm",
                "device_token" to this.deviceToken,
                "keep" to "y",
                "system_lang_id" to "$languageId"
            )
        )
    }
}
