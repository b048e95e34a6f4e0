/*
 * Holds the route path strings that ARouter uses to find pages, built from a few private prefixes
 * plus a page name. Callers such as DestinationNavigator pass these constants to build(), so a
 * path here must match the path the target page is registered under exactly. The constants are
 * const, so they can also serve as annotation arguments.
 */
package com.daldara.core.router

object RouterPaths {
    /**
     * ARouter takes a path's first segment as its default group, so the prefix decides which group
     * a page is registered and looked up in.
     */
    private const val APP_PREFIX = "/App"
    private const val COMM_PREFIX = "/Comm"
    private const val MESSAGE_PREFIX = "/Message"
    private const val ME_PREFIX = "/Me"
    private const val INDEX_PREFIX = "/Index"
    private const val DISCOVER_PREFIX = "/Discover"
    private const val CARROT_PREFIX = "/Carrot"
    private const val PUBLISH_PREFIX = "/Publish"

    /**
     * APP_PREFIX yields paths such as "/App/LoginActivity". Despite the grouping of lines, the
     * prefix in each value sets the group, not the block it sits in.
     */
    const val LOGIN_ACTIVITY = "$APP_PREFIX/LoginActivity"
    const val SPLASH_ACTIVITY = "$APP_PREFIX/SplashActivity"
    const val SPLASH_GUIDE_ACTIVITY = "$APP_PREFIX/SplashGuideActivity"
    const val MAIN_ACTIVITY = "$APP_PREFIX/MainActivity"
    const val INDEX_ACTIVITY = "$APP_PREFIX/IndexActivity"
    const val SELECT_CITY_ACTIVITY = "$APP_PREFIX/SelectCityActivity"
    const val NEW_SEARCH_ACTIVITY = "$APP_PREFIX/NewSearchActivity"
    const val COMMUNITY_LIST_ACTIVITY = "$APP_PREFIX/CommunityListActivity"
    const val DETAIL_ACTIVITY = "$APP_PREFIX/DetailActivity"
    const val BARGAIN_DETAIL_ACTIVITY = "$APP_PREFIX/BargainDetailActivity"
    const val RESTAURANT_DETAIL_ACTIVITY = "$APP_PREFIX/RestaurantDetailActivity"
    const val BANNER_RESULT_ACTIVITY = "$APP_PREFIX/BannerResultActivity"
    const val MORE_ACTIVITIES_ACTIVITY = "$APP_PREFIX/MoreActivitiesActivity"
    const val BIND_PHONE_NUMBER_ACTIVITY = "$APP_PREFIX/BindPhoneNumberActivity"
    const val BIND_INVITATION_CODE_ACTIVITY = "$APP_PREFIX/BindInvitationCodeActivity"
    const val INVITATION_ACTIVITY = "$APP_PREFIX/InvitationActivity"
    const val ACCOUNT_EDIT_ACTIVITY = "$APP_PREFIX/AccountEditActivity"
    const val FEEDBACK_RECORD_ACTIVITY = "$APP_PREFIX/FeedbackRecordActivity"
    const val HELP_ACTIVITY = "$APP_PREFIX/HelpActivity"
    const val SHOP_DETAIL_ACTIVITY = "$APP_PREFIX/ShopDetailActivity"
    const val MY_RESERVATION_ACTIVITY = "$APP_PREFIX/MyReservationActivity"
    const val CARROT_MAP_ACTIVITY = "$APP_PREFIX/CarrotMapActivity"
    const val ORDERED_ACTIVITY = "$APP_PREFIX/OrderedActivity"
    const val ORDER_DETAIL_ACTIVITY = "$APP_PREFIX/OrderDetailActivity"
    /**
     * These three, and the password and debugging pages below, use ME_PREFIX, so they belong to
     * the "/Me" group.
     */
    const val BUSINESS_COOPERATION_ACTIVITY = "$ME_PREFIX/BusinessCooperationActivity"
    const val PRIVACY_ACTIVITY = "$ME_PREFIX/PrivacyActivity"
    const val AGREEMENT_ACTIVITY = "$ME_PREFIX/AgreementActivity"
    const val FEED_BACK_REWARD_ACTIVITY = "$APP_PREFIX/FeedBackRewardActivity"
    const val INTERACTION_MESSAGE = "$APP_PREFIX/InteractionMessage"
    const val PAY_SUCCESS = "$APP_PREFIX/PaySuccess"
    const val NEW_BIND_PHONE = "$APP_PREFIX/NewBindPhone"
    const val QR_CODE = "$APP_PREFIX/QRCode"
    const val SHOP_VISIT_SUBJECT_ACTIVITY = "$APP_PREFIX/ShopVisitSubjectActivity"
    const val RETRIEVE_PASSWORD_ACTIVITY = "$ME_PREFIX/RetrievePasswordActivity"
    const val DEBUGGING_ACTIVITY = "$ME_PREFIX/DebuggingActivity"
    const val SUBJECT_RESULT_ACTIVITY = "$INDEX_PREFIX/SubjectResultActivity"

