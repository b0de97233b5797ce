// Stand-in for the Kakao SDK's KakaoSdk (com.kakao.sdk:v2-common, not served by any registry): keeps the app key.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set
    var customScheme: String? = null
        private set

    fun init(context: Context, appKey: String, customScheme: String? = null) {
        this.appKey = appKey
        this.customScheme = customScheme
    }
}
