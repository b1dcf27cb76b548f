/*
 * Shows one stored photo full-screen and lets the user zoom or resize it, or runs a slideshow over
 * every saved entry with background audio. onCreate reads the current photo, caption and site
 * entry from shared preferences, then picks one of three modes: a slideshow when a slideshow flag
 * is set, tap-to-zoom when no button mode is set, or a layout of resize and wallpaper buttons.
 * Each resize recomputes jw and jh from the full-size bitmap, keeping its aspect ratio, and writes
 * them back into the site entry as a ",W=<w>,H=<h>," suffix that later loads read to restore the
 * size. The slideshow runs on a worker thread that loads each image into shared fields and posts a
 * message to a main-thread Handler, which shows and pans it. Start_Media loops a static
 * MediaPlayer over the collected audio, and onBackPressed releases that player.
 */
package my_links.my_links_trial;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Display state lives in fields shared by the click listeners, the back handler and the slideshow
 * thread. bitmap holds the full-size image and jw/jh hold the current on-screen size in pixels.
 * Every resize therefore scales from bitmap and not from the previous scaled copy.
 */
public class PHOTOView extends Activity {
    /**
     * Photo source: a URL when it contains "://", otherwise a file name inside the app's files
     * directory. A Drive share link is rewritten to a direct download link before it is loaded.
     */
    String DATA_STREAM ;
    /**
     * The image view of the current layout. onCreate and onBackPressed rebind it because the two
     * layouts use different view ids.
     */
    ImageButton  ImagePhoto;
    /**
     * Caption shown as the activity title. The slideshow thread overwrites it for each slide
     * before posting message 1, and the Handler reads it when that message runs.
     */
    String Caption_Photo ;
    /**
     * Caption store keyed by site key. The slideshow uses it for slide titles and as the main sort
     * key of the slide order.
     */
    SharedPreferences  sPrefCaption ;
    /**
     * Position in audioLinks, shared between Start_Media and the player's completion listener.
     */
    int trackIndex = 0 ;
    /**
     * Playable audio sources collected by the slideshow thread from the site keys, in sorted key
     * order. It stays null until a slideshow starts.
     */
    ArrayList<String> audioLinks=null;
    /**
     * All keys of the site store, sorted by the slideshow comparator. The slideshow walks this
     * list in that order on every pass.
     */
    ArrayList<String> siteKeys=null;
    AudioManager audioManager;
    /**
     * Store whose keys are the saved entries and whose values carry the entry text plus an
     * optional size suffix.
     */
    final public static String APP_PREFERENCES_SITE ="MyLauncherSite" ;
    public static final String APP_PREFERENCES_CAPTION = "MyLauncherCaption";
    /**
     * Store holding the current photo, caption, link and mode flags that this screen reads when it
     * opens.
     */
    final public static String APP_CURRENT_RTMP = "MyLauncherRTMP";
    /**
     * Drawable prepared by the slideshow thread for the next slide. The Handler reads it when
     * message 1 runs, so it must be assigned before that message is sent.
     */
    BitmapDrawable dr_scale3;
    /**
     * Full-size decoded image in RGB_565. Every resize scales from it, and it is only ever
     * replaced by a newly decoded image, never by a scaled copy.
     */
    Bitmap bitmap;
    final int IMAGE_MAX_SIZE = 12000000;
    /**
     * Storage root chosen by getImageBitmap according to the Android version.
     */
    File sdDir;

    /**
     * Store mapping a catalog name to the number n of its picture file "L<n>.JPG". The slideshow
     * reads it for MediaP entries.
     */
    public static final String APP_PREFERENCES_CATALOG_RADIO_IMAGE = "MyLauncherCatalogRadioImage" ;
    /**
     * Opened in onCreate and read again by onBackPressed, so back handling relies on onCreate
     * having run first.
     */
    SharedPreferences sPrefCurrentRTMPView;
    /**
     * Root folder of the image cache, set again on each call to getImageBitmap.
     */
    String folder;
    String folder_download;
    /**
     * Current displayed width in pixels. 0 means no size has been chosen yet, and that is the
     * condition under which onCreate loads the bitmap.
     */
    int jw;
    /**
     * Current displayed height. It is kept in step with jw through the bitmap's aspect ratio, or
     * taken from a saved size.
     */
    int  jh;
    /**
     * One player shared by all instances. A slideshow creates it, and onBackPressed releases it
     * and sets the field to null.
     */
    static public MediaPlayer mediaPlayer;
    /**
     * Number of zoom-in taps in tap-to-zoom mode. onBackPressed zooms out instead of leaving only
     * once this is above zero. The count is never decremented, so after the first tap every back
     * press keeps zooming out until jw no longer exceeds the bitmap width.
     */
    int Siman_First_Time;
    /**
     * Intent back to MainActivity, used after a wallpaper has been set.
     */
    Intent mainIntent;
    /**
     * Seconds each slide stays on screen. The dialog replaces it, and the pan animations scale
     * their durations from it.
     */
    int interval_show=5;

