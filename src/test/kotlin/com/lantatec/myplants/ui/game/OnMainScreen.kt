package com.lantatec.myplants.ui.game

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lantatec.myplants.R
import com.lantatec.myplants.ui.game.activity.MainActivity
import com.lantatec.myplants.utils.countdown.CountdownManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.ServerTest
import unnamed.UserPrefs
import java.time.Duration

/**
 * Tests that run the program's screens from MainActivity against the game server stand-in, on a
 * phone's build values and screen size (the start's); the screens they launch are closed after each test.
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class OnMainScreen : ServerTest() {

    protected val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun aPhone() = MainScreen.phoneBuild()

    /** The screens go, and the shared countdown runs on for no one (it is a process singleton). */
    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        CountdownManager.get().apply {
            paused = false
            listOf(checkTimer, pendingTimer, refreshTimer).forEach { it?.stop() }
            checkTimer = null; pendingTimer = null; refreshTimer = null
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { screens += it }.setup().get()

    fun launchMain(): MainActivity {
        UserPrefs.isUmPermission = true
        return launch(MainActivity::class.java)
    }

    fun MainActivity.loaded() = awaitUntil { findViewById<View>(R.id.view_pager).visibility == View.GONE }

    /** A player signed in with an account, as the server and the phone both know it. */
    fun loggedIn() {
        server.state.loggedIn = true
        server.state.loginName = "Tester"
    }

    /** Taps [viewId] and launches the screen the tap started, which must be a [cls]. */
    fun <T : Activity> Activity.open(viewId: Int, cls: Class<T>): T {
        findViewById<View>(viewId).performClick()
        val next = shadowOf(this).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return launch(cls, next)
    }

    /** Taps the main screen's tap area once, [i] seconds on from now. */
    fun MainActivity.tap(i: Int) {
        findViewById<View>(R.id.mCountClickView).touch(SystemClock.uptimeMillis() + i * 1000L)
    }

    /** A player's touch on this view at [down] (a disabled view takes none). */
    fun View.touch(down: Long = SystemClock.uptimeMillis()) {
        dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    fun FragmentActivity.dialog(tag: String): DialogFragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
    }

    /** As awaitUntil, with the clock moving on, for what the screens post with a delay. */
    fun awaitWithTime(done: () -> Boolean) = awaitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
        done()
    }
}
