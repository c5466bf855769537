/*
 * Declares each game server endpoint as a Retrofit suspend function that returns the server's
 * ApiResult envelope. GameApiClient builds the implementation: its scalars converter sends each
 * String body unchanged, and Gson parses the reply. A non-success code inside the envelope does
 * not throw here; it becomes an ApiException only when the caller runs apiResult() on it. Network
 * failures and non-2xx HTTP replies throw from the call itself, and cancelling the calling
 * coroutine cancels the request. Of the 34 calls, 15 send no body.
 */
package unnamed

import com.lantatec.myplants.base.bean.PurchaseBean
import com.lantatec.myplants.base.bean.exchange.BindTapxGameBean
import com.lantatec.myplants.base.bean.exchange.ExchangeBean
import com.lantatec.myplants.base.bean.exchange.GoldStoreBuy
import com.lantatec.myplants.base.bean.exchange.GoldStoreLogBean
import com.lantatec.myplants.base.bean.gift.AcquireGift
import com.lantatec.myplants.base.bean.gift.GiftRecordBean
import com.lantatec.myplants.base.bean.gift.OpenGiftReward
import com.lantatec.myplants.base.bean.gift.UserBoxBean
import com.lantatec.myplants.base.bean.glad.GlAd
import com.lantatec.myplants.base.bean.invite.InputCode
import com.lantatec.myplants.base.bean.invite.InviteCodeStatus
import com.lantatec.myplants.base.bean.invite.InviteListInfo
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawReward
import com.lantatec.myplants.base.bean.plant.LockPlant
import com.lantatec.myplants.base.bean.plant.PlantBean
import com.lantatec.myplants.base.bean.prop.PropLevelBean
import com.lantatec.myplants.base.bean.prop.RequestProp
import com.lantatec.myplants.base.bean.prop.UpdatePropLevel
import com.lantatec.myplants.base.bean.store.StoreAdReward
import com.lantatec.myplants.base.bean.store.StoreBean
import com.lantatec.myplants.base.bean.store.StoreInfo
import com.lantatec.myplants.base.bean.store.WelfareBean
import com.lantatec.myplants.base.bean.updatebox.UpgradeGiftBean
import com.lantatec.myplants.base.bean.user.IndexSignReward
import com.lantatec.myplants.base.bean.user.InviteRewardBean
import com.lantatec.myplants.base.bean.user.LinkInviteBean
import com.lantatec.myplants.base.bean.user.MoneyBen
import com.lantatec.myplants.base.bean.user.UserBean
import com.lantatec.myplants.base.bean.user.UserInfo
import com.lantatec.myplants.base.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The game server's API: every call is POST api/<name> with the common parameters as headers and,
 * where the request has a body, the encrypted JSON as a plain text body.
 */
