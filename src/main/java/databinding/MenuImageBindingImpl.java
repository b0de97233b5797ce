/*
 * Sets the menu-image texts once per dirty pass. The constructor collects eight views with
 * mapBindings, passes six to the base class and keeps slot 1 in its own addButtonText field. It
 * then clears the tagged views' tags, sets bit 0 of dirtyFlags and requests a rebind. When bit 0
 * was set, executeBindings passes emptyText to AppUtils.hide and gives three TextViews fixed keys.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.torberex.menu.translation.R;

public final class MenuImageBindingImpl extends MenuImageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds slot 1 of the collected views. It is distinct from the base class's addImageText,
     * which comes from slot 7.
     */
    public final TextView addButtonText;
    public long dirtyFlags = -1;  // different to Java's long == 0

    static {
        // Slots 5 to 7 are found by these ids. Slots 0 to 4 come from tags, and only those have
        // their tags cleared in the constructor.
        sViewsWithIds.put(R.id.btn_add_image, 5);
        sViewsWithIds.put(R.id.rv_menu_image, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }

    public MenuImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MenuImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objStorage) {
        super(bindingComponent, root, (LinearLayoutCompat) objStorage[5], (TextView) objStorage[2], (TextView) objStorage[7], (TextView) objStorage[4], (RecyclerView) objStorage[6], (TextView) objStorage[3]);
        ((ConstraintLayout) objStorage[0]).setTag(null);
        this.addButtonText = (TextView) objStorage[1];
        this.addButtonText.setTag(null);
        this.altText.setTag(null);
        this.emptyText.setTag(null);
        this.listTitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Resetting inside the lock keeps a concurrent invalidateAll from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            AppUtils.hide(this.emptyText);
            AppUtils.setText(this.listTitleText, "menu_img_no_exist");
            AppUtils.setText(this.addButtonText, "place_process_item_add");
            AppUtils.setText(this.altText, "menu_img_list");
        }
    }

    // Marks every text dirty again, so the next pass rewrites them all.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // No observable field is bound, so no field change asks for a rebind.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every id and keeps nothing.
        return true;
    }
}
