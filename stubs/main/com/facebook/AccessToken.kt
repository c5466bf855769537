// Stand-in for the Facebook Login SDK (com.facebook), which no registry here serves: only the
// members this program calls. A test account signs in; see LoginManager.testOutcome.
package com.facebook

/** The token of a signed-in user. */
class AccessToken(val token: String, val userId: String) {
    companion object {
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        @JvmStatic
        fun setCurrentAccessToken(accessToken: AccessToken?) {
            current = accessToken
        }
    }
}
