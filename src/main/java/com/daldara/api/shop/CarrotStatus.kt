/*
 * Maps each carrot status to the integer code held in value.
 */
package com.daldara.api.shop

enum class CarrotStatus(val value: Int) {
    NO_SHOP(-2),
    NO_PLANT(-1),

    PLANT(1),

    PULL(10),

    /**
     * 评论
     */
    COMMENT(20),
}
