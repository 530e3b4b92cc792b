/*
 * Lays out a grid of items split into sections by full-width title rows. It keeps titles in a
 * SparseArray keyed by adapter position, counts them on top of the item list, and detects them
 * with isTitle when choosing view types, layouts and span sizes. Each title carries a classify
 * name and id, and tapping its arrow passes both to an optional OnChooseClickListener. Item rows
 * are mapped back to list indexes, show a name and cover, and open CourseListActivity on tap with
 * the item's id, name and cover.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.ui.activity.CourseListActivity;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.widget.RollTextView;

import java.util.List;

public class RcvGridTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<GridItem> dataList;
    /**
     * Title rows by adapter position. Each ChooseTitleItem supplies the text shown and the id
     * passed on when its arrow is tapped.
     */
    private SparseArray<ChooseTitleItem> titles = new SparseArray<>();

    public RcvGridTitleAdapter(Activity mContext, List<GridItem> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Title rows report their own position as view type, so this lookup finds them. Item rows
        // report position + 100000 and get the card layout.
        if (isTitle(type)) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_grid_title, viewGroup, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_management, viewGroup, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (isTitle(position)) {
            final TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.tv.setText(titles.get(position).getClassifyName());
            // The click looks the title up again by this position, so a title replaced through
            // addTitle at the same key reports its new id and name.
            final int f_Position = position;
            titleHolder.iv_choose_classify_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, tapping the arrow does nothing.
                    if (chooseClickListener != null) {
                        chooseClickListener.onClick(titles.get(f_Position).getCourseClassifyId(),
                                titles.get(f_Position).getClassifyName());
                    }
                }
            });
        } else {
            //根据内容布局而下标，需要对应到真实数据的下标
            for (int i = 0; i < titles.size(); i++) {
                int keyPositionItem = titles.keyAt(i);
                // Once past the last title, all titles precede the row.
                if (position > titles.keyAt(titles.size() - 1)) {
                    position -= titles.size(); //取区间的值（用于区分是标题还是内容）
                    break;
                }
                // Key i and key i + 1 bracket the row, so i + 1 titles come before it.
                if (keyPositionItem < position && position < titles.keyAt(i + 1)) {
                    //取区间的值（用于区分是标题还是内容）
                    position -= (i + 1);
                    break;
                }
            }
            MyViewHolder itemHolder = (MyViewHolder) holder;
            itemHolder.tv_new_item_courseName.setText(dataList.get(position).getCourseName());
            GlideUtils.load(mContext, dataList.get(position).getCover()).dontAnimate().centerCrop()
                    .error(R.drawable.ic_course_default1).into(itemHolder.iv_new_item_cover);
            // Captures the mapped list index so the click opens the entry that was bound.
            final int s = position;
            itemHolder.myItemView.setOnClickListener(new View.OnClickListener() {
                @CheckNet
                @SingleClick
                @Override
                public void onClick(View view) {
                    // CourseListActivity gets the item's id under "courseid", its name under
                    // "title" and its cover under "cover".
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseid", dataList.get(s).getCourseId());
                    bundle.putString("title", dataList.get(s).getCourseName());
                    bundle.putString("cover", dataList.get(s).getCover());
                    AppTools.startForwardActivity(mContext, CourseListActivity.class, bundle, false);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Rows are list items plus titles. For example, 6 items and 3 titles give 9 rows.
        return dataList.size() + titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps title holders and card holders from being swapped
        // during reuse.
        if (isTitle(position)) {
            return position;//返回下标
        } else {
            return position + 100000;//正常布局，偏移个大数
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        //为GridLayoutManager设置SpanSizeLookup，使得合适位置栏的Layout为标题
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Title rows take getSpanCount() cells, filling a whole grid row, so the next item
                // starts on a new line.
                if (isTitle(position)) {
                    return layoutManager.getSpanCount();//标题占据一行
                } else {
                    return 1;//内容占据一行的一个
                }
            }
        });
    }

    //用于判断是否为标题位置
    private boolean isTitle(int position) {
        // A title added with a null value counts as an item row, because only non-null entries
        // mark titles.
        return titles.get(position) != null;
    }

    /**
     * 列表中增加标题
     *
     * @param key   下标
     * @param title 标题
     */
    public void addTitle(int key, ChooseTitleItem title) {
        // The key is the title's adapter position, counted with titles included. A duplicate key
        // replaces the earlier title, and the adapter is not notified.
        titles.put(key, title);
    }

    /**
     * 内容列表项
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_new_item_courseName;
        TextView tv_new_item_courseWareCount;
        ImageView iv_new_item_cover;
        View myItemView;

        private final ImageView iv_teach_icon_1;
        private final ImageView iv_teach_icon_2;
        private final ImageView iv_teach_icon_3;
        private final ImageView iv_teach_icon_4;
        private final ImageView iv_teach_icon_5;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_new_item_courseName = itemView.findViewById(R.id.tv_new_item_courseName);
            tv_new_item_courseWareCount = itemView.findViewById(R.id.tv_new_item_courseWareCount);
            iv_new_item_cover = itemView.findViewById(R.id.iv_new_item_cover);
            this.myItemView = itemView;
            iv_teach_icon_1 = itemView.findViewById(R.id.iv_teach_icon_1);
            iv_teach_icon_2 = itemView.findViewById(R.id.iv_teach_icon_2);
            iv_teach_icon_3 = itemView.findViewById(R.id.iv_teach_icon_3);
            iv_teach_icon_4 = itemView.findViewById(R.id.iv_teach_icon_4);
            iv_teach_icon_5 = itemView.findViewById(R.id.iv_teach_icon_5);
        }
    }

    /**
     * 标题列表项
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        RollTextView tv; //标题
        ImageView iv_choose_classify_arrow;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_grid_item_title);
            iv_choose_classify_arrow = itemView.findViewById(R.id.iv_choose_classify_arrow);
        }
    }

    /**
     * Receives the classify id and name of the title whose arrow was tapped.
     */
    public interface OnChooseClickListener {
        void onClick(int classifyid, String classifyname);
    }

    /**
     * It may stay null. Arrow taps are then ignored, because the click handler checks it first.
     */
    public OnChooseClickListener chooseClickListener;

    public void setChooseClickListener(OnChooseClickListener chooseClickListener) {
        this.chooseClickListener = chooseClickListener;
    }
}
