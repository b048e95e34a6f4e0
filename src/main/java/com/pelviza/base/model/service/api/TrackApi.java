package com.pelviza.base.model.service.api;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The statistics host's event endpoint, where the older screens record taps (such as banner clicks).
 */
public interface TrackApi {
    @POST("event")
    Observable<Object> postEvent(@Body RequestBody body);
}
