/*
 * Runs the view model's follow search for searchText and shows a loading view while the request is
 * pending. onCreate sends the first request when no content view exists yet. A tap on the error
 * view repeats the same request with the same text.
 */
package com.pelviza.module.other.ui.activity

import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import com.pelviza.base.model.service.api.DiaryApi
import com.pelviza.core.base.helper.DataBindingHelper
import com.pelviza.core.base.view.BaseDaggerActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityMentionBinding
import com.pelviza.module.other.vm.MentionViewModel
import javax.inject.Inject

class MentionActivity : BaseDaggerActivity() {

    @Inject
    lateinit var diaryApi: DiaryApi

    private val binding by lazy {
        DataBindingHelper.bindContentView(this, R.layout.activity_mention) as ActivityMentionBinding
    }

    /**
     * Built from the injected diaryApi on first use, so no call may reach it before injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, DataBindingHelper.ViewModelFactory(MentionViewModel(diaryApi)))
                .get(MentionViewModel::class.java)
    }

    /**
     * It starts empty and is never reassigned in this class, so each request made here passes that
     * initial value.
     */
    private var searchText: String = ""

    override fun errorViewOnClick() {
        // A retry shows the loading view again and repeats the search that onCreate makes.
        showLoadingView()
        viewModel.getUserFollowSearch(searchText)
    }
    override fun initView(savedInstanceState: Bundle?): ViewDataBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When content is already shown, neither the loading view nor the search request happens
        // here.
        if (contentView == null) {
            showLoadingView()
            viewModel.getUserFollowSearch(searchText)

        }
    }
}
