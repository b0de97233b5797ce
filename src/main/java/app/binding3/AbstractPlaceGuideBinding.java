/*
 * Declares the place guide screen's views as public final fields for a data-binding subclass to
 * supply: a title, a guide title, a create button, three steps with an icon, title and body each,
 * and a scrolling list inside a refresh layout. The constructor stores each view and passes zero
 * observed local fields to ViewDataBinding, matching LOCAL_FIELD_COUNT.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torberex.menu.translation.core.widget.ColoredSwipeRefreshLayout;

public abstract class AbstractPlaceGuideBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView guideTitleText;

    public final TextView placeCreateButton;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView step1Icon;

    public final TextView step1Text;

    public final TextView step1TitleText;

    public final AppCompatImageView step2Icon;

    public final TextView step2Text;

    public final TextView step2TitleText;

    public final AppCompatImageView step3Icon;

    public final TextView step3Text;

    public final TextView step3TitleText;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    /**
     * Uses the app's own ColoredSwipeRefreshLayout type, so a subclass must cast its view to that
     * class and not to a plain refresh layout.
     */
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;

    public final TextView titleText;

    /**
     * Sixteen views arrive by position in an order unlike the field declarations. Thirteen of them
     * are TextViews or AppCompatImageViews, so a subclass that shifts one argument still compiles
     * but puts a step's text or icon in the wrong field.
     */
    public AbstractPlaceGuideBinding(Object bindingComponent, View root,
            TextView placeCreateButton, ConstraintLayout rootLayout, AppCompatImageView step1Icon,
            AppCompatImageView step2Icon, AppCompatImageView step3Icon, RecyclerView recyclerView,
            NestedScrollView scrollView, ColoredSwipeRefreshLayout swipeRefreshLayout, TextView titleText, TextView guideTitleText,
            TextView step1TitleText, TextView step1Text, TextView step2TitleText,
            TextView step2Text, TextView step3TitleText, TextView step3Text) {
        super(bindingComponent, root, 0);
        this.placeCreateButton = placeCreateButton;
        this.rootLayout = rootLayout;
        this.step1Icon = step1Icon;
        this.step2Icon = step2Icon;
        this.step3Icon = step3Icon;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
        this.guideTitleText = guideTitleText;
        this.step1TitleText = step1TitleText;
        this.step1Text = step1Text;
        this.step2TitleText = step2TitleText;
        this.step2Text = step2Text;
        this.step3TitleText = step3TitleText;
        this.step3Text = step3Text;
    }
}
