/*
 * Declares a field-less class whose meaning lies entirely in its type.
 */
package com.comm.ui.data.event

class ExchangeSuccessMessage
