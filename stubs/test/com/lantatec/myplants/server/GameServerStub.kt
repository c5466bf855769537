package com.lantatec.myplants.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lantatec.myplants.base.bean.PurchaseBean
import com.lantatec.myplants.base.bean.exchange.BindTapxGameBean
import com.lantatec.myplants.base.bean.exchange.ExchangeBean
import com.lantatec.myplants.base.bean.exchange.ExchangeInfo
import com.lantatec.myplants.base.bean.exchange.GoldStoreBuy
import com.lantatec.myplants.base.bean.exchange.GoldStoreLogBean
import com.lantatec.myplants.base.bean.exchange.GoldStoreLogInfo
import com.lantatec.myplants.base.bean.gift.AcquireGift
import com.lantatec.myplants.base.bean.gift.GiftRecordBean
import com.lantatec.myplants.base.bean.gift.GiftRecordInfo
import com.lantatec.myplants.base.bean.gift.OpenGiftReward
import com.lantatec.myplants.base.bean.gift.UserBoxBean
import com.lantatec.myplants.base.bean.glad.GlAd
import com.lantatec.myplants.base.bean.glad.GlAdInfo
import com.lantatec.myplants.base.bean.invite.InputCode
import com.lantatec.myplants.base.bean.invite.InviteCodeStatus
import com.lantatec.myplants.base.bean.invite.InviteListInfo
import com.lantatec.myplants.base.bean.invite.InviteRecordInfo
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawInfo
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawReward
import com.lantatec.myplants.base.bean.plant.LockPlant
import com.lantatec.myplants.base.bean.plant.PlantBean
import com.lantatec.myplants.base.bean.plant.PlantInfo
import com.lantatec.myplants.base.bean.prop.PropInfo
import com.lantatec.myplants.base.bean.prop.PropLevelBean
import com.lantatec.myplants.base.bean.prop.RequestProp
import com.lantatec.myplants.base.bean.prop.UpdatePropLevel
import com.lantatec.myplants.base.bean.store.StoreAdInfo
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
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO
import unnamed.CryptoHelper
import unnamed.Md5Util
import unnamed.SignUtil

/**
 * Stands in for the game server (not available here): a plain HTTP server on 127.0.0.1 at a free
 * port for one user, kept in memory. It answers every GameApi path (POST api/<name>) with the
 * ApiResult envelope, computed from its state and the request's values; the request is checked and
 * its body decrypted with the program's own SignUtil/CryptoHelper/Md5Util. Requests it refuses get
 * an error envelope with code REFUSED (or UNAUTHORIZED for a bad signature) and a message.
 */
class GameServerStub {
    /** The one user's state; tests may read or preset it. */
    class UserState {
        val userId = "10001"
        val ownInviteCode = "ME0001"
        val knownInviteCodes = setOf("FRIEND1", "FRIEND2")
        var latestVersion: String? = null
        /** Whether the update to latestVersion is forced (authDevice answers force=true then). */
        var forceUpdate = false
        var deviceModel: String? = null
        var loggedIn = false
        var loginEmail: String? = null
        var loginName: String? = null
        var gold = 1000
        var diamonds = 100
        /** The money a new phone starts from; then what the phone last reported (requestMoneyProgress's totalMoney). */
        var money = BigDecimal("100000")
        var moneyProgress = "0"
        /** The three props (1 to 3), the earnings (4) and the tap speed (5), by the upgrade list's id. */
        val propLevels = mutableMapOf(1 to 1, 2 to 1, 3 to 1, 4 to 1, 5 to 1)
        val propNums = mutableMapOf(1 to 3, 2 to 3, 3 to 3)
        val boxes = linkedMapOf<String, Int>()
        var nextBoxId = 1
        /** The type of the box the next gift brings (the box list names it, acquireUserGift sends it back). */
        var nextBoxType = 1
        /** The boxes opened and the draws used at this treasure level (the upgrade gift's tasks). */
        var boxesOpened = 0
        val giftLogs = mutableListOf<GiftRecordInfo>()
        val drawCount = 5
        var drawsUsed = 0
        var signed = false
        var signTime = 0L
        val plantPrices = linkedMapOf(1 to 0, 2 to 50, 3 to 200)
        val unlockedPlants = mutableSetOf(1)
        var inputCode: String? = null
        /** The friends (user id to whether they play) who entered this user's invite code. */
        val invitees = linkedMapOf<String, Boolean>()
        var installReferrer: String? = null
        var autoMax = 3
        var autoNum = 0
        val welfareTotal = 5
        val welfareDone = mutableMapOf(12 to 0, 13 to 0, 14 to 0)
        val boosterPrices = linkedMapOf(1 to 20, 2 to 50, 3 to 100)
        val goldProducts = linkedMapOf(1 to 500, 2 to 2000)
        /** The user's exchanges, newest first. */
        val goldStoreLog = mutableListOf<GoldStoreLogInfo>()
        var tapxName: String? = null
        var treasureLevel = 1
        /** The taps a full money progress takes. */
        var progressMax = 1000
        /** Whether the player may go on; false stops the game with hint 1231. */
        var mayContinue = true
        var reviewMode = false
        /** The invite link shared with friends; start() points it at this server. */
        var shareLink: String? = null
        var adsEvents = 0
        var glAdsShown = 0
        /** Api names answered with a refusal (a test sets them to make a call fail). */
        val refusedCalls = mutableSetOf<String>()
        /**
         * The api names of the requests that passed the signature check, in order. The server's
         * thread adds to it while a test reads it, so it is a copy-on-write list.
         */
        val calls: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

