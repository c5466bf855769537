package com.lantatec.myplants.base.bean.gift

/**
 * Result of acquiring a gift. No caller reads a field of it yet, so it carries none.
 */
class AcquireGift
