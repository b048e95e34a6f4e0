package com.module.index.order.epoxy

/**
 * 项目描述规格
 * @param desc 项目描述
 * @param userAgree 用户协议标志
 */
data class DescriptionSpec(
    val desc: String,
    val userAgree : Boolean = false
)
