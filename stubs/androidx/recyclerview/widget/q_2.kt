// Stub for the obfuscated name androidx.recyclerview.widget.q_2 (R8 name of DiffUtil): e = DiffUtil.ItemCallback with a = areContentsTheSame, b = areItemsTheSame.
package androidx.recyclerview.widget

class q_2 private constructor() {
    abstract class e<T : Any> : DiffUtil.ItemCallback<T>() {
        abstract fun a(oldItem: T, newItem: T): Boolean

        abstract fun b(oldItem: T, newItem: T): Boolean

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = a(oldItem, newItem)

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = b(oldItem, newItem)
    }
}
