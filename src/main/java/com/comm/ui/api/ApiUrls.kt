package com.comm.ui.api

/**
 * API 路径统一管理
 */
interface ApiUrls {
    
    /**
     * API 路径常量
     */
    interface Paths {
        
        companion object {
            // ========== 用户信息相关 ==========
            /** 获取用户详情 - GET */
            const val userDetailPath = "v1/user_detail"
            
            /** 获取反馈状态 - GET */
            const val feedbackNewPath = "v2/feedback/new"
            
            /** 每日签到 - POST */
            const val dailyCheckInPath = "v3/daily-check-in"
            
            /** 关注用户 - POST */
            const val followUserPath = "v1/user/follow"
            
            /** 取消关注用户 - POST */
            const val unfollowUserPath = "v1/user/unfollow"
            
            /** 收藏主题文章 - POST */
            const val bookmarkSubjectPath = "v1/subject/{alias}/bookmark"
            
            /** 获取关注人的粉丝列表 - GET */
            const val followersPath = "v1/user/followers"
            
            /** 获取粉丝的关注人列表 - GET */
            const val followsPath = "v1/user/follows"
            
            // ========== 社区文章相关 ==========
            /** 获取主题文章列表 - GET */
            const val subjectsPath = "v1/subjects"
            
            /** 附近的主题文章列表 - GET */
            const val subjectNearPath = "v3/subject-near"
            
            /** 获取用户的贴子列表 - GET */
            const val userSubjectsPath = "v1/user/subjects"
            
            /** 获取喜欢列表 - GET */
            const val likedPath = "v1/user/liked"
            
            /** 获取用户评论列表 - GET */
            const val userCommentsPath = "v1/user/{userTel}/comments"
            
            /** 获取收藏列表 - GET */
            const val bookmarkedPath = "v1/user/bookmarked"
            
            /** 获取@列表 - GET */
            const val mentionedPath = "v1/user/mentioned"
            
            /** 获取关注通知列表 - GET */
            const val followNotificationsPath = "v2/user/notifications/follow"
            
            /** 获取主题文章 - GET */
            const val subjectPath = "v1/subject/{alias}"
            
            /** 搜索关注人 - GET */
            const val followSearchPath = "v1/user/follow/search"
            
            // ========== 主题文章相关 ==========
            /** 获取主题文章评论列表 - GET */
            const val subjectCommentsPath = "v1/subject/{alias}/comment/show"
            
            /** 发表主题文章评论 - POST */
            const val postCommentPath = "v1/subject/comment"
            
            /** 点赞评论 - POST */
            const val likeCommentPath = "v1/subject/comment/{alias}/like"
        }
    }
}
