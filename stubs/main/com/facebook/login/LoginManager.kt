// Stand-in for the Facebook Login SDK (com.facebook), which no registry here serves: only the
// members this program calls. A test account signs in; see LoginManager.testOutcome.
package com.facebook.login

import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile

/**
 * Log-in with the test account. The outcome is [testOutcome] (SUCCESS unless a test sets
 * another) and reaches the callback registered on the CallbackManager before
 * logInWithReadPermissions returns; a success also sets the current AccessToken and Profile.
 */
class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>?) {
        (callbackManager as CallbackManagerImpl).loginCallback = callback
    }

    fun logInWithReadPermissions(
        activityResultRegistryOwner: ActivityResultRegistryOwner,
        callbackManager: CallbackManager,
        permissions: Collection<String>
    ) {
        val callback = (callbackManager as CallbackManagerImpl).loginCallback ?: return
        when (testOutcome) {
            TestOutcome.SUCCESS -> {
                val token = AccessToken(TEST_ACCESS_TOKEN, TEST_USER_ID)
                AccessToken.setCurrentAccessToken(token)
                Profile.setCurrentProfile(if (testProfileLoaded) Profile(TEST_USER_ID, TEST_USER_NAME) else null)
                callback.onSuccess(LoginResult(token))
            }
            TestOutcome.CANCEL -> callback.onCancel()
            TestOutcome.ERROR -> callback.onError(FacebookException("log-in failed"))
        }
    }

    /** Stand-in only: what the next log-in does. */
    enum class TestOutcome { SUCCESS, CANCEL, ERROR }

    companion object {
        const val TEST_USER_ID = "100000000000001"
        const val TEST_USER_NAME = "Test User"
        const val TEST_USER_EMAIL = "test.user@example.com"
        const val TEST_ACCESS_TOKEN = "test-access-token"

        /** Stand-in only: a test sets CANCEL or ERROR here (and SUCCESS back). */
        @JvmStatic
        var testOutcome = TestOutcome.SUCCESS

        /** Stand-in only: false leaves the current Profile unset after a log-in (not loaded yet). */
        @JvmStatic
        var testProfileLoaded = true

        private val loginManager by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = loginManager
    }
}
