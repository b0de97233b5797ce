/*
 * Adds item decorations to a RecyclerView: a vertical divider drawn with the divider drawable, or
 * grid spacing sized from the space_8 dimension.
 */
package com.torberex.menu.translation.feature.common.ext;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import ui.decoration.GridSpacingDecoration;

import com.torberex.menu.translation.R;

public final class RecyclerViewDecorations {
    public static final void addDivider(RecyclerView $this$addDivider) {
        Context context = $this$addDivider.getContext();
        Drawable divider = ContextCompat.getDrawable(context, R.drawable.divider);
        // If the drawable can't be resolved, no decoration is added and the call does nothing.
        if (divider != null) {
            DividerItemDecoration decoration = new DividerItemDecoration($this$addDivider.getContext(), DividerItemDecoration.VERTICAL);
            decoration.setDrawable(divider);
            $this$addDivider.addItemDecoration(decoration);
        }
    }

    public static final void addSpacing(int spanCount, RecyclerView $this$addSpacing) {
        // The space_8 dimension is converted to whole pixels before it is handed over, and
        // spanCount is passed through unchanged.
        $this$addSpacing.addItemDecoration(new GridSpacingDecoration(spanCount, $this$addSpacing.getResources().getDimensionPixelSize(R.dimen.space_8)));
    }
}
