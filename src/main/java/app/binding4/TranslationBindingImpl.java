/*
 * Implements the translation-screen binding: the public constructor finds the layout's views with
 * mapBindings, passes them to the base fields, marks the binding dirty and schedules a rebind.
 * executeBindings then sets the create button and the two language labels from string keys through
 * AppUtils.setTextFromKey. dirtyFlags, guarded by synchronizing on this, is the only state: the
 * constructor and invalidateAll set it to 1, and executeBindings reads and clears it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.torberex.menu.translation.R;

public final class TranslationBindingImpl extends TranslationBindingBase {

    /**
     * Slots 4 to 7 are found by view id through this map; the lower slots are filled by
     * mapBindings from the layout's binding tags.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Starts with all bits set until the constructor narrows it to 1; bit 0x1 is the only bit
     * executeBindings checks.
     */
    public long dirtyFlags = -1;

    public TranslationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 is the size of the slot array, indices 0 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdsMap));
    }

    // Views are mapped once and handed over to the binding fields.
    private TranslationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slot 3 becomes createBtn, 7 the language list, 2 targetLang, 1 originLang and 4
        // sourceText; slot 0 is the root ConstraintLayout.
        super(bindingComponent, view, (TextView) os[3], (RecyclerView) os[7], (TextView) os[2], (TextView) os[1], (TextView) os[4]);
        View divider = (View) os[5];
        Group groupSource = (Group) os[6];
        // Binding tags are only needed to find the views, so they are cleared before the root is
        // tagged with the binding itself.
        this.createBtn.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.targetLang.setTag(null);
        this.originLang.setTag(null);
        // Tagging the root with R.id.dataBinding lets the library find this binding again from its
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock so the first executeBindings sees bit 0x1 and fills in the texts.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdsMap.put(R.id.tv_source, 4);
        viewIdsMap.put(R.id.divider, 5);
        viewIdsMap.put(R.id.group_source, 6);
        viewIdsMap.put(R.id.rv_dest_language, 7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-bits-set value, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no binding variables, so every id is answered with true and the value is
        // ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a rebind requested while texts are being
        // set is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1) != 0) {
            AppUtils.setTextFromKey(this.createBtn, "menu_img_create_btn");
            AppUtils.setTextFromKey(this.targetLang, "target_lang");
            AppUtils.setTextFromKey(this.originLang, "origin_lang");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library no observed field changed, so no rebind is scheduled
        // from here.
        return false;
    }
}
