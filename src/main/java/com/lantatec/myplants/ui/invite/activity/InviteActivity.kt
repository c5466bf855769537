/*
 * Shows the invite screen: a tab-driven pager, a top bar bound to the user assets view model, and
 * two highlighted texts built from the invite values in UserPrefs. initData sets up the top bar,
 * which also draws the texts, then the pager, then the click listeners. The texts are rebuilt
 * whenever the shared invite reward event fires. Back returns to MainActivity, the share icon
 * opens FriendsRecordActivity, and a tap on the root is passed on as an event through the shared
 * view model holder.
 */
package com.lantatec.myplants.ui.invite.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.myplants.R
import com.lantatec.myplants.base.activity.BaseActivity
import com.lantatec.myplants.databinding.ActivityInviteBinding
import com.lantatec.myplants.ui.game.activity.MainActivity
import com.lantatec.myplants.ui.invite.adapter.InvitePagerAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.ViewBindingProperty
import unnamed.CenteredImageSpan
import unnamed.SoundPlayer
import unnamed.ShareViewModelHolder
import unnamed.UserAssetsViewModelHolder
import unnamed.UserPrefs

class InviteActivity : BaseActivity() {
    private val binding: ActivityInviteBinding by ViewBindingProperty(this, R.layout.activity_invite)

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarColor(R.color.color_000C12)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun initData(bundle: Bundle?) {
        initTopBar()
        initViewPager()
        bindClickListeners()
    }

    /**
     * Rebuilds the invite texts whenever a new invite reward is saved, so they re-read the current
     * values from UserPrefs.
     */
    override fun observeData() {
        super.observeData()
        // Observing with this activity as owner ties the observer to its lifecycle, so events
        // arrive only while it is started.
        ShareViewModelHolder.get().inviteRewardEvent.observe(this) {
            updateTexts()
        }
    }


    private fun bindClickListeners() {
        binding.backButton.setOnClickListener {
            SoundPlayer.play(0)
            finish()
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP removes the activities above an existing MainActivity in its task instead
            // of stacking another copy on top.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        // The tab ids do not follow page order: tabThree opens page 0, tabOne opens page 1 and
        // tabTwo opens page 2.
        binding.tabThree.setOnClickListener {
            SoundPlayer.play(0)
            binding.pager.setCurrentItem(0, false)
        }
        binding.tabOne.setOnClickListener {
            SoundPlayer.play(0)
            binding.pager.setCurrentItem(1, false)
        }
        binding.tabTwo.setOnClickListener {
            SoundPlayer.play(0)
            binding.pager.setCurrentItem(2, false)
        }
        binding.shareIcon.setOnClickListener {
            SoundPlayer.play(0)
            val intent = Intent(this, FriendsRecordActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        binding.root.setOnClickListener {
            SoundPlayer.play(0)
            // The tap is only posted on the shared holder, so any observer of inviteRootClick can
            // react to it on the main thread.
            ShareViewModelHolder.get().inviteRootClick.postValue(Unit)
        }
    }

    private fun initTopBar() {
        binding.shareIcon.setImageResource(R.drawable.ic_invite_record)
        // Hands the shared user assets view model to the layout's data binding so the bound views
        // show its values.
        binding.setViewModel(UserAssetsViewModelHolder.get())
        binding.headLayout.titleText.text = getString(R.string.invite_inviter)

        // tab_three is checked because it is the tab tied to page 0, the page the pager starts on.
        binding.tabGroup.check(R.id.tab_three)
        updateTexts()
    }

    private fun initViewPager() {
        binding.pager.apply {
            adapter = InvitePagerAdapter(this@InviteActivity)
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setCurrentItem(position, false)
                }
            })
        }
    }


    private fun updateTexts() {
        binding.subtitleText.text = buildAddPercentText()
        binding.ruleText.text = buildMaxCommissionText()
    }


    private fun buildAddPercentText(): SpannableString {
        val addPercent =
            String.format(getString(R.string.invite_add_percent),
                UserPrefs.getUserInvitePercent())
        val addInvite =
            addPercent + getString(R.string.friend_recharge_award)
        val reward = UserPrefs.getUserInviteReward()
        val iconIndex = reward.length
        // The highlight skips the reward, the one-character placeholder and one more leading
        // character of the formatted percent text, so it expects the percent value to follow that
        // character. For example, reward "50" and percent "10" give iconIndex 2, percentStart 4
        // and percentEnd 6.
        val percentStart = iconIndex + "1".length + "+".length
        val percentEnd = percentStart + UserPrefs.getUserInvitePercent().length
        // The "1" after the reward is a placeholder that the icon span replaces
        val text = reward + "1" + addInvite
        val styled = SpannableString(text)

        val icon = ContextCompat.getDrawable(this, R.drawable.ic_invite_icon)
        // The image span sizes the icon from these bounds, which are set to the drawable's minimum
        // size.
        icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        val imageSpan = icon?.let { CenteredImageSpan(it) }
        styled.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFD952)),
            0,
            reward.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The icon span covers exactly the placeholder at iconIndex, so the icon is drawn between
        // the reward and the percent text.
        styled.setSpan(
            imageSpan,
            iconIndex,
            iconIndex+1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        styled.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFD952)),
            percentStart,
            percentEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return styled
    }

    private fun buildMaxCommissionText(): SpannableString {
        val prefix = getString(R.string.invite_max_commission)
        val highlight = UserPrefs.getUserInviteMaxCommission()
        val text = prefix + highlight
        val styled = SpannableString(text)
        // The highlight runs from the end of the prefix to the end of the text, so it covers only
        // the max commission value.
        styled.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFD952)),
            prefix.length,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return styled
    }
}
