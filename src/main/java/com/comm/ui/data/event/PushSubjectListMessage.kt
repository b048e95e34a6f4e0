/*
 * Declares an empty class that holds no data beyond its type.
 */
package com.comm.ui.data.event

class PushSubjectListMessage
