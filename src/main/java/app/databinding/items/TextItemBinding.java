/*
 * Shows one place suggestion in a single TextView: setVariable stores the PlaceAutoCompleteUiModel
 * and marks it dirty, and executeBindings later copies its description into the text and puts the
 * spot icon at the start. In dirtyFlags, bit 1 means the model changed and bit 2 means a full
 * refresh; construction and invalidateAll set bit 2, so the first bind runs even with no model.
 */
package app.databinding.items;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.place.PlaceAutoCompleteUiModel;

import com.torberex.menu.translation.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class TextItemBinding extends AbstractTextBinding {

    public long dirtyFlags;

    public TextItemBinding(DataBindingComponent component, View view) {
        // mapBindings with one slot yields the TextView as slot 0 while the constructor arguments
        // are built, so text is final from the start.
        super(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.text.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        PlaceAutoCompleteUiModel placeAutoCompleteUiModel;
        Drawable drawable;
        String str = null;
        boolean historyItem = false;
        drawable = null;
        // Takes and clears the flags under the lock, so a change arriving during the bind sets
        // them again and is handled by the next pass.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        placeAutoCompleteUiModel = this.state;
        // Either bit 1 (model set) or bit 2 (full refresh) triggers the work; for example after
        // setVariable j is 1, and 1 & 3 is non-zero.
        if ((j & 3L) != 0) {
            // With no model, str stays null, so existing text is cleared below while the icon is
            // still applied.
            if (placeAutoCompleteUiModel != null) {
                str = placeAutoCompleteUiModel.getDescription();
                historyItem = placeAutoCompleteUiModel.isHistory();
            }
            if ((j & 3) != 0) {
                if (historyItem) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // The same spot icon is used whether or not the item is history.
            drawable = AppCompatResources.getDrawable(this.text.getContext(), R.drawable.ic_spot);
        }
        if ((j & 3) != 0) {
            if (drawable != null) {
                // setCompoundDrawablesRelative draws with the bounds already on the drawable, so
                // they are set to its intrinsic size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            Drawable[] drawables = this.text.getCompoundDrawablesRelative();
            // Replaces only the start drawable and keeps the current top, end and bottom ones.
            this.text.setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3]);

            // Only replaces the text when its content actually changed.
            CharSequence oldText = this.text.getText();
            // Skips the update when both are the same object or when str is null and the view
            // already shows empty text.
            if (str != oldText && (str != null || oldText.length() != 0)) {
                if ((Object) str instanceof Spanned) {
                    if (str.equals(oldText)) {
                        return;
                    }
                } else {
                    boolean changed = false;
                    if ((str == null) != (oldText == null)) {
                        changed = true;
                    } else if (str != null) {
                        // Compares length first, then char by char; for "Cafe" against a shown
                        // "Cafe" no char differs, changed stays false and the method returns
                        // without calling setText.
                        int length = str.length();
                        if (length != oldText.length()) {
                            changed = true;
                        } else {
                            for (int index = 0; index < length; index++) {
                                if (str.charAt(index) != oldText.charAt(index)) {
                                    changed = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!changed) {
                        return;
                    }
                }
                this.text.setText(str);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ignores variableId and casts the value, so a value of another type throws
        // ClassCastException; null is accepted and clears the text on the next bind.
        this.state = (PlaceAutoCompleteUiModel) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
