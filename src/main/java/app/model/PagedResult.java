/*
 * Holds one page of results: optional metadata, a list of items, a cursor and a string token for
 * the next page, all final and each possibly null. Builder keeps mutable versions of the same
 * fields, starting with an empty item list and an empty token.
 */
package app.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PagedResult {
    public static final int DEFAULT_PAGE = 0;

    static {
        Collections.unmodifiableList(new ArrayList<PagedItem>());
    }

    @Nullable
    public final PagedMeta meta;
    @Nullable
    public final List<PagedItem> items;
    @Nullable
    public final PageCursor nextCursor;
    @Nullable
    public final String nextToken;

    public PagedResult(@Nullable PagedMeta meta, @Nullable List<PagedItem> items,
                       @Nullable PageCursor nextCursor, @Nullable String nextToken) {
        this.meta = meta;
        this.items = items;
        this.nextCursor = nextCursor;
        this.nextToken = nextToken;
    }

    public static final class Builder {
        public PagedMeta meta;
        /**
         * Final, so the list can be filled but not replaced; as a raw ArrayList its element types
         * are not checked.
         */
        public final ArrayList items;
        public PageCursor nextCursor;
        public String nextToken;

        public Builder() {
            this.meta = null;
            this.items = new ArrayList<>();
            this.nextCursor = null;
            // meta and nextCursor start as null while nextToken starts as an empty string, so a
            // Builder's token is never null until a caller assigns one.
            this.nextToken = "";
        }
    }
}
