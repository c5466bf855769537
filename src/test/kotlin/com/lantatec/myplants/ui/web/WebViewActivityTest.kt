/*
 * Taps the login screen's label_forgot link and starts WebViewActivity with the intent that tap
 * produced. It checks that the page loaded the privacy policy URL and that a back key press, with
 * history present, goes back inside the WebView.
 */
package com.lantatec.myplants.ui.web

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.lantatec.myplants.R
import com.lantatec.myplants.ui.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.WebUrls

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * Depth-first search through the view tree; returns the first WebView found, or null.
     */
    private fun View.findWebView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findWebView() } }

    @Test
    fun loginLinkOpensThePageAndBackGoesThroughItsHistory() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.label_forgot).performClick()
        val intent = shadowOf(login).nextStartedActivity
        // The intent the tap started is passed to buildActivity, so the web screen gets the link's
        // extras.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = web.window.decorView.findWebView()!!
        assertEquals(WebUrls.privacyPolicyUrl, shadowOf(webView).lastLoadedUrl)
        // Two pushed entries give the WebView a page to go back to.
        shadowOf(webView).pushEntryToHistory(WebUrls.privacyPolicyUrl)
        shadowOf(webView).pushEntryToHistory("https://example.com/next")
        // onKeyDown returns true when it handled BACK, and goBackInvocations counts exactly one
        // goBack call.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(1, shadowOf(webView).goBackInvocations)
    }
}
