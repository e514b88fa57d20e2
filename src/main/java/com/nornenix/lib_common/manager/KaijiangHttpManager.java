/*
 * Fetches one lottery's draws. The URL is built on the calling thread, then a new thread reads the
 * JSON array through NewsHttpManager and turns each object into a KaijiangFactory. Exactly one
 * listener callback runs per call, on that thread.
 */
package com.nornenix.lib_common.manager;

import com.nornenix.lib_common.bean.kaijiang.KaijiangFactory;
import com.nornenix.lib_common.interfaces.IHttpKaijiangListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the data server for the draws of one lottery, newest first, off the main thread.
 */
public class KaijiangHttpManager {

    public static void getKaijiangData(final String simpleId, final IHttpKaijiangListener listener) {
        // serverUrl is read here, on the caller's thread, and needs a registered activity.
        final String url = NewsHttpManager.serverUrl() + "kaijiang?code=" + simpleId;
        new Thread(() -> {
            List<KaijiangFactory> list = new ArrayList<>();
            try {
                JSONArray array = NewsHttpManager.getJsonArray(url);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    list.add(new KaijiangFactory(item.getString("expect"), item.getString("opentime"), item.getString("opencode")));
                }
            } catch (IOException | JSONException e) {
                // A missing key or a body that is not an array also ends here, and items already
                // parsed are dropped.
                listener.onFailed(e.toString());
                return;
            }
            listener.onSuccess(list);
        }).start();
    }
}
