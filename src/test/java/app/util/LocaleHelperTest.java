/*
 * Checks LocaleHelper under Robolectric. Choosing a language returns a context whose configuration
 * uses it, and the choice is stored. Restoring rebuilds that context and the JVM default locale
 * from the stored value. With no choice made, the default locale's language is reported.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.Locale;
import com.example.ignacio.dinosaurencyclopedia.AppRule;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {
    @Rule
    public final AppRule appRule = new AppRule();

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void resetDefaultLocale() {
        // Locale.setDefault is JVM-wide, so it is put back after each test to keep one test's
        // locale out of the next.
        Locale.setDefault(Locale.ENGLISH);
    }

    @Test
    public void aChosenLanguageIsAppliedSavedAndRestored() {
        Context spanish = LocaleHelper.updateLocale(app, "es");
        assertEquals("es", spanish.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("es", LocaleHelper.getLanguage(app));

        // The default is reset to English first, so the Spanish checked below can only come from
        // the saved choice.
        Locale.setDefault(Locale.ENGLISH);
        Context restored = LocaleHelper.restoreLocale(app);
        assertEquals("es", restored.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("es", Locale.getDefault().getLanguage());
    }

    @Test
    public void withNothingSavedTheDeviceLanguageIsUsed() {
        Locale.setDefault(Locale.FRENCH);
        assertEquals("fr", LocaleHelper.getLanguage(app));
    }
}
