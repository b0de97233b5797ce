/*
 * Binds one TextView whose text is set through AppUtils.setLocalizedText with a fixed key. The
 * constructor sets bit 0x1 in dirtyFlags and calls requestRebind. executeBindings later copies and
 * clears the flags under the instance lock, then applies the text only if that bit was set.
 * invalidateAll sets the bit again so that the update repeats.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.R;

public final class PlaceInfoDeleteBinding extends PlaceInfoBinding {

    public long dirtyFlags = -1;

    public PlaceInfoDeleteBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for one slot with no id table, so slot 0 holds the view passed in,
        // which must therefore be a TextView for the cast to succeed.
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a concurrent invalidateAll either lands before
        // the copy or leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            app.util.AppUtils.setLocalizedText(this.textView, "place_info_del_btn");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
