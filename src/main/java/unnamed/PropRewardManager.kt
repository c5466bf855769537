/*
 * Keeps the auto-grant countdown and counts, prop levels, prop counts and effect values in
 * UserPrefs, and posts many of them to LiveData held by PropAssetsHolder. Each setter writes
 * UserPrefs first and then posts the same value, so an observer that reads UserPrefs sees what was
 * posted. applyProp routes each PropInfo by type and propId, while gift and single rewards add to
 * the stored counts through the same count setters. postValue hands the update to the main thread,
 * so several quick posts may reach observers only as the last one.
 */
package unnamed

import com.lantatec.myplants.base.bean.gift.OpenGiftReward
import com.lantatec.myplants.base.bean.prop.PropInfo
import com.lantatec.myplants.base.bean.prop.PropLevelBean
import com.lantatec.myplants.base.bean.store.StoreInfo

/**
 * 道具、礼品、商店数据在本地 UserPrefs 与 LiveData 之间同步的统一入口。
 */
object PropRewardManager {

    // ------- 自动发放师 -------
    /** 剩余秒数（UserPrefs 内部存的是毫秒）。 */
    fun getCountdownSeconds(): Int = (UserPrefs.autoCurrentTime / 1000).toInt()

    /** 计算下一次发放的倒计时毫秒。 */
    fun getRemainTime(): Long {
        // Stored values under 1000 ms round to 0 seconds and count as none: 999 gives 300000,
        // while 4500 is returned as is.
        return if (getCountdownSeconds() > 0) UserPrefs.autoCurrentTime
        else 300000L
    }

    /** 是否还有发放次数（autoNum 是已发次数）。 */
    fun hasAutoGrantsLeft(): Boolean = UserPrefs.autoMaxNum - UserPrefs.autoNum > 0

    /**
     * Negative input is stored as 0; 4500 posts 4 seconds and -500 posts 0.
     */
    fun setCountdownMillis(millis: Long) {
        UserPrefs.autoCurrentTime = if (millis <= 0) 0L else millis
        PropAssetsHolder.get().autoCountdownLive.postValue(getCountdownSeconds())
    }

    /**
     * With maxCount 10 and logCount 3, 7 is posted as remaining, and hasAutoGrantsLeft is true
     * until logCount reaches 10.
     */
    fun applyStoreInfo(info: StoreInfo) {
        UserPrefs.autoNum = info.logCount
        UserPrefs.autoMaxNum = info.maxCount
        PropAssetsHolder.get().autoLeftLive.postValue(info.maxCount - info.logCount)
    }

    fun setProp1Level(num: Int) {
        UserPrefs.prop1Level = num
        PropAssetsHolder.get().prop1LevelLive.postValue(num)
    }

    // ------- 道具 1-3 的等级与数量：由 type=1 的 propId=1 / 2 / 3 写入。-------
    fun setProp1Count(num: Int) {
        UserPrefs.prop1Num = num
        PropAssetsHolder.get().prop1NumLive.postValue(num)
    }

    fun setProp2Level(num: Int) {
        UserPrefs.prop2Level = num
        PropAssetsHolder.get().prop2LevelLive.postValue(num)
    }

    fun setProp2Count(num: Int) {
        UserPrefs.prop2Num = num
        PropAssetsHolder.get().prop2NumLive.postValue(num)
    }

    fun setProp3Level(num: Int) {
        UserPrefs.prop3Level = num
        PropAssetsHolder.get().prop3LevelLive.postValue(num)
    }

    fun setProp3Count(num: Int) {
        UserPrefs.prop3Num = num
        PropAssetsHolder.get().prop3NumLive.postValue(num)
    }

    fun applyPropLevels(bean: PropLevelBean) = bean.propLevels.forEach(::applyProp)

    // type=1 按 propId 区分三种道具，type=2 / type=3 只写入效果值。
    fun applyProp(info: PropInfo) {
        Logger.log("PropInfo   ----> type:${info.type}  propId:${info.propId}  effect:${Logger.parseEffect(info.effect)}")
        // An unknown type, or type 1 with a propId other than 1 to 3, only logs.
        when (info.type) {
            1 -> when (info.propId) {
                1 -> applyProp1(info)
                2 -> applyProp2(info)
                3 -> applyProp3(info)
            }
            2 -> applyEarningsLevel(info)
            3 -> applySpeedEarnings(info)
        }
    }

    /**
     * For propId 1, level goes to prop 1's level and num goes to its count. propIds 2 and 3 split
     * level and num the same way.
     */
    private fun applyProp1(info: PropInfo) {
        UserPrefs.prop1Earnings = Logger.parseEffect(info.effect)
        setProp1Level(info.level)
        setProp1Count(info.num)
    }

    private fun applyProp2(info: PropInfo) {
        UserPrefs.prop2Earnings = Logger.parseEffect(info.effect)
        setProp2Level(info.level)
        setProp2Count(info.num)
    }

    private fun applyProp3(info: PropInfo) {
        UserPrefs.prop3Earnings = Logger.parseEffect(info.effect)
        setProp3Level(info.level)
        setProp3Count(info.num)
    }

    private fun applyEarningsLevel(info: PropInfo) {
        // Unlike type 3, this effect value is stored without posting to any LiveData.
        UserPrefs.earningsLevel = Logger.parseEffect(info.effect)
    }

    private fun applySpeedEarnings(info: PropInfo) {
        val effect = Logger.parseEffect(info.effect)
        UserPrefs.speedEarnings = effect
        PropAssetsHolder.get().speedEarningsLive.postValue(effect)
    }

    /** 将礼包项的数量加到对应道具上。 */
    fun applyOpenGiftReward(item: OpenGiftReward) {
        // Counts add to the stored value: prop2Num 4 with getNum 3 posts 7. Other propIds change
        // nothing.
        when (item.propId) {
            1 -> setProp1Count(UserPrefs.prop1Num + item.getNum)
            2 -> setProp2Count(UserPrefs.prop2Num + item.getNum)
            3 -> setProp3Count(UserPrefs.prop3Num + item.getNum)
        }
    }

    /** 按道具 id 给对应道具数量加 1。 */
    fun grantSingleReward(propId: Int) {
        // Ids 1, 2 and 3 add one to props 1, 2 and 3. Any other id grants nothing.
        when (propId) {
            1 -> setProp1Count(UserPrefs.prop1Num + 1)
            2 -> setProp2Count(UserPrefs.prop2Num + 1)
            3 -> setProp3Count(UserPrefs.prop3Num + 1)
        }
    }
}
