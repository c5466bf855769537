package com.lantatec.myplants.base.bean.invite

/**
 * Result of entering an invite code: the gold it credits.
 */
data class InputCode(val gold: Int = 0)
