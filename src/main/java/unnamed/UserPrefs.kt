/*
 * Keeps user, progress, prop, invite and settings values in PrefsStore, one key per property. Each
 * getter reads the store and each setter writes it on every access, so nothing is cached here, and
 * two reads can differ if something else wrote the key in between. When a key is unset, a getter
 * returns the default it passes to PrefsStore. Only the progressCurrent setter has an effect
 * beyond the store: after the write it posts three progress values to the shared view model's
 * LiveData.
 */
package unnamed

/**
 * As a Kotlin object there is one shared instance, and the key strings are what tie a property to
 * data already stored. Renaming a key leaves the old value unreachable, so the getter falls back
 * to its default.
 */
object UserPrefs {
    /**
     * 用户游戏类型
     */
    var isUserReviewMode: Boolean
        get() = PrefsStore.getBoolean("SP_USER_IS_REVIEW_MODE", false)
        set(value) {
            PrefsStore.putBoolean("SP_USER_IS_REVIEW_MODE", value)
        }

    /**
     * 是否展示登录界面
     */
    var isShowLogin: Boolean
        get() = PrefsStore.getBoolean("SP_IS_SHOW_LOGIN", false)
        set(value) {
            PrefsStore.putBoolean("SP_IS_SHOW_LOGIN", value)
        }

    /**
     * Default false. Nothing here keeps this flag in step with treasureLevel, so a caller that
     * changes one must update the other itself.
     */
    var isMaxTreasureLevel: Boolean
        get() = PrefsStore.getBoolean("SP_IS_MAX_TREASURE_LEVEL", false)
        set(value) {
            PrefsStore.putBoolean("SP_IS_MAX_TREASURE_LEVEL", value)
        }

    /**
     * 当前的ID
     */
    var userId: String?
        get() = PrefsStore.getString("SP_USER_ID")
        set(value) {
            PrefsStore.putString("SP_USER_ID", value)
        }

    /**
     * 当前的Token
     */
    var userToken: String?
        get() = PrefsStore.getString("SP_USER_TOKEN")
        set(value) {
            PrefsStore.putString("SP_USER_TOKEN", value)
        }

    /**
     * 当前的用户名字
     */
    var userName: String?
        get() = PrefsStore.getString("SP_USER_NAME")
        set(value) {
            PrefsStore.putString("SP_USER_NAME", value)
        }

    /**
     * 当前的用户金额
     */
    var userMoney: String?
        get() = PrefsStore.getString("SP_USER_MONEY", "0")
        set(value) {
            PrefsStore.putString("SP_USER_MONEY", value)
        }

    /**
     * 当前的进度条
     */
    var progressCurrent: String?
        get() = PrefsStore.getString("SP_PROGRESS_CURRENT", "0")
        set(value) {
            // The store is written before the posts below, so anything they read back from the
            // store sees the new value. postValue hands delivery to the main thread, so this
            // setter may run on any thread. If several posts arrive before delivery, observers get
            // only the latest.
            PrefsStore.putString("SP_PROGRESS_CURRENT", value)
            // 通知进度变化
            UserAssetsViewModelHolder.get().progressTextLive.postValue(UserStats.progressText)
            UserAssetsViewModelHolder.get().progressFullLive.postValue(UserStats.isProgressFull)
            // Observers get three separate LiveData updates with no shared ordering guarantee, so
            // code that needs text, fullness and progress together should not assume all three
            // have arrived at once.
            UserAssetsViewModelHolder.get().progressLive.postValue(UserStats.progress)
        }

    /**
     * 最大进度条
     */
    var progressMax: String
        get() = PrefsStore.getString("SP_PROGRESS_MAX", "1000")
        set(max) {
            // Progress values are stored as text, not numbers. On a fresh install progressCurrent
            // reads "0" and this reads "1000", and any arithmetic on them must parse the strings
            // first.
            PrefsStore.putString("SP_PROGRESS_MAX", max)
        }

    /**
     * 第几次更新进度
     */
    var progressService: String
        get() = PrefsStore.getString("SP_PROGRESS_SERVICE", "0")
        set(serviceProgress) {
            PrefsStore.putString("SP_PROGRESS_SERVICE", serviceProgress)
        }

    /**
     * 当前第一个道具的收益
     */
    var prop1Earnings: Int
        get() = PrefsStore.getInt("SP_PROP1_EARNINGS", 80)
        set(value) {
            PrefsStore.putInt("SP_PROP1_EARNINGS", value)
        }

