package com.comm.ui.data.event

/**
 * Asks a main page to refresh: tag names the page ("index" for the home tabs) and content, where
 * given, the tab (its title).
 */
class RefreshMainMessage(val tag: String, val content: String?)
