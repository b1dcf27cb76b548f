/*
 * Tests of the viewers and actions the main screen opens for its entries: a photo viewer with
 * zoom, saved size and wallpaper; a slideshow with audio; video; a YouTube playlist and filter;
 * plain links; saved screens; the menu; the gradient chooser; and an HTML copy of the screen. A
 * local HttpServer on a free port serves two PNGs and one non-picture; it is started before each
 * test and stopped after it. entry writes an address and its caption to the stores. open builds
 * MainActivity, taps the captioned button, checks which viewer class the resulting intent names,
 * then builds that viewer from it.
 */
package my_links.my_links_trial;

import static my_links.my_links_trial.MainScreenTest.button;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set in servePhotos before each test; photo reads its port.
     */
    private HttpServer server;

    // Serves /a.png (40x20), /b.png (30x30) and /c.png, which is no picture, on 127.0.0.1.
    @Before
    public void servePhotos() throws Exception {
        // Port 0 lets the system choose a free port; backlog 0 uses the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Sends status 200 and a five-byte text body, which does not decode as an image.
        server.createContext("/c.png", exchange -> {
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("text!".getBytes());
            exchange.close();
        });
        // The PNG bytes are encoded once per size; the 40x20 one is served at /a.png and the 30x30
        // one at /b.png.
        for (final int[] size : new int[][]{{40, 20}, {30, 30}}) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            final byte[] body = png.toByteArray();
            server.createContext(size[0] == 40 ? "/a.png" : "/b.png", exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
    }

    @After
    public void stopServer() {
        // Zero delay: the server stops without waiting for open exchanges.
        server.stop(0);
    }

    private String photo(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    private SharedPreferences store(String name) {
        return app.getSharedPreferences(name, 0);
    }

    /**
     * Key and value are separate, since some entries use a prefixed key for a plain address, as
     * the video test does.
     */
    private void entry(String key, String value, String caption) {
        store("MyLauncherL").edit().putString(key, value).commit();
        store("MyLauncherCaption").edit().putString(key, caption).commit();
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Taps the entry shown as caption and starts what the main screen then opens.
    private <T extends Activity> T open(Class<T> viewer, String caption, boolean longPress) {
        MainActivity main = main();
        if (longPress) {
            button(main, caption).performLongClick();
        } else {
            button(main, caption).performClick();
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        // Fails if the tap opened any other class than the expected viewer.
        assertEquals(viewer.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(viewer, next).setup().get();
    }

    private int shownWidth(Activity activity, int id) {
        // The drawable's intrinsic width: 40 for a.png as served, 50 once zoomed or saved at 50.
        return ((ImageButton) activity.findViewById(id)).getDrawable().getIntrinsicWidth();
    }

    @Test
    public void photoTapZoomsAndBackShrinks() {
        entry(photo("a.png"), photo("a.png"), "Sea");
        // A short tap opens the image in imagephoto1; tapping it zooms from 40 to 50 wide, the
        // first Back shrinks it to 40 without finishing, and the second Back finishes the viewer.
        PHOTOView view = open(PHOTOView.class, "Sea", false);
        assertEquals("Sea", view.getTitle());
        assertEquals(40, shownWidth(view, R.id.imagephoto1));
        view.findViewById(R.id.imagephoto1).performClick();
        assertEquals(50, shownWidth(view, R.id.imagephoto1));
        view.onBackPressed();
        assertEquals(40, shownWidth(view, R.id.imagephoto1));
        assertFalse(view.isFinishing());
        view.onBackPressed();
        assertTrue(view.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoButtonsSaveTheSizeAndSetTheWallpaper() {
        String key = photo("a.png");
        entry(key, key, "Sea");
        store("MyLauncherSite").edit().putString(key, "Sea site").commit();
        PHOTOView view = open(PHOTOView.class, "Sea", true);
        view.findViewById(R.id.buttonwplus).performClick();
        // 40x20 scaled to width 50 keeps its 2:1 ratio, so the height is 25; the size is appended
        // to the existing site text.
        assertEquals("Sea site,W=50,H=25,", store("MyLauncherSite").getString(key, null));

        view = open(PHOTOView.class, "Sea", true);
        // Reopened, the picture uses the saved 50-pixel width.
        assertEquals(50, shownWidth(view, R.id.imagephoto));
        view.findViewById(R.id.buttonwallpaper).performClick();
        // Wallpaper sets the int flag to 1, returns to MainActivity and finishes the viewer.
        assertEquals(1, store("MyLauncherL").getInt("Wallpaper", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());
        assertTrue(view.isFinishing());

        // A link that gives no picture closes the viewer.
        entry(photo("c.png"), photo("c.png"), "Sand");
        // Even with a saved size, the viewer finishes when the address gives no picture.
        store("MyLauncherSite").edit().putString(photo("c.png"), "Sand site,W=50,H=25,").commit();
        assertTrue(open(PHOTOView.class, "Sand", true).isFinishing());
    }

    /**
     * Setup shows a dialog whose view is an EditText for the interval; the given text is typed
     * there and the positive button pressed.
     */
    private PHOTOView slideshow(ActivityController<PHOTOView> controller, String seconds) {
        PHOTOView view = controller.setup().get();
        AlertDialog interval = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(interval).getView()).setText(seconds);
        interval.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return view;
    }

    /**
     * True while any thread is running code of a nested or anonymous class of PHOTOView, which is
     * how the test tells that the slideshow is still working.
     */
    private static boolean slideshowRuns() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().startsWith(PHOTOView.class.getName() + "$")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void slideshowShowsTheSitePhotosInTurn() throws Exception {
        String song = photo("song.mp3");
        // Registers a 60000 ms duration with no preparation delay, so ShadowMediaPlayer can
        // prepare the song's address.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // A radio entry whose picture is missing is passed over.
        store("MyLauncherCatalogRadioImage").edit().putInt("Radio", 3).commit();
        // Site texts mark which photos, radio picture and audio belong to the slideshow; the
        // captions become the titles.
        store("MyLauncherSite").edit().putString(photo("a.png"), "").putString(photo("b.png"), "")
                .putString("MediaPRadio", ",W=50,H=25,").putString("Media " + song, "").commit();
        store("MyLauncherCaption").edit().putString(photo("a.png"), "First").putString(photo("b.png"), "Second").commit();
        MainActivity main = main();
        // Menu item 3 starts the slideshow; its intent is reused for both runs below.
        shadowOf(main).clickMenuItem(3);
        Intent start = shadowOf(main).getNextStartedActivity();
        // An empty interval keeps five seconds.
        ActivityController<PHOTOView> controller = Robolectric.buildActivity(PHOTOView.class, start);
        assertEquals(5, slideshow(controller, "").interval_show);
        // The first run is torn down before a second viewer is built from the same intent.
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(PHOTOView.class, start);
        PHOTOView view = slideshow(controller, "1");
        for (String caption : new String[]{"First", "Second"}) {
            long end = System.currentTimeMillis() + 10000;
            // The slideshow changes pictures in real time, so the loop sleeps 20 ms and idles the
            // main looper to run the posted title change, giving up after 10 seconds per caption.
            while (!caption.contentEquals(view.getTitle()) && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(caption, view.getTitle());
        }
        // The audio plays until Back, which ends it and the slideshow.
        MediaPlayer player = PHOTOView.mediaPlayer;
        assertTrue(player.isPlaying());
        view.onBackPressed();
        // Back releases the player, which puts it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(view.isFinishing());
        controller.pause().stop().destroy();
        // The slideshow's thread ends on its own, so the test waits up to 10 seconds of real time
        // for it.
        long end = System.currentTimeMillis() + 10000;
        while (slideshowRuns() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertFalse(slideshowRuns());
    }

    @Test
    public void videoEntryPlaysItsAddressAndExitReturnsToTheMainScreen() {
        // The "Mediav" key prefix sends this entry to RTMPView, which stores its address as the
        // current video.
        entry("Mediavhttps://example.com/video.mp4", "https://example.com/video.mp4", "Video");
        RTMPView view = open(RTMPView.class, "Video", false);
        assertEquals("https://example.com/video.mp4", store("MyLauncherRTMP").getString("Current video", null));
        view.findViewById(R.id.button_exit_screen).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private List<String> playlist(YouTube view) {
        // Reads the private videoIds list of the view's YPlayer through reflection.
        return (List<String>) ReflectionHelpers.getField(ReflectionHelpers.getField(view, "YPlayer"), "videoIds");
    }

    @Test
    public void youTubePlaylistStartsAtTheTappedVideo() {
        entry("YouTub://a", "YouTub://a", "Alpha");
        entry("YouTub://b", "YouTub://b", "Beta");
        entry("YouTub://c", "YouTub://c", "Gamma");
        YouTube view = open(YouTube.class, "Beta", false);
        // The list starts at the tapped video and wraps around: tapping b gives b, c, a.
        assertEquals(List.of("b", "c", "a"), playlist(view));
        assertEquals("Beta", view.getTitle());
    }

    @Test
    public void youTubeFilterKeepsTheVideosWhoseCaptionMatches() {
        entry("YouTub://a", "YouTub://a", "Alpha");
        entry("YouTub://b", "YouTub://b", "Beta");
        entry("YouTub://c", "YouTub://c", "alphabet");
        // Filter=ALPHA keeps Alpha and alphabet regardless of case and drops Beta; the store is
        // emptied once read.
        store("MyLauncherYouTube").edit().putString("Current video", "a").putString("Filter video", "Filter=ALPHA").commit();
        YouTube view = Robolectric.buildActivity(YouTube.class).setup().get();
        assertEquals(List.of("a", "c"), playlist(view));
        assertTrue(store("MyLauncherYouTube").getAll().isEmpty());
    }

    @Test
    public void otherEntriesOpenTheirAddress() {
        entry("https://example.com/", "https://example.com/", "Example");
        MainActivity main = main();
        button(main, "Example").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // A plain https entry becomes an ACTION_VIEW intent carrying that address.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://example.com/", next.getDataString());
    }

    @Test
    public void pickedSavedScreenReplacesTheShownOne() {
        entry("https://example.com/other", "https://example.com/other", "Other");
        MainActivity main = main();
        // The screen holding Other is saved, then the stores are reset to only the saved-screens
        // entry and Orientation.
        main.Save_Screen_To_File_Scr("Other.scr");
        store("MyLauncherL").edit().clear().commit();
        store("MyLauncherCaption").edit().clear().commit();
        entry("Start http://Saved screens", "http://Saved screens", "Saved screens");
        store("MyLauncherL").edit().putString("Orientation", "Vertical").commit();
        main = main();
        button(main, "Saved screens").performClick();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking the first item of the list loads that screen in place of the shown one, while
        // Orientation survives.
        shadowOf(list).clickOnItem(0);
        assertTrue(button(main, "Other") != null);
        assertFalse(store("MyLauncherL").contains("Start http://Saved screens"));
        assertEquals("Vertical", store("MyLauncherL").getString("Orientation", null));
    }

    @Test
    public void menuOpensLanguagesAndColourSchemes() {
        MainActivity main = main();
        // Menu item 1 opens LanguageActivity and item 2 opens FirstMain0001.
        shadowOf(main).clickMenuItem(1);
        assertEquals(LanguageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(2);
        assertEquals(FirstMain0001.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachGradientChoiceSavesTheColoursItShows() {
        Activity colours = Robolectric.buildActivity(FirstMain0001.class).setup().get();
        // Views 5 to 31 are the gradient choices; each click rewrites MyLauncherGradient.
        for (int id = 5; id <= 31; id++) {
            GradientDrawable shown = (GradientDrawable) colours.findViewById(id).getBackground();
            colours.findViewById(id).performClick();
            SharedPreferences gradient = store("MyLauncherGradient");
            // The store holds one entry more than there are colours, so two colours mean three
            // entries; keys "00", "01" and so on index FirstMain0001.ColorList.
            int[] saved = new int[gradient.getAll().size() - 1];
            for (int i = 0; i < saved.length; i++) {
                saved[i] = FirstMain0001.ColorList[Integer.parseInt(gradient.getString(String.format("%02d", i), "09"))];
            }
            assertArrayEquals("button " + id, shown.getColors(), saved);
            // The text colour too.
            int text = FirstMain0001.ColorList[store("MyLauncherL").getInt("FontColor", 0)];
            assertEquals("button " + id, text, ((Button) colours.findViewById(id)).getCurrentTextColor());
        }
    }

    @Test
    public void linkHtmlShowsAnHtmlCopyOfTheScreen() throws Exception {
        // External storage must report mounted for getExternalFilesDir to give a folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(app.getExternalFilesDir(null), "My_Links_Copy_Of_Screens");
        folder.mkdirs();
        // About 2000 characters of text, written as the data file d001.dat.
        String page = "<html><body>" + "My screen ".repeat(200) + "</body></html>";
        try (FileOutputStream out = new FileOutputStream(new File(folder, "d001.dat"))) {
            out.write(page.getBytes());
        }
        LinkHtml view = Robolectric.buildActivity(LinkHtml.class).setup().get();
        File html = new File(folder, "d001.html");
        assertEquals(page, new String(Files.readAllBytes(html.toPath())));
        WebView web = view.findViewById(R.id.webView_linkhtml);
        assertEquals("file://" + html.getPath(), shadowOf(web).getLastLoadedUrl());
        // A link in the page opens in the same view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/"));
        assertEquals("https://example.com/", shadowOf(web).getLastLoadedUrl());

        // With no data file the last copy is shown.
        new File(folder, "d001.dat").delete();
        view = Robolectric.buildActivity(LinkHtml.class).setup().get();
        assertEquals(page, new String(Files.readAllBytes(html.toPath())));
        assertEquals("file://" + html.getPath(), shadowOf((WebView) view.findViewById(R.id.webView_linkhtml)).getLastLoadedUrl());
    }
}
