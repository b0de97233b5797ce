package app.network;

import app.data.CategoryItem;

public interface CategoryApi {

    /**
     * Suspend function resolving to a single CategoryItem, not a list.
     */
    Object fetchCategories(kotlin.coroutines.Continuation<? super CategoryItem> $completion);
}
