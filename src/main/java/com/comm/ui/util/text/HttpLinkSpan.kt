package com.comm.ui.util.text

import android.text.style.URLSpan

/**
 * A link to an http:// address in a message; UrlClickMovementMethod hands its url on when tapped.
 */
class HttpLinkSpan(url: String) : URLSpan(url)
