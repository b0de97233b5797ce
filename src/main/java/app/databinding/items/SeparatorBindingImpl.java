/*
 * Concrete separator binding with no variables and no view updates: its only state is a dirty flag
 * that starts set, is cleared by executeBindings and set again by invalidateAll, so
 * hasPendingBindings reports whether a rebind is still due.
 */
package app.databinding.items;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.R;

public final class SeparatorBindingImpl extends SeparatorBinding {

    public long dirtyFlags = -1L;

    public SeparatorBindingImpl(DataBindingComponent component, View view) {
        super(component, view);
        // One slot is enough because only the root is bound; clearing its tag removes the layout's
        // binding marker.
        Object[] objArr = ViewDataBinding.mapBindings(component, view, 1, null, null);
        ((View)objArr[0]).setTag(null);
        // Stores this binding on the view so it can later be found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
        // Returns true for any id and stores nothing.
        return true;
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
        return false;
    }
}
