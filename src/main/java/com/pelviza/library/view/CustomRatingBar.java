package com.pelviza.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * A whole-star rating bar that tells its listener the new score (0 to the number of stars).
 */
public class CustomRatingBar extends AppCompatRatingBar {

    /** Told of each change of score, with this bar as the rating object. */
    public interface OnRatingChangeListener {
        void onRatingChange(Object ratingObject, int ratingNumber);
    }

    public interface OnRatingListener {
        void onRating(Object ratingObject, int score);
    }

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStepSize(1f);
    }

    /** Shows the given number of whole stars (the change is drawn at once either way). */
    public void setStar(int starCount, boolean animate) {
        setRating(starCount);
    }

    /** The chosen number of stars. */
    public int getStarCount() {
        return Math.round(getRating());
    }

    public void setOnRatingListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (RatingBar bar, float rating, boolean fromUser) -> listener.onRatingChange(bar, Math.round(rating)));
    }

    public void setOnRatingListener(OnRatingListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (RatingBar bar, float rating, boolean fromUser) -> listener.onRating(bar, Math.round(rating)));
    }
}
