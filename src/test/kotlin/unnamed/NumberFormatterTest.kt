/*
 * Checks NumberFormatter on money held as decimal strings longer than a Long can hold (24 digits
 * here): comparison, subtraction and compact display with a suffix.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NumberFormatterTest {

    @Test
    fun bigMoneyStringsCompareSubtractAndCompact() {
        val money = "123456789012345678901234"
        assertTrue(NumberFormatter.isGreaterOrEqual(money, "123456789012345678901233"))
        assertFalse(NumberFormatter.isGreaterOrEqual(null, "1"))
        assertEquals("1", NumberFormatter.subtract(money, "123456789012345678901233"))
        // 1999 shows as 1.99K, so extra digits are cut, not rounded. A null amount is never
        // greater or equal, and text that is not a number shows as 0.
        assertEquals("1.99K", NumberFormatter.formatCompactString("1999"))
        assertEquals("12.34M", NumberFormatter.formatCompactString("12345678"))
        assertEquals("123.45aa", NumberFormatter.formatCompactString("123456789012345678"))
        assertEquals("999", NumberFormatter.formatCompactString("999"))
        assertEquals("0", NumberFormatter.formatCompactString("abc"))
    }
}
