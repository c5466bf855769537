package com.lantatec.myplants

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The numbers the code uses as resource ids resolve to the resources their R$ pieces name. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    private val res = RuntimeEnvironment.getApplication().resources

    @Test
    fun numericIdsInTheCodeResolveToTheirPiecesNames() {
        // MainActivity.kt:569, :519 and :516 (R$dimen, R$color, R$drawable); the manifest's theme (R$style)
        assertEquals("dimen/dp_72", res.getResourceTypeName(2131100159) + "/" + res.getResourceEntryName(2131100159))
        assertEquals(72f * res.displayMetrics.density, res.getDimension(2131100159), 0.01f)
        assertEquals("color/color_87BAE3", res.getResourceTypeName(2131034204) + "/" + res.getResourceEntryName(2131034204))
        assertEquals("drawable/icon_cloud1_type1", res.getResourceTypeName(2131165456) + "/" + res.getResourceEntryName(2131165456))
        assertEquals("style/Theme.MyIdlePlants", res.getResourceTypeName(2131821172) + "/" + res.getResourceEntryName(2131821172))
        assertEquals(R.xml.network_security_config, 2131951616)
    }
}
