package ir.norralor.adsdk;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point of the SDK. init posts the developer id and the test flag to the server's "config"
 * function; when the config that comes back names an ad file ("fileUrl", saved as "fileName"), the
 * file is downloaded.
 */
public final class AdCommon implements noProguard {
    private static final String TAG = "AdCommon";

    public static void init(Context context, String devId, boolean isTestMode, boolean isEnable) {
        // When disabled, nothing is posted and nothing is logged; the disabled-init test relies on
        // the "AdCommon" log staying empty.
        if (!isEnable) {
            return;
        }
        HashMap params = new HashMap();
        params.put("devId", devId);
        params.put("isTestMode", isTestMode);
        // The single execute argument names the server function; the answer arrives on the UI
        // thread, "" on any failure.
        new ConfigFetchTask(context, params, new ResponseCallback() {
            @Override
            public void onResult(String response) {
                Log.i(TAG, "config: " + response);
                try {
                    JSONObject config = new JSONObject(response);
                    if (config.has("fileUrl")) {
                        // "fileName" is read only when "fileUrl" is present. A config with a url
                        // but no name throws JSONException and is dropped like any non-JSON
                        // answer.
                        new FileDownloadTask(config.getString("fileUrl"), config.getString("fileName"), new ProgressListener() {
                            @Override
                            public void onProgress(int percent) {
                            }

                            @Override
                            public void onDownloaded(File file) {
                                Log.i(TAG, "ad file: " + file);
                            }
                        });
                    }
                } catch (JSONException e) {
                    // "" (no answer) or a config that is not JSON names no file.
                }
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "config cancelled");
            }
        }).execute(new String[]{"config"});
    }
}
