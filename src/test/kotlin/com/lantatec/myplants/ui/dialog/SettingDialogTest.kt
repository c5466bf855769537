package com.lantatec.myplants.ui.dialog

import android.os.Looper
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.lantatec.myplants.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserPrefs

@RunWith(RobolectricTestRunner::class)
class SettingDialogTest {

    @Test
    fun theSwitchesShowAndStoreTheSettings() {
        UserPrefs.isBackgroundMusic = true
        UserPrefs.isSoundEffect = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SettingDialog.newInstance()
        dialog.show(activity.supportFragmentManager, "SettingDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertTrue(view.findViewById<CheckBox>(R.id.checkbox).isChecked)

        view.findViewById<android.view.View>(R.id.checkbox_layout).performClick()
        assertFalse(view.findViewById<CheckBox>(R.id.checkbox).isChecked)
        assertFalse(UserPrefs.isBackgroundMusic)
        view.findViewById<CheckBox>(R.id.global_checkbox).performClick()
        assertFalse(UserPrefs.isSoundEffect)
    }
}
