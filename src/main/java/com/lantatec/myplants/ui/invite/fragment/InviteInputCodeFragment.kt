/*
 * Runs the invite-code entry screen. Pull-to-refresh calls InviteInputViewModel.fetchStatus, and
 * observers of its LiveData stop the refresh, hide the loading animation and lock or unlock the
 * input. A successful submit adds the returned gold through UserManager and refreshes again, so
 * the status is reloaded. The last fetched code is saved in UserPrefs.userInviteInputCode and
 * shown as the field hint once input is locked. The refresh listener uses mViewModel, so
 * initViewModel must run before the first refresh fires.
 */
package com.lantatec.myplants.ui.invite.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lantatec.myplants.R
import com.lantatec.myplants.base.fragment.BaseFragment
import com.lantatec.myplants.databinding.FragmentInviteInputCodeBinding
import com.lantatec.myplants.ui.dialog.HintDialog
import com.lantatec.myplants.ui.game.activity.MainActivity
import com.lantatec.myplants.ui.invite.viewmodel.InviteInputViewModel
import unnamed.CenteredImageSpan
import unnamed.ShareViewModelHolder
import unnamed.Logger
import unnamed.StringUtil
import unnamed.UserManager
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.hideKeyboard
import unnamed.setOnSingleClickListener
import unnamed.setVisible

class InviteInputCodeFragment : BaseFragment() {

    companion object {
        fun newInstance(): InviteInputCodeFragment{
            return InviteInputCodeFragment()
        }
    }
    private val binding by ViewBindingProperty(FragmentInviteInputCodeBinding::class.java, this)
    private lateinit var mViewModel: InviteInputViewModel


    override fun createRootView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRefreshLayout()
        bindClickListeners()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(InviteInputViewModel::class.java)
    }

    override fun loadData() {
        binding.refreshLayout.autoRefresh()
    }

    override fun observeData() {
        // setInputEnabled runs before the new code is stored, so a locked field first shows the
        // previously saved code as its hint. The fresh code then overwrites that hint.
        mViewModel.codeStatus.observe(viewLifecycleOwner){
            binding.refreshLayout.finishRefresh()
            setLoading(false)
            setInputEnabled(!it.disable)
            it.inviteCode?.let { code ->
                UserPrefs.userInviteInputCode = code
                binding.mInputCodeEt.hint = code
            }
        }

        // A failed fetch leaves the input state as it was and only clears the refresh and loading
        // indicators.
        mViewModel.codeStatusError.observe(viewLifecycleOwner){
            binding.refreshLayout.finishRefresh()
            setLoading(false)
        }

        // Refreshing after a successful submit reads the disable flag again, so the field can lock
        // straight away. The gold is credited locally from the result.
        mViewModel.inputCode.observe(viewLifecycleOwner){
            setLoading(false)
            binding.refreshLayout.autoRefresh()
            UserManager.addGold(it.gold)
        }

        mViewModel.resultStatus.observe(viewLifecycleOwner){
            setLoading(false)
        }

        // Other screens can request a reload through the shared refreshEvent, and taps on the
        // shared invite root close the keyboard.
        val shareViewModel = ShareViewModelHolder.get()
        shareViewModel.refreshEvent.observe(viewLifecycleOwner) {
            binding.refreshLayout.autoRefresh()
        }

        shareViewModel.inviteRootClick.observe(viewLifecycleOwner){
            hideKeyboard()
        }
    }

    /**
     * Enabled, focusable and focusable-in-touch-mode are set together so a locked field can be
     * neither edited nor focused. When locked, the button shows the has_used text and the hint
     * falls back to the stored code.
     */
    private fun setInputEnabled(enabled: Boolean) {
        binding.mInputCodeEt.isEnabled = enabled
        binding.mInputCodeEt.isFocusable = enabled
        binding.mInputCodeEt.isFocusableInTouchMode = enabled
        binding.button.isEnabled = enabled
        if(!binding.button.isEnabled){
            binding.button.text = getString(R.string.has_used)
        }
        if(!enabled){
            binding.mInputCodeEt.hint = UserPrefs.userInviteInputCode
        }
    }

    private fun bindClickListeners(){
        binding.button.setOnSingleClickListener {
            hideKeyboard()
            submitCode()
        }

        binding.root.setOnClickListener {
            hideKeyboard()
        }
    }

    /**
     * Each refresh rebuilds the title so it shows the current stored reward, then shows loading
     * and fetches the status.
     */
    private fun initRefreshLayout(){
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            binding.textView.text = buildTitleSpan()
            setLoading(true)
            mViewModel.fetchStatus()
        }
    }

    /**
     * The animation and the button never show at the same time, and the button is GONE while
     * loading so it can't be pressed again.
     */
    private fun setLoading(loading: Boolean) {
        binding.lottieView.setVisible(loading)
        binding.button.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * A guest gets no submission: the field is cleared and a hint dialog opens. Confirming
     * restarts MainActivity with CLEAR_TOP and NEW_TASK, finishes the host activity and posts
     * dismissEvent.
     */
    private fun submitCode() {
        if (!UserManager.isLoggedIn()) {
            binding.mInputCodeEt.setText("")
            val dialog = HintDialog.newInstance(1232)
            dialog.setOnConfirm {
                val activity = dialog.requireActivity()
                val intent = Intent(activity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                activity.startActivity(intent)
                dialog.requireActivity().finish()
                ShareViewModelHolder.get().dismissEvent.postValue(Unit)
            }
            dialog.show(parentFragmentManager, "HintInvite")
            return
        }

        val codeStr = binding.mInputCodeEt.text.toString()
        if (StringUtil.isEmpty(codeStr)) {
            Logger.toast(getString(R.string.invite_input_code_submit_hint))
            return
        }
        setLoading(true)
        mViewModel.submitCode(codeStr)
    }

    private fun hideKeyboard(){
        hideKeyboard(requireContext(), binding.mInputCodeEt)
    }

    /**
     * The text is the title, " +", the reward and one appended placeholder character. A
     * 5-character title with reward 20 gives "Title +20" (length 9), so orange covers indices 5 to
     * 9 (" +20") and the icon covers 9 to 10, the placeholder.
     */
    private fun buildTitleSpan(): SpannableString {
        val titleText = getString(R.string.invite_input_code_title)

        val titleTextEnd = titleText.length
        val rewardText = "$titleText +${UserPrefs.getUserInviteInputReward()}"
        val rewardTextEnd = rewardText.length

        val spannableString = SpannableString(rewardText + "1")

        // 奖励数值着色，末尾的占位字符替换为图标
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.invite_gold)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val imageSpan = drawable?.let { CenteredImageSpan(it) }

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.orange)),
            titleTextEnd,
            rewardTextEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            imageSpan,
            rewardTextEnd,
            rewardTextEnd + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
