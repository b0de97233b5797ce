package app.binding;

import android.view.View;
import android.widget.ListView;

import viewbinding.RootBinding;

/**
 * The root is itself a ListView, so getRoot hands back a ListView typed as View.
 */
public final class TwoListBinding implements RootBinding {

    public final ListView rootView;

    public final ListView listView;

    public TwoListBinding(ListView rootView, ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override // viewbinding.RootBinding
    public final View getRoot() {
        return this.rootView;
    }
}
