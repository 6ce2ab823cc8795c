/*
 * A MaterialCardView that declares the RevealWidget contract; its constructors, draw and isOpaque
 * hand straight to the card view's own behaviour.
 */
package reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import circularreveal.RevealWidget;

import com.google.android.material.card.MaterialCardView;

public class CircularRevealCardView extends MaterialCardView implements RevealWidget {
    /**
     * Chains to the two-argument constructor with null attributes, so both construction paths end
     * in the same super call.
     */
    public CircularRevealCardView(Context context) {
        this(context, null);
    }

    public CircularRevealCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overrides only to call the card view's drawing unchanged.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Reports whatever opacity the card view itself computes.
     */
    @Override
    public boolean isOpaque() {
        return super.isOpaque();
    }

    @Override
    public void buildCircularRevealCache() {
        throw null;
    }

    @Override
    public void destroyCircularRevealCache() {
        throw null;
    }

    @Override
    @Nullable
    public RevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public void setRevealInfo(@Nullable RevealWidget.RevealInfo revealInfo) {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        throw null;
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        throw null;
    }
}
