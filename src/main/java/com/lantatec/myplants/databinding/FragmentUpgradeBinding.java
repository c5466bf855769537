/*
 * Binds a layout whose root is a SmartRefreshLayout containing one RecyclerView. The inflate
 * overloads build the tree and route it through bind, which casts the root, finds the list by id
 * and stores the root under both rootView and mUpgradeRefresh.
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

public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout mUpgradeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentUpgradeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mUpgradeRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mUpgradeRefresh = mUpgradeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the manual addView below
    // needs a non-null parent.
    View root = inflater.inflate(2131492971, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before the
      // lookup.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = 2131296889;
      // If the list is not under the root, the break leaves id set to its id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentUpgradeBinding((SmartRefreshLayout) rootView, refreshLayout, recyclerView);
    }
    // Only a break reaches this line; id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
