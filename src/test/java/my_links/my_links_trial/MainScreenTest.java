/*
 * Robolectric tests of the launcher's first setup, its main screen and its colour chooser, checked
 * through the SharedPreferences stores the app reads and writes. Each test seeds or clears stores
 * by name, starts an activity with Robolectric.buildActivity and then follows the intent that
 * activity started to build the next one, so the order setup, next started intent, setup matters.
 * installApp registers fake launchable packages before any scan runs. buttons and button find a
 * shown button by its exact text, and ViewersTest reuses button. Robolectric gives each test a
 * fresh application, so every store starts empty.
 */
package my_links.my_links_trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The Robolectric application; every store, file and package manager in these tests is reached
     * through it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Mode 0 is MODE_PRIVATE; the name must match the one the app uses so test and app share one
     * map.
     */
    private SharedPreferences store(String name) {
        return app.getSharedPreferences(name, 0);
    }

    /**
     * Registers a package with one activity, pkg + ".Main", answering ACTION_MAIN in
     * CATEGORY_LAUNCHER, so a query for launchable activities returns it; for example
     * ("org.notes", "Notes") yields org.notes.Main labelled Notes.
     */
    private void installApp(String pkg, String label) {
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = pkg;
        // A non-localized label needs no resource, so loading the label gives this text as is.
        activity.applicationInfo.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // The package and the activity share one ApplicationInfo, so both report the same label.
        info.applicationInfo = activity.applicationInfo;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addOrUpdateActivity(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without this filter the activity is installed but never matches a launcher intent.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(pkg, pkg + ".Main"), filter);
    }

    /**
     * Depth-first walk in child order, so the list follows layout order; a Button is collected
     * without looking inside it, and a view that is neither a Button nor a ViewGroup adds nothing.
     */
    static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Compares the whole text, case-sensitive, and returns the first match; null means no such
     * button is shown, which the tests assert on.
     */
    static Button button(Activity activity, String text) {
        for (Button button : buttons(activity.getWindow().getDecorView())) {
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        return null;
    }

    @Test
    public void firstSetupStoresDefaultsThenOpensTheMainScreen() {
        // setup() runs create, start and resume, so FirstMain1 has written its defaults before the
        // checks read them.
        Activity setup = Robolectric.buildActivity(FirstMain1.class).setup().get();
        SharedPreferences links = store("MyLauncherL");
        assertEquals("Vertical", links.getString("Orientation", null));
        assertEquals("http://Saved screens", links.getString("Start http://Saved screens", null));
        assertEquals("https://example.com/radio.mp3", links.getString("Media https://example.com/radio.mp3", null));
        assertEquals("Radio", store("MyLauncherCaption").getString("Media https://example.com/radio.mp3", null));
        assertEquals(1, store("MyLauncherKamutAppl").getInt("FirstEkran", 0));
        // getNextStartedActivity pops the intent FirstMain1 started; the short class name is
        // relative to the app package.
        assertEquals(".MainActivity", shadowOf(setup).getNextStartedActivity().getComponent().getShortClassName());
        // Until a button size is stored, the colour chooser shows three choices a row.
        Activity colours = Robolectric.buildActivity(FirstMain0001.class).setup().get();
        // View id 0 is the first colour choice; its parent is the row, so the row's child count is
        // the choices per row.
        assertEquals(3, ((ViewGroup) colours.findViewById(0).getParent()).getChildCount());
    }

    @Test
    public void firstStartScansTheAppsSavesAndShowsThem() throws Exception {
        // Both apps are registered before MainActivity starts so its scan can find them.
        installApp("com.whatsapp", "WhatsApp");
        installApp("org.notes", "Notes");
        Activity setup = Robolectric.buildActivity(FirstMain1.class).setup().get();
        // The bundled start screen brings back what it holds.
        store("MyLauncherCaption").edit().clear().commit();

        // Built from the intent FirstMain1 started, so MainActivity gets whatever that step passed
        // on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(setup).getNextStartedActivity()).setup().get();
        // Runs the work the activity posted to the main looper, so it has finished before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(store("MyLauncherKamutAppl").contains("FirstEkran"));
        // The asserted key joins label, package and activity class with " - ".
        String whatsapp = "WhatsApp - com.whatsapp - com.whatsapp.Main";
        assertTrue(store("MyLauncherL").getString(whatsapp, "").contains("cmp=com.whatsapp/.Main"));
        assertEquals("Notes", store("MyLauncherCaption").getString("Notes - org.notes - org.notes.Main", null));
        assertEquals(whatsapp, store("sPrefPlayLink").getString("WhatsApp", null));
        // Only WhatsApp is mapped here; the size check fails if Notes were added too.
        assertEquals(1, store("sPrefPlayLink").getAll().size());
        // No entry key may name the launcher's own package.
        for (String key : store("MyLauncherL").getAll().keySet()) {
            assertFalse(key, key.contains(app.getPackageName()));
        }
        assertEquals("Saved screens", store("MyLauncherCaption").getString("Start http://Saved screens", null));
        // Read as UTF-8; the checks need a leading space and a tab-separated line beginning "L"
        // with the WhatsApp key.
        String saved = new String(Files.readAllBytes(new File(app.getFilesDir(), "StartScreen.scr").toPath()), "UTF-8");
        assertTrue(saved.startsWith(" ") && saved.contains("L\t" + whatsapp + "\t"));

        // Exactly one dialog was shown, and its message must be the Instalation_Title string.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.Instalation_Title), shadowOf(notice).getMessage());
        assertNotNull(button(main, "Notes"));
        button(main, "WhatsApp").performClick();
        assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.Main"), shadowOf(main).getNextStartedActivity().getComponent());
        // The launcher is home: Back stays on it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void screenFileBringsBackTheEntriesOfItsStores() {
        // Icons is an int beside the string entry; after the round trip it is absent, as checked
        // at the end.
        store("MyLauncherL").edit().putString("Site1", "https://example.com/").putInt("Icons", 1).commit();
        store("MyLauncherCaption").edit().putString("Site1", "Example").commit();
        store("MyLauncherSite").edit().putString("Site1", "text,W=10,H=20,").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.Save_Screen_To_File_Scr("one.scr");
        // Clearing all three stores shows that the load alone brings the entries back.
        for (String name : Arrays.asList("MyLauncherL", "MyLauncherCaption", "MyLauncherSite")) {
            store(name).edit().clear().commit();
        }

        // Loading a file that does not exist leaves the cleared stores empty.
        main.Load_From_Disk("missing.scr");
        assertTrue(store("MyLauncherL").getAll().isEmpty());
        main.Load_From_Disk("one.scr");
        assertEquals("https://example.com/", store("MyLauncherL").getString("Site1", null));
        assertEquals("Example", store("MyLauncherCaption").getString("Site1", null));
        assertEquals("text,W=10,H=20,", store("MyLauncherSite").getString("Site1", null));
        assertFalse(store("MyLauncherL").contains("Icons"));
    }

    /**
     * Seeds one entry, clicks the colour choice whose view id is scheme, and builds MainActivity
     * from the intent that click started; returns the entry's styled button, for example choose(2)
     * gives white text on a blue ShapeDrawable.
     */
    private Button choose(int scheme) {
        store("MyLauncherL").edit().putString("Site1", "https://example.com/").commit();
        store("MyLauncherCaption").edit().putString("Site1", "Example").commit();
        Activity colours = Robolectric.buildActivity(FirstMain0001.class).setup().get();
        colours.findViewById(scheme).performClick();
        Intent next = shadowOf(colours).getNextStartedActivity();
        return button(Robolectric.buildActivity(MainActivity.class, next).setup().get(), "Example");
    }

    @Test
    public void chosenColourSchemeStylesTheMainScreenButtons() {
        Button button = choose(2);
        assertEquals(Color.WHITE, button.getCurrentTextColor());
        assertEquals(Color.BLUE, ((ShapeDrawable) button.getBackground()).getPaint().getColor());
    }

    @Test
    public void chosenGradientIsDrawnFromItsSavedColours() {
        Button button = choose(5);
        assertEquals(Color.BLUE, button.getCurrentTextColor());
        assertTrue(Arrays.equals(new int[]{Color.RED, Color.WHITE}, ((GradientDrawable) button.getBackground()).getColors()));
        // With no third key "02" in MyLauncherGradient, only the two colours red and white are
        // saved for this choice.
        assertNull(store("MyLauncherGradient").getString("02", null));
    }
}
