/*
 * Shows a scrolling list of push messages loaded through JPushListViewModel and opens a target
 * screen when one is tapped. The first page loads in onCreate and further pages load when the list
 * is scrolled near its end. The adapter and the view model share one list, so a successful result
 * only needs notifyDataSetChanged to redraw it. A tap either starts another activity from the
 * application context or posts a JavascriptEvent carrying a tab position and closes this screen.
 */
package com.pelviza.module.message.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.widget.Toolbar
import android.text.TextUtils
import com.daldara.app.RtApplication
import com.pelviza.base.model.bean.JavascriptBean
import com.pelviza.base.model.bean.push.JPushMessageBean
import com.pelviza.base.model.event.JavascriptEvent
import com.pelviza.base.model.service.api.MeApi
import com.pelviza.core.base.helper.DataBindingHelper
import com.pelviza.core.base.view.BaseDaggerActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityJpushListBinding
import com.pelviza.library.utils.listener.EndlessScrollListener
import com.pelviza.module.bargains.ui.activity.BargainDetailActivity
import com.pelviza.module.diary.detail.ui.activity.DetailActivity
import com.comm.ui.activity.WebActivity
import com.pelviza.module.discover.ui.activity.MoreActivitiesActivity
import com.module.discover.ui.activity.HotTopicActivity
import com.pelviza.module.message.model.JPushListViewModel
import com.pelviza.module.message.ui.adapter.JPushMessageAdapter
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import javax.inject.Inject

class JPushListActivity : BaseDaggerActivity() {

  @Inject lateinit var meApi: MeApi

  /**
   * Lazy, so the first access, from initView or setToolbar, is what inflates the layout and sets
   * it as the content view.
   */
  private val binding: ActivityJpushListBinding by lazy {
    DataBindingHelper.setContentView(this, R.layout.activity_jpush_list)
  }
  /**
   * Built with meApi, so the first access must happen after injection has filled that field.
   */
  private val viewModel: JPushListViewModel by lazy {
    ViewModelProvider(this, DataBindingHelper.ViewModelFactory(JPushListViewModel(meApi)))[JPushListViewModel::class.java]
  }
  private var adapter: JPushMessageAdapter? = null

  override fun initView(savedInstanceState: Bundle?): ViewDataBinding? {
    initRv()
    return binding
  }

  override fun errorViewOnClick() {
  }

  override fun setToolbar(): Toolbar? {
    val toolBar = binding.appbarLayout!!.tbItem
    toolBar.setTitle("消息记录")
    return toolBar
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initObserver()
    // A first launch fetches page one; a recreated activity skips the fetch and relies on the
    // retained ViewModel still holding its list.
    if (savedInstanceState == null) {
      showLoadingView()
      viewModel.getJPushMessageList(false)
    }
  }


  private fun initObserver() {
    // Code -1 shows the error view and GET_NOTIFICATION_LIST shows the content; any other code
    // changes nothing on screen.
    viewModel.resultData.observe(this, Observer { resultBean ->
      when (resultBean!!.getCode()) {
        -1 -> showErrorView()
        JPushListViewModel.GET_NOTIFICATION_LIST -> {
          showContentView()
          adapter?.notifyDataSetChanged()
        }
      }
    })
  }

  private fun initRv() {
    binding.rvJpush.layoutManager = LinearLayoutManager(this)
    // The adapter holds the view model's jPushList itself, so loads that fill that list show up
    // after notifyDataSetChanged.
    adapter = JPushMessageAdapter(viewModel.jPushList, this)
    binding.rvJpush.adapter = adapter
    binding.rvJpush.addOnScrollListener(object : EndlessScrollListener() {
      override fun onLoadMore() {
        // true asks for the next page instead of the first.
        viewModel.getJPushMessageList(true)
      }
    })
    adapter!!.setOnItemMsgClickListener(object : JPushMessageAdapter.OnItemMsgClickListener {
      override fun onItemMsgClick(i: Int, bean: JPushMessageBean?) {
        if (bean != null) {
          // A null or unrecognised navigate value matches no branch, so the tap does nothing.
          when (bean.navigate) {
            "subject" -> {
              if (!TextUtils.isEmpty(bean.navigateAlias)) {
                // Started from the application context rather than this activity, which is why
                // every launch here adds FLAG_ACTIVITY_NEW_TASK.
                val intent = Intent(RtApplication.getAppContext(), DetailActivity::class.java)
                intent.putExtra("subjectalias", bean.navigateAlias)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                RtApplication.getAppContext().startActivity(intent)
              }
            }
            "url" -> {
              val intent = Intent(RtApplication.getAppContext(), WebActivity::class.java)
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              intent.putExtra("title", bean.title)
              val url = bean.navigateAlias
              // A null or empty alias starts nothing; otherwise the alias is passed as the page
              // URL and the message title as the page title.
              if (url != null && url != "") {
                intent.putExtra("url", url)
                RtApplication.getAppContext().startActivity(intent)
              }
            }
            "bargain" -> {
              if (!TextUtils.isEmpty(bean.navigateAlias)) {
                val intent = Intent(RtApplication.getAppContext(), BargainDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The alias is read as a whole number for productId, so "42" becomes 42.
                intent.putExtra("productId", Integer.parseInt(bean.navigateAlias))
                RtApplication.getAppContext().startActivity(intent)
              }
            }
            "bargain_list" -> {
              // bargain_list and index both ask for position "2", while subject_list asks for "0".
              sendPositionAndFinish("2")
            }
            "index" -> {
              sendPositionAndFinish("2")
            }
            "subject_list" -> {
              sendPositionAndFinish("0")
            }
            "hot_topic" -> {
              val intent = Intent(RtApplication.getAppContext(), HotTopicActivity::class.java)
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              RtApplication.getAppContext().startActivity(intent)
            }
            "well_being" -> {
              val intent = Intent(RtApplication.getAppContext(), MoreActivitiesActivity::class.java)
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              RtApplication.getAppContext().startActivity(intent)
            }
            "app-url" -> {
            }
          }
        }
      }
    })
  }


  // Posts the tab position to open and closes this screen
  private fun sendPositionAndFinish(position: String) {
    // The event carries a single entry: key intent_second_position, type tag "int", and the
    // position kept as a string. Posting happens before finish, so subscribers get the event as
    // this screen closes.
    val webViewEvent = JavascriptEvent()
    val itemList = ArrayList<JavascriptBean>()
    val item = JavascriptBean()
    item.key = "intent_second_position"
    item.type = "int"
    item.value = position
    itemList.add(item)
    webViewEvent.setList(itemList)
    EventBus.getDefault().post(webViewEvent)
    finish()
  }
}
