/*
 * Shows course categories as a single-choice list and reports taps with whether the tapped
 * category has children. The selected name uses the app's default color and the rest dark grey.
 * selectIndex holds the selected row, with -1 meaning none. A tap moves it and repaints just the
 * old and new rows through refreshItem, whose string payloads reach the payload overload of
 * onBindViewHolder instead of a full rebind. setLists clears the selection because old indexes no
 * longer point to the same categories.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.ItemInformationClassificationBinding;
import com.pelrevan.camera.entity.CourseChildClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class CourseClassifyAdapter extends RecyclerView.Adapter<CourseClassifyAdapter.ViewHolder> {

    Context mContext;
    List<CourseChildClassifyBean> mLists;
    OnItemClickListener mOnItemClickListener;
    /**
     * Index of the highlighted row, or -1 when none is selected.
     */
    int selectIndex = -1 ;
    public CourseClassifyAdapter(Context mContext ) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    public void setLists(List<CourseChildClassifyBean> lists) {
        this.mLists = lists;
        selectIndex = -1 ;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mOnItemClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_information_classification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload changes only the text color: "1" restores the unselected grey and
        // "2" applies the selected color. Only the first payload is read. Without payloads, the
        // call falls back to the full bind below.
        if (null != payloads && !payloads.isEmpty()) {
            if ("1".equals(payloads.get(0))) {
                holder.binding.TvName.setTextColor(Color.parseColor("#333333"));
            } else if ("2".equals(payloads.get(0))) {
                holder.binding.TvName.setTextColor(mContext.getResources().getColor(R.color.default_color));
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Either index may be -1 to skip it. The first tap on row 3 calls refreshItem(-1, 3), so only
     * row 3 is repainted.
     */
    public void refreshItem(int oldPos , int newPos){
        if(oldPos != -1){
            notifyItemChanged(oldPos,"1");
        }
        if(newPos != -1){
            notifyItemChanged(newPos,"2");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CourseChildClassifyBean bean = mLists.get(position);
        if (!TextUtils.isEmpty(bean.getClassifyName())) {
            holder.binding.TvName.setText(bean.getClassifyName());
        } else {
            holder.binding.TvName.setText(bean.getClassifyName());
        }

        // Color is set in both branches so a recycled row never keeps the previous row's
        // highlight.
        if (selectIndex == position) {
            holder.binding.TvName.setTextColor(mContext.getResources().getColor(R.color.default_color));
        } else {
            holder.binding.TvName.setTextColor(Color.parseColor("#333333"));
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Selection changes only when a listener is set. Tapping the selected row again
               // skips the repaint but still calls the listener.
               if(mOnItemClickListener!= null){
                   if(selectIndex != position){
                       refreshItem(selectIndex,position);
                       selectIndex = position;
                   }
                   // hasChild is true only when the children list exists and is not empty. A null
                   // list counts as no children.
                   if(bean.getChildren() != null){
                       mOnItemClickListener.OnItem(bean,bean.getChildren().size()==0?false:true);
                   }else {
                       mOnItemClickListener.OnItem(bean,false);
                   }

               }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemInformationClassificationBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItem(CourseChildClassifyBean childClassifyBean, boolean hasChild);
    }

}
