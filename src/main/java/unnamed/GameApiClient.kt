package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Holds the game server client. The server's base URL is the one setting BASE_URL_PROPERTY (a
 * system property, e.g. -Dmyplants.baseUrl=http://host:port/); the client is built once for it.
 */
class GameApiClient private constructor() {
    private var builtFor: String? = null
    private var api: GameApi? = null

    @Synchronized
    fun gameApi(): GameApi {
        val baseUrl = System.getProperty(BASE_URL_PROPERTY)
            ?: throw IllegalStateException("no game server: set $BASE_URL_PROPERTY")
        if (api == null || builtFor != baseUrl) {
            api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GameApi::class.java)
            builtFor = baseUrl
        }
        return api!!
    }

    companion object {
        const val BASE_URL_PROPERTY = "myplants.baseUrl"
        val instance by lazy { GameApiClient() }
    }
}
