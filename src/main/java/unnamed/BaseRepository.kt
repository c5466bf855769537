/*
 * Base for data repositories that run API calls in a coroutine scope. launch builds a signature,
 * serializes and encrypts the request body, and assembles the common query parameters. It passes
 * these with the API service to the caller's call lambda, then routes the single result to
 * onSuccess. A null result or any exception goes instead to errorLiveData, onFailure and an
 * optional toast. toApiException turns each exception into the ApiException passed along, and
 * subclasses may override it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.R
import com.lantatec.myplants.app.App
import com.lantatec.myplants.base.application.BaseApplication
import com.lantatec.myplants.http.param.RequestParam
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

/**
 * @Title BaseRepository.kt
 * @Description 数据仓库基类
 */
open class BaseRepository(
    protected val coroutineScope: CoroutineScope,
    protected val errorLiveData: MutableLiveData<ApiException>? = null
) {

    /**
     * 将异常转换为统一响应结构.
     *
     * @param e 原始异常
     * @return 统一错误响应
     */
    open fun toApiException(e: Throwable): ApiException {
        // Every mapped error shares code -100; only a thrown ApiException keeps its own code and
        // message.
        val code = -100
        // For example, an HTTP 404 becomes code -100 with message "http code 404", and a
        // cancellation gets an empty message, which launch does not toast.
        return when (e) {
            is UnknownHostException ->
                ApiException(code, BaseApplication.instance.getString(R.string.ts_net_error))

            is JSONException ->
                ApiException(code, BaseApplication.instance.getString(R.string.ts_request_error))

            is SocketTimeoutException ->
                ApiException(code, BaseApplication.instance.getString(R.string.ts_time_out))

            is ConnectException ->
                ApiException(code, BaseApplication.instance.getString(R.string.ts_net_error))

            is HttpException ->
                ApiException(code, "http code ${e.code()}")

            is ApiException ->
                ApiException(e.code, e.msg)

            is CancellationException ->
                ApiException(code, "")

            is SSLHandshakeException ->
                ApiException(code, "SSLHandshakeException")
            else -> ApiException(code, BaseApplication.instance.getString(R.string.ts_unknown_error))
        }
    }


    /**
     * The sign comes from the package name and the current user id. launch uses it as the key
     * source for body encryption, and through makeTag it also becomes the reqTag parameter.
     */
    private fun buildSign(): String {
        val packageName: String = App.instance.getPackageName()
        return SignUtil.makeSign(packageName, UserPrefs.userId)
    }

    /**
     * 构建公共请求参数
     */
    private fun buildParams(
        noStrict: Boolean,
        sign: String,
        json: String?,
        encryptedJson: String?
    ): Map<String, String> {
        val params = HashMap<String, String>()
        val currentTime = System.currentTimeMillis()
        val source = "_" + currentTime + "_" + App.instance.getPackageName()
        // rcs carries "_<time>_<package>" encrypted with the default key, using the same timestamp
        // that is sent as rct.
        val encryptStr = CryptoHelper.encrypt(source, SignUtil.defaultKey())
        // reqID is an MD5 over "<encryptedJson>###<json>" and is sent only when a body was
        // serialized and encrypted.
        val md5 =
            if (json != null && encryptedJson != null)
                Md5Util.md5("$encryptedJson###$json")
            else null


        // 处理 iceToken
        if (noStrict.not()) {
            // noStrict is the isAuthRequest flag from launch, so auth requests never carry the
            // token, and other requests carry it only when it is not blank.
            val iceToken = UserPrefs.userToken
            if (StringUtil.isBlank(iceToken).not()) {
                params["iceToken"] = iceToken.orEmpty()
            }
        }
        params["rct"] = currentTime.toString()
        params["reqTag"] = SignUtil.makeTag(sign)
        params["rcs"] = encryptStr

        md5?.let { params["reqID"] = it }

        params["reqVersion"] = "2"

        val version = AppVersionUtil.getVersionName(App.instance)
        params["version"] = version
        // Screen size is sent in dp, not pixels.
        params["screenHeight"] = ScreenUtil.px2dp(ScreenUtil.getScreenHeight()).toString()
        params["screenWidth"] = ScreenUtil.px2dp(ScreenUtil.getScreenWidth()).toString()
        return params
    }


    /**
     * 在 coroutineScope 中以 flow 执行请求, 出错时统一转换为 ApiException 并回调.
     */
    fun <T> launch(
        start: (suspend () -> Unit)? = null,
        onSuccess: (suspend (T) -> Unit)? = null,
        onFailure: (suspend (ApiException) -> Unit)? = null,
        showFailureToast: Boolean = true,
        isAuthRequest: Boolean = false,
        param: (RequestParam.() -> RequestBody?)? = null,
        call: suspend (api: GameApi, body: String, params: Map<String, String>) -> T
    ) {
        coroutineScope.launch {
            flow {
                // Signing, serialization and the call all run inside the flow, so any exception
                // they throw reaches catch below rather than the scope.
                val sign = buildSign()

                // param runs with RequestParam as its receiver, and with no param the body stays
                // null when it is handed to the serializer.
                val requestBody = param?.invoke(RequestParam)
                val json = ParamSerializer.toJson(requestBody)
                // An empty body is not encrypted, so body is then "" and reqID is left out.
                val encryptedJson = if (json.isNotEmpty()) {
                    SignUtil.encrypt(json, SignUtil.makeKey(sign))
                } else null

                val gameService = GameApiClient.instance.gameApi()

                // buildParams gets the same sign used for the body key, so reqTag and the
                // encryption key come from one value.
                val result = call(
                    gameService,
                    encryptedJson ?: "",
                    buildParams(isAuthRequest, sign, json, encryptedJson)
                )

                // The flow emits exactly one value, so onEach runs at most once per launch.
                emit(result)
            }
                .onStart { start?.invoke() }
                .onEach { data ->
                    if (data == null) {
                        // A null result counts as an error: a default ApiException goes to errorLiveData and
                        // onFailure, never to onSuccess.
                        val error = ApiException()
                        // postValue lets this run off the main thread.
                        errorLiveData?.postValue(error)
                        onFailure?.invoke(error)
                    } else {
                        onSuccess?.invoke(data)
                    }
                }
                .catch { throwable ->
                    val error = toApiException(throwable)
                    // catch sits after onStart and onEach, so exceptions thrown by the start or
                    // success callbacks land here too and call onFailure.
                    Logger.log("get api exception resp ---> ${throwable.message}")
                    errorLiveData?.postValue(error)
                    onFailure?.invoke(error)
                    // The toast needs both showFailureToast and a non-blank message, while
                    // errorLiveData and onFailure are called either way.
                    if (showFailureToast) {
                        error.msg?.let { message ->
                            if (StringUtil.isBlank(message).not()) {
                                Logger.toast(message)
                            }
                        }
                    }
                }
                .collect()
        }
    }

}
