/*
 * Holds a single mutable, non-null path string and nothing else.
 */
package com.comm.ui.data.event.conversation

class UpLoadImageError(var path: String)
