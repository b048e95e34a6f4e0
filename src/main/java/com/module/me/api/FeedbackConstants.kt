/*
 * Holds a fixed notice string for the feedback feature as a constant.
 */
package com.module.me.api

interface FeedbackConstants {
    interface Strings {
        companion object {
            const val feedbackNotice = "每条反馈小编都会仔细阅读哦，但是小编无法保证每条都及时 回复，如果有紧急问题需要咨询，请直接拨打客服热线联系我们021-00000000，感谢理解~"
        }
    }
}
