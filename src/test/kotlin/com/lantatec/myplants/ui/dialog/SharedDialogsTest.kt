/*
 * Shows NetworkInfoDialog and HintDialog on a bare FragmentActivity. It checks the texts and
 * buttons each code selects, and that a button tap runs the matching listener and dismisses the
 * dialog.
 */
package com.lantatec.myplants.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lantatec.myplants.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharedDialogsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * showNow adds the dialog at once, so its view can be read on the next line; the tag differs
     * per code.
     */
    private fun network(code: Int, message: String?) = NetworkInfoDialog.newInstance(code, message).also {
        it.showNow(activity.supportFragmentManager, "network$code")
    }

    @Test
    fun networkDialogRetriesClosesAndSendsServerVerdictsToSignIn() {
        // Code 502 ignores the given message: the text is the server-maintenance string, the left
        // button is gone and the right button shows the login text.
        val maintenance = network(502, "ignored").requireView()
        assertEquals(View.GONE, maintenance.findViewById<View>(R.id.mLeftActionBtn).visibility)
        assertEquals(activity.getString(R.string.txt_server_maintenance), maintenance.findViewById<TextView>(R.id.mNetworkInfo).text)
        assertEquals(activity.getString(R.string.txt_login), maintenance.findViewById<TextView>(R.id.mRightActionBtn).text)

        var retried = 0
        var closed = 0
        val timeout = network(0, "timeout").apply {
            setRetryListener { retried++ }
            setCloseListener { closed++ }
        }
        assertEquals("timeout", timeout.requireView().findViewById<TextView>(R.id.mNetworkInfo).text)
        // The left button calls the retry listener, not the close listener, and dismisses the
        // dialog; the dismissal lands once the looper runs.
        timeout.requireView().findViewById<View>(R.id.mLeftActionBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, retried)
        assertEquals(0, closed)
        assertFalse(timeout.isAdded)
    }

    @Test
    fun hintDialogShowsTheCodesTextAndConfirms() {
        var confirmed = false
        // The hint's text comes from its code: 1233 gives the dialog_treasure_level_max string,
        // and hintImageThree confirms.
        val hint = HintDialog.newInstance(1233).apply { setOnConfirm { confirmed = true } }
        hint.showNow(activity.supportFragmentManager, "hint")
        assertEquals(activity.getString(R.string.dialog_treasure_level_max), hint.requireView().findViewById<TextView>(R.id.hintTextView).text)
        hint.requireView().findViewById<View>(R.id.hintImageThree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
        assertFalse(hint.isAdded)
    }
}
