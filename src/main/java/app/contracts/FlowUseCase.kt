package app.contracts

import kotlinx.coroutines.flow.Flow

/** A use case whose result is a flow (written from its implementers and callers). */
interface FlowUseCase<in I, out O> {
    operator fun invoke(input: I): Flow<O>
}
