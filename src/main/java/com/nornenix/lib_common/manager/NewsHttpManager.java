/*
 * Fetches JSON arrays from the base URL held in the server_url resource, read through AppManager's
 * current activity. getNewsData builds its URL on the caller's thread, then a new thread downloads
 * through getJsonArray, maps each object to a NewsModel and reports to the listener.
 * KaijiangHttpManager reuses both helpers.
 */
package com.nornenix.lib_common.manager;

import com.nornenix.lib_common.R;
import com.nornenix.lib_common.app.AppManager;
import com.nornenix.lib_common.bean.NewsModel;
import com.nornenix.lib_common.interfaces.IHttpNewsListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Asks the data server (R.string.server_url) for news, off the main thread.
 */
public class NewsHttpManager {

    /**
     * The 20 news of channel newsId from offset index.
     */
    public static void getNewsData(final int index, final String newsId, final IHttpNewsListener listener) {
        final String url = serverUrl() + "news?id=" + newsId + "&index=" + index;
        new Thread(() -> {
            List<NewsModel> list = new ArrayList<>();
            try {
                JSONArray array = getJsonArray(url);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    list.add(new NewsModel(item.getString("title"), item.getString("source"), item.getString("ptime")));
                }
            } catch (IOException | JSONException e) {
                listener.onFailed(e.toString());
                // Returning here means onSuccess never follows a failure.
                return;
            }
            listener.onSuccess(list);
        }).start();
    }

    /**
     * Precondition: AppManager must hold an activity, or currentActivity returns null and this
     * throws.
     */
    static String serverUrl() {
        return AppManager.getInstance().currentActivity().getString(R.string.server_url);
    }

    static JSONArray getJsonArray(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 becomes an IOException such as "HTTP 404", which callers
            // pass to onFailed.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // The \A delimiter makes the whole body one token; an empty body has no token and
            // becomes an empty array.
            Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
            return new JSONArray(scanner.hasNext() ? scanner.next() : "[]");
        } finally {
            // Runs on success and on every throw, releasing the connection.
            connection.disconnect();
        }
    }
}