    /**
     * The daily box and carrot list pages use CARROT_PREFIX; the lucky lion pages that follow use
     * INDEX_PREFIX.
     */
    const val DAILY_BOX_ACTIVITY = "$CARROT_PREFIX/DailyBoxActivity"
    const val CARROT_LIST_ACTIVITY = "$CARROT_PREFIX/CarrotListActivity"
    const val LUCKY_LION_PAY_SUCCESS_ACTIVITY = "$INDEX_PREFIX/LuckyLionPaySuccessActivity"
    const val LUCKY_LION_COUPON_VERIFICATION_ACTIVITY =
        "$INDEX_PREFIX/LuckyLionCouponVerificationActivity"

    /**
     * Pages under the "/Me" group, including USER_HOME_PAGE_ACTIVITY, which UserDetail
     * destinations open with a "useralias" extra.
     */
    const val BARGAIN_VISIT_ACTIVITY = "$ME_PREFIX/BargainVisitActivity"
    const val BARGAIN_ORDER_ACTIVITY = "$ME_PREFIX/BargainOrderActivity"
    const val LUCKY_LION_ORDER_ACTIVITY = "$ME_PREFIX/LuckyLionOrderActivity"
    const val EDIT_USER_IMAGE_ACTIVITY = "$ME_PREFIX/EditUserImageActivity"
    const val EDIT_INTERESTED_ACTIVITY = "$ME_PREFIX/EditInterestedActivity"
    const val DISCOUNT_ORDER_ACTIVITY = "$ME_PREFIX/DiscountOrderActivity"
    const val EDIT_PERSONAL_DATA_ACTIVITY = "$ME_PREFIX/EditPersonalDataActivity"
    const val SUBJECT_DRAFT_ACTIVITY = "$ME_PREFIX/SubjectDraftActivity"
    const val ORDER_VERIFICATION_SUCCESS_ACTIVITY =
        "$ME_PREFIX/OrderVerificationSuccessActivity"
    const val SET_UP_ACTIVITY = "$ME_PREFIX/SetUpActivity"
    const val ACCOUNT_ACTIVITY = "$ME_PREFIX/AccountActivity"
    const val NEW_FEED_BACK_ACTIVITY = "$ME_PREFIX/NewFeedBackActivity"
    const val USER_HOME_PAGE_ACTIVITY = "$ME_PREFIX/UserHomePageActivity"

    /**
     * HotTopicDetail destinations open TOPIC_ACTIVITY in the "/Index" group, not
     * TOPIC_DETAIL_ACTIVITY here.
     */
    const val TOPIC_DETAIL_ACTIVITY = "$DISCOVER_PREFIX/TopicDetailActivity"
    const val HOT_TOPIC_ACTIVITY = "$DISCOVER_PREFIX/HotTopicActivity"

