/*
 * Posts a JSON body to a server address and hands the response text to a ResponseCallback on the
 * main thread. The caller executes the task with a string naming the endpoint. doInBackground
 * passes it to fetch, which appends it to a hex-encoded base address and calls postRequest.
 * postRequest merges the constructor's parameter map with platform and app-version fields. Network
 * and parsing failures are swallowed, so the callback receives an empty string rather than an
 * error.
 */
package ir.norralor.adsdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * An asynchronous task that posts parameters as JSON to a server function
 * and delivers the response
 */
final class ConfigFetchTask extends AsyncTask {
    private HashMap params;
    private ResponseCallback callback;
    private Context context;

    ConfigFetchTask(Context context, HashMap params, ResponseCallback callback) {

        this.context = context;
        this.params = params;
        this.callback = callback;

    }

    /**
     * Turns each pair of hex digits into one character. With an odd length the last digit is
     * ignored, and a non-hex pair throws NumberFormatException.
     */
    private static String hexToString(String txtInHex) {
        String res = "";
        for (int i = 0; i < txtInHex.length() - 1; i += 2) {
            String output = txtInHex.substring(i, (i + 2));
            int decimal = Integer.parseInt(output, 16);
            res += (char) decimal;

        }
        return res;

    }

    /**
     * Returns the response body with its line breaks removed. It returns an empty string if
     * anything in the try block throws, since the catch discards the exception.
     */
    private String postRequest(String url, HashMap data) throws IOException {
        HttpURLConnection urlConnection = null;
        InputStream in = null;
        String response = "";
        try {

            urlConnection = (HttpURLConnection) new URL(url).openConnection();

            urlConnection.setRequestProperty("X-Parse-Application-Id",
                    "YOUR_PARSE_APPLICATION_ID");
            urlConnection.setRequestProperty("X-Parse-REST-API-Key",
                    "YOUR_PARSE_REST_API_KEY");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestMethod("POST");

            JSONObject jo = new JSONObject();
            Iterator it = data.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pairs = (Map.Entry) it.next();
                jo.put(pairs.getKey().toString(), pairs.getValue().toString());
                // Removing each entry while copying it leaves the caller's map empty after the
                // request.
                it.remove();
            }
            jo.put("version", "90");
            jo.put("SDK_INT", Build.VERSION.SDK_INT);
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                int targetVersion = packageInfo.applicationInfo.targetSdkVersion;
                jo.put("targetSdkVersion", targetVersion);
            } catch (PackageManager.NameNotFoundException e) {
                // When the app's own package cannot be found, targetSdkVersion is sent as -1, so
                // the field is present either way.
                jo.put("targetSdkVersion", -1);
            }

            // Getting the output stream opens the connection implicitly. The writer is flushed so
            // the whole JSON body is sent before the response is read.
            OutputStreamWriter o = new OutputStreamWriter(urlConnection.getOutputStream());
            o.write(jo.toString());
            o.flush();
            urlConnection.connect();

            in = urlConnection.getInputStream();

            BufferedReader rd = new BufferedReader(new InputStreamReader(in));

            StringBuffer sb = new StringBuffer();
            String line;
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
            response = sb.toString();
            rd.close();
        } catch (Exception e) {

        } finally {
            if (in != null)
                in.close();
            urlConnection.disconnect();
        }
        return response;
    }


    private String fetch(String... params) {
        String results = "";

        try {
            // Only the first task argument is used, as the end of the address. An empty argument
            // array throws here, is caught, and yields an empty result.
            results = postRequest(hexToString("68747470733a2f2f61642d73646b2e636f6d2f61646d696e2f66756e6374696f6e732f") + params[0], this.params);
        } catch (Exception e) {

        }

        return results;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return fetch((String[]) objects);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    protected void onCancelled(Object o) {
        // The base implementation calls onCancelled(), which notifies the callback too, so it is
        // not called here and onCancel runs once.
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if (callback != null) {
            callback.onResult((String) o);
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
