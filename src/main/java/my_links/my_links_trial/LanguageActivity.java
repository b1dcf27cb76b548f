/*
 * Lets the user pick one of five languages from image buttons; the chosen code is passed to
 * LocaleHelper.setLocale, and the app restarts at SplashActivity in a fresh task.
 */
package my_links.my_links_trial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

public class LanguageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so whatever it sets is in place before
        // the layout is inflated.
        LocaleHelper.applySavedLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        ImageButton btnRu = findViewById(R.id.btn_lang_ru);
        ImageButton btnEn = findViewById(R.id.btn_lang_en);
        ImageButton btnIw = findViewById(R.id.btn_lang_iw);
        ImageButton btnEs = findViewById(R.id.btn_lang_es);
        ImageButton btnFr = findViewById(R.id.btn_lang_fr);

        btnRu.setOnClickListener(v -> selectLanguage("ru"));
        btnEn.setOnClickListener(v -> selectLanguage("en"));
        // "iw" is the code Java has long used for Hebrew, and FirstMain1 checks it alongside "he".
        btnIw.setOnClickListener(v -> selectLanguage("iw"));
        btnEs.setOnClickListener(v -> selectLanguage("es"));
        btnFr.setOnClickListener(v -> selectLanguage("fr"));
    }

    private void selectLanguage(String lang) {
        LocaleHelper.setLocale(this, lang);
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK starts SplashActivity in an emptied task, and finishAffinity
        // then closes this activity and the ones below it in the same affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
    }
}
