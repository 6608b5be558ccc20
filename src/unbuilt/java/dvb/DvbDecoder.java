/*
 * Decodes each input buffer with one shared state object built from two ids read from the first
 * initialization entry; for a random-access buffer, r() is called on that state before b()
 * processes it.
 */
package dvb;

import H5.F_2;

import java.util.List;

import v5.g_2;
import v5.h_2;

public final class DvbDecoder extends g_2 {
    private final x5.b_2 state;

    public DvbDecoder(List initializationData) {
        super("DvbDecoder");
        // The first initialization entry holds two page ids.
        F_2 data;
        data = new F_2((byte[])initializationData.get(0));
        int pi = data.A();
        int ancillaryPageId = data.A();
        this.state = new x5.b_2(pi, ancillaryPageId);
    }

    @Override
    protected h_2 A(byte[] inputBuffer, int size, boolean randomAccess) {
        if(randomAccess){
            this.state.r();
        }
        return new x5.c_2(this.state.b(inputBuffer, size));
    }
}
