/*
 * Declares a member-less class meaningful only through its type.
 */
package com.comm.ui.data.event

class RefreshPermissionMessage
