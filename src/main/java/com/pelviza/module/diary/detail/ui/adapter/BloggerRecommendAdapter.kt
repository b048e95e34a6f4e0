/*
 * Fills a RecyclerView with recommended subjects, one row per entry in subjectList, and can add
 * one extra loading row at the end. Each row shows the subject's user (avatar, name and about
 * text), the title, a link to the subject's detail screen and a paged image strip. The strip's
 * pager adapter comes from imgAdapter at the same index as the row. The loading row sits at index
 * subjectList.size and plays an animated image. getItemCount, getItemViewType and
 * onCreateViewHolder must agree on where that extra slot is.
 */
package com.pelviza.module.diary.detail.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.daldara.app.RtApplication
import com.daldara.core.support.inflate3
import com.pelviza.base.model.bean.SubjectBean
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemBloggerRecommendBinding
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder
import com.pelviza.library.utils.ViewUtils
import com.pelviza.module.diary.detail.ui.activity.DetailActivity

class BloggerRecommendAdapter(private val subjectList: MutableList<SubjectBean>,
                              private val imgAdapter: List<ShopRecommendViewpagerAdapter>?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adds one slot after the last subject. Neither assigning it nor calling the setter below
     * notifies the adapter, so the caller must refresh the RecyclerView for the row count to
     * change on screen.
     */
    var showLoadingItem = false

    override fun getItemCount(): Int {
        return if (showLoadingItem) subjectList.size + 1 else subjectList.size
    }

    /**
     * Example: with 5 subjects and the flag on, the count is 6 and only position 5 gets
     * TYPE_LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showLoadingItem && position == subjectList.size) {
            TYPE_LOADING
        } else TYPE_ITEM
    }

    /**
     * The var already produces a JVM setter named setShowLoadingItem(Boolean), so this function
     * needs another JVM name to avoid a signature clash. Kotlin callers still call it as
     * setShowLoadingItem.
     */
    @JvmName("changeShowLoadingItem")
    fun setShowLoadingItem(show: Boolean) {
        this.showLoadingItem = show
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BloggerRecommendViewHolder) {
            bindItemHolder(holder, position)
        } else if (holder is LoadingSimpleDraweeViewHolder) {
            bindLoadingHolder(holder)
        }
    }

    /**
     * Gives the controller the bundled loading resource's URI and turns on autoplay, so an
     * animated image starts as soon as it loads.
     */
    private fun bindLoadingHolder(holder: LoadingSimpleDraweeViewHolder) {
        val imageRequest = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build()
        val controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.sourceUri)
                .setAutoPlayAnimations(true)
                .build()
        holder.sdvLoading.controller = controller
    }

    private fun bindItemHolder(holder: BloggerRecommendViewHolder, position: Int) {
        val item = subjectList[position]
        val user = item.user
        // Clears the user views and the avatar listener first because holders are recycled. A
        // subject without a user would otherwise show the previous row's user and keep its avatar
        // click.
        with(holder.binding!!) {
            sdvAvatar.controller = null
            sdvAvatar.setOnClickListener(null)
            tvBloggerName.text = null
            tvBloggerSign.text = null
        }
        user?.let {
            // The avatar is requested at a 48dp square, matching the size it is shown at.
            ViewUtils.loadImageResized(it.avt, holder.binding!!.sdvAvatar, ViewUtils.dpToPx(48), ViewUtils.dpToPx(48))

            with(holder.binding) {
                tvBloggerName.text = user.name
                tvBloggerSign.text = user.about
                // openUserHomePage reads item.user.alias, so this listener is attached only inside
                // the non-null user branch.
                sdvAvatar.setOnClickListener { openUserHomePage(item, it) }
            }
        }

        with(holder.binding!!) {
            tvSubjectTitle.text = item.title
            tvSubjectAll.setOnClickListener { openSubjectDetail(item, it) }
            val images = item.images
            // Detaches the previous adapter first, so a row without images or without a matching
            // imgAdapter entry shows an empty pager instead of another row's pages.
            vpRecommendSubject.adapter = null
            images?.let { it1 ->
                if (it1.size > 0 && imgAdapter != null
                        && imgAdapter.size > position) {
                    vpRecommendSubject.pageMargin = ViewUtils.dpToPx(8)
                    // These are the same paddings that onPageSelected applies for page 0.
                    vpRecommendSubject.setPadding(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(40), 0)
                    vpRecommendSubject.adapter = imgAdapter[position]
                    // Removes the listeners from earlier binds. Without this, every rebind of a
                    // recycled pager would add one more listener.
                    vpRecommendSubject.clearOnPageChangeListeners()
                    vpRecommendSubject.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                        // The first page keeps a narrower left padding than the following pages
                        override fun onPageSelected(position: Int) {
                            if (position == 0) {
                                holder.binding!!.vpRecommendSubject.setPadding(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(40), 0)
                            } else {
                                holder.binding!!.vpRecommendSubject.setPadding(ViewUtils.dpToPx(40), 0, ViewUtils.dpToPx(40), 0)
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            BloggerRecommendViewHolder(parent.inflate3(R.layout.item_blogger_recommend))
        } else {
            val layoutView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_loading_simpledraweeview, parent, false)
            // Full span applies only when the parent uses a staggered grid. The loading view then
            // covers a whole row instead of one column; with other layout managers its params stay
            // as they are.
            if (layoutView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                val layoutParams = layoutView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                layoutView.layoutParams = layoutParams
            }
            LoadingSimpleDraweeViewHolder(layoutView)
        }
    }

    class BloggerRecommendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This is null when the view has no data-binding layout. The bind code asserts it with !!,
         * so a null binding throws there.
         */
        val binding: ItemBloggerRecommendBinding? = DataBindingUtil.bind(view)
    }

    companion object {
        /**
         * These two ids only need to differ from each other. onCreateViewHolder treats any type
         * other than TYPE_ITEM as the loading row.
         */
        const val TYPE_ITEM = 6227
        const val TYPE_LOADING = 6228

        private fun openSubjectDetail(item: SubjectBean, view: View) {
            // Starts the activity from the application context, which is why
            // FLAG_ACTIVITY_NEW_TASK is set. The subject alias goes in under the "subjectalias"
            // key.
            val intent = Intent(RtApplication.getAppContext(), DetailActivity::class.java)
            intent.putExtra("subjectalias", item.alias)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            RtApplication.getAppContext().startActivity(intent)
        }

        private fun openUserHomePage(item: SubjectBean, view: View) {
            // Opens a screen through an ARouter path string, passing the user's alias as
            // "useralias".
            ARouter.getInstance()
                    .build("/Me/UserHomePageActivity")
                    .withString("useralias", item.user.alias)
                    .navigation()
        }
    }
}
