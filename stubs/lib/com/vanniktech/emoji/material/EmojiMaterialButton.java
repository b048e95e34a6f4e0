/*
 * Stand-in for vanniktech's emoji-material (not served for the emoji 0.7.0 API the app uses): a
 * MaterialButton whose text shows its emoji as the images of the installed EmojiManager, sized to
 * the button's font.
 */
package com.vanniktech.emoji.material;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.vanniktech.emoji.EmojiManager;

public class EmojiMaterialButton extends MaterialButton {
    public EmojiMaterialButton(Context context) {
        super(context);
    }

    public EmojiMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (isInEditMode() || TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float emojiSize = fontMetrics.descent - fontMetrics.ascent;
        EmojiManager.getInstance().replaceWithImages(getContext(), builder, emojiSize);
        super.setText(builder, type);
    }
}
