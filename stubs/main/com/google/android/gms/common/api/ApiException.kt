// Stand-in for Google Sign-In (com.google.android.gms, play-services-auth), which no registry
// here serves: only the members this program calls. A test account signs in; see
// GoogleSignIn.testOutcome.
package com.google.android.gms.common.api

/** A failed call; [statusCode] tells why (e.g. 12501 = sign-in cancelled, 12500 = failed). */
open class ApiException(val statusCode: Int) : Exception(statusCode.toString())
