/*
 * Shows a horizontal strip of homework pictures above a DoodleView drawing surface. Picking a
 * strip item copies its bitmap into the view, and each finished stroke or frame writes a copy back
 * to the adapter at mIndex. "完成" writes every item with an edited bitmap to the cache directory as
 * a PNG and returns the paths together with the exam id. mIndex is the cursor shared by the strip,
 * the view, clear and save, and it starts at the "position" extra. Touches are mapped through the
 * inverse of the view's fit-center matrix, so drawing happens in bitmap pixels.
 */
package com.pelrevan.camera.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.HomeWorkPicAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.MyRadioButton;
import com.pelrevan.camera.entity.HomeworkImgEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * Draws on a homework's pictures: the strip below lists them (and white canvases added at its end), the
 * picked one is drawn on with the pen, the red pen, the rubber (which brings the picture back) or a frame;
 * "清除" undoes its drawing. "完成" saves the drawn pictures as PNG files and answers their paths; "关闭"
 * leaves without them. With readOnly the tools are hidden.
 */
public class HomeworkEditActivity extends BaseEyeActivity {
    MyRadioButton mRbPen;
    MyRadioButton mRbColorpen;
    MyRadioButton mRbRubber;
    MyRadioButton mRbArea;
    MyRadioButton mRbClear;
    RadioGroup mRg;
    RecyclerView mRvImgs;
    FrameLayout mDoodleContainer;
    LinearLayout mLLTitle;
    LinearLayout mLLClose;
    TextView mTvDone;

    private HomeWorkPicAdapter mAdapter;
    private DoodleView mDoodleView;
    /**
     * Index in the adapter list of the picture being drawn on. It may lie outside the list when
     * the position extra does, and the size checks below guard for that.
     */
    private int mIndex;
    /**
     * Used in the saved file names and returned unchanged in the result.
     */
    private String mExamId;

