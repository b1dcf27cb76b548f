package my_links.my_links_trial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Start of the app: applies the saved language, then opens the onboarding on the first run, the
 * privacy policy until it is accepted, the first setup until the launcher has its settings, and
 * else the main screen.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LocaleHelper.applySavedLocale(this);
        super.onCreate(savedInstanceState);

        Class<?> next = MainActivity.class;
        if (getSharedPreferences("MyLinksPrefs", MODE_PRIVATE).getBoolean("firstRun", true)) {
            next = WelcomeActivity.class;
        } else if (!getSharedPreferences("my_links_prefs", MODE_PRIVATE).getBoolean("policy_accepted", false)) {
            next = WelcomePrivacy.class;
        } else if (!getSharedPreferences(FirstMain1.APP_PREFERENCES, MODE_PRIVATE).contains("Orientation")) {
            next = FirstMain1.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
