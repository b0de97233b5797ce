/*
 * Gives typed access to the sign-up form under a ConstraintLayout root. It exposes four text
 * inputs, seven CheckBox fields each declared beside a TextView, several detail texts, the sign-up
 * and sign-in buttons, an icon, a spinner and a Group. inflate creates the layout and passes its
 * root to bind. bind looks up twenty-eight views by id and passes them, in constructor order, to
 * the private constructor, which only stores them.
 */
package com.torberex.menu.translation.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/fragment_sign_up.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentSignUpBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. The cast in bind fixes it as a ConstraintLayout, so a
     * layout whose root is another type fails there.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * TextInputLayout is the Material wrapper around an edit field; the typed text lives in its
     * child EditText, reached through getEditText.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputId;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputPassword;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputNativeLanguage;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvAlreadySigned;

    @NonNull
    public final android.widget.Button btnSignIn;

    @NonNull
    public final android.widget.TextView tvNativeLanguageDesc;

    @NonNull
    public final android.widget.TextView tvServiceDetail;

    @NonNull
    public final android.widget.TextView tvPrivacyDetail;

    @NonNull
    public final android.widget.TextView tvPrivacyOptionalDetail;

    @NonNull
    public final android.widget.Button btnSignUp;

    /**
     * cbAll through tvEvent alternate CheckBox then TextView, seven pairs in all, and both the
     * constructor and bind keep that same alternation.
     */
    @NonNull
    public final android.widget.CheckBox cbAll;

    @NonNull
    public final android.widget.TextView tvAll;

    @NonNull
    public final android.widget.CheckBox cbService;

    @NonNull
    public final android.widget.TextView tvService;

    @NonNull
    public final android.widget.CheckBox cbPrivacy;

    @NonNull
    public final android.widget.TextView tvPrivacy;

    @NonNull
    public final android.widget.CheckBox cbPrivacyOptional;

    @NonNull
    public final android.widget.TextView tvPrivacyOptional;

    @NonNull
    public final android.widget.CheckBox cbThird;

    @NonNull
    public final android.widget.TextView tvThird;

    @NonNull
    public final android.widget.CheckBox cbAge;

    @NonNull
    public final android.widget.TextView tvAge;

    @NonNull
    public final android.widget.CheckBox cbEvent;

    @NonNull
    public final android.widget.TextView tvEvent;

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    /**
     * A ConstraintLayout Group is a helper rather than a container: it refers to other views by
     * id, and setting its visibility applies to each view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupBottomWidget;

    /**
     * Takes the root and then the views in the exact order bind passes them. With many parameters
     * of repeated types, swapping two TextViews or CheckBoxes still compiles but binds the wrong
     * view, so a change here must be made in the same position in bind.
     */
    private FragmentSignUpBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.textfield.TextInputLayout inputEmail, @NonNull com.google.android.material.textfield.TextInputLayout inputId, @NonNull com.google.android.material.textfield.TextInputLayout inputPassword, @NonNull com.google.android.material.textfield.TextInputLayout inputNativeLanguage, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.TextView tvAlreadySigned, @NonNull android.widget.Button btnSignIn, @NonNull android.widget.TextView tvNativeLanguageDesc, @NonNull android.widget.TextView tvServiceDetail, @NonNull android.widget.TextView tvPrivacyDetail, @NonNull android.widget.TextView tvPrivacyOptionalDetail, @NonNull android.widget.Button btnSignUp, @NonNull android.widget.CheckBox cbAll, @NonNull android.widget.TextView tvAll, @NonNull android.widget.CheckBox cbService, @NonNull android.widget.TextView tvService, @NonNull android.widget.CheckBox cbPrivacy, @NonNull android.widget.TextView tvPrivacy, @NonNull android.widget.CheckBox cbPrivacyOptional, @NonNull android.widget.TextView tvPrivacyOptional, @NonNull android.widget.CheckBox cbThird, @NonNull android.widget.TextView tvThird, @NonNull android.widget.CheckBox cbAge, @NonNull android.widget.TextView tvAge, @NonNull android.widget.CheckBox cbEvent, @NonNull android.widget.TextView tvEvent, @NonNull android.widget.ProgressBar pbLoading, @NonNull androidx.constraintlayout.widget.Group groupBottomWidget) {
        this.rootView = rootView;
        this.inputEmail = inputEmail;
        this.inputId = inputId;
        this.inputPassword = inputPassword;
        this.inputNativeLanguage = inputNativeLanguage;
        this.ivIcon = ivIcon;
        this.tvAlreadySigned = tvAlreadySigned;
        this.btnSignIn = btnSignIn;
        this.tvNativeLanguageDesc = tvNativeLanguageDesc;
        this.tvServiceDetail = tvServiceDetail;
        this.tvPrivacyDetail = tvPrivacyDetail;
        this.tvPrivacyOptionalDetail = tvPrivacyOptionalDetail;
        this.btnSignUp = btnSignUp;
        this.cbAll = cbAll;
        this.tvAll = tvAll;
        this.cbService = cbService;
        this.tvService = tvService;
        this.cbPrivacy = cbPrivacy;
        this.tvPrivacy = tvPrivacy;
        this.cbPrivacyOptional = cbPrivacyOptional;
        this.tvPrivacyOptional = tvPrivacyOptional;
        this.cbThird = cbThird;
        this.tvThird = tvThird;
        this.cbAge = cbAge;
        this.tvAge = tvAge;
        this.cbEvent = cbEvent;
        this.tvEvent = tvEvent;
        this.pbLoading = pbLoading;
        this.groupBottomWidget = groupBottomWidget;
    }

    /**
     * Returns the stored root typed as ConstraintLayout through the covariant return, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the next lines; the parent, if given, still supplies
        // layout params to the root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View rootView) {
        // Each cast runs here, so a view with one of these ids but another type throws
        // ClassCastException at bind time. findViewById also matches the root itself and returns
        // the first match in the tree, so ids need to stay unique within the layout.
        return new FragmentSignUpBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_email),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_id),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_password),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_native_language),
                (android.widget.ImageView) rootView.findViewById(R.id.iv_icon),
                (android.widget.TextView) rootView.findViewById(R.id.tv_already_signed),
                (android.widget.Button) rootView.findViewById(R.id.btn_sign_in),
                (android.widget.TextView) rootView.findViewById(R.id.tv_native_language_desc),
                (android.widget.TextView) rootView.findViewById(R.id.tv_service_detail),
                (android.widget.TextView) rootView.findViewById(R.id.tv_privacy_detail),
                (android.widget.TextView) rootView.findViewById(R.id.tv_privacy_optional_detail),
                (android.widget.Button) rootView.findViewById(R.id.btn_sign_up),
                (android.widget.CheckBox) rootView.findViewById(R.id.cb_all),
                (android.widget.TextView) rootView.findViewById(R.id.tv_all),
                (android.widget.CheckBox) rootView.findViewById(R.id.cb_service),
                (android.widget.TextView) rootView.findViewById(R.id.tv_service),
                (android.widget.CheckBox) rootView.findViewById(R.id.cb_privacy),
                (android.widget.TextView) rootView.findViewById(R.id.tv_privacy),
                (android.widget.CheckBox) rootView.findViewById(R.id.cb_privacy_optional),
                (android.widget.TextView) rootView.findViewById(R.id.tv_privacy_optional),
                (android.widget.CheckBox) rootView.findViewById(R.id.cb_third),
                (android.widget.TextView) rootView.findViewById(R.id.tv_third),
                (android.widget.CheckBox) rootView.findViewById(R.id.cb_age),
                (android.widget.TextView) rootView.findViewById(R.id.tv_age),
                (android.widget.CheckBox) rootView.findViewById(R.id.cb_event),
                (android.widget.TextView) rootView.findViewById(R.id.tv_event),
                (android.widget.ProgressBar) rootView.findViewById(R.id.pb_loading),
                (androidx.constraintlayout.widget.Group) rootView.findViewById(R.id.group_bottom_widget));
    }
}
