/*
 * Gives typed access to the friends-record screen: avatar, banner, back button, icon, title, a
 * ViewPager2, and a RadioGroup with two tab buttons. inflate always ends in bind, which resolves
 * nine children under the root and throws on the first absent one, so an instance exists only with
 * every view present. The constructor takes its views in a different order from the field
 * declarations, so callers must follow the parameter list, not the field order.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantatec.myplants.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityFriendsRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatRadioButton tabFriends;

  @NonNull
  public final AppCompatRadioButton tabRecords;

  @NonNull
  public final RadioGroup tabGroup;

  /**
   * Parameter order matches the lookup order in bind, not the field order; swapping two same-typed
   * arguments such as tabFriends and tabRecords would still compile but would wire the buttons to
   * the wrong fields.
   */
  public ActivityFriendsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ImageView backButton,
      @NonNull MaterialTextView titleText, @NonNull AppCompatRadioButton tabFriends,
      @NonNull RadioGroup tabGroup, @NonNull ViewPager2 pager,
      @NonNull AppCompatRadioButton tabRecords, @NonNull ImageView icon,
      @NonNull ShapeableImageView banner) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.banner = banner;
    this.backButton = backButton;
    this.icon = icon;
    this.pager = pager;
    this.titleText = titleText;
    this.tabFriends = tabFriends;
    this.tabRecords = tabRecords;
    this.tabGroup = tabGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without parent-derived layout params, as for an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens below,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_friends_record, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message names the missing view.
    int id;
    // Lookups run in constructor-parameter order; when several views are absent, only the first in
    // this order is named in the exception.
    missingId: {
      id = 2131296552;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296555;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tab_friends;
      AppCompatRadioButton tabFriends = ViewBindings.findChildViewById(rootView, id);
      if (tabFriends == null) {
        break missingId;
      }

      id = R.id.tab_group;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = 2131296725;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_records;
      AppCompatRadioButton tabRecords = ViewBindings.findChildViewById(rootView, id);
      if (tabRecords == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.banner;
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFriendsRecordBinding((ConstraintLayout) rootView, avatar, backButton,
          titleText, tabFriends, tabGroup, pager, tabRecords, icon, banner);
    }
    // The failing id is converted to its resource name, so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
