/*
 * Robolectric tests that drive MainActivity through the widget picker, an optional configure
 * activity and the size dialog, then check the views it builds and what it writes to shared
 * preferences. Menu item 4 adds to the row, which keeps per-id w_, h_ and l_ keys in
 * "widgets_row". Menu item 5 adds to the overlay, which keeps a JSON array under WIDGETS_JSON.
 * Each step idles the main looper so posted work runs before the asserts. Calling main() again
 * builds a fresh activity over the same preferences, which is how restore is checked.
 */
package my_links.my_links_trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);

    /**
     * The provider is registered under package "org.clock"; a null configure means no configure
     * activity, so the size dialog follows the pick directly.
     */
    private AppWidgetProviderInfo provider(String name, ComponentName configure) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("org.clock", "org.clock." + name);
        info.configure = configure;
        shadowOf(widgets).addInstalledProvider(info);
        return info;
    }

    private SharedPreferences store(String name) {
        return app.getSharedPreferences(name, 0);
    }

    /**
     * setup() runs create, start and resume; the idle then runs work they posted, such as
     * restoring saved widgets.
     */
    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    // The menu item starts the widget picker; the picker binds id to the provider and answers.
    private Intent pick(MainActivity main, int item, int id, AppWidgetProviderInfo info, int result) {
        shadowOf(main).clickMenuItem(item);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, picker.getAction());
        // With null info nothing is bound to the id, as in the cancelled pick.
        if (info != null) {
            shadowOf(widgets).bindAppWidgetId(id, info.provider);
        }
        shadowOf(main).receiveResult(picker, result, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        return picker;
    }

    // Answers the size dialog shown last.
    private void size(String... values) {
        // Fields are filled in depth-first layout order, so values[0] is the width and values[1]
        // the height; fields beyond the given values keep their text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), fields);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk that adds an EditText without looking inside it and recurses into every
     * other ViewGroup.
     */
    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    /**
     * Dialog sizes are in dp while layout params are in pixels, so expected pixel sizes are
     * multiplied by this density.
     */
    private float dp() {
        return app.getResources().getDisplayMetrics().density;
    }

    @Test
    public void rowWidgetIsPickedSizedSavedRestoredLockedAndRemoved() {
        AppWidgetProviderInfo info = provider("Clock", null);
        MainActivity main = main();
        pick(main, 4, 7, info, Activity.RESULT_OK);
        // The assertions expect an unreadable width to become 200 and a height of 1000 to be held
        // at 600.
        size("abc", "1000");
        assertEquals(1, main.widgetsRow.getChildCount());
        SharedPreferences row = store("widgets_row");
        assertEquals(200, row.getInt("w_7", 0));
        assertEquals(600, row.getInt("h_7", 0));
        // The pixel height is 600 dp times density, truncated by the int cast.
        assertEquals((int) (600 * dp()), main.widgetsRow.getChildAt(0).getLayoutParams().height);

        main = main();
        // The restored frame is tagged with the widget id; child 2 locks it and child 1 removes
        // it, which also drops its keys.
        FrameLayout frame = (FrameLayout) main.widgetsRow.getChildAt(0);
        assertEquals(7, frame.getTag());
        frame.getChildAt(2).performClick();
        assertTrue(row.getBoolean("l_7", false));
        frame.getChildAt(1).performClick();
        assertEquals(0, main.widgetsRow.getChildCount());
        assertFalse(row.contains("w_7"));
    }

    @Test
    public void rowWidgetWithAConfigureActivityIsSizedAfterIt() throws Exception {
        AppWidgetProviderInfo info = provider("Weather", new ComponentName("org.clock", "org.clock.Setup"));
        MainActivity main = main();
        pick(main, 4, 8, info, Activity.RESULT_OK);
        // With a configure activity no dialog shows after the pick; the size dialog waits for the
        // configure activity's OK result.
        assertNull(ShadowDialog.getLatestDialog());
        Intent configure = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(info.configure, configure.getComponent());
        shadowOf(main).receiveResult(configure, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8));
        size("120", "90");
        assertEquals(120, store("widgets_row").getInt("w_8", 0));

        // The overlay starts it too, and adds the widget on its OK.
        pick(main, 5, 10, info, Activity.RESULT_OK);
        configure = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(info.configure, configure.getComponent());
        assertEquals(10, configure.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertNull(overlayWidget(main));
        shadowOf(main).receiveResult(configure, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 10));
        // Empty fields still add the widget, and the overlay saves it with id 10.
        size("", "");
        assertEquals(10, saved().getInt("id"));
    }

    @Test
    public void cancelledRowPickAddsNothing() {
        MainActivity main = main();
        // A cancelled pick leaves no dialog, no row child and no stored keys.
        pick(main, 4, 9, null, Activity.RESULT_CANCELED);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, main.widgetsRow.getChildCount());
        assertTrue(store("widgets_row").getAll().isEmpty());
    }

    private View overlayWidget(MainActivity main) {
        // The overlay is child 1 of screenFrame; null means it holds no widget.
        ViewGroup overlay = (ViewGroup) main.screenFrame.getChildAt(1);
        return overlay.getChildCount() == 0 ? null : overlay.getChildAt(0);
    }

    /**
     * All three events share one down time and event time, so the move lands in a single step from
     * (100, 100).
     */
    private void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }

    // A finger held still on the view until a long press, then lifted; gives the dialog it opened.
    private AlertDialog hold(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Idling past the long-press timeout lets the posted long-press callback fire while the
        // finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private JSONArray savedList() throws Exception {
        // The "[]" default makes a missing key read as an empty list.
        return new JSONArray(store("WIDGET_OVERLAY_PREFS").getString("WIDGETS_JSON", "[]"));
    }

    private JSONObject saved() throws Exception {
        return savedList().getJSONObject(0);
    }

    @Test
    public void overlayWidgetIsAddedMovedOnTheGridAndRestored() throws Exception {
        AppWidgetProviderInfo info = provider("Clock", null);
        MainActivity main = main();
        pick(main, 5, 11, info, Activity.RESULT_OK);
        size("100", "");
        View widget = overlayWidget(main);
        // Sizes snap to the nearest multiple of a 24 dp grid: at density 1, width 100 gives
        // round(100 / 24) = 4 cells, so 96 pixels.
        int grid = (int) (24 * dp());
        assertEquals(Math.round(100 * dp() / grid) * grid, widget.getLayoutParams().width);
        // An empty height falls back to 160 dp before snapping.
        assertEquals(Math.round(160 * dp() / grid) * grid, widget.getLayoutParams().height);

        shadowOf(main).clickMenuItem(6);
        drag(widget, 30, 50);
        JSONObject moved = saved();
        assertEquals(0, moved.getInt("x") % grid);
        assertEquals(0, moved.getInt("y") % grid);
        // The expected y assumes a start five cells down plus the 50 pixel drag: at density 1,
        // (120 + 50) / 24 = 7.08 rounds to 7, so y is 168.
        assertEquals(Math.round((24 * 5 * dp() + 50) / grid) * grid, moved.getInt("y"));

        main = main();
        widget = overlayWidget(main);
        // After recreation the top margin matches the saved y.
        assertEquals(moved.getInt("y"), ((FrameLayout.LayoutParams) widget.getLayoutParams()).topMargin);

        ((WidgetOverlayFragment) main.getFragmentManager().findFragmentByTag("widget_overlay")).clearAll();
        assertNull(overlayWidget(main));
        // clearAll removes the key itself, not only its entries.
        assertFalse(store("WIDGET_OVERLAY_PREFS").contains("WIDGETS_JSON"));
    }

    @Test
    public void overlayLongPressLocksResizesAndDeletes() throws Exception {
        AppWidgetProviderInfo info = provider("Clock", null);
        MainActivity main = main();
        pick(main, 5, 12, info, Activity.RESULT_OK);
        size("", "");
        View widget = overlayWidget(main);
        // The long click comes before each hold, and the actions then open with item 0 lock, item
        // 1 resize and item 2 delete.
        widget.performLongClick();
        // In edit mode a held finger opens the actions, locked or not.
        shadowOf(hold(widget)).clickOnItem(0);
        assertTrue(saved().getBoolean("lock"));
        shadowOf(hold(widget)).clickOnItem(1);
        size("20", "5000");
        // A width of 20 is expected to be raised to 80 dp, then snapped: at density 1, 80 / 24 =
        // 3.33 rounds to 3 cells, so 72 pixels.
        assertEquals(Math.round(80 * dp() / (24 * dp())) * (int) (24 * dp()), saved().getInt("w"));
        widget.performLongClick();
        // After a long click the latest dialog is the action list, and item 2 deletes the widget
        // and its saved entry.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertNull(overlayWidget(main));
        assertEquals(0, savedList().length());
    }

    @Test
    public void restoreSkipsAWidgetWhoseProviderIsGone() throws Exception {
        // Widget 13 was saved, but no provider is bound to it any more.
        store("WIDGET_OVERLAY_PREFS").edit()
                .putString("WIDGETS_JSON", "[{\"id\":13,\"x\":0,\"y\":0,\"w\":96,\"h\":96}]").commit();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(overlayWidget(again.get()));
        // The list is read only after pause and stop, and the assertions expect the unbound entry
        // gone from it.
        again.pause().stop();
        assertEquals(0, savedList().length());
    }
}
