/*
 * Holds device, SIM, screen, locale and source details as one mutable record that Params carries
 * in its device field. It implements Serializable, so Java serialization can write and read it
 * whole, and @Keep keeps its field names through shrinking.
 */
package com.lantatec.myplants.http.utils

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class AndroidAdsParam : Serializable {
    /** 设备品牌 */
    var brand: String? = null

    var model: String? = null

    /** 设备系统版本 */
    var osRelease: String? = null

    /** 设备制造商 */
    var manufacturer: String? = null

    var fingerprint: String? = null

    var networkOperator: String? = null

    var networkCountryIso: String? = null

    var serialno:String? = null

    var simOperator: String? = null

    /** sim卡的国家缩写 */
    var simCountryIos: String? = null

    /** sim卡运营商名称 */
    var simOperatorName: String? = null

    var minSdk: String? = null

    var androidId: String? = null

    var product: String? = null

    var imsi: String? = null

    var board: String? = null

    var bootloader: String? = null

    var advertise: String? = null

    var screenSize: String? = null

    var screenDensity: String? = null

    var country: String? = null

    /** 系统语言代码 */
    var lang: String? = null

    var romDisplay: String? = null

    /**
     * isEmulator and isRoot are the only Int fields. Every other property is a String, and all of
     * them start as null until set.
     */
    var isEmulator: Int? = null

    var isRoot: Int? = null

    var osBid: String? = null

    var phoneType: String? = null

    var source: String? = null

    var sourceSub: String? = null
}
