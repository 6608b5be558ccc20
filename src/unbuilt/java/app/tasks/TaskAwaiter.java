/*
 * Turns a task-like AdsRepository into a suspending call. A task that is already complete is
 * settled at once: its exception is thrown, cancellation becomes a CancellationException, or its
 * result is returned. Otherwise a cancellable continuation wraps the caller's, and a completion
 * listener resumes it with the task's outcome. The method then returns either that value or the
 * suspended marker, which tells the caller to wait. All throwables pass through rethrow, so
 * checked exceptions from the task reach the caller without being declared.
 */
package app.tasks;

import app.async.CancellableContinuationDefaults;
import app.async.CancellableContinuationImpl;

import app.pending.AdsRepository;
import app.pending.CancellationToken;
import app.pending.OnCompleteListener;

import app.result.Result;
import app.result.ResultKt2;

import java.util.concurrent.CancellationException;

import app.coroutines.Continuation;

import app.debug.DebugProbes;

import app.suspension.CoroutineSuspendedKt;

public abstract class TaskAwaiter {
    public static final Object await(AdsRepository adsRepository, Continuation continuation) {
        // No cancellation token is passed, so only the task's own outcome settles the wait.
        return awaitTask(adsRepository, null, continuation);
    }

    // Returns at once for a finished task, otherwise suspends until the completion listener resumes.
    private static final Object awaitTask(final AdsRepository adsRepository, CancellationToken cancellationToken, Continuation continuation) {
        try {
            // The exception is checked before the cancel flag, so a task that both failed and
            // reports canceled throws its exception.
            if (adsRepository.isComplete()) {
                Exception exception = adsRepository.getException();
                if (exception != null) {
                    throw exception;
                }
                if (adsRepository.isCanceled()) {
                    throw new CancellationException("Task " + adsRepository + " was cancelled normally.");
                }
                return adsRepository.getResult();
            }
            final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(CoroutineSuspendedKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            // DirectExecutor runs the listener on whatever thread delivers completion, with no hop
            // to another executor before resuming.
            adsRepository.addOnCompleteListener(DirectExecutor.INSTANCE, new OnCompleteListener() {
                @Override
                public final void onComplete(AdsRepository completedTask) {
                    Result.ResultCompanion resultCompanion;
                    Exception error = completedTask.getException();
                    // The listener mirrors the completed-task branch above: failure resumes with a
                    // failure result, cancellation cancels the continuation, and otherwise the
                    // result resumes it.
                    if (error != null) {
                        Continuation continuation2 = cancellable;
                        resultCompanion = Result.Companion;
                        continuation2.resumeWith(Result.of(ResultKt2.createFailure(error)));
                    } else {
                        if (completedTask.isCanceled()) {
                            CancellableContinuationDefaults.cancel(cancellable, null, 1, null);
                            return;
                        }
                        Continuation continuation3 = cancellable;
                        resultCompanion = Result.Companion;
                        continuation3.resumeWith(Result.of(completedTask.getResult()));
                    }
                }
            });
            // If the listener has already resumed the continuation, this is the task's value;
            // otherwise it is the suspended marker and the caller is resumed later.
            Object result = cancellable.getResult();
            if (result == CoroutineSuspendedKt.getCoroutineSuspended()) {
                DebugProbes.probeCoroutineSuspended(continuation);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the original throwable propagates
        // unchanged, and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