    /**
     * 当前第二个道具的收益
     */
    var prop2Earnings: Int
        get() = PrefsStore.getInt("SP_PROP2_EARNINGS", 90)
        set(value) {
            // Unset prop earnings differ: prop1 falls back to 80, while prop2 and prop3 fall back
            // to 90.
            PrefsStore.putInt("SP_PROP2_EARNINGS", value)
        }

    /**
     * 当前第1个道具的数量
     */
    var prop1Num: Int
        get() = PrefsStore.getInt("SP_PROP1_NUM", 0)
        set(value) {
            PrefsStore.putInt("SP_PROP1_NUM", value)
        }

    /**
     * 当前第2个道具的数量
     */
    var prop2Num: Int
        get() = PrefsStore.getInt("SP_PROP2_NUM", 0)
        set(value) {
            PrefsStore.putInt("SP_PROP2_NUM", value)
        }

    /**
     * 当前第3个道具的数量
     */
    var prop3Num: Int
        get() = PrefsStore.getInt("SP_PROP3_NUM", 0)
        set(value) {
            PrefsStore.putInt("SP_PROP3_NUM", value)
        }

    /**
     * 第三个道具的收益
     */
    var prop3Earnings: Int
        get() = PrefsStore.getInt("SP_PROP3_EARNINGS", 90)
        set(value) {
            PrefsStore.putInt("SP_PROP3_EARNINGS", value)
        }

    /**
     * 第一个道具的等级
     */
    var prop1Level: Int
        get() = PrefsStore.getInt("SP_PROP1_LEVEL", 1)
        set(value) {
            // All three prop levels read 1 when unset, but the prop counts read 0, so a new user
            // has level-1 props with none owned.
            PrefsStore.putInt("SP_PROP1_LEVEL", value)
        }

    /**
     * 第二个道具的等级
     */
    var prop2Level: Int
        get() = PrefsStore.getInt("SP_PROP2_LEVEL", 1)
        set(value) {
            PrefsStore.putInt("SP_PROP2_LEVEL", value)
        }

    /**
     * 第三个道具的等级
     */
    var prop3Level: Int
        get() = PrefsStore.getInt("SP_PROP3_LEVEL", 1)
        set(value) {
            PrefsStore.putInt("SP_PROP3_LEVEL", value)
        }

    /**
     * 加速的值
     */
    var speedEarnings: Int
        get() = PrefsStore.getInt("SP_SPEED_EARNINGS", 3333)
        set(value) {
            PrefsStore.putInt("SP_SPEED_EARNINGS", value)
        }

    /**
     * 自动的值
     */
    var autoNum: Int
        get() = PrefsStore.getInt("SP_AUTO_NUM", 0)
        set(value) {
            PrefsStore.putInt("SP_AUTO_NUM", value)
        }

    /**
     * 自动的最大的值
     */
    var autoMaxNum: Int
        get() = PrefsStore.getInt("SP_AUTO_MAX_NUM", 0)
        set(value) {
            // autoNum and autoMaxNum both default to 0, and nothing here stops autoNum from being
            // set above autoMaxNum.
            PrefsStore.putInt("SP_AUTO_MAX_NUM", value)
        }

    /**
     * 自动货币的当前时间时间
     */
    var autoCurrentTime: Long
        get() = PrefsStore.getLong("SP_AUTO_CURRENT_TIME", 0L)
        set(value) {
            PrefsStore.putLong("SP_AUTO_CURRENT_TIME", value)
        }

    /**
     * 当前宝藏图最高级别
     */
    var treasureLevel: Int
        get() = PrefsStore.getInt("SP_TREASURE_LEVEL", 1)
        set(value) {
            PrefsStore.putInt("SP_TREASURE_LEVEL", value)
        }

    /**
     * 開屏上報的權限更新
     */
    var isUmPermission: Boolean
        get() = PrefsStore.getBoolean("SP_UM_PERMISSION", false)
        set(value) {
            PrefsStore.putBoolean("SP_UM_PERMISSION", value)
        }

    /**
     * 是否開啟播放音樂
     */
    var isBackgroundMusic: Boolean
        get() = PrefsStore.getBoolean("SP_BACKGROUND_MUSIC", true)
        set(value) {
            PrefsStore.putBoolean("SP_BACKGROUND_MUSIC", value)
        }

