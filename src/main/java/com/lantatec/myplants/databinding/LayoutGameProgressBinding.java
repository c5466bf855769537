/*
 * Holds typed references to the seven children of the game progress layout and its
 * ConstraintLayout root. The children are two image views, two MaterialTextViews, a
 * StrokeTextView, a ProgressBar and a MyLottieAnimationView. Both inflate overloads end in bind,
 * which looks up each child by ID in a fixed order and passes them to the constructor. A binding
 * is produced only when every lookup succeeds, so every field is non-null once the object exists.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.lantatec.myplants.widget.StrokeTextView;
import com.lantatec.myplants.widget.lottieAnimationView.MyLottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutGameProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView contentItem;

    @NonNull
    public final MaterialTextView gameProgressText;

    @NonNull
    public final StrokeTextView gameProgressElement;

    @NonNull
    public final ProgressBar gameProgressBar;

    @NonNull
    public final MyLottieAnimationView gameProgressItem;

    @NonNull
    public final MaterialTextView gameProgressTip;

    @NonNull
    public final ImageView privacyElement;

    public LayoutGameProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contentItem,
            @NonNull MaterialTextView gameProgressText, @NonNull StrokeTextView gameProgressElement,
            @NonNull ProgressBar gameProgressBar, @NonNull MyLottieAnimationView gameProgressItem,
            @NonNull MaterialTextView gameProgressTip, @NonNull ImageView privacyElement) {
        this.rootView = rootView;
        this.contentItem = contentItem;
        this.gameProgressText = gameProgressText;
        this.gameProgressElement = gameProgressElement;
        this.gameProgressBar = gameProgressBar;
        this.gameProgressItem = gameProgressItem;
        this.gameProgressTip = gameProgressTip;
        this.privacyElement = privacyElement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false so that inflate returns the layout's own root
        // rather than the parent. Attachment, when requested, is then done by hand with addView.
        View root = inflater.inflate(R.layout.layout_game_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGameProgressBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, so a break leaves id naming the first
        // view that was not found; later lookups are skipped.
        missingId: {
            id = R.id.content_item;
            ImageView contentItem = ViewBindings.findChildViewById(rootView, id);
            if (contentItem == null) {
                break missingId;
            }

            id = R.id.game_progress_text;
            MaterialTextView gameProgressText = ViewBindings.findChildViewById(rootView, id);
            if (gameProgressText == null) {
                break missingId;
            }

            id = R.id.game_progress_element;
            StrokeTextView gameProgressElement = ViewBindings.findChildViewById(rootView, id);
            if (gameProgressElement == null) {
                break missingId;
            }

            id = R.id.game_progress_bar;
            ProgressBar gameProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (gameProgressBar == null) {
                break missingId;
            }

            id = R.id.game_progress_item;
            MyLottieAnimationView gameProgressItem = ViewBindings.findChildViewById(rootView, id);
            if (gameProgressItem == null) {
                break missingId;
            }

            id = R.id.game_progress_tip;
            MaterialTextView gameProgressTip = ViewBindings.findChildViewById(rootView, id);
            if (gameProgressTip == null) {
                break missingId;
            }

            id = R.id.privacy_element;
            ImageView privacyElement = ViewBindings.findChildViewById(rootView, id);
            if (privacyElement == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so a view with any other root
            // type fails here with ClassCastException.
            return new LayoutGameProgressBinding((ConstraintLayout) rootView, contentItem, gameProgressText,
                    gameProgressElement, gameProgressBar, gameProgressItem, gameProgressTip, privacyElement);
        }
        // Converts the numeric ID into its resource name (package, type and entry, e.g. ending in
        // id/game_progress_tip) so the exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
