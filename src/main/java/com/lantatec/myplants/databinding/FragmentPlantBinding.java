/*
 * Wraps a layout whose root is a SmartRefreshLayout containing a RecyclerView, giving typed access
 * to both. inflate builds the tree and hands its root to bind, which casts the root and finds the
 * list by id. bind can also be called on a tree inflated elsewhere.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPlantBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final SmartRefreshLayout mPlantRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPlantBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mPlantRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mPlantRefresh = mPlantRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(2131492969, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before the lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-id error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = 2131296813;
      // This is the only required child; if it is absent, id already holds its value for the
      // message below.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPlantBinding((SmartRefreshLayout) rootView, refreshLayout, recyclerView);
    }
    // Only a break reaches this line; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
