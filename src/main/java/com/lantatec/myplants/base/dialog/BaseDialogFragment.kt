package com.lantatec.myplants.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * The dialogs' base: a full-width dialog on a transparent window that shows createRootView();
 * initViews runs once the view exists, configureStatusBar when the dialog starts.
 */
abstract class BaseDialogFragment : DialogFragment() {

    protected abstract fun createRootView(): View

    protected open fun initViews(savedInstanceState: Bundle?) {}

    protected open fun configureStatusBar() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createRootView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        configureStatusBar()
    }
}
