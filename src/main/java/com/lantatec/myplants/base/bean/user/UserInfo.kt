package com.lantatec.myplants.base.bean.user

/**
 * User info result: the account's id, invite code and name (LoginActivity saves them through
 * UserManager.saveUser and shows them on its info card), and the player's state the server keeps,
 * which UserManager.saveUser stores where the program reads it.
 */
data class UserInfo(
    val userId: String? = null,
    val inviteCode: String? = null,
    val userName: String? = null,
    val token: String? = null,
    val gold: Int = 0,
    val diamond: Int = 0,
    val money: String? = null,
    val progressMax: String = "1000",
    val treasureLevel: Int = 1,
    val isMaxTreasureLevel: Boolean = false,
    val isUpgradeAllow: Boolean = true,
    /** The player may go on playing (false: taps, props and the countdown stop with hint 1231). */
    val isContinue: Boolean = false,
    val isReviewMode: Boolean = false,
    val isShowLogin: Boolean = false,
    /** The daily sign may be taken now; signTime is when it was last taken. */
    val signStatus: Boolean = false,
    val signTime: Long = 0L,
    val inviteFriendNum: Int = 0,
    val inviteCommissionSum: Int = 0,
    val shareLink: String? = null
)
