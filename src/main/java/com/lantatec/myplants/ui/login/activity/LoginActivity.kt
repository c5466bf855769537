/*
 * Lets a user sign in with Facebook or Google, turns the account data each provider returns into a
 * LoginInfoBean, and passes it to LoginViewModel.login with a provider code of 2 for Facebook or 1
 * for Google. When the view model's userLiveData emits, the user is saved, shared reload and
 * refresh events are posted, and the screen swaps the login buttons for the account panel.
 * initData sets up Google and Facebook before the click handlers can use googleSignInClient and
 * facebookCallbackManager, both lateinit. All handlers share one lastClickTime, so a click on any
 * view blocks clicks on the others for a second.
 */
package com.lantatec.myplants.ui.login.activity

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.activity.result.contract.ActivityResultContracts
import com.lantatec.myplants.R
import com.lantatec.myplants.app.App
import com.lantatec.myplants.base.activity.BaseActivity
import com.lantatec.myplants.base.bean.user.LoginInfoBean
import com.lantatec.myplants.databinding.ActivityLoginBinding
import com.lantatec.myplants.ui.login.viewmodel.LoginViewModel
import com.lantatec.myplants.ui.web.WebViewActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.internal.ImageRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import unnamed.SoundPlayer
import unnamed.UserManager
import unnamed.Logger
import unnamed.ShareUtil
import unnamed.ShareViewModelHolder
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.WebUrls
import unnamed.lastClickTime

class LoginActivity : BaseActivity() {
    private val binding by ViewBindingProperty(ActivityLoginBinding::class.java, this)
    lateinit var viewModel: LoginViewModel

    // Facebook
    private lateinit var facebookCallbackManager: CallbackManager

