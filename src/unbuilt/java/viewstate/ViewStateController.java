/*
 * Wraps a g2.b_2 and forwards clear, restore and save to it. A ViewStateRegistry built on the same
 * object is handed out through getRegistry. The companion's create builds the g2.b_2 from the
 * owner plus a callback that registers a ViewStateObserver through owner.C().
 */
package viewstate;

import android.os.Bundle;

import i8.D_2;

import w8.h_2;
import w8.p_2;

public final class ViewStateController {
    public static final Companion Companion = new Companion(null);
    private final g2.b_2 controller;
    private final ViewStateRegistry registry;

    public ViewStateController(g2.b_2 controller, h_2 marker) {
        // The marker argument is ignored.
        this(controller);
    }

    public static final ViewStateController create(ViewStateOwner owner) {
        return Companion.create(owner);
    }

    private ViewStateController(g2.b_2 controller) {
        this.controller = controller;
        // The registry shares the controller, so state it registers and state forwarded by
        // saveState and restoreState go through the same object.
        this.registry = new ViewStateRegistry(controller);
    }

    public final ViewStateRegistry getRegistry() {
        return registry;
    }

    public final void clear() {
        controller.f();
    }

    public final void restoreState(Bundle bundle) {
        controller.h(bundle);
    }

    public final void saveState(Bundle outBundle) {
        p_2.f(outBundle, "outBundle");
        controller.i(outBundle);
    }

    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private static final D_2 registerObserver(final ViewStateOwner viewStateOwner) {
            viewStateOwner.C().a(new ViewStateObserver(viewStateOwner));
            return D_2.a;
        }

        public final ViewStateController create(ViewStateOwner owner) {
            p_2.f(owner, "owner");
            // The lambda is passed in but not run here. registerObserver executes whenever g2.b_2
            // invokes it.
            return new ViewStateController(new g2.b_2(owner, () -> registerObserver(owner)), null);
        }

        private Companion() {
        }
    }
}
