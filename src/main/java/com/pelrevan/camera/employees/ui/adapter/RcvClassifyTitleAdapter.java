/*
 * Shows a grid of course cards split into sections by full-width title rows. Titles sit in a
 * SparseArray keyed by adapter position and are counted on top of the course list, so adapter
 * positions cover both kinds of row. getItemViewType, onCreateViewHolder and the span lookup all
 * ask isTitle, so a title row spans the whole grid and each course takes one cell.
 * onBindViewHolder turns a course row's adapter position back into a list index by subtracting the
 * titles placed before it. It then fills in the name, price, type badge and cover, and a tap opens
 * H5PayCourseActivity.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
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
import com.pelrevan.camera.employees.ui.activity.H5PayCourseActivity;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.GlideUtils;

import java.util.List;

public class RcvClassifyTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<GridItem> dataList;
    /**
     * Maps an adapter position to its section title. A position is a title row exactly when it has
     * a non-null entry here.
     */
    private SparseArray<String> titles = new SparseArray<>();

    public RcvClassifyTitleAdapter(Activity mContext, List<GridItem> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // getItemViewType returns the position itself for title rows, so looking the type up in
        // titles selects the title layout. Course rows get position + 100000 and fall through to
        // the card layout.
        if (isTitle(type)) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_title, viewGroup, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_management, viewGroup, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(isTitle(position)) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.tv.setText(titles.get(position));
        }else{
            //根据内容布局而下标，需要对应到真实数据的下标
            for (int i = 0; i < titles.size(); i++) {
                int keyPositionItem = titles.keyAt(i);
                // Past the final title, every title comes before this row, so all of them are
                // subtracted.
                if (position > titles.keyAt(titles.size() - 1)) {
                    position -= titles.size(); //取区间的值（用于区分是标题还是内容）
                    break;
                }
                // Between title i and title i + 1, exactly i + 1 titles come before the row.
                if (keyPositionItem < position && position < titles.keyAt(i + 1)) {
                    //取区间的值（用于区分是标题还是内容）
                    position -= (i + 1);
                    break;
                }
            }
            MyViewHolder itemHolder = (MyViewHolder) holder;
            itemHolder.tv_new_item_courseName.setText(dataList.get(position).getCourseName());
            // A zero or negative price hides the price text. INVISIBLE keeps its space in the
            // card.
            if (dataList.get(position).getPrice() <= 0) {
                itemHolder.tv_new_item_price.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.tv_new_item_price.setVisibility(View.VISIBLE);
                String price = "";
                // With integer division, 1205 gives "￥12" here. The tens digit of the remainder
                // then adds ".0" and the units digit adds "5", giving "￥12.05". For 1250 the
                // result stops at "￥12.5" because its units digit is 0, and 50 gives "￥0.5".
                if ((dataList.get(position).getPrice() / 100) > 0) {
                    price = "￥" + dataList.get(position).getPrice() / 100;
                } else {
                    price = "￥0";
                }
                if ((dataList.get(position).getPrice() % 100) > 0) {
                    price += ("." + (dataList.get(position).getPrice() % 100 / 10));
                    if (dataList.get(position).getPrice() % 10 != 0) {
                        price += dataList.get(position).getPrice() % 10;
                    }
                }
                itemHolder.tv_new_item_price.setText(price);
            }
            // A price of exactly 0 gets the free badge whatever its type. Otherwise course type
            // "2" picks the course badge and any other type picks the courseware badge; equals is
            // called on the type, so it must be non-null there.
            if (dataList.get(position).getPrice() == 0) {
                itemHolder.iv_type_courses.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shopping_free));
            } else if (dataList.get(position).getCourseType().equals("2")) {
                itemHolder.iv_type_courses.setBackground(mContext.getResources().getDrawable(R.drawable.ic_type_courses2));
            } else {
                itemHolder.iv_type_courses.setBackground(mContext.getResources().getDrawable(R.drawable.ic_type_coursewares2));
            }
            // Set visible on every bind so that a recycled card always shows the badge.
            itemHolder.iv_type_courses.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, dataList.get(position).getCover()).dontAnimate().centerCrop()
                    .error(R.drawable.ic_course_default1).into(itemHolder.iv_new_item_cover);
            // Captures the converted list index, so the click reads the same entry that was bound,
            // not the adapter position.
            final int s = position;
            itemHolder.myItemView.setOnClickListener(new View.OnClickListener() {
                @CheckNet
                @SingleClick
                @Override
                public void onClick(View view) {
                    // The course id and type travel to H5PayCourseActivity in a Bundle under
                    // "courseid" and "courseType".
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseid", dataList.get(s).getCourseId());
                    bundle.putString("courseType", dataList.get(s).getCourseType());
                    Log.i("Alex", "发出的type2: " + dataList.get(s).getCourseType());
                    AppTools.startForwardActivity(mContext, H5PayCourseActivity.class, bundle, false);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Titles add rows on top of the courses. For example, 8 courses and 2 titles make 10 rows.
        return dataList.size() + titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView reuses a holder only for the same
        // position. The 100000 offset keeps course types clear of the title keys that
        // onCreateViewHolder checks.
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
        // Detection relies on a non-null value, so a title added with null text is treated as a
        // course row.
        return titles.get(position) != null;
    }

    /**
     * 列表中增加标题
     *
     * @param key   下标
     * @param title 标题
     */
    public void addTitle(int key, String title) {
        // The key is the title row's adapter position, counted with titles included. Putting an
        // existing key replaces that title. The adapter is not notified here, so titles need
        // adding before the rows are laid out.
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
        ImageView iv_type_courses;

        private final ImageView iv_teach_icon_1;
        private final ImageView iv_teach_icon_2;
        private final ImageView iv_teach_icon_3;
        private final ImageView iv_teach_icon_4;
        private final ImageView iv_teach_icon_5;
        TextView tv_new_item_price;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_new_item_courseName = itemView.findViewById(R.id.tv_new_item_courseName);
            tv_new_item_price = itemView.findViewById(R.id.tv_new_item_price);
            tv_new_item_courseWareCount = itemView.findViewById(R.id.tv_new_item_courseWareCount);
            iv_new_item_cover = itemView.findViewById(R.id.iv_new_item_cover);
            this.myItemView = itemView;
            iv_type_courses = itemView.findViewById(R.id.iv_type_courses);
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
        TextView tv; //标题

        public TitleViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_grid_item_title);
        }
    }
}
