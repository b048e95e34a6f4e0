/*
 * Shows the activity_article_list layout through the base UIActivity, which receives it from
 * getSuccessLayoutId. The other hooks add nothing beyond that, and onSuccessViewCreated only hands
 * off to initViews.
 */
package com.comm.ui.activity.article

import android.os.Bundle
import android.view.View
import com.comm.ui.R
import com.comm.ui.base.view.UIActivity
import com.comm.ui.databinding.ActivityArticleListBinding

class ArticleListActivity :  UIActivity<ActivityArticleListBinding>(){
    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_article_list
    }

    override fun onRetry() {

    }

    override fun prepareViewState(savedInstanceState: Bundle?) {

    }

    override fun onWidgetClick(view: View) {
    }


    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initViews()

    }

    private  fun initViews(){

    }

}
