/*
 * Looks the model up in App's own ViewModelStore, so all callers share one instance per process.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.lantatec.myplants.app.App
import com.lantatec.myplants.databind.gift.GiftAssetsViewModel

/** The app-wide GiftAssetsViewModel. */
object GiftAssetsHolder {
    fun get(): GiftAssetsViewModel = ViewModelProvider(App.instance)[GiftAssetsViewModel::class.java]
}
