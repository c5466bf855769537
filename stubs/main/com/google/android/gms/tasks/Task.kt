// Stand-in for Google Sign-In (com.google.android.gms, play-services-auth), which no registry
// here serves: only the members this program calls. A test account signs in; see
// GoogleSignIn.testOutcome.
package com.google.android.gms.tasks

/** A finished call: a result or the exception it failed with. */
class Task<TResult> internal constructor(private val result: TResult?, private val exception: Exception?) {

    /** The result; throws the failure as is when it is an [exceptionType], else wrapped. */
    @Suppress("UNCHECKED_CAST")
    fun <X : Throwable> getResult(exceptionType: Class<X>): TResult {
        if (exception != null) {
            if (exceptionType.isInstance(exception)) throw exceptionType.cast(exception)!!
            throw RuntimeException(exception)
        }
        return result as TResult
    }
}
