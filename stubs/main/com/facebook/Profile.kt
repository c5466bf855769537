// Stand-in for the Facebook Login SDK (com.facebook), which no registry here serves: only the
// members this program calls. A test account signs in; see LoginManager.testOutcome.
package com.facebook

import android.net.Uri
import com.facebook.internal.ImageRequest

/** The signed-in user's public profile. */
class Profile(val id: String?, val name: String?) {
    fun getProfilePictureUri(width: Int, height: Int): Uri =
        ImageRequest.getProfilePictureUri(id, width, height, AccessToken.getCurrentAccessToken()?.token)

    companion object {
        private var current: Profile? = null

        @JvmStatic
        fun getCurrentProfile(): Profile? = current

        @JvmStatic
        fun setCurrentProfile(profile: Profile?) {
            current = profile
        }
    }
}
