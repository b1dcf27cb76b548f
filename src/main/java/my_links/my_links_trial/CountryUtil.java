package my_links.my_links_trial;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * We get the country from two sources:
 * 1) From the device language/region (Locale)
 * 2) From the SIM card/operator (ISO alpha-2 -> Russian name)
 */
public final class CountryUtil {

    private CountryUtil() { }

    /**
     * Two country names in Russian and their ISO codes
     */
    public static final class CountryNames {
        public final String countryFromLocaleRu;
        public final String countryFromSimRu;
        public final String countryFromLocaleIso;
        public final String countryFromSimIso;
        public CountryNames(String ruLocale, String ruSim, String isoLocale, String isoSim) {
            this.countryFromLocaleRu = ruLocale;
            this.countryFromSimRu = ruSim;
            this.countryFromLocaleIso = isoLocale;
            this.countryFromSimIso = isoSim;
        }
        @Override public String toString() {
            return "Locale: " + countryFromLocaleRu + " (" + countryFromLocaleIso + "), "
                    + "SIM: " + countryFromSimRu + " (" + countryFromSimIso + ")";
        }
    }

    /**
     * Returns country names in Russian from both Locale and SIM (mobile operator).
     * Does not require permissions.
     */
    public static CountryNames getCountryNamesRu(Context ctx) {
        // Each source gives "" when unavailable, never null, so both names and codes can always be
        // shown.
        String isoLocale = getCountryIsoFromDeviceLocale(ctx);
        String isoSim = getCountryIsoFromSim(ctx);

        String isoLocaleNorm = normalizeIso(isoLocale);
        String isoSimNorm = normalizeIso(isoSim);

        String ruLocale = isoToRussianCountryName(isoLocaleNorm);
        String ruSim = isoToRussianCountryName(isoSimNorm);

        return new CountryNames(ruLocale, ruSim, isoLocaleNorm, isoSimNorm);
    }

    // ---------- Helpers ----------

    /** Returns the alpha-2 ISO from Locale.getCountry() */
    private static String getCountryIsoFromDeviceLocale(Context ctx) {

        Configuration cfg = ctx.getResources().getConfiguration();
        Locale loc = null;

        // Configuration.getLocales() exists only from API 24; older versions read the single
        // deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0+ (N)
            if (cfg.getLocales() != null && !cfg.getLocales().isEmpty()) {
                loc = cfg.getLocales().get(0); // main user locale
            } else {
                // No locales in the configuration; take default
                loc = Locale.getDefault();
            }
        } else {
            //noinspection deprecation
            loc = cfg.locale != null ? cfg.locale : Locale.getDefault();
        }

        // getCountry() is "" for a locale without a region, such as plain "ru".
        return (loc != null) ? loc.getCountry() : "";
    }

    /** Returns the alpha-2 ISO from SIM/operator (TelephonyManager). No permissions required. */
    private static String getCountryIsoFromSim(Context ctx) {
        // Any failure of the telephony service yields "", so devices without a SIM or phone still
        // work.
        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) return "";

            // SIM card country
            String simIso = tm.getSimCountryIso();
            if (simIso != null) {
                return simIso;
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Normalizes ISO 3166-1 alpha-2 to uppercase, "" if invalid. */
    private static String normalizeIso(String iso) {
        if (TextUtils.isEmpty(iso)) return "";
        String code = iso.trim();
        // Only two-letter codes pass: " us " becomes "US", while a three-letter code becomes "".
        if (code.length() != 2) return "";
        // Locale.ROOT keeps case mapping independent of the device language.
        return code.toUpperCase(Locale.ROOT);
    }

    /** Converts alpha-2 ISO to Russian country name (uses JDK Locale). */
    private static String isoToRussianCountryName(String iso) {
        if (TextUtils.isEmpty(iso)) return "";
        try {
            Locale ru = new Locale("ru");
            // For a code the JDK cannot name, getDisplayCountry returns the code itself rather
            // than "".
            Locale country = new Locale("", iso);
            String name = country.getDisplayCountry(ru);
            return TextUtils.isEmpty(name) ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
