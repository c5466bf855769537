/*
 * Checks that giftListState, shared through ShareViewModelHolder, delivers a posted value to each
 * observer present at that time and not to one added afterwards.
 */
package com.lantatec.myplants.helper

import android.os.Looper
import com.lantatec.myplants.base.bean.gift.UserGiftInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ShareViewModelHolder

@RunWith(RobolectricTestRunner::class)
class ShareViewModelTest {

    @Test
    fun anEventReachesEachObserverOnceAndIsNotReplayedToALaterOne() {
        // GiftOpenFragment observes the gift list, ClearGiftListAction posts to it.
        val first = mutableListOf<MutableList<UserGiftInfo>>()
        val second = mutableListOf<MutableList<UserGiftInfo>>()
        ShareViewModelHolder.get().giftListState.observeForever { first += it }
        ShareViewModelHolder.get().giftListState.observeForever { second += it }

        // postValue delivers on the main looper, so the idle call is what runs the delivery.
        ShareViewModelHolder.get().giftListState.postValue(mutableListOf())
        shadowOf(Looper.getMainLooper()).idle()

        val later = mutableListOf<MutableList<UserGiftInfo>>()
        // A plain LiveData hands its last value to a new observer; the size of 0 below shows this
        // event is not replayed.
        ShareViewModelHolder.get().giftListState.observeForever { later += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, first.size)
        assertEquals(1, second.size)
        assertEquals(0, later.size)
    }
}
