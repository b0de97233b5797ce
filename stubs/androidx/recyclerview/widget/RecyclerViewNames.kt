// Stub for the R8 name of RecyclerView.ViewHolder.getBindingAdapterPosition (d) that the menu edit list calls.
package androidx.recyclerview.widget

fun RecyclerView.ViewHolder.d(): Int = bindingAdapterPosition
