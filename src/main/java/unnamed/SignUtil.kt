package unnamed

/**
 * The request signature: the sign ties the package name to the user id; the tag (sent as reqTag)
 * lets the server check which sign was used, and the body key comes from the same sign.
 */
object SignUtil {
    fun makeSign(packageName: String, userId: String?): String =
        Md5Util.md5("$packageName#${userId.orEmpty()}")

    /** The key of rcs, which carries the time and package name. */
    fun defaultKey(): String = Md5Util.md5("myplants#rcs").substring(0, 16)

    fun makeTag(sign: String): String = Md5Util.md5("tag#$sign").substring(0, 16)

    fun makeKey(sign: String): String = Md5Util.md5("key#$sign").substring(0, 16)

    fun encrypt(plain: String, key: String): String = CryptoHelper.encrypt(plain, key)
}
