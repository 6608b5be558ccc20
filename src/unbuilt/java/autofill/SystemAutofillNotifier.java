/*
 * Implements the notifier by forwarding each call straight to the AutofillManager. The exception
 * is visibility, which goes through ConsentManager and is sent only on API 27 and above.
 */
package autofill;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class SystemAutofillNotifier implements AutofillNotifier {

    private final AutofillManager manager;

    public SystemAutofillNotifier(AutofillManager autofillManager) {
        this.manager = autofillManager;
    }

    @Override
    public void commit() {
        this.manager.commit();
    }

    @Override
    public void notifyValueChanged(View view, int virtualId, AutofillValue autofillValue) {
        this.manager.notifyValueChanged(view, virtualId, autofillValue);
    }

    @Override
    public void notifyViewEntered(View view, int virtualId, Rect rect) {
        this.manager.notifyViewEntered(view, virtualId, rect);
    }

    @Override
    public void notifyViewExited(View view, int virtualId) {
        this.manager.notifyViewExited(view, virtualId);
    }

    @Override
    public void notifyViewVisibility(View view, int virtualId, boolean isVisible) {
        // AutofillManager gained view visibility notification in API 27, so below that level the
        // call is dropped without any signal to the caller.
        if (Build.VERSION.SDK_INT >= 27) {
            ConsentManager.INSTANCE.notifyViewVisibility(view, this.manager, virtualId, isVisible);
        }
    }
}
