/*
 * Holds the values for a title bar, a title with its color, left and right icon resource ids,
 * optional left and right text, and a right-side color. Instances are created only through the
 * nested Builder, which starts from defaults and lets each setter return the same builder for
 * chaining. build copies the builder's current values into a new TitleBean, so changing the
 * builder afterwards does not alter beans already built.
 */
package com.comm.ui.base.bean;

import android.graphics.Color;

import com.comm.ui.R;

public class TitleBean {

    public String title;

    public int titleColor;

    public int leftId;

    public int rightId;

    public int rightColor;

    public String leftText;

    public String rightText;

    private TitleBean(Builder builder) {
        this.title = builder.title;
        this.titleColor = builder.titleColor;
        this.leftId = builder.leftId;
        this.rightId = builder.rightId;
        this.rightText = builder.rightText;
        this.leftText = builder.leftText;
        this.rightColor = builder.rightColor;
    }

    public static class Builder {

        private String title;
        private String leftText;
        private String rightText;

        private int titleColor;
        private int leftId;
        private int rightId;
        private int rightColor;

        /**
         * Defaults are a black title, the toolbar back drawable on the left and -1 for the right
         * icon, so no right icon is set; right color stays 0 and both texts stay null unless set.
         */
        public Builder() {
            titleColor = Color.BLACK;
            rightId = -1;
            leftId = R.drawable.vec_toolbar_back;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder color(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder left(int left) {
            this.leftId = left;
            return this;
        }

        public Builder leftText(String text) {
            this.leftText = text;
            return this;
        }

        public Builder right(int right) {
            this.rightId = right;
            return this;
        }

        public Builder rightColor(int rightColor) {
            this.rightColor = rightColor;
            return this;
        }

        public Builder rightText(String text) {
            this.rightText = text;
            return this;
        }

        public TitleBean build() {
            return new TitleBean(this);
        }
    }
}
