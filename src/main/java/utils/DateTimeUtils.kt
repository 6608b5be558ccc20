@file:JvmName("DateTimeUtils")

package utils

import java.time.Duration

/** A countdown as "4d 03h 12m 05s", the days left out when none are left. */
@JvmOverloads
fun format(
    duration: Duration,
    daySuffix: String = "d",
    hourSuffix: String = "h",
    minuteSuffix: String = "m",
    secondSuffix: String = "s",
): String {
    val time = "%02d%s %02d%s %02d%s".format(
        duration.toHoursPart(), hourSuffix, duration.toMinutesPart(), minuteSuffix, duration.toSecondsPart(), secondSuffix,
    )
    return if (duration.toDays() > 0) "${duration.toDays()}$daySuffix $time" else time
}
