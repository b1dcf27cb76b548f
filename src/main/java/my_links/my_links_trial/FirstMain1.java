/*
 * Prepares the launcher's stored settings and files on first start, then hands over to
 * MainActivity. onCreate styles two buttons, hides the second, sets the FirstEkran flag and ends
 * by clicking the first button in code, so the shared click listener runs at once without a tap.
 * The listener resets layout defaults in the preference files named by the constants and seeds
 * default entries and their captions under matching keys. It then copies playlist and image assets
 * into internal storage and, for button0, copies a start-screen file chosen by orientation and
 * language before starting MainActivity. The preference fields are assigned inside the listener,
 * so they are null until it first runs.
 */
package my_links.my_links_trial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class FirstMain1 extends Activity {

    /**
     * Holds the orientation and icon settings together with the entries themselves, stored as key
     * to value pairs.
     */
    SharedPreferences sPref;
    /**
     * Holds CountLimitApplications and the FirstEkran flag.
     */
    SharedPreferences sPrefLimit;
    /**
     * Holds captions, keyed exactly like the entries in sPref, so an entry and its caption share a
     * key.
     */
    SharedPreferences sPrefCaption;
    SharedPreferences sPrefSite;
    /**
     * Holds the cell size in pixels and the cells-per-row and rows counts derived from it.
     */
    SharedPreferences sPrefHeightWidth;

    /**
     * Written only by findDestination.
     */
    String Destination;
    Context otherAppsContext = null;

    // Create constant for this key
    public static final String APP_PREFERENCES_LIMIT = "MyLauncherKamutAppl";
    /**
     * These strings are file names passed to getSharedPreferences, so renaming one leaves data
     * saved under the old name unread.
     */
    public static final String APP_PREFERENCES = "MyLauncherL";
    public static final String APP_PREFERENCES_CAPTION = "MyLauncherCaption";
    public static final String APP_PREFERENCES_SITE = "MyLauncherSite";
    public static final String APP_PREFERENCES_HEIGHT_WIDTH = "MyLauncherHeightWidth";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts empty so Destination is never null, even before findDestination runs.
        Destination = new String();


        // The layout must be set before findViewById, or both lookups return null.
        setContentView(R.layout.activity_main);

//////////////////////////////////////////////////


        /////////////////////////////////////////////////
        final Intent mainIntent;
       mainIntent = new Intent(getApplicationContext(), MainActivity.class);
      // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are closed
      // and that instance comes forward instead of a new one being stacked.
      mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
/////////////////////////////
        final Intent colorsIntent;
        // Started from button2's branch of the listener; button2 is set GONE below.
        colorsIntent = new Intent(getApplicationContext(), FirstMain0001.class);
        colorsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Button bt, bt2;


        Typeface bft = Typeface.DEFAULT_BOLD;

        bt = findViewById(R.id.button0);
        bt2 = findViewById(R.id.button2);


        bt.setTextSize(20);
        bt.setTypeface(bft);

        bt2.setTextSize(20);
        bt2.setTypeface(bft);


//добавляем рисунок
        Resources res = getResources();
//рисунок из  файла
        Drawable d = res.getDrawable(R.drawable.my_launcher);
//зададим его размеры в пикселях
        d.setBounds(0, 0, 72, 72);
        // The same 72 by 72 pixel drawable instance is placed on the left of both buttons.
        bt.setCompoundDrawables(d, null, null, null);

        bt2.setCompoundDrawables(d, null, null, null);


        //////////////////////// Color text in button
        bt.setTextColor(Color.BLUE);

        bt2.setTextColor(Color.BLUE);
        ///////////////// MyRequestLayout
        bt.requestLayout();

        bt2.requestLayout();

        // GONE also removes button2 from layout space, not just from sight.
        bt2.setVisibility(View.GONE);
        /////////////////////////////////////////////////////////////////////////////
        View.OnClickListener oclBtnOk = new View.OnClickListener() { //Fill buttons
            // One listener serves both buttons: the setup below runs for either, and only the id
            // checks at the end differ.
            @Override
            public void onClick(View v) {



                // The real screen size in pixels serves both as the default cell size and as the
                // divisor for the grid counts.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);

                ///////////////////////////////// Read Height and Width in sPrefHeightWidth
                sPrefHeightWidth = getSharedPreferences(APP_PREFERENCES_HEIGHT_WIDTH, MODE_PRIVATE);

                // With no saved values the cell defaults to the whole screen; on a 1080 by 1920
                // screen, Width becomes 1080 and Height 1920, giving a 1 by 1 grid below.
                int Height = sPrefHeightWidth.getInt("Height", displayMetrics.heightPixels);
                int Width  = sPrefHeightWidth.getInt("Width", displayMetrics.widthPixels);


                // Swaps to the splash layout while the setup runs.
                setContentView(R.layout.zastavka);

                ///////////////////////////////////////
                Resources res = getApplicationContext().getResources();
// рисунок из файла
                Drawable d = res.getDrawable(R.drawable.my_launcher);

                d.setBounds(0, 0, Width, Height);
                ////////////////////////////////////

                ///////// Прочитаем параметры хранения ярлыков


                sPref = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
                sPrefLimit = getSharedPreferences(APP_PREFERENCES_LIMIT, MODE_PRIVATE);
                sPrefCaption = getSharedPreferences(APP_PREFERENCES_CAPTION, MODE_PRIVATE);
                sPrefSite = getSharedPreferences(APP_PREFERENCES_SITE, MODE_PRIVATE);

                // Defaults to 0 when never saved, and is copied into the height and width file
                // further down.
                int CountLimitApplications = sPrefLimit.getInt("CountLimitApplications", 0);
                /////////////////////////////////////////////////////////////

                SharedPreferences.Editor ed = sPref.edit();

                // These defaults are written on every run of the listener, overwriting earlier
                // choices; Orientation is rewritten again in the button0 branch.
                ed.putString("Orientation", "Horizontal");
                ed.putInt("Icons", 0);
                ed.putInt("Icons_Right", 1);
                ed.putInt("Icons_Top", 1);
                ed.putInt("Icons_Bottom", 1);
                ed.putInt("Tuning", 0);
                // Сохраняем данные
                ed.commit();




                sPrefHeightWidth = getSharedPreferences(APP_PREFERENCES_HEIGHT_WIDTH, MODE_PRIVATE);

                // Integer division rounds down: a 1080 pixel wide screen with a saved Width of 270
                // gives 4 cells per row, and a 1920 pixel tall screen with a Height of 480 gives 4
                // rows.
                int Kamut_vertical = displayMetrics.widthPixels/Width;

                int  Kamut_strok = displayMetrics.heightPixels/Height;

                SharedPreferences.Editor ed1 = sPrefHeightWidth.edit();
                //////////////////////////
                ed1.putInt("Height", Height);
                ////////////////////
                ed1.putInt("Width", Width);
                //////////////////////////////////
                ed1.putInt("Kamut_v_Stroke", Kamut_vertical);
                //////////////////////////////////
                ed1.putInt("Kamut_Strok", Kamut_strok);
                /////////////////
                ed1.putInt("CountLimitApplications", CountLimitApplications);


                // Сохраняем данные
                ed1.commit();

                /// Добавим шаблоны с описанием
                /////////////////// Add Shoot names
                String theSCR = "Start http://Saved screens"; //:Description of screen

                // The site entry uses the same string as key and value.
                String theSCR_site = getString(R.string.Site1); //strings.xml in values folder
                /////////////////// AudioStream and VideoStream for CONTENT
                String theSCR_audio = getString(R.string.Audio1); //strings.xml in values folder
                String theSCR_video = getString(R.string.VideoChannel1); //strings.xml in values folder


                // Audio keys get the prefix "Media " with a space and video keys "Mediav" without
                // one; the caption editor below builds the same keys, so the prefixes must stay
                // identical in both places.
                SharedPreferences.Editor ed7 = sPref.edit();
                ///////////////////////////////
                ed7.putString(theSCR, "http://Saved screens"); //Save script for start in first line with key start ///////
                ///////////////////////////////
                ed7.putString(theSCR_site, theSCR_site); /////////////// Site1
                ed7.putString("Media " + theSCR_audio, theSCR_audio); /////////////// Audio1
                ///////////////////////////////
                ed7.putString("Mediav" + theSCR_video, theSCR_video); /////////////// My_Video1

                ed7.commit();

                // Edit caption
                SharedPreferences.Editor edCaption = sPrefCaption.edit();
                // Reassigned to the same start key so the caption lands on the key the start entry
                // was saved under.
                theSCR = "Start http://Saved screens";

                String theSCR_CAPTION = getString(R.string.Saved_screens);
                //////////////////////////////////// Save in SAP to Start Script in Home Screen
                edCaption.putString(theSCR, theSCR_CAPTION);
                ////////////////////////////
                //
                theSCR_CAPTION = "My_Links_Trial";
                // The caption file maps the fixed key "My_Links_Trial" to the tuning-screen text.
                theSCR = getString(R.string.Tuning_screen_of_launcher);
                edCaption.putString(theSCR_CAPTION, theSCR);


                theSCR_site = getString(R.string.Site1);
                edCaption.putString(theSCR_site, theSCR_site); /////////////// Sites.html


                theSCR = getString(R.string.Audio1);
                theSCR_site = getString(R.string.CaptionAudio1);

                // Same "Media " key as the audio entry, so this caption pairs with it.
                edCaption.putString("Media " + theSCR, theSCR_site); /////////////// Sites.html

                theSCR = getString(R.string.VideoChannel1);
                theSCR_site = getString(R.string.CaptionVideoChannel1);
                edCaption.putString("Mediav" + theSCR, theSCR_site); /////////////// Sites.html

                edCaption.commit();

//////////////////////////

                SharedPreferences.Editor edSite = sPrefSite.edit();
                edSite.commit();

                ////////////////////////////////////////////////Copy file M3U
                //
                AssetManager assetManager = getAssets();
                // Lists the root of the assets folder and copies each playlist into internal
                // storage under its own name; endsWith is case sensitive, so only the exact
                // suffixes ".M3U" and ".m3u" match.
                String[] files1 = null;
                try {
                    files1 = assetManager.list("");
                    for (String filename : files1) {
                        if (filename.endsWith(".M3U")) {
                            copyFileFromAssets(filename, filename);
                        }

                        if (filename.endsWith(".m3u")) {
                            copyFileFromAssets(filename, filename);
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ////////////////////////////////////////////////
                ////////////////////////////////////////////////Copy file JPEG PNG
                //
                String[] files2 = null;
                // A second pass over the asset root copies images, matching only the upper-case
                // suffixes ".JPG" and ".PNG".
                try {
                    files2 = assetManager.list("");
                    for (String filename : files2) {
                        Log.d("assets_names", filename);

                        if (filename.endsWith(".JPG")) {
                            copyFileFromAssets(filename, filename);
                        }

                        if (filename.endsWith(".PNG")) {
                            copyFileFromAssets(filename, filename);
                        }


                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ////////////////////////////////////////////////


                if (v.getId() == R.id.button0) {
                    // Проверяем наличие файла StartScreen.scr в assets. Если нет, копируем
                    // стартовый экран для языка и ориентации.
                    try {
                        // FlagStartScreen becomes 1 when an asset named exactly StartScreen.scr
                        // exists; that file then wins over every language choice below.
                        String[] filesStartScreen = assetManager.list("");
                        int FlagStartScreen = 0;
                        for (String filenameStartscreen : filesStartScreen) {

                            if (filenameStartscreen.equals("StartScreen.scr")) {
                                FlagStartScreen = 1;
                            }
                        }



                        String copyfilenameStartscreen = new String();

                        // Width equal to height counts as landscape here, so a square screen saves
                        // Horizontal and locks to landscape.
                        if (displayMetrics.widthPixels >= displayMetrics.heightPixels) {

                            //////////// Save orientation for TO BE ABLE TO SWITCH-ON WHEN APPLICATOS RUNNING (NEED SAVE)
                            SharedPreferences.Editor ed2 = sPref.edit();

                            ed2.putString("Orientation", "Horizontal");
                            ed2.commit();
                            //////////////// Setup new Orientation
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            copyfilenameStartscreen = "English_First_Screen.scr";
                        } else {
                            //////////// Save orientation for TO BE ABLE TO SWITCH-ON WHEN APPLICATOS RUNNING (NEED SAVE)
                            SharedPreferences.Editor ed3 = sPref.edit();

                            ed3.putString("Orientation", "Vertical");
                            ed3.commit();

                            //////////////// Setup new Orientation
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            copyfilenameStartscreen = "V_English_First_Screen.scr";
                        }


                        ///////////////////////Russian
                        if (Locale.getDefault().getLanguage().equals("ru")) {
                            copyfilenameStartscreen = "Russian_First_Screen.scr";
                            if (displayMetrics.widthPixels <= displayMetrics.heightPixels)
                                copyfilenameStartscreen = "V_Russian_First_Screen.scr";
                        }
                        /////////////////////Spain
                        if (Locale.getDefault().getLanguage().equals("es")) {
                            copyfilenameStartscreen = "Spain_First_Screen.scr";
                            if (displayMetrics.widthPixels <= displayMetrics.heightPixels)
                                copyfilenameStartscreen = "V_Spain_First_Screen.scr";
                        }
                        /////////////////////Hebrew
                        if (Locale.getDefault().getLanguage().equals("iw")) {
                            copyfilenameStartscreen = "Hebrew_First_Screen.scr";
                            if (displayMetrics.widthPixels <= displayMetrics.heightPixels)
                            {	copyfilenameStartscreen = "V_Hebrew_First_Screen.scr";}
                            else
                            {	copyfilenameStartscreen = "Hebrew_First_Screen.scr";}
                        }
                        ////////////////////////////////////
                        if (Locale.getDefault().getLanguage().equals("he")) {
                            copyfilenameStartscreen = "V_Hebrew_First_Screen.scr";
                            if (displayMetrics.widthPixels > displayMetrics.heightPixels)
                            {	copyfilenameStartscreen = "Hebrew_First_Screen.scr";}
                        }


                        /////////////////////French
                        if (Locale.getDefault().getLanguage().equals("fr")) {
                            copyfilenameStartscreen = "French_First_Screen.scr";
                            if (displayMetrics.widthPixels <= displayMetrics.heightPixels)
                                copyfilenameStartscreen = "V_French_First_Screen.scr";
                        }

                        // Copied under the same name; copyFileFromAssets writes a leading space
                        // because the name contains ".scr".
                        if (FlagStartScreen == 1) copyfilenameStartscreen = "StartScreen.scr";
                        copyFileFromAssets(copyfilenameStartscreen, copyfilenameStartscreen);

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ////////////// Set ready flag to start
                    sPrefLimit = getSharedPreferences(APP_PREFERENCES_LIMIT, MODE_PRIVATE);

                    // FirstEkran was already committed in onCreate; it is written again here just
                    // before MainActivity starts.
                    SharedPreferences.Editor ed4 = sPrefLimit.edit();
                    ed4.putInt("FirstEkran", 1);
                    ed4.commit();
                    ////////////////////////  We transit to //////////////////////////////////
                    startActivity(mainIntent);

                    ///////////////////////////////////////////


                }
                /////////////////////  button2

                if (v.getId() == R.id.button2) {
                    startActivity(colorsIntent);
                    /////////////////////////////////////////
                }
            }
        };
        // Both buttons share the listener, so its id checks decide what follows the common setup.
        bt.setOnClickListener(oclBtnOk);

        bt2.setOnClickListener(oclBtnOk);
        /////////////////////////////////////
        sPrefLimit = getSharedPreferences(APP_PREFERENCES_LIMIT, MODE_PRIVATE);

        // This commit happens before the button is clicked in code on the next line, so the flag
        // is stored even if the setup fails partway.
        SharedPreferences.Editor ed4 = sPrefLimit.edit();
        ed4.putInt("FirstEkran", 1);
        ed4.commit();

        /////////////////////////////////////////////////////////
        bt.performClick();
    }

    // /////////////// Reads the first line of a screen file from assets; the text after its first 14 characters goes to Destination
    private void findDestination(String SCREEN_FILE) throws Exception {

        InputStream in = null;

        // Each byte is read one at a time until byte 10, the newline, or the end of the stream.
        byte ik = 0;
        int i = 0;
        byte[] str_kol = new byte[1000];
        Destination = "";
        Log.d("SCREEN_FILE=", SCREEN_FILE);
        try {
            in = getAssets().open(SCREEN_FILE);
            while (true) {
                int c = in.read();
                if (c == -1) break;
                ik = (byte) c;
                if (ik != 10) {
                    // Bytes past the 1000th are dropped, but reading continues until the newline,
                    // so an overlong line is cut, not split.
                    if (i < 1000) {
                        str_kol[i] = ik;
                        i++;
                    }
                } else break;


            }
            // A carriage return before the newline stays in the text, and a multi-byte character
            // cut at the 1000 byte limit decodes as a replacement character.
            Destination = new String(str_kol, 0, i, "UTF8");
            // On a line shorter than 14 characters this throws; the catch below leaves Destination
            // holding the whole decoded line.
            Destination = Destination.substring(14);
            Log.d("SCREEN_FILE_DEST=", Destination + "*****");

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // NOOP
                }
            }
        }
    }

    /**
     * Copies one asset into the app's private files directory, replacing any file of that name;
     * exceptions are caught and printed, so callers never see a failure, and a copy interrupted
     * midway leaves a partial file.
     */
    private void copyFileFromAssets(String SCREEN_FILE, String SCREEN_FILE_DEST) throws Exception {
        Log.d("SCREEN_FILE=", SCREEN_FILE);
        Log.d("SCREEN_FILE_DEST=", SCREEN_FILE_DEST);
        InputStream in = null;

        FileOutputStream out = null;
        try {
            in = getAssets().open(SCREEN_FILE);

            out = openFileOutput(SCREEN_FILE_DEST, Context.MODE_PRIVATE);

            // contains matches ".scr" anywhere in the name, and the extra byte makes the copy one
            // byte longer than the asset.
            if (SCREEN_FILE_DEST.contains(".scr")) out.write(' ');//Screen files start with a space
            byte[] buffer = new byte[1024];
            int read;
            // Copies up to 1024 bytes per pass, writing only the count actually read.
            while ((read = in.read(buffer, 0, 1024)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // NOOP
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // NOOP
                }
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) { //Rotate device
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Because Back is ignored, pressing it never closes this activity.
     */
    @Override
    public void onBackPressed() {
        // do nothing.
    }

}
