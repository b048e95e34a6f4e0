/*
 * Shows a scrolling list of shops with optional banners, a discount-vault card and broadcasts, and
 * drives it from NearbyViewModel. ShopAdapter is built on the view model's own shop, banner, vault
 * and broadcast objects, so loads only need to signal a redraw. Data requests start in loadData;
 * results come back through LiveData observers that switch on state codes and toggle the loading,
 * content, empty or error layouts. Clicks on the vault card start a chain of check-in result,
 * dialogs, invitation record and share. Visibility changes and one bus event produce stay-duration
 * reports sent to the log service.
 */
package com.pelviza.module.diary.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.comm.core.extend.inflate
import com.comm.core.extend.navigate
import com.comm.ui.UIApp
import com.comm.ui.bean.BannerBean
import com.comm.ui.bean.shop.PointAdmissionBean
import com.comm.ui.data.event.DiscountOrderSuccessMessage
import com.comm.ui.data.event.DiscountStatisticsMessage
import com.comm.ui.data.event.ExchangeSuccessMessage
import com.comm.ui.data.event.RefreshMainMessage
import com.comm.ui.data.router.H5Navigator
import com.comm.ui.data.router.UrlProvider
import com.comm.ui.sdk.jiguang.PushNavigator
import com.comm.ui.util.NavigationRouter
import com.daldara.app.RtApplication
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.event.ShopPositionEvent
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseFragment
import com.pelviza.core.view.rv.lm.CustomLinearLayoutManager
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.FragmentNearbyBinding
import com.pelviza.library.utils.AnalyticsTracker
import com.pelviza.library.utils.DateUtils
import com.pelviza.library.utils.ShareUtils
import com.pelviza.library.utils.ViewUtils
import com.pelviza.module.diary.detail.ui.activity.DetailActivity
import com.pelviza.module.diary.detail.ui.activity.RestaurantDetailActivity
import com.pelviza.module.diary.main.model.NearbyViewModel
import com.pelviza.module.diary.main.ui.adapter.ShopAdapter
import com.pelviza.module.diary.main.ui.dialog.ContinueCheckInDialog
import com.pelviza.module.diary.main.ui.dialog.FirstCheckInDialog
import com.pelviza.module.diary.main.ui.dialog.GoldObtainDialog
import com.pelviza.module.diary.main.ui.dialog.InvitationCheckInDialog
import com.pelviza.module.diary.main.ui.dialog.VaultCheckInEndDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.HashMap

/**
 * 附近Fragment
 */
class NearbyFragment : BaseFragment() {

    /**
     * Built from the application context when the fragment is constructed, so it holds no
     * reference to the hosting activity.
     */
    private val layoutManager = CustomLinearLayoutManager(RtApplication.getAppContext())
    /**
     * Set by the banner states. Its value is handed to ShopAdapter only once, when the adapter is
     * built.
     */
    private var noMore: Boolean = false
    private var isVault: Boolean = false
    /**
     * Only used when isBanner is true; it is passed to loadShops as the search term.
     */
    private var search: String? = null

    /**
     * Lazy, so the layout is inflated the first time anything touches binding, which is
     * initRecyclerView inside createBinding.
     */
    private val binding: FragmentNearbyBinding by lazy { inflate(R.layout.fragment_nearby) }
    private val viewModel: NearbyViewModel by lazy { ViewModelProvider(this).get(NearbyViewModel::class.java) }
    private var adapter: ShopAdapter? = null
    private var isBanner: Boolean = false
    /**
     * Times in seconds. Zero means "not set", and reportStayDuration skips reporting until both
     * times are non-zero.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Shop id from the most recent point click. The verify-gold observer reads it to open that
     * shop's detail page.
     */
    private var shopId: String? = null

    companion object Factory {

        /**
         * The bundle keys written here must match the ones readArguments reads back. The default
         * empty search is stored as an empty string, not as a missing key.
         */
        fun newInstance(isBanner: Boolean = false, isVault: Boolean = false, search: String = ""): NearbyFragment {
            val homeFragment = NearbyFragment()
            val args = Bundle()
            args.putBoolean("isBanner", isBanner)
            args.putBoolean("isVault", isVault)
            args.putString("search", search)
            homeFragment.arguments = args
            return homeFragment
        }
    }

    override fun needsEventBus() = true

