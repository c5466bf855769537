/*
 * Shows a two-page pager that switches between a friends page and a records page, and only tab
 * clicks change the page. onCreate sets the requested orientation before the base class runs.
 * initData then builds the pager and attaches the back and tab listeners, each of which plays a
 * sound before acting.
 */
package com.lantatec.myplants.ui.invite.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.myplants.R
import com.lantatec.myplants.base.activity.BaseActivity
import com.lantatec.myplants.databinding.ActivityFriendsRecordBinding
import com.lantatec.myplants.ui.invite.adapter.FriendsPagerAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.ViewBindingProperty
import unnamed.SoundPlayer

class FriendsRecordActivity : BaseActivity() {
    private val binding: ActivityFriendsRecordBinding by ViewBindingProperty(ActivityFriendsRecordBinding::class.java, this)

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.color_384794)
            .navigationBarColor(R.color.color_384794)
            .init()
    }

    override fun initData(bundle: Bundle?) {
        initView()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener {
            SoundPlayer.play(0)
            finish()
        }
        binding.tabFriends.setOnClickListener {
            SoundPlayer.play(0)
            binding.pager.setCurrentItem(0, false)
        }
        binding.tabRecords.setOnClickListener {
            SoundPlayer.play(0)
            binding.pager.setCurrentItem(1, false)
        }
    }


    private fun initView() {
        // The friends tab is checked up front so the tab state matches page 0, the page the pager
        // opens on.
        binding.tabGroup.check(R.id.tab_friends)
        binding.pager.apply {
            // Swiping is disabled, so the tab listeners are the only way to change page.
            isUserInputEnabled = false
            // Keeps one page on each side of the current one attached while the user switches
            // tabs.
            offscreenPageLimit = 1
            adapter = FriendsPagerAdapter(this@FriendsRecordActivity)
            registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setCurrentItem(position, false)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API level 26 exactly, the activity keeps its current orientation, and on every other
        // level it is forced to portrait. This is set before super.onCreate so it is in place
        // before the base setup runs.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_LOCKED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }
}
