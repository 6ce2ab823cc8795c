/*
 * A RatingBar in the platform's small style, set as an indicator so the user cannot change the
 * rating. Only the XML-inflation constructor exists.
 */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Read-only star rating (the rating library is not available; written from its callers, which only
 * call setRating).
 */
public class SimpleRatingBar extends RatingBar {

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setIsIndicator(true);
    }
}
