/*
 * Public wrappers that test a config by passing given values to config.m().b. canGoBack and
 * canGoForward each check one value; canNavigate passes when any of three does.
 */
package autofill;

import I0.i_2;
import I0.j_2;
import I0.t_2;

public abstract class NavigationChecksKt {
    public static final boolean canGoBack(j_2 config) {
        return checkBack(config);
    }

    public static final boolean canGoForward(j_2 config) {
        return checkForward(config);
    }

    public static final boolean canNavigate(j_2 config) {
        return checkNavigate(config);
    }

    private static final boolean checkBack(j_2 config) {
        return config.m().b(i_2.a.j());
    }

    private static final boolean checkForward(j_2 config) {
        return config.m().b(t_2.a_5.e());
    }

    private static final boolean checkNavigate(j_2 config) {
        // Stops at the first true check, so later values are not queried.
        return config.m().b(i_2.a.j()) || config.m().b(t_2.a_5.e()) || config.m().b(t_2.a_5.c());
    }
}
