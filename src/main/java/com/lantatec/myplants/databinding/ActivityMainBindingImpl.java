/*
 * Binds the main screen's views to three view models (gift, user and prop), each of which exposes
 * its values as LiveData. Setters and LiveData change callbacks only set bits in dirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, re-reads each LiveData
 * whose bit is set, moves its observer, and pushes the value into a view through a static binding
 * adapter. Bits 0–19 stand for the twenty observed LiveData, indexed by the same local field id
 * that onFieldChange and updateLiveDataRegistration use. Bits 20–22 stand for the three view
 * models, and bit 23 requests a full refresh. Every read and write of dirtyFlags happens under the
 * instance lock.
 */
package com.lantatec.myplants.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lantatec.myplants.BR;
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

import unnamed.ViewBindingAdapters;

/**
 * The unchecked warnings come from onFieldChange, which casts a plain Object to a typed
 * MutableLiveData, and from executeBindings, which works with raw LiveData.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ActivityMainBindingImpl extends ActivityMainBinding {

    // There are no included layouts, so mapBindings has no nested bindings to build.
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdsByKey;

    static {
        // Maps view ids to slots 11–40 of the bindings array that mapBindings fills. Slots 0–10
        // hold the views whose tags the constructor clears.
        viewIdsByKey = new SparseIntArray();
        viewIdsByKey.put(R.id.view_plant, 11);
        viewIdsByKey.put(R.id.layout_sun_top, 12);
        viewIdsByKey.put(R.id.layout_water_top, 13);
        viewIdsByKey.put(R.id.layout_health_top, 14);
        viewIdsByKey.put(R.id.click_count_view, 15);
        viewIdsByKey.put(R.id.coin_num_view, 16);
        viewIdsByKey.put(R.id.count_num_view, 17);
        viewIdsByKey.put(R.id.count_num_view_left, 18);
        viewIdsByKey.put(R.id.img_shop, 19);
        viewIdsByKey.put(R.id.img_playground, 20);
        viewIdsByKey.put(R.id.img_plant, 21);
        viewIdsByKey.put(R.id.img_chest, 22);
        viewIdsByKey.put(R.id.img_game, 23);
        viewIdsByKey.put(R.id.guideLine_h, 24);
        viewIdsByKey.put(R.id.level_num_view, 25);
        viewIdsByKey.put(R.id.layout_offset, 26);
        viewIdsByKey.put(R.id.layout_AD, 27);
        viewIdsByKey.put(R.id.view_box, 28);
        viewIdsByKey.put(R.id.img_toolbar, 29);
        viewIdsByKey.put(R.id.dsl_tabLayout, 30);
        viewIdsByKey.put(R.id.btn_settings, 31);
        viewIdsByKey.put(R.id.img_logo, 32);
        viewIdsByKey.put(R.id.btn_info, 33);
        viewIdsByKey.put(R.id.view_ruby, 34);
        viewIdsByKey.put(R.id.layout_auto_coin, 35);
        viewIdsByKey.put(R.id.layout_auto_score, 36);
        viewIdsByKey.put(R.id.layout_auto_time, 37);
        viewIdsByKey.put(R.id.layoutBoard, 38);
        viewIdsByKey.put(R.id.view_pager, 39);
        viewIdsByKey.put(R.id.pageFragment, 40);
    }

    // Each bit marks one observed LiveData or bound view model as changed since the last binding pass.
    public long dirtyFlags = -1L;

    // mapBindings walks the inflated tree once and fills a 41-slot array (slots 0–40) by id or
    // tag. This constructor then hands that array to the main constructor.
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includes, viewIdsByKey));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of LiveData observer slots, one for each local field id from 0 to
        // 19. Each array slot is cast to the view type the superclass expects at that parameter
        // position.
        super(bindingComponent, root, 20
                , (ImageFilterView) bindings[15]
                , (View) bindings[27]
                , (ImageFilterView) bindings[17]
                , (ImageView) bindings[16]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[28]
                , (ImageView) bindings[33]
                , (BubbleView) bindings[38]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (CountClickView) bindings[7]
                , (ScrollingNumView) bindings[1]
                , (DslTabLayout) bindings[31]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[39]
                , (GameProgress) bindings[3]
                , (ViewPager2) bindings[30]
                , (AppCompatTextView) bindings[10]
                , (ImageView) bindings[9]
                , (ScrollingNumView) bindings[2]
                , (LinearLayout) bindings[26]
                , (ImageView) bindings[21]
                , (ImageView) bindings[11]
                , (MyLottieAnimationView) bindings[40]
                , (ImageView) bindings[20]
                , (ImageView) bindings[19]
                , (MyLottieAnimationView) bindings[6]
                , (MyLottieAnimationView) bindings[37]
                , (MyLottieAnimationView) bindings[36]
                , (MyLottieAnimationView) bindings[35]
                , (PropView) bindings[8]
                , (ImageView) bindings[22]
                , (CountDownTimeView) bindings[24]
                , (ImageView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (MyLottieAnimationView) bindings[34]
                , (LinearLayout) bindings[25]
                , (MBBannerView) bindings[29]
                , (View) bindings[32]
                , (Guideline) bindings[23]
        );
        // Clears the tag of each view held in slots 0–10 now that mapping has placed it in the
        // array.
        this.clickCountView.setTag(null);
        this.scrollingNumView.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.gameProgress.setTag(null);
        this.titleTextView.setTag(null);
        this.rankImage.setTag(null);
        this.scrollingCoinNumView.setTag(null);
        this.firstLottieView.setTag(null);
        this.propView.setTag(null);
        this.timerIconImage.setTag(null);
        this.materialTitleTextView.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // This must come last. It replaces the -1 start value with the full-refresh bit and
        // schedules the first pass, which reads every view model whether or not one has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 23 alone is enough because every read and apply
            // mask in executeBindings contains 0x800000, so every section runs again. Any single
            // bits set earlier are covered by it.
            dirtyFlags = 0x800000L;
        }
        // Schedules a later pass instead of binding now, so several invalidations made before that
        // pass share one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due, including the full-refresh bit left by the
            // constructor.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These three variables are the only ones this layout accepts. Any other id returns
        // false without touching state, so the caller can tell the variable does not belong here.
        if (BR.giftAssetsViewModel == variableId) {
            setGiftAssetsViewModel((GiftAssetsViewModel) variable);
        } else if (BR.userAssetsViewModel == variableId) {
            setUserAssetsViewModel((com.lantatec.myplants.databind.user.UserAssetsViewModel) variable);
        } else if (BR.propAssetsViewModel == variableId) {
            setPropAssetsViewModel((com.lantatec.myplants.databind.prop.PropAssetsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiftAssetsViewModel(@Nullable GiftAssetsViewModel GiftAssetsViewModel) {
        // The field is written outside the lock, and executeBindings copies it into a local once
        // per pass.
        this.mGiftAssetsViewModel = GiftAssetsViewModel;
        synchronized (this) {
            // Bit 0x100000 is part of every gift read mask. A new or null view model therefore
            // makes the next pass read all four gift LiveData again and move their observers to
            // the new instances.
            dirtyFlags |= 0x100000L;
        }
        // Tells observers of this binding that the variable changed, then requests the rebind that
        // applies it.
        notifyPropertyChanged(BR.giftAssetsViewModel);
        super.requestRebind();
    }

    @Override
    public void setUserAssetsViewModel(@Nullable UserAssetsViewModel UserAssetsViewModel) {
        this.mUserAssetsViewModel = UserAssetsViewModel;
        synchronized (this) {
            // Bit 0x200000 is part of all eight user read masks, so swapping the view model
            // refreshes diamonds, gold, money, progress, maximum, text, the full flag and treasure
            // level together.
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.userAssetsViewModel);
        super.requestRebind();
    }

    @Override
    public void setPropAssetsViewModel(@Nullable PropAssetsViewModel PropAssetsViewModel) {
        this.mPropAssetsViewModel = PropAssetsViewModel;
        synchronized (this) {
            // Bit 0x400000 is part of all eight prop read masks, so a new view model refreshes
            // every PropView value and re-registers each prop LiveData.
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.propAssetsViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot a LiveData was registered under in executeBindings, so case
        // n casts to that slot's LiveData type and sets bit 1 << n. A true return makes the
        // framework request a rebind. Unknown ids fall through and return false.
        switch (localFieldId) {
            case 0:
                return onUserDiamondChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onUserProgressFullChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onProp1NumChanged((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onProp2NumChanged((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onUserProgressMaxChanged((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onUserProgressChanged((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onProp2LevelChanged((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onGiftMaxLevelChanged((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onUserGoldChanged((MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onAutoLeftChanged((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onGiftCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onUserMoneyChanged((MutableLiveData<String>) object, fieldId);
            case 12:
                return onProp1LevelChanged((MutableLiveData<Integer>) object, fieldId);
            case 13:
                return onProp3LevelChanged((MutableLiveData<Integer>) object, fieldId);
            case 14:
                return onProp3NumChanged((MutableLiveData<Integer>) object, fieldId);
            case 15:
                return onGiftCanContinueChanged((MutableLiveData<Boolean>) object, fieldId);
            case 16:
                return onAutoCountdownChanged((MutableLiveData<Integer>) object, fieldId);
            case 17:
                return onGiftProgressMaxChanged((MutableLiveData<String>) object, fieldId);
            case 18:
                return onUserProgressTextChanged((MutableLiveData<String>) object, fieldId);
            case 19:
                return onUserTreasureLevelChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onUserDiamondChanged(MutableLiveData<Integer> userAssetsViewModelDiamondLive, int fieldId) {
        // LiveData value changes arrive with fieldId BR._all. Only then is the bit set and true
        // returned; any other field id is ignored. Every handler below follows this pattern, with
        // local field id n setting 1 << n, so id 10 sets 0x400.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUserProgressFullChanged(MutableLiveData<Boolean> userAssetsViewModelProgressFullLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProp1NumChanged(MutableLiveData<Integer> propAssetsViewModelProp1NumLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProp2NumChanged(MutableLiveData<Integer> propAssetsViewModelProp2NumLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUserProgressMaxChanged(MutableLiveData<Integer> userAssetsViewModelProgressMaxLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUserProgressChanged(MutableLiveData<Integer> userAssetsViewModelProgressLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProp2LevelChanged(MutableLiveData<Integer> propAssetsViewModelProp2LevelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGiftMaxLevelChanged(MutableLiveData<Boolean> giftAssetsViewModelMaxLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUserGoldChanged(MutableLiveData<Integer> userAssetsViewModelGoldLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAutoLeftChanged(MutableLiveData<Integer> propAssetsViewModelAutoLeftLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGiftCountChanged(MutableLiveData<Integer> giftAssetsViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUserMoneyChanged(MutableLiveData<String> userAssetsViewModelMoneyLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProp1LevelChanged(MutableLiveData<Integer> propAssetsViewModelProp1LevelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProp3LevelChanged(MutableLiveData<Integer> propAssetsViewModelProp3LevelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProp3NumChanged(MutableLiveData<Integer> propAssetsViewModelProp3NumLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGiftCanContinueChanged(MutableLiveData<Boolean> giftAssetsViewModelCanContinue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAutoCountdownChanged(MutableLiveData<Integer> propAssetsViewModelAutoCountdownLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGiftProgressMaxChanged(MutableLiveData<String> giftAssetsViewModelProgressMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUserProgressTextChanged(MutableLiveData<String> userAssetsViewModelProgressTextLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUserTreasureLevelChanged(MutableLiveData<Integer> userAssetsViewModelTreasureLevelLive, int fieldId) {
        // Id 19 is the last LiveData slot, with bit 0x80000. The next bit, 0x100000, belongs to
        // the gift view model.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives mid-pass
        // sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each view model is read into a local once, so a setter running during the pass cannot
        // swap it halfway through.
        GiftAssetsViewModel giftAssetsViewModel = mGiftAssetsViewModel;
        UserAssetsViewModel userAssetsViewModel = mUserAssetsViewModel;
        PropAssetsViewModel propAssetsViewModel = mPropAssetsViewModel;

        // Locals for skipped reads keep defaults of null or 0. Those defaults are never applied,
        // because each apply check further down uses the same mask as its read.
        Boolean giftMaxLevel;
        Boolean giftCanContinue;
        String giftProgressMax;
        int giftCount;
        // 0x928480 combines the four gift LiveData bits (0x80, 0x400, 0x8000 and 0x20000) with the
        // gift view-model bit 0x100000 and the full-refresh bit 0x800000. If none of these is set,
        // the whole gift section is skipped.
        if ((dirtyFlags & 0x928480L) != 0L) {
            if ((dirtyFlags & 0x900080L) != 0L) {
                LiveData data = giftAssetsViewModel != null ? giftAssetsViewModel.getMaxLevel() : null;
                // Registering under id 7 replaces the observer on whatever LiveData held that slot
                // before. Passing null, when there is no view model, drops the observation.
                updateLiveDataRegistration(7, data);
                giftMaxLevel = data != null ? (Boolean) data.getValue() : null;
            } else {
                giftMaxLevel = null;
            }
            // For example, onGiftCountChanged sets 0x400. The test 0x400 & 0x928480 enters the
            // section and 0x400 & 0x900400 enters this block, while the other three gift blocks
            // fail their masks, so only setCountText runs below.
            if ((dirtyFlags & 0x900400L) != 0L) {
                LiveData data = giftAssetsViewModel != null ? giftAssetsViewModel.getCount() : null;
                updateLiveDataRegistration(10, data);
                // safeUnbox turns a missing count into 0, so the text adapter always receives a
                // primitive.
                giftCount = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                giftCount = 0;
            }
            if ((dirtyFlags & 0x908000L) != 0L) {
                LiveData data = giftAssetsViewModel != null ? giftAssetsViewModel.getCanContinue() : null;
                updateLiveDataRegistration(15, data);
                giftCanContinue = data != null ? (Boolean) data.getValue() : null;
            } else {
                giftCanContinue = null;
            }
            if ((dirtyFlags & 0x920000L) != 0L) {
                LiveData data = giftAssetsViewModel != null ? giftAssetsViewModel.getProgressMax() : null;
                updateLiveDataRegistration(17, data);
                // The maximum stays a String and is passed on unchanged, so it may be null.
                giftProgressMax = data != null ? (String) data.getValue() : null;
            } else {
                giftProgressMax = null;
            }
        } else {
            giftCount = 0;
            giftProgressMax = null;
            giftMaxLevel = null;
            giftCanContinue = null;
        }

        String userMoney;
        String userProgressText;
        Integer userProgress;
        Integer userGold;
        Integer userProgressMax;
        boolean userProgressFullUnboxed;
        Integer userDiamond;
        Boolean userProgressFull;
        int userTreasureLevel;
        // 0xac0933 combines the eight user bits (0x1, 0x2, 0x10, 0x20, 0x100, 0x800, 0x40000 and
        // 0x80000) with the user view-model bit 0x200000 and the full-refresh bit.
        if ((dirtyFlags & 0xac0933L) != 0L) {
            if ((dirtyFlags & 0xa00001L) != 0L) {
                LiveData data = userAssetsViewModel != null ? userAssetsViewModel.getDiamondLive() : null;
                updateLiveDataRegistration(0, data);
                // The diamond and gold values stay as Integer rather than being unboxed, so the
                // scrolling-number adapter can receive null.
                userDiamond = data != null ? (Integer) data.getValue() : null;
            } else {
                userDiamond = null;
            }
            if ((dirtyFlags & 0xa00002L) != 0L) {
                LiveData data = userAssetsViewModel != null ? userAssetsViewModel.getProgressFullLive() : null;
                updateLiveDataRegistration(1, data);
                userProgressFull = data != null ? (Boolean) data.getValue() : null;
                // A null flag unboxes to false. The three adapters below that take a primitive
                // therefore see false whenever the view model or its value is absent, while
                // bindGiftState still receives the raw null.
                userProgressFullUnboxed = safeUnbox(userProgressFull);
            } else {
                userProgressFull = null;
                userProgressFullUnboxed = false;
            }
            if ((dirtyFlags & 0xa00010L) != 0L) {
                LiveData data = userAssetsViewModel != null ? userAssetsViewModel.getProgressMaxLive() : null;
                updateLiveDataRegistration(4, data);
                userProgressMax = data != null ? (Integer) data.getValue() : null;
            } else {
                userProgressMax = null;
            }
            if ((dirtyFlags & 0xa00020L) != 0L) {
                LiveData data = userAssetsViewModel != null ? userAssetsViewModel.getProgressLive() : null;
                updateLiveDataRegistration(5, data);
                userProgress = data != null ? (Integer) data.getValue() : null;
            } else {
                userProgress = null;
            }
            if ((dirtyFlags & 0xa00100L) != 0L) {
                LiveData data = userAssetsViewModel != null ? userAssetsViewModel.getGoldLive() : null;
                updateLiveDataRegistration(8, data);
                userGold = data != null ? (Integer) data.getValue() : null;
            } else {
                userGold = null;
            }
            if ((dirtyFlags & 0xa00800L) != 0L) {
                LiveData data = userAssetsViewModel != null ? userAssetsViewModel.getMoneyLive() : null;
                updateLiveDataRegistration(11, data);
                // Money is read as a String and reaches bindMoneyNum without conversion.
                userMoney = data != null ? (String) data.getValue() : null;
            } else {
                userMoney = null;
            }
            if ((dirtyFlags & 0xa40000L) != 0L) {
                LiveData data = userAssetsViewModel != null ? userAssetsViewModel.getProgressTextLive() : null;
                updateLiveDataRegistration(18, data);
                userProgressText = data != null ? (String) data.getValue() : null;
            } else {
                userProgressText = null;
            }
            if ((dirtyFlags & 0xa80000L) != 0L) {
                LiveData data = userAssetsViewModel != null ? userAssetsViewModel.getTreasureLevelLive() : null;
                updateLiveDataRegistration(19, data);
                // A null level becomes 0 for both views that show it.
                userTreasureLevel = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                userTreasureLevel = 0;
            }
        } else {
            userProgress = null;
            userProgressText = null;
            userMoney = null;
            userProgressFullUnboxed = false;
            userTreasureLevel = 0;
            userProgressMax = null;
            userProgressFull = null;
            userDiamond = null;
            userGold = null;
        }

        int autoCountdown;
        int prop3Num;
        int prop1Num;
        int prop2Num;
        int prop2Level;
        int autoLeft;
        int prop3Level;
        int prop1Level;
        // 0xc1724c combines the eight prop bits (0x4, 0x8, 0x40, 0x200, 0x1000, 0x2000, 0x4000 and
        // 0x10000) with the prop view-model bit 0x400000 and the full-refresh bit. Every prop
        // value is unboxed, so a missing value reaches the PropView as 0.
        if ((dirtyFlags & 0xc1724cL) != 0L) {
            if ((dirtyFlags & 0xc00004L) != 0L) {
                LiveData data = propAssetsViewModel != null ? propAssetsViewModel.getProp1NumLive() : null;
                updateLiveDataRegistration(2, data);
                prop1Num = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                prop1Num = 0;
            }
            if ((dirtyFlags & 0xc00008L) != 0L) {
                LiveData data = propAssetsViewModel != null ? propAssetsViewModel.getProp2NumLive() : null;
                updateLiveDataRegistration(3, data);
                prop2Num = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                prop2Num = 0;
            }
            if ((dirtyFlags & 0xc00040L) != 0L) {
                LiveData data = propAssetsViewModel != null ? propAssetsViewModel.getProp2LevelLive() : null;
                updateLiveDataRegistration(6, data);
                prop2Level = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                prop2Level = 0;
            }
            if ((dirtyFlags & 0xc00200L) != 0L) {
                LiveData data = propAssetsViewModel != null ? propAssetsViewModel.getAutoLeftLive() : null;
                updateLiveDataRegistration(9, data);
                // autoLeft uses slot 9. A missing view model or value gives 0 here, the same as
                // when the block is skipped.
                autoLeft = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                autoLeft = 0;
            }
            if ((dirtyFlags & 0xc01000L) != 0L) {
                LiveData data = propAssetsViewModel != null ? propAssetsViewModel.getProp1LevelLive() : null;
                updateLiveDataRegistration(12, data);
                prop1Level = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                prop1Level = 0;
            }
            if ((dirtyFlags & 0xc02000L) != 0L) {
                LiveData data = propAssetsViewModel != null ? propAssetsViewModel.getProp3LevelLive() : null;
                updateLiveDataRegistration(13, data);
                prop3Level = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                prop3Level = 0;
            }
            if ((dirtyFlags & 0xc04000L) != 0L) {
                LiveData data = propAssetsViewModel != null ? propAssetsViewModel.getProp3NumLive() : null;
                updateLiveDataRegistration(14, data);
                prop3Num = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                prop3Num = 0;
            }
            if ((dirtyFlags & 0xc10000L) != 0L) {
                LiveData data = propAssetsViewModel != null ? propAssetsViewModel.getAutoCountdownLive() : null;
                updateLiveDataRegistration(16, data);
                // The countdown comes from slot 16 with bit 0x10000. It is the only prop value
                // behind the timer binding below.
                autoCountdown = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                autoCountdown = 0;
            }
        } else {
            autoCountdown = 0;
            autoLeft = 0;
            prop1Level = 0;
            prop1Num = 0;
            prop2Level = 0;
            prop2Num = 0;
            prop3Level = 0;
            prop3Num = 0;
        }

        // Values are applied only after every read. Each apply is guarded by the same mask that
        // gated its read, so a view is touched only when its own LiveData or its view model
        // changed, or a full refresh was requested.
        if ((dirtyFlags & 0x920000L) != 0L) {
            CountClickView.bindProgressMax(this.clickCountView, giftProgressMax);
        }
        if ((dirtyFlags & 0x908000L) != 0L) {
            // The flag is passed as a Boolean that may be null, because it is not unboxed in the
            // read step.
            CountClickView.bindCountLimit(this.clickCountView, giftCanContinue);
        }
        if ((dirtyFlags & 0x900080L) != 0L) {
            CountClickView.bindLevelMax(this.clickCountView, giftMaxLevel);
        }
        if ((dirtyFlags & 0xa00001L) != 0L) {
            ViewBindingAdapters.setScrollingNum(this.scrollingNumView, userDiamond);
        }
        if ((dirtyFlags & 0xa00010L) != 0L) {
            // When both are dirty, as after a view-model change, the maximum reaches gameProgress
            // before the progress value within this pass.
            GameProgress.bindProgressMax(this.gameProgress, userProgressMax);
        }
        if ((dirtyFlags & 0xa00020L) != 0L) {
            GameProgress.bindProgress(this.gameProgress, userProgress);
        }
        if ((dirtyFlags & 0xa40000L) != 0L) {
            GameProgress.bindProgressText(this.gameProgress, userProgressText);
        }
        if ((dirtyFlags & 0xa00002L) != 0L) {
            // Only this block depends on bit 0x2, so the progress view and the three state views
            // always change together.
            GameProgress.bindGiftState(this.gameProgress, userProgressFull);
            ViewBindingAdapters.setRankImageState(this.rankImage, userProgressFullUnboxed);
            ViewBindingAdapters.setTimerIconState(this.timerIconImage, userProgressFullUnboxed);
            ViewBindingAdapters.setTitleTextState(this.materialTitleTextView, userProgressFullUnboxed);
        }
        if ((dirtyFlags & 0xa00800L) != 0L) {
            GameProgress.bindMoneyNum(this.gameProgress, userMoney);
        }
        // The treasure level feeds both the progress view and the first animation view from the
        // same read.
        if ((dirtyFlags & 0xa80000L) != 0L) {
            GameProgress.bindPlantLevel(this.gameProgress, userTreasureLevel);
            ViewBindingAdapters.setLottieLevel(this.firstLottieView, userTreasureLevel);
        }
        if ((dirtyFlags & 0x900400L) != 0L) {
            // The count has already been unboxed, so setCountText receives 0 when the gift view
            // model or its value is missing.
            ViewBindingAdapters.setCountText(this.titleTextView, giftCount);
        }
        if ((dirtyFlags & 0xa00100L) != 0L) {
            // The same scrolling-number adapter used for diamonds also shows the gold, in a
            // different view.
            ViewBindingAdapters.setScrollingNum(this.scrollingCoinNumView, userGold);
        }
        if ((dirtyFlags & 0xc10000L) != 0L) {
            // PropView receives eight separate adapter calls, each gated by its own bit. A
            // countdown change that sets only 0x10000 therefore updates just the timer and leaves
            // the prop counts and levels alone.
            PropView.bindTimer(this.propView, autoCountdown);
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            PropView.bindAutoNum(this.propView, autoLeft);
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            PropView.bindProp1Level(this.propView, prop1Level);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            PropView.bindProp1Num(this.propView, prop1Num);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            PropView.bindProp2Level(this.propView, prop2Level);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            PropView.bindProp2Num(this.propView, prop2Num);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            PropView.bindProp3Level(this.propView, prop3Level);
        }
        if ((dirtyFlags & 0xc04000L) != 0L) {
            // The third prop's count is applied last. When a full refresh runs, every PropView
            // adapter call in this run happens in this fixed order.
            PropView.bindProp3Num(this.propView, prop3Num);
        }
    }
}
