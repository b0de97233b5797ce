/*
 * Binds the place guide screen inflated from fragment_home. mapBindings collects sixteen view
 * slots, the abstract parent receives them, the root is tagged with this binding, and a rebind is
 * scheduled. Each executeBindings pass takes and clears dirtyFlags under the lock and, when bit 0
 * is set, writes nine keyed texts through AppUtils.setText: the create button, two titles, and a
 * title and body for each of the three steps. The icons, scroll view, refresh layout and list are
 * only exposed, never written here.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;
import com.torberex.menu.translation.R;
import com.torberex.menu.translation.core.widget.ColoredSwipeRefreshLayout;

public final class PlaceGuideBinding extends AbstractPlaceGuideBinding {

    /**
     * Slots 10 to 15 are found by id rather than by binding tag: the scroll view, the three step
     * icons, the refresh layout and the list.
     */
    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.facebook.login.R.id.scrollView, 10);
        viewIdsMap.put(R.id.iv_step1, 11);
        viewIdsMap.put(R.id.iv_step2, 12);
        viewIdsMap.put(R.id.iv_step3, 13);
        viewIdsMap.put(R.id.swipeRefreshLayout, 14);
        viewIdsMap.put(R.id.recyclerView, 15);
    }

    // Bit 0 set: the localized texts still have to be bound.
    public long dirtyFlags = -1L;

    /**
     * Inflates fragment_home and binds it without a binding component; the layout's root carries the
     * layout/fragment_home_0 tag.
     */
    public static PlaceGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlaceGuideBinding(null, root);
    }

    public PlaceGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, 0 to 15: slot 0 is the root layout, 1 to 9 the tagged texts and button,
        // and 10 to 15 the ids in viewIdsMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdsMap));
    }

    private PlaceGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots by position. For example, slot 9 becomes placeCreateButton
        // and slot 1 becomes titleText, so renumbering the layout's tags changes which view
        // receives which text.
        super(bindingComponent, root,
            (TextView) bindings[9],
            (ConstraintLayout) bindings[0],
            (AppCompatImageView) bindings[11],
            (AppCompatImageView) bindings[12],
            (AppCompatImageView) bindings[13],
            (RecyclerView) bindings[15],
            (NestedScrollView) bindings[10],
            (ColoredSwipeRefreshLayout) bindings[14],
            (TextView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[8]);
        // Clears the binding tags of the ten views found by tag; the id-mapped views in slots 10
        // to 15 are left as they are.
        this.placeCreateButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.guideTitleText.setTag(null);
        this.step1TitleText.setTag(null);
        this.step1Text.setTag(null);
        this.step2TitleText.setTag(null);
        this.step2Text.setTag(null);
        this.step3TitleText.setTag(null);
        this.step3Text.setTag(null);
        // Storing the binding under R.id.dataBinding lets data-binding lookups on the root view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one locked step keeps a concurrent invalidateAll from being lost;
        // its bit survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is the only flag set by this class, so a pass rewrites either all nine texts or
        // none of them.
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.setText(this.placeCreateButton, "place_create_btn");
            AppUtils.setText(this.titleText, "mt_ttl");
            AppUtils.setText(this.guideTitleText, "app_guide_ttl_2");
            AppUtils.setText(this.step1TitleText, "app_guide_step1_ttl");
            AppUtils.setText(this.step1Text, "app_guide_step1_txt");
            AppUtils.setText(this.step2TitleText, "app_guide_step2_ttl");
            AppUtils.setText(this.step2Text, "app_guide_step2_txt");
            AppUtils.setText(this.step3TitleText, "app_guide_step3_ttl");
            AppUtils.setText(this.step3Text, "app_guide_step3_txt");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks the texts dirty again, so the next pass rewrites them all.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No observable field is bound, so no field change asks for a rebind.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and stores nothing, so no variable affects the screen.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
