/*
 * Exercises helper classes under Robolectric: HTTP fetching against a local server, country names
 * taken from the locale and the SIM, HTML highlighting, triangle drawing, the contacts and storage
 * permission helpers, and the helper that makes notification channels and registers receivers.
 * Every test uses the shared application from RuntimeEnvironment. Permissions granted on its
 * shadow stay granted for the rest of that test, so the order of grants inside a test decides
 * which requests are expected. Activities come fresh from activity(), so each one records its own
 * last permission request.
 */
package my_links.my_links_trial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void httpConnectGivesTheBodyOfAnOkAnswerOnly() throws Exception {
        // Port 0 lets the system pick a free port, which the base URL reads back from the server
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "hello\nworld".getBytes();
            // Only /page answers 200; any other path gets 404 with the same body, so the null
            // results below show that a non-OK body is dropped.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/page") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // The trailing newline shows that each line read comes back ending in "\n", so
            // "hello\nworld" returns as "hello\nworld\n".
            assertEquals("hello\nworld\n", HttpConnect.getStringFromUrl(base + "/page"));
            assertNull(HttpConnect.getStringFromUrl(base + "/missing"));
            assertNull(HttpConnect.getResponseFromUrl(base + "/missing"));
        } finally {
            server.stop(0);
        }
        // The socket is closed when the try block ends, so nothing listens on this port and the
        // refused connection must also give null.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        assertNull(HttpConnect.getStringFromUrl("http://127.0.0.1:" + closed + "/page"));
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void countryNamesComeFromTheLocaleAndTheSim() {
        // The fr-rFR qualifier gives the locale country FR, while the SIM code is set in lower
        // case and expected back as upper-case RU; both names are asserted in Russian.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("ru");
        CountryUtil.CountryNames names = CountryUtil.getCountryNamesRu(app);
        assertEquals("FR", names.countryFromLocaleIso);
        assertEquals("Франция", names.countryFromLocaleRu);
        assertEquals("RU", names.countryFromSimIso);
        assertEquals("Россия", names.countryFromSimRu);
    }

    @Test
    @Config(qualifiers = "ru")
    public void countryIsEmptyForALocaleWithoutRegionAndABadSimCode() {
        // The ru qualifier has no region, and the three-letter SIM code is not accepted, so all
        // four fields fall back to the empty string rather than null.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("rus");
        CountryUtil.CountryNames names = CountryUtil.getCountryNamesRu(app);
        assertEquals("", names.countryFromLocaleIso);
        assertEquals("", names.countryFromLocaleRu);
        assertEquals("", names.countryFromSimIso);
        assertEquals("", names.countryFromSimRu);
    }

    @Test
    public void highlighterWrapsFromTheWordToTheEndOfTheSuffix() {
        // The span opens before the first "to" and closes after the first "." that follows it, so
        // "to the shop." is wrapped and " Now." stays outside.
        String prefix = "<span style=\"color:red\">";
        assertEquals("Go " + prefix + "to the shop.</span> Now.",
                HtmlHighlighter.highlightInHtml("Go to the shop. Now.", "to", ".", prefix));
        // With the word absent the text is unchanged; the next line shows the same when no suffix
        // follows the word, and null input gives "".
        assertEquals("Go home", HtmlHighlighter.highlightInHtml("Go home", "shop", ".", prefix));
        assertEquals("Go to the shop", HtmlHighlighter.highlightInHtml("Go to the shop", "to", ".", prefix));
        assertEquals("", HtmlHighlighter.highlightInHtml(null, "to", ".", prefix));

        TextView text = new TextView(app);
        // setHtml renders the markup, so the shown text keeps "home" but loses the b tags.
        HtmlHighlighter.setHtml(text, "Go <b>home</b>");
        assertEquals("Go home", text.getText().toString());
    }

    /**
     * Lays the view out at 100 by 60 and draws it into a bitmap of the same size so single pixels
     * can be checked.
     */
    private Bitmap triangle(TriangleView.Direction direction) {
        TriangleView view = new TriangleView(app);
        view.setDirection(direction);
        view.layout(0, 0, 100, 60);
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void triangleIsRedTowardsItsDirection() {
        Bitmap down = triangle(TriangleView.Direction.DOWN);
        // DOWN: the top edge is red across its width, the apex near the bottom centre is red, and
        // the bottom-left corner stays transparent; LEFT mirrors this with its apex at the left
        // middle.
        assertEquals(Color.RED, down.getPixel(5, 2));
        assertEquals(Color.RED, down.getPixel(50, 55));
        assertEquals(Color.TRANSPARENT, down.getPixel(5, 55));
        Bitmap left = triangle(TriangleView.Direction.LEFT);
        assertEquals(Color.RED, left.getPixel(5, 30));
        assertEquals(Color.RED, left.getPixel(95, 2));
        assertEquals(Color.TRANSPARENT, left.getPixel(5, 2));
    }

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void assertRequested(Activity activity, int requestCode, String... permissions) {
        // Reads the last request recorded by the shadow activity, so each call checks only the
        // most recent request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        assertArrayEquals(permissions, request.requestedPermissions);
    }

    @Test
    public void contactsHelperRequestsOnlyWhatIsMissing() {
        Activity activity = activity();
        // With nothing granted the helper returns false and asks for both permissions under the
        // given code.
        assertFalse(ContactsAccountsPermissionHelper.ensureContactsAndAccounts(activity, 6101));
        assertRequested(activity, 6101, Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        assertFalse(ContactsAccountsPermissionHelper.hasContactsAndAccounts(activity));
        // Once READ_CONTACTS is granted the same call asks only for GET_ACCOUNTS.
        assertFalse(ContactsAccountsPermissionHelper.ensureContactsAndAccounts(activity, 6101));
        assertRequested(activity, 6101, Manifest.permission.GET_ACCOUNTS);

        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        // A new activity is needed because the first one still holds its earlier recorded request;
        // with everything granted, no request is made.
        Activity granted = activity();
        assertTrue(ContactsAccountsPermissionHelper.ensureContactsAndAccounts(granted, 6101));
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    @Test
    public void storageHelperRequestsTheMissingMediaPermissions() {
        Activity activity = activity();
        // Images are granted first, so only video and audio are expected in the request.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        assertFalse(StoragePermissionHelper.ensureAllMediaWithoutManage(activity, StoragePermissionHelper.REQ_MEDIA_PERMS));
        assertRequested(activity, StoragePermissionHelper.REQ_MEDIA_PERMS,
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");

        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        assertTrue(StoragePermissionHelper.hasAllMediaWithoutManage(activity));

        StoragePermissionHelper.requestManageExternalStorage(activity, StoragePermissionHelper.REQ_MANAGE_PERM);
        // The helper starts the all-files-access settings screen for this package through
        // startActivityForResult.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void permissionResultsPassOnlyWhenAllAreGranted() {
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        // A result passes only when the two codes match, the results are not empty and every entry
        // is granted; the lines below break each condition in turn.
        assertTrue(ContactsAccountsPermissionHelper.handleRuntimeResult(6101, 6101, new int[]{granted, granted}));
        assertFalse(ContactsAccountsPermissionHelper.handleRuntimeResult(6001, 6101, new int[]{granted}));
        assertFalse(ContactsAccountsPermissionHelper.handleRuntimeResult(6101, 6101, new int[0]));
        assertFalse(ContactsAccountsPermissionHelper.handleRuntimeResult(6101, 6101, new int[]{granted, denied}));
        assertTrue(StoragePermissionHelper.handleRuntimeResult(6001, 6001, new int[]{granted}));
        assertFalse(StoragePermissionHelper.handleRuntimeResult(6002, 6001, new int[]{granted}));
        assertFalse(StoragePermissionHelper.handleRuntimeResult(6001, 6001, new int[0]));
        assertFalse(StoragePermissionHelper.handleRuntimeResult(6001, 6001, new int[]{denied, granted}));
    }

    @Test
    public void apiOutlineMakesChannelsAndRegistersReceivers() {
        // The three-argument overload returns a channel with the given id, name and importance.
        NotificationChannel channel = CountryUtil$$ExternalSyntheticApiModelOutline0.m("links", "Links", NotificationManager.IMPORTANCE_LOW);
        assertEquals("links", channel.getId());
        assertEquals("Links", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());

        // MainActivity supplies a real Context; with fresh preferences FirstEkran is 0, so
        // onCreate goes straight to ShowScreen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        };
        // The receiver is registered as not exported, so the broadcast is limited to this package
        // by setPackage.
        CountryUtil$$ExternalSyntheticApiModelOutline0.m(main, receiver, new IntentFilter("my_links.PING"), Context.RECEIVER_NOT_EXPORTED);
        main.sendBroadcast(new Intent("my_links.PING").setPackage(app.getPackageName()));
        // Idling the main looper delivers the pending broadcast before the list is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("my_links.PING"), received);
    }
}
