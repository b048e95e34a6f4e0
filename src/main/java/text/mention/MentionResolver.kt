/*
 * Base for mention styling, where subclasses decide which tokens are mentions and how each one
 * marks the text.
 */
package text.mention

import android.text.SpannableString

abstract class MentionResolver<T> {

    abstract fun applyMention(spannable: SpannableString, mention: T)
    abstract fun isMention(token: Any): Boolean

    /**
     * Casts the token to T, so callers are expected to pass only tokens that isMention accepted.
     */
    fun resolveMention(spannable: SpannableString, token: Any) {
        applyMention(spannable, token as T)
    }
}
