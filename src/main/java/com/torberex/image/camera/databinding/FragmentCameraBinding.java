/*
 * Inflates the camera screen's layout or wraps an already inflated one, and exposes its views as
 * final fields. Both inflate overloads end in bind, which casts the root and looks up each child
 * once by id. The binding keeps no other state, so its fields stay the same views for its whole
 * life.
 */
package com.torberex.image.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/fragment_camera.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentCameraBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Not a separate child: the constructor sets it to the root layout, so container and getRoot
     * return one object.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final androidx.camera.view.PreviewView cameraPreview;

    @NonNull
    public final android.widget.ImageView ivThumb;

    @NonNull
    public final android.widget.TextView tvThumb;

    @NonNull
    public final android.widget.ImageView btnTakePhoto;

    @NonNull
    public final android.widget.ImageView btnFlash;

    @NonNull
    public final android.widget.TextView tvFlash;

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    private FragmentCameraBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.camera.view.PreviewView cameraPreview, @NonNull android.widget.ImageView ivThumb, @NonNull android.widget.TextView tvThumb, @NonNull android.widget.ImageView btnTakePhoto, @NonNull android.widget.ImageView btnFlash, @NonNull android.widget.TextView tvFlash, @NonNull android.widget.ProgressBar pbLoading) {
        this.rootView = rootView;
        this.container = rootView;
        this.cameraPreview = cameraPreview;
        this.ivThumb = ivThumb;
        this.tvThumb = tvThumb;
        this.btnTakePhoto = btnTakePhoto;
        this.btnFlash = btnFlash;
        this.tvFlash = tvFlash;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only; attaching is left to the next step, so
        // the binding is built the same way in both cases.
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        // When attachToParent is true the parent must not be null; the one-argument overload
        // passes null and false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraBinding bind(@NonNull View rootView) {
        // The layout's top view must be a ConstraintLayout or this cast throws; each child is then
        // cast to the type its field declares.
        return new FragmentCameraBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (androidx.camera.view.PreviewView) rootView.findViewById(R.id.camera_preview),
                (android.widget.ImageView) rootView.findViewById(R.id.iv_thumb),
                (android.widget.TextView) rootView.findViewById(R.id.tv_thumb),
                (android.widget.ImageView) rootView.findViewById(R.id.btn_take_photo),
                (android.widget.ImageView) rootView.findViewById(R.id.btn_flash),
                (android.widget.TextView) rootView.findViewById(R.id.tv_flash),
                (android.widget.ProgressBar) rootView.findViewById(R.id.pb_loading));
    }
}
