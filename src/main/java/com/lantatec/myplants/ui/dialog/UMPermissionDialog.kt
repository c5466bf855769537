package com.lantatec.myplants.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lantatec.myplants.R
import com.lantatec.myplants.app.App
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogUmPermissionBinding
import com.lantatec.myplants.ui.web.WebViewActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.UMConfigure
import unnamed.AppRouter
import unnamed.ViewBindingDelegate
import unnamed.WebUrls
import unnamed.clickWithSound

class UMPermissionDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(): UMPermissionDialog = UMPermissionDialog()

        /**
         * Skips showing when a fragment with this tag is already added, so repeated calls do not
         * stack dialogs.
         */
        fun UMPermissionDialog.showIfNotAdded(fm: FragmentManager, tag: String) {
            val existing: Fragment? = fm.findFragmentByTag(tag)
            if (existing != null && existing.isAdded) return
            this.show(fm, tag)
        }
    }

    private val viewBinding = ViewBindingDelegate(DialogUmPermissionBinding::class.java, this)
    private val binding: DialogUmPermissionBinding get() = viewBinding.getValue(this, ::binding)

    private var agreeListener: (() -> Unit)? = null

    /**
     * Keeps the status bar transparent and hides the navigation bar while the dialog is up.
     */
    override fun configureStatusBar() {
        ImmersionBar.with(this)
            .fullScreen(false)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun createRootView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The dialog is not cancelable, so the user must agree or decline.
        isCancelable = false
        binding.title.text = buildPrivacyText()
        // This movement method is required for the ClickableSpan to receive taps.
        binding.title.movementMethod = LinkMovementMethod.getInstance()

        binding.button.clickWithSound {
            // Agreeing does not dismiss the dialog; closing it is left to the listener.
            agreeListener?.invoke()
        }

        binding.description.clickWithSound {
            // Declining reports a refused grant to `UMConfigure`, then navigates home without
            // dismissing the dialog.
            UMConfigure.submitPolicyGrantResult(App.instance.applicationContext, false)
            AppRouter.instance.navigateHome()
        }
    }

    fun setAgreeListener(listener: () -> Unit) {
        agreeListener = listener
    }

    private fun buildPrivacyText(): SpannableString {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // `requireContext` only succeeds while attached, which holds while the text is on
                // screen.
                WebViewActivity.start(requireContext(), WebUrls.privacyPolicyUrl)
            }
        }

        val prefix = getString(R.string.text_privacy_policy1)
        val clickable = getString(R.string.home_dialog_um_permission_txt3)
        val fullText = prefix + clickable
        // The span covers only the clickable part. For example, a prefix of length 10 and
        // clickable text of length 5 give the range [10, 15).
        val startIndex = prefix.length
        val endIndex = fullText.length

        val spannableString = SpannableString(fullText)
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }
}
