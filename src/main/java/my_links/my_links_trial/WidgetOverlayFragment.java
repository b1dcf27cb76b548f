/*
 * Hosts app widgets in a transparent overlay, each wrapped in a WidgetContainer frame that can be
 * dragged, resized, locked or deleted while edit mode is on. addWidgetFlow takes a widget id whose
 * provider info already resolves, asks for a size in dp and places a container; restoreWidgets
 * rebuilds every container from a JSON array in SharedPreferences, and saveWidgets writes that
 * array back after each change and in onStop. Positions are layout margins and sizes are
 * layout-params width and height, both in px and snapped to a 24 dp grid, while the provider is
 * told the size in dp through widget options. Edit mode is fragment-wide state read by every
 * container's touch listeners and applyMode; a long press turns it on, and a later long press
 * opens the actions dialog.
 */
package my_links.my_links_trial;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WidgetOverlayFragment extends Fragment {

    private FrameLayout overlay;
    private AppWidgetHost widgetHost;
    private AppWidgetManager widgetManager;

    /**
     * Host id passed to the AppWidgetHost built in onCreateView.
     */
    private static final int HOST_ID = 1001;
    /**
     * Grid step in dp; snapPx converts it to px on each call, so at density 2 the grid is 48 px.
     */
    private static final int GRID_DP = 24;

    /**
     * Shared by every container: applyMode shows the toolbar and handle from it, and the move and
     * resize listeners ignore touches while it is false.
     */
    private boolean editMode = false;

    private static final String PREFS = "WIDGET_OVERLAY_PREFS";
    private static final String KEY_WIDGETS = "WIDGETS_JSON";

    /**
     * Widget id to container, used by removal, clearAll and setEditMode; saveWidgets reads the
     * overlay's children instead of this map.
     */
    private final Map<Integer, WidgetContainer> containers = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = getActivity();

        overlay = new FrameLayout(ctx);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        overlay.setBackgroundColor(Color.TRANSPARENT);

        // Totalement "pass-through" : l'overlay n'intercepte aucun geste.
        overlay.setClickable(false);
        overlay.setFocusable(false);
        overlay.setFocusableInTouchMode(false);
        overlay.setLongClickable(false);
        overlay.setOnTouchListener((v, e) -> false);

        widgetManager = AppWidgetManager.getInstance(ctx);
        widgetHost = new AppWidgetHost(ctx, HOST_ID);

        // Posted rather than called now, because createContainer clamps margins against the
        // overlay's width and height; while those are still zero, every margin clamps to 0.
        overlay.post(this::restoreWidgets);

        return overlay;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host views get provider updates only between startListening here and stopListening
        // in onStop, which also saves the current layout.
        if (widgetHost != null) widgetHost.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (widgetHost != null) widgetHost.stopListening();
        saveWidgets();
    }

    public void setEditMode(boolean enabled) {
        editMode = enabled;
        // Each container refreshes its toolbar, handle, frame and accessibility flag from the new
        // value.
        for (WidgetContainer c : containers.values()) c.applyMode();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void addWidgetFlow(int appWidgetId) {
        // Returns silently when detached or when the id has no provider info; nothing is added
        // until the size dialog's OK button calls back, and Cancel adds nothing.
        if (getActivity() == null || overlay == null) return;

        AppWidgetProviderInfo info = widgetManager.getAppWidgetInfo(appWidgetId);
        if (info == null) return;

        askMinSizeDp((minWdp, minHdp) -> {
            // Example at density 2 with a 48 px grid: the default 260 dp becomes 520 px, then
            // round(10.83) * 48 = 528 px.
            int wPx = snapPx(dp(minWdp));
            int hPx = snapPx(dp(minHdp));

            // The start position is 30, 120 dp; at density 2 that is 60 px, snapped to 48, and 240
            // px, already on the grid.
            int x = snapPx(dp(30));
            int y = snapPx(dp(120));

            WidgetContainer wc = createContainer(appWidgetId, info, wPx, hPx, x, y, false);
            overlay.addView(wc);
            containers.put(appWidgetId, wc);

            // Reports the chosen dp size to the provider, after the container is registered and
            // before the layout is saved.
            tryUpdateWidgetMinSize(appWidgetId, minWdp, minHdp);
            saveWidgets();
        });
    }

    public void removeWidget(int appWidgetId) {
        // The id is deleted from the host even when no container was found for it.
        WidgetContainer wc = containers.remove(appWidgetId);
        if (wc != null) {
            ViewParent parent = wc.getParent();
            if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(wc);
        }
        try {
            if (widgetHost != null) widgetHost.deleteAppWidgetId(appWidgetId);
        } catch (Throwable ignored) {}
        saveWidgets();
    }

    /**
     * Releases every hosted id, then drops the views and the saved key, so a later restore finds
     * nothing to rebuild.
     */
    public void clearAll() {
        for (int id : containers.keySet()) {
            try {
                if (widgetHost != null) widgetHost.deleteAppWidgetId(id);
            } catch (Throwable ignored) {}
        }
        containers.clear();
        if (overlay != null) overlay.removeAllViews();
        SharedPreferences prefs = getPrefs();
        if (prefs != null) prefs.edit().remove(KEY_WIDGETS).apply();
    }

    private WidgetContainer createContainer(int appWidgetId,
                                            AppWidgetProviderInfo info,
                                            int wPx, int hPx,
                                            int xPx, int yPx,
                                            boolean locked) {
        Activity act = getActivity();
        // Returns null when detached from the activity.
        if (act == null) return null;

        AppWidgetHostView hostView = widgetHost.createView(act, appWidgetId, info);
        hostView.setAppWidget(appWidgetId, info);

        WidgetContainer wc = new WidgetContainer(act, appWidgetId, hostView);
        wc.locked = locked;

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(wPx, hPx);
        lp.gravity = Gravity.TOP | Gravity.START;
        // Margins act as coordinates under top-start gravity; the bound keeps the whole widget
        // inside the overlay, and a widget larger than the overlay is pinned at 0.
        lp.leftMargin = clamp(xPx, 0, Math.max(0, overlay.getWidth() - wPx));
        lp.topMargin  = clamp(yPx, 0, Math.max(0, overlay.getHeight() - hPx));
        wc.setLayoutParams(lp);

        // Run again here because the constructor called applyMode before locked was set, so a
        // restored locked widget would otherwise show the unlocked frame.
        wc.applyMode();

        enableMove(wc);
        enableResize(wc);

        return wc;
    }

    /* ================= MOVE ================= */

    private void enableMove(WidgetContainer wc) {
        // This listener is active only in edit mode. Outside edit mode it returns false, so the
        // hosted widget and the long press get the touch. A locked container does not move. The
        // press itself is left to the container, whose long press opens the actions dialog; a
        // drag past the touch slop cancels that long press.
        wc.setOnTouchListener(new View.OnTouchListener() {
            // dX and dY are the offset from the finger to the container's top-left at the down
            // event; moved tells a drag apart from a press.
            float dX, dY;
            boolean moved = false;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if (!(v.getLayoutParams() instanceof FrameLayout.LayoutParams)) return false;
                if (!editMode) return false;

                WidgetContainer w = (WidgetContainer) v;
                if (w.locked) return false;

                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();

                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        moved = false;
                        dX = e.getRawX() - lp.leftMargin;
                        dY = e.getRawY() - lp.topMargin;
                        // Not consuming the down lets the container's own long-press detection
                        // start.
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        int newX = (int) (e.getRawX() - dX);
                        int newY = (int) (e.getRawY() - dY);
                        // The slop is measured as the summed horizontal and vertical distance;
                        // with a 16 px slop, 10 px right plus 5 px down is 15 and is swallowed
                        // without moving.
                        if (!moved && Math.abs(newX - lp.leftMargin) + Math.abs(newY - lp.topMargin)
                                < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) return true;
                        moved = true;
                        v.cancelLongPress();

                        // The largest margins that keep the container's right and bottom edges
                        // inside the overlay.
                        int maxX = overlay.getWidth() - v.getWidth();
                        int maxY = overlay.getHeight() - v.getHeight();

                        newX = clamp(newX, 0, Math.max(0, maxX));
                        newY = clamp(newY, 0, Math.max(0, maxY));

                        lp.leftMargin = newX;
                        lp.topMargin  = newY;
                        v.setLayoutParams(lp);
                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Only a real drag is snapped and saved; returning moved leaves a plain
                        // press to the container.
                        if (moved) {
                            snapToGrid(v);
                            saveWidgets();
                        }
                        return moved;
                }
                return false;
            }
        });
    }

    /**
     * Rounds both margins to the nearest grid multiple, then clamps again because rounding up near
     * an edge can push the widget past it.
     */
    private void snapToGrid(View v) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
        lp.leftMargin = snapPx(lp.leftMargin);
        lp.topMargin  = snapPx(lp.topMargin);

        int maxX = overlay.getWidth() - v.getWidth();
        int maxY = overlay.getHeight() - v.getHeight();

        // Example: grid 48, overlay 1080 px, widget 96 px wide, margin 1000: snapping gives 21 *
        // 48 = 1008, and the clamp pulls it back to 984.
        lp.leftMargin = clamp(lp.leftMargin, 0, Math.max(0, maxX));
        lp.topMargin  = clamp(lp.topMargin, 0, Math.max(0, maxY));

        v.setLayoutParams(lp);
    }

    /* ================= RESIZE ================= */

    private void enableResize(WidgetContainer wc) {
        wc.resizeHandle.setOnTouchListener(new View.OnTouchListener() {
            // Raw finger position and layout size at the down event; each move sets the size to
            // the start size plus the finger's travel.
            float sx, sy;
            int sw, sh;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if (!editMode) return false;
                // A locked handle consumes the touch and does nothing, so it cannot fall through
                // to a drag of the container.
                if (wc.locked) return true;

                ViewGroup.LayoutParams lp = wc.getLayoutParams();
                if (lp == null) return false;

                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        sx = e.getRawX();
                        sy = e.getRawY();
                        sw = lp.width;
                        sh = lp.height;
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) (e.getRawX() - sx);
                        int dy = (int) (e.getRawY() - sy);

                        int newW = sw + dx;
                        int newH = sh + dy;

                        // Same lower bounds as the size dialog, converted to px.
                        int minW = dp(80);
                        int minH = dp(60);

                        // Measured from the container's current left and top, so its right and
                        // bottom edges stay inside the overlay.
                        int maxW = overlay.getWidth() - wc.getLeft();
                        int maxH = overlay.getHeight() - wc.getTop();

                        // Snapping before clamping keeps the size inside the overlay, off the
                        // grid only at its edge. Example: with a 48 px grid, 250 px becomes
                        // round(5.21) * 48 = 240 px.
                        newW = snapPx(newW);
                        newH = snapPx(newH);

                        // Math.max lets the minimum win when less room than the minimum is left.
                        newW = clamp(newW, minW, Math.max(minW, maxW));
                        newH = clamp(newH, minH, Math.max(minH, maxH));

                        lp.width = newW;
                        lp.height = newH;
                        wc.setLayoutParams(lp);
                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The final px size, truncated to dp, is sent to the provider, then the
                        // position is snapped and the layout saved, even when the handle was only
                        // tapped.
                        int wDp = pxToDp(wc.getLayoutParams().width);
                        int hDp = pxToDp(wc.getLayoutParams().height);

                        tryUpdateWidgetMinSize(wc.appWidgetId, wDp, hDp);
                        snapToGrid(wc);
                        saveWidgets();
                        return true;
                }
                return false;
            }
        });
    }

    /* ================= ACTIONS (LONG PRESS) ================= */

    private void showActionsDialog(WidgetContainer wc) {
        Activity act = getActivity();
        if (act == null) return;

        // The dialog's which index follows this array's order: 0 toggles the lock, 1 opens the
        // size dialog, 2 deletes.
        String[] options = new String[] {
                wc.locked ? "Unlock" : "Lock",
                "Resize (enter dp)",
                "Delete"
        };

        new AlertDialog.Builder(act)
                .setTitle("Widget " + wc.appWidgetId)
                .setItems(options, (d, which) -> {
                    if (which == 0) {
                        wc.locked = !wc.locked;
                        wc.applyMode();
                        saveWidgets();
                    } else if (which == 1) {
                        askMinSizeDp((wdp, hdp) -> {
                            ViewGroup.LayoutParams lp = wc.getLayoutParams();
                            // Dialog values are already clamped dp; they are converted to px and
                            // snapped like a new widget's size, and the position is then
                            // re-snapped.
                            lp.width  = snapPx(dp(wdp));
                            lp.height = snapPx(dp(hdp));
                            wc.setLayoutParams(lp);

                            tryUpdateWidgetMinSize(wc.appWidgetId, wdp, hdp);
                            snapToGrid(wc);
                            saveWidgets();
                        });
                    } else if (which == 2) {
                        removeWidget(wc.appWidgetId);
                    }
                })
                .show();
    }

    /* ================= PERSIST ================= */

    private void saveWidgets() {
        // Walks the overlay's children in drawing order rather than the map, storing margins and
        // size in px plus the lock flag; any exception skips the write and leaves the last save in
        // place.
        if (getActivity() == null || overlay == null) return;

        try {
            JSONArray arr = new JSONArray();
            for (int i = 0; i < overlay.getChildCount(); i++) {
                View child = overlay.getChildAt(i);
                if (!(child instanceof WidgetContainer)) continue;

                WidgetContainer wc = (WidgetContainer) child;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) wc.getLayoutParams();

                JSONObject o = new JSONObject();
                o.put("id", wc.appWidgetId);
                o.put("x", lp.leftMargin);
                o.put("y", lp.topMargin);
                o.put("w", lp.width);
                o.put("h", lp.height);
                o.put("lock", wc.locked);
                arr.put(o);
            }

            SharedPreferences prefs = getPrefs();
            // apply() writes the preferences asynchronously.
            if (prefs != null) prefs.edit().putString(KEY_WIDGETS, arr.toString()).apply();

        } catch (Throwable ignored) {}
    }

    private void restoreWidgets() {
        if (getActivity() == null || overlay == null) return;

        SharedPreferences prefs = getPrefs();
        if (prefs == null) return;

        try {
            String json = prefs.getString(KEY_WIDGETS, null);
            // With no saved JSON the current views are left alone; otherwise they are all replaced
            // by what was saved.
            if (json == null || json.trim().isEmpty()) return;

            overlay.removeAllViews();
            containers.clear();

            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                int id = o.getInt("id");
                int x  = o.getInt("x");
                int y  = o.getInt("y");
                int w  = o.getInt("w");
                int h  = o.getInt("h");
                // The lock flag is optional and defaults to false, while a missing position or
                // size field throws and ends the loop, keeping the containers added so far.
                boolean lock = o.optBoolean("lock", false);

                AppWidgetProviderInfo info = widgetManager.getAppWidgetInfo(id);
                // An id whose provider is gone is released from the host and skipped, so the next
                // save drops it.
                if (info == null) {
                    try { widgetHost.deleteAppWidgetId(id); } catch (Throwable ignored) {}
                    continue;
                }

                // Saved values can be off the grid where a clamp pinned them to an edge, or after
                // the density changed; they are snapped before createContainer clamps them again.
                w = snapPx(w);
                h = snapPx(h);
                x = snapPx(x);
                y = snapPx(y);

                WidgetContainer wc = createContainer(id, info, w, h, x, y, lock);
                if (wc != null) {
                    overlay.addView(wc);
                    containers.put(id, wc);

                    // Tells each provider its restored size in dp.
                    tryUpdateWidgetMinSize(id, pxToDp(w), pxToDp(h));
                }
            }

        } catch (Throwable ignored) {}
    }

    // Recharge les widgets sauvegardés dans l'overlay.
    public void showSavedWidgets() {
        if (overlay == null) return;
        // Posted like the first restore; it discards the current containers and rebuilds them from
        // the last save.
        overlay.post(this::restoreWidgets);
    }

    private SharedPreferences getPrefs() {
        Context ctx = getActivity();
        // Null while detached; every caller checks for it.
        if (ctx == null) return null;
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private interface MinSizeCallback {
        /**
         * Receives width and height in dp, already clamped by askMinSizeDp.
         */
        void onOk(int minWdp, int minHdp);
    }

    private void askMinSizeDp(MinSizeCallback cb) {
        Activity act = getActivity();
        if (act == null) return;

        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(16), dp(16), dp(16), dp(8));

        EditText wEt = new EditText(act);
        wEt.setHint("min width (dp)");
        wEt.setInputType(InputType.TYPE_CLASS_NUMBER);

        EditText hEt = new EditText(act);
        hEt.setHint("min height (dp)");
        hEt.setInputType(InputType.TYPE_CLASS_NUMBER);

        root.addView(wEt, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(hEt, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        new AlertDialog.Builder(act)
                .setTitle("Widget size")
                .setView(root)
                .setPositiveButton("OK", (d, w) -> {
                    // Blank or unparseable input falls back to 260 by 160 dp; results are then
                    // clamped to 80..1600 and 60..1600, so typing 50 for the width yields 80.
                    int wdp = clamp(parseOrDefault(wEt.getText().toString(), 260), 80, 1600);
                    int hdp = clamp(parseOrDefault(hEt.getText().toString(), 160), 60, 1600);
                    cb.onOk(wdp, hdp);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Sends the same dp value as both minimum and maximum, so the provider sees one exact size;
     * any failure is ignored.
     */
    private void tryUpdateWidgetMinSize(int appWidgetId, int minWdp, int minHdp) {
        try {
            Bundle opts = new Bundle();
            opts.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, minWdp);
            opts.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, minHdp);
            opts.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, minWdp);
            opts.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, minHdp);
            widgetManager.updateAppWidgetOptions(appWidgetId, opts);
            widgetManager.updateAppWidgetOptions(appWidgetId, opts);
        } catch (Throwable ignored) {}
    }

    private GradientDrawable makeFrame(boolean locked) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(dp(16));
        // A locked frame gets a green stroke, an unlocked one a translucent white stroke, both
        // over a faint dark fill.
        d.setStroke(dp(2), locked ? 0xAA00FF00 : 0x88FFFFFF);
        d.setColor(0x22000000);
        return d;
    }

    private int dp(int v) {
        Context ctx = getActivity();
        // While detached, the value is returned unchanged, so dp and px are treated as equal.
        if (ctx == null) return v;
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, v, ctx.getResources().getDisplayMetrics());
    }

    private int pxToDp(int px) {
        Context ctx = getActivity();
        if (ctx == null) return px;
        float d = ctx.getResources().getDisplayMetrics().density;
        // The division is truncated; at density 2.75, 528 px becomes 192 dp.
        return (int) (px / d);
    }

    private int snapPx(int px) {
        int g = dp(GRID_DP);
        // Rounds to the nearest grid multiple, with halves going up: with a 48 px grid, 71 px
        // gives 48 and 72 px gives 96.
        return Math.round(px / (float) g) * g;
    }

    private int clamp(int v, int min, int max) {
        // When min exceeds max the result is min, which is why callers pass Math.max(min, ...) as
        // the upper bound.
        return Math.max(min, Math.min(max, v));
    }

    private int parseOrDefault(String s, int def) {
        try {
            // Null, blank, non-numeric or out-of-range text all return def; a leading minus sign
            // parses and is left to the caller's clamp.
            if (s == null) return def;
            s = s.trim();
            if (s.isEmpty()) return def;
            return Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * The padded frame holds the hosted view filling its inside, a toolbar at the top end and a
     * resize handle at the bottom end; locked is the only mutable field and is read by the
     * listeners and by saveWidgets.
     */
    private class WidgetContainer extends FrameLayout {
        final int appWidgetId;
        final AppWidgetHostView hostView;

        boolean locked = false;

        final LinearLayout toolbar;
        final ImageButton btnLock, btnDelete;
        final View resizeHandle;

        WidgetContainer(Context ctx, int appWidgetId, AppWidgetHostView hostView) {
            super(ctx);
            this.appWidgetId = appWidgetId;
            this.hostView = hostView;

            // The tag holds the widget id.
            setTag(appWidgetId);
            setPadding(dp(6), dp(6), dp(6), dp(6));
            setBackground(makeFrame(false));

            addView(hostView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            toolbar = new LinearLayout(ctx);
            toolbar.setOrientation(LinearLayout.HORIZONTAL);

            FrameLayout.LayoutParams tp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tp.gravity = Gravity.TOP | Gravity.END;
            toolbar.setLayoutParams(tp);

            btnLock = makeToolButton(android.R.drawable.ic_lock_lock);
            btnDelete = makeToolButton(android.R.drawable.ic_menu_delete);

            toolbar.addView(btnLock);
            toolbar.addView(btnDelete);
            addView(toolbar);

            resizeHandle = new View(ctx);
            GradientDrawable h = new GradientDrawable();
            h.setCornerRadius(dp(10));
            h.setColor(0x88FFFFFF);
            resizeHandle.setBackground(h);

            FrameLayout.LayoutParams hlp = new FrameLayout.LayoutParams(dp(22), dp(22));
            hlp.gravity = Gravity.BOTTOM | Gravity.END;
            hlp.rightMargin = dp(6);
            hlp.bottomMargin = dp(6);
            resizeHandle.setLayoutParams(hlp);
            addView(resizeHandle);

            btnDelete.setOnClickListener(v -> WidgetOverlayFragment.this.removeWidget(appWidgetId));
            btnLock.setOnClickListener(v -> {
                // Same toggle as the dialog's first item, saved at once.
                locked = !locked;
                applyMode();
                saveWidgets();
            });

            // The first long press only turns edit mode on for every container; once it is on, a
            // long press opens the actions dialog.
            setOnLongClickListener(v -> {
                if (!editMode) {
                    setEditMode(true);
                    return true;
                }
                WidgetOverlayFragment.this.showActionsDialog(this);
                return true;
            });

            applyMode();
        }

        void applyMode() {
            toolbar.setVisibility(editMode ? VISIBLE : GONE);
            resizeHandle.setVisibility(editMode ? VISIBLE : GONE);

            // While editing, the hosted widget is marked as not important for accessibility;
            // otherwise the platform decides.
            int mode = editMode
                    ? IMPORTANT_FOR_ACCESSIBILITY_NO
                    : IMPORTANT_FOR_ACCESSIBILITY_AUTO;

            hostView.setImportantForAccessibility(mode);

            // The frame and the handle's 0.25 alpha follow the lock flag even when the handle is
            // hidden, so they are correct once edit mode shows it.
            setBackground(makeFrame(locked));
            resizeHandle.setAlpha(locked ? 0.25f : 1f);

            btnLock.setImageResource(locked
                    ? android.R.drawable.ic_lock_idle_lock
                    : android.R.drawable.ic_lock_lock);
        }

        ImageButton makeToolButton(int iconRes) {
            ImageButton b = new ImageButton(getContext());
            b.setImageResource(iconRes);
            b.setBackgroundColor(Color.TRANSPARENT);
            // Square 36 dp buttons with a 4 dp gap before each one, and a transparent background
            // so only the icon shows.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(36), dp(36));
            lp.leftMargin = dp(4);
            b.setLayoutParams(lp);
            b.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return b;
        }
    }
}
