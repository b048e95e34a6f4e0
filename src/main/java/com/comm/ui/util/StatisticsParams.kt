/*
 * Builds string maps that describe analytics events. Every map carries a shared header of API
 * version, client platform and the current user's API token, plus an event kind and a type, and
 * some events add a model identifier. Private getter properties layer the event kind over a fresh
 * base map, and each public function then adds its type, and model where it takes one. Because of
 * this layering, every call returns a new map that no other call shares. byTag translates a small
 * set of screen tags into navigation events.
 */
package com.comm.ui.util

import com.comm.core.data.AppPreferences

/**
 * Data for statistics
 */
object StatisticsParams {

    /**
     * The custom getter creates a new HashMap on every access. This is what lets the event layers
     * below mutate it with apply without affecting later calls. The token is read from preferences
     * each time, so a change of user shows up in the next map built, and a null token becomes an
     * empty string.
     */
    private val baseParams get() = HashMap<String, String>().apply {
        this["APIVersion"] = "0.6.0"
        this["client"] = "android"
        this["user"] = AppPreferences.instance.apiToken.orEmpty()
    }

    /**
     * Each event getter adds only the event key on top of a fresh base map. The public functions
     * decide whether a model key follows.
     */
    private val detailClickParams get() = baseParams.apply {
        this["event"] = "detail-click"
    }

    private val navParams get() = baseParams.apply {
        this["event"] = "nav"
    }

    private val popupClickParams get() = baseParams.apply {
        this["event"] = "popup-click"
    }

    /**
     * This event value uses an underscore, unlike the hyphenated values of the other three event
     * kinds.
     */
    private val simpleClickParams get() = baseParams.apply {
        this["event"] = "simple_click"
    }

    // Card
    fun cardCodeCopy(id: String) = detailClickParams.apply {
        this["type"] = "card-code-copy"
        this["model"] = id
    }

    fun cardUsed(id: String) = detailClickParams.apply {
        this["type"] = "card-used"
        this["model"] = id
    }

    // My
    fun myMore() = simpleClickParams.apply {
        this["type"] = "my-more"
    }

    fun myMoreInvite(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-invite"
    }

    fun myMoreSettings(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-settings"
    }

    fun myMoreHelp(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-help"
    }

    fun myMoreBusinessCooperate(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-business-cooperate"
    }

    fun myMoreUserinfo(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-userinfo"
    }

    fun myMoreOrders(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-orders"
    }

    fun myMoreBargainOrders(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-bargain-orders"
    }

    fun myMoreLuckyOrders(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-lucky-orders"
    }

    fun myMoreCancel(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-cancel"
    }

    fun myMoreCoin(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-coin"
    }

    fun myMoreCards(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-cards"
    }

    fun myMoreDraft(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-draft"
    }

    fun myMoreVisits(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-visits"
    }

    fun myMoreUserLevel(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-more-user-level"
    }

    fun myUserLevel(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-user-level"
    }

    fun myCheckin() = simpleClickParams.apply {
        this["type"] = "my-checkin"
    }

    fun myFollow() = simpleClickParams.apply {
        this["type"] = "my-follow"
    }

    fun myFollower() = simpleClickParams.apply {
        this["type"] = "my-follower"
    }

    fun myLikeSubject(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-like-subject"
    }

    fun myLiked() = simpleClickParams.apply {
        this["type"] = "my-liked"
    }

    fun myLocalDraft(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-local-draft"
    }

    fun myBookmark(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-bookmark"
    }

    fun myBookmarked() = simpleClickParams.apply {
        this["type"] = "my-bookmarked"
    }

    fun myFootprint() = simpleClickParams.apply {
        this["type"] = "my-footprint"
    }

    /**
     * The type value here is "my-avt", which does not follow the function name.
     */
    fun myAvatar() = simpleClickParams.apply {
        this["type"] = "my-avt"
    }

    fun mySubject(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-subject"
    }

    fun mySubjectAll(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "my-all-subject"
    }

    /**
     * The type value here is "my-copy-rutang-id", which does not follow the function name.
     */
    fun myCopyAccountId() = simpleClickParams.apply {
        this["type"] = "my-copy-rutang-id"
    }

    fun myShare() = simpleClickParams.apply {
        this["type"] = "my-share"
    }

    // Search
    fun searchFind(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "search-find"
    }

    fun searchFeatured(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "search-featured"
    }