    /**
     * readOnly hides only the tool group; the drawing view is added either way.
     */
    public static void startToActivity(Context context, ArrayList<? extends HomeworkImgEntity> imageUrls, int position, String examId, boolean readOnly) {
        Intent intent = new Intent(context, HomeworkEditActivity.class);
        intent.putParcelableArrayListExtra("imageUrls", imageUrls);
        intent.putExtra("position", position);
        intent.putExtra("examId", examId);
        intent.putExtra("readOnly", readOnly);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_edit);
        ButterKnife.bind(this);
        mExamId = getIntent().getStringExtra("examId");
        mIndex = getIntent().getIntExtra("position", 0);
        mRg.setVisibility(getIntent().getBooleanExtra("readOnly", false) ? View.GONE : View.VISIBLE);
        mDoodleView = new DoodleView(this);
        mDoodleContainer.addView(mDoodleView);
        // The posted runnable runs after layout, when the container has its size; the adapter gets
        // the height first, then the width. mAdapter is assigned below, yet it is set by the time
        // this runs, because posted runnables run after onCreate returns.
        mDoodleContainer.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.setWhiteWidthAndHeight(mDoodleContainer.getHeight(), mDoodleContainer.getWidth());
            }
        });

        mAdapter = new HomeWorkPicAdapter(this, mIndex);
        mAdapter.setOnItemClickListener(new HomeWorkPicAdapter.OnItemClickListener() {
            @Override
            public void OnItemListener(int position, HomeworkImgEntity bean, boolean isEdit) {
                show(position, bean);
            }

            @Override
            public void OnDelWhite(int position, HomeworkImgEntity bean, boolean isDelete) {
                mAdapter.removeItem(position);
            }
        });
        mRvImgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvImgs.setAdapter(mAdapter);
        ArrayList<HomeworkImgEntity> list = getIntent().getParcelableArrayListExtra("imageUrls");
        // A missing list becomes an empty one, so the size checks here and in onViewClicked see 0.
        mAdapter.setFiles(list == null ? new ArrayList<HomeworkImgEntity>() : list);
        // A picture handed in with its bitmap shows at once; one loaded by its url shows when loaded.
        if (mIndex < mAdapter.getLists().size() && mAdapter.getLists().get(mIndex).getResource() != null) {
            show(mIndex, mAdapter.getLists().get(mIndex));
        }
    }

    private void show(int position, HomeworkImgEntity bean) {
        // The cursor moves first, so the next finished stroke is written back to this item.
        mIndex = position;
        // The view keeps its own copy of the shown bitmap, and the original is kept for the
        // rubber.
        mDoodleView.setBitmaps(bean.getResource(), bean.getOriginalBitmap());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rb_pen:
            case R.id.Rb_colorpen:
            case R.id.Rb_rubber:
            case R.id.Rb_area:
                // The button id itself serves as the tool, and DoodleView compares against these
                // four ids.
                mDoodleView.mTool = view.getId();
                break;
            case R.id.Rb_clear:
                // The item is refreshed in the adapter only when it has an original; in every case
                // the pen is selected again.
                if (mIndex < mAdapter.getLists().size() && mAdapter.getLists().get(mIndex).getOriginalBitmap() != null) {
                    mAdapter.refreshItem(mIndex);
                }
                mRbPen.setChecked(true);
                mDoodleView.mTool = R.id.Rb_pen;
                break;
            case R.id.LL_close:
                finish();
                break;
            case R.id.Tv_done:
                ArrayList<String> paths = new ArrayList<>();
                for (int i = 0; i < mAdapter.getLists().size(); i++) {
                    HomeworkImgEntity bean = mAdapter.getLists().get(i);
                    // Items never drawn on have no edited bitmap and are left out, so paths can be
                    // shorter than the list.
                    if (bean.getBitmapEdit() == null) {
                        continue;
                    }
                    // Files are named by exam id and list index; for example, exam "12", item 2
                    // gives homework_12_2.png. Saving again overwrites the same file.
                    File file = new File(getCacheDir(), "homework_" + mExamId + "_" + i + ".png");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bean.getBitmapEdit().compress(Bitmap.CompressFormat.PNG, 100, out);
                    } catch (IOException e) {
                        // A write failure skips that item: its path is neither set nor returned.
                        continue;
                    }
                    bean.setPath(file.getAbsolutePath());
                    paths.add(file.getAbsolutePath());
                }
                // The result carries the exam id and the saved paths in list order.
                setResult(RESULT_OK, new Intent().putExtra("examId", mExamId).putStringArrayListExtra("paths", paths));
                finish();
                break;
        }
    }

    /** The picked picture, fitted in the view; a stroke draws on a copy of it, which goes back to the strip. */
    private class DoodleView extends View {
        /**
         * Holds one of the four tool radio ids, with the pen as default.
         */
        int mTool = R.id.Rb_pen;
        /**
         * mBitmap is the mutable copy that strokes draw on directly; mOriginal is the untouched
         * picture that the rubber paints back from.
         */
        private Bitmap mBitmap, mOriginal;
        private final Matrix mMatrix = new Matrix();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Start is the ACTION_DOWN point, used for frames, and last is the previous point, used
         * for line segments; both are in bitmap coordinates.
         */
        private float mStartX, mStartY, mLastX, mLastY;

        DoodleView(Context context) {
            super(context);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        void setBitmaps(Bitmap shown, Bitmap original) {
            // Copied as a mutable ARGB_8888 bitmap, because a Canvas can only draw on a mutable
            // bitmap, and so drawing leaves the adapter's bitmap unchanged.
            mBitmap = shown == null ? null : shown.copy(Bitmap.Config.ARGB_8888, true);
            mOriginal = original;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mBitmap == null) {
                return;
            }
            // Fit-center scaling: a 1000x500 bitmap in a 500x500 view scales by 0.5 and sits 125
            // px down. The matrix is rebuilt on each draw, so it follows size changes, and
            // onTouchEvent uses the latest one.
            mMatrix.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            canvas.drawBitmap(mBitmap, mMatrix, null);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With no picture, touches are not consumed.
            if (mBitmap == null) {
                return false;
            }
            // The inverse turns view points into bitmap points; in the example above, touch (250,
            // 250) maps to bitmap (500, 250).
            Matrix inverse = new Matrix();
            mMatrix.invert(inverse);
            float[] point = {event.getX(), event.getY()};
            inverse.mapPoints(point);
            Canvas canvas = new Canvas(mBitmap);
            // The shader is cleared on every event, so a rubber shader does not carry over to the
            // pen.
            mPaint.setShader(null);
            // Only the pen draws black. The red pen, the rubber and the frame use red, and the
            // rubber's colour is replaced by its shader when an original exists.
            mPaint.setColor(mTool == R.id.Rb_pen ? Color.BLACK : Color.RED);
            // Widths are in bitmap pixels, so the width on screen changes with the fit scale.
            mPaint.setStrokeWidth(mTool == R.id.Rb_rubber ? 30 : 6);
            // The shader samples the original at the same bitmap coordinates, so the rubber paints
            // the picture back; CLAMP repeats edge pixels outside it.
            if (mTool == R.id.Rb_rubber && mOriginal != null) {
                mPaint.setShader(new BitmapShader(mOriginal, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mStartX = mLastX = point[0];
                    mStartY = mLastY = point[1];
                    // DOWN only records the point; returning true claims the rest of the gesture.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The frame tool draws nothing while dragging; its rectangle is drawn once, on
                    // UP.
                    if (mTool != R.id.Rb_area) {
                        canvas.drawLine(mLastX, mLastY, point[0], point[1], mPaint);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mTool == R.id.Rb_area) {
                        canvas.drawRect(Math.min(mStartX, point[0]), Math.min(mStartY, point[1]),
                                Math.max(mStartX, point[0]), Math.max(mStartY, point[1]), mPaint);
                    } else {
                        canvas.drawLine(mLastX, mLastY, point[0], point[1], mPaint);
                    }
                    // On each lift, a fresh immutable copy goes to the adapter at mIndex, so the
                    // strip holds every finished stroke while drawing continues on mBitmap.
                    mAdapter.setBitmap(mIndex, mBitmap.copy(Bitmap.Config.ARGB_8888, false));
                    break;
                default:
                    // Other actions, such as CANCEL, draw nothing and leave the last point
                    // unchanged.
                    return true;
            }
            // Each segment starts where the previous one ended, which joins MOVE steps into one
            // continuous line.
            mLastX = point[0];
            mLastY = point[1];
            invalidate();
            return true;
        }
    }
}
