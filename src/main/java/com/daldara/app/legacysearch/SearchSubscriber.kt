/*
 * Receives the single emission from the editor-action chain and opens the results screen for the
 * keyword it was built with, ignoring the emitted value.
 */
package com.daldara.app.legacysearch

import android.content.Intent

import com.daldara.app.RtApplication
import com.pelviza.base.model.service.RetrofitService

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SearchSubscriber(private val keyWord: String) : Observer<String> {


    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: String) {
        val intent = Intent(RtApplication.getAppContext(), NewSearchResultActivity::class.java)
        intent.putExtra("search", keyWord)
        intent.putExtra("type", 301)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        RtApplication.getAppContext().startActivity(intent)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // Errors are printed, then their message is shown through the shared error display.
        RetrofitService.showError(e.message)
    }

    override fun onComplete() {

    }
}
