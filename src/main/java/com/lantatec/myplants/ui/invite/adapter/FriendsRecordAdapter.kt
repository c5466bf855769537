/*
 * Binds one invite record per row: the friend's id after a label, the gold amount after a symbol,
 * and an active or inactive label.
 */
package com.lantatec.myplants.ui.invite.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.invite.InviteRecordInfo

/** The rows of the friends-record pages: a friend's id, the gold the invite brought, active or not. */
class FriendsRecordAdapter : BaseQuickAdapter<InviteRecordInfo, BaseViewHolder>(R.layout.rv_friends_record_item) {
    override fun convert(holder: BaseViewHolder, item: InviteRecordInfo) {
        // A null userId leaves only the label followed by a space.
        holder.setText(R.id.mFriendId, "${context.getString(R.string.invite_friend_record_id)} ${item.userId ?: ""}")
        // The symbol string and num are joined with no space between them.
        holder.setText(R.id.mFriendNum, context.getString(R.string.invite_friend_symbol) + item.num)
        holder.setText(
            R.id.mFriendStatus,
            context.getString(if (item.active) R.string.invite_activity else R.string.invite_not_activity)
        )
    }
}
