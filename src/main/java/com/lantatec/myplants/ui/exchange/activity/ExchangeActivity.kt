/*
 * Shows an exchange offer taken from the launching intent, guides the user through binding an
 * external account, then spends gold on the offer. populateInfo fills the price views and calls
 * refreshButtons, which enables the exchange button only when the account is bound, the launcher
 * check passes and the stored gold covers the price. The step 2 button opens an authorization
 * screen; its result goes to BindResultHandler, and a received token is passed to the view model's
 * bind. Observers in observeData save the bind state, or add gold, post a refresh event and close.
 * mViewModel is lateinit and assigned in onPrepare, so observeData and the click handlers need
 * onPrepare to have run first.
 */
package com.lantatec.myplants.ui.exchange.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts

import com.lantatec.myplants.R
import com.lantatec.myplants.base.activity.BaseVerticalActivity
import com.lantatec.myplants.base.bean.exchange.ExchangeInfo
import com.lantatec.myplants.databinding.ActivityExchangeBinding
import com.lantatec.myplants.ui.exchange.viewmodel.ExchangeViewModel

import unnamed.AppLauncher
import unnamed.BindResultListener
import unnamed.SoundPlayer
import unnamed.TapxAuthorizeIntent
import unnamed.ShareViewModelHolder
import unnamed.UserManager
import unnamed.Logger
import unnamed.BindResultHandler
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.ViewUtils

class ExchangeActivity : BaseVerticalActivity() {
    private val binding: ActivityExchangeBinding by ViewBindingProperty(ActivityExchangeBinding::class.java, this)
    private lateinit var mViewModel: ExchangeViewModel

    /**
     * Read lazily from the intent. If the extra is missing this is null: the views keep their
     * defaults, the exchange button stays disabled and its click sends nothing.
     */
    private val info: ExchangeInfo? by lazy { intent.getParcelableExtra(PARAM_INFO) }
    /**
     * Copied from info in populateInfo; refreshButtons compares the user's gold against it.
     */
    private var price = 0


    override fun initData(savedInstanceState: Bundle?) {
        populateInfo()
        bindClickListeners()
    }

    override fun onPrepare() {
        mViewModel = getViewModel(ExchangeViewModel::class.java)
    }

    override fun finish() {
        super.finish()
        // Zero animation resources turn off the closing transition.
        overridePendingTransition(0, 0)
    }

    override fun observeData() {
        super.observeData()
        mViewModel.run {
            bindSuccess().observe(this@ExchangeActivity) { bean ->
                showBindLoading(false)
                // The bind state must be saved before refreshButtons, because refreshButtons reads
                // it from UserPrefs rather than from the bean.
                UserPrefs.isBindTapx = true
                UserPrefs.bindTapxName = bean.tapxGameUserName ?: ""
                refreshButtons()
            }
            bindFailure().observe(this@ExchangeActivity) { showBindLoading(false) }
            purchaseSuccess().observe(this@ExchangeActivity) { result ->
                showExchangeLoading(false)
                // The local gold is updated and the shared refresh event is posted before the
                // screen closes, so other observers see the new state.
                UserManager.addGold(result.gold)
                ShareViewModelHolder.get().refreshEvent.postValue(Unit)
                finish()
            }
            purchaseFailure().observe(this@ExchangeActivity) { showExchangeLoading(false) }
        }
    }

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val authorizeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        BindResultHandler.handle(result.resultCode, result.data, object : BindResultListener {
            override fun onTokenReceived(token: String) {
                // Loading disables the step 2 button until bindSuccess or bindFailure hides it
                // again.
                showBindLoading(true); mViewModel.bind(token)
            }

            override fun onBindFailed(code: Int) {
                Logger.toast(getString(R.string.bind_tapx_game_download))
            }

            override fun onCancelled() {
                Logger.toast(getString(R.string.exchange_bind_cancel))
            }
        })
    }

    private fun bindClickListeners() = binding.run {
        mCloseIv.setOnClickListener { SoundPlayer.play(0); finish() }
        mStep1Button.setOnClickListener {
            SoundPlayer.play(0)
            AppLauncher.launchApp(this@ExchangeActivity, TapxAuthorizeIntent.LAUNCHER)
        }
        mStep2Button.setOnClickListener {
            SoundPlayer.play(0)
            // A launch failure, such as no matching activity, shows the same toast as a failed
            // bind (onBindFailed).
            runCatching { authorizeLauncher.launch(TapxAuthorizeIntent.create()) }
                .onFailure { Logger.toast(getString(R.string.bind_tapx_game_download)) }
        }
        mExchangeButton.setOnClickListener {
            SoundPlayer.play(0)
            info?.let { showExchangeLoading(true); mViewModel.exchange(it.id) }
        }
    }

    private fun refreshButtons() {
        binding.run {
            val bound = UserPrefs.isBindTapx
            // the launcher package is only looked up on Android 10 and below
            val launcherReady = bound || Build.VERSION.SDK_INT > 29 || packageManager.getLaunchIntentForPackage(
                    TapxAuthorizeIntent.LAUNCHER
                ) != null
            mBindStateTv.isEnabled = bound
            mBindStateTv.text = getString(if (bound) R.string.exchange_bound else R.string.common_bind)
            mUserNameLl.visibility = if (bound) android.view.View.VISIBLE else android.view.View.GONE
            mStep2Button.visibility = if (!bound) android.view.View.VISIBLE else android.view.View.GONE
            mUserNameTv.text = UserPrefs.bindTapxName
            // Example: bound, API 29, launcher installed, gold 50, price 80 gives a disabled
            // button; with gold 80 it is enabled, because the comparison is >=.
            mExchangeButton.isEnabled = launcherReady && bound && UserPrefs.getUserGold() >= price
        }
    }

    private fun populateInfo() = binding.run {
        // Starts disabled; only refreshButtons can enable it, and it is called here only when info
        // is present.
        mExchangeButton.isEnabled = false
        info?.let {
            price = it.price
            mPriceTv.text = "-${it.price}"
            mNumTv.text = it.num.toString()
            mTypeIv.setImageResource(
                when (it.type) {
                    1 -> R.drawable.exchange_img4
                    else -> R.drawable.exchange_img1
                }
            )
            refreshButtons()
        }
    }

    private fun showBindLoading(loading: Boolean) = binding.run {
        // Hides the label while the spinner shows and blocks repeat taps on step 2.
        ViewUtils.setLoading(mBindLoading, loading); mStep2Button.isEnabled = !loading; mBindTv.visibility =
        if (loading) android.view.View.GONE else android.view.View.VISIBLE
    }

    private fun showExchangeLoading(loading: Boolean) = binding.run {
        // Blocks repeat exchange requests while one is pending.
        ViewUtils.setLoading(mExchangeLoading, loading); mExchangeButton.isEnabled = !loading; mBuyTv.visibility =
        if (loading) android.view.View.GONE else android.view.View.VISIBLE
    }

    companion object {
        fun start(context: Context, bean: ExchangeInfo) {
            context.startActivity(Intent(context, ExchangeActivity::class.java).apply {
                putExtra(PARAM_INFO, bean)
                // NEW_TASK lets callers start this from a non-activity context; CLEAR_TOP reuses
                // an existing instance and finishes the activities above it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }

        private const val PARAM_INFO = "PARAM_INFO"
    }
}
