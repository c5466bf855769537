/*
 * Declares the data-bound contract for the invite screen: typed final view fields, the included
 * head layout as its own LayoutHeadBinding, and a bindable UserAssetsViewModel. The class is
 * abstract and setViewModel has no body here; ActivityInviteBindingImpl supplies the change
 * tracking. inflate and bind rely on ViewDataBinding to build the concrete binding for
 * R.layout.activity_invite, and callers then pass a view model so the layout's expressions have
 * data to read.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lantatec.myplants.R;
import com.lantatec.myplants.databind.user.UserAssetsViewModel;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * The included head layout is exposed as its own binding object rather than a plain View, so its
   * views and variables are reached through it.
   */
  @NonNull
  public final LayoutHeadBinding headLayout;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final AppCompatTextView ruleText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatRadioButton tabOne;

  @NonNull
  public final AppCompatTextView tabOneText;

  @NonNull
  public final AppCompatRadioButton tabTwo;

  @NonNull
  public final AppCompatRadioButton tabThree;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Holds the last view model given to setViewModel; it may be null, and the binding reads it
   * again on each rebind.
   */
  @Bindable
  public UserAssetsViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks for change
   * notifications; it is passed to super before any view is stored.
   */
  public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, AppCompatTextView codeText, AppCompatTextView ruleText,
      ImageView shareIcon, ImageView copyIcon, AppCompatTextView footerText, ImageView qrImage,
      AppCompatRadioButton tabTwo, AppCompatTextView tabOneText, AppCompatRadioButton tabOne,
      LayoutHeadBinding headLayout, RadioGroup tabGroup, AppCompatTextView titleText,
      ViewPager2 pager, AppCompatRadioButton tabThree, AppCompatTextView valueText,
      ImageView bannerImage, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.codeText = codeText;
    this.footerText = footerText;
    this.headLayout = headLayout;
    this.qrImage = qrImage;
    this.ruleText = ruleText;
    this.pager = pager;
    this.shareIcon = shareIcon;
    this.copyIcon = copyIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabOne = tabOne;
    this.tabOneText = tabOneText;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.tabGroup = tabGroup;
    this.bannerImage = bannerImage;
    this.valueText = valueText;
  }

  public abstract void setViewModel(@Nullable UserAssetsViewModel viewModel);

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root has no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.activity_invite, and the cast relies on that layout
    // resolving to this binding type.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
