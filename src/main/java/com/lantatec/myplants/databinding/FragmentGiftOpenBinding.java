/*
 * Binds the fragment_gift_open layout, whose root is a SmartRefreshLayout that holds a
 * RecyclerView under id rv_gift. bind casts the root before looking up the list. It stores that
 * root in both rootView and smartRefreshLayout.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGiftOpenBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both fields.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView rvGift;

    public FragmentGiftOpenBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView rvGift) {
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.rvGift = rvGift;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGiftOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build the root's layout params; the root is added to
        // parent solely by the addView below.
        View rootView = inflater.inflate(R.layout.fragment_gift_open, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentGiftOpenBinding bind(@NonNull View rootView) {
        int id;
        // The cast comes before the lookup, so a root of another class throws ClassCastException
        // even when rv_gift exists.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;
        id = R.id.rv_gift;
        // Returns null when no descendant carries rv_gift, which leads to the exception below.
        RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
        if (rvGift != null) {
          return new FragmentGiftOpenBinding(smartRefreshLayout, smartRefreshLayout, rvGift);
        }
        // With rv_gift the only id checked, the message always names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
