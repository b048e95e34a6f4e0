/*
 * Declares a class with no fields or methods, so only its type carries meaning.
 */
package com.comm.ui.data.event

class BargainListMessage
