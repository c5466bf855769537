package unnamed

import androidx.lifecycle.ViewModelProvider
import com.lantatec.myplants.app.App
import com.lantatec.myplants.databind.user.UserAssetsViewModel

/** The app-wide UserAssetsViewModel (header, money progress, invite numbers). */
object UserAssetsViewModelHolder {
    fun get(): UserAssetsViewModel = ViewModelProvider(App.instance)[UserAssetsViewModel::class.java]
}
