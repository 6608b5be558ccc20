/*
 * Wraps an optional topics manager: create returns null when u_2.a.a gives no manager for the
 * context. fetchTopics starts the request in a new coroutine scope built from g0_2.c() and returns
 * the async result converted by .c().
 */
package app.topics

import S9.g0_2
import X1.c
import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.b_2
import androidx.privacysandbox.ads.adservices.topics.u_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import x7.d_2

abstract class TopicsProvider {
    companion object {
        @JvmStatic
        fun create(context: Context): TopicsProvider? {
            return u_2.a.a(context)?.let { topicsManager ->
                TopicsProviderImpl(topicsManager)
            }
        }
    }

    abstract fun fetchTopics(request: b_2): d_2

    private class TopicsProviderImpl(
        private val topicsManager: u_2
    ) : TopicsProvider() {
        override fun fetchTopics(request: b_2): d_2 {

            return CoroutineScope(g0_2.c()).async {
                topicsManager.a(request)
            }.c()

        }
    }
}
