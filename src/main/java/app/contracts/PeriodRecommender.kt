package app.contracts

/** A use case: one suspending step from an input to a result. */
interface PeriodRecommender<in I, out O> {
    suspend operator fun invoke(input: I): O
}
