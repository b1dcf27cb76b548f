package my_links.my_links_trial;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Menu;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class YouTube extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public static final String APP_PREFERENCES = "MyLauncherL";
    SharedPreferences sPref;
    public static final String APP_PREFERENCES_CAPTION = "MyLauncherCaption";
    SharedPreferences sPrefCaption;


    /**
     * Holds the "Current video" and "Filter video" entries, which are wiped after each fresh
     * playlist load.
     */
    public static final String APP_CURRENT_YOUTUBE = "MyLauncherYouTube";

    private static final int RECOVERY_DIALOG_REQUEST = 1;
    String ClipName = "";
    /**
     * The two parts are joined into the developer key at each initialize call, including the
     * retry.
     */
    String apiKeyPart1 = "YOUR_YOUTUBE_API_KEY";
    String apiKeyPart2 = "";
    private YouTubePlayer YPlayer;
    AudioManager audioManager;

    MediaSessionCompat mMediaSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sPref = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // Only "Horizontal" and "Vertical" force an orientation; any other stored value leaves the
        // default.
        String orientation = sPref.getString("Orientation", "Horizontal");

        Log.d ("Orientation", orientation);
        if (orientation.equals("Horizontal")) {setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);}
        if (orientation.equals("Vertical")) {setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);}

        setContentView(R.layout.youtube);
        YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);
        youTubeView.initialize(apiKeyPart1 + apiKeyPart2, this);

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            // The dialog's outcome returns through onActivityResult with RECOVERY_DIALOG_REQUEST.
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String errorMessage =
                    String.format("There was an error initializing the YouTubePlayer (%1$s)", errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize(apiKeyPart1 + apiKeyPart2, this);
        }
    }

    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean wasRestored) {

        player.setPlayerStateChangeListener (new YouTubePlayer.PlayerStateChangeListener(){

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded(String id) {
                sPrefCaption = getSharedPreferences(APP_PREFERENCES_CAPTION, Context.MODE_PRIVATE);
                ClipName = sPrefCaption.getString("YouTub://" + id, "YouTub://" + id);
                setTitle(ClipName);
                // Metadata is pushed only below Android 12 (S).
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    sendTrackInfo();
                }
            }

            @Override
            public void onAdStarted() {
                // Seeks 30 seconds ahead once an ad starts.
                player.seekRelativeMillis(30000);
                setTitle("Advertising - 30 seconds pass");

            }

            @Override
            public void onVideoStarted() {

            }

            @Override
            public void onVideoEnded() {

            }

            @Override
            public void onError(YouTubePlayer.ErrorReason reason) {

            }

        });

        // If wasRestored is true, the player kept its earlier state, so the playlist is neither
        // rebuilt nor are the request prefs cleared.
        if (!wasRestored) {
            this.YPlayer = player;
            SharedPreferences sPref = getSharedPreferences(APP_CURRENT_YOUTUBE, MODE_PRIVATE);
            String currentVideo = sPref.getString("Current video" , " ");
            // Drops the first 7 characters; the default "*********" leaves "**", which starts with
            // "*" and so selects every video.
            String filter = sPref.getString("Filter video","*********").substring(7);
            sPrefCaption = getSharedPreferences(APP_PREFERENCES_CAPTION, Context.MODE_PRIVATE);
            Map<String, ?> allEntries = sPrefCaption.getAll();
            List<String> allYouTubVideos = new ArrayList<>();

            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                if (entry.getKey().toString().startsWith("YouTub://")) {
                    // A filter starting with "*" accepts all keys; otherwise the caption must
                    // contain the filter, ignoring case.
                    if (filter.startsWith("*")) {
                        allYouTubVideos.add(entry.getKey().toString());
                    } else {
                        if (entry.getValue().toString().toLowerCase().contains(filter.toLowerCase())) {
                            allYouTubVideos.add(entry.getKey().toString());
                        }
                    }
                }
            }



            // Orders by caption, ignoring case; "***" stands in for a caption that is absent.
            Collections.sort(allYouTubVideos, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return sPrefCaption.getString(lhs, "***").compareToIgnoreCase(sPrefCaption.getString(rhs, "***"));
                }
            });


            List<String> YouTubePlaylist = new ArrayList<>();

            // The current video always plays first, even if no caption key matches it.
            YouTubePlaylist.add(currentVideo);

            int position = 0;
            int current_position = 0;
            // Positions count from 1, so current_position stays 0 when the current video is not
            // found, and the next loop then appends every video.
            for (String YouTub: allYouTubVideos) {
                position++;
                if (YouTub.substring(9).equals(currentVideo)) {current_position = position;}
            }

            position = 0;
            // Example: for sorted [A, B, C, D] with current C at position 3, this loop adds D and
            // the next adds A and B, giving C, D, A, B.
            for (String YouTub: allYouTubVideos) {
                position++;
                if (position > current_position)  {YouTubePlaylist.add(YouTub.substring(9));}
            }

            position = 0;
            for (String YouTub: allYouTubVideos) {
                position++;
                if (position < current_position)  {YouTubePlaylist.add(YouTub.substring(9));}
            }

            YPlayer.loadVideos(YouTubePlaylist);

            SharedPreferences.Editor ed = sPref.edit();
            // Clearing these prefs means a later fresh start without new entries falls back to the
            // defaults: no current video and no filter.
            ed.clear();
            ed.commit();

        }
    }


    void sendTrackInfo (){
    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


    // The session is created once and reused for every later track.
    if (mMediaSession == null) {
        mMediaSession = new MediaSessionCompat(this, "PlayerServiceMediaSession");
        mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mMediaSession.setActive(true);
        }

        // Metadata is sent only while Bluetooth A2DP audio is on.
        if (audioManager.isBluetoothA2dpOn()) {

            String DISPLAY_TITLE = ClipName;
            // Everything from "StreamNext=" onward is cut off the displayed caption.
            if (DISPLAY_TITLE.contains("StreamNext=")){
                DISPLAY_TITLE = DISPLAY_TITLE.substring(0, DISPLAY_TITLE.indexOf("StreamNext="));
            }

            String mAuthor;
            String mTitle;

            // Captions over 20 characters are split: the artist is the slice from index 1 to 20,
            // and the title is everything from index 20.
            if (DISPLAY_TITLE.length() > 20) {
                mAuthor = DISPLAY_TITLE.substring(1, 20);
                mTitle = DISPLAY_TITLE.substring(20);
            } else {
                mAuthor = DISPLAY_TITLE;
                mTitle = "YouTube";
            }

            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, mTitle);
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, mTitle);
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, mAuthor);
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, mAuthor);
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, "Description");

            mMediaSession.setMetadata(metadataBuilder.build());
            }
        }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }
    @Override
    public void onBackPressed() {
        // onDestroy releases the session.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // However the activity ends, its session goes with it.
        if (mMediaSession != null) {mMediaSession.release();}
    }
}
