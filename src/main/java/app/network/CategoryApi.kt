/*
 * One suspending call resolving to a CategoryItem: Required, Optional or Latest.
 */
package app.network;

import app.data.CategoryItem;

interface CategoryApi {
    suspend fun fetchCategories(): CategoryItem
}