    var isSoundEffect: Boolean
        get() = PrefsStore.getBoolean("SP_SOUND_EFFECT", true)
        set(value) {
            PrefsStore.putBoolean("SP_SOUND_EFFECT", value)
        }

    /**
     * 當前盆栽的樣式
     */
    var plantStyle: Int
        get() = PrefsStore.getInt("SP_PLANT_STYLE", 1)
        set(value) {
            PrefsStore.putInt("SP_PLANT_STYLE", value)
        }

    /**
     * 盆栽的界面級別
     */
    var earningsLevel: Int
        get() = PrefsStore.getInt("SP_EARNINGS_LEVEL", 1)
        set(value) {
            PrefsStore.putInt("SP_EARNINGS_LEVEL", value)
        }

    /**
     * 圖鑑的id列表
     */
    var boxIds: String
        get() = PrefsStore.getString("SP_BOX_IDS", "")
        set(value) {
            // The whole list is kept as a single string that defaults to "" rather than null, so
            // callers split and join it themselves.
            PrefsStore.putString("SP_BOX_IDS", value)
        }

    var isGiftFirst: Boolean
        get() = PrefsStore.getBoolean("SP_GIFT_IS_FIRST", false)
        set(value) {
            PrefsStore.putBoolean("SP_GIFT_IS_FIRST", value)
        }

    var giftType: Int
        get() = PrefsStore.getInt("SP_Gift_TYPE", 0)
        set(value) {
            // This key's spelling uses different letter case from the rest. It must stay exactly
            // as written, or gift types already stored stop being found.
            PrefsStore.putInt("SP_Gift_TYPE", value)
        }

    var shareLink: String?
        get() = PrefsStore.getString("SP_SHARE_LINK")
        set(value) {
            PrefsStore.putString("SP_SHARE_LINK", value)
        }

    var isUpgradeAllow: Boolean
        get() = PrefsStore.getBoolean("SP_UPGRADE_ALLOW", true)
        set(value) {
            PrefsStore.putBoolean("SP_UPGRADE_ALLOW", value)
        }

    /**
     * Gold is stored as an Int and read back with 0 as the default. Unlike the invite getters
     * below, this returns the number itself rather than text.
     */
    fun getUserGold(): Int {
        return PrefsStore.getInt("SP_USER_GOLD", 0)
    }

    /**
     * The nullable argument goes straight to PrefsStore.putInt, so any handling of null is left to
     * PrefsStore.
     */
    fun setUserGold(gold: Int?) {
        PrefsStore.putInt("SP_USER_GOLD", gold)
    }

    /**
     * Returns the stored JSON text, not a map, so a caller must parse it to get back what
     * setInstallReferrerCode was given.
     */
    fun getInstallReferrerCode(): String? {
        return PrefsStore.getString("SP_INSTALL_REFERRER_CODE")
    }

    /**
     * The map is turned into JSON text with JsonUtils before storage, because the store keeps a
     * plain string for this key.
     */
    fun setInstallReferrerCode(value: Map<String, Any>) {
        PrefsStore.putString("SP_INSTALL_REFERRER_CODE", JsonUtils.toJson(value))
    }

    var userInviteCode: String?
        get() = PrefsStore.getString("SP_USER_INVITE_CODE")
        set(value) {
            PrefsStore.putString("SP_USER_INVITE_CODE", value)
        }

    /**
     * The value is stored as an Int but returned as decimal text. For example, a stored 25 gives
     * "25" and an unset key gives "0". The matching setter still takes an Int?, so this getter and
     * its setter use different types.
     */
    fun getUserInviteCommissionSum(): String {
        return PrefsStore.getInt("SP_USER_INVITE_COMMISSION_SUM", 0).toString()
    }

    fun setUserInviteCommissionSum(userInviteCommissionSum: Int?) {
        PrefsStore.putInt("SP_USER_INVITE_COMMISSION_SUM", userInviteCommissionSum)
    }

    fun getUserInviteFriendNum(): String {
        return PrefsStore.getInt("SP_USER_INVITE_FRIEND_NUM", 0).toString()
    }

    fun setUserInviteFriendNum(userInviteFriendNum: Int?) {
        PrefsStore.putInt("SP_USER_INVITE_FRIEND_NUM", userInviteFriendNum)
    }

    var userInviteInputCode: String?
        get() = PrefsStore.getString("SP_USER_INVITE_INPUT_CODE")
        set(value) {
            PrefsStore.putString("SP_USER_INVITE_INPUT_CODE", value)
        }

