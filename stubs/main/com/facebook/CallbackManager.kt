// Stand-in for the Facebook Login SDK (com.facebook), which no registry here serves: only the
// members this program calls. A test account signs in; see LoginManager.testOutcome.
package com.facebook

import com.facebook.login.LoginResult

/** Carries the log-in callback from LoginManager.registerCallback to the log-in. */
interface CallbackManager {
    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

internal class CallbackManagerImpl : CallbackManager {
    var loginCallback: FacebookCallback<LoginResult>? = null
}
