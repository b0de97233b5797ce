/*
 * Fills the edit-menu layout's binding: the constructor maps twelve view slots, passes eight to
 * MenuBinding, clears their tags and asks for a first bind. executeBindings then writes localized
 * strings into five text views. No variables exist, so the text is only written when bit 1 of
 * dirtyFlags is set, which happens at construction and on invalidateAll.
 */
package app.databinding.menu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.R;
import com.torberex.menu.translation.core.widget.JimmyProgress;

import app.util.AppUtils;

public final class MenuBindingImpl extends MenuBinding {

    // View ids that get their own binding slot.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final TextView addItemText;

    static {
        VIEW_ID_MAP.put(R.id.scrollView, 6);
        VIEW_ID_MAP.put(com.torberex.menu.translation.R.id.btn_add_image, 7);
        VIEW_ID_MAP.put(com.torberex.menu.translation.R.id.lay_label, 8);
        VIEW_ID_MAP.put(com.torberex.menu.translation.R.id.label_divider, 9);
        VIEW_ID_MAP.put(com.torberex.menu.translation.R.id.rv_menu, 10);
        VIEW_ID_MAP.put(R.id.progress_bar, 11);
    }

    public MenuBindingImpl(DataBindingComponent component, View view) {
        // The slot count 12 must be the highest slot used, 11, plus one, or the lookups below
        // would fall outside the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, VIEW_ID_MAP));
    }

    private MenuBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 0 becomes labelLayout, and container takes slot 7, which is mapped from the
        // btn_add_image id.
        super(component, view,
            (LinearLayout) objArr[7],
            (TextView) objArr[2],
            (TextView) objArr[5],
            (ConstraintLayout) objArr[0],
            (JimmyProgress) objArr[11],
            (RecyclerView) objArr[10],
            (TextView) objArr[3],
            (TextView) objArr[4]);
        View divider = (View) objArr[9];
        LinearLayout labelLayout = (LinearLayout) objArr[8];
        NestedScrollView scrollView = (NestedScrollView) objArr[6];

        // Clears the binding tags that mapBindings used to locate these views.
        this.nameText.setTag(null);
        this.actionText.setTag(null);
        this.labelLayout.setTag(null);
        this.addItemText = (TextView) objArr[1];
        this.addItemText.setTag(null);
        this.statusOpenText.setTag(null);
        this.statusRejectText.setTag(null);

        // Stores this binding on the root so it can later be found from the view.
        view.setTag(com.torberex.menu.translation.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String label;
        synchronized (this) {
            // Reading and clearing under the lock means an invalidateAll during the bind sets the
            // flag again for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 1) != 0) {
            // The name text gets its default from AppUtils, while the other four views each get
            // the localized string for a fixed key.
            AppUtils.bindDefaultText(this.nameText);
            label = "menu_img_create_btn";
            AppUtils.setLocalizedText(this.actionText, label);
            label = "place_process_item_add";
            AppUtils.setLocalizedText(this.addItemText, label);
            label = "menu_img_status_not_open";
            AppUtils.setLocalizedText(this.statusOpenText, label);
            label = "menu_img_status_reject";
            AppUtils.setLocalizedText(this.statusRejectText, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for any id and stores nothing, so setting a variable never triggers a
        // rebind.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
