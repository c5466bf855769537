package com.lantatec.myplants.base.bean.luckydraw

import android.os.Parcel
import android.os.Parcelable

/**
 * One wheel item (or a reward shown by ShowRewardDialog): num of reward type. Parcelable because
 * it travels in fragment arguments.
 */
data class LuckyDrawInfo(
    val itemId: Int = 0,
    val num: Int = 0,
    val type: Int = 0
) : Parcelable {

    /**
     * For rewards that are not wheel items (the sign reward): rewardNum is stored as num and
     * rewardType as type, which is what ShowRewardDialog reads. itemId stays 0.
     */
    constructor(rewardNum: Int, rewardType: Int) : this(itemId = 0, num = rewardNum, type = rewardType)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemId)
        parcel.writeInt(num)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LuckyDrawInfo> {
        override fun createFromParcel(parcel: Parcel): LuckyDrawInfo = LuckyDrawInfo(
            itemId = parcel.readInt(),
            num = parcel.readInt(),
            type = parcel.readInt()
        )

        override fun newArray(size: Int): Array<LuckyDrawInfo?> = arrayOfNulls(size)
    }
}
