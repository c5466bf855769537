/*
 * Declares the data-binding base for the header layout: nine view references and the bindable
 * UserAssetsViewModel variable mUserAssets. A concrete subclass supplies setUserAssets and the
 * rebinding logic. The static inflate and bind methods hand the work to the data-binding runtime,
 * which builds the binding for R.layout.layout_head and returns it typed as this class. The
 * one-argument overloads pass DataBindingUtil's default component, so callers normally use those
 * instead of the deprecated two-argument forms.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantatec.myplants.R;
import com.lantatec.myplants.databind.user.UserAssetsViewModel;
import com.lantatec.myplants.widget.ScrollingNumView;
import com.lantatec.myplants.widget.StrokeTextView;

public abstract class LayoutHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView avatarFrame;

    @NonNull
    public final ImageFilterView badgeFrame;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconMiddle;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final ScrollingNumView scoreLeft;

    @NonNull
    public final ScrollingNumView scoreRight;

    @NonNull
    public final ImageView stikerFrame;

    @NonNull
    public final StrokeTextView titleText;

    /**
     * The view model the subclass reads when bindings run. Assign it through setUserAssets,
     * because only the setter marks the binding dirty and requests a rebind; a direct write is not
     * picked up.
     */
    @Bindable
    public UserAssetsViewModel mUserAssets;

    public LayoutHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageFilterView avatarFrame, ImageFilterView badgeFrame, ImageView iconLeft, ImageView iconMiddle,
            ImageView iconRight, ScrollingNumView scoreLeft, ScrollingNumView scoreRight, ImageView stikerFrame,
            StrokeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.badgeFrame = badgeFrame;
        this.iconLeft = iconLeft;
        this.iconMiddle = iconMiddle;
        this.iconRight = iconRight;
        this.scoreLeft = scoreLeft;
        this.scoreRight = scoreRight;
        this.stikerFrame = stikerFrame;
        this.titleText = titleText;
    }

    public abstract void setUserAssets(@Nullable UserAssetsViewModel userAssets);

    @NonNull
    public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment; the runtime creates the concrete binding for
        // layout_head and the generic parameter types the result.
        return ViewDataBinding.<LayoutHeadBinding>inflateInternal(inflater, R.layout.layout_head, null, false, component);
    }

    public static LayoutHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_head, so the runtime returns a
        // binding of this type for it.
        return (LayoutHeadBinding)bind(component, view, R.layout.layout_head);
    }
}
