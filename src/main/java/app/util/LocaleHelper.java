/*
 * Applies and persists the app's chosen language. updateLocale saves the language code under one
 * preference key, makes it the JVM default locale and pushes it into the context's resource
 * configuration. It uses createConfigurationContext on API 24 and later and an in-place update
 * before that. restoreLocale and updateSavedLocale both reread the saved code, fall back to the
 * current default locale's language, and apply it again.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

public abstract class LocaleHelper {
    public static Context restoreLocale(Context context) {
        // Because updateLocale also saves, this rewrites the same value; on first run it stores
        // the current default language.
        return updateLocale(context, readLanguage(context, Locale.getDefault().getLanguage()));
    }

    private static Context createConfigContext(Context context, String str) {
        Locale locale = new Locale(str);
        // Changing the process-wide default means later fallbacks to Locale.getDefault return this
        // language too.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // The context's own resources are also updated in place, not only the configuration
        // context returned below.
        context.getResources().updateConfiguration(configuration, null);
        Context contextCreateConfigurationContext = context.createConfigurationContext(configuration);
        return contextCreateConfigurationContext;
    }

    private static Context updateResourcesLegacy(Context context, String str) {
        Locale locale = new Locale(str);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Returns the same context, since the legacy path only changes its resources.
        return context;
    }

    private static String readLanguage(Context context, String str) {
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", str);
        return string;
    }

    public static String getLanguage(Context context) {
        return readLanguage(context, Locale.getDefault().getLanguage());
    }

    private static void saveLanguage(Context context, String str) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editorEdit = defaultSharedPreferences.edit();
        editorEdit.putString("Locale.Helper.Selected.Language", str);
        editorEdit.apply();
    }

    public static Context updateLocale(Context context, String str) {
        saveLanguage(context, str);
        return Build.VERSION.SDK_INT >= 24 ? createConfigContext(context, str) : updateResourcesLegacy(context, str);
    }

    public static Context updateSavedLocale(Context context) {
        return updateLocale(context, getLanguage(context));
    }
}
