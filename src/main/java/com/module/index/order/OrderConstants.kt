/*
 * Holds two file-private integer constants, visible only within this file.
 */
package com.module.index.order

private const val sizeLimit = 100
private const val retryLimit = 3
