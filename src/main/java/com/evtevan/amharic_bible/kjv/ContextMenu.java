/*
 * A horizontal bar of views with a fixed background and padding of 5 left, 15 top, 5 right and 5
 * bottom. Whenever it becomes visible, it installs a layout animation that fades each child in
 * while sliding it down into place.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

public class ContextMenu extends LinearLayout {
	Context context;

	public ContextMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(LinearLayout.HORIZONTAL);
		setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// isInEditMode is true inside layout design tools, and there the background drawable is
		// not loaded.
		if (!this.isInEditMode())
			setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.ctalk));
		setPadding(5, 15, 5, 5);	
	}

	public ContextMenu(Context context) {
		super(context);

		this.context = context;
		setOrientation(LinearLayout.HORIZONTAL);
		setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		setPadding(5, 15, 5, 5);
		setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.ctalk));
	}

	public void animateIn() {
		
		AnimationSet animations = new AnimationSet(true);
		
		Animation alphaAni = new AlphaAnimation(0.0f, 1.0f);
		alphaAni.setDuration(100);
		animations.addAnimation(alphaAni);
		
		// Y starts at -1 times the child's own height, so each child moves down one full height to
		// its resting place. Its alpha goes from 0 to 1 at the same time, both over 100 ms.
		Animation trs = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
			    TranslateAnimation.RELATIVE_TO_SELF, 0f,
			    TranslateAnimation.RELATIVE_TO_SELF, -1f,
			    TranslateAnimation.RELATIVE_TO_SELF, 0f);
		trs.setDuration(100);
		animations.addAnimation(trs);
		LayoutAnimationController controller = 
			new LayoutAnimationController(animations, .5f); 
		this.setLayoutAnimation(controller);
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);

		if (visibility == View.VISIBLE) {
			animateIn();
		}
	}
}
