/*
 * Concrete binding for the menu detail screen. The constructor maps the tree into six slots, fills
 * the base fields, marks the binding dirty and asks for a rebind. executeBindings later runs once
 * per dirty state and sets the header text through AppUtils with a fixed key.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.R;
import com.torberex.menu.translation.feature.menudetail.presentation.widget.MenuBoxingImageView;

import app.util.AppUtils;

public final class MenuDetailBindingImpl extends MenuDetailBinding {
    /**
     * Bit 1 marks the only pending job, setting the header text. The constructor and invalidateAll
     * set it, and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a request made during the work
            // below is kept for the next pass. Example: flags 1 gives a header update, then 0
            // skips it until invalidateAll.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            AppUtils.setLocalizedText(this.headerText, "menu_img_list_view_btn");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    public MenuDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndexes));
    }

    private MenuDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (ConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[3], (MenuBoxingImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        // Slots 0 and 1, the root and the header, are absent from viewIdIndexes and are found by
        // tag. Their tags are cleared once they are mapped.
        this.headerText.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdIndexes.put(R.id.menu_viewer, 2);
        viewIdIndexes.put(R.id.lay_banner, 3);
        viewIdIndexes.put(R.id.tv_banner_title, 4);
        viewIdIndexes.put(R.id.tv_banner_desc, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
