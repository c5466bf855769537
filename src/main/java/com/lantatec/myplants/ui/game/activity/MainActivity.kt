package com.lantatec.myplants.ui.game.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lantatec.myplants.base.activity.BaseActivity
import com.lantatec.myplants.base.bean.gift.UserBoxBean
import com.lantatec.myplants.base.bean.gift.UserGiftInfo
import com.lantatec.myplants.base.bean.luckydraw.DrawDotInfo
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawInfo
import com.lantatec.myplants.base.bean.prop.RequestProp
import com.lantatec.myplants.base.bean.updatebox.UpgradeGiftBean
import com.lantatec.myplants.databinding.ActivityMainBinding
import com.lantatec.myplants.ui.dialog.CongratulationGiftDialog
import com.lantatec.myplants.ui.dialog.GlAdDialog
import com.lantatec.myplants.ui.dialog.HintDialog
import com.lantatec.myplants.ui.dialog.NetworkInfoDialog
import com.lantatec.myplants.ui.dialog.ShowRewardDialog
import com.lantatec.myplants.ui.dialog.UpgradeAppDialog
import com.lantatec.myplants.ui.dialog.UpgradeGiftDialog
import com.lantatec.myplants.ui.dialog.VirtualErrorDialog
import com.lantatec.myplants.ui.game.adapter.GameVpAdapter
import com.lantatec.myplants.ui.game.viewmodel.GameViewModel
import com.lantatec.myplants.ui.gift.dialog.AcquireGiftDialog
import com.lantatec.myplants.ui.gift.dialog.GiftDialog
import com.lantatec.myplants.ui.login.activity.LoginActivity
import com.lantatec.myplants.ui.lucky.fragment.LuckyDrawFragment
import com.lantatec.myplants.utils.XposedDetector
import com.lantatec.myplants.utils.countdown.CountdownManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.ApiResponse
import unnamed.BannerAdManager
import unnamed.DeviceChecker
import unnamed.GiftCountViewModel
import unnamed.NetworkChecker
import unnamed.PropAssetsHolder
import unnamed.PropRewardManager
import unnamed.ShareViewModelHolder
import unnamed.SoundPlayer
import unnamed.StartupHelper
import unnamed.UserAssetsViewModel
import unnamed.UserManager
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.checkTimeInfo
import unnamed.hasContent
import unnamed.hideLottie
import unnamed.joinIds
import unnamed.logD
import unnamed.nullToEmpty
import unnamed.setOnSingleClickListener
import unnamed.setupLottie
import unnamed.showLottie
import unnamed.splitIds
import kotlin.properties.Delegates

/**
 * APP主页面
 */
class MainActivity : BaseActivity() {

    private lateinit var mViewModel: GameViewModel

    private val binding: ActivityMainBinding by ViewBindingProperty<ActivityMainBinding>(this, 2131492898)

    private var currentPage: Int = (1..3).random()

    private var mClickBackTimer: Long by Delegates.observable(0L) { _, oldValue, newValue ->
        // a second back press shortly after the first one leaves the page
        if (newValue - oldValue < 2000) {
            // The first press compares against the initial 0, so the gap is huge and nothing
            // happens. Only a second press within 2000 ms of the previous one closes the screen.
            // For example, presses at t and t+1500 close it; presses at t and t+2500 only rearm
            // the timer.
            finish()
        }
    }

    public override fun initData(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A failed device check shows its error dialog and skips every later init step, including
        // loadGame. The screen stays without data behind the dialog.
        when {
            XposedDetector.isHooked() -> {
                showVirtualError(86)
            }
            DeviceChecker.isHookDetected() -> {
                showVirtualError(86)
            }
            DeviceChecker.isEmulator(this) -> {
                showVirtualError(11)
            }
            else -> {
                // Bindings and plant assets are set up before the pager and click handlers, and
                // the user load starts only after all views are wired.
                initLoadingState()
                initViewPager()
                initViews()
                loadGame()
                StartupHelper.onMainCreated(this)
                initBanner()
            }
        }
    }

