/*
 * Opens LoginActivity from the main screen's view_box button and checks Facebook and Google
 * sign-in. Their outcomes are set through test fields on LoginManager and GoogleSignIn. A
 * successful sign-in hides the button block, shows the info card and stores the user; cancel and
 * error outcomes show a toast and leave the card hidden. The outcome fields are static, so
 * resetOutcomes restores success after every test; otherwise a failed outcome would carry into the
 * next one.
 */
package com.lantatec.myplants.ui.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.lantatec.myplants.databinding.ActivityLoginBinding
import com.lantatec.myplants.ui.login.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.lantatec.myplants.R
import com.lantatec.myplants.ui.game.OnMainScreen
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UserPrefs

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : OnMainScreen() {

    /**
     * Set by open(), so every test must call open() before it uses this.
     */
    private lateinit var activity: LoginActivity

    private fun open(): ActivityLoginBinding {
        activity = launchMain().apply { loaded() }.open(R.id.view_box, LoginActivity::class.java)
        // Binds to the content view's first child, the layout the activity set, so the generated
        // binding can reach its views.
        return ActivityLoginBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Sign-in finishes asynchronously; the info card turning visible marks its end.
     */
    private fun ActivityLoginBinding.awaitCard() = awaitUntil { mLoginInfo.root.visibility == View.VISIBLE }

    @After
    fun resetOutcomes() {
        LoginManager.testOutcome = LoginManager.TestOutcome.SUCCESS
        LoginManager.testProfileLoaded = true
        GoogleSignIn.testOutcome = GoogleSignIn.TestOutcome.SUCCESS
    }

    @Test
    fun facebookSignInSavesTheUserAndShowsTheInfoCard() {
        val binding = open()
        assertEquals(View.VISIBLE, binding.mLoginButton.mFaceBook.visibility)
        // Before sign-in, the label shows the user's ID.
        assertEquals("UID: 10001", binding.mLoginButton.signupLabel.text.toString())
        binding.mLoginButton.mFaceBook.performClick()
        binding.awaitCard()
        assertEquals("10001", binding.mLoginInfo.firstNameText.text.toString())
        // The card shows the ID, 10001, and the invite code, ME0001.
        assertEquals("ME0001", binding.mLoginInfo.lastNameText.text.toString())
        assertEquals(LoginManager.TEST_USER_NAME, binding.mLoginInfo.accountText.text.toString())
        assertEquals(View.GONE, binding.mLoginButton.root.visibility)
        assertEquals("Account bound", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun facebookFallbackWithoutProfileSendsTheEmailItAskedFor() {
        // With no profile loaded, the Facebook flow falls back to the email it asked for, which
        // the server records as loginEmail.
        LoginManager.testProfileLoaded = false
        val binding = open()
        binding.mLoginButton.mFaceBook.performClick()
        binding.awaitCard()
        assertEquals(LoginManager.TEST_USER_EMAIL, server.state.loginEmail)
    }

    @Test
    fun googleSignInComesBackThroughTheActivityResult() {
        val binding = open()
        binding.mLoginButton.mGoogleBtn.performClick()
        // Google sign-in starts an activity for result; the test sends the same intent back as the
        // result data, with RESULT_OK.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, started.intent)
        binding.awaitCard()
        assertEquals(GoogleSignIn.TEST_USER_NAME, UserPrefs.userName)
        assertEquals("ME0001", UserPrefs.userInviteCode)
    }

    @Test
    fun cancelledAndFailedSignInsShowTheirToastsAndNoCard() {
        val binding = open()
        // Outcomes are switched after open(), because they are read at tap time.
        LoginManager.testOutcome = LoginManager.TestOutcome.CANCEL
        binding.mLoginButton.mFaceBook.performClick()
        assertEquals("Login canceled", ShadowToast.getTextOfLatestToast())
        GoogleSignIn.testOutcome = GoogleSignIn.TestOutcome.ERROR
        binding.mLoginButton.mGoogleBtn.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // RESULT_CANCELED with null data; with the ERROR outcome this ends in the Login failed
        // toast.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding.mLoginInfo.root.visibility)
        // Neither attempt signed the user in on the server.
        assertEquals(false, server.state.loggedIn)
    }
}
