/*
 * Retrofit endpoints for upload credentials, file download, action tracking and poster generation,
 * all returning RxJava Observables; downloadFile is marked streaming, so its body is read as it
 * arrives instead of buffered whole.
 */
package app.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.comm.ui.bean.ImageBean;
import com.pelviza.base.model.bean.OSSBean;
import com.pelviza.base.model.bean.base.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface UploadApiService {

    /**
     * 获取阿里云上传Token
     *
     * @return OSSBean
     */
    @GET("v1/upload_credentials")
    Observable<BaseBean<OSSBean>> getUploadCredentials();

    /**
     * 流式下载文件
     *
     * @param fileUrl 文件的下载地址
     * @return ResponseBody
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Each map entry becomes a query parameter, and the reply is taken as a plain Object rather
     * than a BaseBean envelope.
     */
    @kotlin.jvm.JvmSuppressWildcards
    @GET("logstores/events/track_ua.gif")
    Observable<Object> trackUserAction(@QueryMap Map<String, String> queries);

    /**
     * Sends the token and subject alias as form fields; the reply wraps an ImageBean.
     */
    @POST("v3/mina/subject-poster")
    @FormUrlEncoded
    Observable<BaseBean<ImageBean>> submitSubjectPoster(@Field("api_token") String api_token,
                                                        @Field("subject_alias") String subject_alias);
}
