package unnamed

import android.os.Looper
import androidx.lifecycle.LiveData
import com.lantatec.myplants.server.GameServerStub
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** Starts a fresh game server stand-in for each test and points the program at it. */
abstract class ServerTest {
    lateinit var server: GameServerStub
    val scope = MainScope()

    @Before
    fun startServer() {
        server = GameServerStub().start()
        System.setProperty(GameApiClient.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stopServer() {
        scope.cancel()
        server.stop()
    }

    /** Runs the main looper until the request has posted a value. */
    fun <T> LiveData<T>.await(): T {
        awaitUntil { value != null }
        return value!!
    }

    fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("not done in time")
    }
}
