/*
 * Checks the token refresher's expiry rule against the app's own session store, with a clock whose
 * current time the test sets directly. Tokens are saved through the session, which stamps them.
 * The clock is then moved to exactly the lifespan, where the token is kept, and one millisecond
 * past it, where the value and timestamp are cleared. This shows that each token type expires from
 * its own timestamp.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ContentRequestTokenRefresherTest {

    private var now = 0L
    /**
     * Every TimeUtil member goes to the real implementation except the current time, which reads
     * the mutable now field. So only the refresher's sense of now is under the test's control.
     */
    private val clock = object : TimeUtil by TimeUtilImpl() {
        override fun getCurrentTimeMillis() = now
    }

    @Test
    fun tokenLivesForTheSessionLifespanFromItsTimestamp() = runBlocking {
        val testApp = TestApp()
        // the app's session store; the refresher as the component makes it, over a clock the test sets
        val session = SingletonCImpl.cacheSessionDataSourceProvider(testApp.component).get()
        val refresher = ContentRequestTokenRefresher(session, clock)
        session.setTokenLifespanInMillis(3_600_000)
        session.setContentRequestToken("content")
        session.setVEContentRequestToken("ve")
        val stamped = session.getContentRequestTokenTimestampInMillis()
        // The session comes from the component and is not given this clock, so its stamp is a real
        // positive time even while now is 0. Later instants are built relative to that stamp.
        assertTrue(stamped > 0)

        // At exactly stamp plus the 3,600,000 ms lifespan the content token survives, so a token
        // expires only once the lifespan has been strictly exceeded.
        now = stamped + 3_600_000
        refresher.refreshTokenIfExpired(TokenType.CONTENT_TOKEN)
        assertEquals("content", session.getContentRequestToken())

        // One millisecond past the VE token's own stamp plus lifespan, the token counts as
        // expired. Refreshing then clears its value to empty and its timestamp to zero.
        now = session.getVEContentRequestTokenTimestampInMillis() + 3_600_001
        assertTrue(refresher.isTokenExpired(TokenType.VE_TOKEN))
        refresher.refreshTokenIfExpired(TokenType.VE_TOKEN)
        assertEquals("", session.getVEContentRequestToken())
        assertEquals(0L, session.getVEContentRequestTokenTimestampInMillis())
        // each token keeps its own timestamp
        assertEquals("content", session.getContentRequestToken())

        now = stamped + 3_600_001
        refresher.refreshTokenIfExpired(TokenType.CONTENT_TOKEN)
        assertEquals("", session.getContentRequestToken())
        testApp.stop()
    }
}
