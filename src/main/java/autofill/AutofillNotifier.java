/*
 * Declares the autofill events a host view reports, each keyed by the view and a virtual child id,
 * plus a commit call.
 */
package autofill;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillValue;

public interface AutofillNotifier {
    void commit();
    void notifyValueChanged(View view, int virtualId, AutofillValue autofillValue);

    void notifyViewEntered(View view, int virtualId, Rect rect);

    void notifyViewExited(View view, int virtualId);

    void notifyViewVisibility(View view, int virtualId, boolean isVisible);
}