    // Lucky
    fun luckyTalentCenter(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "lucky-talent-center"
    }

    fun luckyProductsFeatured(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "lucky-products-featured"
    }

    fun luckyProductsLatest(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "lucky-products-latest"
    }

    fun luckyProductsNearby(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "lucky-products-nearby"
    }

    // Message
    fun messageFollowed() = simpleClickParams.apply {
        this["type"] = "message-followed"
    }

    fun messageLiked() = simpleClickParams.apply {
        this["type"] = "message-liked"
    }

    fun messageCommented() = simpleClickParams.apply {
        this["type"] = "message-commented"
    }

    // Subject
    fun subject(alias: String) = detailClickParams.apply {
        this["type"] = "subject"
        this["model"] = alias
    }

    fun subjectLuckyProduct(alias: String) = detailClickParams.apply {
        this["type"] = "subject-lucky-product"
        this["model"] = alias
    }


    fun subjectBargainProduct(alias: String) = detailClickParams.apply {
        this["type"] = "subject-bargain-product"
        this["model"] = alias
    }

    fun subjectDiscountTake(alias: String) = detailClickParams.apply {
        this["type"] = "subject-discount-take"
        this["model"] = alias
    }

    fun subjectPrize(alias: String) = detailClickParams.apply {
        this["type"] = "subject-prize"
        this["model"] = alias
    }

    fun subjectShop(alias: String) = detailClickParams.apply {
        this["type"] = "subject-shop"
        this["model"] = alias
    }

    fun subjectProductBargainShare(alias: String) = detailClickParams.apply {
        this["type"] = "subject-product-bargain-share"
        this["model"] = alias
    }

    fun subjectProductBargain(alias: String) = detailClickParams.apply {
        this["type"] = "subject-product-bargain"
        this["model"] = alias
    }

    fun subjectProductBargainOver(alias: String) = detailClickParams.apply {
        this["type"] = "subject-product-bargain-over"
        this["model"] = alias
    }

    // 各种弹出窗口
    fun couponDetail(alias: String) = popupClickParams.apply {
        this["type"] = "coupon-detail"
        this["model"] = alias
    }

    fun promotionNearLook(alias: String) = popupClickParams.apply {
        this["type"] = "promotion-near-look"
        this["model"] = alias
    }

    fun promotionNearClose(alias: String) = popupClickParams.apply {
        this["type"] = "promotion-near-close"
        this["model"] = alias
    }

    fun promotionNearNoPrompt(alias: String) = popupClickParams.apply {
        this["type"] = "promotion-near-no-prompt"
        this["model"] = alias
    }

    // Lucky Products

    fun luckyBanner(bannerId: String) = detailClickParams.apply {
        this["type"] = "lucky-banner"
        this["model"] = bannerId
    }

    fun luckyProduct(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product"
        this["model"] = id
    }

    fun luckyProductHome(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-home"
        this["model"] = id
    }

    fun luckyProductShare(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-share"
        this["model"] = id
    }

    fun luckyProductRichShare(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-rich-share"
        this["model"] = id
    }

    fun luckyProductShops(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-shops"
        this["model"] = id
    }

    fun luckyProductShopLicense(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-shop-license"
        this["model"] = id
    }

    fun luckyProductShopLocation(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-shop-location"
        this["model"] = id
    }

    fun luckyProductShopPhone(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-shop-phone"
        this["model"] = id
    }

    fun luckyProductSubject(alias: String) = detailClickParams.apply {
        this["type"] = "lucky-product-subject"
        this["model"] = alias
    }

    fun luckyProductTab(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-tab"
        this["model"] = id
    }

    fun luckyProductBuy(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-buy"
        this["model"] = id
    }

    /**
     * The type value here is "lucky-noticed-product", which orders its words differently from the
     * function name.
     */
    fun luckyNoticedProduct(id: String) = detailClickParams.apply {
        this["type"] = "lucky-noticed-product"
        this["model"] = id
    }

    fun luckyProductRelated(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-related"
        this["model"] = id
    }

    fun luckyProductMoreSubjects(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-more-subjects"
        this["model"] = id
    }

    fun luckyProductServicer(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-servicer"
        this["model"] = id
    }

    fun luckyProductOrders(id: String) = detailClickParams.apply {
        this["type"] = "lucky-product-orders"
        this["model"] = id
    }

