/*
 * Inflates the crop screen's layout or wraps an already inflated one, and exposes its image views,
 * hint, buttons, progress bar and two view groups as final fields. Both inflate overloads go
 * through bind, which looks each view up once by id, so the fields keep pointing at the same views
 * for the binding's life. The root is exposed twice, through getRoot and as containerLayout.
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
 * View binding of res/layout/fragment_detect_image_crop.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentDetectImageCropBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    @NonNull
    public final com.torberex.image.rectangle.detection.widget.ImageEditView cropImage;

    @NonNull
    public final android.widget.ImageView ivResult;

    @NonNull
    public final android.widget.LinearLayout layoutHint;

    @NonNull
    public final android.widget.TextView tvHint;

    @NonNull
    public final android.widget.TextView btnCrop;

    @NonNull
    public final android.widget.ImageView btnCamera;

    @NonNull
    public final android.widget.ImageView btnRotate;

    @NonNull
    public final android.widget.ImageView btnDone;

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    /**
     * A ConstraintLayout Group holds no views itself; setting its visibility applies to every view
     * it references in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupEdit;

    /**
     * Like groupEdit, its visibility is passed on to the views it references, so one call can show
     * or hide that whole set.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupConfirm;

    private FragmentDetectImageCropBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.torberex.image.rectangle.detection.widget.ImageEditView cropImage, @NonNull android.widget.ImageView ivResult, @NonNull android.widget.LinearLayout layoutHint, @NonNull android.widget.TextView tvHint, @NonNull android.widget.TextView btnCrop, @NonNull android.widget.ImageView btnCamera, @NonNull android.widget.ImageView btnRotate, @NonNull android.widget.ImageView btnDone, @NonNull android.widget.ProgressBar pbLoading, @NonNull androidx.constraintlayout.widget.Group groupEdit, @NonNull androidx.constraintlayout.widget.Group groupConfirm) {
        this.rootView = rootView;
        // containerLayout and rootView are one object, so a change made through either shows on
        // the other.
        this.containerLayout = rootView;
        this.cropImage = cropImage;
        this.ivResult = ivResult;
        this.layoutHint = layoutHint;
        this.tvHint = tvHint;
        this.btnCrop = btnCrop;
        this.btnCamera = btnCamera;
        this.btnRotate = btnRotate;
        this.btnDone = btnDone;
        this.pbLoading = pbLoading;
        this.groupEdit = groupEdit;
        this.groupConfirm = groupConfirm;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetectImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetectImageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // parameters while leaving it detached.
        View root = inflater.inflate(R.layout.fragment_detect_image_crop, parent, false);
        // A true attachToParent needs a non-null parent; the one-argument inflate passes null and
        // false and so skips this.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetectImageCropBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout for this cast; every other argument is found by id
        // under it and cast to the type its field declares.
        return new FragmentDetectImageCropBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (com.torberex.image.rectangle.detection.widget.ImageEditView) rootView.findViewById(R.id.crop_image),
                (android.widget.ImageView) rootView.findViewById(R.id.iv_result),
                (android.widget.LinearLayout) rootView.findViewById(R.id.layout_hint),
                (android.widget.TextView) rootView.findViewById(R.id.tv_hint),
                (android.widget.TextView) rootView.findViewById(R.id.btn_crop),
                (android.widget.ImageView) rootView.findViewById(R.id.btn_camera),
                (android.widget.ImageView) rootView.findViewById(R.id.btn_rotate),
                (android.widget.ImageView) rootView.findViewById(R.id.btn_done),
                (android.widget.ProgressBar) rootView.findViewById(R.id.pb_loading),
                (androidx.constraintlayout.widget.Group) rootView.findViewById(R.id.group_edit),
                (androidx.constraintlayout.widget.Group) rootView.findViewById(R.id.group_confirm));
    }
}
