/*
 * Binds the fragment_booster layout, whose root is itself a SmartRefreshLayout that holds a
 * RecyclerView under id rv_booster. bind casts the root first, then looks up the list. It exposes
 * the root twice, as rootView and as mBoosterRefresh, both pointing to one object.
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

public final class FragmentBoosterBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * The same object as rootView, because bind passes one reference for both; settings applied
     * through either field affect the same layout.
     */
    @NonNull
    public final SmartRefreshLayout mBoosterRefresh;

    @NonNull
    public final RecyclerView rvBooster;

    public FragmentBoosterBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull SmartRefreshLayout mBoosterRefresh, @NonNull RecyclerView rvBooster) {
        this.rootView = rootView;
        this.mBoosterRefresh = mBoosterRefresh;
        this.rvBooster = rvBooster;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for the root's layout params here; attaching is done
        // separately below.
        View rootView = inflater.inflate(R.layout.fragment_booster, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentBoosterBinding bind(@NonNull View rootView) {
        int id;
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException even when rv_booster is present.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;
        id = R.id.rv_booster;
        // Returns null when no descendant carries rv_booster, which leads to the exception below.
        RecyclerView rvBooster = ViewBindings.findChildViewById(rootView, id);
        if (rvBooster != null) {
          return new FragmentBoosterBinding(smartRefreshLayout, smartRefreshLayout, rvBooster);
        }
        // rv_booster is the only id checked, so it is the only name this message can carry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
