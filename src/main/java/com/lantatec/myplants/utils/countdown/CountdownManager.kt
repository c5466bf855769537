/*
 * A process-wide singleton, reached through get, that drives several LifeCountdownTimer loops and
 * reports to callbacks stored in single slots by the setters. The loops cover a reward countdown
 * that saves its remaining milliseconds to PropRewardManager, a timeout check, idle detection, a
 * 6-second pending countdown, a lucky countdown, a periodic refresh check and per-item counts in
 * countMap. Most start methods create a timer only when its field is null, so a repeat call leaves
 * the running timer and its count in place. startPendingCountdown instead replaces bgTimer each
 * time.
 */
package com.lantatec.myplants.utils.countdown

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import unnamed.ShareViewModelHolder
import unnamed.PropRewardManager
import unnamed.UserPrefs

class CountdownManager {
    /* ---------- 闲置检测 ---------- */
    private var idleCheckTimer: LifeCountdownTimer? = null
    /**
     * Measured in milliseconds. checkIdle fires once the gap since lastActivityTime exceeds this
     * value.
     */
    var idleTimeoutMs = 30 * 1000L
    var lastActivityTime = 0L
    private var onIdle: (() -> Unit)? = null

    var refreshTimer: LifeCountdownTimer? = null
    var luckyTimer: LifeCountdownTimer? = null

    private var onLuckyEnd: (() -> Unit)? = null
    private var onSecondTick: ((Int) -> Unit)? = null   // 外部注册

    fun markActivity() {lastActivityTime = System.currentTimeMillis() }

    fun checkIdle() {
        // Example: with the last activity at 0 and the clock at 30001, the gap is over 30000 and
        // onIdle fires. A gap of exactly 30000 does not fire.
        if (System.currentTimeMillis() - lastActivityTime > idleTimeoutMs) {
            markActivity()   // 顺便重置，防止连续触发
            onIdle?.invoke()
        }
    }

    /* ---------- 单例 ---------- */
    companion object {
        private val instance: CountdownManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CountdownManager()
        }