    /**
     * initRecyclerView has to run before the binding is returned, so the adapter and listeners
     * exist before any view-model state is observed.
     */
    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        initRecyclerView()
        return binding
    }

    /**
     * Retry and empty-click both rerun the whole loadData sequence after switching to the loading
     * layout.
     */
    override fun onErrorRetry() {
        showLoadingLayout()
        loadData()
    }

    override fun onEmptyClick() {
        showLoadingLayout()
        loadData()
    }

    /**
     * Arguments are read on every call. Observers and the first load run only while the content view is
     * still null, so they are not registered or started more than once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        readArguments()
        if (getContentView() == null) {
            showLoadingLayout()
            observeViewModel()
            loadData()
        }
        return view
    }

    /**
     * Whenever visibility changes, a timestamp is stored and a report is attempted. A report goes
     * out only when a hide follows an earlier show: for example, shown at 1000 and hidden at 1030
     * sends "30". If the difference is zero or negative, both times stay as they are.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            startTime = System.currentTimeMillis() / 1000
        } else {
            endTime = System.currentTimeMillis() / 1000
        }
        reportStayDuration()
    }

    private fun reportStayDuration() {
        if (startTime == 0L)
            return
        if (endTime == 0L)
            return
        // A stale endTime left over from an earlier hide can be smaller than a fresh startTime.
        // The difference is then negative and nothing is sent.
        val timeDiff = endTime - startTime
        if (timeDiff > 0) {
            reportRemainTime("remain", "discount-list", timeDiff.toString())
        }
    }

    /**
     * Every outcome of the request resets both timestamps to zero, so a success, an error or a
     * completion all prevent the same interval from being reported twice.
     */
    private fun reportRemainTime(event: String, type: String, time: String) {
        val params = HashMap<String, String>(16)
        params["APIVersion"] = "0.6.0"
        params["event"] = event
        params["client"] = "android"
        // The API token is added as it stands, and the map is passed through
        // RetrofitService.removeNullParams before the request is made.
        params["user"] = ModelHolder.getInstance().config.apiToken
        params["type"] = type
        params["time"] = time
        ModelHolder.getInstance().logger.getOrderApiForHost(UrlProvider.getLogServiceUrl())
                .trackUserAction(RetrofitService.removeNullParams(params))
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(o: Any) {
                        startTime = 0
                        endTime = 0
                    }

                    override fun onError(e: Throwable) {
                        startTime = 0
                        endTime = 0
                    }

                    override fun onComplete() {
                        startTime = 0
                        endTime = 0
                    }
                })
    }

    /**
     * Shop reloads request the first page (loadShops(false)). Only RefreshMainMessage with tag
     * "index" also scrolls to the top, requests one location update, shows the refresh spinner and
     * hides the empty image.
     */
    override fun onEventReceived(event: Any) {
        if (event is RefreshMainMessage) {
            if (event.tag == "index") {
                binding.rvShop.scrollToPosition(0)
                UIApp.startOnceLocation()
                binding.srlLayout.isRefreshing = true
                binding.sdvEmpty.visibility = View.GONE
                viewModel.loadShops(false)
            }
        } else if (event is ShopPositionEvent) {
            viewModel.loadShops(false)
        } else if (event is ExchangeSuccessMessage) {
            viewModel.loadShops(false)
        }else if(event is DiscountOrderSuccessMessage){
            viewModel.loadDiscountVault()
        } else if(event is DiscountStatisticsMessage){
            // Closes the stay interval now without waiting for a visibility change. The interval
            // is measured from the last time the fragment became visible.
            endTime = System.currentTimeMillis()/1000
            reportStayDuration()
        }
    }

    /**
     * Reads are guarded because the fragment can be created without newInstance. search can be
     * null when the key is absent.
     */
    private fun readArguments() {
        if (arguments != null) {
            isBanner = requireArguments().getBoolean("isBanner", false)
            isVault = requireArguments().getBoolean("isVault", false)
            search = requireArguments().getString("search")
        }
    }

    private fun observeViewModel() {
        // A positive verification opens the detail page of the shop stored in shopId. Otherwise a
        // GoldObtainDialog shows the message: its tasks button opens the coins page and its other
        // button opens main tab 0, and each closes the dialog.
        viewModel.verifyGoldData.observe(viewLifecycleOwner, { t ->
            if (t!!.verify) {
                val intent = Intent(RtApplication.getAppContext(), RestaurantDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("shopId", shopId)
                RtApplication.getAppContext().startActivity(intent)
            } else {
                val info = t.info!!
                val message = info.msg!!

                val dialog = GoldObtainDialog.newInstance(message)
                dialog.setOnMoreGoldClickListener(object : GoldObtainDialog.OnMoreGoldClickListener {
                    override fun onMoreTasksClick() {
                        H5Navigator.openMyCoins()
                        dialog.dismiss()
                    }

                    override fun onClick() {
                        PushNavigator.openMainTab(0)
                        dialog.dismiss()
                    }
                })

                dialog.show(childFragmentManager, "more_gold")
            }
        })
        // Each emission carries a state code, and codes not listed here are ignored. Banner states
        // toggle the adapter's banner row. 3002 refreshes only the shop item at the given
        // position.
        viewModel.stateObserver.observe(viewLifecycleOwner, { a ->
            when (a!!.state) {
                NearbyViewModel.SHOPS_LOADED -> {
                    // Switches to the content layout only when getSuccessViewVisible reports true.
                    // Either way, the refresh spinner and the load-more footer are cleared.
                    if (getSuccessViewVisible()) {
                        showContentLayout()
                    }
                    binding.srlLayout.isRefreshing = false
                    adapter?.setShowFooter(false)
                    adapter?.notifyDataSetChanged()
                }
                // isLoadMore decides between a toast that keeps the current list and a full empty
                // layout.
                4 -> if (a.isLoadMore) {
                    showToast("不能加载更多")
                    adapter?.setShowFooter(false)
                    adapter?.notifyLastItemChanged()
                } else {
                    showEmptyLayoutWithImageAndText(R.drawable.icon_search_empty, "没有更多")
                }
                -1 -> showErrorLayout()
                NearbyViewModel.BANNERS_EMPTY -> {
                    noMore = false
                    adapter?.setShowBanner(false)
                    adapter?.notifyDataSetChanged()
                }
                NearbyViewModel.BANNERS_LOADED -> {
                    noMore = true
                    adapter?.setShowBanner(true)
                    adapter?.notifyDataSetChanged()
                }
                NearbyViewModel.BROADCASTS_LOADED -> run { adapter?.notifyDataSetChanged() }
                3002 -> adapter?.notifyShopItemChanged(a.position)
                // Expects discountVault to be filled in by the time this state arrives, because it
                // is dereferenced with !!.
                NearbyViewModel.VAULT_LOADED -> {
                    adapter?.setShowVault(true)
                    adapter?.updateVault(viewModel.discountVault!!)
                }
            }
        })

        // Dispatches on the check-in state. 10 and 13 reload the vault and show a dialog, 12 goes
        // straight to the invitation record, 50 shows the end dialog, and any other state does
        // nothing. Every path that calls loadInvitationRecord ends in the invitation observer
        // below.
        viewModel.checkInResultData.observe(viewLifecycleOwner, { t ->
            if (t!!.info.state == 10) {
                //复访弹窗
                viewModel.loadDiscountVault()
                val dialog = ContinueCheckInDialog.create(t.vaultAmount)
                dialog.show(parentFragmentManager, "continue_check_in")
                dialog.setOnContinueCheckInClickListener(object : ContinueCheckInDialog.ContinueClickListener {
                    override fun onClick() {
                        // The continue dialog requests the invitation record only when no count
                        // remains. With remainCount 2, tapping it does nothing more.
                        if (t.remainCount == 0) {
                            viewModel.loadInvitationRecord()
                        }
                    }
                })
            } else if (t.info.state == 12) {
                viewModel.loadInvitationRecord()
            } else if (t.info.state == 50) {
                val dialog = VaultCheckInEndDialog()
                dialog.show(parentFragmentManager, "check_in_end")
            } else if (t.info.state == 13) {
                //新用户弹窗
                viewModel.loadDiscountVault()
                AnalyticsTracker.trackEvent("popup", "discount_vault_welcome")
                val dialog = FirstCheckInDialog.create(t.vaultAmount)
                dialog.show(parentFragmentManager, "new_user_check_in")
                dialog.setOnFirstCheckInClickListener(object : FirstCheckInDialog.CheckInClickListener {
                    override fun onClick() {
                        AnalyticsTracker.trackEvent("popup", "discount_vault_continue")
                        viewModel.loadInvitationRecord()
                    }
                })
            }
        })

        // Each invitation record that arrives opens a new InvitationCheckInDialog. Sharing uses
        // the current alias, the record's ref, cover and title, and the current time in seconds.
        // Share success and failure are both ignored.
        viewModel.invitationRecordData.observe(viewLifecycleOwner, { t ->
            val dialog = InvitationCheckInDialog.newInstance(t!!)
            dialog.show(parentFragmentManager, "invitation_check_in")
            dialog.setOnInvitationClickListener(object : InvitationCheckInDialog.OnInvitationClickListener {
                override fun onInvitationClick() {
                    AnalyticsTracker.trackShare("share", "discount_vault", "message")
                    ShareUtils.shareDiscountList(activity, ModelHolder.getInstance().config.userAlias,
                            t.ref, DateUtils.nowSeconds(),
                            t.cover, t.shareTitle,
                            object : ShareUtils.ShareCallback {
                                override fun onSuccess() {

                                }

                                override fun onFailure() {

                                }
                            })
                }
            })
        })
    }

    private fun initRecyclerView() {
        binding.rvShop.layoutManager = layoutManager

        // The adapter receives the view model's collections and vault at build time. Later changes
        // reach the screen through the adapter's set/notify calls in the state observer.
        adapter = ShopAdapter(requireActivity(), viewModel.shops, viewModel.banners, viewModel.discountVault, viewModel.discountBroadcasts, noMore, isVault)
        binding.rvShop.setHasFixedSize(true)
        binding.rvShop.adapter = adapter

        // Paging runs only while the view model reports hasMore. The footer insert is posted
        // because RecyclerView rejects adapter changes made during a scroll callback. An empty
        // shop list shows the empty image instead of requesting a next page.
        ViewUtils.addOnScrollBottomListener(binding.rvShop) {
            if (viewModel.hasMore) {
                adapter?.setShowFooter(true)
                binding.rvShop.post {adapter?.notifyShopItemInserted()}
                if (viewModel.shops.size == 0) {
                    showEmptyImage(true)
                    return@addOnScrollBottomListener
                }
                viewModel.loadShops(true)
            }
        }
        // Pull-to-refresh reruns the full loadData sequence, not just the shop list.
        binding.srlLayout.setOnRefreshListener {
            loadData()
        }
        adapter?.setOnShopItemClickListener(object : ShopAdapter.OnShopItemClickListener {
            override fun onVaultInfoClick() {
                navigate("/Comm/H5Activity", NearbyVaultDetailPostcardAction)
            }

            override fun onBannerClick(bannerBean: BannerBean, position: Int) {
                NavigationRouter.instance.openBannerBean(bannerBean, context)
            }

            // Starts the check-in flow whose result is handled by the checkInResultData observer.
            override fun onVaultActionClick() {
                viewModel.loadCheckInResult()
            }


            override fun onUserClick(userAlias: String) {
                navigate("/Me/UserHomePageActivity"
                ) { it.withString("useralias", userAlias) }
            }


            override fun onSubjectClick(subjectAlias: String) {
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an activity.
                val intent = Intent(RtApplication.getAppContext(), DetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("subjectalias", subjectAlias)
                RtApplication.getAppContext().startActivity(intent)
            }

            // The shop id is stored before verifyGold because the observer that handles the result
            // only receives the verification, not the shop.
            override fun onPointClick(shopName: String, shopId: String, point: PointAdmissionBean, position: Int) {
                this@NearbyFragment.shopId = shopId
                viewModel.verifyGold(shopId)
            }

            override fun onShopClick(shopId: String) {
                val intent = Intent(RtApplication.getAppContext(), RestaurantDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("shopId", shopId)
                RtApplication.getAppContext().startActivity(intent)
            }

            override fun onVaultRuleClick() {
                navigate("/Comm/H5Activity", NearbyVaultRulePostcardAction)
            }

            override fun onFooterClick() {
            }

        })

    }


    /**
     * The empty image is loaded from a resource URI built from the package name and the drawable
     * id, scaled to a 140dp square.
     */
    private fun showEmptyImage(show: Boolean) {
        if (show) {
            binding.sdvEmpty.visibility = View.VISIBLE
            ViewUtils.loadImageResized("res://${RtApplication.getAppContext().packageName}/${R.drawable.empty_poi}", binding.sdvEmpty, ViewUtils.dpToPx(140), ViewUtils.dpToPx(140))
        } else {
            binding.sdvEmpty.visibility = View.GONE
        }
    }

    /**
     * In banner mode only the filtered shop list is loaded, with the search term and a true third
     * flag. Otherwise the vault and broadcasts are loaded first when isVault is set, followed by
     * the first shop page and the banners.
     */
    private fun loadData() {
        if (isBanner) {
            viewModel.loadShops(false, search, true)
        } else {
            if (isVault) {
                viewModel.loadDiscountVault()
                viewModel.loadDiscountBroadcasts()
            }
            viewModel.loadShops(false)
            viewModel.loadBanners()
        }
    }

}
