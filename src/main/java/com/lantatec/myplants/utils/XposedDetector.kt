/*
 * Loads a native library on first use, and isHooked is true only when the native status is 2.
 */
package com.lantatec.myplants.utils

object XposedDetector {
    init {
        System.loadLibrary("myidleplants")
    }

    external fun getXposedStat(): Int

    fun isHooked(): Boolean {
        return XposedDetector.getXposedStat() == 2
    }
}
