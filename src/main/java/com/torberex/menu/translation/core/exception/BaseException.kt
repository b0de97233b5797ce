/*
 * Converts any Throwable into a serializable error that carries a numeric code and a user-facing
 * message. HTTP failures take both fields from their response's error body, decoded as JSON of
 * this same shape. Unknown-host failures get a network message chosen by the device locale, and
 * all other errors get the LangSet "toast_try_again" text. The code stays -1 unless an error body
 * decodes.
 */
package com.torberex.menu.translation.core.exception

import com.torberex.menu.translation.core.ext.DecodeJsonConfig
import com.torberex.menu.translation.core.util.LangSet
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import retrofit2.HttpException

@Serializable
data class BaseException(
    var code: Int = -1,
    override var message: String = "",
) : Throwable() {

    constructor(throwable: Throwable) : this() {
        when (throwable) {
            is HttpException -> {
                // A null error body or a decode failure returns early, so the instance keeps code
                // -1 and an empty message.
                val baseException = try {
                    Json(builderAction = DecodeJsonConfig).decodeFromString(
                        deserializer = serializer(),
                        string = throwable.response()?.errorBody()?.string() ?: return
                    )
                } catch (e: Exception) {
                    return
                }

                this.code = baseException.code
                this.message = baseException.message
            }
            is UnknownHostException -> {
                val locale = Locale.getDefault()
                // Legacy codes "in" and "fil" map to "id" and "tl". Chinese splits on the full
                // tag: zh_CN becomes "zh-CN", while zh_HK becomes "zh-TW". Tags without a case
                // below, such as "zh-TW" and "tl", get the English text.
                val message = when (val slang = locale.language) {
                    "in" -> "id"
                    "fil" -> "tl"
                    "zh" -> {
                        if (locale.toString().replace("_", "-").startsWith("zh-CN"))
                            "zh-CN" else "zh-TW"
                    }
                    else -> slang
                }.let {
                    when (it) {
                        "ko" -> "접속이 원활하지 않습니다. 네트워크 연결 상태를 확인해 주세요."
                        "ja" -> "接続状態がよくないです。ネットワーク接続状態を確認してください。"
                        "zh-CN" -> "连接失败，请检查您的网络连接。"
                        "id" -> "Koneksi jaringan terganggu. Silahkan periksa koneksi jaringan Anda."
                        "es" -> "La velocidad de la conexión es insuficiente para iniciar la aplicación. Por favor verificar la conexión de la red."
                        "ru" -> "Скорость сетевой связи недостаточна, чтобы начать приложение. Пожалуйста, проверьте свою сетевую связь."
                        else -> "Network connection speed is insufficient to postLoad the app. Please check your network connection."
                    }
                }
                this.message = message
            }
            else -> {
                // Every exception that is neither HTTP nor unknown-host lands here.
                this.message = LangSet.toString("toast_try_again")
            }
        }
    }
}
