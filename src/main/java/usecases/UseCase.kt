package usecases

/** A plain (non-suspending) use case: one step from an input to a result (written from its implementers). */
interface UseCase<in I, out O> {
    fun execute(input: I): O
}
