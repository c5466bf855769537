/*
 * Binds the fragment_friends_record layout, whose root is a SmartRefreshLayout that holds a
 * RecyclerView under id rv_friends_record. bind first finds the list and only then casts the root.
 * It stores the root as both rootView and smartRecord.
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

public final class FragmentFriendsRecordBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvFriendsRecord;

    /**
     * The same object as rootView, because bind passes one reference for both fields.
     */
    @NonNull
    public final SmartRefreshLayout smartRecord;

    public FragmentFriendsRecordBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView rvFriendsRecord, @NonNull SmartRefreshLayout smartRecord) {
        this.rootView = rootView;
        this.rvFriendsRecord = rvFriendsRecord;
        this.smartRecord = smartRecord;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFriendsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendsRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without attaching it;
        // attaching happens only through addView below.
        View rootView = inflater.inflate(R.layout.fragment_friends_record, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentFriendsRecordBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.rv_friends_record;
        // Returns null when no descendant has rv_friends_record, which sends control to the
        // exception below.
        RecyclerView rvFriendsRecord = ViewBindings.findChildViewById(rootView, id);
        if (rvFriendsRecord != null) {
          // The cast happens only after the list is found, so a missing list is reported before a
          // root of the wrong class, which would throw ClassCastException here.
          SmartRefreshLayout smartRecord = (SmartRefreshLayout) rootView;
          return new FragmentFriendsRecordBinding(smartRecord, rvFriendsRecord, smartRecord);
        }
        // rv_friends_record is the only id checked, so it is the one named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
