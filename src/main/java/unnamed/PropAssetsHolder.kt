package unnamed

import androidx.lifecycle.ViewModelProvider
import com.lantatec.myplants.app.App
import com.lantatec.myplants.databind.prop.PropAssetsViewModel

/** The app-wide PropAssetsViewModel (prop levels and counts, auto countdown). */
object PropAssetsHolder {
    fun get(): PropAssetsViewModel = ViewModelProvider(App.instance)[PropAssetsViewModel::class.java]
}
