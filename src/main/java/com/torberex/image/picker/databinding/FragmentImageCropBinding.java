/*
 * Inflates the crop-and-rotate layout or wraps an already inflated one, and exposes a CanHub
 * CropImageView and four image buttons as final fields. Both inflate overloads go through bind,
 * which finds each view once by id. The root layout is held privately and reached only through
 * getRoot.
 */
package com.torberex.image.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/fragment_image_crop.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentImageCropBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.canhub.cropper.CropImageView cropImageView;

    @NonNull
    public final android.widget.ImageView btnCamera;

    @NonNull
    public final android.widget.ImageView btnRotate;

    @NonNull
    public final android.widget.ImageView btnDone;

    @NonNull
    public final android.widget.ImageView btnUndo;

    /**
     * Unlike the camera and detect-crop bindings, the root has no public alias field here.
     */
    private FragmentImageCropBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.canhub.cropper.CropImageView cropImageView, @NonNull android.widget.ImageView btnCamera, @NonNull android.widget.ImageView btnRotate, @NonNull android.widget.ImageView btnDone, @NonNull android.widget.ImageView btnUndo) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.btnCamera = btnCamera;
        this.btnRotate = btnRotate;
        this.btnDone = btnDone;
        this.btnUndo = btnUndo;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; whether the root is added to it is decided
        // in the next step.
        View root = inflater.inflate(R.layout.fragment_image_crop, parent, false);
        // A true attachToParent requires a non-null parent; the one-argument inflate never takes
        // this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageCropBinding bind(@NonNull View rootView) {
        // The root cast needs a ConstraintLayout at the top of the layout; the cropper view and
        // buttons are then found by their ids.
        return new FragmentImageCropBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (com.canhub.cropper.CropImageView) rootView.findViewById(R.id.crop_image_view),
                (android.widget.ImageView) rootView.findViewById(R.id.btn_camera),
                (android.widget.ImageView) rootView.findViewById(R.id.btn_rotate),
                (android.widget.ImageView) rootView.findViewById(R.id.btn_done),
                (android.widget.ImageView) rootView.findViewById(R.id.btn_undo));
    }
}
