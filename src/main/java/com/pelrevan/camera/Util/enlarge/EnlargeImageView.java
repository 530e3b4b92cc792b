package com.pelrevan.camera.Util.enlarge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture of the enlarge screen. It grows out of the caller's thumbnail (transformIn) and
 * shrinks back into it (transformOut), and keeps the bitmap it shows for saving.
 */
public class EnlargeImageView extends AppCompatImageView {

    /**
     * Modes reported to the listener when a transform ends.
     */
    public static final int STATE_TRANSFORM_IN = 1;
    public static final int STATE_TRANSFORM_OUT = 2;

    /**
     * The bitmap shown, null until one has been loaded.
     */
    public Bitmap mBitmap;

    private int mOriginalWidth;
    private int mOriginalHeight;
    private int mOriginalLocationX;
    private int mOriginalLocationY;
    private TransformListener mTransformListener;

    public EnlargeImageView(Context context) {
        super(context);
    }

    public EnlargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnlargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
    }

    /**
     * Size and screen position of the thumbnail the picture grows from and returns to.
     */
    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        mOriginalWidth = width;
        mOriginalHeight = height;
        mOriginalLocationX = locationX;
        mOriginalLocationY = locationY;
    }

    public void transformIn() {
        transform(STATE_TRANSFORM_IN);
    }

    public void transformOut() {
        transform(STATE_TRANSFORM_OUT);
    }

    private void transform(final int mode) {
        final boolean in = mode == STATE_TRANSFORM_IN;
        ValueAnimator animator = ValueAnimator.ofFloat(in ? 0f : 1f, in ? 1f : 0f);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                setPivotX(mOriginalLocationX);
                setPivotY(mOriginalLocationY);
                setScaleX(startScale(mOriginalWidth, getWidth()) + (1 - startScale(mOriginalWidth, getWidth())) * fraction);
                setScaleY(startScale(mOriginalHeight, getHeight()) + (1 - startScale(mOriginalHeight, getHeight())) * fraction);
                setAlpha(fraction);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mTransformListener != null) {
                    mTransformListener.onTransformComplete(mode);
                }
            }
        });
        animator.start();
    }

    /**
     * Scale at which the picture covers the thumbnail; 0 when the thumbnail size is unknown.
     */
    private static float startScale(int original, int size) {
        return original <= 0 || size <= 0 ? 0f : Math.min(1f, (float) original / size);
    }

    public void setOnTransformListener(TransformListener listener) {
        mTransformListener = listener;
    }

    public interface TransformListener {
        /**
         * @param mode STATE_TRANSFORM_IN or STATE_TRANSFORM_OUT
         */
        void onTransformComplete(int mode);
    }
}