    public override fun observeVirtualError() {
        super.observeVirtualError()
        // mViewModel is a lateinit assigned in onPrepare. Reading it before then throws, so these
        // observers depend on onPrepare having run.
        mViewModel.glAd.observe(this) { glAdBean ->
            val adBean = glAdBean.ad ?: return@observe
            val dialog =
                GlAdDialog.newInstance(adBean.adUrl, adBean.jumpUrl)
            dialog.setOnAdClick {
                mViewModel.receiveAdReward(adBean)
            }
            GlAdDialog.showDialog(dialog, supportFragmentManager)
        }
        mViewModel.userInfo.observe(this) { userBean ->
            if (userBean == null) {
                return@observe
            }
            // The first-launch flag is cleared before the upgrade dialog is shown, so that dialog
            // and the first-launch report happen on one launch only.
            UserManager.setUser(userBean)
            binding.mGameLoading.visibility = View.GONE
            binding.mLoadingLottie.hideLottie()
            if (UserPrefs.isFirstLaunch()) {
                UserPrefs.setFirstLaunch(false)
                if (userBean.hasUpdate) {
                    UpgradeAppDialog.newInstance(
                        userBean.force,
                        userBean.updateUrl
                    ).show(supportFragmentManager, "UpgradeApp")
                    if (userBean.force) {
                        // A forced update stops here. None of the loads, countdowns or broadcasts
                        // below run for this user info.
                        return@observe
                    }
                }
                if (!UserPrefs.isReviewMode()) {
                    submitUserInfo()
                }
                mViewModel.reportFirstLaunch()
            }
            // These loads run on every user info result, not just the first one, because reloads
            // of the game come back through this observer.
            ShareViewModelHolder.get().userLoaded.postValue(Unit)
            mViewModel.loadUpgradeGift()
            mViewModel.loadUserBox()
            mViewModel.loadLuckyDraw()
            mViewModel.loadGlAd()
            refreshAfterSign()
            startCountdown(UserPrefs.getCountdownMillis())
            CountdownManager.get().bindLifecycle(this)
            CountdownManager.get().startBooster(this, UserPrefs.getBoosterTime())
        }
        mViewModel.userInfoError.observe(this) {
            showNetworkDialog(it, getString(2131755428), {}) {
                loadGame()
            }
        }
        mViewModel.luckyDraw.observe(this) {
            DrawDotInfo().apply {
                num = it.num
                count = it.count
            }
            // The dot stays visible while the used draws (num) differ from the allowed draws
            // (count).
            setLuckyDotVisible(it.num != it.count)
            if (it.isShow) {
                showLuckyDraw(it)
            }
        }
        mViewModel.upgradeGift.observe(this, ::showUpgradeGift)
        mViewModel.upgradeGiftReward.observe(this) {
            SoundPlayer.play(2)
            (supportFragmentManager.findFragmentByTag("UpgradeGift") as? UpgradeGiftDialog)?.dismiss()
            val congratulationDialog = CongratulationGiftDialog.newInstance()
            CongratulationGiftDialog.showDialog(
                congratulationDialog,
                supportFragmentManager,
                "CongratulationGiftDialog"
            )
            UserManager.updateUserInfo(it)
            loadGame()
        }
        mViewModel.signReward.observe(this) {
            SoundPlayer.play(8)
            // The sign state is stored before refreshSignButton reads it, so the button switches
            // to its countdown right away.
            UserPrefs.setCanSign(false)
            UserPrefs.setSignTime(it.time)
            UserManager.addGold(it.gold)
            refreshSignButton(this)
            val info = LuckyDrawInfo(rewardNum = it.rewardNum, rewardType = 4)
            val dialog = ShowRewardDialog.newInstance(info)
            dialog.setOnClose {
                loadGame()
            }
            dialog.show(supportFragmentManager, "ShowReward")
        }
        mViewModel.luckyReward.observe(this) {
            getLuckyDrawFragment()?.setDrawing(false)
            getLuckyDrawFragment()?.showReward(it)
            UserManager.addDiamond(it.diamondNum)
            UserManager.addGold(it.goldNum)
        }
        mViewModel.luckyRewardError.observe(this) { error ->
            logD("LuckyRewardError ApiException-----> code:${error.code}  errorMessage:${error.errorMessage}  message:${error.message}  currentCount:${error.currentCount}")
            // The fragment leaves its drawing state before the retry dialog appears, so a retry or
            // cancel never leaves it locked.
            getLuckyDrawFragment()?.setDrawing(false)
            // The retry dialog shows only while the draw fragment is still on screen. Otherwise
            // the error is only logged.
            if (getLuckyDrawFragment()?.isAdded == true) {
                showNetworkDialog(error) {
                    mViewModel.drawLucky(error.currentCount)
                }
            }
        }
        mViewModel.openGiftReward.observe(this) {
            UserManager.applyOpenGiftReward(it)
            PropRewardManager.applyOpenGiftReward(it)
            mViewModel.loadUserBox()
            SoundPlayer.play(3)
            getAcquireGiftDialog()?.showReward(it)
        }
        mViewModel.openGiftError.observe(this) { error ->
            logD("OpenGiftError ApiException-----> code:${error.code}  errorMessage:${error.errorMessage}  message:${error.message}  currentCount:${error.currentCount}")
            // Opening is reset before the retry dialog. The retry goes back through
            // checkAcquireGift, which re-reads the stored treasure ids.
            getAcquireGiftDialog()?.setOpening(false)
            showNetworkDialog(error) {
                checkAcquireGift()
            }
        }
        mViewModel.userBox.observe(this, ::handleUserBox)
        mViewModel.giftState.observe(this) { }
        mViewModel.acquireGift.observe(this) {
            // Both the success and error observers re-enable counting and clear the acquiring
            // flag. Either outcome unlocks the click view that clearGiftEvent or moneyInfo locked.
            binding.mMoneyView.setAcquiring(false)
            UserManager.applyAcquireGift(it)
            SoundPlayer.play(4)
            mViewModel.loadUserBox()
            showAcquireGiftDialog()
            binding.mCountClick.setEnableClick(true)
        }
        mViewModel.acquireGiftError.observe(this) {
            binding.mCountClick.setEnableClick(true)
            binding.mMoneyView.setAcquiring(false)
        }
        mViewModel.adState.observe(this) { }
        mViewModel.storeInfo.observe(this) {
            binding.mPropAuto.showLottie()
            PropRewardManager.setStoreInfo(it)
            ShareViewModelHolder.get().propLoading.postValue(false)
            // Prop purchases restart the shared countdown with the prop's remaining time.
            startCountdown(PropRewardManager.getRemainTime())
        }
        mViewModel.storeInfoError.observe(this) {
            ShareViewModelHolder.get().propLoading.postValue(false)
            showNetworkDialog(it) {
                showDiamondDialog()
            }
        }
        mViewModel.syncState.observe(this) { }
        mViewModel.propResult.observe(this, ::applyProp)
        mViewModel.reportState.observe(this) { }
        mViewModel.moneyInfo.observe(this) {
            UserPrefs.setMoneyProgress(it.progress)
            // When the money progress reports acquirable, the gift request is sent automatically
            // and the view shows acquiring until acquireGift or acquireGiftError answers.
            if (it.isAcquire) {
                mViewModel.acquireMoneyGift()
                binding.mMoneyView.setAcquiring(true)
            }
        }
        val propAssets = PropAssetsHolder.get()
        propAssets.boosterCount.observe(this) {
            setBoosterDotVisible(it > 0)
        }
        propAssets.boosterTime.observe(this) {
            CountdownManager.get().startBooster(this, it)
        }
        val shareViewModel = ShareViewModelHolder.get()
        shareViewModel.reloadGame.observe(this) { loadGame() }
        shareViewModel.luckyDot.observe(this) { setLuckyDotVisible(it) }
        shareViewModel.hintEvent.observe(this) { showHintDialog(it) }
        shareViewModel.propLoading.observe(this) { binding.mPropView.setAutoLoading(it) }
        shareViewModel.plantChanged.observe(this) { applyPlantAssets() }
        shareViewModel.clearGiftEvent.observe(this) { isAuto ->
            if (isAuto) {
                binding.mCountClick.setEnableClick(false)
                CountdownManager.get().setPause(true)
            }
            mViewModel.acquireGift(UserPrefs.getGiftType(), UserPrefs.getGiftLevel(), isAuto)
        }
        shareViewModel.refreshBox.observe(this) { mViewModel.loadUserBox() }
        shareViewModel.showAcquireGift.observe(this) { showAcquireGiftDialog() }
        shareViewModel.refreshEvent.observe(this) { mViewModel.refreshMoney() }
        shareViewModel.refreshShop.observe(this) { refreshGoldShop() }
        shareViewModel.openBoxEvent.observe(this) { mViewModel.openBox() }
        shareViewModel.autoPropEvent.observe(this) { showDiamondDialog() }
        UserAssetsViewModel.get().shopState.observe(this) { refreshGoldShop() }
    }

