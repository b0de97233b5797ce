/*
 * Holds the views of an image-edit screen: a header with ivBack, tvHeadline, ivBrush and ivRedo,
 * the ImageEditView, a thumbnail, the main image layout, a JimmyProgress indicator and title text.
 * Every reference is passed to the constructor and kept in a final public field. No inflation or
 * lookup happens here, so whoever builds the object must supply views that already belong to one
 * tree under rootView. getRoot returns that root for ViewBinding callers.
 */
package app.ui.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torberex.image.rectangle.detection.widget.ImageEditView;
import com.torberex.menu.translation.core.widget.JimmyProgress;

public final class ImageEditLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final ImageView ivBrush;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ConstraintLayout clFullImg;

  @NonNull
  public final ImageEditView mergedImageEditView;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * topMenu shows or hides that set of views together.
   */
  @NonNull
  public final Group topMenu;

  /**
   * Like topMenu, this Group switches the visibility of its referenced views as one unit.
   */
  @NonNull
  public final Group bottomMenu;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout mainImg;

  @NonNull
  public final JimmyProgress pbUndoRedoProgress;

  @NonNull
  public final TextView tvMainImgTitle;

  public ImageEditLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvHeadline, @NonNull ImageView ivBrush, @NonNull ImageView ivRedo,
      @NonNull ConstraintLayout clFullImg, @NonNull ImageEditView mergedImageEditView,
      @NonNull Group topMenu, @NonNull Group bottomMenu, @NonNull ImageView thumbnail,
      @NonNull ConstraintLayout mainImg, @NonNull JimmyProgress pbUndoRedoProgress,
      @NonNull TextView tvMainImgTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvHeadline = tvHeadline;
    this.ivBrush = ivBrush;
    this.ivRedo = ivRedo;
    this.clFullImg = clFullImg;
    this.mergedImageEditView = mergedImageEditView;
    this.topMenu = topMenu;
    this.bottomMenu = bottomMenu;
    this.thumbnail = thumbnail;
    this.mainImg = mainImg;
    this.pbUndoRedoProgress = pbUndoRedoProgress;
    this.tvMainImgTitle = tvMainImgTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the constructor's root unchanged, so the layout's top ConstraintLayout is what
    // callers add to a parent.
    return rootView;
  }
}
