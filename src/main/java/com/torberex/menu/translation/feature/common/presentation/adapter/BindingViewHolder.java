/*
 * RecyclerView holder that keeps a data binding and uses the binding's root view as its item view,
 * so adapters reach views through the binding.
 */
package com.torberex.menu.translation.feature.common.presentation.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder<T> extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** The adapter position this holder is bound to (getBindingAdapterPosition). */
    public final int d() {
        return getBindingAdapterPosition();
    }
}
