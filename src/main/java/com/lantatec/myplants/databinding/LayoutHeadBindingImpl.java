/*
 * Implements the header binding by mirroring two LiveData integers of UserAssetsViewModel into the
 * two scrolling number views. diamondLive feeds scoreLeft and goldLive feeds scoreRight. Replacing
 * the view model, a LiveData change or a full invalidation each ORs or sets bits in mDirtyFlags
 * under the object's lock and leads to a rebind. executeBindings later takes and clears those
 * bits, re-reads only the affected LiveData, re-registers observers on them and pushes the values
 * through BindingAdapters.setScrollingNum. The other seven views are only referenced, with no data
 * bound to them here.
 */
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
 * Dirty-flag bits: 0x1 means diamondLive fired, 0x2 means goldLive fired, 0x4 means userAssets was
 * replaced, and 0x8 means a full invalidation.
 */
public class LayoutHeadBindingImpl extends LayoutHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their index in the bindings array. Indices 0 to 2 are absent: they are the
     * root, scoreLeft and scoreRight, which are located through their binding tags instead.
     */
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
        // mapBindings fills a 10-entry array whose indices match sViewsWithIds, and the other
        // constructor unpacks that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes diamondLive and slot 1 observes goldLive, matching the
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
        // Clears the binding tags on the score views and the root now that they are held in
        // fields.
        this.scoreLeft.setTag(null);
        this.scoreRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings reads both LiveData values
        // and registers their observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 already passes both the 0xd and 0xe masks,
                // so any older bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only userAssets belongs to this layout. Any other ID returns false so the caller knows
        // the variable was not applied.
        if (BR.userAssets == variableId) {
            setUserAssets((com.lantatec.myplants.databind.user.UserAssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAssets(@Nullable com.lantatec.myplants.databind.user.UserAssetsViewModel UserAssets) {
        this.mUserAssets = UserAssets;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model makes the next pass re-read both
            // LiveData fields and move both observers to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userAssets);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserAssetsDiamondLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeUserAssetsGoldLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserAssetsDiamondLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> UserAssetsDiamondLive, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true tells the runtime that the binding
        // needs a rebind; any other field ID is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserAssetsGoldLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> UserAssetsGoldLive, int fieldId) {
        // Same rule as for diamondLive, but it sets the goldLive bit.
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
            // The flags are read and cleared in one locked step. A change that arrives while views
            // are being updated sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer userAssetsDiamondLiveGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> userAssetsGoldLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> userAssetsDiamondLive = null;
        java.lang.Integer userAssetsGoldLiveGet = null;
        com.lantatec.myplants.databind.user.UserAssetsViewModel userAssets = mUserAssets;

        // 0xf covers all four bits; when none is set, no LiveData is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1|0x4|0x8. The diamonds are re-read when its LiveData fired, userAssets changed,
            // or everything was invalidated. A goldLive change alone (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (userAssets != null) {
                    // read userAssets.diamondLive
                    userAssetsDiamondLive = userAssets.getDiamondLive();
                }
                // Runs even when the LiveData is null, so a null or replaced view model detaches
                // the observer from the old diamondLive instead of leaving it registered.
                updateLiveDataRegistration(0, userAssetsDiamondLive);

                if (userAssetsDiamondLive != null) {
                    // read userAssets.diamondLive.getValue()
                    userAssetsDiamondLiveGet = userAssetsDiamondLive.getValue();
                }
            }
            // 0xe = 0x2|0x4|0x8, the goldLive counterpart of the diamond mask.
            if ((dirtyFlags & 0xeL) != 0) {
                if (userAssets != null) {
                    // read userAssets.goldLive
                    userAssetsGoldLive = userAssets.getGoldLive();
                }
                // Slot 1 gets the same treatment as slot 0, so goldLive's observer follows the
                // current view model or is dropped when there is none.
                updateLiveDataRegistration(1, userAssetsGoldLive);

                if (userAssetsGoldLive != null) {
                    // read userAssets.goldLive.getValue()
                    userAssetsGoldLiveGet = userAssetsGoldLive.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so the adapter gets the value just read, or null
        // if userAssets, its LiveData or the value is null. For example, flags 0x2 give 0x2&0xd =
        // 0 and leave scoreLeft as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setScrollingNum(this.scoreLeft, userAssetsDiamondLiveGet);
        }
        // With flags 0x2, 0x2&0xe = 0x2, so only scoreRight is refreshed.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setScrollingNum(this.scoreRight, userAssetsGoldLiveGet);
        }
    }
    /**
     * Starts with all bits set, but invalidateAll at the end of the constructor replaces the value
     * with 0x8 before any binding pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
