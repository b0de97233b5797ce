/*
 * Shows a grid of menu images, one url per cell, each loaded with Coil. The delete button is wired
 * once for each new view holder, and binding only loads the image. The url is both the item's
 * identity and its whole content.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.base.ViewBindingListAdapter
import databinding.PlaceImageBinding

/**
 * Grid of menu images given by url. With an onDeleteClick the delete button shows on each image
 * and reports its url; with null the images are only shown.
 */
open class MenuImageAdapter(private val onDeleteClick: ((String) -> Unit)?) :
    ViewBindingListAdapter<PlaceImageBinding, String>(
        diffCallback = diffCallback,
        inflater = PlaceImageBinding::inflate
    ) {

    /**
     * This runs once for each created holder, not on every bind, so getPosition is called at click
     * time and the url comes from the holder's position at that moment.
     */
    override val onCreateViewHolderListener: (PlaceImageBinding, () -> Int) -> Unit = { binding, getPosition ->
        binding.actionButton.visibility = if (onDeleteClick == null) View.GONE else View.VISIBLE
        binding.actionButton.setOnClickListener {
            val position = getPosition()
            // A holder that has been removed reports NO_POSITION, so the click is dropped rather
            // than calling getItem with -1.
            if (position != RecyclerView.NO_POSITION) {
                onDeleteClick?.invoke(getItem(position))
            }
        }
    }

    override val onBindItem: (PlaceImageBinding, String) -> Unit = { binding, url ->
        binding.imageView.load(url) {
            placeholder(R.drawable.ic_img_default_placeholder)
            error(R.drawable.ic_img_default_placeholder)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            // Both checks compare whole urls, so a changed url is handled as one item removed and
            // another inserted.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
