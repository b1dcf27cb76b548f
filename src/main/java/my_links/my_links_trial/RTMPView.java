/*
 * Plays a video with on-screen media controls and offers a button that opens MainActivity. The
 * video URI is read at creation from private shared preferences under the key "Current video", and
 * playback starts at once.
 */
package my_links.my_links_trial;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

public class RTMPView extends Activity
{
 /**
  * Name of the preferences file read in onCreate. A URI is only found if it was saved to this file
  * under the key "Current video".
  */
 public static final String APP_CURRENT_RTMP = "MyLauncherRTMP";
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.vvv);
    
    final Intent intent = new Intent(this, MainActivity.class);
    final Button button = findViewById(R.id.button_exit_screen);
    button.setOnClickListener(new View.OnClickListener() {
    public void onClick(View v) {
    	// Opens MainActivity without finishing this activity.
    	startActivity(intent);
      }
    });
    
    VideoView simpleVideoView = findViewById(R.id.videoView1); // initiate a video view
    SharedPreferences prefs = getSharedPreferences(RTMPView.APP_CURRENT_RTMP, MODE_PRIVATE);
    // When no URI has been saved, a single space is parsed, so the view gets no usable source.
    String s = prefs.getString("Current video", " ");
    simpleVideoView.setVideoURI(Uri.parse(s));
    MediaController mediaController = new MediaController(this); 
    // The controller supplies the play, pause and seek overlay for the view.
    simpleVideoView.setMediaController(mediaController); 
    simpleVideoView.requestFocus(0); // request focus

	    // start a video
    simpleVideoView.start();
  }
 @Override
 public void onConfigurationChanged(Configuration newConfig)
   {
 super.onConfigurationChanged(newConfig);
  
   }
}