    const val FIRST_RECOMMEND_ACTIVITY = "$INDEX_PREFIX/FirstRecommendActivity"
    const val RECOMMEND_BLOGGER_ACTIVITY = "$INDEX_PREFIX/RecommendBloggerActivity"
    /**
     * BargainList destinations open this page with "search" and "title" extras.
     */
    const val BARGAIN_RESULT_ACTIVITY = "$INDEX_PREFIX/BargainResultActivity"
    /**
     * PrepareOrder destinations open this page with "productId" and "gobletOrder" extras.
     */
    const val CONFIRM_ORDER_ACTIVITY = "$INDEX_PREFIX/ConfirmOrderActivity"
    const val TOPIC_ACTIVITY = "$INDEX_PREFIX/TopicActivity"
    const val LUCKY_LION_DETAIL_ACTIVITY = "$INDEX_PREFIX/LuckyLionDetailActivity"
    const val LUCKY_LION_ORDER_CONFIRM_ACTIVITY =
        "$INDEX_PREFIX/LuckyLionOrderConfirmActivity"
    const val LUCKY_LION_RESULT_ACTIVITY = "$INDEX_PREFIX/LuckyLionResultActivity"
    const val LUCKY_LION_EXTENSION_ACTIVITY = "$INDEX_PREFIX/LuckyLionExtensionActivity"
    /**
     * Differs from BARGAIN_DETAIL_ACTIVITY in both name and group ("/Index" versus "/App"), so the
     * two resolve to different paths.
     */
    const val BARGAIN_DETAILS_ACTIVITY = "$INDEX_PREFIX/BargainDetailsActivity"
    /**
     * ShopDetail destinations open this page rather than SHOP_DETAIL_ACTIVITY, which is in the
     * "/App" group.
     */
    const val BUSINESS_DETAIL_ACTIVITY = "$INDEX_PREFIX/BusinessDetailActivity"
    const val USER_FOOTPRINT_ACTIVITY = "$INDEX_PREFIX/UserFootprintActivity"

    const val CHOOSE_CITY_ACTIVITY = "$COMM_PREFIX/ChooseCityActivity"
    /**
     * Share destinations open this page with a single Serializable extra under "data".
     */
    const val SHARE_SHELL_ACTIVITY = "$COMM_PREFIX/ShareShellActivity"
    const val POSTER_PREVIEW_ACTIVITY = "$COMM_PREFIX/PosterPreviewActivity"
    /**
     * The only path built from a literal prefix, so it sits in its own "/Video" group.
     */
    const val VIDEO_PLAY_ACTIVITY = "/Video/VideoPlayActivity"
    const val IMAGE_ACTIVITY = "$COMM_PREFIX/ImageActivity"
    const val REPLY_ACTIVITY = "$COMM_PREFIX/ReplyActivity"
    const val LIKE_ACTIVITY = "$COMM_PREFIX/LikeActivity"
    const val INTERACTION_ACTIVITY = "$COMM_PREFIX/InteractionActivity"
    const val IMAGE_PREVIEW_ACTIVITY = "$COMM_PREFIX/ImagePreviewActivity"
    /**
     * Hosts every web page the navigator opens, which reads at least "title" and "url" extras.
     */
    const val H5_ACTIVITY = "$COMM_PREFIX/H5Activity"

    /**
     * Pages in the "/Message" group.
     */
    const val CHAT_ACTIVITY = "$MESSAGE_PREFIX/ChatActivity"
    const val COMMENT_AND_MENTION_ACTIVITY = "$MESSAGE_PREFIX/CommentAndMentionActivity"


    /**
     * Pages in the "/Publish" group, ending with PUBLISH_SHELL, whose name has no Activity suffix.
     */
    const val PUBLISH_SUBJECT_ACTIVITY = "$PUBLISH_PREFIX/PublishSubjectActivity"
    const val SUBJECT_SHARE_ACTIVITY = "$PUBLISH_PREFIX/SubjectShareActivity"
    const val SELECT_MENTION_ACTIVITY = "$PUBLISH_PREFIX/SelectMentionActivity"
    const val EDIT_IMAGE_ACTIVITY = "$PUBLISH_PREFIX/EditImageActivity"
    const val ADD_LABEL_ACTIVITY = "$PUBLISH_PREFIX/AddLabelActivity"
    const val SEARCH_OR_CHOOSE_SHOP_ACTIVITY = "$PUBLISH_PREFIX/SearchOrChooseShopActivity"

    const val PUBLISH_SHELL = "$PUBLISH_PREFIX/PublishShell"
}
