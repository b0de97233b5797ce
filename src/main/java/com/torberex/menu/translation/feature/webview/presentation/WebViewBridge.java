/*
 * Exposes onClose to page JavaScript through @JavascriptInterface; the call finishes the activity
 * held as context.
 */
package com.torberex.menu.translation.feature.webview.presentation;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 안드로이드에서 js 를 실행시킬 때 사용되는 클래스
 *
 * @param context : Activity 가 들어오는 객체
 */
public final class WebViewBridge {

    public final Context context;

    public WebViewBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public final void onClose() {
        // A context that is not an Activity, such as an application context, makes the call do
        // nothing.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).finish();
        } else if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

}
