package contracts

/** What the first-run asset load reports: its progress in percent, then its end. */
sealed interface LoadingEvent {
    data class ProgressUpdate(val progress: Int) : LoadingEvent

    data object CompleteProgress : LoadingEvent
}
