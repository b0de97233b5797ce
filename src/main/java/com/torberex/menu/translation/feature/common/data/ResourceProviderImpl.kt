package com.torberex.menu.translation.feature.common.data

import android.content.Context
import android.content.res.Resources

/**
 * Gives access to the app's resources; they are looked up once, on first use.
 */
class ResourceProviderImpl(val context: Context) {
    val resources: Resources by lazy(ResourceProviderImplResources(this))
}
