// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: only the members
// this program calls.
package com.just.agentweb

import android.app.Activity
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A [WebView] (links open in it, JavaScript on) with an optional thin progress bar on top, put
 * into a parent view. Back goes through the page history first ([handleKeyEvent]).
 */
class AgentWeb private constructor(internal val webView: WebView) {

    /** Forwards the activity's resume, pause and destroy to the web view. */
    val webLifeCycle: WebLifeCycle = object : WebLifeCycle {
        override fun onResume() = webView.onResume()
        override fun onPause() = webView.onPause()
        override fun onDestroy() {
            webView.stopLoading()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    /** BACK goes one page back when the web view has a page to go back to; true if it did. */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK && back()

    fun back(): Boolean {
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    interface WebLifeCycle {
        fun onResume()
        fun onPause()
        fun onDestroy()
    }

    class AgentBuilder internal constructor(private val activity: Activity) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null
        private var indicator = false

        /** The web view goes into [parent] with [layoutParams]. */
        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams): AgentBuilder {
            this.parent = parent
            this.layoutParams = layoutParams
            return this
        }

        /** A thin horizontal progress bar over the page while it loads. */
        fun useDefaultIndicator(): AgentBuilder {
            indicator = true
            return this
        }

        fun createAgentWeb(): PreAgentWeb {
            val box = FrameLayout(activity)
            val webView = WebView(activity)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = WebViewClient()
            box.addView(webView, FrameLayout.LayoutParams(-1, -1))
            if (indicator) {
                val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
                bar.max = 100
                val height = (3 * activity.resources.displayMetrics.density).toInt()
                box.addView(bar, FrameLayout.LayoutParams(-1, height))
                webView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        bar.progress = newProgress
                        bar.visibility = if (newProgress >= 100) ProgressBar.GONE else ProgressBar.VISIBLE
                    }
                }
            }
            checkNotNull(parent) { "setAgentWebParent was not called" }.addView(box, layoutParams)
            return PreAgentWeb(AgentWeb(webView))
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): AgentBuilder = AgentBuilder(activity)
    }
}

/** A built [AgentWeb] before its first page. */
class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
    fun ready(): PreAgentWeb = this

    /** Loads [url] (nothing for null or empty) and returns the [AgentWeb]. */
    fun go(url: String?): AgentWeb {
        if (!url.isNullOrEmpty()) agentWeb.webView.loadUrl(url)
        return agentWeb
    }
}
