/*
 * Wraps a popup layout whose root is itself a ListView, exposing that one view both as the root
 * and as listView. Inflation goes through bind, which checks the root for null and casts it
 * instead of looking up any child by ID.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantatec.myplants.R;

public final class LayoutPopupListBinding implements ViewBinding {
    @NonNull
    public final ListView rootView;

    @NonNull
    public final ListView listView;

    public LayoutPopupListBinding(@NonNull ListView rootView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so that root is the ListView itself, then attaches it only on
        // request.
        View root = inflater.inflate(R.layout.layout_popup_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupListBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException naming the parameter, before either
        // cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is the list itself
        ListView listView = (ListView) rootView;

        // rootView and listView refer to the same object. The cast throws ClassCastException if
        // the layout's root is not a ListView.
        return new LayoutPopupListBinding((ListView) rootView, listView);
    }
}
