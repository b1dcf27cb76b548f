package my_links.my_links_trial;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the language chosen in LanguageActivity under "language" in MyLinksPrefs and applies it
 * to Locale.getDefault() and to the resources of the context and of the application.
 */
public class LocaleHelper {
    public static final String APP_PREFERENCES = "MyLinksPrefs";

    public static void setLocale(Context context, String lang) {
        context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE).edit().putString("language", lang).commit();
        apply(context, lang);
    }

    // Does nothing until a language has been chosen.
    public static void applySavedLocale(Context context) {
        String lang = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE).getString("language", null);
        if (lang != null) {
            apply(context, lang);
        }
    }

    private static void apply(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        for (Resources res : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration config = new Configuration(res.getConfiguration());
            config.setLocale(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}
