/*
 * Fills the no-license dialog with fixed texts. The constructor collects six views with
 * mapBindings, hands slots 0 to 4 to the base fields, sets bit 0 of dirtyFlags and requests a
 * rebind. executeBindings then clears the flags and, if bit 0 was set, gives each TextView a fixed
 * key through AppUtils.setText.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import util.AppUtils;

import com.torberex.menu.translation.R;

public final class DialogNoLicenseBindingImpl extends DialogNoLicenseBinding {
    /**
     * Views found by id rather than by tag. iv_jimmy_stop goes to slot 5, which no field keeps.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_jimmy_stop, 5);
    }

    public DialogNoLicenseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogNoLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objStorage) {
        super(bindingComponent, root, (TextView) objStorage[4], (TextView) objStorage[3], (ConstraintLayout) objStorage[0], (TextView) objStorage[2], (TextView) objStorage[1]);
        // Clears each tagged view's tag once mapBindings has read that view into its slot.
        this.closeText.setTag(null);
        this.shortcutTypeText.setTag(null);
        this.container.setTag(null);
        this.noLicenseText.setTag(null);
        this.noLicenseTitle.setTag(null);
        // Lets the library find this binding from its root view.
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
            // The flags are read and reset under the lock. An invalidateAll that runs during the
            // writes below sets the flag again, so the next pass picks it up.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            AppUtils.setText(this.closeText, "close");
            AppUtils.setText(this.shortcutTypeText, "shortcut_type_license");
            AppUtils.setText(this.noLicenseText, "alrt_no_license_txt");
            AppUtils.setText(this.noLicenseTitle, "alrt_no_license_ttl");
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
        // Returns true for every id and stores nothing.
        return true;
    }
}
