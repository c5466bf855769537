package unnamed

import com.lantatec.myplants.base.bean.gift.OpenGiftReward
import com.lantatec.myplants.base.bean.user.InviteRewardBean
import com.lantatec.myplants.base.bean.user.UserInfo

/** The player's wallet and account state over UserPrefs, posted to the header's view model. */
object UserManager {

    /** The account the server answered a load or login with, and the player's state it keeps. */
    fun saveUser(user: UserInfo?) {
        if (user == null) return
        UserPrefs.userId = user.userId
        UserPrefs.userInviteCode = user.inviteCode
        UserPrefs.userName = user.userName
        UserPrefs.userToken = user.token
        UserPrefs.isUserReviewMode = user.isReviewMode
        UserPrefs.isShowLogin = user.isShowLogin
        UserPrefs.isUserContinue = user.isContinue
        UserPrefs.isMaxTreasureLevel = user.isMaxTreasureLevel
        UserPrefs.treasureLevel = user.treasureLevel
        UserPrefs.isUpgradeAllow = user.isUpgradeAllow
        UserPrefs.userSignStatus = user.signStatus
        UserPrefs.userSignStatusTime = user.signTime
        UserPrefs.shareLink = user.shareLink
        UserPrefs.progressMax = user.progressMax
        UserPrefs.setUserInviteFriendNum(user.inviteFriendNum)
        UserPrefs.setUserInviteCommissionSum(user.inviteCommissionSum)
        UserPrefs.setUserGold(user.gold)
        // The phone's money runs ahead of the server's between reports (taps add to it), so the
        // server's balance is taken only by a phone that has none of its own yet.
        if (UserPrefs.userMoney == "0") user.money?.let(::setMoney)
        setDiamond(user.diamond)
        UserAssetsViewModelHolder.get().apply {
            goldLive.postValue(user.gold)
            progressTextLive.postValue(UserStats.progressText)
            progressFullLive.postValue(UserStats.isProgressFull)
            // The progress bar's max is the server's
            progressMaxLive.postValue(UserStats.progressMax)
            treasureLevelLive.postValue(user.treasureLevel)
            inviteFriendNumLive.postValue(UserPrefs.getUserInviteFriendNum())
            inviteCommissionLive.postValue(UserPrefs.getUserInviteCommissionSum())
        }
        GiftAssetsHolder.get().apply {
            progressMax.postValue(user.progressMax)
            canContinue.postValue(user.isContinue)
            maxLevel.postValue(user.isMaxTreasureLevel)
        }
    }

    fun addGold(num: Int) {
        UserPrefs.setUserGold(UserPrefs.getUserGold() + num)
        UserAssetsViewModelHolder.get().goldLive.postValue(UserPrefs.getUserGold())
    }

    fun addDiamond(num: Int) {
        UserPrefs.setUserDiamond(UserPrefs.getUserDiamond() + num)
        UserAssetsViewModelHolder.get().diamondLive.postValue(UserPrefs.getUserDiamond())
    }

    /** The diamonds the server reports after a purchase. */
    fun setDiamond(num: Int) {
        UserPrefs.setUserDiamond(num)
        UserAssetsViewModelHolder.get().diamondLive.postValue(num)
    }

    /** Sets the money: what an upgrade leaves (the server reports the cost, not the balance), or the server's balance on a new phone. */
    fun setMoney(money: String) {
        UserPrefs.userMoney = money
        UserAssetsViewModelHolder.get().moneyLive.postValue(NumberFormatter.formatCompactString(UserStats.money))
    }

    /** The gold and diamonds of an opened box (its props go through PropRewardManager). */
    fun applyOpenGiftReward(reward: OpenGiftReward) {
        addDiamond(reward.addDiamondNum)
        addGold(reward.addGold)
    }

    /** The type of the box to take next; acquireUserGift sends it. */
    fun setTreasureType(type: Int) {
        UserPrefs.giftType = type
    }

    /** A tap's earnings go onto the money. */
    fun addEarnings(earnings: Int) {
        UserPrefs.userMoney = NumberFormatter.add(UserPrefs.userMoney ?: "0", earnings)
        UserAssetsViewModelHolder.get().moneyLive.postValue(NumberFormatter.formatCompactString(UserStats.money))
    }

    /** The money progress, 0..1. */
    fun getProgress(): Float =
        if (UserStats.progressMax <= 0) 0f else (UserStats.progress.toFloat() / UserStats.progressMax).coerceIn(0f, 1f)

    /** The gold shop opens once the server has confirmed the install (LinkInviteBean.isOpenExchange). */
    fun isShopOpen(): Boolean = UserPrefs.isInstallReferrerValidation

    /** The daily sign is for players signed in with an account (SignClickListener); the sign state decides the button. */
    fun isSignEnabled(): Boolean = isLoggedIn()

    /**
     * A counted tap moves the money progress on by one, up to its max. The rule: the tap counter
     * (CountClickView) counts the taps' earnings up to progressMax, and when it reaches that max
     * below 95 % progress (MainActivity's limit listener) the player is told the round's taps are
     * done (hint 1230); above it, counting goes on so the taps can fill the rest. So the progress, over the
     * same max, fills slower than the counter: it counts taps. A full progress (UserStats.isProgressFull)
     * is what the UFO reports as acquirable (GameViewModel.refreshMoney, MoneyBen.isAcquire).
     */
    fun addProgress() {
        if (!UserStats.isProgressFull) UserPrefs.progressCurrent = (UserStats.progress + 1).toString()
    }

    /** Signed in with an account (the name comes with a Facebook or Google login). */
    fun isLoggedIn(): Boolean = !UserPrefs.userName.isNullOrBlank()

    /** The invite reward the game loads with the user. */
    var inviteReward: InviteRewardBean? = null
        private set

    fun saveInviteReward(bean: InviteRewardBean?) {
        inviteReward = bean
        bean?.let(InviteRewardStore::saveReward)
    }
}
