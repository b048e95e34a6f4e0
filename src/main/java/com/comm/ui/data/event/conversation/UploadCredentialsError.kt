/*
 * Declares an empty class whose only information is its type.
 */
package com.comm.ui.data.event.conversation

class UploadCredentialsError
