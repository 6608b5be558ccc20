package app.date

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date

/** The date as a UTC local date-time (the zone AlarmScheduler converts back with). */
fun Date.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(toInstant(), ZoneOffset.UTC)
