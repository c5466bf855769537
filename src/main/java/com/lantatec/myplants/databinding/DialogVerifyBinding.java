/*
 * Binds the views of the dialog_verify layout to six typed child fields plus the ConstraintLayout
 * root. Both inflate methods create the layout and pass its root to bind. bind looks up each view
 * by id in a fixed order and throws as soon as one is missing, naming that id. Two fields are
 * filled from ids that differ from the field names, so the layout must provide suitable views
 * under those ids.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogVerifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCopy;

    @NonNull
    public final TextView btnGoToVerify;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final MaterialTextView dialogTitle;

    @NonNull
    public final ShapeableImageView sivQrCode;

    @NonNull
    public final ImageView upHandleCode;

    /**
     * Only stores the references; callers normally go through bind, which guarantees that each one
     * is non-null.
     */
    public DialogVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCopy,
            @NonNull TextView btnGoToVerify, @NonNull TextView dialogMessage, @NonNull MaterialTextView dialogTitle,
            @NonNull ShapeableImageView sivQrCode, @NonNull ImageView upHandleCode) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnGoToVerify = btnGoToVerify;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.sivQrCode = sivQrCode;
        this.upHandleCode = upHandleCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using parent with attachToRoot false gives the root layout params from parent while
        // keeping attachment to the explicit addView below.
        View rootView = inflater.inflate(R.layout.dialog_verify, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DialogVerifyBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the current lookup, so the first one that fails is the one
        // named in the exception.
        id = R.id.btnCopy;
        ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
        if (btnCopy != null) {
          id = R.id.btnGoToVerify;
          TextView btnGoToVerify = ViewBindings.findChildViewById(rootView, id);
          if (btnGoToVerify != null) {
            id = R.id.dialogMessage;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage != null) {
              // dialogTitle is filled from the view with id desc, so the layout must hold a
              // MaterialTextView or a subclass of it under that id.
              id = R.id.desc;
              MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
              if (dialogTitle != null) {
                id = R.id.sivQrCode;
                ShapeableImageView sivQrCode = ViewBindings.findChildViewById(rootView, id);
                if (sivQrCode != null) {
                  // upHandleCode is filled from id red_gift_count_num_txt_bg_start, so the layout
                  // must place an ImageView under that id.
                  id = R.id.red_gift_count_num_txt_bg_start;
                  ImageView upHandleCode = ViewBindings.findChildViewById(rootView, id);
                  if (upHandleCode != null) {
                    // Reached only when all six lookups succeeded; a root that is not a
                    // ConstraintLayout throws ClassCastException here.
                    return new DialogVerifyBinding((ConstraintLayout) rootView, btnCopy, btnGoToVerify, dialogMessage,
                        dialogTitle, sivQrCode, upHandleCode);
                  }
                }
              }
            }
          }
        }
        // Turns the id that failed into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
