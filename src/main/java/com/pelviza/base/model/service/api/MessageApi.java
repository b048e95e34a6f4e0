package com.pelviza.base.model.service.api;

import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.push.JPushMessageBean;
import io.reactivex.Observable;
import java.util.List;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Older endpoints of messages and push notices, on the app's API host.
 */
public interface MessageApi {
    @GET("v3/notices")
    Observable<BaseBean<Object>> getNoticeList(@Query("page") int page);

    @GET("v2/user/notifications")
    Observable<BaseBean<List<JPushMessageBean>>> getJPushMessages();
}
