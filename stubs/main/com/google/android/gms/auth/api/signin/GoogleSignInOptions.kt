// Stand-in for Google Sign-In (com.google.android.gms, play-services-auth), which no registry
// here serves: only the members this program calls. A test account signs in; see
// GoogleSignIn.testOutcome.
package com.google.android.gms.auth.api.signin

/** What a sign-in asks for. */
class GoogleSignInOptions private constructor(val requestEmail: Boolean, val serverClientId: String?) {

    class Builder(options: GoogleSignInOptions) {
        private var requestEmail = options.requestEmail
        private var serverClientId = options.serverClientId

        fun requestEmail(): Builder {
            requestEmail = true
            return this
        }

        fun requestIdToken(serverClientId: String): Builder {
            this.serverClientId = serverClientId
            return this
        }

        fun build(): GoogleSignInOptions = GoogleSignInOptions(requestEmail, serverClientId)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(false, null)
    }
}
