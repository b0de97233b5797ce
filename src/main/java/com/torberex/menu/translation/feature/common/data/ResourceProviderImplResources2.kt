package com.torberex.menu.translation.feature.common.data

import android.content.res.Resources

/**
 * Supplies Resources as a function, reading them from the provider's context each time it is
 * invoked.
 */
class ResourceProviderImplResources(private val resourceProvider: ResourceProviderImpl) : () -> Resources {
    override fun invoke(): Resources {
        return resourceProvider.context.resources
    }
}
