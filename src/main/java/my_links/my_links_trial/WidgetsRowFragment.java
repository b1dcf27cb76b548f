/*
 * Hosts third-party app widgets in a TableRow that the activity supplies, and keeps each widget's
 * size and lock state in SharedPreferences under the keys "w_", "h_" and "l_" followed by the
 * widget id. The activity must implement Host and forward its activity results to
 * onHostActivityResult. A successful pick result either goes to the provider's configure screen
 * first or opens the size dialog straight away. The dialog's OK adds a frame to the row and saves
 * the widget. Every onStart rebuilds the row from the saved keys. Each frame carries a close
 * button, a lock toggle and touch handling that drags it sideways or resizes it from its
 * lower-right corner while unlocked.
 */
package my_links.my_links_trial;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;

public class WidgetsRowFragment extends Fragment {

    /**
     * Asked for the row again on every add and every restore, so the activity's row must exist by
     * onStart.
     */
    public interface Host { TableRow getWidgetsRowContainer(); }

    /**
     * Package-visible so the activity can start the widget pick with this code and route the
     * result back to onHostActivityResult.
     */
    static final int REQ_PICK = 101;
    private static final int REQ_BIND = 102;
    private static final int REQ_CONFIG = 103;
    /**
     * Widget ids saved in the prefs are allocated to the host with this number, so restoring them
     * depends on it staying the same between runs.
     */
    private static final int HOST_ID = 1001;

