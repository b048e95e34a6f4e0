/*
 * Uploads a message's local image files to object storage and hands the results to a callback.
 * fetchOssCredentials requests temporary credentials, and onOssBeanReceived stores them, builds
 * the client and runs uploadAll over the queued beans. uploadAll uploads the beans one at a time
 * on an io thread and collects successes back into uploadedList. It calls the callback on the main
 * thread only if every bean got a URL, and failures post an UploadImgError for messageUuid
 * instead. setCallback must be called before the uploads finish, and dispose cancels pending
 * subscriptions.
 */
package com.module.message.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.comm.core.base.Core;
import com.comm.core.data.AppPreferences;
import com.comm.core.net.ServiceCache;
import com.comm.core.utils.FileUtil;
import com.comm.core.utils.JsonUtils;
import com.comm.core.utils.Md5Digest;
import com.comm.core.utils.RxSchedulers;
import com.comm.core.utils.event.EventBusUtils;
import com.comm.core.utils.picture.BitmapUtils;
import com.comm.ui.api.CommunityApi;
import com.comm.ui.base.bean.BaseBean;
import com.comm.ui.base.model.BaseObserver;
import com.comm.ui.bean.message.UploadBean;
import com.comm.ui.bean.oss.OSSBean;
import com.comm.ui.bean.oss.OSSCallbackBean;
import com.comm.ui.data.event.conversation.UploadImgError;
import com.daldara.core.support.CrashUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OssUploader {

    public interface UploadCallback {
        void onUploaded(ArrayList<UploadBean> successList, String uuid);
    }

    /**
     * fileType is sent as the callback variable x:type, and pathPrefix is the first segment of
     * each object name.
     */
    private String fileType = "image", pathPrefix = "subject";
    private String messageUuid;
    private UploadCallback callback;
    private Context context;

    private OSS ossClient;
    private String accessKeyId, accessKeySecret, securityToken;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the beans still to upload until onOssBeanReceived drains it, and after that holds only
     * beans that uploaded successfully.
     */
    private ArrayList<UploadBean> uploadedList;

    public OssUploader(Context context, ArrayList<UploadBean> uploadVosList) {
        this.context = context;
        uploadedList = new ArrayList<>(uploadVosList);
        // Requires a non-empty list. The first bean's uuid tags every error event and the
        // callback.
        messageUuid = uploadVosList.get(0).uuid;
    }

    // Double-hashed path plus time, keeping the file extension
    private String buildObjectName(String path) {
        // The path must contain a dot. The extension runs from the last dot, so "a.b.jpg" gives
        // ".jpg".
        String extension = path.substring(path.lastIndexOf("."), path.length());
        Md5Digest md5Digest = new Md5Digest();
        // Adding the current time makes the name differ each time the same path is uploaded.
        StringBuilder sb = new StringBuilder(md5Digest.hexDigest(md5Digest.hexDigest(path + System.currentTimeMillis())));
        sb.append(extension);
        return sb.toString();
    }

    private OSS getOssClient() {
        // Created once. The credentials are read only here, so they must be set before the first
        // call, and later changes don't reach the cached client.
        if (ossClient != null) return ossClient;
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // The endpoint can be overridden with the app.oss.url system property.
        ossClient = new OSSClient(context, System.getProperty("app.oss.url", "https://oss-cn-shanghai.aliyuncs.com"), credentialProvider);
        return ossClient;
    }

    private PutObjectRequest buildPutRequest(String path, Bitmap[] bitmaps) {
        String uid = AppPreferences.INSTANCE.getUserAlias();
        File file = new File(path);
        // The object name is prefix/userAlias/hash plus extension, for example
        // subject/alias/hash.jpg.
        String objectName = pathPrefix + "/" + uid + "/" + buildObjectName(path);
        if ("bgo-reward-request".equals(pathPrefix)) objectName = pathPrefix + "/" + buildObjectName(path);
        int exifRotation = BitmapUtils.getExifRotation(file.getAbsolutePath());
        PutObjectRequest put;
        // A rotated photo is decoded upright and uploaded as bytes, and bitmaps[0] hands the
        // decoded bitmap back so uploadOne can recycle it. Otherwise the file is uploaded from its
        // path.
        if (exifRotation != 0) {
            bitmaps[0] = BitmapUtils.decodeRotatedBitmap(path, exifRotation);
            byte[] bytes = FileUtil.bitmapToBytes(bitmaps[0]);
            put = new PutObjectRequest("daldara-static", objectName, bytes);
        } else {
            put = new PutObjectRequest("daldara-static", objectName, path);
        }

        // Asks the storage service to call the app's v2/oss/upload endpoint after the put; that
        // endpoint's JSON reply is the callback body uploadOne parses. The service fills in the
        // ${...} placeholders, taking ${x:type} from callbackVars below.
        HashMap<String, String> callbackParam = new HashMap<>(16);
        String apiUrl = Core.INSTANCE.getApiUrl();
        callbackParam.put("callbackUrl", apiUrl + "v2/oss/upload");
        callbackParam.put("callbackBodyType", "application/json");
        callbackParam.put("callbackBody", "{\"object\":${object},\"mimeType\":${mimeType},\"size\":${size},\"imageInfo.height\":${imageInfo.height},\"imageInfo.width\":${imageInfo.width},\"type\":${x:type}}");
        put.setCallbackParam(callbackParam);
        // null, "image" and "video" all become "image", and any other value is sent unchanged.
        if (fileType == null || "image".equals(fileType) || "video".equals(fileType)) fileType = "image";
        HashMap<String, String> callbackVars = new HashMap<>();
        callbackVars.put("x:type", fileType);
        put.setCallbackVars(callbackVars);
        return put;
    }

    private void onOssBeanReceived(OSSBean ossBean) {
        accessKeyId = ossBean.accessKeyId;
        accessKeySecret = ossBean.accessKeySecret;
        securityToken = ossBean.securityToken;
        ossClient = getOssClient();
        // Copies the queued beans before clearing, so uploadedList can collect successes while the
        // copy supplies the work and its size gives the expected count.
        ArrayList<UploadBean> list = new ArrayList<>(uploadedList);
        uploadedList.clear();
        uploadAll(list, list.size());
    }


    // Single attempt; on failure the bean comes back without a URL
    private UploadBean uploadOne(UploadBean upload) {
        // The single-element array lets buildPutRequest return the rotated bitmap it may create.
        Bitmap[] bitmaps = {null};
        int i = 0;
        while (i < 1) {
            try {
                PutObjectRequest put = buildPutRequest(upload.path, bitmaps);
                PutObjectResult result = ossClient.putObject(put);
                String body = result.getServerCallbackReturnBody();
                OSSCallbackBean bean = JsonUtils.fromJson(body, OSSCallbackBean.class, false);
                OSSCallbackBean.DataBean dataBean = bean.data;
                // url and alias change only after the put and the parse both succeed. On a caught
                // exception the bean keeps its previous values, and any other exception propagates
                // into uploadAll's stream and reaches its onError.
                upload.url = dataBean.url;
                upload.alias = dataBean.alias;
                // Only a rotated upload creates a bitmap. It is recycled and the path is passed to
                // recycleImageFile, but on the success path only.
                if (bitmaps[0] != null) {
                    bitmaps[0].recycle();
                    BitmapUtils.recycleImageFile(upload.path);
                }
                break;
            } catch (ClientException e) {
                EventBusUtils.INSTANCE.post(new UploadImgError(messageUuid));
                CrashUtils.reportException(e);
            } catch (ServiceException e) {
                EventBusUtils.INSTANCE.post(new UploadImgError(messageUuid));
                Log.e("ChatOSSUtil", "ErrorCode:" + e.getErrorCode());
                Log.e("ChatOSSUtil", "RequestId:" + e.getRequestId());
                Log.e("ChatOSSUtil", "HostId:" + e.getHostId());
                Log.e("ChatOSSUtil", "RawMessage:" + e.getRawMessage());
                CrashUtils.reportException(e);
            }
            i++;
        }

        return upload;
    }

    /**
     * Entry point of the upload flow: nothing is uploaded until this request returns usable
     * credentials.
     */
    public void fetchOssCredentials() {
        CommunityApi gsonService = ServiceCache.INSTANCE.getGsonService(CommunityApi.class, null);
        Observable<BaseBean<OSSBean>> ossObservable = gsonService.getUploadCredentials();
        ossObservable.compose(RxSchedulers.applySchedulers())
                .filter(new Predicate<BaseBean<OSSBean>>() {
                    @Override
                    public boolean test(BaseBean<OSSBean> ossBeanBaseBean) throws Exception {
                        // Needs both msg "ok" and code "0". Any other response posts an error and
                        // is dropped, so no upload starts.
                        if ("ok".equals(ossBeanBaseBean.getMsg()) && "0".equals(ossBeanBaseBean.getCode())) {
                            return true;
                        } else {
                            EventBusUtils.INSTANCE.post(new UploadImgError(messageUuid));
                            return false;
                        }
                    }
                })
                .subscribe(new BaseObserver<BaseBean<OSSBean>>(disposables) {
                    @Override
                    public void onNext(BaseBean<OSSBean> ossBeanBaseBean) {
                        onOssBeanReceived(ossBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBusUtils.INSTANCE.post(new UploadImgError(messageUuid));
                        super.onError(e);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public void uploadAll(List<UploadBean> arrayList, int imageCount) {
        // Each bean is uploaded synchronously inside the second flatMap, so uploads run one after
        // another on an io thread in list order.
        Observable.just(arrayList)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<List<UploadBean>, ObservableSource<UploadBean>>() {
                    @Override
                    public ObservableSource<UploadBean> apply(List<UploadBean> uploadVos) throws Exception {
                        return Observable.fromIterable(uploadVos);
                    }
                })
                .flatMap(new Function<UploadBean, ObservableSource<UploadBean>>() {
                    @Override
                    public ObservableSource<UploadBean> apply(UploadBean uploadVo) throws Exception {
                        UploadBean vo = uploadOne(uploadVo);
                        return Observable.just(vo);
                    }
                })
                // collects uploaded beans and stops at the first one without a URL
                .takeUntil(new Predicate<UploadBean>() {
                    @Override
                    public boolean test(UploadBean uploadVo) throws Exception {
                        // The failing bean is still emitted before the stream completes, but
                        // uploadedList gains only beans with a URL.
                        if (!TextUtils.isEmpty(uploadVo.url)) {
                            uploadedList.add(uploadVo);
                            return false;
                        } else {
                            EventBusUtils.INSTANCE.post(new UploadImgError(messageUuid));
                            return true;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .filter(new Predicate<List<UploadBean>>() {
                    @Override
                    public boolean test(List<UploadBean> uploadVos) throws Exception {
                        // Passes only if every bean succeeded. For example, with 3 images and the
                        // second failing, uploadedList has 1 entry, 1 != 3, and the callback is
                        // skipped.
                        return uploadedList.size() == imageCount;
                    }
                })
                .toObservable()
                .subscribe(new BaseObserver<List<UploadBean>>(disposables) {
                    @Override
                    public void onNext(List<UploadBean> uploadVos) {
                        // Sends uploadedList, the successes in upload order, rather than the
                        // emitted list. The callback must have been set by now.
                        callback.onUploaded(uploadedList, messageUuid);
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBusUtils.INSTANCE.post(new UploadImgError(messageUuid));
                        super.onError(e);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public void dispose() {
        // Cancels the credential request and any upload stream still subscribed, so their
        // observers receive nothing further.
        if (disposables != null) disposables.dispose();
    }
}
