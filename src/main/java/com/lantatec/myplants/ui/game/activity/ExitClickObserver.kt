/*
 * Delegated Long property that, on each assignment, either shows a click-again-to-exit toast or
 * exits the app, depending on how far the new value is from the previous one.
 */
package com.lantatec.myplants.ui.game.activity

import com.lantatec.myplants.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import unnamed.AppManager
import unnamed.Logger

/** 退出监听器 */
class ExitClickObserver(
    value: Long,
    private val activity: MainActivity,
) : ObservableProperty<Long>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: Long, newValue: Long) {
        // A gap of 1500 shows the toast; a gap of 1000 or less exits.
        if (newValue - oldValue > 1000L) {
            val text = activity.getString(R.string.common_app_click_again_to_exit)
            Logger.toast(text)
        } else AppManager.instance.exitApp()
    }
}
