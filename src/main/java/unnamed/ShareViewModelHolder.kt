/*
 * Supplies one ShareViewModel kept in the application's ViewModelStore, so every caller of get()
 * shares the same instance for the life of the app.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.lantatec.myplants.app.App
import com.lantatec.myplants.helper.ShareViewModel

/**
 * @Title ShareViewModelHolder.kt
 * @Description 共享数据的ViewModel
 */
class ShareViewModelHolder {


    private fun factory(): ViewModelProvider.Factory {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
    }

    val shareViewModel: ShareViewModel by lazy {
        ViewModelProvider(
            owner = App.instance,
            factory = factory()
        )[ShareViewModel::class.java]
    }


    companion object {

        /**
         * get always returns the ShareViewModel from this first, synchronized read.
         */
        private val lazyHolder = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // The holder is only used to build the view model and is not kept.
            ShareViewModelHolder().shareViewModel
        }

        fun get() = lazyHolder.value
    }
}
