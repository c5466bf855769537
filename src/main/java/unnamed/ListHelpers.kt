package unnamed

import android.content.Context
import android.view.LayoutInflater
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lantatec.myplants.R

/** After a failed load the list shows layout_empty_view; a tap on it runs [retry]. */
fun BaseQuickAdapter<*, *>.setRetryAction(context: Context, retry: () -> Unit) {
    val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null)
    view.setOnClickListener { retry() }
    setEmptyView(view)
}

/** A row's loading animation: looping and shown while [loading], hidden otherwise. */
fun setLottieLoading(view: LottieAnimationView, loading: Boolean) {
    view.repeatCount = LottieDrawable.INFINITE
    if (loading) view.showLottie() else view.hideLottie()
}
