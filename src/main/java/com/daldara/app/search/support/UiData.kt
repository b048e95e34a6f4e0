/*
 * Fetches search pages and turns API resources into UI items and beans. callPagingApi picks an
 * endpoint from the tab and the active sort button. It derives the next page number or cursor from
 * the previous Ok response and maps each element through mapPagedResponse into a SearchItem
 * subtype. toSearchItem turns header sections into items. toArticleBean and toBargainItem copy
 * resource fields into the shared bean classes. No state is shared between these functions.
 */
package com.daldara.app.search.support

import android.util.Log
import com.comm.core.model.bean.BargainItem
import com.comm.core.model.bean.Price
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.ArticleMediaBean
import com.comm.ui.bean.article.ArticleMentionBean
import com.comm.ui.bean.user.UserBean
import com.daldara.api.Button
import com.daldara.api.NavigateAction
import com.daldara.api.PagedApiResponse
import com.daldara.api.search.ApplySortAction
import com.daldara.api.search.BargainListSection
import com.daldara.api.search.LuckyLionListSection
import com.daldara.api.search.ReplaceContentAction
import com.daldara.api.search.SearchResultSection
import com.daldara.api.search.SearchService
import com.daldara.api.search.ShopListSection
import com.daldara.api.search.ShopSection
import com.daldara.api.search.SortFilterToolbar
import com.daldara.api.search.SubjectCardsSection
import com.daldara.api.search.SubjectSorts
import com.daldara.api.search.TopicSection
import com.daldara.api.subject.AssetResource
import com.daldara.api.subject.SubjectListResource
import com.daldara.api.value.Location
import com.daldara.app.search.result.SearchTab
import com.daldara.core.router.DestinationNavigator
import price.PriceGroup

/**
 * Pass null as last for the first load; afterwards pass the previous Ok response of the same tab.
 */
suspend fun SearchService.callPagingApi(type: SearchTab, searchValue: String, last: PagedApiResponse.Ok<out SearchItem>?, activeSortButton: Button?, cityId: Int, location : Location?): PagedApiResponse<out SearchItem> {

    return when (type) {
        SearchTab.SHOP -> {
            // A null last gives page 1, and a last response with current_page 3 gives page 4.
            val nextPage = last?.let { it.current_page + 1 } ?: 1
            // The bargain endpoint is used only when the active button replaces content with a
            // BargainListSection; a null button or any other action falls back to the shop search.
            if (activeSortButton.replaceContentOf() is BargainListSection) {
                // The item's bookmark flag starts from the resource's is_bookmarked.
                this.searchBargain(searchValue, cityId, location = location, page = nextPage)
                    .mapPagedResponse { BookmarkableBargain(it.is_bookmarked, it) }
            } else {
                this.searchShopResult(searchValue, cityId, location = location, page = nextPage)
                    .mapPagedResponse { ShopSearchItem(it) }
            }
        }

        // The last page must hold SubjectCards, or the cast throws; a null or empty last page
        // yields a null cursor and so the first page.
        SearchTab.ALL -> {
            // the alias of the last loaded card is the cursor for the next page
            val lastItem = (last?.data?.lastOrNull() as SubjectCard?)?.alias

            // The sort is null unless the button applies one of the three known sort payloads.
            this.searchSubjectList(searchValue,cityId = cityId, currentAlias = lastItem, sort = activeSortButton.subjectSortOf(), location = location)
                .mapPagedResponse { it.toSubjectCard() }

        }

        SearchTab.USER -> {
            // The page number follows the same rule as the shop tab.
            val nextPage = last?.let { 1 + it.current_page } ?: 1
            this.searchUser(searchValue, nextPage).mapPagedResponse {
                // The follow state starts from the state of the user's button.
                UserSearchItem(followState = it.button.state, it)
            }
        }

    }
}

/**
 * Returns null for a null button or for any action other than ReplaceContentAction.
 */
private fun Button?.replaceContentOf() : SearchResultSection? {
    val action = this?.action
    if (action !is ReplaceContentAction)  return null
    return action.content
}

private fun Button?.subjectSortOf(): SubjectSorts? {
    val action = this?.action
    if (action !is ApplySortAction)  return null
    // Only these exact payload strings map to a sort; any other payload gives null, and no sort is
    // sent.
    return when (action.payload) {
        "_sort=DEFAULT" -> SubjectSorts.DEFAULT
        "_sort=LATEST" -> SubjectSorts.LATEST
        "_sort=HOT" -> SubjectSorts.HOT
        else -> null
    }
}

/**
 * This when has no else branch, so it must stay exhaustive and a new section subtype needs a
 * branch here; list-type sections return null and produce no item.
 */
