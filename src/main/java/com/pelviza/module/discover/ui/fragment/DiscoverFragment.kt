/*
 * Builds a discover page out of six holder containers, each made by a CardHolderBuilder from a
 * SparseArray of data and stored in baseHolderSparseArray under a position from 0 to 5. initView
 * must fill the local SparseArrays from the view model before it builds the containers, because
 * each builder takes one of those arrays. Banner, welfare and hot data are loaded on first
 * visibility and again when the error view is clicked. The search bar opens NewSearchActivity.
 */
package com.pelviza.module.discover.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelviza.base.model.bean.ActivitiesBean
import com.pelviza.base.model.bean.BannerBean
import com.pelviza.base.model.bean.PostsBean
import com.pelviza.base.model.bean.TagBean
import com.pelviza.base.model.bean.discover.DiscoverCategoryBean
import com.pelviza.base.ui.holder.BaseHolderContainer
import com.pelviza.base.ui.holder.CardHolderBuilder
import com.pelviza.base.ui.adapter.BaseMixAdapter
import com.pelviza.core.base.util.BindingUtils
import com.pelviza.core.base.view.BaseFragment
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.FragmentDiscoverBinding
import com.pelviza.module.discover.model.DiscoverViewModel
import com.pelviza.module.discover.ui.container.CommunityCategoryContainer
import com.pelviza.module.discover.ui.container.DiscoverBannerContainer
import com.pelviza.module.discover.ui.container.DiscoverCommunityContainer
import com.pelviza.module.discover.ui.container.DiscoverHotContainer
import com.pelviza.module.discover.ui.container.DiscoverTitleContainer
import com.pelviza.module.discover.ui.container.DiscoverWelfareContainer
import com.pelviza.module.other.search.ui.activity.NewSearchActivity

class DiscoverFragment : BaseFragment() {
    /**
     *  轮播图
     *
     */
    private var bannerContainer: DiscoverBannerContainer? = null
    /**
     *  福利横滑
     *
     */
    private var welfareContainer: DiscoverWelfareContainer? = null
    /**
     *  热门话题
     *
     */
    private var hotContainer: DiscoverHotContainer? = null
    /**
     * 标题
     *
     */
    private var titleContainer: DiscoverTitleContainer? = null
    /**
     * 分区
     *
     */
    private var categoryContainer: CommunityCategoryContainer? = null
    /**
     * 发现 -> 社区
     *
     */
    private var communityContainer: DiscoverCommunityContainer? = null

    private var baseMixAdapter: BaseMixAdapter? = null
    private var currCategoryId: String? = null

    /**
     * Each of these arrays gets a single entry at key 0 in initDataSources. The builders receive
     * the arrays themselves rather than the lists inside them.
     */
    private val bannerList: SparseArray<List<BannerBean>> = SparseArray()
    private val welfareList: SparseArray<List<ActivitiesBean>> = SparseArray()
    private val hotArray: SparseArray<List<TagBean>> = SparseArray()
    private val titleArray: SparseArray<String> = SparseArray()
    private val categoryList: SparseArray<List<DiscoverCategoryBean>> = SparseArray()

    companion object {
        fun newInstance(): DiscoverFragment {
            return DiscoverFragment()
        }
    }

    /**
     * The binding is inflated on first access, which in initView happens in initSearchClick. The
     * cast fails at runtime if fragment_discover produces a different binding class.
     */
    private val binding: FragmentDiscoverBinding by lazy {
        BindingUtils.inflateBinding(this, R.layout.fragment_discover) as FragmentDiscoverBinding
    }

    /**
     * A DiscoverViewModel is created on first access and passed to BindingUtils.ViewModelFactory.
     * ViewModelProvider scopes the instance it returns to this fragment.
     */
    private val viewModel: DiscoverViewModel by lazy {
        val model: BaseViewModel = DiscoverViewModel()
        ViewModelProvider(this, BindingUtils.ViewModelFactory(model)).get(DiscoverViewModel::class.java)
    }

    /**
     * The keys are the container positions 0 to 5, and each one matches the third argument given
     * to that container's CardHolderBuilder.
     */
    private val baseHolderSparseArray = SparseArray<BaseHolderContainer<*>>()

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Retry repeats the three loads from onFirstUserVisible. Category and community data are not
     * requested here.
     */
    override fun errorViewOnClick() {
        viewModel.loadBannerData()
        viewModel.loadWelfareData()
        viewModel.loadHotData()
    }

    /**
     * Data sources are set up before the containers because the builders read the arrays. The
     * inflated binding is returned to the base class.
     */
    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        initDataSources()
        initContainers()
        initPlaceholder()
        initSearchClick()
        return binding
    }

    /**
     * initReserved runs before the base class creates the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initReserved()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The loads are skipped when isVisibleToUser is false.
     */
    override fun onFirstUserVisible(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            viewModel.loadBannerData()
            viewModel.loadWelfareData()
            viewModel.loadHotData()
        }
    }

    /**
     * Key 0 is the only key written in each array. The title is a fixed string, while the other
     * lists come from the view model's getters at the moment this runs.
     */
    private fun initDataSources() {
        titleArray.put(0, "全国圈子")
        bannerList.put(0, viewModel.getBannerList())
        categoryList.put(0, viewModel.getCategoryList())
        welfareList.put(0, viewModel.getWelfareList())
        hotArray.put(0, viewModel.getHotList())
    }

    private fun initContainers() {

        // Every builder gets its data array, a numeric value that is different for each container,
        // and its position.
        bannerContainer = DiscoverBannerContainer(
                CardHolderBuilder<BannerBean, Any>(bannerList, 3001, 0).build(),
                activity
        )
        baseHolderSparseArray.put(0, bannerContainer)

        welfareContainer = DiscoverWelfareContainer(
                CardHolderBuilder<ActivitiesBean, Any>(welfareList, 3002, 1).build(),
                activity, childFragmentManager)
        baseHolderSparseArray.put(1, welfareContainer)

        hotContainer = DiscoverHotContainer(
                CardHolderBuilder<TagBean, Any>(hotArray, 3003, 2).build(),
                activity)
        baseHolderSparseArray.put(2, hotContainer)

        titleContainer = DiscoverTitleContainer(
                CardHolderBuilder<String, Any>(titleArray, 3004, 3).build()
        )
        baseHolderSparseArray.put(3, titleContainer)

        // Here the item type is a whole List<DiscoverCategoryBean>, so the entry at key 0 is one
        // category list rather than a single bean.
        categoryContainer = CommunityCategoryContainer(
                CardHolderBuilder<List<DiscoverCategoryBean>, Any>(categoryList, 3101, 4).build()
                , activity)
        baseHolderSparseArray.put(4, categoryContainer)

        // The community data comes straight from the view model's array instead of a SparseArray
        // kept in this fragment.
        communityContainer = DiscoverCommunityContainer(
                CardHolderBuilder<PostsBean, Any>(viewModel.getCommunityArray(), 3006, 5).build()
        )
        baseHolderSparseArray.put(5, communityContainer)
    }

    private fun initPlaceholder() {
    }

    private fun initSearchClick() {
        // A click on the search layout starts NewSearchActivity through the base class's
        // launchActivity.
        binding.searchLayout.setOnClickListener {
            launchActivity(NewSearchActivity::class.java)
        }
    }

    private fun initReserved() {

    }

    private fun reserved() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
