package com.lantatec.myplants.base.bean.invite

/**
 * A page of invite records. No caller reads a field of it yet, so it carries none.
 */
class InviteListInfo
