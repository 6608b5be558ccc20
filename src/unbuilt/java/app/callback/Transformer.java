/*
 * Single-method callback that receives a Continuation and returns an untyped result.
 */
package app.callback;

import m8.Continuation;

public interface Transformer {
    Object transform(Continuation<?> continuation);
}
