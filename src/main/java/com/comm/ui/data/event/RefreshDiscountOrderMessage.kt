/*
 * Declares a class with no properties, meaningful only by its type.
 */
package com.comm.ui.data.event

class RefreshDiscountOrderMessage
