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
        // GiftOpenFragment observes `game`, ClearGiftListAction posts `getGiftListData()`.
        val first = mutableListOf<MutableList<UserGiftInfo>>()
        val second = mutableListOf<MutableList<UserGiftInfo>>()
        ShareViewModelHolder.get().game.observeForever { first += it }
        ShareViewModelHolder.get().userGifts.observeForever { second += it }

        ShareViewModelHolder.get().getGiftListData().postValue(mutableListOf())
        shadowOf(Looper.getMainLooper()).idle()

        val later = mutableListOf<MutableList<UserGiftInfo>>()
        ShareViewModelHolder.get().game.observeForever { later += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, first.size)
        assertEquals(1, second.size)
        assertEquals(0, later.size)
    }
}