        /** This device's account (named once signed in) and the player's state. */
        fun account() = UserInfo(
            userId, ownInviteCode, loginName.takeIf { loggedIn }, Md5Util.md5("$userId#$deviceModel"),
            gold, diamonds, money.toPlainString(), progressMax.toString(), treasureLevel,
            isMaxTreasureLevel = treasureLevel >= MAX_TREASURE_LEVEL, isUpgradeAllow = treasureLevel < MAX_TREASURE_LEVEL,
            isContinue = mayContinue, isReviewMode = reviewMode,
            // A review build shows no sign-in.
            isShowLogin = !reviewMode,
            signStatus = !signed, signTime = signTime,
            inviteFriendNum = invitees.size, inviteCommissionSum = invitees.size * INVITE_GOLD, shareLink = shareLink
        )
    }

    val state = UserState()
    private val gson = Gson()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The base URL to give the program (GameApiClient.BASE_URL_PROPERTY). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): GameServerStub {
        server.createContext("/api/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        // The GL ads' picture (requestGlAds names it): a plain solid placeholder.
        server.createContext("/ads/") { exchange ->
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, AD_IMAGE.size.toLong())
            exchange.responseBody.use { it.write(AD_IMAGE) }
        }
        server.start()
        state.shareLink = "${baseUrl}invite?code=${state.ownInviteCode}"
        return this
    }

    fun stop() = server.stop(0)

    private class Refused(val code: Int, message: String) : Exception(message)

    private fun answer(exchange: HttpExchange) {
        val envelope = JsonObject()
        try {
            val name = exchange.requestURI.path.removePrefix("/api/")
            val body = decode(exchange)
            val data = synchronized(state) {
                state.calls.add(name)
                handle(name, body, exchange.requestHeaders.getFirst("version"))
            }
            envelope.addProperty("code", ApiResult.SUCCESS_CODE)
            envelope.addProperty("msg", "ok")
            envelope.add("data", gson.toJsonTree(data))
        } catch (e: Refused) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("msg", e.message)
        }
        val bytes = envelope.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Checks rcs, reqTag and reqID as the program builds them and returns the decrypted body. */
    private fun decode(exchange: HttpExchange): JsonObject {
        val headers = exchange.requestHeaders
        val rct = headers.getFirst("rct") ?: throw Refused(UNAUTHORIZED, "missing rct")
        val rcs = headers.getFirst("rcs") ?: throw Refused(UNAUTHORIZED, "missing rcs")
        val source = runCatching { CryptoHelper.decrypt(rcs, SignUtil.defaultKey()) }.getOrNull()
        if (source == null || !source.startsWith("_${rct}_")) throw Refused(UNAUTHORIZED, "bad rcs")
        val packageName = source.removePrefix("_${rct}_")
        val sign = listOf("", state.userId).map { SignUtil.makeSign(packageName, it) }
            .firstOrNull { SignUtil.makeTag(it) == headers.getFirst("reqTag") }
            ?: throw Refused(UNAUTHORIZED, "bad reqTag")
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (text.isEmpty()) return JsonObject()
        val json = runCatching { CryptoHelper.decrypt(text, SignUtil.makeKey(sign)) }.getOrNull()
            ?: throw Refused(UNAUTHORIZED, "bad body")
        if (headers.getFirst("reqID") != Md5Util.md5("$text###$json")) throw Refused(UNAUTHORIZED, "bad reqID")
        return JsonParser.parseString(json).asJsonObject
    }

    private fun JsonObject.int(key: String): Int? = get(key)?.takeUnless { it.isJsonNull }?.asInt
    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun refuse(message: String): Nothing = throw Refused(REFUSED, message)

    /** The page of this list that the request's pageNum and pageSize ask for. */
    private fun <T> List<T>.page(body: JsonObject): List<T> {
        val size = body.int("pageSize")?.takeIf { it > 0 } ?: PAGE_SIZE
        val page = body.int("pageNum")?.coerceAtLeast(1) ?: 1
        return drop((page - 1) * size).take(size)
    }

    private fun upgradeCost(level: Int) = BigDecimal(100).multiply(BigDecimal(2).pow(level - 1))

    private fun propInfo(propId: Int) = with(state) {
        val level = propLevels.getValue(propId)
        // PropRewardManager.applyProp reads the three props' levels and counts under type 1 (by
        // propId); types 2 and 3 carry one effect each.
        PropInfo(
            type = PROP_TYPES.getValue(propId), propId = propId, level = level, effect = (level * 10).toString(),
            upgradeMoneyStr = upgradeCost(level).toPlainString(), maxLevel = level >= MAX_LEVEL,
            num = propNums[propId] ?: 0
        )
    }

    /**
     * The upgrade gift's claim (UpgradeGiftDialog's UPGRADE sends requestUserInfo). The call carries
     * no value that tells a claim from a plain info load, so the upgrade happens only when the
     * level's tasks are complete, as the dialog offers UPGRADE only then: the treasure level rises
     * (up to MAX_TREASURE_LEVEL), the tasks count anew and the level's gold is granted.
     */
    private fun upgradeTreasure() {
        with(state) {
            if (!loggedIn || boxesOpened < UPGRADE_BOXES || drawsUsed < drawCount) return
            if (treasureLevel >= MAX_TREASURE_LEVEL) return
            treasureLevel++
            boxesOpened = 0
            drawsUsed = 0
            gold += UPGRADE_GOLD * treasureLevel
        }
    }

    private fun handle(name: String, body: JsonObject, version: String?): Any? = with(state) {
        if (name in refusedCalls) refuse("$name is unavailable")
        when (name) {
            "authDevice" -> {
                if (body.get("device")?.isJsonObject != true) refuse("No device info")
                deviceModel = body.getAsJsonObject("device").str("model")
                val hasUpdate = latestVersion != null && latestVersion != version
                UserBean(account(), hasUpdate, hasUpdate && forceUpdate, if (hasUpdate) "download/$latestVersion" else null)
            }
            "login" -> {
                val info = body.get("loginInfo")?.takeIf { it.isJsonObject }?.asJsonObject
                if (info?.str("id").isNullOrBlank() || body.int("loginType")!! < 0) refuse("Login failed")
                loggedIn = true
                loginEmail = info?.str("email")
                loginName = info!!.str("name")
                UserBean(account())
            }
            "requestUserInfo" -> {
                upgradeTreasure()
                account()
            }
            "requestMoneyProgress" -> {
                val count = body.str("count") ?: refuse("No progress")
                moneyProgress = count
                body.str("totalMoney")?.toBigDecimalOrNull()?.let { money = it }
                MoneyBen(count, (count.toIntOrNull() ?: 0) >= 100)
            }
            "acquireUserGift" -> {
                val type = body.int("treasureType")?.takeIf { it > 0 } ?: refuse("Unknown box type")
                boxes["B${nextBoxId++}"] = type
                AcquireGift()
            }
            "requestUserGift" -> UserBoxBean(giftLogs.isEmpty(), nextBoxType, boxes.keys.joinToString(","))
            "openTreasureBox" -> {
                // The program sends all the ids it holds, comma-joined, and reads one reward: the
                // boxes' sums, their props all of the first box's prop (a reward names one prop).
                val ids = body.str("giftBoxId").orEmpty().split(",").map { it.trim() }.distinct()
                if (ids.any { it !in boxes }) refuse("Box not found")
                val types = ids.map { boxes.remove(it)!! }
                val propId = types.first().coerceIn(1, 3)
                types.forEach { type ->
                    boxesOpened++
                    giftLogs.add(0, GiftRecordInfo(type, propId, 100 * type, 5 * type, type, "#${giftLogs.size + 1}"))
                }
                val sum = types.sum()
                propNums[propId] = propNums.getValue(propId) + sum
                diamonds += 5 * sum
                gold += 100 * sum
                OpenGiftReward(propId, sum, 5 * sum, 100 * sum)
            }
            "giftRecords" -> {
                val page = body.int("pageNum")?.coerceAtLeast(1) ?: 1
                val from = ((page - 1) * PAGE_SIZE).coerceAtMost(giftLogs.size)
                val to = (from + PAGE_SIZE).coerceAtMost(giftLogs.size)
                GiftRecordBean(0, to >= giftLogs.size, page + 1, giftLogs.subList(from, to).toList())
            }
            "requestLuckyDrawInfo" -> LuckyDrawBean(drawCount, drawsUsed, DRAW_ITEMS)
            "drawLuckyDraw" -> {
                if (drawsUsed >= drawCount) refuse("No draws left")
                val item = DRAW_ITEMS[drawsUsed++ % DRAW_ITEMS.size]
                val addDiamonds = if (item.type == 1) item.num else 0
                val addGold = if (item.type == 2) item.num else 0
                diamonds += addDiamonds
                gold += addGold
                LuckyDrawReward(item.itemId, addDiamonds, addGold)
            }
            "requestSignReward" -> {
                if (signed) refuse("Already signed today")
                signed = true
                signTime = System.currentTimeMillis()
                gold += SIGN_GOLD
                IndexSignReward(signTime, SIGN_GOLD, SIGN_GOLD)
            }
            "requestProp" -> {
                val propId = body.int("propId")?.takeIf { it in propNums } ?: refuse("Unknown prop")
                if (propNums.getValue(propId) <= 0) refuse("No prop left")
                propNums[propId] = propNums.getValue(propId) - 1
                RequestProp(propId, propNums.getValue(propId))
            }
            "requestPropUpgradeInfo" -> PropLevelBean(propLevels.keys.map { propInfo(it) })
            "updatePropLevel" -> {
                val propId = body.int("propId")?.takeIf { it in propLevels } ?: refuse("Unknown prop")
                val level = propLevels.getValue(propId)
                if (body.int("currentLevel") != level) refuse("Level has changed")
                if (level >= MAX_LEVEL) refuse("Max level")
                val cost = upgradeCost(level)
                // The phone earns its money itself (taps, idle earnings) and reports it only now
                // and then (requestMoneyProgress's totalMoney); the upgrade carries none, so the
                // phone's own check of its money decides and the cost comes off the last report.
                money = (money - cost).max(BigDecimal.ZERO)
                propLevels[propId] = level + 1
                UpdatePropLevel(cost.toPlainString(), propInfo(propId))
            }
            "requestUpgradeGiftInfo" -> UpgradeGiftBean(loggedIn, UPGRADE_BOXES, boxesOpened, drawCount, drawsUsed)
            "requestAdCallback" -> {
                val data = body.str("callbackData")?.takeIf { it.isNotBlank() } ?: refuse("No callback data")
                installReferrer = data
                LinkInviteBean(knownInviteCodes.any { data.contains(it) })
            }
            "requestInviteReward" -> InviteRewardBean(10, 50, 500, INVITE_GOLD)
            "inviteRecords" -> InviteListInfo(
                invitees.map { (id, active) -> InviteRecordInfo(id, INVITE_GOLD, active) }.page(body)
            )
            "inputCodeStatus" -> InviteCodeStatus(inputCode != null, inputCode)
            "inviteInputCode" -> {
                val code = body.str("inviteCode")?.trim().orEmpty()
                when {
                    code.isEmpty() -> refuse("Please enter an invite code")
                    inputCode != null -> refuse("An invite code was already used")
                    code == ownInviteCode -> refuse("You can't use your own invite code")
                    code !in knownInviteCodes -> refuse("Unknown invite code")
                }
                inputCode = code
                gold += INVITE_GOLD
                InputCode(INVITE_GOLD)
            }
            "requestAutoSlideInfo" -> StoreInfo(0, maxCount = autoMax, logCount = autoNum)
            "requestAddAutoSlide" -> {
                if (autoNum >= autoMax) refuse("No more auto today")
                autoNum++
                StoreInfo(0, maxCount = autoMax, logCount = autoNum)
            }
            "requestAdsEvent" -> {
                adsEvents++
                mapOf("adId" to body.int("adId"), "operateType" to body.int("operateType"), "events" to adsEvents)
            }
            "requestGlAds" -> {
                glAdsShown++
                GlAd(GlAdInfo(glAdsShown, "${baseUrl}ads/$glAdsShown.png", "ads/$glAdsShown"))
            }
            "fetchWelfareList" -> {
                fun row(type: Int, reward: Int) = welfareDone.getValue(type).let {
                    StoreAdInfo(type, reward, it, welfareTotal, it >= welfareTotal)
                }
                WelfareBean(0, row(14, 1), row(12, WELFARE_GOLD), row(13, WELFARE_DIAMONDS))
            }
            "fetchStoreReward" -> {
                val type = body.int("type")?.takeIf { it in welfareDone } ?: refuse("Unknown reward")
                if (welfareDone.getValue(type) >= welfareTotal) refuse("No more rewards today")
                welfareDone[type] = welfareDone.getValue(type) + 1
                when (type) {
                    14 -> { propNums[1] = propNums.getValue(1) + 1; StoreAdReward(propId = 1, mType = type) }
                    12 -> { gold += WELFARE_GOLD; StoreAdReward(goldNum = WELFARE_GOLD, mType = type) }
                    else -> { diamonds += WELFARE_DIAMONDS; StoreAdReward(diamondNum = WELFARE_DIAMONDS, mType = type) }
                }
            }
            "fetchStore" -> StoreBean(boosterPrices.map { (id, price) -> StoreInfo(id, price, diamonds < price) })
            "buyBooster" -> {
                val id = body.int("propId")
                val price = boosterPrices[id] ?: refuse("Unknown booster")
                if (diamonds < price) refuse("Not enough diamonds")
                diamonds -= price
                propNums[id!!] = propNums.getValue(id) + 1
                PurchaseBean(diamonds)
            }
            "exchangeList" -> ExchangeBean(goldProducts.map { (id, price) -> ExchangeInfo(id, price, exchangeNum(price), id) })
            "goldStoreBuy" -> {
                val price = goldProducts[body.int("productId")] ?: refuse("Unknown product")
                if (gold < price) refuse("Not enough gold")
                gold -= price
                val time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                goldStoreLog.add(0, GoldStoreLogInfo(exchangeNum(price), time, EXCHANGE_DONE))
                GoldStoreBuy(-price)
            }
            "goldStoreLog" -> GoldStoreLogBean(list = goldStoreLog.page(body))
            "bindTapxGame" -> {
                val autograph = body.str("autograph")?.takeIf { it.isNotBlank() } ?: refuse("Nothing to bind")
                tapxName = "tapx_$autograph"
                BindTapxGameBean(tapxName)
            }
            "plantList" -> PlantBean(plantPrices.map { (id, price) -> PlantInfo(id, price, id in unlockedPlants) })
            "lockPlant" -> {
                val id = body.int("id")
                val price = plantPrices[id] ?: refuse("Unknown plant")
                if (id in unlockedPlants) refuse("Already unlocked")
                if (diamonds < price) refuse("Not enough diamonds")
                diamonds -= price
                unlockedPlants.add(id!!)
                LockPlant(id, diamonds)
            }
            else -> throw Refused(NOT_FOUND, "Unknown api $name")
        }
    }

    companion object {
        const val REFUSED = 1001
        const val UNAUTHORIZED = 401
        const val NOT_FOUND = 404
        const val MAX_LEVEL = 10
        const val MAX_TREASURE_LEVEL = 5
        const val PAGE_SIZE = 10
        const val SIGN_GOLD = 100
        const val INVITE_GOLD = 500
        const val UPGRADE_BOXES = 10
        const val UPGRADE_GOLD = 500
        const val WELFARE_GOLD = 200
        const val WELFARE_DIAMONDS = 10
        /** The state of an exchange the server has carried out (GoldStoreLogInfo.status). */
        const val EXCHANGE_DONE = 1

        /** The GL ad's picture: a solid 320x480 PNG. */
        val AD_IMAGE: ByteArray = ByteArrayOutputStream().also { out ->
            val image = BufferedImage(320, 480, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = Color(0x3F7FBF); fillRect(0, 0, 320, 480); dispose() }
            ImageIO.write(image, "png", out)
        }.toByteArray()
        /** What an exchange of [price] gold gives. */
        fun exchangeNum(price: Int) = price / 100
        /** The upgrade list's type of each id of propLevels. */
        val PROP_TYPES = mapOf(1 to 1, 2 to 1, 3 to 1, 4 to 2, 5 to 3)
        val DRAW_ITEMS = listOf(
            LuckyDrawInfo(1, 10, 1), LuckyDrawInfo(2, 200, 2), LuckyDrawInfo(3, 20, 1), LuckyDrawInfo(4, 500, 2)
        )
    }
}
