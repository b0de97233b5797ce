package com.torberex.menu.translation.app.init

import android.content.Context
import androidx.startup.Initializer
import com.torberex.menu.translation.R
import com.kakao.sdk.common.KakaoSdk

class KakaoInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val nativeAppKey = context.resources.getString(R.string.kakao_native_app_key)
        // The custom scheme is "kakao" followed by the app key; for example, key "abc" gives
        // scheme "kakaoabc".
        val scheme = "kakao${nativeAppKey}"

        KakaoSdk.init(
            context = context,
            appKey = nativeAppKey,
            customScheme = scheme
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
