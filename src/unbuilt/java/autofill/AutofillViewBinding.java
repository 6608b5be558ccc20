/*
 * Binds a view to the system AutofillManager and to the view's autofill id, and holds a session
 * registry alongside them. The constructor throws if either the manager or the id cannot be
 * obtained, so every instance that is built has both.
 */
package autofill;

import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

public final class AutofillViewBinding implements AnimalAdsProvider {

    private final AutofillManager autofillManager;

    private AutofillId autofillId;

    private final AutofillSessionRegistry store;

    private final View view;

    public AutofillViewBinding(View view, AutofillSessionRegistry store) {
        this.view = view;
        this.store = store;
        AutofillManager systemService = view.getContext().getSystemService(AutofillManager.class);
        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = systemService;
        // Value 1 is View.IMPORTANT_FOR_AUTOFILL_YES, which makes the framework include this view
        // in autofill structures.
        view.setImportantForAutofill(1);
        E0.b_2 idHolder = E0.e_2.a(view);
        AutofillId id;
        if (idHolder != null) {
            id = idHolder.a();
        } else {
            id = null;
        }
        // A missing id, whether from a null holder or a null value, has its message passed on and
        // then aborts construction with an exception.
        if (id == null) {
            y0.a_2.c("Required value was null.");
            throw new i8.g_2();
        }
        this.autofillId = id;
    }

    public final AutofillManager getAutofillManager() {
        return this.autofillManager;
    }

    public final AutofillId getAutofillId() {
        return this.autofillId;
    }

    public final View getView() {
        return this.view;
    }

    public final AutofillSessionRegistry getStore() {
        return this.store;
    }
}
