/*
 * Maps the remote app version status to a CategoryItem update level.
 */
package com.torberex.menu.translation.feature.common.data.repository

import app.network.CategoryApi
import app.data.CategoryItem
import app.remote.AppVersionApi
import java.util.Locale

class ServiceRepositoryImpl(val versionApi: AppVersionApi) : CategoryApi {

    override suspend fun fetchCategories(): CategoryItem {
        val resp = versionApi.getAppVersion()
        // Uppercasing with the default locale makes "f" mean Required too, and any unknown code is
        // treated as Latest.
        return when (resp.status.uppercase(Locale.getDefault())) {
            "F" -> CategoryItem.Required
            "S" -> CategoryItem.Optional
            "L" -> CategoryItem.Latest
            else -> CategoryItem.Latest
        }
    }

}
