// Stand-in for the Facebook Login SDK (com.facebook), which no registry here serves: only the
// members this program calls. A test account signs in; see LoginManager.testOutcome.
package com.facebook

import android.os.Bundle
import com.facebook.login.LoginManager
import org.json.JSONObject

/**
 * A Graph API request. Only "/me" is answered: with the test account's id, name and email when
 * the request carries an access token, with null otherwise. The answer comes before
 * executeAsync returns.
 */
class GraphRequest private constructor(
    private val accessToken: AccessToken?,
    private val callback: GraphJSONObjectCallback?
) {
    var parameters: Bundle = Bundle()

    fun executeAsync() {
        val me = if (accessToken == null) null else JSONObject()
            .put("id", accessToken.userId)
            .put("name", LoginManager.TEST_USER_NAME)
            .put("email", LoginManager.TEST_USER_EMAIL)
        callback?.onCompleted(me, GraphResponse(me))
    }

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?): GraphRequest =
            GraphRequest(accessToken, callback)
    }
}
