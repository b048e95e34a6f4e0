package com.pelviza.base.model.event;

/**
 * A post's bookmark state changed; lists showing the post take the new state.
 */
public class ArticleRefreshEvent {
    public String alias;
    public boolean isBookmarked;

    public ArticleRefreshEvent(String alias, boolean isBookmarked) {
        this.alias = alias;
        this.isBookmarked = isBookmarked;
    }
}
