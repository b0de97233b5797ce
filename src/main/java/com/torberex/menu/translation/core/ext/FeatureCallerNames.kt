package com.torberex.menu.translation.core.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import com.torberex.menu.translation.core.util.DialogSpec

// The names some feature screens (common area) call these helpers by; each hands on to the helper above it.

fun Fragment.showAlertWithListener(spec: DialogSpec, positiveClickListener: () -> Unit = {}) =
    showAlertByName(spec, positiveClickListener)

fun bindBackPressCallback(onBack: () -> Unit, fragment: Fragment) = fragment.bindBackPressCallback(onBack)

fun View.setThrottledClick(lifecycleScope: LifecycleCoroutineScope, clickAction: () -> Unit) =
    throttleOnClick(this, lifecycleScope, clickAction)

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
