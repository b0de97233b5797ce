/*
 * Shows a list of SignType values as clickable icons and passes the tapped one to onItemClick.
 * When a view holder is created, onCreateViewHolderListener wires the click using a position
 * lookup; onBindItem sets the icon for each item; the companion diff callback decides how list
 * updates are applied.
 */
package com.torberex.menu.translation.feature.auth.presentation.signin

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.torberex.menu.translation.core.base.ViewBindingListAdapter
import com.torberex.menu.translation.feature.auth.databinding.HolderSignInBinding
import com.torberex.menu.translation.feature.auth.presentation.model.SignType

class SignInAdapter(
    private val onItemClick: (SignType) -> Unit,
) : ViewBindingListAdapter<HolderSignInBinding, SignType>(
    diffCallback,
    HolderSignInBinding::inflate
) {

    override val onBindItem: (HolderSignInBinding, SignType) -> Unit =
        { binding, item ->
            binding.ivSignType.setImageResource(item.icon)
        }

    override val onCreateViewHolderListener: (HolderSignInBinding, getItemPosition: () -> Int) -> Unit =
        { binding, getItemPosition ->
            binding.ivSignType.setOnClickListener {
                // The position is read at click time rather than captured when the holder is
                // created, so a recycled holder reports its current item. NO_POSITION makes the
                // tap do nothing.
                getItemPosition().takeIf { it != NO_POSITION }?.let { position ->
                    getItem(position)?.also {
                        onItemClick(it)
                    }
                }
            }
        }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SignType>() {
            override fun areItemsTheSame(oldItem: SignType, newItem: SignType): Boolean {
                return oldItem == newItem
            }

            // Items match when they are equal, and their contents match when the icon resources
            // are the same, so an equal item with a new icon is rebound.
            override fun areContentsTheSame(oldItem: SignType, newItem: SignType): Boolean {
                return oldItem.icon == newItem.icon
            }
        }
    }
}
