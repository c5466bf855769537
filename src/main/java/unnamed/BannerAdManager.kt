/*
 * Shows a small banner ad by rotating through ad platforms. showBanner takes the next platform id
 * from a queue, builds and starts that platform's loader, and on success puts the loaded view into
 * the given layout. A failure retries with the next id until the count limit is reached. One
 * shared instance from get(), created lazily under a lock, holds the queue and the loaders, so the
 * rotation carries on across calls, and release() tears down every loader it holds.
 */
package unnamed

import android.app.Activity
import android.widget.LinearLayout

/**
 * @Title BannerAdManager.kt
 * @Description 广告管理者
 */
class BannerAdManager {

    private var pureWrapLoader: PureWrapBannerLoader? = null
    private var fBookLoader: FBookBannerLoader? = null
    private var juKeLoader: JuKeBannerLoader? = null
    private var pagLoader: PagBannerLoader? = null
    private var trackLoader: TrackBannerLoader? = null
    private var currentLoader: BannerLoader? = null
    /**
     * Refilled from defaultOrder when empty, so successive attempts go 1, 3, 4, 6, 5, then 1
     * again.
     */
    private val pendingIds = mutableListOf<Int>()

    // 广告平台的默认加载顺序
    private val defaultOrder: ArrayList<Int> = arrayListOf(1, 3, 4, 6, 5)

    /**
     * Each create method drops the old reference, then stores a new loader that is already
     * loading.
     */
    private fun createTrackLoader(activity: Activity): BannerLoader {
        trackLoader = null
        return TrackBannerLoader().apply {
            load(activity)
        }.also { trackLoader = it }
    }


    private fun createJuKeLoader(activity: Activity): BannerLoader {
        juKeLoader = null
        return JuKeBannerLoader().apply {
            load(activity)
        }.also { juKeLoader = it }
    }

    private fun createPagLoader(activity: Activity): BannerLoader {
        pagLoader = null
        // The Pag loader starts with loadBanner and is freed with release, not with load and
        // destroy.
        return PagBannerLoader().apply { loadBanner(activity) }.also { pagLoader = it }
    }

    private fun createPureWrapLoader(activity: Activity): BannerLoader {
        pureWrapLoader = null
        return PureWrapBannerLoader().apply {
            load(activity)
        }.also { pureWrapLoader = it }
    }

    private fun createFBookLoader(activity: Activity): BannerLoader {
        fBookLoader = null
        return FBookBannerLoader().apply {
            load(activity)
        }.also { fBookLoader = it }
    }


    fun release() {
        pureWrapLoader?.destroy()
        pureWrapLoader = null
        currentLoader?.recycle()
        currentLoader = null
        fBookLoader?.destroy()
        fBookLoader = null
        trackLoader?.destroy()
        trackLoader = null
        juKeLoader?.destroy()
        juKeLoader = null
        pagLoader?.release()
        pagLoader = null
    }


    /**
     * 加载小横幅广告, 失败时换下一个平台重试
     */
    fun showBanner(activity: Activity, flSmallLayout: LinearLayout, count: Int, onBannerResult: ((Boolean) -> Unit)?) {
        try {
            if(pendingIds.isEmpty()){
                pendingIds += defaultOrder
            }
            // The first entry is always at index 0, so removeAt below pops the head of the queue.
            val (index, id) = pendingIds.withIndex().first()
            when (id) {
                1 -> {
                    currentLoader = createPureWrapLoader(activity)
                }

                3 -> {
                    currentLoader = createFBookLoader(activity)
                }

                4 -> {
                    currentLoader = createJuKeLoader(activity)
                }

                5 -> {
                    currentLoader = createTrackLoader(activity)
                }

                6 -> {
                    currentLoader = createPagLoader(activity)
                }

            }

            // The id is popped before the result is known, so a retry moves on to the next
            // platform.
            pendingIds.removeAt(index)
            currentLoader?.setOnSuccess {
                Logger.log("load ad small banner success")
                if (flSmallLayout.childCount >= 1) {
                    flSmallLayout.removeAllViews()
                }
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                flSmallLayout.addView(it, layoutParams)
                onBannerResult?.invoke(true)
            }
            currentLoader?.setOnFail {
                Logger.log("load ad small banner failed")
                // Retries while count is at most 1, so starting at 0 gives up to three attempts: 0
                // fails, 1 fails, 2 fails, then the callback gets false.
                if (count <= 1) {
                    showBanner(activity, flSmallLayout, count + 1, onBannerResult)
                } else {
                    onBannerResult?.invoke(false)
                }
            }

        } catch (e: Exception) {
            Logger.log("load ad banner error ---> ${e.message}")
            // An exception while choosing or starting a loader reports false without retrying.
            onBannerResult?.invoke(false)
            e.printStackTrace()
        }
    }

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BannerAdManager()
        }

        fun get() = lazyInstance.value
    }

}
