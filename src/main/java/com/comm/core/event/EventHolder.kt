/*
 * Declares an empty singleton object that holds no members.
 */
package com.comm.core.event

object EventHolder
