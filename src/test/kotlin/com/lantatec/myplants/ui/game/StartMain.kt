package com.lantatec.myplants.ui.game

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.lantatec.myplants.R
import com.lantatec.myplants.server.GameServerStub
import com.lantatec.myplants.server.InstallReferrerServiceStub
import com.lantatec.myplants.ui.dialog.UMPermissionDialog
import com.lantatec.myplants.ui.game.activity.MainActivity
import com.lantatec.myplants.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.GameApiClient
import java.io.File
import java.time.Duration

/** What the start and the tests share: the device the program runs on. */
object MainScreen {
    /** A phone's build values (the host's defaults read as an emulator to DeviceChecker). */
    fun phoneBuild() {
        ShadowBuild.setFingerprint("google/oriole/oriole:14/UQ1A.240205.004/11269751:user/release-keys")
        ShadowBuild.setProduct("oriole")
        ShadowBuild.setModel("Pixel 6")
        ShadowBuild.setHardware("oriole")
        ShadowBuild.setDevice("oriole")
        ShadowBuild.setBrand("google")
        ShadowBuild.setManufacturer("Google")
    }
}

/**
 * The start command (see README): runs the program as its host does, under Robolectric. It starts
 * the game server stand-in, points the program at it, puts the Play Store's referrer service
 * stand-in on the host (the install's referrer is the setting `-Dmyplants.installReferrer`, organic
 * without it) and a media player that knows the sound files, launches SplashActivity (App is the
 * application), agrees to the consent dialog, opens MainActivity, waits until the user is loaded
 * and writes a screenshot of the main screen to `-Dmyplants.screenshot` (default
 * target/main-screen.png). Not a *Test class, so the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartMain {

    @Test
    fun start() {
        val server = GameServerStub().start()
        System.setProperty(GameApiClient.BASE_URL_PROPERTY, server.baseUrl)
        MainScreen.phoneBuild()
        val referrer = InstallReferrerServiceStub().install(RuntimeEnvironment.getApplication())
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val consent = splash.supportFragmentManager.findFragmentByTag("UMPermissionDialog") as UMPermissionDialog
            consent.requireView().findViewById<View>(R.id.mAgreeBtn).performClick()
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
                .setup().get()
            val cover = main.findViewById<View>(R.id.view_pager)
            val end = System.currentTimeMillis() + 20_000
            while (cover.visibility != View.GONE) {
                check(System.currentTimeMillis() < end) { "the user did not load" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val root = main.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(System.getProperty("myplants.screenshot") ?: "target/main-screen.png").absoluteFile
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Main screen loaded (server calls: ${server.state.calls}); screenshot: $file")
            println("Install referrer: ${referrer.referrer}; gold shop shown: ${main.findViewById<View>(R.id.layout_offset).visibility == View.VISIBLE}")
        } finally {
            server.stop()
        }
    }
}
