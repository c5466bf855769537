/*
 * Binds the fragment_gift_record layout, whose root is a SmartRefreshLayout that holds a
 * RecyclerView under id rv_gift_record. bind casts the root first and then requires the list. The
 * root is stored in both rootView and smartRefreshLayout.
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

public final class FragmentGiftRecordBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * The same object as rootView, because bind passes one cast reference for both fields.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView rvGiftRecord;

    public FragmentGiftRecordBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView rvGiftRecord) {
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.rvGiftRecord = rvGiftRecord;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent while leaving
        // attachment to the explicit step below.
        View rootView = inflater.inflate(R.layout.fragment_gift_record, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentGiftRecordBinding bind(@NonNull View rootView) {
        int id;
        // The cast runs before the lookup, so a root of another class fails with
        // ClassCastException even when rv_gift_record is present.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;
        id = R.id.rv_gift_record;
        // Returns null when no descendant has rv_gift_record, which sends control to the exception
        // below.
        RecyclerView rvGiftRecord = ViewBindings.findChildViewById(rootView, id);
        if (rvGiftRecord != null) {
          return new FragmentGiftRecordBinding(smartRefreshLayout, smartRefreshLayout, rvGiftRecord);
        }
        // rv_gift_record is the only id checked, so the message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
