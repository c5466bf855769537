package com.lantatec.myplants.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantatec.myplants.BR;
import com.lantatec.myplants.R;

import unnamed.BindingAdapters;

/**
 * Dirty-flag bits: 0x1 means levelLive fired, 0x2 means countLive fired, 0x4 means userAssets was
 * replaced, and 0x8 means a full invalidation.
 */
public class LayoutHeadBindingImpl extends LayoutHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_left, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.avatar_frame, 5);
        sViewsWithIds.put(R.id.icon_middle, 6);
        sViewsWithIds.put(R.id.badge_frame, 7);
        sViewsWithIds.put(R.id.icon_right, 8);
        sViewsWithIds.put(R.id.stiker_frame, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus nine views, indices 0–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes levelLive and slot 1 observes countLive, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.lantatec.myplants.widget.ScrollingNumView) bindings[1]
            , (com.lantatec.myplants.widget.ScrollingNumView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.lantatec.myplants.widget.StrokeTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.scoreLeft.setTag(null);
        this.scoreRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits. 0x8 alone is enough because both update masks, 0xd
                // and 0xe, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the userAssets variable
        if (5 == variableId) {
            setUserAssets((com.lantatec.myplants.databind.user.UserAssetsViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAssets(@Nullable com.lantatec.myplants.databind.user.UserAssetsViewModel UserAssets) {
        this.mUserAssets = UserAssets;
        synchronized(this) {
            // Sets a bit that both update masks include, so both scores are re-read from the new
            // object.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own userAssets property before the rebind is
        // queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserAssetsLevelLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeUserAssetsCountLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserAssetsLevelLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> UserAssetsLevelLive, int fieldId) {
        // Only whole-value changes count. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserAssetsCountLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> UserAssetsCountLive, int fieldId) {
        // Same rule as for levelLive, but it sets the countLive bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change arriving mid-bind sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer userAssetsLevelLiveGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> userAssetsCountLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> userAssetsLevelLive = null;
        java.lang.Integer userAssetsCountLiveGet = null;
        com.lantatec.myplants.databind.user.UserAssetsViewModel userAssets = mUserAssets;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1|0x4|0x8. The level is re-read when its LiveData fired, userAssets changed,
            // or everything was invalidated. A countLive change alone (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (userAssets != null) {
                    // read userAssets.levelLive
                    userAssetsLevelLive = userAssets.getLevelLive();
                }
                // Moves the slot-0 observer to the current LiveData. When userAssets is null this
                // passes null and nothing is observed.
                updateLiveDataRegistration(0, userAssetsLevelLive);

                if (userAssetsLevelLive != null) {
                    // read userAssets.levelLive.getValue()
                    userAssetsLevelLiveGet = userAssetsLevelLive.getValue();
                }
            }
            // 0xe = 0x2|0x4|0x8, the countLive counterpart of the level mask.
            if ((dirtyFlags & 0xeL) != 0) {
                if (userAssets != null) {
                    // read userAssets.countLive
                    userAssetsCountLive = userAssets.getCountLive();
                }
                updateLiveDataRegistration(1, userAssetsCountLive);

                if (userAssetsCountLive != null) {
                    // read userAssets.countLive.getValue()
                    userAssetsCountLiveGet = userAssetsCountLive.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // May pass null when userAssets, its LiveData, or the LiveData value is null.
            BindingAdapters.setScrollingNum(this.scoreLeft, userAssetsLevelLiveGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setScrollingNum(this.scoreRight, userAssetsCountLiveGet);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
