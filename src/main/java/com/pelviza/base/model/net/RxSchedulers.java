package com.pelviza.base.model.net;

import android.util.Log;

import com.google.gson.Gson;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;

import java.util.Map;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Thread switching, result checks, error reporting and request bodies of the older screens'
 * requests, on top of the app's RetrofitService helpers.
 */
public class RxSchedulers {
    private static final String TAG = "RxSchedulers";
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");

    /** Subscribes on the io pool and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return com.comm.core.utils.RxSchedulers.applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return applySchedulers();
    }

    /** Subscribes on the io pool only. */
    public static <T> ObservableTransformer<T, T> io() {
        return upstream -> upstream.subscribeOn(Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> subscribeScheduler() {
        return io();
    }

    /** Delivers on the main thread only. */
    public static <T> ObservableTransformer<T, T> mainThread() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> observeScheduler() {
        return mainThread();
    }

    /** Lets only successful results through; a failed one goes to the error handling (and may sign out). */
    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> handleResult() {
        return RetrofitService.bizTransformer();
    }

    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> checkResult() {
        return handleResult();
    }

    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> applyResultCheck() {
        return handleResult();
    }

    /** An error code: codes of an ended session sign the user out; it is logged and reported. */
    public static void handleError(String code) {
        RetrofitService.handleError(code);
    }

    /** As handleError, and msg is shown to the user. */
    public static void handleError(String code, String msg) {
        RetrofitService.handleErrorWithMsg(code, msg);
    }

    /** Logs and reports error, and shows it to the user. */
    public static void showError(String error) {
        RetrofitService.showError(error);
    }

    public static void showErrorMessage(String error) {
        showError(error);
    }

    public static void showNetworkError(String error) {
        showError(error);
    }

    /** Logs and reports error without showing it. */
    public static void logError(String error) {
        RetrofitService.reportError(error);
    }

    /** Logs and reports error, and shows msg to the user. */
    public static void reportError(String error, String msg) {
        RetrofitService.reportError(error);
        RetrofitService.showError(msg);
    }

    public static void logInfo(String info) {
        Log.i(TAG, info);
    }

    /** The request parameters without those that have no value. */
    public static Map<String, String> buildParams(Map<String, String> params) {
        return RetrofitService.removeNullParams(params);
    }

    /** A JSON request body of body (a map or a bean). */
    public static RequestBody toRequestBody(Object body) {
        return RequestBody.create(JSON, new Gson().toJson(body));
    }

    public static RequestBody createRequestBody(Object body) {
        return toRequestBody(body);
    }

    public static RequestBody createBody(Object body) {
        return toRequestBody(body);
    }
}
