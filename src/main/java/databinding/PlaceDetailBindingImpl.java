/*
 * Fills the merged place form's six label texts with fixed keys. The constructor gathers eighteen
 * views with mapBindings and hands seventeen to the base class. It clears the tags of the root and
 * the six tagged TextViews, stores itself on the root, sets bit 0 of dirtyFlags and requests a
 * rebind. When bit 0 was set, executeBindings writes the six keys through AppUtils.setText.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.torberex.menu.translation.core.widget.JimmyProgress;
import com.torberex.menu.translation.feature.common.presentation.LanguageFlowLayout;

public final class PlaceDetailBindingImpl extends PlaceDetailBinding {
    /**
     * Slots 7 to 17 are found by these ids. Slot 7, scrollView, is collected but kept in no field.
     * Slots 0 to 6 come from tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(com.torberex.menu.translation.R.id.scrollView, 7);
        sViewsWithIds.put(com.torberex.menu.translation.R.id.tv_label_guide2, 8);
        sViewsWithIds.put(com.torberex.menu.translation.R.id.iv_place, 9);
        sViewsWithIds.put(com.torberex.menu.translation.R.id.tv_place_name, 10);
        sViewsWithIds.put(com.torberex.menu.translation.R.id.tv_address, 11);
        sViewsWithIds.put(com.torberex.menu.translation.R.id.iv_static_map, 12);
        sViewsWithIds.put(com.torberex.menu.translation.R.id.tv_origin, 13);
        sViewsWithIds.put(com.torberex.menu.translation.R.id.lay_dest_flow, 14);
        sViewsWithIds.put(com.torberex.menu.translation.R.id.rv_menu_images, 15);
        sViewsWithIds.put(com.torberex.menu.translation.R.id.btn_submit, 16);
        sViewsWithIds.put(com.torberex.menu.translation.R.id.pb_loading, 17);
    }

    public PlaceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private PlaceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objStorage) {
        // The tagged slots line up with the texts set later: 1 placeCreateText, 2
        // processInfoTitle, 3 selectLangTitle, 4 licenseOrgLangText, 5 targetLangText, 6
        // originText. Slot 0 is the root layout.
        super(bindingComponent, root, (TextView) objStorage[16], (ConstraintLayout) objStorage[0], (AppCompatImageView) objStorage[9], (AppCompatImageView) objStorage[12], (LanguageFlowLayout) objStorage[14], (JimmyProgress) objStorage[17], (RecyclerView) objStorage[15], (TextView) objStorage[11], (TextView) objStorage[5], (TextView) objStorage[1], (TextView) objStorage[8], (TextView) objStorage[3], (TextView) objStorage[6], (TextView) objStorage[4], (TextView) objStorage[2], (TextView) objStorage[13], (TextView) objStorage[10]);
        this.rootLayout.setTag(null);
        this.targetLangText.setTag(null);
        this.placeCreateText.setTag(null);
        this.selectLangTitle.setTag(null);
        this.originText.setTag(null);
        this.licenseOrgLangText.setTag(null);
        this.processInfoTitle.setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(com.torberex.menu.translation.R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 0 is ever tested, so 1 marks every text for the first pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag value counts as pending.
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
            // Resetting inside the lock means an invalidateAll during the writes below sets the
            // flag again and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            AppUtils.setText(this.targetLangText, "target_lang");
            AppUtils.setText(this.placeCreateText, "place_create_txt_1");
            AppUtils.setText(this.selectLangTitle, "select_language_ttl");
            AppUtils.setText(this.originText, "menu_img_ttl");
            AppUtils.setText(this.licenseOrgLangText, "license_org_lang");
            AppUtils.setText(this.processInfoTitle, "place_process_info_ttl");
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
