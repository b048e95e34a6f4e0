/*
 * Shows recommended users, each row with avatar, name, a description line, a follow button and a
 * horizontal strip of that user's articles that loads more on demand. Each row's article adapter
 * and page counter are kept in maps keyed by adapter position, and boundBeans decides when they
 * are reset. When a strip needs more, the adapter calls the registered OnLoadMoreListener with the
 * user id, page and position. The host then passes the result to appendArticles, which grows the
 * strip, raises the page and ends or completes loading. convertPayloads redraws only the follow
 * button.
 */
package com.module.index.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.bean.user.UserArticleBean
import com.comm.ui.bean.user.UserBean
import com.module.index.R
import com.module.index.util.widget.CustomLoadMoreView

class RecommendBloggerAdapter(type: Int) :
  BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_recommend_blogger, null) {

  /**
   * Holds each position's article adapter, so rebinding a row reattaches the same strip and its
   * loaded pages instead of starting over.
   */
  private val subjectAdapters: MutableMap<Int, BloggerSubjectAdapter?> = mutableMapOf()
  private val pageCounts: MutableMap<Int, Int?> = mutableMapOf()
  /**
   * Holds the bean last bound at each position. It is compared by identity, so a new object with
   * equal content still resets that row's adapter and counter.
   */
  private val boundBeans: MutableMap<Int, UserBean> = mutableMapOf()

  var viewType = type
  override fun convert(helper: BaseViewHolder, bean: UserBean?) {
    bean ?: return
    if (bean.userAvt != null) {
      ImageLoader2.load(
        mContext,
        bean.userAvt!!,
        helper.getView(R.id.iv_avt)
      )
    }
    helper.setText(R.id.tv_name, bean.userName)
    // With viewType 301 the row shows desc and footprints. Any other value shows counts, so
    // subjectsCount 12 and followersCount 30 give "12篇日记 30个粉丝".
    if (viewType == 301) {
      helper.setText(R.id.tv_desc, bean.desc)
      helper.setText(R.id.tv_track, bean.footprints)
    } else {
      "${bean.subjectsCount}篇日记 ${bean.followersCount}个粉丝".apply {
        helper.setText(R.id.tv_desc, this)
      }
    }


    //是否关注
    if (bean.isFollow) {
      helper.setText(R.id.tv_follow, "已关注")
      helper.getView<TextView>(R.id.tv_follow).isSelected = true
    } else {
      helper.setText(R.id.tv_follow, "关注")
      helper.getView<TextView>(R.id.tv_follow).isSelected = false
    }

    var rv = helper.getView<RecyclerView>(R.id.rv_subject)


    rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)


    // Only the first bind of a bean at a position builds an adapter from bean.subjects. Later binds
    // of the same bean reattach the cached one.
    if (boundBeans[helper.adapterPosition] !== bean) {
      boundBeans[helper.adapterPosition] = bean
      subjectAdapters[helper.adapterPosition] = null
      pageCounts[helper.adapterPosition] = null
    }
    if (subjectAdapters[helper.adapterPosition] != null) {
      rv.adapter = subjectAdapters[helper.adapterPosition]
    } else {
      subjectAdapters[helper.adapterPosition] =
        BloggerSubjectAdapter(bean.subjects).apply {
          rv.adapter = this
        }
    }

    subjectAdapters[helper.adapterPosition]!!.run {
      setLoadMoreView(CustomLoadMoreView())


      // The counter starts at 1 for each new bean. appendArticles raises it, so the first
      // load-more passes 1 and the next passes 2.
      if (pageCounts[helper.adapterPosition] == null) {
        pageCounts[helper.adapterPosition] = 1
      }

      // Tapping an article routes to the detail screen with that article's subjectAlias.
      setOnItemClickListener { adapter, view, position ->
        val item = adapter.data[position] as UserArticleBean
        ARouter.getInstance().build("/App/DetailActivity")
          .withString("subjectalias", item.subjectAlias)
          .navigation()
      }

      // The lambda reads helper.adapterPosition when loading fires, not when the row was bound, so
      // the request names the row's current position. Nothing is requested while userId or the
      // counter is null.
      setOnLoadMoreListener({
        bean.userId?.let {
          if (pageCounts[helper.adapterPosition] == null) {
            return@setOnLoadMoreListener
          }
          loadMoreListener?.onLoadMore(
            it,
            pageCounts[helper.adapterPosition]!!,
            helper.adapterPosition
          )
        }
      }, rv)
    }

    helper.addOnClickListener(
      R.id.tv_follow,
      R.id.iv_avt
    )

  }

  override fun convertPayloads(
    helper: BaseViewHolder,
    bean: UserBean?,
    payloads: MutableList<Any>
  ) {
    updateFollowState(helper, bean)
  }


  private fun updateFollowState(holder: BaseViewHolder, bean: UserBean?) {
    bean ?: return
    //是否关注
    if (bean.isFollow) {
      holder.setText(R.id.tv_follow, "已关注")
      holder.getView<TextView>(R.id.tv_follow).isSelected = true
    } else {
      holder.setText(R.id.tv_follow, "关注")
      holder.getView<TextView>(R.id.tv_follow).isSelected = false
    }

  }


  /**
   * Expects the strip for position to exist, since both loading calls below use it with !!. Null
   * data adds nothing, but the page still advances. A null or empty nextUrl marks the strip as
   * fully loaded.
   */
  fun appendArticles(articleData: BaseBean<List<UserArticleBean>>, position: Int) {
    if (subjectAdapters[position] != null && articleData.data != null) {
      subjectAdapters[position]?.addData(articleData.data!!)
    }

    if (pageCounts[position] != null) {
      pageCounts[position] = pageCounts[position]!! + 1
    }

    if (TextUtils.isEmpty(articleData.nextUrl)) {
      subjectAdapters[position]!!.loadMoreEnd()
    } else {
      subjectAdapters[position]!!.loadMoreComplete()
    }
  }


  interface OnLoadMoreListener {
    fun onLoadMore(userId: String, page: Int, position: Int)
  }

  private var loadMoreListener: OnLoadMoreListener? = null

  fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
    loadMoreListener = onLoadMoreListener
  }

}
