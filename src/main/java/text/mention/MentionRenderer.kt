/*
 * Builds styled text by handing each mention the resolver accepts to it for span application;
 * mentions it rejects are skipped.
 */
package text.mention

import android.text.SpannableString

class MentionRenderer(private val resolver: MentionResolver<*>) {

    fun render(text: String, mentions: List<Any>): SpannableString {
        return SpannableString(text).apply {
            // Mentions are applied in list order to the same spannable.
            mentions.forEach { mention ->
                if (resolver.isMention(mention)) {
                    resolver.resolveMention(this, mention)
                }
            }
        }
    }
}
