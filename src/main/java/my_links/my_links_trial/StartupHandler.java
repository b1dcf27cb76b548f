/*
 * Rebuilds the launcher's start screen and app entries when it receives message code 5. It chooses
 * a start-screen file from the bundled assets, the display orientation and the language, loads
 * that file through MainActivity, then lists up to 999 launcher activities sorted by label. Each
 * activity is stored under a label-package-activity key in the shared MyLauncherL and
 * MyLauncherCaption preference files and in per-screen copies whose names start with a five-digit
 * number from List_Of_Screens. Selected packages are also recorded in sPrefPlayLink. Finally the
 * button scale factors are written, the colors are read, and Save_Screen_To_File_Scr and
 * ShowScreen(0) are called.
 */
package my_links.my_links_trial;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The constructor implicitly calls Handler's no-argument constructor, so messages are handled on
 * the looper of the thread that creates this handler.
 */
class StartupHandler extends Handler {

    final MainActivity mainActivity;
    final SharedPreferences sPrefLimit;

    StartupHandler(final MainActivity    mainActivity, SharedPreferences sPrefLimit) {
        this.mainActivity = mainActivity;
        this.sPrefLimit = sPrefLimit;
    }


        @Override
        public void handleMessage(Message message)
        {
            // Only message code 5 triggers any work; any other what value returns without effect.
            int number = message.what;
            if(number == 5) {
                String[] FileList = null;
                try {
                    // Lists the file names at the root of the app's assets; the loop below sets
                    // ispresent when one of them is exactly "StartScreen.scr".
                    FileList = this.mainActivity.getAssets().list("");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                boolean ispresent = false;
                for (int ifile = 0; ifile < FileList.length; ifile += 1) {
                    if (FileList[ifile].equals("StartScreen.scr")) {
                        ispresent = true;
                    }
                }

                // Sets Siman_First_Ekran to 1 and deletes the "FirstEkran" key from sPrefLimit;
                // commit() writes synchronously before screen selection starts.
                this.mainActivity.Siman_First_Ekran = 1;
                SharedPreferences.Editor       ed = this.sPrefLimit.edit();
                ed.remove("FirstEkran");
                ed.commit();
                Log.d("KOFF_STEP_REMOVE", "" + this.mainActivity.Siman_First_Ekran);

                // Orientation comes from the default display's pixel size. Width not greater than
                // height selects the "V_" file, so a square 1080x1080 display also gets
                // "V_English_First_Screen.scr", while 1920x1080 keeps "English_First_Screen.scr".
                Display defaultDisplay = this.mainActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                this.mainActivity.sCaptionScreen = "English_First_Screen.scr";
                if (metrics.widthPixels <= metrics.heightPixels) {
                    this.mainActivity.sCaptionScreen = "V_English_First_Screen.scr";
                }

                // The language checks run in sequence on distinct codes, so at most one of them
                // replaces the English default. For example, "fr" on a 1080x1920 display ends with
                // "V_French_First_Screen.scr", and an unlisted language such as "de" stays
                // English.
                if (Locale.getDefault().getLanguage().equals("ru")) {
                    this.mainActivity.sCaptionScreen = "Russian_First_Screen.scr";
                    if (metrics.widthPixels <= metrics.heightPixels) {
                        this.mainActivity.sCaptionScreen = "V_Russian_First_Screen.scr";
                    }
                }

                if (Locale.getDefault().getLanguage().equals("es")) {
                    this.mainActivity.sCaptionScreen = "Spain_First_Screen.scr";
                    if (metrics.widthPixels <= metrics.heightPixels) {
                        this.mainActivity.sCaptionScreen = "V_Spain_First_Screen.scr";
                    }
                }

                // Both "iw" and "he" map to the Hebrew files because Java's Locale has long
                // reported Hebrew under the legacy code "iw".
                if (Locale.getDefault().getLanguage().equals("iw")) {
                    this.mainActivity.sCaptionScreen = "Hebrew_First_Screen.scr";
                    if (metrics.widthPixels <= metrics.heightPixels) {
                        this.mainActivity.sCaptionScreen = "V_Hebrew_First_Screen.scr";
                    }
                }

                if (Locale.getDefault().getLanguage().equals("he")) {
                    this.mainActivity.sCaptionScreen = "Hebrew_First_Screen.scr";
                    if (metrics.widthPixels <= metrics.heightPixels) {
                        this.mainActivity.sCaptionScreen = "V_Hebrew_First_Screen.scr";
                    }
                }


                if (Locale.getDefault().getLanguage().equals("fr")) {
                    this.mainActivity.sCaptionScreen = "French_First_Screen.scr";
                    if (metrics.widthPixels <= metrics.heightPixels) {
                        this.mainActivity.sCaptionScreen = "V_French_First_Screen.scr";
                    }
                }
                // A bundled start screen overrides the language-specific one
                if (ispresent) {
                    this.mainActivity.sCaptionScreen = "StartScreen.scr";
                }

                // sPref is opened here so the four bare entries below are cleared from MyLauncherL
                // before the list is rebuilt.
                this.mainActivity.Load_From_Disk(this.mainActivity.sCaptionScreen);
                this.mainActivity.sPref = this.mainActivity.getSharedPreferences("MyLauncherL", Context.MODE_PRIVATE);
                SharedPreferences.Editor ownEntriesEditor = this.mainActivity.sPref.edit();
                ownEntriesEditor.remove("My_Links");
                ownEntriesEditor.remove("My_Launcher_Trial");
                Log.d("Remove", "Remove My_Launcher");
                ownEntriesEditor.remove("My_Launcher");
                ownEntriesEditor.remove("My_Links_Launcher");
                ownEntriesEditor.commit();
                // List_Of_Screens maps a screen file name to a number, which is zero-padded to
                // five digits as a file prefix. 42 gives "00042"; an unregistered screen falls
                // back to 9999, giving "09999", so its entries go to "09999MyLauncherL" and
                // "09999MyLauncherCaption".
                String screenPrefix = String.format("%05d", this.mainActivity.getSharedPreferences("List_Of_Screens", Context.MODE_PRIVATE).getInt(this.mainActivity.sCaptionScreen, 9999));
                SharedPreferences screenPref = this.mainActivity.getSharedPreferences(screenPrefix + "MyLauncherL", Context.MODE_PRIVATE);
                SharedPreferences screenCaption = this.mainActivity.getSharedPreferences(screenPrefix + "MyLauncherCaption", Context.MODE_PRIVATE);
                SharedPreferences.Editor screenEditor = screenPref.edit();
                SharedPreferences.Editor screenCaptionEditor = screenCaption.edit();

                this.mainActivity.sPref = this.mainActivity.getSharedPreferences("MyLauncherL", Context.MODE_PRIVATE);


                SharedPreferences.Editor editor = this.mainActivity.sPref.edit();

                this.mainActivity.sPrefPlayLink = this.mainActivity.getSharedPreferences("sPrefPlayLink", Context.MODE_PRIVATE);
                SharedPreferences.Editor editorPlayLink = this.mainActivity.sPrefPlayLink.edit();

                // sPrefPlayLink is cleared and committed before the loop, so after this pass it
                // holds only the entries added for matching packages below.
                editorPlayLink.clear();
                editorPlayLink.commit();

                this.mainActivity.sPrefCaption = this.mainActivity.getSharedPreferences("MyLauncherCaption", Context.MODE_PRIVATE);
                SharedPreferences.Editor editorCaption = this.mainActivity.sPrefCaption.edit();

                PackageManager manager = this.mainActivity.getPackageManager();
                Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // ListResolveInfo ends up holding the activities that answer ACTION_MAIN with
                // CATEGORY_LAUNCHER; if the second query throws, the query is retried with the
                // other intent, which carries the same action and category.
                List<ResolveInfo> ListResolveInfo = manager.queryIntentActivities(intent, 0);
                try {
                    ListResolveInfo = manager.queryIntentActivities(mainIntent, 0);
                } catch (Exception e) {
                    ListResolveInfo = manager.queryIntentActivities(intent, 0);
                }

                // Sorting by display label before the cap means that with 1200 launcher activities
                // only the first 999 in label order are stored; when there are 999 or fewer, all
                // of them are processed.
                Collections.sort(ListResolveInfo, new ResolveInfo.DisplayNameComparator(manager));
                int sizeApp = ListResolveInfo.size();
                if (sizeApp > 999) {
                    sizeApp = 999;
                }
                for (int iResolveInfo = 0; iResolveInfo < sizeApp; iResolveInfo++) {
                    ApplicationInfoInstall application = new ApplicationInfoInstall();
                    ResolveInfo info = ListResolveInfo.get(iResolveInfo);
                    application.title = info.loadLabel(manager);
                    // A label equal to the app_name_nosaf string is replaced by "My_Links_Trial",
                    // so the check below drops it along with a literal "My_Links_Trial" label.
                    if (application.title.equals(this.mainActivity.getString(R.string.app_name_nosaf))) {
                        application.title = "My_Links_Trial";
                    }
                    // The launcher itself is left out of the list
                    if (!application.title.equals("My_Links_Trial")) {
                        // The component is built from the activity's package name and class name,
                        // with the NEW_TASK and RESET_TASK_IF_NEEDED flags.
                        application.setActivity(new ComponentName(info.activityInfo.applicationInfo.packageName,
                                info.activityInfo.name), Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);


                        // The title becomes a composite key such as "Calc - org.sample.calc -
                        // org.sample.calc.Main", so two activities that share a label still get
                        // distinct entries; the plain label is kept only as the caption value.
                        application.title = info.loadLabel(manager) + " - " + info.activityInfo.packageName + " - " + info.activityInfo.name;
                        // Each activity is written four times, as intent text and as caption, into
                        // the shared files and the per-screen copies, and each commit() is a
                        // synchronous write.
                        editor.putString(application.title.toString(), application.intent.toString());
                        editor.commit();

                        editorCaption.putString(application.title.toString(), info.loadLabel(manager).toString());
                        editorCaption.commit();

                        screenEditor.putString(application.title.toString(), application.intent.toString());
                        screenEditor.commit();

                        screenCaptionEditor.putString(application.title.toString(), info.loadLabel(manager).toString());
                        screenCaptionEditor.commit();
                        // Both lists are static fields of MainActivity, so entries added here stay
                        // for the life of the process and are not cleared anywhere in this method.
                        MainActivity.ListApplicationsFull.add(application.title.toString());
                        MainActivity.OnlyNameListApplicationsFull.add(application.title.toString());
                        // The icon is looked up by the composite title together with the package
                        // name.
                        application.icon = mainActivity.getImageBitmapIcons(
                                application.title.toString(),
                                info.activityInfo.applicationInfo.packageName, 0);

                        // Matching uses substring tests on the lowercased package name, so a
                        // listed name also matches longer package names that contain it. A match
                        // maps label to composite title in sPrefPlayLink, and a later activity
                        // with the same label replaces the earlier mapping.
                        if (info.activityInfo.packageName.toLowerCase().contains("com.whatsapp")
                                | info.activityInfo.packageName.toLowerCase().contains("com.waze")
                                | info.activityInfo.packageName.toLowerCase().contains("com.google.android.youtube")
                                | info.activityInfo.packageName.toLowerCase().contains("com.instagram")
                                | info.activityInfo.packageName.toLowerCase().contains("com.android.chrome")
                                | info.activityInfo.packageName.toLowerCase().contains("com.facebook.katana")
                                | info.activityInfo.packageName.toLowerCase().contains("com.android.vending")
                                | info.activityInfo.packageName.toLowerCase().contains("org.telegram.messenger")
                                | info.activityInfo.packageName.toLowerCase().contains("com.google.android.tv.remote.service")

                                | info.activityInfo.packageName.toLowerCase().contains("com.android.dialer")
                                | info.activityInfo.packageName.toLowerCase().contains("com.android.contacts") | info.activityInfo.packageName.toLowerCase().contains("com.android.camer")) {
                            mainActivity.getImageBitmapIconsButtonsFirst(
                                    info.loadLabel(manager).toString(), 0, info.activityInfo.packageName);
                            editorPlayLink.putString(info.loadLabel(manager).toString(), application.title.toString());
                            editorPlayLink.commit();
                        }

                        // When iLimit exceeds 10, a second package list is checked; a package on
                        // both lists is written twice under the same label key, which still leaves
                        // one entry.
                        if (this.mainActivity.iLimit > 10) {

                            if (info.activityInfo.packageName.toLowerCase().contains("com.google.android.googlequicksearchbox")
                                    | info.activityInfo.packageName.toLowerCase().contains("com.skype.raider")
                                    | info.activityInfo.packageName.toLowerCase().contains("com.google.android.youtube")
                                    | info.activityInfo.packageName.toLowerCase().contains("com.instagram")
                                            | info.activityInfo.packageName.toLowerCase().contains("com.android.vending")
                                    | info.activityInfo.packageName.toLowerCase().contains("com.google.android.play.games")
                                    | info.activityInfo.packageName.toLowerCase().contains("com.facebook")
                            ) {

                                mainActivity.getImageBitmapIconsButtonsFirst(
                                        info.loadLabel(manager).toString(), 0, info.activityInfo.packageName);

                                editorPlayLink.putString(info.loadLabel(manager).toString(), application.title.toString());
                                editorPlayLink.commit();
                            }
                        }
                    }
                }
                if (metrics.widthPixels <= metrics.heightPixels) {

                    // Both branches read the two scale factors from MyLauncherL, using 1 when a
                    // key is absent, and the values are then written back to MyLauncherL and to
                    // the per-screen file.
                    this.mainActivity.  Koeffizient_Uvelichenia_Razmera_Knopok = 1.0f * this.mainActivity.sPref.getFloat("Koeffizient_Uvelichenia_Razmera_Knopok", 1);
                    this.mainActivity.Koeffizient_Uvelichenia_Razmera_Knopok_V = 1.0f * this.mainActivity.sPref.getFloat("Koeffizient_Uvelichenia_Razmera_Knopok_V", 1);
                } else {
                    this.mainActivity.  Koeffizient_Uvelichenia_Razmera_Knopok = 1.0f * this.mainActivity.sPref.getFloat("Koeffizient_Uvelichenia_Razmera_Knopok", 1);
                    this.mainActivity.Koeffizient_Uvelichenia_Razmera_Knopok_V = 1.0f * this.mainActivity.sPref.getFloat("Koeffizient_Uvelichenia_Razmera_Knopok_V", 1);
                }

                editor.putFloat("Koeffizient_Uvelichenia_Razmera_Knopok",this.mainActivity.  Koeffizient_Uvelichenia_Razmera_Knopok);
                editor.putFloat("Koeffizient_Uvelichenia_Razmera_Knopok_V", this.mainActivity.Koeffizient_Uvelichenia_Razmera_Knopok_V);

                // The four bare keys cleared at the start are removed again from both the shared
                // file and the per-screen file, in the same commits as the scale factors.
                editor.remove("My_Links");
                editor.remove("My_Launcher_Trial");
                Log.d("Remove", "1 Remove My_Launcher");
                editor.remove("My_Launcher");
                editor.remove("My_Links_Launcher");
                editor.commit();

                screenEditor.putFloat("Koeffizient_Uvelichenia_Razmera_Knopok",this.mainActivity.  Koeffizient_Uvelichenia_Razmera_Knopok);
                screenEditor.putFloat("Koeffizient_Uvelichenia_Razmera_Knopok_V", this.mainActivity.Koeffizient_Uvelichenia_Razmera_Knopok_V);

                screenEditor.remove("My_Links");
                screenEditor.remove("My_Launcher_Trial");
                Log.d("Remove", "1 Remove My_Launcher");
                screenEditor.remove("My_Launcher");
                screenEditor.remove("My_Links_Launcher");
                screenEditor.commit();

                // FontColor defaults to 0 and BackgroundColor to 6 when MyLauncherL has no stored
                // value.
                this.mainActivity.  FontColor = this.mainActivity.sPref.getInt("FontColor", 0);
                this.mainActivity.  BackgroundColor = this.mainActivity.sPref.getInt("BackgroundColor", 6);

                // These calls come after every commit above, so whatever Save_Screen_To_File_Scr
                // and ShowScreen read from these preference files already includes this pass's
                // writes.
                this.mainActivity.                    Save_Screen_To_File_Scr(this.mainActivity.sCaptionScreen);
                this.mainActivity.ShowScreen(0);

            }

        }
}
