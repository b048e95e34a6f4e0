/*
 * Holds a single mutable, non-null uuid string and nothing else.
 */
package com.comm.ui.data.event.conversation

class UploadImgError(var uuid: String)