    private AppWidgetManager widgetManager;
    private AppWidgetHost widgetHost;
    private SharedPreferences prefs;
    private Host host;
    /**
     * Fallback widget id for results that carry no EXTRA_APPWIDGET_ID; every finished or cancelled
     * flow sets it back to 0.
     */
    private int pendingId = 0;
    private int pendingWDp = 200;
    private int pendingHDp = 140;

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Failing in onAttach surfaces a missing Host straight away instead of as a cast or null
        // error later in addWidget.
        if (activity instanceof Host) host = (Host) activity;
        else throw new IllegalStateException("Activity must implement WidgetsRowFragment.Host");
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetManager = AppWidgetManager.getInstance(getActivity());
        widgetHost = new AppWidgetHost(getActivity(), HOST_ID);
        prefs = getActivity().getSharedPreferences("widgets_row", Activity.MODE_PRIVATE);
    }

    @Override public void onStart() {
        super.onStart();
        // Listening starts before the views are recreated, and onStop pairs it with stopListening.
        widgetHost.startListening();
        // Runs on every start; restoreWidgets clears the row first, so repeated starts do not
        // stack duplicate frames.
        restoreWidgets();
    }

    @Override public void onStop() {
        super.onStop();
        widgetHost.stopListening();
    }

    /** Вызывается из Activity в onActivityResult */
    public void onHostActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("W_ROW", "VNUTRI FRAGMENTA onHostActivityResult REQ=" + requestCode  + " res=" + resultCode + " data=" + data+"***");
        int id = pendingId;
        // An id in the result intent takes precedence over pendingId.
        if (data != null) id = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, pendingId);
        // Only a successful result with a real id goes on; any other result falls through to
        // cleanupId below.
        if (resultCode == Activity.RESULT_OK && id != 0) {
            AppWidgetProviderInfo info =
            widgetManager.getAppWidgetInfo(id);
            // No provider info for the id means the widget cannot be shown, so the allocated id is
            // released.
            if (info == null) { cleanupId(id); return; }
            // A provider with a configure activity is launched first, from the activity, which hands
            // its result back here under R.id.REQUEST_CREATE_APPWIDGET. Otherwise the size dialog
            // opens right away.
            if (requestCode == REQ_PICK) {
                int appWidgetId = data.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                AppWidgetProviderInfo info2 = widgetManager.getAppWidgetInfo(appWidgetId);
                if (info2.configure != null) {
                    Log.d("ProviderClick", "6 configureWidget appWidgetInfo.configure != null");
                    Intent configIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
                    configIntent.setComponent(info2.configure);
                    configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

                    Log.d("W_ROW", "6 configureWidget appWidgetInfo.configure != null");
                    getActivity().startActivityForResult(configIntent, R.id.REQUEST_CREATE_APPWIDGET);
                } else {
                    Log.d("ProviderClick", "7 configureWidget appWidgetInfo.configure = null");

                    askSizeThenContinue(appWidgetId, info);
                }
            }

            if (requestCode == R.id.REQUEST_CREATE_APPWIDGET) {
                Log.d("W_ROW", "4 onActivityResult requestCode == R.id.REQUEST_CREATE_APPWIDGET");
                int appWidgetId = data.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                askSizeThenContinue(appWidgetId, info);

            }
            // A successful result never reaches cleanupId, whatever its request code.
            return;
        }
        // Cancelled or failed results release the id so it does not stay allocated to this host.
        cleanupId(id);
    }

    /** Диалог размера + сохранение. */
    private void askSizeThenContinue(int id, AppWidgetProviderInfo info) {
        LinearLayout form = new LinearLayout(getActivity());
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(dp(16), dp(16), dp(16), dp(16));

        final EditText w = new EditText(getActivity());
        final EditText h = new EditText(getActivity());
        w.setHint("Width dp");
        h.setHint("Height dp");
        w.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        h.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        w.setText("200");
        h.setText("140");
        form.addView(w);
        form.addView(h);

        new AlertDialog.Builder(getActivity())
                .setTitle("Widget size")
                .setView(form)
                .setPositiveButton("OK", (d, x) -> {
                    // Worked values: "abc" parses to the default 200, "1000" clamps to 600, and
                    // "50" clamps to 80.
                    pendingWDp = clamp(parse(w.getText().toString(), 200));
                    pendingHDp = clamp(parse(h.getText().toString(), 140));
                    addWidget(id, pendingWDp, pendingHDp, false);
                    // The frame is added before the prefs are written, and both use the same
                    // clamped dp values.
                    saveWidget(id, pendingWDp, pendingHDp, false);
                    pendingId = 0;
                })
                .setNegativeButton("Cancel", (d, x) -> cleanupId(id))
                .setOnCancelListener(d -> cleanupId(id))
                .show();
    }

    // ---------------- внутренняя логика ----------------

    private void addWidget(int id, int wDp, int hDp, boolean locked) {
        TableRow row = host.getWidgetsRowContainer();
        AppWidgetProviderInfo info = widgetManager.getAppWidgetInfo(id);
        AppWidgetHostView view = widgetHost.createView(getActivity(), id, info);
        view.setAppWidget(id, info);

        FrameLayout frame = new FrameLayout(getActivity());
        // The tag carries the widget id; removeWidget, the lock toggle and the resize save all
        // read it back as an Integer.
        frame.setTag(id);
        TableRow.LayoutParams lp = new TableRow.LayoutParams(dp(wDp), dp(hDp));
        lp.rightMargin = dp(8);
        frame.setLayoutParams(lp);

        frame.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Controls are added after the widget view, so they draw on top of it and receive touches
        // first.
        attachControls(frame, locked);
        row.addView(frame);
    }

    private void attachControls(FrameLayout frame, boolean locked) {
        ImageButton close = new ImageButton(getActivity());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams clp = new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END);
        frame.addView(close, clp);
        close.setOnClickListener(v -> removeWidget(frame));

        ImageButton lock = new ImageButton(getActivity());
        lock.setImageResource(locked ? android.R.drawable.ic_menu_manage : android.R.drawable.ic_menu_edit);
        lock.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.START);
        frame.addView(lock, llp);

        // A one-element array lets the lock click listener and the touch listener share one
        // mutable flag.
        final boolean[] l = new boolean[]{locked};
        lock.setOnClickListener(v -> { l[0] = !l[0];
            lock.setImageResource(l[0] ? android.R.drawable.ic_menu_manage : android.R.drawable.ic_menu_edit);
            saveLock((Integer) frame.getTag(), l[0]); });

        // Перетаскивание по горизонтали; касание в правом нижнем углу меняет размер
        frame.setOnTouchListener(new View.OnTouchListener() {
            float dx, dy; boolean resizing;
            @Override public boolean onTouch(View v, MotionEvent e) {
                // Returning false while locked lets touches reach the widget itself.
                if (l[0]) return false;
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    dx = e.getRawX(); dy = e.getRawY();
                    // A gesture counts as a resize only if it starts inside the 24dp square at the
                    // frame's lower-right corner.
                    resizing = e.getX() > v.getWidth() - dp(24) && e.getY() > v.getHeight() - dp(24);
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    // Raw screen coordinates are used because the translation moves the view, and
                    // that would shift its local coordinates mid-drag.
                    float dX = e.getRawX() - dx, dY = e.getRawY() - dy;
                    dx = e.getRawX(); dy = e.getRawY();
                    ViewGroup.LayoutParams p = v.getLayoutParams();
                    if (resizing) { p.width += dX; p.height += dY; }
                    else { v.setTranslationX(v.getTranslationX() + dX); }
                    v.setLayoutParams(p);
                }
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    // Sizes are saved in dp through pxToDp, so they match what addWidget feeds
                    // back into dp().
                    saveSize((Integer) v.getTag(), pxToDp(v.getWidth()), pxToDp(v.getHeight()));
                }
                // Consumes every event while unlocked, so the widget gets no touches during a
                // drag.
                return true;
            }
        });
    }

    private void removeWidget(View v) {
        // The parent is read from the view itself, so this works on whatever row the frame sits
        // in.
        int id = (Integer) v.getTag();
        ViewGroup row = (ViewGroup) v.getParent();
        row.removeView(v);
        widgetHost.deleteAppWidgetId(id);
        // Deleting all three keys stops restoreWidgets from recreating the widget.
        prefs.edit().remove("w_" + id).remove("h_" + id).remove("l_" + id).apply();
    }

    private void saveWidget(int id, int w, int h, boolean locked) {
        prefs.edit().putInt("w_" + id, w).putInt("h_" + id, h).putBoolean("l_" + id, locked).apply();
    }
    private void saveSize(int id, int w, int h) { prefs.edit().putInt("w_" + id, w).putInt("h_" + id, h).apply(); }
    private void saveLock(int id, boolean locked) { prefs.edit().putBoolean("l_" + id, locked).apply(); }

    private void restoreWidgets() {
        TableRow row = host.getWidgetsRowContainer();
        row.removeAllViews();
        // Frames are rebuilt in whatever order getAll() iterates its keys, not necessarily the
        // order the widgets were added.
        for (String k : prefs.getAll().keySet()) {
            if (!k.startsWith("w_")) continue;
            // Example: key "w_17" yields id 17, whose "h_17" and "l_17" are then read with their
            // defaults.
            int id = Integer.parseInt(k.substring(2));
            int w = prefs.getInt("w_" + id, 200);
            int h = prefs.getInt("h_" + id, 140);
            boolean l = prefs.getBoolean("l_" + id, false);
            addWidget(id, w, h, l);
        }
    }

    private void cleanupId(int id) {
        // Any error is swallowed, because the id may be 0 or already freed.
        try { widgetHost.deleteAppWidgetId(id); } catch (Throwable ignored) {}
        pendingId = 0;
    }

    // utils
    private int dp(int d) { return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, d, getResources().getDisplayMetrics()); }
    /**
     * Rounds to the nearest dp, so a size read back from dp(...) keeps its dp; e.g. 527px at
     * density 2.625 gives 201dp.
     */
    private int pxToDp(int px) { return Math.round(px / getResources().getDisplayMetrics().density); }
    /**
     * Any parse failure, including empty text, returns def.
     */
    private int parse(String s, int def) { try { return Integer.parseInt(s); } catch (Exception e) { return def; } }
    /**
     * Keeps sizes within 80 to 600 dp.
     */
    private int clamp(int v) { return Math.max(80, Math.min(v, 600)); }
}
