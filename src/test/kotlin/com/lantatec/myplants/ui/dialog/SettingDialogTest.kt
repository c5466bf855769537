/*
 * Turns music and sound effects on in UserPrefs and opens the settings dialog from the main
 * screen. It then checks that the music box starts checked, and that tapping the music row and the
 * sound checkbox turns each setting off in UserPrefs.
 */
package com.lantatec.myplants.ui.dialog

import android.view.View
import android.widget.CheckBox
import com.lantatec.myplants.R
import com.lantatec.myplants.ui.game.OnMainScreen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserPrefs

/** The settings dialog, from the main screen's settings button. */
@RunWith(RobolectricTestRunner::class)
class SettingDialogTest : OnMainScreen() {

    @Test
    fun theSettingsButtonShowsTheSwitchesAndATapStoresTheSetting() {
        UserPrefs.isBackgroundMusic = true
        UserPrefs.isSoundEffect = true
        val main = launchMain().apply { loaded() }
        main.findViewById<View>(R.id.layout_health_top).performClick()
        val view = main.dialog("SettingDialog")!!.requireView()
        assertTrue(view.findViewById<CheckBox>(R.id.checkbox).isChecked)

        // The tap goes to the row around the checkbox, which toggles the box and stores the new
        // value at once.
        view.findViewById<View>(R.id.checkbox_layout).performClick()
        assertFalse(view.findViewById<CheckBox>(R.id.checkbox).isChecked)
        assertFalse(UserPrefs.isBackgroundMusic)
        view.findViewById<CheckBox>(R.id.global_checkbox).performClick()
        assertFalse(UserPrefs.isSoundEffect)
    }
}
