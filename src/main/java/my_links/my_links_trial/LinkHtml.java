/*
 * Shows an HTML copy of saved screens in a WebView. onCreate picks a storage root by API level,
 * copies d001.dat to d001.html in the My_Links_Copy_Of_Screens folder when external storage is
 * mounted and the data file exists, then loads d001.html. MyWebViewClient keeps every followed
 * link inside the same WebView.
 */
package my_links.my_links_trial;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LinkHtml extends Activity {

    /**
     * Root folder under which the copy folder and the loaded HTML file are located.
     */
    String folder;
    String folder_download;
    File sdDir = null;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below Q the root is the shared external storage directory; from Q on it is this app's
        // own external files directory, which needs no storage permission.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            sdDir = Environment.getExternalStorageDirectory();
            folder = Environment.getExternalStorageDirectory().toString();
            folder_download = folder + "/Download";

        }else{
            sdDir = getApplicationContext().getExternalFilesDir(null);
            folder = getApplicationContext().getExternalFilesDir(null).toString();
            folder_download = folder + "/Download";
        }


        Log.d("folder", "1*" + folder+"*");

        setContentView(R.layout.linkhtml);
        // Copying needs both a mounted external storage state and an existing d001.dat.
        String sd = Environment.getExternalStorageState();

        File file1 = new File(folder + "/My_Links_Copy_Of_Screens", "d001.dat");//
        // Without a data file there is nothing to copy; the last copy, if any, is shown.
        if (sd.equals(Environment.MEDIA_MOUNTED) && file1.exists()) {

            //Using stream to read file//
            FileInputStream input = null;
            try {
                input = new FileInputStream(file1);//d001.dat
            } catch (FileNotFoundException e2) {

            }
            File file2 = new File(folder + "/My_Links_Copy_Of_Screens",
                    "d001.html");

            FileOutputStream fos = null;
            try {

                // Opening the stream truncates any existing d001.html before the new bytes are
                // written.
                fos = new FileOutputStream(file2);//d001.html


            } catch (IOException e) {

                Toast.makeText(getApplicationContext(),
                        "Oshibka otkritia ftoplay1", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
            byte[] buffer = new byte[1024];
            int bytesRead;
            try {
                // The whole file is copied, a buffer at a time.
                while ((bytesRead = input.read(buffer)) != -1) {
                    fos.write(buffer, 0, bytesRead);
                }

            } catch (IOException e) {
                Toast.makeText(getApplicationContext(),
                        "Error ktiva 1 ftoplay1", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

            try {
                input.close();
            } catch (IOException e1) {
            }

            try {
                fos.close();
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(),
                        "Error close ftoplay1", Toast.LENGTH_LONG).show();

                e.printStackTrace();
            }
        }

        //////////////
        WebView webView = findViewById(R.id.webView_linkhtml);

        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        // This setting matters only while JavaScript is enabled.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Below Q the copy lies in shared storage, where any app may write it: no scripts there.
        settings.setJavaScriptEnabled(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
        webView.setWebViewClient(new MyWebViewClient());

        // The file URL is built from the same root as the copy, so reading and loading point at
        // the same folder.
        webView.loadUrl("file://" + folder + "/My_Links_Copy_Of_Screens/d001.html");

    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) { //Rotate device
        super.onConfigurationChanged(newConfig);


    }

    /**
     * Loads each requested URL in the same view and returns true, so links never leave the WebView
     * for another app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return true;
        }
    }
}
