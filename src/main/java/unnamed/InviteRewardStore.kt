package unnamed

import com.lantatec.myplants.base.bean.user.InviteRewardBean

/** Keeps the server's invite terms in UserPrefs, where the invite screens read them. */
object InviteRewardStore {
    fun saveReward(bean: InviteRewardBean) {
        UserPrefs.setUserInvitePercent(bean.invitePercent)
        UserPrefs.setUserInviteReward(bean.inviteReward)
        UserPrefs.setUserInviteMaxCommission(bean.inviteMaxCommission)
        UserPrefs.setUserInviteInputReward(bean.inviteInputReward)
    }
}
