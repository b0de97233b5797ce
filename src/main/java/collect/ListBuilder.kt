package collect

/**
 * Collects items in insertion order for the DI graph (the view-model key list). Items are kept
 * untyped; callers cast [items] to the element type they added.
 */
class ListBuilder {
    val items: MutableList<Any?> = ArrayList()

    fun add(item: Any?) {
        items.add(item)
    }
}
