/*
 * Pairs a mutable path string with a mutable url string, both non-null.
 */
package com.comm.ui.data.event.conversation

class UpLoadImageSuccess(var path: String, var url: String)
