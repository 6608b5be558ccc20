/*
 * Serializable source of successive int indices, one per nextIndex call.
 */
package indexing;

import java.io.Serializable;

public interface IndexSource extends Serializable {

    int nextIndex();
}
