/*
 * Shows one URL in a full-screen web view hosted by AgentWeb. Callers open it through the
 * companion start, which puts the URL in the intent. initData then builds AgentWeb inside the
 * binding root and loads that URL. Pause, resume and destroy are forwarded to AgentWeb's web
 * lifecycle, and key presses go to AgentWeb first.
 */
package com.lantatec.myplants.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RelativeLayout
import com.lantatec.myplants.R
import com.lantatec.myplants.base.activity.BaseActivity
import com.lantatec.myplants.databinding.ActivityWebViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import unnamed.ViewBindingProperty

class WebViewActivity: BaseActivity() {
    companion object {
        private const val PARAM_URL = "PARAM_URL"
        fun start(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(PARAM_URL, url)
            // NEW_TASK lets start be called from a non-activity context. CLEAR_TOP closes any
            // activities above an existing instance of this one in the task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private val bindingDelegate = ViewBindingProperty(ActivityWebViewBinding::class.java, this)
    val binding by bindingDelegate

    /**
     * Read lazily because intent is only usable once the activity exists. It is null if the extra
     * was never set.
     */
    val url by lazy {
        intent.getStringExtra(PARAM_URL)
    }

    /**
     * Null until loadWeb runs, so the lifecycle and key handlers use safe calls.
     */
    private var agentWeb: AgentWeb? = null

    override fun initData(savedInstanceState: Bundle?) {
        loadWeb()
    }


    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
            .init()
    }

    fun loadWeb() {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys that AgentWeb consumes stop here. Any other key, or any key before AgentWeb exists,
        // falls through to the default handling.
        return if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}
