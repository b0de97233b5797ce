/*
 * Binds the notification list screen: a swipe-to-refresh container, the RecyclerView of
 * notifications, a read-all button, and an empty-state Group with its text. inflate creates
 * fragment_notification_list unattached, adds it to parent when asked, and hands the root to bind.
 * bind fills every field with a direct findViewById lookup under the ConstraintLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/fragment_notification_list.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentNotificationListBinding implements binding.BindingType {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipe;

    @NonNull
    public final android.widget.TextView tvEmpty;

    @NonNull
    public final android.widget.Button btnReadAll;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNotification;

    /**
     * A ConstraintLayout Group lets the empty-state views be shown or hidden together through this
     * one field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupEmpty;

    private FragmentNotificationListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipe, @NonNull android.widget.TextView tvEmpty, @NonNull android.widget.Button btnReadAll, @NonNull androidx.recyclerview.widget.RecyclerView rvNotification, @NonNull androidx.constraintlayout.widget.Group groupEmpty) {
        this.rootView = rootView;
        this.layoutSwipe = layoutSwipe;
        this.tvEmpty = tvEmpty;
        this.btnReadAll = btnReadAll;
        this.rvNotification = rvNotification;
        this.groupEmpty = groupEmpty;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the layout's own top view, which bind
        // then casts. At this point parent, when given, only provides layout params.
        View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
        // Adding by hand means parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationListBinding bind(@NonNull View rootView) {
        // Each child is found with findViewById and cast to its field type, with the casts running
        // in argument order. A root that is not a ConstraintLayout, or a child of another type,
        // throws ClassCastException at this call.
        return new FragmentNotificationListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView.findViewById(R.id.layout_swipe),
                (android.widget.TextView) rootView.findViewById(R.id.tv_empty),
                (android.widget.Button) rootView.findViewById(R.id.btn_read_all),
                (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_notification),
                (androidx.constraintlayout.widget.Group) rootView.findViewById(R.id.group_empty));
    }
}
