/*
 * Does exact arithmetic and comparisons on numbers held as decimal strings through BigDecimal, and
 * formats counts in a compact form with thousand-based suffixes. Most helpers throw
 * NumberFormatException on a string they cannot parse. isAtLeast returns false instead, and
 * isGreaterOrEqual and subtract treat a null first argument as zero. Both formatters find the
 * power of 1000, divide by it, cut the result down to two decimals and add the matching suffix.
 */
package unnamed

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.HashMap
import kotlin.math.floor
import kotlin.math.log
import kotlin.math.pow

object NumberFormatter {

    /**
     * Maps a power of 1000 to its suffix; its size of 5 is where the formatters switch to
     * two-letter codes.
     */
    private val SUFFIXES = HashMap<Int, String>()

    init {
        SUFFIXES[0] = ""
        SUFFIXES[1] = "K"
        SUFFIXES[2] = "M"
        SUFFIXES[3] = "B"
        SUFFIXES[4] = "T"
    }

    fun String.subtractAbs(num: String): String {
        // Order does not matter: "3".subtractAbs("10") and "10".subtractAbs("3") both give "7".
        return BigDecimal(this).subtract(BigDecimal(num)).abs().toString()
    }


    fun add(num: String, value: Int): String {
        return BigDecimal(num).add(BigDecimal(value)).toString()
    }


    fun String.isAtLeast(value: Int): Boolean {
        // A malformed string gives false here instead of throwing.
        return kotlin.runCatching {
            BigDecimal(this).compareTo(BigDecimal(value)) >= 0
        }.fold(
            onSuccess = { it },
            onFailure = { false }
        )
    }

    fun isGreaterOrEqual(value: String?, num: String): Boolean {
        return BigDecimal(value ?: "0").compareTo(BigDecimal(num)) >= 0
    }

    fun String.isLessThan(num: String): Boolean {
        return BigDecimal(this).compareTo(BigDecimal(num)) < 0
    }

    fun String.divideToString(value: Int): String {
        // Rounds half-up to three decimals, so "10".divideToString(3) gives "3.333"; a zero
        // divisor throws ArithmeticException.
        return BigDecimal(this).divide(BigDecimal(value), 3, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun String.divideToFloat(num: String): Float {
        return BigDecimal(this).divide(BigDecimal(num), 3, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    /**
     * Example: 1234567 gives power 2 and num 1.234567, which floors to 1.23 and returns "1.23M".
     * Zero and negative values return "0", and since Int tops out near 2.1 billion, power here
     * never passes 3.
     */
    fun formatCompact(value: Int): String {
        var num = 0.0
        kotlin.runCatching {
            num = value.toDouble()
        }
        if (num < 1) return "0"
        val unitValues = 1000.0
        val power = log(num, unitValues).toInt()
        num /= unitValues.pow(power.toDouble())
        val suffix = if (power < SUFFIXES.size) SUFFIXES[power] else {
            val letterIndex = power - SUFFIXES.size
            StringBuilder().run {
                append((letterIndex / 26 + 97).toChar())
                append((letterIndex % 26 + 97).toChar())
                return@run toString()
            }
        }
        // Power 0 means a value under 1000, printed whole with no suffix (999 gives "999"). Larger
        // values keep two decimals, so 1000 gives "1.00K".
        return if (power == 0) {
            (shortRealFormat.format(floor(num * 100) / 100) + suffix)
        } else {
            (shortFormat.format(floor(num * 100) / 100) + suffix)
        }
    }
    fun formatCompactString(number: String): String {
        var num = 0.0
        // A string that does not parse leaves num at 0, so the method returns "0" and does not
        // throw.
        kotlin.runCatching {
            num = number.toDouble()
        }
        if (num < 1) return "0"
        val unitValues = 1000.0
        val power = log(num, unitValues).toInt()
        num /= unitValues.pow(power.toDouble())
        // Past "T" the suffix is two letters: power = 5 gives "aa", and power = 6 gives "ab".
        val suffix = if (power < SUFFIXES.size) SUFFIXES[power] else {
            val letterIndex = power - SUFFIXES.size
            StringBuilder().run {
                append((letterIndex / 26 + 97).toChar())
                append((letterIndex % 26 + 97).toChar())
                return@run toString()
            }
        }
        return if (power == 0) {
            (shortRealFormat.format(floor(num * 100) / 100) + suffix)
        } else {
            (shortFormat.format(floor(num * 100) / 100) + suffix)
        }
    }

    /**
     * A new DecimalFormat is made on each access, so no instance is shared between calls. The
     * decimal separator follows the default locale.
     */
    private inline val shortFormat: DecimalFormat get() = DecimalFormat("#0.00")

    private inline val shortRealFormat: DecimalFormat get() = DecimalFormat("#0")

    fun Int.multiplyToString(num: Int): String {
        return BigDecimal(this).multiply(BigDecimal(num)).toString()
    }

    fun subtract(num: String?, value: String): String {
        // A null num counts as zero, so subtract(null, "5") gives "-5".
        return BigDecimal(num ?: "0").subtract(BigDecimal(value)).toString()
    }

}
