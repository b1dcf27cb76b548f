/*
 * Tests of the start sequence: SplashActivity forwards to the welcome, privacy, first-setup or
 * main screen depending on flags in three preference stores; each welcome screen enables Continue
 * only once its text has been scrolled to the end or fits; and LanguageActivity saves a language
 * that every splash start applies. The welcome tests pause ShadowChoreographer and step the looper
 * clock so layout and posted checks run. The language test changes the JVM default locale, which
 * outlives a test, so it is put back after each one.
 */
package my_links.my_links_trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ScrollView;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Captured when JUnit creates the instance for a test, before that test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Pops the next started intent and gives its short class name; if nothing was started this
     * throws NullPointerException.
     */
    private String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    /**
     * Splash forwards and finishes itself at once, so it is finishing right after setup.
     */
    private String splashOpens() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    @Test
    public void splashOpensEachStepUntilTheMainScreen() {
        // Each step sets the flag that sent splash to the previous screen: firstRun, then
        // policy_accepted, then Orientation.
        assertEquals(".WelcomeActivity", splashOpens());
        app.getSharedPreferences("MyLinksPrefs", 0).edit().putBoolean("firstRun", false).commit();
        assertEquals(".WelcomePrivacy", splashOpens());
        app.getSharedPreferences("my_links_prefs", 0).edit().putBoolean("policy_accepted", true).commit();
        assertEquals(".FirstMain1", splashOpens());
        app.getSharedPreferences("MyLauncherL", 0).edit().putString("Orientation", "Vertical").commit();
        assertEquals(".MainActivity", splashOpens());
    }

    /**
     * Steps the clock 17 ms at a time, about one 60 Hz frame, so 30 steps are about half a second
     * of frames.
     */
    private static void frames(int count) {
        for (int frame = 0; frame < count; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
    }

    // Continue enables only once the text is scrolled to its end, then stores the flag.
    private void continueAtTheEnd(Class<? extends Activity> screen) {
        // With the choreographer paused, frames only fire as the looper clock advances.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        frames(30);
        Button button = activity.findViewById(R.id.btnContinue);
        // After layout the text is not yet at its end, so Continue starts disabled.
        assertFalse(button.isEnabled());
        ScrollView scroll = activity.findViewById(R.id.welcomeScroll);
        // Scrolls by the content's full height; ScrollView clamps this to its maximum, which is
        // the end of the text.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // What a drawn frame does after a scroll; Robolectric draws none.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertTrue(button.isEnabled());
        // The click stores the flag, finishes the screen and starts splash again.
        button.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(".SplashActivity", next(activity));
    }

    @Test
    public void onboardingContinueEndsTheFirstRun() {
        continueAtTheEnd(WelcomeActivity.class);
        assertFalse(app.getSharedPreferences("MyLinksPrefs", 0).getBoolean("firstRun", true));
    }

    // A screen too small for the policy's text.
    @Test
    @Config(qualifiers = "w240dp-h240dp")
    public void privacyContinueAcceptsThePolicy() {
        // The 240dp screen makes the policy text overflow, so it must be scrolled.
        continueAtTheEnd(WelcomePrivacy.class);
        assertTrue(app.getSharedPreferences("my_links_prefs", 0).getBoolean("policy_accepted", false));
    }

    // On a screen that holds all the text, Continue enables with no scroll.
    @Test
    @Config(qualifiers = "w800dp-h6000dp")
    public void continueEnablesWhenTheTextFits() {
        for (Class<? extends Activity> screen : List.of(WelcomeActivity.class, WelcomePrivacy.class)) {
            // The 6000dp-tall screen holds all the text, so after the frames Continue is enabled
            // without any scroll.
            ShadowChoreographer.setPaused(true);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            frames(30);
            assertTrue(screen.getName(), activity.findViewById(R.id.btnContinue).isEnabled());
        }
    }

    @Test
    public void chosenLanguageIsSavedAndAppliedAtEachStart() {
        Activity languages = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // The Spanish button sets the default locale at once and restarts splash.
        languages.findViewById(R.id.btn_lang_es).performClick();
        assertEquals(".SplashActivity", next(languages));
        assertEquals("es", Locale.getDefault().getLanguage());

        // Forcing English proves that splash restores the saved language itself, and its resources
        // then give the Spanish strings.
        Locale.setDefault(Locale.ENGLISH);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Continuar", splash.getString(R.string.Continue));
    }
}
