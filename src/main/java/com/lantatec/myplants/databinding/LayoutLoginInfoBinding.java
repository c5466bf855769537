/*
 * Holds typed references to the nine children of the login info layout and its ConstraintLayout
 * root. Six children are AppCompatTextViews; the rest are an ImageFilterView, an ImageView and a
 * TextView. Callers inflate through either inflate overload or hand an inflated view to bind. bind
 * searches for each child by ID in a fixed order and builds the binding only if all nine are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;

public final class LayoutLoginInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView accountText;

    @NonNull
    public final AppCompatTextView firstNameText;

    @NonNull
    public final AppCompatTextView lastNameText;

    /**
     * An ImageFilterView from ConstraintLayout's utils, not a text view, despite the name.
     */
    @NonNull
    public final ImageFilterView logoLabel;

    @NonNull
    public final AppCompatTextView loverText;

    /**
     * Despite its name, this field holds an ImageView, found under R.id.points_text.
     */
    @NonNull
    public final ImageView pointsText;

    @NonNull
    public final AppCompatTextView profileLabel;

    @NonNull
    public final AppCompatTextView stikerLabel;

    @NonNull
    public final TextView textDontHaveAccount;

    /**
     * The argument order follows the field order, and bind passes the views in that same order; a
     * new view must be added to the fields, this constructor and bind together.
     */
    public LayoutLoginInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView accountText,
            @NonNull AppCompatTextView firstNameText, @NonNull AppCompatTextView lastNameText,
            @NonNull ImageFilterView logoLabel, @NonNull AppCompatTextView loverText, @NonNull ImageView pointsText,
            @NonNull AppCompatTextView profileLabel, @NonNull AppCompatTextView stikerLabel,
            @NonNull TextView textDontHaveAccount) {
        this.rootView = rootView;
        this.accountText = accountText;
        this.firstNameText = firstNameText;
        this.lastNameText = lastNameText;
        this.logoLabel = logoLabel;
        this.loverText = loverText;
        this.pointsText = pointsText;
        this.profileLabel = profileLabel;
        this.stikerLabel = stikerLabel;
        this.textDontHaveAccount = textDontHaveAccount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no parent layout params until
        // added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root itself; the optional
        // addView then attaches it without changing what bind receives.
        View root = inflater.inflate(R.layout.layout_login_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID first, so the break leaves id set to the first child not
        // found and the later lookups are skipped.
        missingId: {
            id = R.id.account_text;
            AppCompatTextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }

            id = R.id.first_name_text;
            AppCompatTextView firstNameText = ViewBindings.findChildViewById(rootView, id);
            if (firstNameText == null) {
                break missingId;
            }

            id = R.id.last_name_text;
            AppCompatTextView lastNameText = ViewBindings.findChildViewById(rootView, id);
            if (lastNameText == null) {
                break missingId;
            }

            id = R.id.logo_label;
            ImageFilterView logoLabel = ViewBindings.findChildViewById(rootView, id);
            if (logoLabel == null) {
                break missingId;
            }

            id = R.id.lover_text;
            AppCompatTextView loverText = ViewBindings.findChildViewById(rootView, id);
            if (loverText == null) {
                break missingId;
            }

            id = R.id.points_text;
            ImageView pointsText = ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) {
                break missingId;
            }

            id = R.id.profile_label;
            AppCompatTextView profileLabel = ViewBindings.findChildViewById(rootView, id);
            if (profileLabel == null) {
                break missingId;
            }

            id = R.id.stiker_label;
            AppCompatTextView stikerLabel = ViewBindings.findChildViewById(rootView, id);
            if (stikerLabel == null) {
                break missingId;
            }

            id = R.id.text_dont_have_account;
            TextView textDontHaveAccount = ViewBindings.findChildViewById(rootView, id);
            if (textDontHaveAccount == null) {
                break missingId;
            }

            // The unchecked cast means a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view exception.
            return new LayoutLoginInfoBinding((ConstraintLayout) rootView, accountText, firstNameText, lastNameText,
                    logoLabel, loverText, pointsText, profileLabel, stikerLabel, textDontHaveAccount);
        }
        // getResourceName yields the full name of the missing ID, for example one ending in
        // id/stiker_label, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
