/*
 * Shows a full-screen ad image fetched over HTTP and routes taps on it. newInstance stores the
 * image URL and jump URL in the arguments bundle. initViews reads the image URL, starts a fetch
 * tied to the view lifecycle, and wires both the image and its layout to onAdClick and the close
 * icon to dismiss. onAdClick runs the caller's listener, opens the jump URL when there is one,
 * then closes. showDialog checks the fragment tag first, so a second copy is not added.
 */
package com.lantatec.myplants.ui.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogGlAdBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ViewBindingProperty
import unnamed.clickWithSound
import unnamed.setOnSingleClickListener

/**
 * The game's own full-screen ad: shows the image at adUrl. A tap on the image or its button hands
 * back to the caller (setOnAdClick), opens jumpUrl and closes; the close icon only closes.
 */
class GlAdDialog : BaseDialogFragment() {

    private val binding by ViewBindingProperty(DialogGlAdBinding::class.java, this)

    /**
     * Kept only in this field and not in the arguments, so a dialog the system recreates from its
     * arguments has no listener until setOnAdClick is called again.
     */
    private var adClickListener: (() -> Unit)? = null

    override fun createRootView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        loadAdImage(arguments?.getString(AD_URL))
        binding.shapeImageView.setOnSingleClickListener { onAdClick() }
        binding.layout.setOnSingleClickListener { onAdClick() }
        binding.imageView.clickWithSound { dismiss() }
    }

    fun setOnAdClick(listener: () -> Unit) {
        adClickListener = listener
    }

    private fun onAdClick() {
        adClickListener?.invoke()
        val jumpUrl = arguments?.getString(JUMP_URL)
        // A null or empty jump URL skips the intent, but the dialog still closes.
        if (!jumpUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl)))
        dismiss()
    }

    /** An image that can't be fetched leaves the placeholder in place. */
    private fun loadAdImage(url: String?) {
        if (url.isNullOrEmpty()) return
        // The launch is tied to the view's lifecycle, so a result that arrives after the view is
        // destroyed is not applied to the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                // Any exception from the request or the decode becomes null here instead of ending
                // the coroutine with an error.
                runCatching {
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                        .use { BitmapFactory.decodeStream(it.body?.byteStream()) }
                }.getOrNull()
            }
            bitmap?.let { binding.shapeImageView.setImageBitmap(it) }
        }
    }

    companion object {
        private const val AD_URL = "AD_URL"
        private const val JUMP_URL = "JUMP_URL"

        fun newInstance(adUrl: String?, jumpUrl: String?) = GlAdDialog().apply {
            arguments = Bundle().apply {
                putString(AD_URL, adUrl)
                putString(JUMP_URL, jumpUrl)
            }
        }

        /** Shows [dialog] unless one is already shown. */
        fun showDialog(dialog: GlAdDialog, fm: FragmentManager) {
            // The lookup by TAG keeps repeated calls from stacking several ad dialogs.
            if (fm.findFragmentByTag(TAG) == null) dialog.show(fm, TAG)
        }

        private const val TAG = "GlAdDialog"
    }
}
