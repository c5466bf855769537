/*
 * Carries one exchange offer between screens as a Parcelable. writeToParcel and createFromParcel
 * move the four ints in one fixed order.
 */
package com.lantatec.myplants.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

/**
 * An exchange offer, passed to ExchangeActivity as an Intent extra. Type 1 has its own image.
 */
data class ExchangeInfo(
    val id: Int = 0,
    val price: Int = 0,
    val num: Int = 0,
    val type: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(price)
        parcel.writeInt(num)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExchangeInfo> {
        /**
         * Reads in the same order writeToParcel wrote: id, price, num, type. Swapping the order on
         * one side only would put, for example, the price into id.
         */
        override fun createFromParcel(parcel: Parcel): ExchangeInfo = ExchangeInfo(
            id = parcel.readInt(),
            price = parcel.readInt(),
            num = parcel.readInt(),
            type = parcel.readInt()
        )

        override fun newArray(size: Int): Array<ExchangeInfo?> = arrayOfNulls(size)
    }
}
