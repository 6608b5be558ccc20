/*
 * Marks a serializable object that can be told to reset its state.
 */
package indexing;

import java.io.Serializable;

public interface Resettable extends Serializable {

    void reset();
}
