package api

import com.comm.ui.base.bean.BaseBean
import com.comm.video.bean.VideoPlayBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The video posts of the vertical video list, page by page. The path is the request tag the view
 * model sends it under.
 */
interface VideoService {

    /**
     * The map carries "alias" (the post shown first), "category_id" when there is one, and
     * "page".
     */
    @GET("v3/subject-video")
    @JvmSuppressWildcards
    fun fetchVideos(@QueryMap queryMap: Map<String, String?>): Observable<BaseBean<List<VideoPlayBean>>>
}
