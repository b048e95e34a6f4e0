/*
 * Stand-in for the iOS emoji set of com.vanniktech:emoji-ios, which the registry serves only at
 * 0.6.0, built against an emoji core older than the 0.7.0 API this app calls (EmojiChip). It hands
 * on to the served Google emoji set of the same core version.
 */
package com.vanniktech.emoji.ios;

import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

public final class IosEmojiProvider implements EmojiProvider {
    private final EmojiProvider emojis = new GoogleEmojiProvider();

    @Override
    public EmojiCategory[] getCategories() {
        return emojis.getCategories();
    }
}