    public override fun onPrepare() {
        mViewModel = getViewModel(GameViewModel::class.java)
    }

    public override fun initStatusBar() {
        applyStage(currentPage)
        CountdownManager.get().start()
    }

    public override fun onBackPressed() {
        setBackTimer(System.currentTimeMillis())
    }

    public override fun onDestroy() {
        super.onDestroy()
        // ViewModels held by this activity are cleared on every destroy, including destroys for
        // configuration changes.
        viewModelStore.clear()
    }

    private fun initBanner() {
        binding.let { bd ->
            BannerAdManager.get().showBanner(this, bd.mBannerView, 0) {
                bd.mBannerView.visibility = View.VISIBLE
            }
        }
    }

    private fun loadGame() {
        when {
            // A trusted network loads even when a proxy is on. The proxy error (66) only blocks an
            // untrusted network, and in that case no load is started.
            NetworkChecker.isTrusted() -> mViewModel.loadUser()
            NetworkChecker.isProxyEnabled() -> showVirtualError(66)
            else -> mViewModel.loadUser()
        }
    }

    private fun initViews() {
        initClickListeners()
        initCountClickView()
        initPropViews()
        initCountClickReset()
        initTipsAndCountdown()
    }

    private fun initCountClickReset() {
        CountdownManager.get().setOnCountReset {
            binding.mCountClick.reset()
        }
    }

