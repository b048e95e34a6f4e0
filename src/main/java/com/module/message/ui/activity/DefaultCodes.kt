/*
 * Declares one private string constant that only this file can see.
 */
package com.module.message.ui.activity

private const val ZERO_CODE: String = "00000"
