package com.lantatec.myplants.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import com.lantatec.myplants.R
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogNetworkErrorBinding
import unnamed.AppRouter
import unnamed.ViewBindingDelegate
import unnamed.clickWithSound

/**
 * Callers can register listeners after creation. These are plain fields and are not kept in the
 * arguments, so a dialog recreated by the system has none.
 */
class NetworkInfoDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(
            resultCode: Int?,
            resultMessage: String?,
            leftButtonMessage: String? = null
        ): NetworkInfoDialog {
            val args = Bundle().apply {
                // A null code is stored as 0, which falls into the generic else branch of both
                // `when` blocks.
                putInt("RESULT_CODE", resultCode ?: 0)
                putString("RESULT_MESSAGE", resultMessage)
                putString("LEFT_BUTTON_MESSAGE", leftButtonMessage)
            }
            return NetworkInfoDialog().apply {
                arguments = args
            }
        }
    }

    private val viewBinding = ViewBindingDelegate(DialogNetworkErrorBinding::class.java, this)
    private val binding: DialogNetworkErrorBinding get() = viewBinding.getValue(this, ::binding)

    /**
     * `getInt` returns 0 for a missing key, so missing arguments and a null code read the same.
     */
    private val resultCode: Int by lazy {
        arguments?.getInt("RESULT_CODE") ?: 0
    }

    private val resultMessage: String? by lazy {
        arguments?.getString("RESULT_MESSAGE")
    }

    private val leftButtonMessage: String by lazy {
        // A null or absent label falls back to the retry text.
        arguments?.getString("LEFT_BUTTON_MESSAGE") ?: getString(R.string.txt_retry)
    }

    private var retryListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null

    override fun createRootView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Back press and outside taps do not close the dialog, so the user must choose a button.
        isCancelable = false
        updateButtons()
        bindClickListeners()
    }

    fun setRetryListener(listener: () -> Unit) {
        retryListener = listener
    }

    fun setCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    private fun bindClickListeners() {
        binding.button.clickWithSound {
            // The listener runs before the dialog is dismissed.
            retryListener?.invoke()
            dismiss()
        }

        binding.secondButton.clickWithSound {
            // These codes must match the codes in `updateButtons`, which relabels this button as
            // login. Here the app navigates home without dismissing or calling `closeListener`.
            when (resultCode) {
                11,
                403,
                405,
                502 -> {
                    AppRouter.instance.navigateHome()
                }

                else -> {
                    closeListener?.invoke()
                    dismiss()
                }
            }
        }
    }

    private fun updateButtons() {
        when (resultCode) {
            11,
            403,
            405 -> {
                binding.button.isGone = true
                binding.secondButton.text = getString(R.string.txt_login)
                binding.description.text = resultMessage
            }

            502 -> {
                binding.button.isGone = true
                binding.secondButton.text = getString(R.string.txt_login)
                // For 502 the passed message is ignored and the maintenance text is shown instead.
                binding.description.text = getString(R.string.txt_server_maintenance)
            }

            else -> {
                // Only this branch keeps the left button and applies the custom label.
                binding.description.text = resultMessage ?: getString(R.string.txt_http_error)
                binding.button.text = leftButtonMessage
            }
        }
    }
}
