/*
 * Fills the language form's two language labels with fixed keys. The constructor gathers eleven
 * views with mapBindings. Slots 3 to 10 come from the ids in sViewsWithIds, and slots 0 to 2 are
 * the tagged views whose tags it clears. It then sets bit 0 of dirtyFlags and requests a rebind,
 * and executeBindings writes both texts once per dirty pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.torberex.menu.translation.R;

public final class LanguageSelectBindingImpl extends LanguageSelectBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;  // different to Java's long == 0

    static {
        // Slot numbers must match the indexes the private constructor reads. divider (4) and
        // ic_dropdown_arrow (7) are collected but kept in no field.
        sViewsWithIds.put(R.id.tv_source, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.group_source, 5);
        sViewsWithIds.put(R.id.spinner_source, 6);
        sViewsWithIds.put(R.id.ic_dropdown_arrow, 7);
        sViewsWithIds.put(R.id.btn_source_selector, 8);
        sViewsWithIds.put(R.id.rv_dest_language, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
    }

    public LanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objStorage) {
        // Slot 0 is the root ConstraintLayout, which only has its tag cleared. Slots 1 and 2
        // become destLangText and sourceLangText.
        super(bindingComponent, root, (TextView) objStorage[10], (Group) objStorage[8], (Group) objStorage[5], (RecyclerView) objStorage[9], (AppCompatSpinner) objStorage[6], (TextView) objStorage[2], (TextView) objStorage[1], (TextView) objStorage[3]);
        ((ConstraintLayout) objStorage[0]).setTag(null);
        this.destLangText.setTag(null);
        this.sourceLangText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any non-zero flag value counts as pending.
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
            dirtyFlags = this.dirtyFlags;
            // Resetting inside the lock keeps a concurrent invalidateAll from being lost; it sets
            // the flag again for the next pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            AppUtils.setText(this.sourceLangText, "target_lang");
            AppUtils.setText(this.destLangText, "origin_lang");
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
