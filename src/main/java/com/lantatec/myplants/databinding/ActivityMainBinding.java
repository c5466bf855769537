/*
 * Declares the data-binding class for the activity_main layout: it holds one final reference to
 * each view the layout exposes and three bindable view-model fields, and it leaves the view-model
 * setters to a concrete subclass. Callers obtain an instance either from inflate, which builds a
 * new view tree from R.layout.activity_main, or from bind, which wraps a view tree that already
 * exists. Both routes pass a binding component to ViewDataBinding, and the parameterless overloads
 * supply DataBindingUtil's default component. After creating the binding, callers hand in the view
 * models through the setters so that the layout's expressions have data to read.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lantatec.myplants.R;
import com.lantatec.myplants.databind.gift.GiftAssetsViewModel;
import com.lantatec.myplants.databind.prop.PropAssetsViewModel;
import com.lantatec.myplants.databind.user.UserAssetsViewModel;
import com.lantatec.myplants.utils.countdown.CountDownTimeView;
import com.lantatec.myplants.widget.BubbleView;
import com.lantatec.myplants.widget.CountClickView;
import com.lantatec.myplants.widget.GameProgress;
import com.lantatec.myplants.widget.PropView;
import com.lantatec.myplants.widget.ScrollingNumView;
import com.lantatec.myplants.widget.lottieAnimationView.MyLottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.mbridge.msdk.out.MBBannerView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @Bindable
    public UserAssetsViewModel mUserAssetsViewModel;

    @Bindable
    public PropAssetsViewModel mPropAssetsViewModel;

    @Bindable
    public GiftAssetsViewModel mGiftAssetsViewModel;

    @NonNull
    public final ImageFilterView mLittle;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageFilterView mProgress3;

    @NonNull
    public final ImageView topIconImage;

    @NonNull
    public final ImageView bottomIconImage;

    @NonNull
    public final LinearLayout bottomBarLayout;

    @NonNull
    public final ImageView mProgress2;

    @NonNull
    public final BubbleView bubbleView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView shopImage;

    @NonNull
    public final ImageView settingsImage;

    @NonNull
    public final CountClickView clickCountView;

    @NonNull
    public final ScrollingNumView scrollingNumView;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final FrameLayout mGameLoading;

    @NonNull
    public final GameProgress gameProgress;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final ImageView rankImage;

    @NonNull
    public final ScrollingNumView scrollingCoinNumView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView menuImage;

    @NonNull
    public final ImageView mProgress1;

    @NonNull
    public final MyLottieAnimationView mLoadingLottie;

    @NonNull
    public final ImageView helpImage;

    @NonNull
    public final ImageView propIconImage;

    @NonNull
    public final MyLottieAnimationView firstLottieView;

    @NonNull
    public final MyLottieAnimationView mProp1Lottie;

    @NonNull
    public final MyLottieAnimationView mPropRightLottie;

    @NonNull
    public final MyLottieAnimationView mPropAuto;

    @NonNull
    public final PropView propView;

    @NonNull
    public final ImageView giftIconImage;

    @NonNull
    public final CountDownTimeView mSignCountDown;

    @NonNull
    public final ImageView timerIconImage;

    @NonNull
    public final MaterialTextView materialTitleTextView;

    @NonNull
    public final MyLottieAnimationView mTipsLottie;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final MBBannerView bannerAdView;

    @NonNull
    public final View bottomDividerView;

    @NonNull
    public final Guideline guideline;

    /**
     * Binding takes the view arguments in a fixed positional order, and several parameter names
     * differ from the fields they fill. The order of the arguments, not their names, decides which
     * view ends up in which field.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageFilterView avatarImageFilter, View dividerView, ImageFilterView frameImageFilter,
        ImageView topIconImage, ImageView bottomIconImage, LinearLayout bottomBarLayout,
        ImageView coinIconImage, BubbleView bubbleView, ImageView closeImage, ImageView shopImage,
        ImageView settingsImage, CountClickView clickCountView, ScrollingNumView scrollingNumView,
        DslTabLayout tabLayout, ConstraintLayout rootConstraintLayout, FrameLayout contentFrame,
        GameProgress gameProgress, ViewPager2 viewPager, AppCompatTextView titleTextView,
        ImageView rankImage, ScrollingNumView scrollingCoinNumView, LinearLayout actionLayout,
        ImageView menuImage, ImageView signImage, MyLottieAnimationView animationView,
        ImageView helpImage, ImageView propIconImage, MyLottieAnimationView firstLottieView,
        MyLottieAnimationView secondLottieView, MyLottieAnimationView thirdLottieView,
        MyLottieAnimationView fourthLottieView, PropView propView, ImageView giftIconImage,
        CountDownTimeView countDownTimeView, ImageView timerIconImage,
        MaterialTextView materialTitleTextView, MyLottieAnimationView fifthLottieView,
        LinearLayout footerLayout, MBBannerView bannerAdView, View bottomDividerView,
        Guideline guideline) {
        // The super call must run first. It hands the binding component, the root view and
        // _localFieldCount to ViewDataBinding, which sizes its tracking of observable local fields
        // from that count.
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as avatarImageFilter is stored in mLittle.
        this.mLittle = avatarImageFilter;
        this.dividerView = dividerView;
        this.mProgress3 = frameImageFilter;
        this.topIconImage = topIconImage;
        this.bottomIconImage = bottomIconImage;
        this.bottomBarLayout = bottomBarLayout;
        // The view passed as coinIconImage is stored in mProgress2.
        this.mProgress2 = coinIconImage;
        this.bubbleView = bubbleView;
        this.closeImage = closeImage;
        this.shopImage = shopImage;
        this.settingsImage = settingsImage;
        this.clickCountView = clickCountView;
        this.scrollingNumView = scrollingNumView;
        this.tabLayout = tabLayout;
        this.rootConstraintLayout = rootConstraintLayout;
        // The FrameLayout passed as contentFrame is stored in mGameLoading.
        this.mGameLoading = contentFrame;
        this.gameProgress = gameProgress;
        this.viewPager = viewPager;
        this.titleTextView = titleTextView;
        this.rankImage = rankImage;
        this.scrollingCoinNumView = scrollingCoinNumView;
        this.actionLayout = actionLayout;
        this.menuImage = menuImage;
        // The image passed as signImage is stored in mProgress1, and on the next line
        // animationView is stored in mLoadingLottie.
        this.mProgress1 = signImage;
        this.mLoadingLottie = animationView;
        this.helpImage = helpImage;
        this.propIconImage = propIconImage;
        this.firstLottieView = firstLottieView;
        // secondLottieView, thirdLottieView and fourthLottieView fill mProp1Lottie,
        // mPropRightLottie and mPropAuto, in that order, so reordering these arguments would swap
        // the animations.
        this.mProp1Lottie = secondLottieView;
        this.mPropRightLottie = thirdLottieView;
        this.mPropAuto = fourthLottieView;
        this.propView = propView;
        this.giftIconImage = giftIconImage;
        // The countdown view passed as countDownTimeView is stored in mSignCountDown.
        this.mSignCountDown = countDownTimeView;
        this.timerIconImage = timerIconImage;
        this.materialTitleTextView = materialTitleTextView;
        // fifthLottieView is stored in mTipsLottie.
        this.mTipsLottie = fifthLottieView;
        this.footerLayout = footerLayout;
        this.bannerAdView = bannerAdView;
        this.bottomDividerView = bottomDividerView;
        this.guideline = guideline;
    }

    /**
     * The subclass implements these setters. Each one accepts null, so any code that reads the
     * matching field must allow for a missing view model.
     */
    public abstract void setUserAssetsViewModel(@Nullable UserAssetsViewModel userAssetsViewModel);

    public abstract void setPropAssetsViewModel(@Nullable PropAssetsViewModel propAssetsViewModel);

    public abstract void setGiftAssetsViewModel(@Nullable GiftAssetsViewModel giftAssetsViewModel);

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToParent set to false, so the new root has no
        // parent. The caller must place binding.getRoot() into the window or a container itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Wraps an existing view tree using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type for the given layout id, so the result is
        // cast here. The cast relies on the view having been inflated from R.layout.activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
