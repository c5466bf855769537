package unnamed

import android.app.Activity
import android.content.Intent

/** The TapX launcher's sign-in screen, which answers with a token to bind (or an error code). */
object TapxAuthorizeIntent {
    const val LAUNCHER = "com.tapxgame.gamelauncher"
    const val EXTRA_TOKEN = "token"
    const val EXTRA_CODE = "code"

    fun create(): Intent = Intent("$LAUNCHER.action.AUTHORIZE").setPackage(LAUNCHER)
}

interface BindResultListener {
    fun onTokenReceived(token: String)
    fun onBindFailed(code: Int)
    fun onCancelled()
}

/** Reads the launcher's answer: OK with a token, OK without one (failed), or cancelled. */
object BindResultHandler {
    fun handle(resultCode: Int, data: Intent?, listener: BindResultListener) {
        val token = data?.getStringExtra(TapxAuthorizeIntent.EXTRA_TOKEN)
        when {
            resultCode != Activity.RESULT_OK -> listener.onCancelled()
            !token.isNullOrEmpty() -> listener.onTokenReceived(token)
            else -> listener.onBindFailed(data?.getIntExtra(TapxAuthorizeIntent.EXTRA_CODE, -1) ?: -1)
        }
    }
}
