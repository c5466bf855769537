package com.lantatec.myplants.ui.game

import android.view.View
import androidx.core.view.isVisible
import com.lantatec.myplants.R
import com.lantatec.myplants.server.InstallReferrerServiceStub
import com.lantatec.myplants.ui.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer

/** What the launch starts: the install referrer's report (the gold shop) and the music. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest : OnMainScreen() {

    /** The first launch of an install whose link carried [referrer]; gives the gold-shop button. */
    private fun firstLaunchOf(referrer: String): View {
        InstallReferrerServiceStub(referrer).install(RuntimeEnvironment.getApplication())
        val main = launchMain().apply { loaded() }
        awaitUntil { server.state.installReferrer != null }
        return main.findViewById(R.id.layout_offset)
    }

    @Test
    fun aReferredInstallReportsItsReferrerAndTheGoldShopShows() {
        val shop = firstLaunchOf(InstallReferrerServiceStub.invitedBy("FRIEND1"))
        assertTrue(server.state.installReferrer!!.contains("FRIEND1"))
        awaitUntil { shop.isVisible }
    }

    @Test
    fun anOrganicInstallReportsItAndTheGoldShopStaysHidden() {
        val shop = firstLaunchOf(InstallReferrerServiceStub.ORGANIC)
        assertTrue(server.state.installReferrer!!.contains("organic"))
        repeat(20) { awaitUntil { true }; Thread.sleep(10) } // the answer lands
        assertFalse(shop.isVisible)
    }

    /** The media players the program creates from now on (the host's player knows the sound files). */
    private fun musicPlayers() = mutableListOf<ShadowMediaPlayer>().also { players ->
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    @Test
    fun theMusicPlaysFromTheLaunchWhileTheSettingIsOnAndNotOnceItIsOff() {
        val players = musicPlayers()
        val main = launchMain().apply { loaded() }
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)

        main.findViewById<View>(R.id.layout_health_top).performClick()
        main.dialog("SettingDialog")!!.requireView().findViewById<View>(R.id.checkbox_layout).performClick()
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)
        launchMain().loaded()
        assertEquals(1, players.size)
    }

    @Test
    fun theMusicPlaysOnOverTheGamesOwnScreensStopsWhenTheGameLeavesAndPlaysAgainOnReturn() {
        val players = musicPlayers()
        launchMain().apply { loaded() }.open(R.id.view_box, LoginActivity::class.java)
        screens.first().pause().stop() // the main screen goes under the login screen
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)

        val login = screens.last()
        login.pause().stop() // the player leaves the game
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)
        login.restart().resume() // and comes back
        assertEquals(2, players.size)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
    }
}
