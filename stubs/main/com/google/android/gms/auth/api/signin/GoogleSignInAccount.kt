// Stand-in for Google Sign-In (com.google.android.gms, play-services-auth), which no registry
// here serves: only the members this program calls. A test account signs in; see
// GoogleSignIn.testOutcome.
package com.google.android.gms.auth.api.signin

import android.net.Uri

class GoogleSignInAccount(
    val id: String?,
    val displayName: String?,
    val email: String?,
    val idToken: String?,
    val photoUrl: Uri?
)