    private fun initPropViews() {
        binding.mPropView.setOnUseProp setListener@{ propId ->
            if (!UserPrefs.isPropUnlocked()) {
                showHintDialog(1231)
                return@setListener
            }

            if (UserPrefs.isAllComplete()) {
                showHintDialog(1233)
                return@setListener
            }
            logD("UseProp  propId ------> $propId")
            mViewModel.useProp(propId)
        }
        binding.mPropView.setOnAutoProp {
            showDiamondDialog()
        }

        binding.let { bd ->
            bd.mPropView.setOnAutoEnd {
                bd.mPropAuto.hideLottie()
            }
        }
    }

    private fun initViewPager() {
        binding.mViewPager.let {
            // Swiping is off, so pages change only through the tab layout bound below.
            it.isUserInputEnabled = false
            it.adapter = GameVpAdapter(this)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Forces a new layout pass each time a page is selected.
                    it.requestLayout()
                }
            })
            ViewPager2Delegate.install(it, binding.mTabLayout)
        }
    }

    private fun initLoadingState() {
        binding.let {
            it.setUserModel(
                UserAssetsViewModel.get()
            )
            it.setPropModel(
                PropAssetsHolder.get()
            )
            it.setGiftModel(
                GiftCountViewModel.get()
            )
            applyPlantAssets()
            it.mGameLoading.visibility = View.VISIBLE
            it.mLoadingLottie.showLottie()
        }
    }

    private fun initClickListeners() {
        binding.let {
            it.mGiftBtn.setOnSingleClickListener(1000L) {
                showGiftDialog()
            }
            it.mLuckyBtn.setOnSingleClickListener(1000L) {
                mViewModel.loadLuckyDraw()
            }
            it.mBoxBtn.setOnSingleClickListener(1000L) {
                showAcquireGiftDialog()
            }
            it.mUpgradeBtn.setOnSingleClickListener(1000L) {
                mViewModel.loadUpgradeGift(true)
            }
            it.mGoldShop.setOnSingleClickListener(1000L) {
                mViewModel.loadGoldShop()
            }
            it.mMoneyBtn.setOnSingleClickListener(1000L) {
                mViewModel.refreshMoney()
            }
            it.mSignBtn.setOnSingleClickListener(1000L) {
                mViewModel.sign()
            }
            it.mPropRightLottie.apply {
                setupLottie()
            }
            it.mProp1Lottie.apply {
                setupLottie()
            }
            it.mPropAuto.apply {
                setupLottie()
            }
        }
    }

    private fun initCountClickView() {
        binding.mCountClick.let {
            it.setOnLimitListener {
                // Above 95 % progress the limit is ignored and counting continues. Below that the
                // countdown pauses until hint 1230 is confirmed, and showHintDialog resumes it in
                // that case.
                if (UserManager.getProgress() > 0.95f) {
                    binding.mCountClick.setEnableClick(true)
                } else {
                    CountdownManager.get().setPause(true)
                    showHintDialog(1230)
                }
            }
            it.setOnCompleteListener {
                showHintDialog(1233)
            }
            it.setOnLockedListener {
                showHintDialog(1231)
            }
            it.setOnCountListener {
                applyBoostAndRefresh(UserPrefs.getClickBoostId())
            }
        }
    }

    private fun initTipsAndCountdown() {
        CountdownManager.get().let {
            it.setOnShowTips {
                if (binding.mTipsLottie.isVisible) {
                    return@setOnShowTips
                }
                binding.mTipsLottie.showLottie()
            }
            it.setOnStageChange {
                currentPage += 1
                // Stages cycle 1 → 2 → 3 → 1. The 4 reached after stage 3 becomes 4 % 3 = 1. The
                // start stage is a random value in 1..3.
                if (currentPage > 3) {
                    currentPage %= 3
                }
                applyStage(currentPage)
            }
            it.setOnBoostTick {
                applyBoost(UserPrefs.getClickBoostId())
            }
        }
    }

    private fun applyStage(index: Int) {
        binding.let {
            // Indexes outside 1..3 leave the current images and colour unchanged.
            when (index) {
                1 -> {
                    it.mProgress1.setImageResource(2131165456)
                    it.mProgress2.setImageResource(2131165459)
                    it.mProgress3.setImageResource(2131165462)
                    setStatusBarColor(2131034204)
                    it.mLittle.visibility = View.GONE
                }

                2 -> {
                    it.mProgress1.setImageResource(2131165457)
                    it.mProgress2.setImageResource(2131165460)
                    it.mProgress3.setImageResource(2131165463)
                    setStatusBarColor(2131034217)
                    it.mLittle.visibility = View.GONE
                }

                3 -> {
                    it.mProgress1.setImageResource(2131165458)
                    it.mProgress2.setImageResource(2131165461)
                    it.mProgress3.setImageResource(2131165464)
                    setStatusBarColor(2131034190)
                    it.mLittle.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun resetCountClick() {
        if (binding.mTipsLottie.isVisible) {
            binding.mTipsLottie.hideLottie()
        }
    }

    private fun submitUserInfo() {
        val sign = UserPrefs.getUserSign()
        if (sign.isEmpty()) {
            return
        }
        mViewModel.submitUserSign(sign)
    }

    private fun applyPlantAssets(){
        binding.let {
            val plantId=UserPrefs.getPlantId()
            // Assets load from "plant<id>/images" and "plant<id>/data.json", so each plant id
            // needs that folder in assets.
            it.mPlantLottie.setImageAssetsFolder("plant$plantId/images")
            it.mPlantLottie.setAnimation("plant$plantId/data.json")
            val prL=it.mPropAuto.layoutParams as ConstraintLayout.LayoutParams
            val swL=it.mPropRightLottie.layoutParams as ConstraintLayout.LayoutParams
            val wpL=it.mProp1Lottie.layoutParams as ConstraintLayout.LayoutParams
            // Plants 1 and 3 share margins, as do 2 and 5. Any other id keeps the current margins.
            when(plantId){
                1->{
                    prL.bottomMargin=resources.getDimension(2131100159).toInt()
                    swL.bottomMargin=resources.getDimension(2131100116).toInt()
                    wpL.bottomMargin=resources.getDimension(2131100116).toInt()
                }
                2,5->{
                    prL.bottomMargin=resources.getDimension(2131100006).toInt()
                    swL.bottomMargin=resources.getDimension(2131100205).toInt()
                    wpL.bottomMargin=resources.getDimension(2131100205).toInt()
                }
                3->{
                    prL.bottomMargin=resources.getDimension(2131100159).toInt()
                    swL.bottomMargin=resources.getDimension(2131100116).toInt()
                    wpL.bottomMargin=resources.getDimension(2131100116).toInt()
                }
                4->{
                    prL.bottomMargin=resources.getDimension(2131100132).toInt()
                    swL.bottomMargin=resources.getDimension(2131099929).toInt()
                    wpL.bottomMargin=resources.getDimension(2131099929).toInt()
                }

            }
            // The params are assigned back so the views are laid out again with the new margins.
            it.mPropAuto.layoutParams=prL
            it.mPropRightLottie.layoutParams=swL
            it.mProp1Lottie.layoutParams=wpL
        }
    }

    private fun checkAcquireGift(): Boolean {
        // Returns whether an open request was started. With no stored ids the dialog is closed,
        // the box list is reloaded and false is returned.
        var isDialogVisible = false
        val boxIds = nullToEmpty(UserPrefs.getTreasureIds())
        val hasIds = hasContent(boxIds)
        val ids = joinIds(splitIds(boxIds))
        when {
            hasIds -> {
                // Once the time check has passed, gifts open directly. Otherwise the open depends
                // on checkTimeInfo, and its result is what's returned.
                if (UserPrefs.isTimeChecked()) {
                    mViewModel.openGifts(ids)
                    isDialogVisible = true
                } else {
                    isDialogVisible = checkTimeInfo {
                        mViewModel.openGifts(ids)
                    }
                }
            }
            else -> {
                getAcquireGiftDialog()?.dismiss()
                mViewModel.loadUserBox()
            }
        }
        return isDialogVisible
    }

    private fun getAcquireGiftDialog(): AcquireGiftDialog? {
        return supportFragmentManager.findFragmentByTag("AcquireGift") as? AcquireGiftDialog
    }

    private fun handleUserBox(userBoxBean: UserBoxBean?) {
        val userGiftInfoList = mutableListOf<UserGiftInfo>()
        // A null box posts an empty gift list but leaves the gift count as it was.
        if (userBoxBean == null) {
            ShareViewModelHolder.get().userGifts.postValue(userGiftInfoList)
            return
        }
        UserPrefs.let {
            it.setFirstBox(userBoxBean.isFirst)
            UserManager.setTreasureType(userBoxBean.treasureType)
            it.setTreasureIds(userBoxBean.treasureIds)
        }
        val ids = nullToEmpty(userBoxBean.treasureIds)
        if (hasContent(ids)) {
            // One gift entry is made per stored id. For example, three ids give a count of 3 and
            // three identical UserGiftInfo entries.
            val size = splitIds(ids).size
            GiftCountViewModel.get().giftCount.postValue(size)
            repeat(size) {
                userGiftInfoList.add(UserGiftInfo(userBoxBean.treasureType, userBoxBean.isFirst))
            }
        } else {
            GiftCountViewModel.get().giftCount.postValue(0)
        }
        ShareViewModelHolder.get().userGifts.postValue(userGiftInfoList)
    }

    private fun refreshGoldShop() {
        val userInfo = UserPrefs
        // In review mode the shop follows the local hidden flag; otherwise UserManager decides.
        val isService = if (userInfo.isReviewMode()) !userInfo.isShopHidden() else UserManager.isShopOpen()
        binding.mGoldShop.isVisible = isService
    }

    private fun setBoosterDotVisible(visible: Boolean) {
        binding.mBoosterDot.isVisible = visible
    }

    private fun setLuckyDotVisible(visible: Boolean) {
        binding.mLuckyDot.isVisible = visible
    }

    private fun setBackTimer(time: Long) {
        mClickBackTimer = time
    }

    private fun setStatusBarColor(id: Int) {
        // The same resource id is used for both the root background and the status bar colour.
        binding.mRootLayout.background = ContextCompat.getDrawable(this, id)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarColor(id)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    private fun showDiamondDialog() {
        // The loading flag is checkTimeInfo's result, so loading shows only when the time check
        // lets the purchase start.
        ShareViewModelHolder.get().propLoading.postValue(
            checkTimeInfo {
                mViewModel.buyAutoProp()
            }
        )
    }

    private fun refreshSignButton(ownerState: LifecycleOwner) {
        binding.let { bd ->
            val canSign = UserPrefs.canSign()
            bd.mSignBtn.isEnabled = canSign
            bd.mSignCountDown.isVisible = !canSign
            bd.mSignRewardTv.isVisible = canSign
            if (!canSign) {
                bd.mSignCountDown.let {
                    // The sign countdown is stored in seconds. For example, 90 gives an end time
                    // 90 000 ms from now.
                    val endTime = System.currentTimeMillis() + UserPrefs.getSignCountdown() * 1000L
                    // When the countdown ends, the button is re-enabled without re-reading the
                    // stored sign state.
                    it.startCountDown(ownerState, endTime) {
                        bd.mSignBtn.isEnabled = true
                        bd.mSignCountDown.isVisible = false
                        bd.mSignRewardTv.isVisible = true
                    }
                }
            }
        }
    }

    private fun startCountdown(remainMillis: Long) {
        // Anything under one full second is skipped. For example, 999 ms gives 0 and starts
        // nothing.
        if ((remainMillis / 1000).toInt() > 0) {
            CountdownManager.get().startCountdown(this, remainMillis, 300)
        }
    }

    private fun applyProp(requestProp: RequestProp) {
        binding.let { bd ->
            when (requestProp.propId) {
                1 -> {
                    bd.mPropRightLottie.hideLottie()
                    PropRewardManager.setProp1Count(requestProp.surplusNum)
                    bd.mProp1Lottie.showLottie()
                    // refreshBd = false skips the click sound because each prop plays its own
                    // sound.
                    applyBoostAndRefresh(UserPrefs.getProp1BoostId(), refreshBd = false)
                    SoundPlayer.play(5)
                }

                2 -> {
                    bd.mPropRightLottie.hideLottie()
                    bd.mProp1Lottie.hideLottie()
                    PropRewardManager.setProp2Count(requestProp.surplusNum)
                    bd.mPropRightLottie.setAnimation("prop2/data.json")
                    bd.mPropRightLottie.setImageAssetsFolder("prop2/images")
                    // This view is shared by props 2 and 3. Prop 2 plays its animation once more
                    // after the first run, and prop 3 sets the count back to 0 so that repeat
                    // doesn't carry over.
                    bd.mPropRightLottie.setRepeatCount(1)
                    bd.mPropRightLottie.showLottie()
                    applyBoostAndRefresh(UserPrefs.getProp2BoostId(), refreshBd = false)
                    SoundPlayer.play(6)
                }

                3 -> {
                    bd.mPropRightLottie.hideLottie()
                    bd.mProp1Lottie.hideLottie()
                    bd.mPropRightLottie.setRepeatCount(0)
                    PropRewardManager.setProp3Count(requestProp.surplusNum)
                    bd.mPropRightLottie.setAnimation("prop3/data.json")
                    bd.mPropRightLottie.setImageAssetsFolder("prop3/images")
                    bd.mPropRightLottie.showLottie()
                    applyBoostAndRefresh(UserPrefs.getProp3BoostId(), refreshBd = false)
                    SoundPlayer.play(7)
                }
            }
        }
    }

    /**
     * Returns the id it applied so callers can chain on it.
     */
    private fun applyBoostAndRefresh(id: Int, refreshBd: Boolean = true): Int {
        applyBoost(id, refreshBd)
        CountdownManager.get().refreshBoost()
        resetCountClick()
        return id
    }

    private fun applyBoost(id: Int, refreshBd: Boolean = true) {
        if (refreshBd) {
            SoundPlayer.playClick()
        }
        binding.mBoostView.setBoost(id)
        UserManager.setBoostId(id)
    }


    private fun showAcquireGiftDialog() {
        AcquireGiftDialog.newInstance().let { dia ->
            dia.setOnOpenGift { checkAcquireGift() }
            dia.setOnClose { }
            dia.show(supportFragmentManager, "AcquireGift")
        }
    }

    private fun showNetworkDialog(
        error: ApiResponse,
        remark: String? = null,
        countLimitAction: (() -> Unit)? = null,
        actionRetry: () -> Unit
    ) {
        NetworkInfoDialog.newInstance(error.code, error.errorMessage, remark).let {
            // Cancel runs countLimitAction only when one was passed; confirm always runs
            // actionRetry.
            it.setOnCancel { countLimitAction?.invoke() }
            it.setOnConfirm { actionRetry() }
            it.show(supportFragmentManager, "NetworkInfoDialog")
        }
    }

    private fun showUpgradeGift(upgradeGiftBean: UpgradeGiftBean?) {
        upgradeGiftBean?.let { gift ->
            UpgradeGiftDialog.newInstance(gift).let { dialog ->
                dialog.setOnRelogin {
                    startActivity(
                        Intent(
                            this@MainActivity,
                            LoginActivity::class.java
                        ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK })
                }
                dialog.setOnRefresh { mViewModel.loadUpgradeGift(true) }
                dialog.setOnOpenGift { showGiftDialog() }
                dialog.setOnClaim { mViewModel.receiveUpgradeGift() }
                dialog.show(supportFragmentManager, "UpgradeGift")
            }
        }
    }

    private fun showVirtualError(code: Int) {
        VirtualErrorDialog.newInstance(code).let { dia ->
            dia.show(supportFragmentManager, "VirtualDialog")
        }
    }

    private fun refreshAfterSign() {
        refreshGoldShop()
        if (UserManager.isSignEnabled()) {
            refreshSignButton(this@MainActivity)
        }
    }

    private fun showHintDialog(actionType: Int) {
        HintDialog.newInstance(actionType).let {
            it.setOnConfirm {
                // Only the count-limit hint (1230) resumes the countdown that initCountClickView
                // paused.
                if (actionType == 1230) {
                    CountdownManager.get().setPause(false)
                }
            }
            it.show(supportFragmentManager, "HintCountLimit")
        }
    }

    private fun showGiftDialog() {
        supportFragmentManager.findFragmentByTag("GameGift")?.let { fr ->
            if (fr.isAdded) {
                return
            }
        }
        GiftDialog.newInstance().show(supportFragmentManager, "GameGift")
    }

    private fun showLuckyDraw(luckyDrawBean: LuckyDrawBean) {
        LuckyDrawFragment.newInstance(luckyDrawBean).let { fragment ->
            fragment.setOnDraw { count ->
                checkTimeInfo { mViewModel.drawLucky(count) }
            }
            fragment.show(supportFragmentManager, "LuckyDraw")
        }
    }

    private fun getLuckyDrawFragment(): LuckyDrawFragment? {
        return supportFragmentManager.findFragmentByTag("LuckyDraw") as? LuckyDrawFragment
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // A failure while restoring state is printed instead of crashing, and the activity keeps
        // whatever was restored before the failure.
        runCatching {
            super.onRestoreInstanceState(savedInstanceState)
        }.onFailure {
            it.printStackTrace()
        }
    }
}
