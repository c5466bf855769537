/*
 * Tests the detectors: Xposed by a file mapped into memory, emulators by build values, hooks by
 * the packages on the call stack, and proxies by the http.proxyHost system property. Each test
 * first asserts the negative result, then creates the condition and asserts the positive one.
 */
package com.lantatec.myplants.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import com.lantatec.myplants.ui.game.MainScreen
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import unnamed.DeviceChecker
import unnamed.NetworkChecker
import java.io.RandomAccessFile
import java.nio.channels.FileChannel

@RunWith(RobolectricTestRunner::class)
class ChecksTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun xposedIsReportedOnlyOnceItIsMappedIntoTheProcess() {
        assertFalse(XposedDetector.isHooked())
        // A file named like Xposed's bridge, mapped into memory, shows in /proc/self/maps.
        val bridge = folder.newFile("XposedBridge.jar").apply { writeBytes(ByteArray(4096)) }
        RandomAccessFile(bridge, "r").use { file ->
            val mapped = file.channel.map(FileChannel.MapMode.READ_ONLY, 0, 4096)
            // Checked while the mapping is open; the use block closes the file afterwards.
            assertTrue(XposedDetector.isHooked())
            // Touching the buffer keeps it reachable until after the assertion.
            mapped.get(0)
        }
    }

    @Test
    fun anEmulatorsBuildValuesAreTold() {
        val context = RuntimeEnvironment.getApplication()
        // Starts from the build values MainScreen.phoneBuild sets, which the first assertion
        // expects not to count as an emulator.
        MainScreen.phoneBuild()
        assertFalse(DeviceChecker.isEmulator(context))
        // Only the hardware value changes, and that alone flips the result.
        ShadowBuild.setHardware("ranchu")
        assertTrue(DeviceChecker.isEmulator(context))
    }

    @Test
    fun aHookOnTheCallStackIsTold() {
        assertFalse(DeviceChecker.isHookDetected())
        // The same check, called from an object in the de.robv.android.xposed package, finds that
        // package on its call stack.
        assertTrue(de.robv.android.xposed.HookedCall.isHookDetected())
    }

    @Test
    fun aProxyIsTold() {
        assertFalse(NetworkChecker.isProxyEnabled())
        // The try/finally keeps the property from outliving this test.
        System.setProperty("http.proxyHost", "proxy.example")
        try {
            assertTrue(NetworkChecker.isProxyEnabled())
        } finally {
            System.clearProperty("http.proxyHost")
        }
    }
}
