/*
 * Holds the views of an image-crop screen: a ConstraintLayout root, four mask ImageViews and a
 * CropImageView. All of them arrive through the constructor and stay in final public fields.
 * getRoot hands back the root so ViewBinding callers can attach or inspect the whole tree.
 */
package app.ui.image;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

public final class ImageCropLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMask2;

  @NonNull
  public final ImageView ivMask3;

  @NonNull
  public final ImageView ivMask4;

  @NonNull
  public final CropImageView cropImageView;

  public ImageCropLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMask,
      @NonNull ImageView ivMask2, @NonNull ImageView ivMask3, @NonNull ImageView ivMask4,
      @NonNull CropImageView cropImageView) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.ivMask2 = ivMask2;
    this.ivMask3 = ivMask3;
    this.ivMask4 = ivMask4;
    this.cropImageView = cropImageView;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor, never a copy or a new view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
