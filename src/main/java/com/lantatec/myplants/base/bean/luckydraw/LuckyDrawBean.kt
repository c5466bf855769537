package com.lantatec.myplants.base.bean.luckydraw

import android.os.Parcel
import android.os.Parcelable

/**
 * Lucky draw state: num draws used out of count, and the wheel items. show is not sent by the
 * server; the request stamps it to say whether the wheel should open (read as isShow).
 * Parcelable because it travels in fragment arguments.
 */
data class LuckyDrawBean(
    val count: Int = 0,
    val num: Int = 0,
    val items: List<LuckyDrawInfo> = emptyList(),
    var show: Boolean = false
) : Parcelable {

    val isShow: Boolean
        get() = show

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(num)
        parcel.writeTypedList(items)
        parcel.writeInt(if (show) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LuckyDrawBean> {
        override fun createFromParcel(parcel: Parcel): LuckyDrawBean = LuckyDrawBean(
            count = parcel.readInt(),
            num = parcel.readInt(),
            items = parcel.createTypedArrayList(LuckyDrawInfo.CREATOR) ?: emptyList(),
            show = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<LuckyDrawBean?> = arrayOfNulls(size)
    }
}
