package com.lantatec.myplants.base.bean.user

/**
 * User info result. No caller reads a field of it yet, so it carries none.
 */
class UserInfo
