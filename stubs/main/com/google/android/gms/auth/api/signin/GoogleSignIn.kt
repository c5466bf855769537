// Stand-in for Google Sign-In (com.google.android.gms, play-services-auth), which no registry
// here serves: only the members this program calls. A test account signs in; see
// GoogleSignIn.testOutcome.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

/**
 * Sign-in with the test account. A test starts GoogleSignInClient.signInIntent for a result and
 * answers it (Robolectric: ShadowActivity.receiveResult); the answer's data goes to
 * [getSignedInAccountFromIntent], whose outcome is [testOutcome] (SUCCESS unless a test sets
 * another).
 */
object GoogleSignIn {
    const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    const val EXTRA_REQUEST_EMAIL = "requestEmail"
    const val EXTRA_SERVER_CLIENT_ID = "serverClientId"

    const val TEST_USER_ID = "100000000000002"
    const val TEST_USER_NAME = "Test User"
    const val TEST_USER_EMAIL = "test.user@example.com"
    const val SIGN_IN_FAILED = 12500
    const val SIGN_IN_CANCELLED = 12501

    /** Stand-in only: what the next sign-in does. */
    enum class TestOutcome { SUCCESS, CANCEL, ERROR }

    /** Stand-in only: a test sets CANCEL or ERROR here (and SUCCESS back). */
    @JvmStatic
    var testOutcome = TestOutcome.SUCCESS

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(options)

    /**
     * The account of a sign-in result: the test account (email only when the options asked for
     * it, an id token only when they named a server client id), or an ApiException with
     * SIGN_IN_CANCELLED or SIGN_IN_FAILED.
     */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> = when (testOutcome) {
        TestOutcome.SUCCESS -> Task(
            GoogleSignInAccount(
                id = TEST_USER_ID,
                displayName = TEST_USER_NAME,
                email = if (data?.getBooleanExtra(EXTRA_REQUEST_EMAIL, false) == true) TEST_USER_EMAIL else null,
                idToken = data?.getStringExtra(EXTRA_SERVER_CLIENT_ID)?.let { "test-id-token-for-$it" },
                photoUrl = null
            ),
            null
        )
        TestOutcome.CANCEL -> Task(null, ApiException(SIGN_IN_CANCELLED))
        TestOutcome.ERROR -> Task(null, ApiException(SIGN_IN_FAILED))
    }
}
