/*
 * Forwards every call to RxSchedulers, except showToast, which goes to ToastUtil. Several
 * differently named entry points therefore give the same transformer, parameter map or error
 * handling, and nothing here keeps state. There are three kinds of scheduler transformer: one for
 * both threads (applySchedulers), one for io only, and one for the main thread only.
 */
package com.pelviza.base.model.api;

import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.library.view.ToastUtil;

import java.util.Map;

import io.reactivex.ObservableTransformer;
import okhttp3.RequestBody;

/**
 * Request helpers of the older shop screens, under the names those screens call: thread
 * switching, result checks, parameters and error display (see RxSchedulers).
 */
public class ApiUtils {

    /**
     * Five aliases in a row, this one through getTransformer, all return
     * RxSchedulers.applySchedulers(), so changing that single method changes every screen that
     * uses any of them.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return RxSchedulers.applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> schedulerTransformer() {
        return RxSchedulers.applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> scheduler() {
        return RxSchedulers.applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return RxSchedulers.applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> getTransformer() {
        return RxSchedulers.applySchedulers();
    }

    /**
     * ioTransformer and subscribeOnIo return the same RxSchedulers.io() transformer, and
     * mainTransformer and observeOnMain likewise share RxSchedulers.mainThread().
     */
    public static <T> ObservableTransformer<T, T> ioTransformer() {
        return RxSchedulers.io();
    }

    public static <T> ObservableTransformer<T, T> subscribeOnIo() {
        return RxSchedulers.io();
    }

    public static <T> ObservableTransformer<T, T> mainTransformer() {
        return RxSchedulers.mainThread();
    }

    public static <T> ObservableTransformer<T, T> observeOnMain() {
        return RxSchedulers.mainThread();
    }

    /**
     * The three result transformers accept only BaseBean streams, because
     * RxSchedulers.handleResult() takes and gives BaseBean<T>.
     */
    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> handleResult() {
        return RxSchedulers.handleResult();
    }

    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> resultTransformer() {
        return RxSchedulers.handleResult();
    }

    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> responseTransformer() {
        return RxSchedulers.handleResult();
    }

    /**
     * buildParams, sign and signParams all return the map from RxSchedulers.buildParams(params),
     * and none of them does any work of its own.
     */
    public static Map<String, String> buildParams(Map<String, String> params) {
        return RxSchedulers.buildParams(params);
    }

    public static Map<String, String> sign(Map<String, String> params) {
        return RxSchedulers.buildParams(params);
    }

    public static Map<String, String> signParams(Map<String, String> params) {
        return RxSchedulers.buildParams(params);
    }

    public static RequestBody toRequestBody(Object body) {
        return RxSchedulers.toRequestBody(body);
    }

    /**
     * showError, showErrorMessage and showMessage all go to the same RxSchedulers.showError, so
     * they cannot differ in how the text is shown.
     */
    public static void showError(String error) {
        RxSchedulers.showError(error);
    }

    public static void showErrorMessage(String error) {
        RxSchedulers.showError(error);
    }

    public static void showMessage(String error) {
        RxSchedulers.showError(error);
    }

    public static void handleError(String code) {
        RxSchedulers.handleError(code);
    }

    public static void logError(String error) {
        RxSchedulers.logError(error);
    }

    /** Shows text to the user only. */
    public static void showToast(String text) {
        // Passes 2000 as the duration argument of showToastWithDuration.
        ToastUtil.showToastWithDuration(text, 2000);
    }
}
