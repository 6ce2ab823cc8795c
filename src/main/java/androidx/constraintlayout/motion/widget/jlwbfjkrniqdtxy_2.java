/*
 * Reads two boolean attributes when inflated. On setProgress it records the progress and passes it
 * to the per-view hook throws_ for each target view. Targets are the views class_ resolves from
 * the ConstraintLayout parent when the inherited const_ is positive; otherwise they are every
 * sibling that is not an instance of this class. The listener callbacks and hooks here do nothing,
 * so any effect has to come from an override of throws_.
 */
package androidx.constraintlayout.motion.widget;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R$styleable;

public class jlwbfjkrniqdtxy_2 extends androidx.constraintlayout.widget.nciqzazturebazc_2 implements kagyoqhihepyqur_2.intrhqgtgrecicv_2 {

	private boolean return_;
	private boolean static_;

	@Override
	protected void const_(AttributeSet attrs) {

		super.const_(attrs);
		if (attrs != null) {
			// Fetching library attributes.
			TypedArray a = getContext().obtainStyledAttributes(attrs, R$styleable.O5);
			int N = a.getIndexCount();
			for (int i = 0; i < N; i++) {
				int attr = a.getIndex(i);
				// Q5 fills return_, which static_() returns, and P5 fills static_, which return_()
				// returns, so the accessor names are crossed.
				if (attr == R$styleable.Q5) {
					return_ = a.getBoolean(attr, return_);
				} else if (attr == R$styleable.P5) {
					static_ = a.getBoolean(attr, static_);
				}
			}


			a.recycle();
		}
	}

	@Override
	public void do_(kagyoqhihepyqur_2 layout, int startId, int endId, float progress) {

	}

	@Override
	public void for_(kagyoqhihepyqur_2 layout, int currentId) {

	}

	public float getProgress() {
		return switch_;
	}


	@Override
	public void if_(kagyoqhihepyqur_2 layout, int startId, int endId) {

	}

	public boolean public_() {
		return false;
	}

	public boolean static_() {
		return return_;
	}
	private float switch_;
	protected View[] throws_;

	public void setProgress(float p) {

		switch_ = p;
		if (const_>0) {

			// The parent is cast here, so it must be a ConstraintLayout on this path; the throws_
			// array is rebuilt on every call.
			throws_ = class_((ConstraintLayout) getParent());
			for (int i = 0; i < const_; i++) {

				throws_(throws_[i], p);

			}

		} else {
			ViewGroup viewManager = (ViewGroup) getParent();
			final int count = viewManager.getChildCount();
			for (int i = 0; i < count; i++) {
				final View view = viewManager.getChildAt(i);
				if (view instanceof jlwbfjkrniqdtxy_2)
					continue;
				throws_(view, p);
			}

		}


	}

	public boolean return_() {
		return static_;
	}

	public void throws_(View v, float p) {
	}

	protected jlwbfjkrniqdtxy_2() {
		super(null);

	}

	public void switch_(Canvas canvas) {
	}
}
