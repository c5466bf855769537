// Stand-in for the Facebook Login SDK (com.facebook), which no registry here serves: only the
// members this program calls. A test account signs in; see LoginManager.testOutcome.
package com.facebook.internal

import android.net.Uri

class ImageRequest {
    companion object {
        /** The Graph address of [userId]'s profile picture in the given size. */
        @JvmStatic
        fun getProfilePictureUri(userId: String?, width: Int, height: Int, accessToken: String?): Uri {
            val builder = Uri.Builder().scheme("https").authority("graph.facebook.com")
                .appendPath(userId ?: "").appendPath("picture")
                .appendQueryParameter("width", width.toString())
                .appendQueryParameter("height", height.toString())
            if (!accessToken.isNullOrEmpty()) builder.appendQueryParameter("access_token", accessToken)
            return builder.build()
        }
    }
}