fun SearchResultSection.toSearchItem(): SearchItem? {
    return when (this) {
        is ShopSection -> ShopSectionItem(this)
        is SubjectCardsSection -> null
        is TopicSection -> TopicSectionItem(this)
        is BargainListSection -> null
        is ShopListSection -> null
        is LuckyLionListSection -> null
        is SortFilterToolbar -> SortFilterToolbarItem(this)
    }
}

/**
 * Logs the action, then hands its dest to the navigator.
 */
fun NavigateAction.handleNavigate(){
    Log.d("NavigateAction", "handling $this")
    DestinationNavigator.navigate(this.dest)
}

/**
 * On Ok only the data is mapped and the paging fields are kept as they are; error responses are
 * rebuilt unchanged under the new element type.
 */
fun <T, R> PagedApiResponse<T>.mapPagedResponse(block : (T) -> R): PagedApiResponse<R> {
    return when (this) {
        is PagedApiResponse.Ok -> {
            PagedApiResponse.Ok(
                errcode, msg,
                data.map { block(it) },
                total, per_page, current_page, next_page_url
            )
        }
        is PagedApiResponse.BizError -> PagedApiResponse.BizError(errcode, msg)
        is PagedApiResponse.OtherError -> PagedApiResponse.OtherError(throwable)
    }
}

/**
 * Every value is read from the wrapped subject, not from the card, so like changes made on the
 * card's mutable fields do not reach the bean.
 */
fun SubjectCard.toArticleBean(): ArticleBean {
    return ArticleBean().also {
        it.title = this.subject.title
        it.body = this.subject.body
        it.createdAt = this.subject.created_at
        it.distance = this.subject.distance
        // Each image becomes a media bean that carries its alias, url and size.
        it.images = this.subject.images.map {i ->
            ArticleMediaBean().also {im -> im.alias = i.alias; im.url = i.url; im.height = i.height; im.width = i.width}
        }
        it.likeCount = this.subject.like_count
        it.maxRecommend = this.subject.max_recommend
        it.mentions = this.subject.user_mentions.map {m ->
            ArticleMentionBean().also { mb ->
                mb.index = m.index
                mb.last = m.last
                mb.userName = m.user_name
                mb.userAlias = m.user_alias
            }
        }
        it.officialBookmark = this.subject.official_bookmark
        it.shareCount = this.subject.share_count
        // A null shop_id stays null and is not turned into a string.
        it.shopId = this.subject.shop_id?.toString()
        it.shopName = this.subject.shop_name
        it.status = this.subject.status.toString()
        it.title = this.subject.title
        // Inside this block it is the UserBean, while this is still the card.
        it.user = UserBean().also {
            it.userNameDisplay = this.subject.user.user_name_display
            it.userAvt = this.subject.user.user_avt
            it.userAlias = this.subject.user.user_alias
        }
        it.userBookmarked = this.subject.user_bookmarked
        it.userLiked = this.subject.user_liked
        // Without a video the bean's video stays null; otherwise the cover is copied along with
        // the url and size.
        it.video = this.subject.video?.let { v ->
            ArticleMediaBean().also {
                it.alias = v.alias
                it.cover = v.cover
                it.url = v.url
                it.width = v.width
                it.height = v.height
            }
        }

    }
}
/**
 * The cover is taken from the video when there is one, wrapped as an AssetResource; otherwise it
 * is the first image, or null if there are no images.
 */
fun SubjectListResource.toSubjectCard(): SubjectCard {
    // 颇有 why not just use the whole object itself 的味道
    val cover = this.video?.let {v ->
        AssetResource(
            v.cover,
            v.width,
            v.height,
            v.alias,
            3
        )
    } ?: this.images.firstOrNull()
    // The card keeps the whole resource as subject, which toArticleBean reads later.
    return SubjectCard(
        this.alias,
        this.title,
        this.user_liked,
        this.like_count,
        cover,
        this.user.user_avt,
        this.user.user_name_display,
        this.shop_name,
        this.distance,
        this.video,
        this
    )
}

//特惠
fun BookmarkableBargain.toBargainItem(): BargainItem{
    // isBookmark comes from the resource, not from the wrapper's mutable bookmarked flag, and the
    // id is converted to a string.
    return  BargainItem(
        id = this.bargain.id.toString(),
        cover = this.bargain.cover,
        labelImageUrl = this.bargain.label_img,
        title = this.bargain.title,
        name = this.bargain.name,
        region = this.bargain.region,
        distance = this.bargain.distance,
        viewCount = this.bargain.view_count,
        bargainCount = this.bargain.bargain_count,
        isBookmark = this.bargain.is_bookmarked,
        shareImage = this.bargain.share_image,
        price = PriceGroup(
            originPrice = Price(
                display = this.bargain.price.origin.display,
                amount = this.bargain.price.origin.amount
            ),
            nowPrice = Price(
                display = this.bargain.price.now.display,
                amount = this.bargain.price.now.amount
            )
        ),

    )
}