interface GameApi {
    /**
     * The paths have no leading slash, so each resolves under the base URL's path; Retrofit
     * rejects a base URL that does not end in a slash.
     */
    @POST("api/requestMoneyProgress")
    suspend fun requestMoneyProgress(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<MoneyBen>

    @POST("api/requestUserInfo")
    suspend fun requestUserInfo(@HeaderMap params: Map<String, String>): ApiResult<UserInfo>

    @POST("api/acquireUserGift")
    suspend fun acquireUserGift(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<AcquireGift>

    /**
     * authDevice and login both answer with a UserBean, so one handler can take either reply.
     */
    @POST("api/authDevice")
    suspend fun authDevice(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<UserBean>

    @POST("api/drawLuckyDraw")
    suspend fun drawLuckyDraw(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<LuckyDrawReward>

    /**
     * Unlike acquireUserGift above, requestUserGift sends no body and returns a UserBoxBean
     * instead of an AcquireGift.
     */
    @POST("api/requestUserGift")
    suspend fun requestUserGift(@HeaderMap params: Map<String, String>): ApiResult<UserBoxBean>

    /**
     * The header map is copied into the request as is. OkHttp throws on any value with control or
     * non-ASCII characters, so each value must be plain header text.
     */
    @POST("api/requestAdCallback")
    suspend fun requestAdCallback(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<LinkInviteBean>

    @POST("api/requestInviteReward")
    suspend fun requestInviteReward(@HeaderMap params: Map<String, String>): ApiResult<InviteRewardBean>

    @POST("api/openTreasureBox")
    suspend fun openTreasureBox(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<OpenGiftReward>

    /**
     * requestAddAutoSlide and requestAutoSlideInfo share StoreInfo as their reply type.
     */
    @POST("api/requestAddAutoSlide")
    suspend fun requestAddAutoSlide(@HeaderMap params: Map<String, String>): ApiResult<StoreInfo>

    /**
     * Typed Any, so Gson parses data into its generic forms (maps, lists, Double numbers) rather
     * than a bean; callers can rely only on code and msg.
     */
    @POST("api/requestAdsEvent")
    suspend fun requestAdsEvent(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<Any>

    @POST("api/requestAutoSlideInfo")
    suspend fun requestAutoSlideInfo(@HeaderMap params: Map<String, String>): ApiResult<StoreInfo>

    /**
     * Gson fills fields reflectively, so any field missing from a reply stays null even where the
     * Kotlin type says otherwise.
     */
    @POST("api/requestGlAds")
    suspend fun requestGlAds(@HeaderMap params: Map<String, String>): ApiResult<GlAd>

    @POST("api/requestSignReward")
    suspend fun requestSignReward(@HeaderMap params: Map<String, String>): ApiResult<IndexSignReward>

    @POST("api/requestLuckyDrawInfo")
    suspend fun requestLuckyDrawInfo(@HeaderMap params: Map<String, String>): ApiResult<LuckyDrawBean>

    @POST("api/requestUpgradeGiftInfo")
    suspend fun requestUpgradeGiftInfo(@HeaderMap params: Map<String, String>): ApiResult<UpgradeGiftBean>

    @POST("api/requestPropUpgradeInfo")
    suspend fun requestPropUpgradeInfo(@HeaderMap params: Map<String, String>): ApiResult<PropLevelBean>

    @POST("api/requestProp")
    suspend fun requestProp(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<RequestProp>

    @POST("api/updatePropLevel")
    suspend fun updatePropLevel(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<UpdatePropLevel>

    @POST("api/exchangeList")
    suspend fun exchangeList(@HeaderMap params: Map<String, String>): ApiResult<ExchangeBean>

    @POST("api/goldStoreBuy")
    suspend fun goldStoreBuy(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<GoldStoreBuy>

    @POST("api/goldStoreLog")
    suspend fun goldStoreLog(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<GoldStoreLogBean>

    @POST("api/bindTapxGame")
    suspend fun bindTapxGame(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<BindTapxGameBean>

    @POST("api/fetchWelfareList")
    suspend fun fetchWelfareList(@HeaderMap params: Map<String, String>): ApiResult<WelfareBean>

    /**
     * fetchStoreReward sends a body and answers with StoreAdReward, whereas fetchStore below sends
     * none.
     */
    @POST("api/fetchStoreReward")
    suspend fun fetchStoreReward(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<StoreAdReward>

    @POST("api/fetchStore")
    suspend fun fetchStore(@HeaderMap params: Map<String, String>): ApiResult<StoreBean>

    @POST("api/buyBooster")
    suspend fun buyBooster(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<PurchaseBean>

    @POST("api/inputCodeStatus")
    suspend fun inputCodeStatus(@HeaderMap params: Map<String, String>): ApiResult<InviteCodeStatus>

    @POST("api/inviteInputCode")
    suspend fun inviteInputCode(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<InputCode>

    /**
     * inviteRecords sends a body, unlike inputCodeStatus, whose header map alone asks for the
     * state.
     */
    @POST("api/inviteRecords")
    suspend fun inviteRecords(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<InviteListInfo>

    @POST("api/plantList")
    suspend fun plantList(@HeaderMap params: Map<String, String>): ApiResult<PlantBean>

    @POST("api/lockPlant")
    suspend fun lockPlant(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<LockPlant>

    @POST("api/giftRecords")
    suspend fun giftRecords(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<GiftRecordBean>

    /**
     * login needs both the body and the header map; passing an empty map sends none of the common
     * parameters.
     */
    @POST("api/login")
    suspend fun login(@Body body: String, @HeaderMap params: Map<String, String>): ApiResult<UserBean>
}
