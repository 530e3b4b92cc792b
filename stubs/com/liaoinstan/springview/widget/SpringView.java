// Stand-in for com.liaoinstan.springview.widget.SpringView (SpringView library): pull down to refresh, pull up to load more.
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.BaseContainer;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** OVERLAP: the content slides over a header that stays put; FOLLOW: the header moves with the content. */
    public enum Type {
        OVERLAP, FOLLOW
    }

    private static final float DAMPING = 0.5f;

    private final int mTouchSlop;
    private View mContent;
    private BaseContainer mHeader;
    private BaseContainer mFooter;
    private OnFreshListener mListener;
    private Type mType = Type.OVERLAP;
    private boolean mEnableHeader = true;
    private boolean mEnableFooter = true;
    private boolean mWorking;
    private float mDownY;
    private float mOffset;
    private ValueAnimator mAnimator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The content is the view the layout puts inside; the header and footer are added here.
        if (mContent == null && !(child instanceof BaseContainer)) {
            mContent = child;
        }
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    public void setType(Type type) {
        mType = type;
        applyOffset();
    }

    public void setHeader(BaseContainer header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        applyOffset();
    }

    public void setFooter(BaseContainer footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        applyOffset();
    }

    public void setEnableHeader(boolean enable) {
        mEnableHeader = enable;
    }

    public void setEnableFooter(boolean enable) {
        mEnableFooter = enable;
    }

    /** Ends a refresh or a load: the content springs back. */
    public void onFinishFreshAndLoad() {
        mWorking = false;
        animateTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mWorking || mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && canPullDown()) {
                    mDownY = ev.getY();
                    return true;
                }
                if (dy < -mTouchSlop && canPullUp()) {
                    mDownY = ev.getY();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mWorking) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                // The pull has no upper bound here, unlike SpringView, whose headers and footers
                // give a maximum drag height that the content stops at.
                float offset = (ev.getY() - mDownY) * DAMPING;
                if (offset > 0 && !canPullDown() || offset < 0 && !canPullUp()) {
                    offset = 0;
                }
                mOffset = offset;
                applyOffset();
                if (mOffset > 0) {
                    mHeader.setState(mOffset >= trigger(mHeader) ? BaseContainer.STATE_RELEASE : BaseContainer.STATE_PULL);
                } else if (mOffset < 0) {
                    mFooter.setState(-mOffset >= trigger(mFooter) ? BaseContainer.STATE_RELEASE : BaseContainer.STATE_PULL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (mOffset > 0 && mOffset >= trigger(mHeader)) {
            mWorking = true;
            mHeader.setState(BaseContainer.STATE_WORKING);
            animateTo(trigger(mHeader));
            if (mListener != null) {
                mListener.onRefresh();
            }
        } else if (mOffset < 0 && -mOffset >= trigger(mFooter)) {
            mWorking = true;
            mFooter.setState(BaseContainer.STATE_WORKING);
            animateTo(-trigger(mFooter));
            if (mListener != null) {
                mListener.onLoadmore();
            }
        } else {
            animateTo(0);
        }
    }

    private boolean canPullDown() {
        return mEnableHeader && mHeader != null && mContent != null && !canScroll(mContent, -1);
    }

    private boolean canPullUp() {
        return mEnableFooter && mFooter != null && mContent != null && !canScroll(mContent, 1);
    }

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The trigger distance is the container's height, or 60 dp before layout; in SpringView each
     * header or footer reports its own heights for the drag limit and the spring-back instead.
     */
    private float trigger(View container) {
        int height = container.getHeight();
        return height > 0 ? height : 60 * getResources().getDisplayMetrics().density;
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (Float) animation.getAnimatedValue();
                applyOffset();
                if (mOffset == 0 && !mWorking) {
                    if (mHeader != null) {
                        mHeader.setState(BaseContainer.STATE_PULL);
                    }
                    if (mFooter != null) {
                        mFooter.setState(BaseContainer.STATE_PULL);
                    }
                }
            }
        });
        mAnimator.start();
    }

    private void applyOffset() {
        if (mContent != null) {
            mContent.setTranslationY(mOffset);
        }
        if (mHeader != null) {
            mHeader.setVisibility(mOffset > 0 ? VISIBLE : INVISIBLE);
            mHeader.setTranslationY(mType == Type.FOLLOW ? mOffset - trigger(mHeader) : 0);
        }
        if (mFooter != null) {
            mFooter.setVisibility(mOffset < 0 ? VISIBLE : INVISIBLE);
            mFooter.setTranslationY(mType == Type.FOLLOW ? mOffset + trigger(mFooter) : 0);
        }
    }
}
