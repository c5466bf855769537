/*
 * Binds the dialog_virtual layout, whose root is a FrameLayout, to three typed child fields.
 * Either inflate path ends in bind. bind requires btnAction, iv_loading and tvMessage in that
 * order and throws for the first one that is absent. The binding holds only these references and
 * never changes them.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.google.android.material.button.MaterialButton;

public final class DialogVirtualBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnAction;

    /**
     * Filled from id iv_loading, so the field name and the layout id differ.
     */
    @NonNull
    public final ImageView loading;

    @NonNull
    public final TextView tvMessage;

    public DialogVirtualBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnAction,
            @NonNull ImageView loading, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.loading = loading;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogVirtualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVirtualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false builds the root's layout params from parent without attaching
        // it; the attach step below is separate.
        View rootView = inflater.inflate(R.layout.dialog_virtual, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DialogVirtualBinding bind(@NonNull View rootView) {
        int id;
        // With nested checks, a missing btnAction is reported before the other two ids, even if
        // they are missing as well.
        id = R.id.btnAction;
        MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
        if (btnAction != null) {
          id = R.id.iv_loading;
          ImageView loading = ViewBindings.findChildViewById(rootView, id);
          if (loading != null) {
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage != null) {
              // The root must be a FrameLayout, or this cast throws ClassCastException.
              return new DialogVirtualBinding((FrameLayout) rootView, btnAction, loading, tvMessage);
            }
          }
        }
        // id still holds the failed lookup, so the message names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
