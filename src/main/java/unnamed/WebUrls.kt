package unnamed

import com.lantatec.myplants.R
import com.lantatec.myplants.app.App

/** The addresses of the web pages the program opens: settings, kept as string resources. */
object WebUrls {
    val privacyPolicyUrl: String get() = App.instance.getString(R.string.privacy_policy_url)
}
