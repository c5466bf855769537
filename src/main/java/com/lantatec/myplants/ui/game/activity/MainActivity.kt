/*
 * Runs the main game screen: it checks the device, builds the pager, click counter and prop views,
 * then loads the user and reacts to every result the GameViewModel and the shared holders publish.
 * Control starts in initData, which either shows a device error or sets up the views and calls
 * loadGame. The userLiveData result then hides the loading overlay and starts the follow-up loads:
 * gifts, boxes, lucky draw, ads, props and store. Dialogs are found again by fixed tags such as
 * "AcquireGift" and "LuckyDraw", so result observers can reach the dialog that started a request.
 * UserPrefs, UserManager and CountdownManager hold the state shared between the listeners.
 */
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
import com.lantatec.myplants.widget.CountClickView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.ApiException
import unnamed.AdManager
import unnamed.BannerAdManager
import unnamed.DeviceChecker
import unnamed.FeedbackManager
import unnamed.GiftAssetsHolder
import unnamed.NetworkChecker
import unnamed.PropAssetsHolder
import unnamed.PropRewardManager
import unnamed.ShareViewModelHolder
import unnamed.SoundPlayer
import unnamed.StartupHelper
import unnamed.UserAssetsViewModelHolder
import unnamed.UserManager
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.checkTimeInfo
import unnamed.hasContent
import unnamed.hideLottie
import unnamed.joinIds
import unnamed.Logger
import unnamed.nullToEmpty
import unnamed.setOnSingleClickListener
import unnamed.setupLottie
import unnamed.showLottie
import unnamed.splitIds
import java.util.concurrent.TimeUnit

/**
 * APP主页面
 */
class MainActivity : BaseActivity() {

    /**
     * Lateinit and assigned only in onPrepare; any read before that throws
     * UninitializedPropertyAccessException, so onPrepare has to run before initData and
     * observeData use it.
     */
    internal lateinit var mViewModel: GameViewModel

    private val binding: ActivityMainBinding by ViewBindingProperty<ActivityMainBinding>(this, 2131492898)

    /**
     * Picks a random stage from 1 to 3 inclusive for the background colour; initStatusBar applies
     * it and the refresh request advances it.
     */
    private var currentStage: Int = (1..3).random()

    /**
     * Writes go through the ExitClickObserver delegate, so setting this property can do more than
     * store a number.
     */
    private var lastBackPressTime: Long by ExitClickObserver(0L, this)