    fun getUserInviteInputReward(): String {
        return PrefsStore.getInt("SP_USER_INVITE_INPUT_REWARD", 0).toString()
    }

    fun setUserInviteInputReward(userInviteInputReward: Int?) {
        PrefsStore.putInt("SP_USER_INVITE_INPUT_REWARD", userInviteInputReward)
    }

    fun getUserInviteMaxCommission(): String {
        return PrefsStore.getInt("SP_USER_INVITE_MAX_COMMISSION", 0).toString()
    }

    fun setUserInviteMaxCommission(userInviteMaxCommission: Int?) {
        PrefsStore.putInt("SP_USER_INVITE_MAX_COMMISSION", userInviteMaxCommission)
    }

    /**
     * Like the other invite getters, this returns text. A percent stored as 10 comes back as "10",
     * with no percent sign added.
     */
    fun getUserInvitePercent(): String {
        return PrefsStore.getInt("SP_USER_INVITE_PERCENT", 0).toString()
    }

    fun setUserInvitePercent(userInvitePercent: Int?) {
        PrefsStore.putInt("SP_USER_INVITE_PERCENT", userInvitePercent)
    }

    fun getUserInviteReward(): String {
        return PrefsStore.getInt("SP_USER_INVITE_REWARD", 0).toString()
    }

    fun setUserInviteReward(userInviteReward: Int?) {
        PrefsStore.putInt("SP_USER_INVITE_REWARD", userInviteReward)
    }

    var isBindTapx: Boolean
        get() = PrefsStore.getBoolean("SP_IS_BIND_TAPX", false)
        set(value) {
            PrefsStore.putBoolean("SP_IS_BIND_TAPX", value)
        }

    /**
     * The bind name is kept under its own key, separate from isBindTapx, and defaults to "".
     * Clearing one does not clear the other.
     */
    var bindTapxName: String
        get() = PrefsStore.getString("SP_IS_BIND_TAPX_NAME", "")
        set(name) {
            PrefsStore.putString("SP_IS_BIND_TAPX_NAME", name)
        }

    /**
     * 是否显示继续按钮
     */
    var isUserContinue: Boolean
        get() = PrefsStore.getBoolean("SP_USER_CONTINUE", false)
        set(value) {
            PrefsStore.putBoolean("SP_USER_CONTINUE", value)
        }

    var userSignStatus: Boolean
        get() = PrefsStore.getBoolean("SP_USER_SIGN_STATUS", false)
        set(value) {
            PrefsStore.putBoolean("SP_USER_SIGN_STATUS", value)
        }

    var userSignStatusTime: Long
        get() = PrefsStore.getLong("SP_USER_SIGN_STATUS_TIME", 0L)
        set(value) {
            PrefsStore.putLong("SP_USER_SIGN_STATUS_TIME", value)
        }

    /**
     * Defaults to true, so a fresh install reads true until something writes false.
     */
    var isFirstAuthDevices: Boolean
        get() = PrefsStore.getBoolean("SP_FIRST_AUTH_DEVICES", true)
        set(value) {
            PrefsStore.putBoolean("SP_FIRST_AUTH_DEVICES", value)
        }

    var isInstallReferrerValidation: Boolean
        get() = PrefsStore.getBoolean("SP_INSTALL_REFERRER_VALIDATION", false)
        set(value) {
            PrefsStore.putBoolean("SP_INSTALL_REFERRER_VALIDATION", value)
        }

    /**
     * 用户的拥有的钻石
     */
    fun getUserDiamond(): Int {
        // Diamonds follow the same pattern as gold: an Int with 0 as the default, and a setter
        // whose null argument is passed on unchanged.
        return PrefsStore.getInt("SP_USER_DIAMOND", 0)
    }

    fun setUserDiamond(diamond: Int?) {
        PrefsStore.putInt("SP_USER_DIAMOND", diamond)
    }

    /**
     * 用户状态
     */
    fun getUserStatus(): Int {
        // An unset status reads 0. What each status number means is not defined in this object.
        return PrefsStore.getInt("SP_USER_STATUS", 0)
    }

    fun setUserStatus(status: Int?) {
        PrefsStore.putInt("SP_USER_STATUS", status)
    }

    /**
     * Only a setter exists here, and this object does not read the key back.
     */
    fun setAdMobState(isInstall: Boolean) {
        PrefsStore.putBoolean("SP_AD_MOB_STATE", isInstall)
    }

}
