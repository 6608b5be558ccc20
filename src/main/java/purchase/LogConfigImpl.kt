package purchase

import app.logging.LogConfig
import app.logging.LogLevel

class LogConfigImpl : LogConfig {
    override fun getTimeMillis(): Long = 10_000L
    override fun getLogLevel(): LogLevel = LogLevel.BASIC
}