    /**
     * Keeps the screen on for the whole session before any check runs.
     */
    public override fun initData(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // If any one check fails, only the error dialog is shown: no views are set up, no user is
        // loaded and no banner is shown.
        when {
            // Both hook checks report the same code 86; only the emulator check uses a different
            // code.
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
                initLoadingState()
                initViewPager()
                initViews()
                loadGame()
                StartupHelper.onMainCreated(this)
                initBanner()
            }
        }
    }

    /**
     * Registers every observer with this activity as owner, so updates arrive only while it is at
     * least started.
     */
    public override fun observeData() {
        super.observeData()
        // An ad bean without an ad is ignored; otherwise the ad dialog is shown, and tapping it
        // plays a reward video.
        mViewModel.glAdLiveData.observe(this) { glAdBean ->
            val adBean = glAdBean.ad ?: return@observe
            val dialog =
                GlAdDialog.newInstance(adBean.adUrl, adBean.jumpUrl)
            dialog.setOnAdClick {
                // The GL ad's reward is a reward video; its reward reports the ad to the server.
                AdManager.instance.setOnRewardListener(1, AdRewardCallback(mViewModel, adBean))
                AdManager.instance.showAd(1, this)
            }
            GlAdDialog.showDialog(dialog, supportFragmentManager)
        }
        // A null user means nothing happened, so the loading overlay stays visible.
        mViewModel.userLiveData.observe(this) { userBean ->
            if (userBean == null) {
                return@observe
            }
            UserManager.saveUser(userBean.user)
            // The overlay made visible in initLoadingState is hidden only here, once a user has
            // loaded.
            binding.mGameLoading.visibility = View.GONE
            binding.mLoadingLottie.hideLottie()
            // Runs once per device: the flag is cleared first, so later loads skip the upgrade
            // prompt and the referrer callback.
            if (UserPrefs.isFirstAuthDevices) {
                UserPrefs.isFirstAuthDevices = false
                if (userBean.hasUpdate) {
                    UpgradeAppDialog.newInstance(
                        userBean.force,
                        userBean.updateUrl
                    ).show(supportFragmentManager, "UpgradeApp")
                    // A forced upgrade returns before the referrer callback and before all the
                    // follow-up loads below, so the game stays without boxes, draws or store data.
                    if (userBean.force) {
                        return@observe
                    }
                }
                // Sends the stored install referrer code, with null turned into an empty string.
                mViewModel.handleCallbackData(nullToEmpty(UserPrefs.getInstallReferrerCode()))
            }
            // Tells other screens through the shared holder that the user is ready, then starts
            // every per-user load in turn.
            ShareViewModelHolder.get().userLoaded.postValue(Unit)
            mViewModel.loadUpgradeGift()
            mViewModel.loadUserBox()
            mViewModel.loadLuckyDraw()
            mViewModel.loadGlAd()
            mViewModel.loadInviteReward()
            mViewModel.loadPropLevel()
            mViewModel.loadStoreInfo()
            refreshAfterSign()
            // Resumes the prop countdown from the remaining time PropRewardManager holds, if at
            // least one second is left.
            startCountdown(PropRewardManager.getRemainTime())
            CountdownManager.get().startIdleCheckTimer(this)
        }
        // A failed user load offers retry through LoadGameAction; closing the dialog finishes the
        // activity.
        mViewModel.userStatus.observe(this) {
            showNetworkDialog(it, null, { finish() }, LoadGameAction(this))
        }
        mViewModel.luckyDrawLiveData.observe(this) {
            // The dot shows while the two counters differ; for example num 2 and count 5 shows it,
            // and 5 and 5 hides it.
            setLuckyDotVisible(it.num != it.count)
            if (it.isShow) {
                showLuckyDraw(it)
            }
        }
        mViewModel.upgradeGiftLiveData.observe(this, ::showUpgradeGift)
        // This result comes from loadUserInfo, which the upgrade dialog's upgrade listener calls;
        // it closes that dialog by its "UpgradeGift" tag, shows the congratulation dialog unless
        // it is already added, and reloads the game.
        mViewModel.userInfoLiveData.observe(this) {
            SoundPlayer.play(2)
            (supportFragmentManager.findFragmentByTag("UpgradeGift") as? UpgradeGiftDialog)?.dismiss()
            val congratulationDialog = CongratulationGiftDialog.create()
            with(CongratulationGiftDialog) { congratulationDialog.showIfNotAdded(
                supportFragmentManager,
                "CongratulationGiftDialog"
            ) }
            UserManager.saveUser(it)
            loadGame()
        }
        // After a sign-in, the sign flag is cleared and its time stored before refreshSignButton
        // reads both, so the button switches to the one-day countdown.
        mViewModel.indexSignLiveData.observe(this) {
            SoundPlayer.play(8)
            UserPrefs.userSignStatus = false
            UserPrefs.userSignStatusTime = it.time
            UserManager.addGold(it.gold)
            refreshSignButton(this)
            // The sign reward is shown through the lucky draw reward dialog; closing it reloads
            // the game.
            val info = LuckyDrawInfo(rewardNum = it.rewardNum, rewardType = 4)
            val dialog = ShowRewardDialog.newInstance(info)
            dialog.setDismissListener(LoadGameAction(this))
            dialog.show(supportFragmentManager, "ShowReward")
        }
        // The draw fragment is looked up by its "LuckyDraw" tag; if it is gone, only the currency
        // is added.
        mViewModel.luckyDrawRewardLiveData.observe(this) {
            getLuckyDrawFragment()?.updateLoadingState(false)
            getLuckyDrawFragment()?.handleReward(it)
            UserManager.addDiamond(it.diamondNum)
            UserManager.addGold(it.goldNum)
        }
        mViewModel.luckyDrawStatus.observe(this) { error ->
            Logger.debug("LuckyRewardError ApiException-----> code:${error.code}  errorMessage:${error.msg}  message:${error.message}  currentCount:${error.position}")
            getLuckyDrawFragment()?.updateLoadingState(false)
            // The retry dialog shows only while the draw fragment is still added, so a draw that
            // failed after it closed fails silently.
            if (getLuckyDrawFragment()?.isAdded == true) {
                showNetworkDialog(error, actionRetry = RetryLuckyDrawRewardAction(this, error))
            }
        }
        // Applies the opened gift's reward to both user assets and prop counts, then reloads the
        // boxes so the gift count matches the server.
        mViewModel.openGiftLiveData.observe(this) {
            UserManager.applyOpenGiftReward(it)
            PropRewardManager.applyOpenGiftReward(it)
            mViewModel.loadUserBox()
            SoundPlayer.play(3)
            getAcquireGiftDialog()?.showReward(it)
        }
        mViewModel.giftStatus.observe(this) { error ->
            Logger.debug("OpenGiftError ApiException-----> code:${error.code}  errorMessage:${error.msg}  message:${error.message}  currentCount:${error.position}")
            // Opening is reset before the retry dialog. The retry opens the failed box again
            // (OpenTreasureAction), by the id the repository stamped on the error.
            getAcquireGiftDialog()?.setOpenLoading(false)
            showNetworkDialog(error, actionRetry = OpenTreasureAction(error, this))
        }
        mViewModel.userBoxLiveData.observe(this, ::handleUserBox)
        // A failed box load clears the shared gift list.
        mViewModel.userBoxStatus.observe(this, ClearGiftListAction)
        mViewModel.acquireGiftLiveData.observe(this) {
            // Both the success and error observers re-enable counting and clear the acquiring
            // flag. Either outcome unlocks the click view that clearGiftEvent or moneyLiveData locked,
            // and resumes the countdown that clearGiftEvent paused.
            ResumeCountdownAction()
            binding.gameProgress.setAcquiring(false)
            // Stored as the string "0", the same form moneyLiveData writes.
            UserPrefs.progressCurrent = "0" // the full progress is spent on the gift
            SoundPlayer.play(4)
            mViewModel.loadUserBox()
            showAcquireGiftDialog()
            binding.clickCountView.setEnableClick(true)
        }
        // A failed gift acquire unlocks the click view and clears the acquiring state without
        // reloading boxes or showing a dialog.
        mViewModel.acquireStatus.observe(this) {
            ResumeCountdownAction()
            binding.clickCountView.setEnableClick(true)
            binding.gameProgress.setAcquiring(false)
        }
        mViewModel.inviteRewardLiveData.observe(this, InviteRewardSaveAction::invoke)
        // Store data resets the prop countdown from PropRewardManager and ends the auto-prop
        // loading state that startAutoProp set.
        mViewModel.storeLiveData.observe(this) {
            binding.mPropAuto.showLottie()
            PropRewardManager.applyStoreInfo(it)
            ShareViewModelHolder.get().loadingState.postValue(false)
            startCountdown(PropRewardManager.getRemainTime())
        }
        // On failure, the loading state is cleared too, and retry runs startAutoProp again.
        mViewModel.storeStatus.observe(this) {
            ShareViewModelHolder.get().loadingState.postValue(false)
            showNetworkDialog(it) {
                startAutoProp()
            }
        }
        mViewModel.propLevelLiveData.observe(this, PropLevelSaveAction)
        mViewModel.requestPropLiveData.observe(this, ::applyProp)
        mViewModel.storeInfoLiveData.observe(this, StoreSaveAction)
        mViewModel.moneyLiveData.observe(this) {
            // Progress is saved exactly as the server sends it.
            UserPrefs.progressCurrent = it.progress
            // When the money progress reports acquirable, the gift request is sent automatically
            // and the view shows acquiring until acquireGiftLiveData or acquireStatus answers.
            if (it.isAcquire) {
                mViewModel.loadAcquireGift()
                binding.gameProgress.setAcquiring(true)
            }
        }
        // The booster dot follows the speed earnings value: any value above zero shows it.
        val propAssets = PropAssetsHolder.get()
        propAssets.speedEarningsLive.observe(this) {
            setBoosterDotVisible(it > 0)
        }
        val shareViewModel = ShareViewModelHolder.get()
        shareViewModel.reloadEvent.observe(this) { loadGame() }
        shareViewModel.luckyDotVisible.observe(this) { setLuckyDotVisible(it) }
        shareViewModel.hintEvent.observe(this) { showHintDialog(it) }
        shareViewModel.loadingState.observe(this) { binding.propView.setAutoLoading(it) }
        shareViewModel.plantChanged.observe(this) { applyPlantAssets() }
        // An automatic clear locks counting and pauses the countdown before asking for the gift;
        // the acquire observers above undo both.
        shareViewModel.clearGiftEvent.observe(this) { isAuto ->
            if (isAuto) {
                binding.clickCountView.setEnableClick(false)
                CountdownManager.get().paused = true
            }
            mViewModel.loadAcquireGift()
        }
        shareViewModel.refreshBox.observe(this) { mViewModel.loadUserBox() }
        shareViewModel.showAcquireGift.observe(this) { showAcquireGiftDialog() }
        shareViewModel.refreshEvent.observe(this) { mViewModel.refreshMoney() }
        shareViewModel.refreshShop.observe(this) { refreshGoldShop() }
        shareViewModel.openBoxEvent.observe(this) { openStoredGifts() }
        shareViewModel.autoPropEvent.observe(this) { startAutoProp() }
        shareViewModel.refreshStoreLive.observe(this) { mViewModel.loadPropLevel() }
        // Opening the exchange refreshes the shop, which can hide it again when review mode or
        // UserManager says so.
        shareViewModel.openExchangeEvent().observe(this) { refreshGoldShop() }
    }

    public override fun onPrepare() {
        mViewModel = getViewModel(GameViewModel::class.java)
    }

    /**
     * Applies the random starting stage and starts the refresh timer that later advances the
     * stage.
     */
    public override fun initStatusBar() {
        applyStage(currentStage)
        CountdownManager.get().startRefreshTimer()
    }

    /**
     * Doesn't call super, so back never finishes the screen here; the press time is only handed to
     * the delegated lastBackPressTime.
     */
    public override fun onBackPressed() {
        setBackPressTime(System.currentTimeMillis())
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The banner goes with the screen; the framework clears the view models when it finishes.
        BannerAdManager.get().release()
    }

    /**
     * The banner is placed in the footer layout; BannerShowAction gets the binding to change the
     * layout once the banner shows.
     */
    private fun initBanner() {
        binding.let { bd ->
            BannerAdManager.get().showBanner(this, bd.footerLayout, 0, BannerShowAction(bd))
        }
    }

    /**
     * Loads the user unless the network isn't trusted and a proxy is on; only that case shows
     * error 66 and stops.
     */
    private fun loadGame() {
        when {
            NetworkChecker.isTrusted() -> mViewModel.loadUser()
            NetworkChecker.isProxyEnabled() -> showVirtualError(66)
            else -> mViewModel.loadUser()
        }
    }

    /**
     * Background music turns sound feedback on only when the user setting allows it; the listeners
     * are set up after that.
     */
    private fun initViews() {
        if (UserPrefs.isBackgroundMusic) FeedbackManager.enableSound()
        initClickListeners()
        initCountClickView()
        initPropViews()
        initCountClickReset()
        initTipsAndCountdown()
    }

    /**
     * Each timeout check resets the click view to the stored maximum progress.
     */
    private fun initCountClickReset() {
        CountdownManager.get().setOnTimeoutCheck {
            CountClickView.bindProgressMax(binding.clickCountView, UserPrefs.progressMax)
        }
    }

    /**
     * Using a prop is refused with a hint when the user can't continue (1231) or the treasure
     * level is at its maximum (1233); otherwise the prop request goes to the view model, and its
     * result reaches applyProp.
     */
    private fun initPropViews() {
        binding.propView.setOnUseProp setListener@{ propId ->
            if (!UserPrefs.isUserContinue) {
                showHintDialog(1231)
                return@setListener
            }

            if (UserPrefs.isMaxTreasureLevel) {
                showHintDialog(1233)
                return@setListener
            }
            Logger.debug("UseProp  propId ------> $propId")
            mViewModel.loadRequestProp(propId)
        }
        // Auto prop goes through startAutoProp, which shows the loading state until the store
        // result arrives.
        binding.propView.setOnAutoProp {
            startAutoProp()
        }
        binding.propView.setOnPropClickListener(BoosterTabAction(binding))

        // When the prop countdown times out, the auto-prop animation is hidden; storeLiveData
        // shows it again.
        binding.let { bd ->
            CountdownManager.get().setOnTimeout {
                bd.mPropAuto.hideLottie()
            }
        }
    }

    /**
     * Swiping is off, so pages change only through the tab layout that ViewPager2Delegate links to
     * the pager.
     */
    private fun initViewPager() {
        binding.viewPager.let {
            it.isUserInputEnabled = false
            it.adapter = GameVpAdapter(this)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Asks the pager to lay out again after each page change.
                    it.requestLayout()
                }
            })
            ViewPager2Delegate.install(it, binding.tabLayout)
        }
    }

    /**
     * Binds the three asset holders to the layout and applies the plant before any data loads,
     * then shows the loading overlay until userLiveData hides it.
     */
    private fun initLoadingState() {
        binding.let {
            it.setUserAssetsViewModel(
                UserAssetsViewModelHolder.get()
            )
            it.setPropAssetsViewModel(
                PropAssetsHolder.get()
            )
            it.setGiftAssetsViewModel(
                GiftAssetsHolder.get()
            )
            applyPlantAssets()
            it.mGameLoading.visibility = View.VISIBLE
            it.mLoadingLottie.showLottie()
        }
    }

    /**
     * Each click listener gets a 1000 ms window, so repeated taps inside a second are ignored.
     */
    private fun initClickListeners() {
        binding.let {
            it.closeImage.setOnClickListener(GiftDialogClickListener(it.closeImage, 1000L, this@MainActivity))
            it.propIconImage.setOnClickListener(LuckyDrawClickListener(it.propIconImage, 1000L, this@MainActivity))
            it.giftIconImage.setOnSingleClickListener(1000L) {
                showAcquireGiftDialog()
            }
            it.helpImage.setOnSingleClickListener(1000L) {
                mViewModel.loadUpgradeGift()
            }
            it.actionLayout.setOnClickListener(ExchangeClickListener(it.actionLayout, 1000L, this@MainActivity))
            it.rankImage.setOnSingleClickListener(1000L) {
                mViewModel.refreshMoney()
            }
            it.timerIconImage.setOnClickListener(SignClickListener(it.timerIconImage, 1000L, this@MainActivity))
            it.menuImage.setOnClickListener(InviteClickListener(it.menuImage, 1000L, this@MainActivity))
            it.bottomBarLayout.setOnClickListener(LoginClickListener(it.bottomBarLayout, 1000L, this@MainActivity))
            it.settingsImage.setOnClickListener(SettingsClickListener(it.settingsImage, 1000L, this@MainActivity))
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

    /**
     * The click view's four callbacks turn counting events into progress, hints or a pause.
     */
    private fun initCountClickView() {
        binding.clickCountView.let {
            // At the limit, progress above 0.95 lets clicking go on; for example 0.96 re-enables
            // clicks, while 0.90 pauses the countdown and shows hint 1230.
            it.setOnLimitListener {
                if (UserManager.getProgress() > 0.95f) {
                    binding.clickCountView.setEnableClick(true)
                } else {
                    CountdownManager.get().paused = true
                    showHintDialog(1230)
                }
            }
            it.setOnCompleteListener {
                showHintDialog(1233)
            }
            it.setOnLockedListener {
                showHintDialog(1231)
            }
            // Each counted click adds progress and applies the speed earnings with the click
            // sound, which also marks activity and hides the tips.
            it.setOnCountListener {
                UserManager.addProgress()
                applyBoostAndRefresh(UserPrefs.speedEarnings)
            }
        }
    }

    /**
     * Wires three CountdownManager callbacks: idle shows tips, refresh advances the stage, and
     * each tick adds earnings.
     */
    private fun initTipsAndCountdown() {
        CountdownManager.get().let {
            // The tips animation starts only if it isn't already visible, so repeated idle events
            // don't restart it.
            it.setOnIdle {
                if (binding.mTipsLottie.isVisible) {
                    return@setOnIdle
                }
                binding.mTipsLottie.showLottie()
            }
            it.setOnRefreshRequest {
                // Cycles through 1, 2 and 3: stage 3 becomes 4, and 4 % 3 gives 1.
                currentStage += 1
                if (currentStage > 3) {
                    currentStage %= 3
                }
                applyStage(currentStage)
            }
            // A tick adds speed earnings with the click sound but doesn't mark activity, so ticks
            // don't reset idle time.
            it.setOnTick {
                applyBoost(UserPrefs.speedEarnings)
            }
        }
    }

    /**
     * Each stage swaps the three progress images and the background colour; mLittle shows only in
     * stage 3, and an index outside 1 to 3 changes nothing.
     */
    private fun applyStage(index: Int) {
        binding.let {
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

    private fun hideTips() {
        if (binding.mTipsLottie.isVisible) {
            binding.mTipsLottie.hideLottie()
        }
    }

    /**
     * Loads the plant animation from the assets folder named by the stored plant style, then moves
     * the three prop animations to match that plant.
     */
    private fun applyPlantAssets(){
        binding.let {
            val plantId=UserPrefs.plantStyle
            it.firstLottieView.setImageAssetsFolder("plant$plantId/images")
            it.firstLottieView.setAnimation("plant$plantId/data.json")
            val autoParams=it.mPropAuto.layoutParams as ConstraintLayout.LayoutParams
            val rightParams=it.mPropRightLottie.layoutParams as ConstraintLayout.LayoutParams
            val prop1Params=it.mProp1Lottie.layoutParams as ConstraintLayout.LayoutParams
            // Plants 1 and 3 share margins, and 2 and 5 share theirs; any other id keeps the
            // current margins but still loads its own folder.
            when(plantId){
                1->{
                    autoParams.bottomMargin=resources.getDimension(2131100159).toInt()
                    rightParams.bottomMargin=resources.getDimension(2131100116).toInt()
                    prop1Params.bottomMargin=resources.getDimension(2131100116).toInt()
                }
                2,5->{
                    autoParams.bottomMargin=resources.getDimension(2131100006).toInt()
                    rightParams.bottomMargin=resources.getDimension(2131100205).toInt()
                    prop1Params.bottomMargin=resources.getDimension(2131100205).toInt()
                }
                3->{
                    autoParams.bottomMargin=resources.getDimension(2131100159).toInt()
                    rightParams.bottomMargin=resources.getDimension(2131100116).toInt()
                    prop1Params.bottomMargin=resources.getDimension(2131100116).toInt()
                }
                4->{
                    autoParams.bottomMargin=resources.getDimension(2131100132).toInt()
                    rightParams.bottomMargin=resources.getDimension(2131099929).toInt()
                    prop1Params.bottomMargin=resources.getDimension(2131099929).toInt()
                }

            }
            // The changed parameters are assigned back so each view takes its new margins.
            it.mPropAuto.layoutParams=autoParams
            it.mPropRightLottie.layoutParams=rightParams
            it.mProp1Lottie.layoutParams=prop1Params
        }
    }

    /**
     * Returns true only when stored ids exist and checkTimeInfo lets the open run; with no ids it
     * closes the gift dialog, reloads boxes and returns false.
     */
    private fun openStoredGifts(): Boolean {
        var isOpening = false
        val boxIds = nullToEmpty(UserPrefs.boxIds)
        val hasIds = hasContent(boxIds)
        // The stored ids are split and joined again before they are sent.
        val ids = joinIds(splitIds(boxIds))
        when {
            hasIds -> {
                // The open depends on checkTimeInfo, and its result is what's returned.
                    isOpening = checkTimeInfo {
                        mViewModel.openTreasure(ids)
                    }
            }
            else -> {
                getAcquireGiftDialog()?.dismiss()
                mViewModel.loadUserBox()
            }
        }
        return isOpening
    }

    /**
     * Uses the same "AcquireGift" tag as showAcquireGiftDialog; null when that dialog isn't shown.
     */
    private fun getAcquireGiftDialog(): AcquireGiftDialog? {
        return supportFragmentManager.findFragmentByTag("AcquireGift") as? AcquireGiftDialog
    }

    /**
     * A null box still posts an empty list, so listeners of giftListState are cleared and not left
     * with stale gifts.
     */
    private fun handleUserBox(userBoxBean: UserBoxBean?) {
        val userGiftInfoList = mutableListOf<UserGiftInfo>()
        if (userBoxBean == null) {
            ShareViewModelHolder.get().giftListState.postValue(userGiftInfoList)
            return
        }
        // Stores the box ids that openStoredGifts later reads; a null id string is stored as
        // empty.
        UserPrefs.let {
            it.isGiftFirst = userBoxBean.isFirst
            UserManager.setTreasureType(userBoxBean.treasureType)
            it.boxIds = nullToEmpty(userBoxBean.treasureIds)
        }
        val ids = nullToEmpty(userBoxBean.treasureIds)
        if (hasContent(ids)) {
            // One gift entry is built per id; if splitIds gives three ids, the count becomes 3 and
            // the list gets three identical entries.
            val size = splitIds(ids).size
            GiftAssetsHolder.get().count.postValue(size)
            repeat(size) {
                userGiftInfoList.add(UserGiftInfo(userBoxBean.treasureType, userBoxBean.isFirst))
            }
        } else {
            GiftAssetsHolder.get().count.postValue(0)
        }
        ShareViewModelHolder.get().giftListState.postValue(userGiftInfoList)
    }

    private fun refreshGoldShop() {
        // In review mode the shop stays hidden; otherwise UserManager decides.
        val isShopVisible = !UserPrefs.isUserReviewMode && UserManager.isShopOpen()
        binding.actionLayout.isVisible = isShopVisible
    }

    private fun setBoosterDotVisible(visible: Boolean) {
        binding.topIconImage.isVisible = visible
    }

    private fun setLuckyDotVisible(visible: Boolean) {
        binding.bottomIconImage.isVisible = visible
    }

    /**
     * Used only by onBackPressed.
     */
    private fun setBackPressTime(time: Long) {
        lastBackPressTime = time
    }

    /**
     * One resource id serves as both the root background drawable and the status bar colour; the
     * bar is set full screen with the navigation bar hidden.
     */
    private fun setStatusBarColor(id: Int) {
        binding.rootConstraintLayout.background = ContextCompat.getDrawable(this, id)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarColor(id)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    /**
     * Posts the result of the time check as the loading state, so the prop view shows loading only
     * when the auto-prop request was actually started.
     */
    private fun startAutoProp() {
        ShareViewModelHolder.get().loadingState.postValue(
            checkTimeInfo(AddAutoPropAction(this))
        )
    }

    /**
     * A true sign status means the user can sign now: the button is enabled and the title shown;
     * otherwise the countdown shows instead.
     */
    private fun refreshSignButton(owner: LifecycleOwner) {
        binding.let { bd ->
            val canSign = UserPrefs.userSignStatus
            bd.timerIconImage.isEnabled = canSign
            bd.mSignCountDown.isVisible = !canSign
            bd.materialTitleTextView.isVisible = canSign
            if (!canSign) {
                bd.mSignCountDown.let {
                    // The next sign is one day after the stored sign time.
                    val endTime = UserPrefs.userSignStatusTime + TimeUnit.DAYS.toMillis(1)
                    it.startCountDown(owner, endTime, SignRewardViewsAction(bd))
                }
            }
        }
    }

    /**
     * Needs at least one whole second: 999 ms gives 0 and starts nothing, while 1500 ms gives 1
     * and starts the countdown.
     */
    private fun startCountdown(remainMillis: Long) {
        if ((remainMillis / 1000).toInt() > 0) {
            CountdownManager.get().startCountdown(this, remainMillis, 300)
        }
    }

    /**
     * Each known prop id stores its remaining count, plays its own animation, earnings and sound;
     * any other id does nothing.
     */
    private fun applyProp(requestProp: RequestProp) {
        binding.let { bd ->
            when (requestProp.propId) {
                1 -> {
                    bd.mPropRightLottie.hideLottie()
                    PropRewardManager.setProp1Count(requestProp.surplusNum)
                    bd.mProp1Lottie.showLottie()
                    // playSound = false skips the click sound because each prop plays its own
                    // sound.
                    applyBoostAndRefresh(UserPrefs.prop1Earnings, playSound = false)
                    SoundPlayer.play(5)
                }

                // Prop 2 plays its animation with repeat count 1 and prop 3 with repeat count 0,
                // so the right animation's repeat is set again before each use.
                2 -> {
                    bd.mPropRightLottie.hideLottie()
                    bd.mProp1Lottie.hideLottie()
                    PropRewardManager.setProp2Count(requestProp.surplusNum)
                    bd.mPropRightLottie.setAnimation("prop2/data.json")
                    bd.mPropRightLottie.setImageAssetsFolder("prop2/images")
                    bd.mPropRightLottie.setRepeatCount(1)
                    bd.mPropRightLottie.showLottie()
                    applyBoostAndRefresh(UserPrefs.prop2Earnings, playSound = false)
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
                    applyBoostAndRefresh(UserPrefs.prop3Earnings, playSound = false)
                    SoundPlayer.play(7)
                }
            }
        }
    }

    /**
     * Returns the earnings it applied so callers can chain on it.
     */
    private fun applyBoostAndRefresh(earnings: Int, playSound: Boolean = true): Int {
        applyBoost(earnings, playSound)
        CountdownManager.get().markActivity()
        hideTips()
        return earnings
    }

    /**
     * Adds a bubble on screen and the same earnings to the user; the click sound plays unless the
     * caller turns it off.
     */
    private fun applyBoost(earnings: Int, playSound: Boolean = true) {
        if (playSound) {
            SoundPlayer.playClick()
        }
        binding.bubbleView.addBubble(earnings)
        UserManager.addEarnings(earnings)
    }


    /**
     * Opening from the dialog runs openStoredGifts with the ids stored by handleUserBox.
     */
    private fun showAcquireGiftDialog() {
        AcquireGiftDialog.newInstance().let { dia ->
            dia.setOpenListener { openStoredGifts() }
            dia.setDismissListener(EmptyAction)
            dia.show(supportFragmentManager, "AcquireGift")
        }
    }

    /**
     * Only error and retry are required; the three call forms here pass a close action, a retry
     * label or just a retry.
     */
    private fun showNetworkDialog(
        error: ApiException,
        retryLabel: String? = null,
        closeAction: (() -> Unit)? = null,
        actionRetry: () -> Unit
    ) {
        NetworkInfoDialog.newInstance(error.code, error.msg, retryLabel).let {
            // Cancel runs closeAction only when one was passed; confirm always runs
            // actionRetry.
            it.setCloseListener(RunIfPresentAction(closeAction))
            it.setRetryListener(RunCallbackAction(actionRetry))
            it.show(supportFragmentManager, "NetworkInfoDialog")
        }
    }

    /**
     * A null gift shows nothing; otherwise each button on the dialog starts login, a forced lucky
     * draw load, the gift dialog or an upgrade.
     */
    private fun showUpgradeGift(upgradeGiftBean: UpgradeGiftBean?) {
        upgradeGiftBean?.let { gift ->
            UpgradeGiftDialog.newInstance(gift).let { dialog ->
                dialog.setBindAccountListener {
                    startActivity(
                        Intent(
                            this@MainActivity,
                            LoginActivity::class.java
                        ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK })
                }
                dialog.setLuckyDrawListener { mViewModel.loadLuckyDraw(true) }
                dialog.setOpenGiftListener { showGiftDialog() }
                dialog.setUpgradeListener { mViewModel.loadUserInfo() }
                dialog.show(supportFragmentManager, "UpgradeGift")
            }
        }
    }

    /**
     * Shows the error dialog and nothing more; the caller stops its own flow.
     */
    private fun showVirtualError(code: Int) {
        VirtualErrorDialog.newInstance(code).let { dia ->
            dia.show(supportFragmentManager, "VirtualDialog")
        }
    }

    /**
     * The sign button is refreshed only when UserManager reports sign enabled; the shop is
     * refreshed in every case.
     */
    private fun refreshAfterSign() {
        refreshGoldShop()
        if (UserManager.isSignEnabled()) {
            refreshSignButton(this@MainActivity)
        }
    }

    /**
     * The confirm action receives the same type, so it can act on the case that raised the hint.
     */
    private fun showHintDialog(actionType: Int) {
        HintDialog.newInstance(actionType).let {
            it.setOnConfirm(HintConfirmAction(actionType, this))
            it.show(supportFragmentManager, "HintCountLimit")
        }
    }

    /**
     * Returns early when a "GameGift" fragment is already added, so repeated taps don't stack gift
     * dialogs.
     */
    private fun showGiftDialog() {
        supportFragmentManager.findFragmentByTag("GameGift")?.let { fr ->
            if (fr.isAdded) {
                return
            }
        }
        GiftDialog.newInstance().show(supportFragmentManager, "GameGift")
    }

    /**
     * The draw result goes through the time check, and its answer returns to
     * luckyDrawRewardLiveData or luckyDrawStatus, which find this fragment again by the
     * "LuckyDraw" tag.
     */
    private fun showLuckyDraw(luckyDrawBean: LuckyDrawBean) {
        LuckyDrawFragment.newInstance(luckyDrawBean).let { fragment ->
            fragment.setResultListener { count -> checkTimeInfo(LoadLuckyDrawRewardAction(this, count)) }
            fragment.show(supportFragmentManager, "LuckyDraw")
        }
    }

    private fun getLuckyDrawFragment(): LuckyDrawFragment? {
        return supportFragmentManager.findFragmentByTag("LuckyDraw") as? LuckyDrawFragment
    }


    /**
     * Any failure while restoring saved state is caught and printed, and the activity goes on
     * without that state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        runCatching {
            super.onRestoreInstanceState(savedInstanceState)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Exposes the acquire dialog lookup to the helper actions in this package.
     */
    internal fun getAcquireGiftDialogOf() = getAcquireGiftDialog()

    /** What the screen's small Action/Listener classes reach of it. */
    companion object {
        fun getViewModelOf(activity: MainActivity) = activity.mViewModel
        fun getBindingOf(activity: MainActivity) = activity.binding
        fun loadGameOf(activity: MainActivity) = activity.loadGame()
        fun showGiftDialogOf(activity: MainActivity) = activity.showGiftDialog()
        fun showHintDialogOf(activity: MainActivity, actionType: Int) = activity.showHintDialog(actionType)
        fun getLuckyDrawFragmentOf(activity: MainActivity) = activity.getLuckyDrawFragment()
    }
}
