/*
 * A data binding for fragment_place_form. mapBindings fills a 19-slot view array using the static
 * id-to-slot table, and the private constructor casts those slots into the views that
 * MenuFormBinding holds. A single dirty bit, set by the constructor and by invalidateAll and
 * cleared by executeBindings under the instance lock, decides when the form's texts are written.
 * The texts are set from string keys through AppUtils. No variables or observable fields are
 * bound, so only invalidation triggers a rebind.
 */
package databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.core.widget.JimmyProgress;
import com.torberex.menu.translation.feature.common.presentation.widget.StatefulImageView;
import com.google.android.material.textfield.TextInputLayout;

import util.AppUtils;

public final class AddPlaceBinding extends MenuFormBinding {
    /**
     * Each value is the index at which mapBindings places that view. The constructor reads slots 8
     * to 18 by these exact numbers, so changing one means changing the matching cast.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public final TextView addButton;
    /**
     * All access to the flags goes through synchronized(this), so executeBindings and the
     * invalidation paths see a consistent value.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEX.put(com.torberex.menu.translation.R.id.scrollView, 8);
        VIEW_ID_INDEX.put(com.torberex.menu.translation.R.id.iv_place_example, 9);
        VIEW_ID_INDEX.put(com.torberex.menu.translation.R.id.btn_add_image, 10);
        VIEW_ID_INDEX.put(com.torberex.menu.translation.R.id.img_place, 11);
        VIEW_ID_INDEX.put(com.torberex.menu.translation.R.id.imgPlaceGroup, 12);
        VIEW_ID_INDEX.put(com.torberex.menu.translation.R.id.barrier, 13);
        VIEW_ID_INDEX.put(com.torberex.menu.translation.R.id.edit_place_name, 14);
        VIEW_ID_INDEX.put(com.torberex.menu.translation.R.id.edit_address, 15);
        VIEW_ID_INDEX.put(com.torberex.menu.translation.R.id.edit_address_detail, 16);
        VIEW_ID_INDEX.put(com.torberex.menu.translation.R.id.btn_next, 17);
        VIEW_ID_INDEX.put(com.torberex.menu.translation.R.id.progress_bar, 18);
    }

    public AddPlaceBinding(DataBindingComponent component, View view) {
        // The slot count of 19 has to stay above the highest index used, 18.
        this(component, view, mapBindings(component, view, 19, null, VIEW_ID_INDEX));
    }

    // The views are mapped once and then picked by their index.
    private AddPlaceBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayoutCompat) bindings[10], (TextView) bindings[4], (TextView) bindings[17], (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[15], (TextInputLayout) bindings[16], (TextInputLayout) bindings[14], (StatefulImageView) bindings[11], (Group) bindings[12], (JimmyProgress) bindings[18], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5]);
        Barrier barrier = (Barrier) bindings[13];
        AppCompatImageView exampleImage = (AppCompatImageView) bindings[9];
        ScrollView scrollView = (ScrollView) bindings[8];
        this.titleText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.formLayout.setTag((Object) null);
        this.addButton = (TextView) bindings[2];
        this.addButton.setTag((Object) null);
        this.errorText.setTag((Object) null);
        this.infoText.setTag((Object) null);
        this.helpText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding id.
        view.setTag(com.torberex.menu.translation.R.id.dataBinding, this);
        // Bit 1 is the only flag executeBindings() checks, so setting it queues every text for the first pass.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset in one locked step. If invalidateAll runs while the texts
        // are being written, it sets the bit again for the next pass instead of being wiped by a
        // later reset.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When the bit is clear, for example on a second call with no invalidation in between,
        // nothing is written.
        if ((flags & 1) != 0) {
            // The title is only passed to prepareTextView. Every other text view receives a string
            // key.
            AppUtils.prepareTextView(this.titleText);
            AppUtils.setTextFromKey(this.hintText, "place_process_main_change");
            AppUtils.setTextFromKey(this.addButton, "place_process_main_add");
            AppUtils.setTextFromKey(this.errorText, "mt_address");
            AppUtils.setTextFromKey(this.infoText, "place_info_name_hint");
            AppUtils.setTextFromKey(this.helpText, "place_info_image");
            AppUtils.setTextFromKey(this.actionText, "place_info_name");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work whenever any flag bit is set, which holds from construction until
        // the first executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
        // Accepts any variable id and value and stores nothing, because this layout declares no
        // variables to apply.
        return true;
    }

    /**
     * Inflates fragment_place_form and binds it through AddPlaceBinding.
     */
    public static AddPlaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand when attachToParent is
        // true. In that case parent must be non-null.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.fragment_place_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built with a null DataBindingComponent.
        return new AddPlaceBinding(null, root);
    }
}
