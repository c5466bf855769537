package unnamed

import com.lantatec.myplants.base.bean.gift.OpenGiftReward
import com.lantatec.myplants.base.bean.user.UserInfo

/** The player's wallet and account state over UserPrefs, posted to the header's view model. */
object UserManager {

    /** The account the server answered a login with: id, invite code and name. */
    fun saveUser(user: UserInfo?) {
        if (user == null) return
        UserPrefs.userId = user.userId
        UserPrefs.userInviteCode = user.inviteCode
        UserPrefs.userName = user.userName
    }

    fun addGold(num: Int) {
        UserPrefs.setUserGold(UserPrefs.getUserGold() + num)
        UserAssetsViewModelHolder.get().countLive.postValue(UserPrefs.getUserGold())
    }

    fun addDiamond(num: Int) {
        UserPrefs.setUserDiamond(UserPrefs.getUserDiamond() + num)
        UserAssetsViewModelHolder.get().levelLive.postValue(UserPrefs.getUserDiamond())
    }

    /** The diamonds the server reports after a purchase. */
    fun setDiamond(num: Int) {
        UserPrefs.setUserDiamond(num)
        UserAssetsViewModelHolder.get().levelLive.postValue(num)
    }

    /** The money left after an upgrade (the server reports the cost, not the balance). */
    fun setMoney(money: String) {
        UserPrefs.userMoney = money
        UserAssetsViewModelHolder.get().titleLive.postValue(NumberFormatter.formatCompactString(UserStats.title))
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
    fun setBoostId(earnings: Int) {
        UserPrefs.userMoney = NumberFormatter.add2(UserPrefs.userMoney ?: "0", earnings)
        UserAssetsViewModelHolder.get().titleLive.postValue(NumberFormatter.formatCompactString(UserStats.title))
    }

    /** The money progress, 0..1. */
    fun getProgress(): Float =
        if (UserStats.goal <= 0) 0f else (UserStats.streak.toFloat() / UserStats.goal).coerceIn(0f, 1f)

    /** The gold shop opens once the server has confirmed the install (LinkInviteBean.isOpenExchange). */
    fun isShopOpen(): Boolean = UserPrefs.isInstallReferrerValidation

    fun isSignEnabled(): Boolean = UserPrefs.userSignStatus

    /** Signed in with an account (the name comes with a Facebook or Google login). */
    fun isLoggedIn(): Boolean = !UserPrefs.userName.isNullOrBlank()
}
