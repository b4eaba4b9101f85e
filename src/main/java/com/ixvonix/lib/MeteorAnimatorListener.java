/*
 * Drives one meteor image through an animation on a MeteorView. On start it sizes, paints, tints
 * and places the image and adds it to the view; on end it removes the image and runs the onEnd
 * callback. Cancel and repeat do nothing beyond a null check.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norsalix.art.view.MeteorView;

public final class MeteorAnimatorListener implements Animator.AnimatorListener {
    /**
     * Runs after the image is removed, once per end.
     */
    public final Function0 onEnd;

    public final ImageView meteorImage;

    public final MeteorParams meteorParams;

    public final MeteorView meteorView;

    public MeteorAnimatorListener(MeteorView meteorView, ImageView meteorImage, Function0 onEnd, MeteorParams meteorParams) {
        this.meteorView = meteorView;
        this.meteorImage = meteorImage;
        this.onEnd = onEnd;
        this.meteorParams = meteorParams;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // Android animators call onAnimationEnd after onAnimationCancel as well, so a cancelled
        // meteor is still removed and onEnd still runs.
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.meteorView.removeView(this.meteorImage);
        this.onEnd.invoke();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        final MeteorView meteorView = this.meteorView;
        final ImageView imageView = this.meteorImage;
        final MeteorParams meteorParams = this.meteorParams;
        imageView.setLayoutParams(new FrameLayout.LayoutParams(meteorView.meteorWidth, meteorView.meteorHeight));
        imageView.setImageBitmap(meteorView.meteorBitmap);
        imageView.setColorFilter(meteorParams.color);
        // The image is added here, so it must have no parent yet; the removal in onAnimationEnd
        // lets the same image be used again.
        meteorView.addView(imageView);
        imageView.setTranslationX(meteorParams.position.x);
        imageView.setTranslationY(meteorParams.position.y);
        imageView.setPivotX(meteorView.meteorWidth / 2.0f);
        // The pivot sits at the horizontal centre and one twentieth of the height from the top, so
        // an image 200 px tall gets pivotY 10.
        imageView.setPivotY(meteorView.meteorHeight / 20.0f);
        // Rotation is reset so each run starts unrotated.
        imageView.setRotation(0.0f);
    }
}