        fun get() = instance
    }
    /* ---------- 独立计时器 map<itemId, 倒计时毫秒> ---------- */
    val countMap: MutableMap<Int, Int> = mutableMapOf()

    var bgTimer: LifeCountdownTimer? = null
    var checkTimer: LifeCountdownTimer? = null
    var paused = false

    /* ---------- 外部回调 ---------- */
    private var onRefresh: ((Int) -> Unit)? = null   // 刷新时间到 UI
    private var onTick: (() -> Unit)? = null
    private var onTimeout: (() -> Unit)? = null     // 倒计时结束
    private var onTimeoutCheck: (()->Unit)? = null


    /* 每次回调走一步，返回剩余毫秒 */
    fun countdownStep(time: Long, step: Int): Long {
        // While paused, the time is returned unchanged, so the countdown freezes without saving or
        // notifying.
        if (paused) return time
        // Both early exits save the current time and drop checkTimer. A later startCountdown then
        // creates a fresh timer.
        if(!UserPrefs.isUserContinue){
            PropRewardManager.setCountdownMillis(time)
            ShareViewModelHolder.get().hintEvent.postValue(1231) //用户不满足，暂停更新
            checkTimer?.stop()
            checkTimer = null
            return time
        } 
        if(UserPrefs.isMaxTreasureLevel){
            PropRewardManager.setCountdownMillis(time)
            ShareViewModelHolder.get().hintEvent.postValue(1233) //最高等级，停止更新
            checkTimer?.stop()
            checkTimer = null
            return time
        }
        var remainingMs = time
        // Example with step 1000: 2500 goes to 1500, then 500, then 0 (clamped from -500).
        // onRefresh receives 1, 0 and 0.
        if (remainingMs > 0) {
            remainingMs -= step
            if(remainingMs < 0 ) remainingMs = 0L //防止最后一步无线减下去
            PropRewardManager.setCountdownMillis(remainingMs)
            onRefresh?.invoke((remainingMs / 1000).toInt())
            onTick?.invoke()
        } else {
            // onTimeout fires on the tick after remainingMs reaches 0, not on the tick that reaches it.
            onTimeout?.invoke()
            checkTimer?.stop()
            checkTimer = null
        }
        return remainingMs
    }

    /**
     * Runs on each bgTimer tick. Unlike countdownStep, it stops bgTimer on the two blocking
     * conditions and otherwise only forwards to onTimeoutCheck.
     */
    fun checkTimeout() {
        if (paused) return
        if(!UserPrefs.isUserContinue){
            ShareViewModelHolder.get().hintEvent.postValue(1231) //用户不满足，暂停更新
           stopCountdown()
            return
        }

        if(UserPrefs.isMaxTreasureLevel){
            ShareViewModelHolder.get().hintEvent.postValue(1233) //最高等级，停止更新
            stopCountdown()
            return
        }
        onTimeoutCheck?.invoke()
    }

    /* ---------- 6 秒倒计时 ---------- */
    var pendingTimer: LifeCountdownTimer? = null
    var pendingRemainMs = 6 * 1000L
    private var onPendingTick: ((Int) -> Unit)? = null   // 每 200 ms 回调一次

    private fun pendingStep() {
        pendingRemainMs -= 200
        // Example: from 6000, thirty ticks of 200 reach 0, and each of those ticks still reports a
        // whole-second value. The 31st tick reaches -200 and sends -1 instead.
        if (pendingRemainMs >= 0) {
            onPendingTick?.invoke((pendingRemainMs / 1000).toInt())
        } else {
            // 归零 → 通知外部
            onPendingTick?.invoke(-1)
            pendingTimer?.stop()
            pendingTimer = null
        }
    }
    var refreshIntervalMs = 30 * 60 * 1000L
    var lastRefreshTime = 0L
    private var onRefreshRequest: (() -> Unit)? = null

    /* ---------- 外部入口 ---------- */
    fun startCountdown(owner: LifecycleOwner, totalMs: Long, interval: Int) {
        // The listener closure captures this value, so each checkTimer carries its own remaining
        // time. A call that finds a running timer ignores its totalMs.
        var currentTime = totalMs
        // A timer whose screen has gone (a new main screen in the same process) no longer counts.
        if (checkTimer?.running == false) checkTimer = null
        if (checkTimer == null) {
            checkTimer = LifeCountdownTimer(owner, interval).apply {
                addTimeListener { currentTime = countdownStep(currentTime, interval) }
            }

        }

    }
    fun startIdleCheckTimer(owner: LifecycleOwner) {
        if (idleCheckTimer?.running == false) idleCheckTimer = null
        if (idleCheckTimer == null) {
            idleCheckTimer = LifeCountdownTimer(owner, 200).apply {
                addTimeListener { checkIdle() }
            }
        }
        // Without this reset, lastActivityTime could still be 0, and the first check would fire
        // onIdle at once.
        markActivity()
    }

    fun startPendingCountdown(owner: LifecycleOwner, interval: Int) {
        // stopCountdown nulls bgTimer, so the check below always passes and the new owner and
        // interval always take effect.
        stopCountdown()
        if (bgTimer == null) {
            bgTimer = LifeCountdownTimer(owner, interval).apply {
                addTimeListener { checkTimeout() }
            }
        }

    }
    /**
     * 6 s 倒计时，每 200 ms 回调一次
     */
    fun startPendingTimer() {
        if (pendingTimer == null) {
            pendingTimer = LifeCountdownTimer(ProcessLifecycleOwner.get(), 200)
            pendingRemainMs = 6 * 1000L
            pendingTimer?.addTimeListener {
                pendingStep()
            }
        }
    }

    fun stopCountdown() {
        bgTimer?.stop();
        bgTimer = null
    }

    /* ---------- 每 itemId 独立注册 ---------- */
    fun bindTimer(timer: LifeCountdownTimer, itemId: Int, ms: Int = 30200) {
        countMap[itemId] = ms
        timer.addTimeListener { onCountdownTick(itemId, timer) }
    }

    private fun onCountdownTick(itemId: Int, timer: LifeCountdownTimer) {
        val currentMs = countMap[itemId] ?: return
        val newMs = currentMs - 200
        countMap[itemId] = newMs
        // The value reported and tested is the one before the decrement, so onCountTick receives 0
        // once before the item ends.
        onCountTick?.invoke(currentMs / 1000, itemId)
        if (currentMs <= 0) {
            timer.stop()
            onItemEnd?.invoke(itemId)
            countMap.remove(itemId)
        }
    }

    /* ---------- 查询 ---------- */
    fun isCounting(itemId: Int): Boolean = countMap.containsKey(itemId)

    /* ---------- 其他回调 ---------- */
    private var onCountTick: ((Int, Int) -> Unit)? = null
    private var onItemEnd: ((Int) -> Unit)? = null

    fun startLucky(luckyTime:Int = 30100) {
        // The remaining time lives in the listener closure. A call made while luckyTimer exists
        // keeps the old count and ignores luckyTime.
        var remaining = luckyTime
        if (luckyTimer == null) {
            luckyTimer = LifeCountdownTimer(ProcessLifecycleOwner.get(), 100).apply {
                addTimeListener { remaining = luckyTick(remaining) }
            }
        }
    }
    /** Ends the lucky countdown now, as if its time were up. */
    fun forceTriggerTimeUp() {
        onLuckyEnd?.invoke()
        luckyTimer?.stop()
        // Nulling the field lets the next startLucky begin a fresh count.
        luckyTimer = null
    }

    private fun luckyTick(luckyTime: Int): Int {
        // Example: the default 30100 gives 30000 on the first tick, so onSecondTick gets 30. On
        // the 301st tick it reaches 0 and the lucky end fires.
        val remaining = luckyTime - 100
        onSecondTick?.invoke(remaining/1000)
        if (remaining <= 0) {
            onLuckyEnd?.invoke()
            luckyTimer?.stop()
            luckyTimer = null
        }
        return remaining
    }

    fun startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = LifeCountdownTimer(ProcessLifecycleOwner.get(), 10 * 1000).apply {
                addTimeListener { refreshIfDue() }
            }
        }
        // Set on every call, so no refresh request comes until more than refreshIntervalMs after
        // the latest call, even if a timer was already running.
        lastRefreshTime = System.currentTimeMillis()
    }

    fun refreshIfDue() {
        if (System.currentTimeMillis() - lastRefreshTime > refreshIntervalMs) {
            lastRefreshTime = System.currentTimeMillis();
            onRefreshRequest?.invoke()
        }
    }

    /* ---------- 回调注册 ---------- */
    fun setOnTimeout(listener: () -> Unit) {
        onTimeout = listener
    }

    fun setOnTick(listener: () -> Unit) {
        onTick = listener
    }

    fun setOnRefresh(refresh: (Int) -> Unit) {
        onRefresh = refresh
    }

    fun setOnRefreshRequest(listener: () -> Unit) {
        onRefreshRequest = listener
    }

    fun setOnLuckyEnd(listener: () -> Unit) {
        onLuckyEnd = listener
    }

    fun setOnSecondTick(listener: (Int) -> Unit) {
        onSecondTick = listener
    }

    fun setOnItemEnd(listener: (Int) -> Unit) {
        onItemEnd = listener
    }

    fun setOnCountTick(listener: (Int, Int) -> Unit) {
        onCountTick = listener
    }

    fun setOnTimeoutCheck(listener: () -> Unit) {
        onTimeoutCheck = listener
    }

    fun setOnIdle(listener: () -> Unit) {
        onIdle = listener
    }

    fun setOnPendingTick(listener: (Int) -> Unit) {
        onPendingTick = listener
    }
}
