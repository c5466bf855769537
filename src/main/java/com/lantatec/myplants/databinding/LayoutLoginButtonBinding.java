/*
 * Holds typed references to the five children of the login button layout and its ConstraintLayout
 * root: an AppCompatTextView, two FrameLayouts and two TextViews. Both inflate overloads end in
 * bind, which finds each child by ID and returns a binding only if all five exist. The FrameLayout
 * with ID label_login is stored in mFaceBook and the one with ID label_signup in mGoogleBtn, so
 * these field names differ from the IDs behind them.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;

public final class LayoutLoginButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView labelForgot;

    /**
     * Holds the view with ID label_login, which the constructor receives as its labelLogin
     * argument.
     */
    @NonNull
    public final FrameLayout mFaceBook;

    /**
     * Holds the view with ID label_signup, which the constructor receives as its labelSignup
     * argument.
     */
    @NonNull
    public final FrameLayout mGoogleBtn;

    @NonNull
    public final TextView loginLabel;

    @NonNull
    public final TextView signupLabel;

    /**
     * The argument order must match the call in bind; the third and fourth arguments land in
     * mFaceBook and mGoogleBtn respectively.
     */
    public LayoutLoginButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView labelForgot,
            @NonNull FrameLayout labelLogin, @NonNull FrameLayout labelSignup, @NonNull TextView loginLabel,
            @NonNull TextView signupLabel) {
        this.rootView = rootView;
        this.labelForgot = labelForgot;
        this.mFaceBook = labelLogin;
        this.mGoogleBtn = labelSignup;
        this.loginLabel = loginLabel;
        this.signupLabel = signupLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so that root is the layout's own ConstraintLayout, and attaches it
        // by hand only when asked.
        View root = inflater.inflate(R.layout.layout_login_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginButtonBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched, so on a miss the break leaves it pointing at that
        // view for the message below; lookups after the miss do not run.
        missingId: {
            id = R.id.label_forgot;
            AppCompatTextView labelForgot = ViewBindings.findChildViewById(rootView, id);
            if (labelForgot == null) {
                break missingId;
            }

            id = R.id.label_login;
            FrameLayout labelLogin = ViewBindings.findChildViewById(rootView, id);
            if (labelLogin == null) {
                break missingId;
            }

            id = R.id.label_signup;
            FrameLayout labelSignup = ViewBindings.findChildViewById(rootView, id);
            if (labelSignup == null) {
                break missingId;
            }

            id = R.id.login_label;
            TextView loginLabel = ViewBindings.findChildViewById(rootView, id);
            if (loginLabel == null) {
                break missingId;
            }

            id = R.id.signup_label;
            TextView signupLabel = ViewBindings.findChildViewById(rootView, id);
            if (signupLabel == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so any other root type throws
            // ClassCastException.
            return new LayoutLoginButtonBinding((ConstraintLayout) rootView, labelForgot, labelLogin, labelSignup,
                    loginLabel, signupLabel);
        }
        // The resource name of the missing ID, for example one ending in id/label_signup, makes
        // the exception identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
