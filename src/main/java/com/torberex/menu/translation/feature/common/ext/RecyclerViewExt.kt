package com.torberex.menu.translation.feature.common.ext

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

// Kotlin-callable forms of the RecyclerViewDecorations / PermissionUtils statics, as the callers import them.

fun RecyclerView.addDivider() = RecyclerViewDecorations.addDivider(this)

fun addSpacing(spanCount: Int, recyclerView: RecyclerView) = RecyclerViewDecorations.addSpacing(spanCount, recyclerView)

fun Context.hasAllPermissions(permissions: Array<String>) = PermissionUtils.hasAllPermissions(this, permissions)
