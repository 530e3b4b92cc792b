// Stand-in for cn.carbs.android.expandabletextview.library.ExpandableTextView (ExpandableTextView library): long text folded to a few lines, tapped to expand or shrink.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelrevan.camera.R;

import java.util.ArrayList;
import java.util.List;

public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final String TO_EXPAND = "...展开";
    private static final String TO_SHRINK = " 收起";
    private static final int HINT_COLOR = 0xFF3F7FDB;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    private final int mMaxLinesOnShrink;
    private CharSequence mOriginalText = "";
    private int mWidth;
    private int mState = STATE_SHRINK;
    private boolean mFoldable;
    private OnExpandListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only etv_MaxLinesOnShrink is read, with 3 as the default; the library's other etv_
        // attributes, such as its hint texts and hint colour, have no effect here, so the hints
        // stay fixed.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        mMaxLinesOnShrink = a.getInt(R.styleable.ExpandableTextView_etv_MaxLinesOnShrink, 3);
        a.recycle();
        setOnClickListener(this);
    }

    public void setExpandListener(OnExpandListener listener) {
        mListener = listener;
    }

    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth) {
        updateForRecyclerView(text, futureTextViewWidth, STATE_SHRINK);
    }

    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        mOriginalText = text == null ? "" : text;
        mWidth = futureTextViewWidth;
        mState = expandState;
        setText(fold());
    }

    private CharSequence fold() {
        int width = mWidth - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            mFoldable = false;
            return mOriginalText;
        }
        int[] lineStarts = lineStarts(width, mMaxLinesOnShrink + 1);
        mFoldable = lineStarts.length > mMaxLinesOnShrink + 1;
        if (!mFoldable) {
            return mOriginalText;
        }
        SpannableStringBuilder result = new SpannableStringBuilder();
        String hint;
        if (mState == STATE_EXPAND) {
            result.append(mOriginalText);
            hint = TO_SHRINK;
        } else {
            // The last shown line gives up room for the hint.
            int start = lineStarts[mMaxLinesOnShrink - 1];
            float room = Math.max(0, width - getPaint().measureText(TO_EXPAND));
            int end = lineStarts[mMaxLinesOnShrink];
            int fits = fitCount(start, end, room);
            CharSequence kept = mOriginalText.subSequence(start, start + fits).toString().replace("\n", "");
            result.append(mOriginalText.subSequence(0, start)).append(kept);
            hint = TO_EXPAND;
        }
        int hintStart = result.length();
        result.append(hint);
        result.setSpan(new ForegroundColorSpan(HINT_COLOR), hintStart, result.length(), 0);
        return result;
    }

    /** How many characters from start (up to end) fit in width. */
    private int fitCount(int start, int end, float width) {
        int low = 0;
        int high = end - start;
        while (low < high) {
            int mid = (low + high + 1) / 2;
            if (getPaint().measureText(mOriginalText, start, start + mid) <= width) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

    /** Where each of the first maxLines lines starts when the text wraps at width. */
    private int[] lineStarts(int width, int maxLines) {
        List<Integer> starts = new ArrayList<>();
        int length = mOriginalText.length();
        int start = 0;
        while (start < length && starts.size() < maxLines) {
            starts.add(start);
            int newline = TextUtils.indexOf(mOriginalText, '\n', start);
            int paragraphEnd = newline < 0 ? length : newline;
            int count = fitCount(start, paragraphEnd, width);
            start = count <= 0 || start + count >= paragraphEnd ? paragraphEnd + 1 : start + count;
        }
        int[] result = new int[starts.size() + 1];
        for (int i = 0; i < starts.size(); i++) {
            result[i] = starts.get(i);
        }
        result[starts.size()] = Math.min(start, length);
        return result;
    }

    @Override
    public void onClick(View v) {
        if (!mFoldable) {
            return;
        }
        mState = mState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
        setText(fold());
        if (mListener != null) {
            if (mState == STATE_EXPAND) {
                mListener.onExpand(this);
            } else {
                mListener.onShrink(this);
            }
        }
    }
}
