package text.mention

import android.text.SpannableString

abstract class MentionResolver<T> {

    abstract fun applyMention(str: SpannableString, mention: T)
    abstract fun isMention(token: Any): Boolean

    fun resolveMention(str: SpannableString, token: Any) {
        // Unchecked cast because T is erased; call only after isMention(token) returns true.
        applyMention(str, token as T)
    }
}
