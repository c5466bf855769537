package com.lantatec.myplants.base.bean.updatebox

import android.os.Parcel
import android.os.Parcelable

/**
 * Upgrade-gift task state. Parcelable because it travels in dialog arguments.
 *
 * Do not add a member named `progress`: UpgradeGiftDialog does `progress += …` inside
 * `getItemInfo()?.apply { … }`, which would then change this bean instead of the dialog.
 */
data class UpgradeGiftBean(
    val isLogin: Boolean = false,
    val treasureTotalCount: Int = 0,
    val treasureRealCount: Int = 0,
    val bigTurntableTotalCount: Int = 0,
    val bigTurntableRealCount: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLogin) 1 else 0)
        parcel.writeInt(treasureTotalCount)
        parcel.writeInt(treasureRealCount)
        parcel.writeInt(bigTurntableTotalCount)
        parcel.writeInt(bigTurntableRealCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpgradeGiftBean> {
        override fun createFromParcel(parcel: Parcel): UpgradeGiftBean = UpgradeGiftBean(
            isLogin = parcel.readInt() != 0,
            treasureTotalCount = parcel.readInt(),
            treasureRealCount = parcel.readInt(),
            bigTurntableTotalCount = parcel.readInt(),
            bigTurntableRealCount = parcel.readInt()
        )

        override fun newArray(size: Int): Array<UpgradeGiftBean?> = arrayOfNulls(size)
    }
}