    // 立省
    // Bargain Products

    fun bargainProduct(id: String) = detailClickParams.apply {
        this["type"] = "bargain-product"
        this["model"] = id
    }

    fun bargainNewProducts(): Map<String, String> = simpleClickParams.apply {
        this["type"] = "bargain-new-products"
    }

    fun bargainProductBuy(id: String) = detailClickParams.apply {
        this["type"] = "bargain-product-buy"
        this["model"] = id
    }

    fun bargainProductShare(id: String) = detailClickParams.apply {
        this["type"] = "bargain-product-share"
        this["model"] = id
    }

    fun bargainProductShop(id: String) = detailClickParams.apply {
        this["type"] = "bargain-product-shop"
        this["model"] = id
    }

    fun bargainProductShopLicense(id: String) = detailClickParams.apply {
        this["type"] = "bargain-product-shop-license"
        this["model"] = id
    }

    fun bargainProductShopLocation(id: String) = detailClickParams.apply {
        this["type"] = "bargain-product-shop-location"
        this["model"] = id
    }

    fun bargainProductShopPhone(id: String) = detailClickParams.apply {
        this["type"] = "bargain-product-shop-phone"
        this["model"] = id
    }

    fun bargainProductSubject(alias: String) = detailClickParams.apply {
        this["type"] = "bargain-product-subject"
        this["model"] = alias
    }

    fun bargainProductMoreSubjects(id: String) = detailClickParams.apply {
        this["type"] = "bargain-product-more-subjects"
        this["model"] = id
    }

    //  Bargain Index(立省)
    fun bargainBanner(bannerId: String) = detailClickParams.apply {
        this["type"] = "bargain-banner"
        this["model"] = bannerId
    }

    fun bargainCardTop(id: String) = detailClickParams.apply {
        this["type"] = "bargain-card-top"
        this["model"] = id
    }

    fun bargainCardRelated(id: String) = detailClickParams.apply {
        this["type"] = "bargain-card-related"
        this["model"] = id
    }

    fun bargainCardBargain(id: String) = detailClickParams.apply {
        this["type"] = "bargain-card-bargain"
        this["model"] = id
    }

    // Region & Category
    fun categorySearch(categoryId: String): Map<String, String> = simpleClickParams.apply {
        this["type"] = "bargain-category-search"
        this["model"] = categoryId
    }

    fun regionSearch(regionId: String): Map<String, String> = simpleClickParams.apply {
        this["type"] = "bargain-region-search"
        this["model"] = regionId
    }

    // Navigation
    fun navSubject() = navParams.apply {
        this["type"] = "subject"
    }

    fun navDiscount() = navParams.apply {
        this["type"] = "discount"
    }

    fun navBargain() = navParams.apply {
        this["type"] = "bargain"
    }

    fun navFeatured() = navParams.apply {
        this["type"] = "featured"
    }

    fun navAdd() = navParams.apply {
        this["type"] = "add"
    }

    fun navFind() = navParams.apply {
        this["type"] = "find"
    }

    fun navMy() = navParams.apply {
        this["type"] = "my"
    }

    /**
     * The type sent here is "carrot", so anything matching this event must look for that value
     * rather than "map".
     */
    fun navMap() = navParams.apply {
        this["type"] = "carrot"
    }

    fun navFindShop() = navParams.apply {
        this["type"] = "find-shop"
    }

    fun navMessage() = navParams.apply {
        this["type"] = "message"
    }


    /**
     * Maps a screen tag to its navigation event. Matching is exact and case-sensitive: "MAP" gives
     * the carrot event, while "map" or any other tag such as "FIND" throws
     * IllegalArgumentException. Only four of the navigation functions can be reached this way.
     */
    fun byTag(tag: String) = when (tag) {
        "MAP" -> navMap()
        "INDEX" -> navSubject()
        "ME" -> navMy()
        "MESSAGE" -> navMessage()
        else -> throw IllegalArgumentException("Unsupported statistic tag")
    }

    /**
     * These remaining simple clicks, for city selection and the find screen, carry no model.
     */
    fun selectCity() = simpleClickParams.apply {
        this["type"] = "select-city"
    }

    fun findAllTopic() = simpleClickParams.apply {
        this["type"] = "find-all-topic"
    }

    fun findFeaturedBlogger() = simpleClickParams.apply {
        this["type"] = "find-featured-blogger"
    }

}