    // Google
    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires. The task is passed on whether
     * sign-in succeeded or not; handleGoogleSignIn reads the outcome.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val task: Task<GoogleSignInAccount>? = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        if (task != null) {
            handleGoogleSignIn(task)
        }
    }

    /**
     * viewModel is lateinit, so reading it in observeData or a login handler before this
     * assignment throws.
     */
    override fun onPrepare() {
        viewModel = getViewModel(LoginViewModel::class.java)
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations after super.finish removes the exit transition.
        overridePendingTransition(0, 0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        initClickListeners()
        initGoogleSignIn()
        initFacebookLogin()
    }

    override fun observeData() {
        super.observeData()
        // Each emission follows a login through viewModel.login. showLoginInfo(true) reads its
        // fields from UserPrefs, so the panel shows whatever UserPrefs holds after saveUser.
        viewModel.userLiveData.observe(this) {
            UserManager.saveUser(it.user)
            ShareViewModelHolder.get().apply {
                // postValue queues delivery to the main thread, so observers of these events run
                // after this block returns.
                reloadEvent.postValue(Unit)
                refreshEvent.postValue(Unit)
            }

            showLoginInfo(true)
            Logger.toast(getString(R.string.user_binding_successfully))
        }
    }

    /**
     * 初始化 Facebook 登录
     */
    private fun initFacebookLogin() {
        // The same manager is passed to logInWithReadPermissions in the Facebook click handler, so
        // this must run before that button can be clicked.
        facebookCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    handleFacebookLogin(loginResult)
                }

                override fun onCancel() {
                    Logger.toast(getString(R.string.user_login_cancel))
                }

                override fun onError(error: FacebookException) {
                    Logger.toast(getString(R.string.user_login_fail))
                }
            })
    }

    /**
     * 初始化 Google 登录
     */
    private fun initGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(App.instance.getString(R.string.app_id))
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * 初始化点击监听器
     */
    private fun initClickListeners() {
        // 每个点击在 1000ms 内只响应一次（可勾选控件除外）
        binding.logo.apply {
            setOnClickListener {
                SoundPlayer.play(0)
                val currentTimeMillis = System.currentTimeMillis()
                // Debounce against the shared lastClickTime. With lastClickTime at 5000, a click
                // at 5800 gives 800, which is not above 1000, so it is ignored; a click at 6001
                // passes and stores 6001. Checkable views skip the wait. The sound plays even for
                // ignored clicks.
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    finish()
                }
            }
        }

        binding.mLoginButton.mFaceBook.apply {
            setOnClickListener {
                SoundPlayer.play(0)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    // The result comes back through the FacebookCallback registered in
                    // initFacebookLogin, which calls handleFacebookLogin on success.
                    LoginManager.getInstance().logInWithReadPermissions(
                        this@LoginActivity,
                        facebookCallbackManager,
                        listOf("public_profile", "email")
                    )
                }
            }
        }

        binding.mLoginButton.mGoogleBtn.apply {
            setOnClickListener {
                SoundPlayer.play(0)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    val signInIntent = googleSignInClient.signInIntent
                    signInLauncher.launch(signInIntent)
                }
            }
        }

        binding.mLoginButton.labelForgot.apply {
            setOnClickListener {
                SoundPlayer.play(0)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    // The forgot label and the no-account text both open the privacy policy page.
                    WebViewActivity.start(this@LoginActivity, WebUrls.privacyPolicyUrl)
                }
            }
        }

        binding.mLoginInfo.textDontHaveAccount.apply {
            setOnClickListener {
                SoundPlayer.play(0)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    WebViewActivity.start(this@LoginActivity, WebUrls.privacyPolicyUrl)
                }
            }
        }

        binding.mLoginInfo.lastNameText.apply {
            setOnClickListener {
                SoundPlayer.play(0)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    // Tapping either the invite-code text or the points text copies the stored
                    // invite code.
                    ShareUtil.copy(this@LoginActivity, UserPrefs.userInviteCode)
                }
            }
        }

        binding.mLoginInfo.pointsText.apply {
            setOnClickListener {
                SoundPlayer.play(0)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    ShareUtil.copy(this@LoginActivity, UserPrefs.userInviteCode)
                }
            }
        }
    }

    /**
     * 处理 Facebook 登录成功
     */
    private fun handleFacebookLogin(loginResult: LoginResult?) {
        // Prefers the SDK's cached token and profile. If either is null, it falls back to a Graph
        // "me" request built from the token in the login result.
        val accessToken = AccessToken.getCurrentAccessToken()
        val profile = Profile.getCurrentProfile()

        if (accessToken != null && profile != null) {
            val bean = LoginInfoBean(
                id = accessToken.userId,
                name = profile.name ?: "",
                avatar = profile.getProfilePictureUri(120, 120).toString(),
                email = ""
            )
            // Provider code 2 marks a Facebook login; the Google path uses 1.
            viewModel.login(bean, 2)
        } else {
            val request = GraphRequest.newMeRequest(
                loginResult?.accessToken
            ) { `object`, _ ->
                val pictureObj = `object`?.optJSONObject("picture.type(large)")?.optJSONObject("data")
                val userId = `object`?.optString("id")
                val email = `object`?.optString("email")
                val bean = LoginInfoBean(
                    id = userId ?: "",
                    name = `object`?.optString("name") ?: "",
                    avatar = ImageRequest.getProfilePictureUri(
                        userId,
                        120,
                        120,
                        AccessToken.getCurrentAccessToken()?.token
                    ).toString(),
                    email = email ?: ""
                )
                // optString returns an empty string for a missing key, so userId is null only when
                // the response object itself is null. In that case no login is made and no message
                // is shown.
                if (userId != null) {
                    viewModel.login(bean, 2)
                }
            }

            val parameters = Bundle()
            // Limits the Graph response to these fields.
            parameters.putString("fields", "id,name,email,picture")
            request.parameters = parameters
            request.executeAsync()
        }
    }

    /**
     * 处理 Google 登录
     */
    private fun handleGoogleSignIn(task: Task<GoogleSignInAccount>) {
        runCatching {
            // getResult throws ApiException when the task failed. runCatching catches that and any
            // other exception and shows the failure toast instead of calling login.
            val account = task.getResult(ApiException::class.java)
            val bean = LoginInfoBean(
                id = account.id ?: "",
                name = account.displayName ?: "",
                avatar = account.photoUrl?.toString() ?: "",
                email = account.email ?: ""
            )
            // Provider code 1 marks a Google login.
            viewModel.login(bean, 1)
        }.onFailure {
            Logger.toast(getString(R.string.user_login_fail))
        }

    }





    /**
     * 初始化界面设置
     */
    private fun initViews() {
        binding.apply {
            val showLoginButtons = UserPrefs.isShowLogin
            // INVISIBLE hides the buttons but keeps their space in the layout.
            mLoginButton.mFaceBook.visibility = if (showLoginButtons) View.VISIBLE else View.INVISIBLE
            mLoginButton.mGoogleBtn.visibility = if (showLoginButtons) View.VISIBLE else View.INVISIBLE
            // On start, the account panel shows if a user is already logged in; otherwise the
            // login buttons show.
            showLoginInfo(UserManager.isLoggedIn())
        }
    }

    private fun showLoginInfo(show: Boolean) {
        binding.apply {
            // The two panels are always opposite: one is VISIBLE and the other GONE.
            mLoginInfo.root.visibility = if (show) View.VISIBLE else View.GONE
            mLoginButton.root.visibility = if (show) View.GONE else View.VISIBLE
            if (show) {
                mLoginInfo.firstNameText.text = UserPrefs.userId
                mLoginInfo.lastNameText.text = UserPrefs.userInviteCode
                mLoginInfo.accountText.text = UserPrefs.userName
            } else {
                // When logged out, the sign-up label is filled by formatting the login_uid string
                // with the stored user id.
                mLoginButton.signupLabel.text = String.format(getString(R.string.login_uid), UserPrefs.userId)
            }
        }
    }
}
