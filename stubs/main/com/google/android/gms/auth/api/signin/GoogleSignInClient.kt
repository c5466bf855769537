// Stand-in for Google Sign-In (com.google.android.gms, play-services-auth), which no registry
// here serves: only the members this program calls. A test account signs in; see
// GoogleSignIn.testOutcome.
package com.google.android.gms.auth.api.signin

import android.content.Intent

class GoogleSignInClient internal constructor(private val options: GoogleSignInOptions) {

    /**
     * The intent to start for a result. Its extras carry the options; the result data handed to
     * GoogleSignIn.getSignedInAccountFromIntent may be this intent itself.
     */
    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN)
            .putExtra(GoogleSignIn.EXTRA_REQUEST_EMAIL, options.requestEmail)
            .putExtra(GoogleSignIn.EXTRA_SERVER_CLIENT_ID, options.serverClientId)
}
