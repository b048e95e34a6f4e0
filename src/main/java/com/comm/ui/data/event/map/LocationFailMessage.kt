/*
 * Declares a class with no fields, so only its type matters.
 */
package com.comm.ui.data.event.map

class LocationFailMessage
