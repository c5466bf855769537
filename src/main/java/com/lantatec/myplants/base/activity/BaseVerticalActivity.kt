/*
 * Holds a screen in portrait by requesting the orientation before BaseActivity's onCreate runs
 * initStatusBar and the other hooks.
 */
package com.lantatec.myplants.base.activity

import android.content.pm.ActivityInfo
import android.os.Bundle

/** A screen held in portrait. */
abstract class BaseVerticalActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
    }
}
