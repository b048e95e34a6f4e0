/*
 * Stand-in for the map service's place search (PoiSearch of the served AMap search SDK,
 * com.amap:search), whose servers can't be reached here. It asks the backend stand-in at
 * app.api.url (GET map/poi-search) for the places matching the query's keyword in its city,
 * within the bound's radius around its centre, nearest first, one page of the query; the places
 * come back as the SDK's own PoiItem and LatLonPoint. The listener hears on the main thread, as
 * the SDK's does. Only the members the app calls (NearbySelectPoiViewModel). This class and
 * PoiResult come before the served SDK's on the class path (target/classes), so they run.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PoiSearch {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches on a thread of its own; the listener hears the result (null on failure) on the main thread. */
    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = searchPOI();
            } catch (Exception e) {
                code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
            }
            PoiResult answer = result;
            int answerCode = code;
            main.post(() -> {
                if (listener != null) listener.onPoiSearched(answer, answerCode);
            });
        }, "PoiSearch").start();
    }

    private PoiResult searchPOI() throws Exception {
        HttpUrl.Builder url = HttpUrl.get(System.getProperty("app.api.url")).newBuilder("map/poi-search")
                .addQueryParameter("keywords", query.keyword == null ? "" : query.keyword)
                .addQueryParameter("city", query.city == null ? "" : query.city)
                .addQueryParameter("page", String.valueOf(query.pageNum))
                .addQueryParameter("per_page", String.valueOf(query.pageSize));
        if (bound != null) {
            url.addQueryParameter("location", bound.center.getLongitude() + "," + bound.center.getLatitude())
                    .addQueryParameter("radius", String.valueOf(bound.range));
        }
        String body;
        try (Response response = HTTP.newCall(new Request.Builder().url(url.build()).build()).execute()) {
            body = response.body().string();
        }
        JSONObject reply = new JSONObject(body);
        if (reply.optInt("errcode", -1) != 0) throw new Exception(reply.optString("msg"));
        JSONArray data = reply.getJSONArray("data");
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject p = data.getJSONObject(i);
            LatLonPoint point = new LatLonPoint(p.getDouble("latitude"), p.getDouble("longitude"));
            pois.add(new PoiItem(p.getString("id"), point, p.getString("name"), p.optString("address")));
        }
        return new PoiResult(pois);
    }

    /** What to look for: a keyword (blank: every place), a type (not used here) and a city code or name (blank: any city). */
    public static class Query {
        final String keyword;
        final String city;
        /** The page it asks for (the app sets none): the first, of 20 places. */
        final int pageNum = 1;
        final int pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }
    }

    /** A circle of range metres around centre. */
    public static class SearchBound {
        final LatLonPoint center;
        final int range;

        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
