package my_links.my_links_trial;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The launcher's main screen: a row of featured apps, then one button per link entry of the
 * current screen, in the colours chosen in FirstMain0001.
 */
public class MainActivity extends Activity implements WidgetsRowFragment.Host {

    public static final String APP_PREFERENCES = "MyLauncherL";
    public static final String APP_PREFERENCES_CAPTION = "MyLauncherCaption";
    public static final String APP_PREFERENCES_SITE = "MyLauncherSite";
    public static final String APP_PREFERENCES_LIMIT = "MyLauncherKamutAppl";
    // The stores a screen file holds, tagged L, C and S in it.
    static final String[] SCREEN_STORES = {APP_PREFERENCES, APP_PREFERENCES_CAPTION, APP_PREFERENCES_SITE};
    // The widget fragments allocate their widget ids under this host id.
    static final int WIDGET_HOST_ID = 1001;

    // Every key of these lists is "label - package - activity" of a launchable app.
    public static List<String> ListApplicationsFull = new ArrayList<>();
    public static List<String> OnlyNameListApplicationsFull = new ArrayList<>();

    Context context;
    int FontSize1 = 18;
    // No link tabs exist on this screen.
    View tabLayout_link;
    View tabLayout_link_link;
    int Siman_First_Ekran;
    String sCaptionScreen;
    SharedPreferences sPref;
    SharedPreferences sPrefPlayLink;
    SharedPreferences sPrefCaption;
    int iLimit;
    float Koeffizient_Uvelichenia_Razmera_Knopok = 1;
    float Koeffizient_Uvelichenia_Razmera_Knopok_V = 1;
    int FontColor;
    int BackgroundColor = 6;
    // The screen and, over it, the widget overlay; the row of widgets stands above the buttons.
    FrameLayout screenFrame;
    TableRow widgetsRow;
    // Request codes of a widget picked for the overlay and of its configure activity.
    static final int REQ_PICK_OVERLAY = 201;
    static final int REQ_CONFIG_OVERLAY = 202;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        sPref = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        sPrefCaption = getSharedPreferences(APP_PREFERENCES_CAPTION, MODE_PRIVATE);
        sPrefPlayLink = getSharedPreferences("sPrefPlayLink", MODE_PRIVATE);
        SharedPreferences sPrefLimit = getSharedPreferences(APP_PREFERENCES_LIMIT, MODE_PRIVATE);
        iLimit = sPrefLimit.getInt("CountLimitApplications", 0);
        screenFrame = new FrameLayout(this);
        screenFrame.setId(R.id.overlay_container);
        widgetsRow = new TableRow(this);
        setContentView(screenFrame);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(new WidgetsRowFragment(), "widgets_row")
                    .add(R.id.overlay_container, new WidgetOverlayFragment(), "widget_overlay").commit();
        }

        // FirstMain1 sets FirstEkran to 1: the first start scans the apps, then shows the notice.
        if (sPrefLimit.getInt("FirstEkran", 0) == 1) {
            StartupHandler handler = new StartupHandler(this, sPrefLimit);
            handler.sendEmptyMessage(5);
            new InstallDialogListener(handler).onClick(null, 0);
            return;
        }
        Koeffizient_Uvelichenia_Razmera_Knopok = sPref.getFloat("Koeffizient_Uvelichenia_Razmera_Knopok", 1);
        Koeffizient_Uvelichenia_Razmera_Knopok_V = sPref.getFloat("Koeffizient_Uvelichenia_Razmera_Knopok_V", 1);
        FontColor = sPref.getInt("FontColor", 0);
        BackgroundColor = sPref.getInt("BackgroundColor", 6);
        ShowScreen(0);
    }

    // Builds the screen in code: featured apps first, then the link entries sorted by caption.
    void ShowScreen(int screen) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float textSize = FontSize1 * (metrics.widthPixels <= metrics.heightPixels
                ? Koeffizient_Uvelichenia_Razmera_Knopok_V : Koeffizient_Uvelichenia_Razmera_Knopok);

        LinearLayout featured = new LinearLayout(this);
        for (Map.Entry<String, ?> entry : sPrefPlayLink.getAll().entrySet()) {
            final String key = entry.getValue().toString();
            String[] parts = key.split(" - ");
            Button button = makeButton(entry.getKey(), textSize, key);
            Drawable icon = getImageBitmapIconsButtonsFirst(entry.getKey(), 0, parts[parts.length - 2]);
            if (icon != null) {
                icon.setBounds(0, 0, 72, 72);
                button.setCompoundDrawables(icon, null, null, null);
            }
            featured.addView(button);
        }
        HorizontalScrollView featuredRow = new HorizontalScrollView(this);
        featuredRow.addView(featured);

        final List<String> keys = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sPref.getAll().entrySet()) {
            if (isScreenEntry(entry)) {
                keys.add(entry.getKey());
            }
        }
        Collections.sort(keys, (a, b) -> caption(a).compareToIgnoreCase(caption(b)));

        TableLayout table = new TableLayout(this);
        table.setStretchAllColumns(true);
        TableRow row = null;
        for (int i = 0; i < keys.size(); i++) {
            // Two buttons a row.
            if (i % 2 == 0) {
                row = new TableRow(this);
                table.addView(row);
            }
            row.addView(makeButton(caption(keys.get(i)), textSize, keys.get(i)));
        }

        LinearLayout screenLayout = new LinearLayout(this);
        screenLayout.setOrientation(LinearLayout.VERTICAL);
        screenLayout.addView(featuredRow);
        if (widgetsRow.getParent() != null) {
            ((ViewGroup) widgetsRow.getParent()).removeView(widgetsRow);
        }
        screenLayout.addView(widgetsRow);
        screenLayout.addView(table);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(screenLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (sPref.getInt("Wallpaper", 0) == 1) {
            scroll.setBackground(getWallpaper());
        }
        // The screen goes under the overlay, in place of the one shown before.
        if (screenFrame.getChildAt(0) instanceof ScrollView) {
            screenFrame.removeViewAt(0);
        }
        screenFrame.addView(scroll, 0);
    }

    // A string entry of a store is one of the screen's links, but for the Orientation setting.
    private static boolean isScreenEntry(Map.Entry<String, ?> entry) {
        return entry.getValue() instanceof String && !entry.getKey().equals("Orientation");
    }

    @Override
    public TableRow getWidgetsRowContainer() {
        return widgetsRow;
    }

    private WidgetOverlayFragment overlay() {
        return (WidgetOverlayFragment) getFragmentManager().findFragmentByTag("widget_overlay");
    }

    // Allocates a widget id on the widgets' host and lets the user pick its widget.
    private void pickWidget(int requestCode) {
        int id = new AppWidgetHost(this, WIDGET_HOST_ID).allocateAppWidgetId();
        startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_PICK_OVERLAY && requestCode != REQ_CONFIG_OVERLAY) {
            ((WidgetsRowFragment) getFragmentManager().findFragmentByTag("widgets_row")).onHostActivityResult(requestCode, resultCode, data);
        } else if (data != null) {
            int id = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            AppWidgetProviderInfo info = AppWidgetManager.getInstance(this).getAppWidgetInfo(id);
            // A provider's configure activity comes first, as in the row.
            if (resultCode == RESULT_OK && requestCode == REQ_PICK_OVERLAY && info != null && info.configure != null) {
                startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id), REQ_CONFIG_OVERLAY);
            } else if (resultCode == RESULT_OK) {
                overlay().addWidgetFlow(id);
            } else {
                new AppWidgetHost(this, WIDGET_HOST_ID).deleteAppWidgetId(id);
            }
        }
    }

    // The launcher is the home screen: Back leaves it no more than FirstMain1 and FirstMain0001.
    @Override
    public void onBackPressed() {
        // do nothing.
    }

    private String caption(String key) {
        return sPrefCaption.getString(key, key);
    }

    // A button in the chosen colours; a tap opens the entry under key.
    private Button makeButton(String text, float textSize, final String key) {
        Button button = new Button(this);
        button.setText(text);
        button.setTextSize(textSize);
        button.setTextColor(FirstMain0001.ColorList[FontColor]);
        button.setAllCaps(false);
        button.setBackground(buttonBackground());
        button.setOnClickListener(v -> openEntry(key));
        // A long press on a photo opens it with its size buttons.
        if (PHOTOView.isPhoto(key)) {
            button.setOnLongClickListener(v -> {
                openPhoto(key, "View buttons");
                return true;
            });
        }
        return button;
    }

    // The same backgrounds FirstMain0001 shows for each choice.
    private Drawable buttonBackground() {
        if (sPref.getInt("Wallpaper", 0) == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.button_normal).mutate();
            drawable.setAlpha(50);
            return drawable;
        }
        SharedPreferences sPrefGradient = getSharedPreferences(FirstMain0001.APP_PREFERENCES_Gradient, MODE_PRIVATE);
        if (sPrefGradient.contains("99")) {
            int count = 0;
            while (sPrefGradient.contains(String.format("%02d", count))) {
                count++;
            }
            int[] gradient = new int[count];
            for (int i = 0; i < count; i++) {
                gradient[i] = FirstMain0001.ColorList[Integer.parseInt(sPrefGradient.getString(String.format("%02d", i), "00"))];
            }
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradient);
            drawable.setCornerRadius(40);
            return drawable;
        }
        float[] radii = new float[8];
        java.util.Arrays.fill(radii, 26f);
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        drawable.getPaint().setColor(FirstMain0001.ColorList[BackgroundColor]);
        return drawable;
    }

    // Opens an entry by the kind its key tells; an app's key ends with its package and activity.
    void openEntry(String key) {
        String value = sPref.getString(key, key);
        Intent intent;
        if (value.startsWith("Intent")) {
            String[] parts = key.split(" - ");
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName(parts[parts.length - 2], parts[parts.length - 1]));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        } else if (key.startsWith("YouTub://")) {
            getSharedPreferences(YouTube.APP_CURRENT_YOUTUBE, MODE_PRIVATE).edit().putString("Current video", key.substring(9)).commit();
            intent = new Intent(this, YouTube.class);
        } else if (key.startsWith("Mediav")) {
            getSharedPreferences(RTMPView.APP_CURRENT_RTMP, MODE_PRIVATE).edit().putString("Current video", value).commit();
            intent = new Intent(this, RTMPView.class);
        } else if (PHOTOView.isPhoto(key)) {
            openPhoto(key, null);
            return;
        } else if (key.equals("Start http://Saved screens")) {
            showSavedScreens();
            return;
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
        }
        startActivity(intent);
    }

    // Opens PHOTOView on the photo of key, or on all photos with mode "Play slideshow"; mode
    // "View buttons" adds the size buttons.
    void openPhoto(String key, String mode) {
        SharedPreferences.Editor editor = getSharedPreferences(PHOTOView.APP_CURRENT_RTMP, MODE_PRIVATE).edit()
                .remove("View buttons").remove("Play slideshow");
        if (key != null) {
            editor.putString("Current photo", sPref.getString(key, key)).putString("Current caption photo", caption(key))
                    .putString("Current link", key);
        }
        if (mode != null) {
            editor.putString(mode, mode);
        }
        editor.commit();
        startActivity(new Intent(this, PHOTOView.class));
    }

    // The saved screen files; the one picked replaces the entries of the screen.
    private void showSavedScreens() {
        final List<String> screens = new ArrayList<>();
        for (String name : fileList()) {
            if (name.endsWith(".scr")) {
                screens.add(name);
            }
        }
        Collections.sort(screens);
        new AlertDialog.Builder(this).setTitle(R.string.Saved_screens)
                .setItems(screens.toArray(new String[0]), (dialog, which) -> {
                    for (String store : SCREEN_STORES) {
                        SharedPreferences.Editor editor = sPrefEditor(store);
                        for (Map.Entry<String, ?> entry : getSharedPreferences(store, MODE_PRIVATE).getAll().entrySet()) {
                            if (isScreenEntry(entry)) {
                                editor.remove(entry.getKey());
                            }
                        }
                        editor.commit();
                    }
                    Load_From_Disk(screens.get(which));
                    ShowScreen(0);
                }).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, R.string.menu_language);
        menu.add(0, 2, 0, R.string.Vibrat_obrazci_zvetov_button);
        menu.add(0, 3, 0, R.string.Play_slideshow);
        menu.add(0, 4, 0, R.string.Widget_in_alone_string);
        menu.add(0, 5, 0, R.string.Append_widgets);
        menu.add(0, 6, 0, R.string.Change_place_widget);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            startActivity(new Intent(this, LanguageActivity.class));
        } else if (item.getItemId() == 2) {
            startActivity(new Intent(this, FirstMain0001.class));
        } else if (item.getItemId() == 3) {
            openPhoto(null, "Play slideshow");
        } else if (item.getItemId() == 4) {
            pickWidget(WidgetsRowFragment.REQ_PICK);
        } else if (item.getItemId() == 5) {
            pickWidget(REQ_PICK_OVERLAY);
        } else if (item.getItemId() == 6) {
            overlay().setEditMode(!overlay().isEditMode());
        }
        return true;
    }

    /**
     * A screen file holds, after its leading space, one string entry a line: the store's letter
     * (L MyLauncherL, C MyLauncherCaption, S MyLauncherSite), the key and the value, split by tabs.
     */
    void Save_Screen_To_File_Scr(String fileName) {
        try (Writer out = new OutputStreamWriter(openFileOutput(fileName, MODE_PRIVATE), "UTF-8")) {
            out.write(' ');
            for (int i = 0; i < SCREEN_STORES.length; i++) {
                for (Map.Entry<String, ?> entry : getSharedPreferences(SCREEN_STORES[i], MODE_PRIVATE).getAll().entrySet()) {
                    if (entry.getValue() instanceof String) {
                        out.write("LCS".charAt(i) + "\t" + entry.getKey() + "\t" + entry.getValue() + "\n");
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Puts the entries of a screen file back into their stores; a missing file changes nothing.
    void Load_From_Disk(String fileName) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(openFileInput(fileName), "UTF-8"))) {
            in.skip(1);
            SharedPreferences.Editor[] editors = new SharedPreferences.Editor[SCREEN_STORES.length];
            for (int i = 0; i < editors.length; i++) {
                editors[i] = sPrefEditor(SCREEN_STORES[i]);
            }
            String line;
            while ((line = in.readLine()) != null) {
                String[] parts = line.split("\t", 3);
                int store = "LCS".indexOf(parts[0]);
                if (parts.length == 3 && store >= 0) {
                    editors[store].putString(parts[1], parts[2]);
                }
            }
            for (SharedPreferences.Editor editor : editors) {
                editor.commit();
            }
        } catch (FileNotFoundException e) {
            // No such screen yet.
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private SharedPreferences.Editor sPrefEditor(String store) {
        return getSharedPreferences(store, MODE_PRIVATE).edit();
    }

    // The icon of an installed app, or null when the package is gone.
    Drawable getImageBitmapIcons(String title, String packageName, int index) {
        try {
            return getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    Drawable getImageBitmapIconsButtonsFirst(String label, int index, String packageName) {
        return getImageBitmapIcons(label, packageName, index);
    }
}
