package app.contracts

/** A use case: one suspending step from an input to a result. */
interface PeriodRecommender<in I, out O> {
    suspend operator fun invoke(input: I): O
}

/** Runs a use case whose input is Unit. */
suspend operator fun <O> PeriodRecommender<Unit, O>.invoke(): O = invoke(Unit)