    /**
     * Back first stops and frees the slideshow player. In tap-to-zoom mode it then shrinks the
     * image one step instead of leaving, as long as the image is still wider than the bitmap.
     * Example: an 800 px wide bitmap zoomed twice is 1250 px wide. Back gives 1000, back again
     * gives 800, and a third back leaves because 800 is not above 800.
     */
    @Override
    public void onBackPressed() {

        // mediaPlayer is static and only a slideshow creates it, so it can be null here.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset returns the player to its idle state, whatever state it was in, before it is
            // released.
            mediaPlayer.reset();
            try {
                mediaPlayer.prepare();
            }

            catch (IllegalArgumentException e) {

            } catch (SecurityException e) {

            } catch (IllegalStateException e) {

            } catch (IOException e) {

            }
            // Releasing the player and clearing the static field lets a later slideshow create a
            // fresh player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        String View_Button_String;
        String Start_Slide_Show_String;
        // Both flags default to a single space, and that pair marks the tap-to-zoom mode that
        // onCreate set up.
        Start_Slide_Show_String = sPrefCurrentRTMPView.getString("Play slideshow", " ");
        View_Button_String = sPrefCurrentRTMPView.getString("View buttons", " ");

        // Zoom-out applies only in tap-to-zoom mode and only after at least one zoom-in tap.
        if (View_Button_String.equals(" ")&Start_Slide_Show_String.equals(" ")&  Siman_First_Time > 0 ){

            // The tap-to-zoom layout shows the image in imagephoto1, not in the button layout's
            // imagephoto.
            ImagePhoto = findViewById(R.id.imagephoto1);
            BitmapDrawable dr_scale3;
            dr_scale3 = new BitmapDrawable(getResources(),bitmap);
            int w = dr_scale3.getIntrinsicWidth();
            int h = dr_scale3.getIntrinsicHeight();

        // Divides by the same 1.25 that a tap multiplies by, then recomputes the height from the
        // bitmap's ratio. From jw 1000 on an 800 x 600 bitmap this gives 800 x 600.
        if (jw > w) {
            jw = (int) (jw / 1.25);
            jh = jw * h / w;
            // The scaled copy is made from the full bitmap, so stepping back down loses no detail.
            dr_scale3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, jw, jh, true));
            ImagePhoto.setImageDrawable(dr_scale3);
            ImagePhoto.requestLayout();

        } else {
            // The image is already at or below the bitmap's own width, so back leaves the
            // activity.
            super.onBackPressed();
        }
        }

        else{
            super.onBackPressed();
        }

    }
    /**
     * Reads the current entry from preferences and builds one of three screens. The bitmap is
     * loaded afterwards, except in slideshow mode, which returns early because the slideshow loads
     * its own images.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sPrefCaption = getSharedPreferences(APP_PREFERENCES_CAPTION, Context.MODE_PRIVATE);

        // Orientation is fixed from a launcher setting. Any value other than the two recognised
        // ones leaves the orientation unchanged.
        String Or = getSharedPreferences("MyLauncherL", Context.MODE_PRIVATE).getString("Orientation", "Horizontal");
        Log.d("Orientation",Or);
        if ( Or.equals("Horizontal")){ setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); }
        if ( Or.equals("Vertical")){ setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }

        // The zoom count starts fresh for each created activity.
        Siman_First_Time = 0;
        mainIntent = new Intent(this, MainActivity.class);
        sPrefCurrentRTMPView = getSharedPreferences(APP_CURRENT_RTMP, Context.MODE_PRIVATE);
        SharedPreferences sPrefSite = getSharedPreferences(APP_PREFERENCES_SITE, Context.MODE_PRIVATE);
        String Start_Slide_Show_String;
        String Link_Site;
        String Link_Photo;

        Start_Slide_Show_String = sPrefCurrentRTMPView.getString("Play slideshow", " ");
        // Source, caption and link of the entry to show. Each one defaults to a single space when
        // it is absent.
        DATA_STREAM = sPrefCurrentRTMPView.getString("Current photo", " ");
        Caption_Photo = sPrefCurrentRTMPView.getString("Current caption photo", " ");
        Link_Photo = sPrefCurrentRTMPView.getString("Current link", " ");
        // The site entry for this link. It may end with a saved ",W=..,H=.." size suffix.
        Link_Site = sPrefSite.getString(Link_Photo, " ");

        setTitle(Caption_Photo);
        // A single space here selects tap-to-zoom, and any other value selects the button layout.
        String Mobil_Or_PC = sPrefCurrentRTMPView.getString("View buttons", " ");
        // The image-only layout is set first. The button branch replaces it with its own layout.
        setContentView(R.layout.photoviewonlypic);

        ImagePhoto = findViewById(R.id.imagephoto1);

        // Any value of the slideshow flag other than the default turns this screen into a
        // slideshow.
        if (!Start_Slide_Show_String.equals(" ")) {

            // Taps do nothing during a slideshow.
            ImagePhoto.setClickable(false);
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("");
            alert.setMessage(getString(R.string.Slide_duration));

            final EditText input = new EditText(this);
            // Preset to 5 seconds to match the default of interval_show.
            input.setText("5");
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            alert.setView(input);
            // The slideshow starts only from this button, which runs on the main thread, so the
            // Handler created in Start_Slide_Show belongs to the main thread.
            alert.setPositiveButton("Start slideshow", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // An empty field keeps 5 s, and a slide stays at least 1 s.
                    try {
                        interval_show = Math.max(1, Integer.parseInt(input.getText().toString()));
                    } catch (NumberFormatException e) {
                    }
                    Start_Slide_Show();
                }
            });
            alert.show();
            // Returning here skips the single-photo load below, because the slideshow thread loads
            // its images itself.
            return;
        }
        else { //Start_Slide_Show_String.equals(" ")

            // Tap-to-zoom: each tap enlarges the image by a quarter, and the back key steps it
            // down again.
            if (Mobil_Or_PC.equals(" ")) {
                ImagePhoto.setClickable(true);
                View.OnClickListener onclickimagephoto1 = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Counted so that onBackPressed knows zooming has started.
                        Siman_First_Time = Siman_First_Time + 1;
                        BitmapDrawable dr_map3;
                        dr_map3 = new BitmapDrawable(getResources(),bitmap);
                        int w = dr_map3.getIntrinsicWidth();
                        int h = dr_map3.getIntrinsicHeight();
                        // jw grows by a factor of 1.25 and jh follows the bitmap's ratio, so an
                        // 800 x 600 bitmap shown at 800 becomes 1000 x 750. The cast truncates, so
                        // widths that don't divide evenly lose a pixel now and then.
                        jw = (int) (jw *1.25);
                        jh = jw * h / w;
                        BitmapDrawable dr_scale3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, jw, jh, true));
                        ImagePhoto.setImageDrawable(dr_scale3);
                        ImagePhoto.requestLayout();
                    }
                };
                ImagePhoto.setOnClickListener(onclickimagephoto1);
            } else { //Main Photoview
                // Button layout: replaces the image-only layout and rebinds ImagePhoto to that
                // layout's view.
                setContentView(R.layout.photoview);
                Button buttonoriginal = findViewById(R.id.buttonoriginal);
                Button buttonwplus = findViewById(R.id.buttonwplus);
                Button buttonwminus = findViewById(R.id.buttonwminus);
                Button buttonadjust = findViewById(R.id.buttonadjust);
                Button buttonadjustwidth = findViewById(R.id.buttonadjustwidth);
                Button buttonadjustheight = findViewById(R.id.buttonadjustheight);
                Button buttonwallpaper = findViewById(R.id.buttonwallpaper);

                ImagePhoto = findViewById(R.id.imagephoto);
                ImagePhoto.setClickable(true);
                // Original: shows the bitmap at its own size, centred, and saves that size into
                // the site entry.
                buttonoriginal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BitmapDrawable dr_scale3;
                        dr_scale3 = new BitmapDrawable(getResources(), bitmap);
                        // Resets jw and jh to the bitmap's own size, so later plus and minus steps
                        // start from it.
                        jw = dr_scale3.getIntrinsicWidth();
                        jh = dr_scale3.getIntrinsicHeight();
                        ImagePhoto.setImageDrawable(dr_scale3);
                        ImagePhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ImagePhoto.requestLayout();
                        String New_Link_Site;
                        SharedPreferences sPrefSite = getSharedPreferences(APP_PREFERENCES_SITE, Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed;
                        ed = sPrefSite.edit();
                            // The size suffix is cut at the first ",W=" and a fresh one is
                            // appended, so an entry carries only one suffix. Example:
                            // "abc,W=800,H=600," becomes "abc,W=1000,H=750,". The trailing comma
                            // is what the loader searches for to end each number.
                            if (Link_Site.contains(",W=")) {
                                New_Link_Site = Link_Site.substring(0, Link_Site.indexOf(",W=")) + ",W=" + jw + ",H=" + jh + ",";
                            } else {
                                New_Link_Site = Link_Site + ",W=" + jw + ",H=" + jh + ",";
                            }
                            ed.putString(Link_Photo, New_Link_Site);
                            // commit writes synchronously, so the size is on disk before the click
                            // handler returns.
                            ed.commit();
                        }
                });

                // Plus: widens the image by 10 px, keeps the bitmap's ratio and saves the result.
                buttonwplus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // Before any size is set, the step starts from the view's laid-out
                            // size. The view reports 0 until it has been measured.
                            if ((jw == 0) & (ImagePhoto.getWidth() > 0)) {
                                jw = ImagePhoto.getWidth();
                                jh = ImagePhoto.getHeight();
                            }
                        jw = jw + 10;
                        BitmapDrawable dr_map3;
                        dr_map3 = new BitmapDrawable(getResources(),bitmap);
                        int w = dr_map3.getIntrinsicWidth();
                        int h = dr_map3.getIntrinsicHeight();

                        // The height follows the ratio with integer division. A width of 810 on an
                        // 800 x 600 bitmap gives 810*600/800 = 607.
                        jh = jw * h / w;
                        String New_Link_Site;
                        SharedPreferences sPrefSite = getSharedPreferences(APP_PREFERENCES_SITE, Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed;
                        ed = sPrefSite.edit();

                            if (Link_Site.contains(",W=")) {
                                New_Link_Site = Link_Site.substring(0, Link_Site.indexOf(",W=")) + ",W=" + jw + ",H=" + jh + ",";
                            } else {
                                New_Link_Site = Link_Site + ",W=" + jw + ",H=" + jh + ",";
                            }
                            ed.putString(Link_Photo, New_Link_Site);
                            ed.commit();

                        // The copy is scaled from the full bitmap each time, so repeated steps
                        // don't compound scaling loss.
                        BitmapDrawable dr_scale3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, jw, jh, true));
                        ImagePhoto.setImageDrawable(dr_scale3);
                        ImagePhoto.requestLayout();
                    }
                });

                // Minus: narrows the image by 10 px and saves the result. The jw > 10 check keeps
                // the width at 1 or more.
                buttonwminus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (jw > 10) {
                            BitmapDrawable dr_map3;
                            dr_map3 = new BitmapDrawable(getResources(),bitmap);
                            int w = dr_map3.getIntrinsicWidth();
                            int h = dr_map3.getIntrinsicHeight();
                            jw = jw - 10;
                            // As with plus, the height follows the ratio. A width of 790 on an 800
                            // x 600 bitmap gives 592.
                            jh = jw * h / w;
                            BitmapDrawable dr_scale3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, jw, jh, true));
                            ImagePhoto.setImageDrawable(dr_scale3);
                            ImagePhoto.requestLayout();
                            String New_Link_Site;
                            SharedPreferences sPrefSite = getSharedPreferences(APP_PREFERENCES_SITE, Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed;
                            ed = sPrefSite.edit();

                                if (Link_Site.contains(",W=")) {
                                    New_Link_Site = Link_Site.substring(0, Link_Site.indexOf(",W=")) + ",W=" + jw + ",H=" + jh + ",";
                                } else {
                                    New_Link_Site = Link_Site + ",W=" + jw + ",H=" + jh + ",";
                                }
                                ed.putString(Link_Photo, New_Link_Site);
                                ed.commit();
                        }
                    }
                });
                // Fit: on a portrait screen the image fills the width, otherwise it fills the
                // height. The ratio is kept and the size is saved.
                buttonadjust.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        int x = outMetrics.widthPixels;
                        int y = outMetrics.heightPixels;
                        BitmapDrawable dr_map3;
                        dr_map3 = new BitmapDrawable(getResources(),bitmap);
                        int w = dr_map3.getIntrinsicWidth();
                        int h = dr_map3.getIntrinsicHeight();

                        // Example: a 1080 x 2340 screen and an 800 x 600 bitmap give 1080 x 810. A
                        // 2340 x 1080 screen gives 1440 x 1080.
                        if (x < y
                        ) {
                            jw = x;
                            jh = jw * h / w;
                        } else {
                            jh = y;
                            jw = jh * w / h;
                        }
                        BitmapDrawable dr_scale3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, jw, jh, true));
                        ImagePhoto.setImageDrawable(dr_scale3);
                        ImagePhoto.requestLayout();

                        String New_Link_Site;
                        SharedPreferences sPrefSite = getSharedPreferences(APP_PREFERENCES_SITE, Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed;
                        ed = sPrefSite.edit();

                        if (Link_Site.contains(",W=")) {
                            New_Link_Site = Link_Site.substring(0, Link_Site.indexOf(",W=")) + ",W=" + jw + ",H=" + jh + ",";
                        } else {
                            New_Link_Site = Link_Site + ",W=" + jw + ",H=" + jh + ",";
                        }
                        ed.putString(Link_Photo, New_Link_Site);
                        ed.commit();

                    }
                });
                // Fit width: the image becomes as wide as the screen in either orientation, and it
                // may then be taller than the screen.
                buttonadjustwidth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        int x = outMetrics.widthPixels;
                        int y = outMetrics.heightPixels;

                        BitmapDrawable dr_map3;
                        dr_map3 = new BitmapDrawable(getResources(),bitmap);
                        int w = dr_map3.getIntrinsicWidth();
                        int h = dr_map3.getIntrinsicHeight();

                            jw = x;
                            jh = jw * h / w;


                        BitmapDrawable dr_scale3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, jw, jh, true));
                        ImagePhoto.setImageDrawable(dr_scale3);
                        ImagePhoto.requestLayout();

                        String New_Link_Site;
                        SharedPreferences sPrefSite = getSharedPreferences(APP_PREFERENCES_SITE, Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed;
                        ed = sPrefSite.edit();

                            if (Link_Site.contains(",W=")) {
                                New_Link_Site = Link_Site.substring(0, Link_Site.indexOf(",W=")) + ",W=" + jw + ",H=" + jh + ",";
                            } else {
                                New_Link_Site = Link_Site + ",W=" + jw + ",H=" + jh + ",";
                            }
                            ed.putString(Link_Photo, New_Link_Site);
                            ed.commit();

                    }
                });
                // Fit height: the image becomes as tall as the screen, and it may then be wider
                // than the screen.
                buttonadjustheight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                            Display display = getWindowManager().getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);
                            int x = outMetrics.widthPixels;
                            int y = outMetrics.heightPixels;

                            BitmapDrawable dr_map3;
                            dr_map3 = new BitmapDrawable(getResources(),bitmap);
                            int w = dr_map3.getIntrinsicWidth();
                            int h = dr_map3.getIntrinsicHeight();

                                jh = y;
                                // Example: a screen 2340 px high and an 800 x 600 bitmap give a
                                // width of 2340*800/600 = 3120.
                                jw = jh * w / h;

                            BitmapDrawable dr_scale3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, jw, jh, true));
                            ImagePhoto.setImageDrawable(dr_scale3);
                            ImagePhoto.requestLayout();

                            String New_Link_Site;
                            SharedPreferences sPrefSite = getSharedPreferences(APP_PREFERENCES_SITE, Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed;
                            ed = sPrefSite.edit();

                            if (Link_Site.contains(",W=")) {
                                New_Link_Site = Link_Site.substring(0, Link_Site.indexOf(",W=")) + ",W=" + jw + ",H=" + jh + ",";
                            } else {
                                New_Link_Site = Link_Site + ",W=" + jw + ",H=" + jh + ",";
                            }
                            ed.putString(Link_Photo, New_Link_Site);
                            ed.commit();

                        }

                });
                // Wallpaper: sets the full bitmap, not the scaled copy, as the system wallpaper.
                // It then records that a wallpaper was set, stores the current size and returns to
                // the main screen.
                buttonwallpaper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        WallpaperManager myWallpaperManager = WallpaperManager
                                .getInstance(getApplicationContext());
                        try {
                            myWallpaperManager.setBitmap(bitmap);
                            SharedPreferences.Editor ed_sPrefWallpaper = getSharedPreferences("MyLauncherL", Context.MODE_PRIVATE).edit();
                            // Flag in the launcher store that tells the main screen a wallpaper
                            // was set from here.
                            ed_sPrefWallpaper.putInt("Wallpaper",1);
                            ed_sPrefWallpaper.commit();
                            sPrefCurrentRTMPView = getSharedPreferences(APP_CURRENT_RTMP, Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed;
                            ed = sPrefCurrentRTMPView.edit();
                            // The displayed size is stored alongside the flag so that the main
                            // screen can read it.
                            ed.putInt("jw", jw);
                            ed.putInt("jh", jh);
                            ed.commit();
                            Toast toast = Toast.makeText(getApplicationContext(),"Wallpaper set successfully !!!", Toast.LENGTH_LONG);
                            toast.show();
                            // CLEAR_TOP reuses an existing MainActivity in the task and closes the
                            // screens above it. finish then closes this screen.
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(mainIntent);
                            finish();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        // Remote source: loaded through the download cache. Anything without "://" is a file in
        // the app's files directory.
        if (DATA_STREAM.contains("://")) {
            if (DATA_STREAM.startsWith("https://drive.google.com/file/d/")){
                // The Drive share prefix is 32 characters long, so the file id runs from index 32
                // to the next slash. ".../file/d/ID/view" becomes a direct download link for ID.
                // The link must have a slash after the id.
                DATA_STREAM = "https://drive.google.com/uc?export=download&id=" +DATA_STREAM.substring(32, DATA_STREAM.indexOf("/", 32));
            }

            // Loads only while no size is set; 0 is the field's starting value.
            if (jw == 0) {
                // This fetch runs on the main thread, and getImageBitmap relaxes StrictMode so
                // that it can.
                bitmap = getImageBitmap(DATA_STREAM);
                // A source that can't be loaded closes the screen instead of leaving it blank.
                if (bitmap == null) { photoMissing(); return; }
                if (Link_Site.contains(",W=")) {
                    // Reads the saved size from the digits after ",W=" up to the next comma, and
                    // likewise after ",H=". For "abc,W=1000,H=750," this gives 1000 and 750. The
                    // ",H=" search starts at the beginning of the entry, so the suffix must hold
                    // the first ",H=" in it.
                    jw = Integer.parseInt(Link_Site.substring(Link_Site.indexOf(",W=") + 3, Link_Site.indexOf(",", Link_Site.indexOf(",W=") + 3)));
                    jh = Integer.parseInt(Link_Site.substring(Link_Site.indexOf(",H=") + 3, Link_Site.indexOf(",", Link_Site.indexOf(",H=") + 3)));
                    BitmapDrawable dr_scale3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, jw, jh, true));
                    ImagePhoto.setImageDrawable(dr_scale3);
                } else {
                    // No saved size: the bitmap is shown at its own size, and that size becomes
                    // the current size.
                    BitmapDrawable dr_map = new BitmapDrawable(getResources(), bitmap);
                    jw = dr_map.getIntrinsicWidth();
                    jh = dr_map.getIntrinsicHeight();
                    ImagePhoto.setImageDrawable(dr_map);
                }
            }
        }
            else {
                if (jw == 0) {
                    // Local source: DATA_STREAM names a file in the app's private files directory.
                    String graphicsPath = new File(getFilesDir(), DATA_STREAM).getAbsolutePath();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inDither = true;
                    options.inPurgeable = true;
                    options.inInputShareable = true;
                    options.inTempStorage = new byte[16 * 1024];
                    // RGB_565 uses 2 bytes per pixel instead of 4, at the cost of alpha and colour
                    // depth.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                    // decodeFile returns null for a missing or undecodable file, and photoMissing
                    // handles that case.
                    bitmap = BitmapFactory.decodeFile(graphicsPath, options);
                    if (bitmap == null) { photoMissing(); return; }

                    if (Link_Site.contains(",W=")) {
                        jw = Integer.parseInt(Link_Site.substring(Link_Site.indexOf(",W=") + 3, Link_Site.indexOf(",", Link_Site.indexOf(",W=") + 3)));
                        jh = Integer.parseInt(Link_Site.substring(Link_Site.indexOf(",H=") + 3, Link_Site.indexOf(",", Link_Site.indexOf(",H=") + 3)));
                        BitmapDrawable dr_scale3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, jw, jh, true));
                        ImagePhoto.setImageDrawable(dr_scale3);
                    } else {
                        BitmapDrawable dr_map = new BitmapDrawable(getResources(), bitmap);
                        jw = dr_map.getIntrinsicWidth();
                        jh = dr_map.getIntrinsicHeight();

                        ImagePhoto.setImageDrawable(dr_map);
                    }

                }
            }

    }

    // Treated as a photo if it has an image extension or a known photo host, and does not start
    // with "Media". The main screen opens its entries by the same rule.
    static boolean isPhoto(String key) {
        // The extension and host tests ignore case, but the "Media" test uses the key as it is.
        String lower = key.toLowerCase();
        return (lower.endsWith(".jpg") || lower.endsWith(".png") || lower.endsWith(".gif") || lower.endsWith(".tif")
                || lower.endsWith(".bmp") || lower.contains("//instagram.f") || lower.startsWith("https://drive.google.com/"))
                && !key.startsWith("Media");
    }

    // A photo that can't be had closes the viewer, saying which.
    private void photoMissing() {
        // The toast uses the application context, so it stays visible after finish closes the
        // screen.
        Toast.makeText(getApplicationContext(), "No photo at " + DATA_STREAM, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Returns the image for a URL. The first call downloads it into a JPEG cache file named after
     * the URL, and later calls read that file. It returns null when neither the download nor the
     * cache yields a picture. It is called from the main thread in onCreate and from the slideshow
     * thread.
     */
    private Bitmap getImageBitmap(String url) {
        Bitmap b =null ;

        // Below Android 10 the cache sits under the shared external storage root. From Android 10
        // on it sits under the app's own external files directory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            sdDir = Environment.getExternalStorageDirectory();
            folder = Environment.getExternalStorageDirectory().toString();
            folder_download = folder + "/Download";

        }
        else {
            sdDir = getApplicationContext().getExternalFilesDir(null);
            folder= getApplicationContext().getExternalFilesDir(null).toString();
            folder_download = folder+ "/Download";

        }
        Log.d("folder","1*"+folder+"*");


        // Creates the cache folder on first use; mkdirs also creates any missing parent folders.
        File ensureThumbnailsExist = new File(folder+"/My_Links_Images");
        if (!ensureThumbnailsExist.exists()) {
            ensureThumbnailsExist.mkdirs();
        }

        Log.d("FFF","Input "+url);
        String Output =url+".jpg";
        String[] str = {";","&","^","|","\\","?","*","<","\"",":", ">","/"};

        int i = 0;
        while (i < str.length) {
            Output=Output.replace(str[i],"_");
            i++;
        }
        Log.d("FFF","Output"+Output);
        File MY_MAIN_PICTURE_FILE = new File(folder+"/My_Links_Images",Output);
        // A cache hit skips the network entirely. There is no expiry, so a changed remote image
        // keeps its old cached copy.
        if (!MY_MAIN_PICTURE_FILE.exists()) {
            Log.d("FFF", "MAIN Not EXISTS Output" + Output);

            // Allows network access on the calling thread, which is the main thread when the call
            // comes from onCreate. The relaxed policy stays in force for that thread afterwards.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            try {
                URL  newurl = new URL(url);
                URLConnection conn = newurl.openConnection();
                    conn.connect();

                InputStream is = conn.getInputStream();

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                // Decodes straight from the connection stream. decodeStream returns null for data
                // that isn't an image.
                b = BitmapFactory.decodeStream(is, null, options);

                // Only a decoded picture is cached.
                if (b != null) try (FileOutputStream out = new FileOutputStream(MY_MAIN_PICTURE_FILE)) {
                    // The image is re-encoded as JPEG at quality 100 whatever its source format,
                    // so any transparency is lost in the cached copy.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                catch (IOException e1) {
                    e1.printStackTrace();
                }

                is.close();

            } catch (IOException e2) {

                // Network and URL errors are logged, and the method then returns null.
                Log.e("URL BITMAP ERROR ","Error getting bitmap", e2);

            }
            Log.d("FFF","STOP LOAD FROM URL Output"+Output);

        }
        else  //MAIN IS EXISTS
        {

            Log.d("FFF","MAIN EXISTS Output"+Output);
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                // Decodes the cached JPEG. A corrupt file yields null, which callers treat as a
                // missing photo.
                b = BitmapFactory.decodeFile(MY_MAIN_PICTURE_FILE.getCanonicalPath(),options);            }
            catch (IOException e2) {
                Toast toast=Toast.makeText(getApplicationContext(),"Oshibka otkritia ftoplay1",Toast.LENGTH_LONG);
                toast.show();
                e2.printStackTrace();
            }
            Log.d("FFF","STOP LOAD FROM FILE Output"+Output);

        }

        return b;
    }



    /**
     * Starts a worker thread that walks the sorted site list until the activity is destroyed. For
     * each image it prepares dr_scale3, jw, jh and Caption_Photo, posts message 1, then sleeps
     * interval_show seconds.
     * Audio entries play in the background through Start_Media.
     */
    private void Start_Slide_Show() {

        // The Handler is created on the thread that calls Start_Slide_Show, which is the main
        // thread from the dialog button. handleMessage therefore runs there and may update views.
        Handler slideHandler = new Handler() {
            public void handleMessage(Message msg) {
                // Message 1 shows dr_scale3 with Caption_Photo as the title, then pans the image
                // according to which of its sides exceed the screen.
                if (msg.what == 1) {   //set image
                    setTitle(Caption_Photo);
                    ImagePhoto.setImageDrawable(dr_scale3);
                    ImagePhoto.requestLayout();

                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    int x = outMetrics.widthPixels;
                    int y = outMetrics.heightPixels;

                    // Both sides larger than the screen: six moves of interval_show*100 ms each,
                    // one after another. Their offsets add up in the set: left by the spare width,
                    // up by the spare height, back right, back down, then half left and half up,
                    // where the image stays. With 5 s slides and 420 px of spare width, each move
                    // lasts 500 ms.
                    if ((jw > x) & (jh > y)) {

                        TranslateAnimation animation = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, -(float) (jw - x),
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f);
                        animation.setDuration(interval_show * 100);
                        animation.setFillAfter(true);
                        animation.setStartOffset(0);
                        animation.setRepeatCount(0);

                        TranslateAnimation animation2 = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, -(float) (jh - y));
                        animation2.setDuration(interval_show * 100);
                        animation2.setFillAfter(true);
                        animation2.setStartOffset(interval_show * 100);
                        animation2.setRepeatCount(0);

                        TranslateAnimation animation4 = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, (float) (jw - x),
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f);
                        animation4.setDuration(interval_show * 100);
                        animation4.setFillAfter(true);
                        animation4.setStartOffset(interval_show * 200);
                        animation4.setRepeatCount(0);

                        TranslateAnimation animation5 = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, (float) (jh - y));
                        animation5.setDuration(interval_show * 100);
                        animation5.setFillAfter(true);
                        animation5.setStartOffset(interval_show * 300);
                        animation5.setRepeatCount(0);

                        TranslateAnimation animation6 = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, -(float) ((jw - x)*0.5),
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f);
                        animation6.setDuration(interval_show * 100);
                        animation6.setFillAfter(true);
                        animation6.setStartOffset(interval_show * 400);
                        animation6.setRepeatCount(0);

                        TranslateAnimation animation7 = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, -(float) ((jh - y)*0.5));
                        animation7.setDuration(interval_show * 100);
                        animation7.setFillAfter(true);
                        animation7.setStartOffset(interval_show * 500);
                        animation7.setRepeatCount(0);

                        // true shares one interpolator across the moves. fillAfter keeps the final
                        // offset once the set ends.
                        android.view.animation.AnimationSet animation_set = new android.view.animation.AnimationSet(true);
                        animation_set.addAnimation(animation);
                        animation_set.addAnimation(animation2);
                        animation_set.addAnimation(animation4);
                        animation_set.addAnimation(animation5);
                        animation_set.addAnimation(animation6);
                        animation_set.addAnimation(animation7);
                        animation_set.setFillAfter(true);

                        ImagePhoto.setAnimation(animation_set);

                    } else if (jw > x) {

                        // Only wider than the screen: four moves of interval_show*250 ms each,
                        // going left, right, left and right. Together they fill the whole slide
                        // time and end where they started.
                        TranslateAnimation animation = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, -(float) (jw - x),
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f);
                        animation.setDuration(interval_show * 250);
                        animation.setFillAfter(true);
                        animation.setStartOffset(0);
                        animation.setRepeatCount(0);

                        TranslateAnimation animation2 = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, (float) (jw - x),
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f);
                        animation2.setDuration(interval_show * 250);
                        animation2.setFillAfter(true);
                        animation2.setStartOffset(interval_show * 250);
                        animation2.setRepeatCount(0);

                        TranslateAnimation animation3 = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, -(float) (jw - x),
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f);
                        animation3.setDuration(interval_show * 250);
                        animation3.setFillAfter(true);
                        animation3.setStartOffset(interval_show * 500);
                        animation3.setRepeatCount(0);

                        TranslateAnimation animation4 = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, (float) (jw - x),
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f);
                        animation4.setDuration(interval_show * 250);
                        animation4.setFillAfter(true);
                        animation4.setStartOffset(interval_show * 750);
                        animation4.setRepeatCount(0);

                        android.view.animation.AnimationSet animation_set = new android.view.animation.AnimationSet(true);

                        animation_set.addAnimation(animation);
                        animation_set.addAnimation(animation2);
                        animation_set.addAnimation(animation3);
                        animation_set.addAnimation(animation4);
                        animation_set.setFillAfter(true);

                        ImagePhoto.setAnimation(animation_set);

                    } else if (jh > y) {

                        // Only taller than the screen: the same four-step pattern, run vertically.
                        TranslateAnimation animation = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, -(float) (jh - y));
                        animation.setDuration(interval_show * 250);
                        animation.setFillAfter(true);
                        animation.setStartOffset(0);
                        animation.setRepeatCount(0);

                        TranslateAnimation animation2 = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, (float) (jh - y));
                        animation2.setDuration(interval_show * 250);
                        animation2.setFillAfter(true);
                        animation2.setStartOffset(interval_show * 250);
                        animation2.setRepeatCount(0);

                        TranslateAnimation animation3 = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, -(float) (jh - y));
                        animation3.setDuration(interval_show * 250);
                        animation3.setFillAfter(true);
                        animation3.setStartOffset(interval_show * 500);
                        animation3.setRepeatCount(0);

                        TranslateAnimation animation4 = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, (float) (jh - y));
                        animation4.setDuration(interval_show * 250);
                        animation4.setFillAfter(true);
                        animation4.setStartOffset(interval_show * 750);
                        animation4.setRepeatCount(0);

                        android.view.animation.AnimationSet animation_set = new android.view.animation.AnimationSet(true);

                        animation_set.addAnimation(animation);
                        animation_set.addAnimation(animation2);
                        animation_set.addAnimation(animation3);
                        animation_set.addAnimation(animation4);
                        animation_set.setFillAfter(true);

                        ImagePhoto.setAnimation(animation_set);

                    } else {

                        // The image fits on screen: a zero move lasting the full slide time, so
                        // the image stays in place.
                        TranslateAnimation animation = new TranslateAnimation(
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f,
                                TranslateAnimation.ABSOLUTE, 0.0f);
                        animation.setDuration(interval_show * 1000);
                        animation.setFillAfter(true);
                        animation.setStartOffset(0);
                        animation.setRepeatCount(0);


                        android.view.animation.AnimationSet animation_set = new android.view.animation.AnimationSet(true);

                        animation_set.addAnimation(animation);
                        animation_set.setFillAfter(true);

                        ImagePhoto.setAnimation(animation_set);
                    }

                }
                // Message 3 shows an end-of-slideshow toast, and message 5 closes the screen.
                if (msg.what == 3) {

                    Toast toast = Toast.makeText(getApplicationContext(), "Slideshow ended successfully !!!", Toast.LENGTH_LONG);
                    toast.show();
                }
                if (msg.what == 5) {
                    finish();
                }
            }
        };





                        // The worker thread builds the key order and the audio list, starts the
                        // audio, then loops over the slides until the activity is destroyed.
                        // Loading and sleeping happen here so that the main thread stays free.
                        new Thread(new Runnable() {
                            public void run() {
                                audioLinks = new ArrayList<String>();
                                siteKeys = new ArrayList<String>();
                                String key = "";
                                SharedPreferences sPrefSite = getSharedPreferences(APP_PREFERENCES_SITE, Context.MODE_PRIVATE);
                                // A new player is assigned to the static field, replacing any
                                // earlier reference.
                                mediaPlayer = new MediaPlayer();

                                // Every key of the site store becomes a candidate slide or audio
                                // source.
                                Map<String, ?> map = sPrefSite.getAll();
                                for (Map.Entry<String, ?> entry : map.entrySet()) {
                                    key = entry.getKey();
                                    siteKeys.add(key.toString());
                                }


                                Collections.sort(siteKeys, new Comparator<String>() {
                                    public int compare(String arg0, String arg1) {

                                        if ((arg0.equals("Start http://Saved screens")) & (arg1.equals("My_Links_Trial"))) return 1;
                                        if ((arg1.equals("Start http://Saved screens")) & (arg0.equals("My_Links_Trial"))) return -1;

                                        if (arg0.equals("My_Links_Trial")) return -1;
                                        if (arg0.equals("Start http://Saved screens")) return -1;
                                        if (arg1.equals("My_Links_Trial")) return 1;
                                        if (arg1.equals("Start http://Saved screens")) return 1;
                                        if ((arg0.contains("://")) & !(arg1.contains("://"))) return 1;
                                        if ((arg1.contains("://")) & !(arg0.toString().contains("://"))) return -1;
                                        String compareOperandA = sPrefCaption.getString(arg0, "***");
                                        String compareOperandB = sPrefCaption.getString(arg1, "***");

                                        if (arg0.startsWith("Media ") | arg0.startsWith("Mediav") | arg0.startsWith("MediaP") | arg0.startsWith("MediaA") | arg0.startsWith("Medias") | arg0.startsWith("YouTub")  | arg0.startsWith("http:/")  | arg0.startsWith("https:") ) {
                                            compareOperandA = arg0.toString().substring(0, 6) + sPrefCaption.getString(arg0, "***");
                                        }
                                        if (arg1.startsWith("Media ") | arg1.startsWith("Mediav") | arg1.startsWith("MediaP") | arg1.startsWith("MediaA") | arg1.startsWith("Medias") | arg1.startsWith("YouTub")  | arg1.startsWith("http:/")  | arg1.startsWith("https:") ) {
                                            compareOperandB = arg1.substring(0, 6) + sPrefCaption.getString(arg1, "***");
                                        }

                                        return compareOperandA.compareToIgnoreCase(compareOperandB);
                                    }
                                });

                                String Image_Photo_Caption = "" ;
                                String Link_Site1 = "" ;

                                // Collects audio in sorted order. MediaA keys name a file in the
                                // app's files directory, taken from after the last slash. "Media "
                                // keys carry their source after the six-character prefix. http
                                // keys with an audio extension are played as they are.
                                for (int i = 0; i < siteKeys.size(); i++) {
                                    if (siteKeys.get(i).startsWith("MediaA")) {
                                        String Current_Audio_File = siteKeys.get(i).substring(siteKeys.get(i).lastIndexOf("/")+1);
                                        File Exist_Audio_File_Name_Path = new File(getFilesDir(), Current_Audio_File);
                                        try {
                                            String audioPath =  Uri.parse("file://"+ Exist_Audio_File_Name_Path.getCanonicalPath()).toString();
                                            audioLinks.add(audioPath);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (siteKeys.get(i).startsWith("Media ")) {
                                        audioLinks.add(siteKeys.get(i).substring(6));
                                    }
                                    if (siteKeys.get(i).startsWith("http") & (siteKeys.get(i).endsWith(".mp3") | siteKeys.get(i).endsWith(".aa") | siteKeys.get(i).endsWith(".aac") | siteKeys.get(i).endsWith(".amr") | siteKeys.get(i).endsWith(".ape") | siteKeys.get(i).endsWith(".asf") | siteKeys.get(i).endsWith(".cda") | siteKeys.get(i).endsWith(".flac")
                                            | siteKeys.get(i).endsWith(".lav") | siteKeys.get(i).endsWith(".mp3") | siteKeys.get(i).endsWith(".mt9") | siteKeys.get(i).endsWith(".ogg") | siteKeys.get(i).endsWith(".voc") | siteKeys.get(i).endsWith(".wav")
                                            | siteKeys.get(i).endsWith(".wma") | siteKeys.get(i).endsWith(".midi")  )) {
                                        audioLinks.add(siteKeys.get(i));
                                    }

                                }

                                // Starts looping playback of the collected audio before the first
                                // slide; with no audio it does nothing.
                                Start_Media("*STOP*");

                                // Repeats the list until the activity is destroyed.
                                while (!isDestroyed()) {
                                    boolean shown = false;
                                    // isDestroyed is checked for each entry, so the thread stops
                                    // after at most one more slide once the activity goes away.
                                    for (int i = 0; i < siteKeys.size() && !isDestroyed(); i++) {
                                        Log.d("PHOTOVIEW",i+siteKeys.get(i));


                                        // Keys of six characters or fewer are skipped. The MediaP
                                        // branch reads the key from index 6 on.
                                        if (siteKeys.get(i).length() > 6) {
                                            Image_Photo_Caption =siteKeys.get(i);

                                            Link_Site1 = sPrefSite.getString(siteKeys.get(i), "***");
                                            Log.d("PHOTOVIEW",i+"Link_Site1="+Link_Site1);
                                            // The caption falls back to the key itself.
                                            Caption_Photo = sPrefCaption.getString(siteKeys.get(i), siteKeys.get(i));
                                            Log.d("PHOTOVIEW",i+"Caption_Photo="+Caption_Photo);
                                            if (isPhoto(siteKeys.get(i))) { //if photo

                                                String Caption_Current_Photo ;
                                                String DATA_STREAM_new ;

                                                 Caption_Current_Photo = siteKeys.get(i);
                                                DATA_STREAM_new = siteKeys.get(i);
                                                // Same Drive rewrite as in onCreate, but here the
                                                // prefix is matched ignoring case.
                                                if (siteKeys.get(i).toLowerCase().startsWith("https://drive.google.com/file/d/")) {
                                                    DATA_STREAM_new ="https://drive.google.com/uc?export=download&id=" +siteKeys.get(i).substring(32, siteKeys.get(i).indexOf("/", 32));
                                                }
                                                // Cleared first, so a failed load leaves null and
                                                // not the previous slide's image.
                                                bitmap= null;
                                                bitmap= getImageBitmap(DATA_STREAM_new);
                                                if (bitmap != null) {
                                                    shown = true;


                                                    // A saved size wins, otherwise the image's own size
                                                    // is used. The fields are set before message 1 is
                                                    // sent because the Handler reads them when the
                                                    // message runs.
                                                    if (Link_Site1.contains(",W=")) {
                                                        jw = Integer.parseInt(Link_Site1.substring(Link_Site1.indexOf(",W=") + 3, Link_Site1.indexOf(",", Link_Site1.indexOf(",W=") + 3)));
                                                        jh = Integer.parseInt(Link_Site1.substring(Link_Site1.indexOf(",H=") + 3, Link_Site1.indexOf(",", Link_Site1.indexOf(",H=") + 3)));
                                                        dr_scale3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, jw, jh, true));
                                                        // The thread then sleeps for the slide time. This
                                                        // gives the main thread that time to show this slide
                                                        // before the fields change again.
                                                        slideHandler.sendEmptyMessage(1);
                                                        try {
                                                          TimeUnit.SECONDS.sleep(interval_show);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else {
                                                        dr_scale3 = new BitmapDrawable(getResources(), bitmap);
                                                        jw = dr_scale3.getIntrinsicWidth();
                                                        jh = dr_scale3.getIntrinsicHeight();
                                                        slideHandler.sendEmptyMessage(1);
                                                        try {
                                                            TimeUnit.SECONDS.sleep(interval_show);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }

                                            }
                                            else if (siteKeys.get(i).startsWith("MediaP")) {
                                                // MediaP entries show the catalog picture whose
                                                // number is stored for the part of the key after the
                                                // prefix.
                                                Log.d("PHOTOVIEW",i+"MediaP="+siteKeys.get(i));
                                                int Top = 9999;
                                                SharedPreferences sPrefTop = getSharedPreferences(APP_PREFERENCES_CATALOG_RADIO_IMAGE, Context.MODE_PRIVATE);
                                                // 9999 is the default and means no picture number is
                                                // stored. A stored number n selects the file
                                                // "L<n>.JPG" in the app's files directory.
                                                Top = sPrefTop.getInt(siteKeys.get(i).substring(6), 9999);
                                                if (Top < 9999) {
                                                    String Current_JPG_File = "L" + Top + ".JPG";

                                                    Log.d("FAILJPG", Current_JPG_File);
                                                    String graphicsPath = new File(getFilesDir(), Current_JPG_File).getAbsolutePath();
                                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                                    options.inDither = true;
                                                    options.inPurgeable = true;
                                                    options.inInputShareable = true;
                                                    options.inTempStorage = new byte[16 * 1024];
                                                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                                                    bitmap = BitmapFactory.decodeFile(graphicsPath, options);
                                                    // An unreadable picture moves on to the next entry
                                                    // without waiting.
                                                    if (bitmap == null) continue;
                                                    shown = true;

                                                    // Same saved-size rule as for photos: the suffix in
                                                    // the site entry overrides the picture's own size.
                                                    if (Link_Site1.contains(",W=")) {
                                                         jw = Integer.parseInt(Link_Site1.substring(Link_Site1.indexOf(",W=") + 3, Link_Site1.indexOf(",", Link_Site1.indexOf(",W=") + 3)));
                                                         jh = Integer.parseInt(Link_Site1.substring(Link_Site1.indexOf(",H=") + 3, Link_Site1.indexOf(",", Link_Site1.indexOf(",H=") + 3)));
                                                        dr_scale3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, jw, jh, true));
                                                        if (dr_scale3 ==null) { Log.d("FAILJPG", "1 dr_scale3 == null") ;}

                                                        Log.d("FAILJPG", "1 SEND 1");
                                                        slideHandler.sendEmptyMessage(1);
                                                        try {
                                                            TimeUnit.SECONDS.sleep(interval_show);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else {
                                                        dr_scale3 = new BitmapDrawable(getResources(), bitmap);
                                                        if (dr_scale3 ==null) { Log.d("FAILJPG", "2 dr_scale3 == null") ;}
                                                         jw = dr_scale3.getIntrinsicWidth();
                                                         jh = dr_scale3.getIntrinsicHeight();
                                                        Log.d("FAILJPG", "2 SEND 1");
                                                        slideHandler.sendEmptyMessage(1);
                                                        try {
                                                            TimeUnit.SECONDS.sleep(interval_show);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }
                                        }


                                    }
                                    // A pass with no picture waits a slide time instead of spinning.
                                    if (!shown) SystemClock.sleep(interval_show * 1000L);
                                }
                            }
                        }).start();

    }

    /**
     * Plays audioLinks in order and loops back to the start. Nothing happens when the list is empty.
     */
    void Start_Media(String  Link_Site)  {
        // Network sources may be opened from this thread, so StrictMode is relaxed for it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // trackIndex is the index of the next track to load, so after the first setDataSource it is 1.
        trackIndex = 0;
        if (audioLinks.size() > 0) {
            try {
                // reset puts the player in the idle state that setDataSource requires.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioLinks.get(trackIndex).toString());
                // If setDataSource throws, the index is not advanced. prepareAsync below then
                // fails with an IllegalStateException that is caught, and playback does not start.
                trackIndex = trackIndex + 1;
            } catch (IllegalArgumentException e) {
            } catch (SecurityException e) {
            } catch (IllegalStateException e) {
            } catch (IOException e) {
            }
            // Returning false leaves every info event unhandled.
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    return false;
                }
            });
            mediaPlayer.setScreenOnWhilePlaying(true);
            // Returning true marks the error as handled, and MediaPlayer then does not call the
            // completion listener. An error therefore stops the loop on that track.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return true;
                }
            });
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener(){  //getting buffering %
                public void onBufferingUpdate(MediaPlayer mp, int percent){
                    int current;
                    if(percent<0||percent>100){
                        current=Math.abs(percent)-1;
                        Math.round(current * 100.0 / Integer.MAX_VALUE);
                    }

                }
            });

            // Each finished track loads the next one and wraps to the first after the last. With 3
            // links, loads go 0, 1, 2, 0 and so on, and trackIndex holds the next one to load. A
            // track whose source fails to load ends playback.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.reset();
                    if (trackIndex >= audioLinks.size()) {
                        trackIndex = 0;
                    }
                    try {
                        mp.setDataSource(audioLinks.get(trackIndex).toString());
                        try {
                            mp.prepareAsync();
                            trackIndex = trackIndex + 1;
                        } catch (IllegalStateException e) {
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Playback starts only when asynchronous preparation finishes, both for the first
            // track and for each one after it.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            try {
                // Prepares the first track without blocking, and onPrepared then starts it.
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
            }
        }
    }


    /**
     * Passes configuration changes on to Activity without handling them here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
