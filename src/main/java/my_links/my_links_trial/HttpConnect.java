/*
 * Thin wrappers over the Apache HTTP client for GET requests. getStringFromUrl calls
 * getResponseFromUrl, which returns a response only for status 200 and null for any other status
 * or any exception; the text is then read line by line. Both methods block until the request
 * finishes.
 */
package my_links.my_links_trial;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Provides static utility methods to simplify HTTP transactions.
 */
public class HttpConnect {

    /**
     * Issues the HTTP GET method and returns the result as a HttpResponse object.
     */
    public static HttpResponse getResponseFromUrl(String url) {
        HttpResponse response = null;
        try {
            HttpClient client = new DefaultHttpClient();
            HttpGet request = new HttpGet(url);

            Log.v("URL : ", request.getURI().toString());
            response = client.execute(request);

            // Only a 200 response is handed back; for any other status the connection manager is
            // shut down and null is returned.
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                return response;
            }
            client.getConnectionManager().shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Issues the HTTP GET method and returns the result as a String object.
     */
    public static String getStringFromUrl(String url) {
        try {
                StringBuilder builder = new StringBuilder();

                HttpResponse response = getResponseFromUrl(url);
                // Null comes from a non-200 status or a failed request; in either case this method
                // also returns null.
                if (response != null) {
                    InputStream content = response.getEntity().getContent();
                    // InputStreamReader without a charset decodes with the platform default.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(content));

                    String line;
                    while ((line = reader.readLine()) != null) {
                        // A newline is appended after every line, including the last, so a body
                        // without a trailing newline gains one.
                        builder.append(line).append('\n');
                    }
                    content.close();
                    return builder.toString();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
