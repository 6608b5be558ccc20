/*
 * Declares read and write, each taking a FlowSource, a FlowSink and a Continuation and returning
 * an untyped Object.
 */
package flow.sink;

import O3.FlowSink;
import O3.FlowSource;

import m8.Continuation;

public interface FlowEmitter {
    Object read(FlowSource source, FlowSink sink, Continuation continuation);

    Object write(FlowSource source, FlowSink sink, Continuation continuation);
}
