/*
 * Routes app launch either straight to MainActivity or through a UMPermissionDialog first,
 * depending on UserPrefs.isUmPermission. Agreeing in the dialog submits the policy grant to
 * UMConfigure, saves the flag, calls initUmeng and then opens MainActivity.
 */
package com.lantatec.myplants.ui.splash

import android.content.Intent
import android.os.Bundle
import com.lantatec.myplants.app.App
import com.lantatec.myplants.base.activity.BaseActivity
import com.lantatec.myplants.ui.dialog.UMPermissionDialog
import com.lantatec.myplants.ui.game.activity.MainActivity
import com.umeng.commonsdk.UMConfigure
import unnamed.UserPrefs

class SplashActivity : BaseActivity() {

    // 初始化操作
    override fun initData(savedInstanceState: Bundle?) {
        // Once the flag has been saved as true, later launches skip the dialog entirely.
        if (UserPrefs.isUmPermission) {
            startMainActivity()
        } else {
            with(UMPermissionDialog) {
                newInstance().apply {
                    setAgreeListener {
                        App.getInstance().let {
                            // The grant is submitted and the flag stored before initUmeng is
                            // called, so the SDK starts only after consent.
                            UMConfigure.submitPolicyGrantResult(it.applicationContext, true)
                            UserPrefs.isUmPermission = true
                            it.initUmeng()
                            startMainActivity()
                        }
                    }
                }.showIfNotAdded(supportFragmentManager, "UMPermissionDialog")
            }
        }
    }

    override fun observeData() {
        super.observeData()
    }


    private fun startMainActivity() {
        Intent(this, MainActivity::class.java).apply {
            // 设置启动标志
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.let {
            startActivity(it)
            // Finishing the splash keeps Back in MainActivity from returning here.
            finish() // 结束当前启动页
        }}
}
