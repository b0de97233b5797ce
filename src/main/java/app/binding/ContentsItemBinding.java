/*
 * View binding for a result list row. inflate builds the row from its layout, and bind looks up
 * the icon, contents view, title and status text by id under the root and wraps them together with
 * the root. getRoot hands back that root layout.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.feature.common.presentation.widget.TrContentsView;

public final class ContentsItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final TrContentsView contentsView;

    public final TextView titleText;

    public final TextView descText;

    public ContentsItemBinding(ConstraintLayout rootLayout, ImageView iconImage, TrContentsView contentsView, TextView titleText, TextView descText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.contentsView = contentsView;
        this.titleText = titleText;
        this.descText = descText;
    }

    @Override // viewbinding.RootBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates list_item_tr_result; the views are then found by id in bind.
     */
    public static ContentsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only after inflating, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.list_item_tr_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentsItemBinding bind(View root) {
        // The root must be a ConstraintLayout or the cast throws, and an id that is not found
        // leaves its field null. Note that iv_check fills iconImage and tv_status fills descText.
        return new ContentsItemBinding((ConstraintLayout) root,
                (ImageView) root.findViewById(com.torberex.menu.translation.R.id.iv_check),
                (TrContentsView) root.findViewById(com.torberex.menu.translation.R.id.contentView),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_title),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_status));
    }
}
