// Stand-in for the reconstruction's app.model.PagedMeta: the element type PagedResult names (no member of it is called).
package app.model;

public final class PagedMeta {
}
