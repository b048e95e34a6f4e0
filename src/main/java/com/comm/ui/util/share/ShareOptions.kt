/*
 * Builds the entries for the various share sheets. Every list starts with WeChat friends and
 * Moments. All lists except the minimal one add Weibo, and article lists also add cover and
 * ownership-dependent actions. Each call, including each read of defaultShareList, creates a new
 * ArrayList, so a caller can change its list without affecting other lists. A chosen entry reaches
 * a ShareCallback as a ShareModel, which is told apart by type.
 */
package com.comm.ui.util.share

import com.comm.ui.R

object ShareOptions {

    const val SHARE_CODE_FIRST = 301
    const val SHARE_CODE_SECOND = 302
    const val SHARE_CODE_THIRD = 303

    const val DEFAULT_SHARE_TEXT = "Ta的家里真有草原！快来看Ta在示例应用种的草吧！"

    /**
     * A getter, not a stored list, so each access builds a new three-item list.
     */
    val defaultShareList: ArrayList<ShareModel>
        get() {
            val arrayList = ArrayList<ShareModel>()
            arrayList.add(ShareModel("微信好友", R.drawable.ic_bargain_share_wx, SHARE_TYPE.WX))
            arrayList.add(ShareModel("朋友圈", R.drawable.ic_bargain_share_moments, SHARE_TYPE.WX_CIRCLE))
            arrayList.add(ShareModel("微博", R.drawable.ic_share_weibo, SHARE_TYPE.WB))
            return arrayList
        }

    fun articleShareList(isSelf: Boolean, isRecommend: Boolean): ArrayList<ShareModel> {
        val arrayList = ArrayList<ShareModel>()
        arrayList.add(ShareModel("微信好友", R.drawable.ic_bargain_share_wx, SHARE_TYPE.WX))
        arrayList.add(ShareModel("朋友圈", R.drawable.ic_bargain_share_moments, SHARE_TYPE.WX_CIRCLE))
        arrayList.add(ShareModel("微博", R.drawable.ic_share_weibo, SHARE_TYPE.WB))
        arrayList.add(ShareModel("生成封面", R.drawable.ic_share_cover, SHARE_TYPE.COVER))
        // An owner gets edit, delete and one recommend toggle, 7 entries in all; anyone else gets
        // report, 5 entries in all.
        if (isSelf) {
            arrayList.add(ShareModel("编辑文章", R.drawable.ic_share_edit, SHARE_TYPE.EDIT))
            arrayList.add(ShareModel("删除文章", R.drawable.ic_share_delete, SHARE_TYPE.DELETE))
            // Both labels use SHARE_TYPE.RECOMMEND, so a handler cannot tell setting from
            // cancelling by type alone and has to know the current isRecommend state itself.
            if (isRecommend) {
                arrayList.add(ShareModel("取消最推荐", R.drawable.ic_share_recommend, SHARE_TYPE.RECOMMEND))
            } else {
                arrayList.add(ShareModel("设置最推荐", R.drawable.ic_share_recommend, SHARE_TYPE.RECOMMEND))
            }
        } else {
            arrayList.add(ShareModel("举报", R.drawable.ic_share_report, SHARE_TYPE.REPORT))
        }
        return arrayList
    }

    fun coverShareList(): ArrayList<ShareModel> {
        val arrayList = ArrayList<ShareModel>()
        arrayList.add(ShareModel("微信好友", R.drawable.ic_bargain_share_wx, SHARE_TYPE.WX))
        arrayList.add(ShareModel("朋友圈", R.drawable.ic_bargain_share_moments, SHARE_TYPE.WX_CIRCLE))
        arrayList.add(ShareModel("微博", R.drawable.ic_share_weibo, SHARE_TYPE.WB))
        // Uses the same COVER type as the article list's "生成封面", but with the label "文章封面".
        arrayList.add(ShareModel("文章封面", R.drawable.ic_share_cover, SHARE_TYPE.COVER))
        return arrayList
    }

    /**
     * Only the two WeChat targets, with no Weibo.
     */
    fun minimalShareList(): ArrayList<ShareModel> {
        val arrayList = ArrayList<ShareModel>()
        arrayList.add(ShareModel("微信好友", R.drawable.ic_bargain_share_wx, SHARE_TYPE.WX))
        arrayList.add(ShareModel("朋友圈", R.drawable.ic_bargain_share_moments, SHARE_TYPE.WX_CIRCLE))
        return arrayList
    }
}
