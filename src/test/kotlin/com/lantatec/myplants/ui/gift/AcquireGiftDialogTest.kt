package com.lantatec.myplants.ui.gift

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.gift.AcquireGift
import com.lantatec.myplants.base.bean.gift.OpenGiftReward
import com.lantatec.myplants.base.bean.gift.UserBoxBean
import com.lantatec.myplants.ui.gift.dialog.AcquireGiftDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GameRepository
import unnamed.ServerTest
import unnamed.UserPrefs

@RunWith(RobolectricTestRunner::class)
class AcquireGiftDialogTest : ServerTest() {

    @Test
    fun openingABoxShowsItsReward() {
        val repository = GameRepository(scope)
        UserPrefs.giftType = 2
        val acquired = MutableLiveData<AcquireGift>()
        repository.acquireUserGift(acquired, MutableLiveData())
        acquired.await()
        val boxes = MutableLiveData<UserBoxBean>()
        repository.requestUserGift(boxes, MutableLiveData())
        val boxId = boxes.await().treasureIds!!

        // The main screen's part: the open button opens the stored box, the reward goes back to the dialog.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AcquireGiftDialog.newInstance()
        val reward = MutableLiveData<OpenGiftReward>()
        dialog.setOpenListener {
            repository.openTreasureBox(boxId, reward, MutableLiveData())
            // Returning true reports the open as handled.
            true
        }
        // setup() has brought the activity to resumed, so this observer is active when the reward
        // arrives.
        reward.observe(activity) { dialog.showReward(it) }
        dialog.show(activity.supportFragmentManager, "AcquireGiftDialog")
        // Idling commits the dialog, so requireView below finds its view.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireView().findViewById<View>(R.id.layout).performClick()
        reward.await()
        // Idling after the await lets the main-thread update run before the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        // trim makes the check ignore spaces around the scrolling number's text.
        assertEquals("+10", view.findViewById<TextView>(R.id.scrollingNumOne).text.trim())
        assertEquals("+2", view.findViewById<TextView>(R.id.scrollingNumThree).text.trim())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.button).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout).visibility)
    }
}
