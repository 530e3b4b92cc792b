/*
 * Lists shared forms. Each row shows the title, a line with the validity and share and view
 * counts, and a highlighted count of people who filled the form in. Taps on a row or its share
 * button go to OnItemClickListener with the bound position and item. A tap on the filler count
 * opens FormFillersActivity for the form's id directly. setList replaces the rows, addList appends
 * a page and delItem removes one, all on the mList that binding reads.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.activity.FormFillersActivity;
import com.pelrevan.camera.databinding.ItemShareTableBinding;
import com.pelrevan.camera.entity.ShareTableListEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareTableListAdapter  extends RecyclerView.Adapter<ShareTableListAdapter.ViewHolder>{

    Context mContext;
    /**
     * After setList this is the caller's own list, so addList and delItem change that object.
     */
    List<ShareTableListEntity.DataBean.ListBean> mList;

    public ShareTableListAdapter(Context context){
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<ShareTableListEntity.DataBean.ListBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    public void delItem(int position){
        // The position must be inside the list, because List.remove throws for an index out of
        // range.
        mList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows after the removed one so the positions held by their click listeners
        // match again. With 6 rows and position 2 removed, rows 2 to 4 are refreshed.
        notifyItemRangeChanged(position,mList.size() - position);
    }

    public void addList(List<ShareTableListEntity.DataBean.ListBean> list){
        mList.addAll(list);
        // The new rows start at the old size: 20 rows plus 10 announces rows 20 to 29.
        notifyItemRangeInserted(mList.size()-list.size(),list.size());
    }

    OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener{
        void OnItemClick(int position, ShareTableListEntity.DataBean.ListBean listBean);

        void OnShare(int position, ShareTableListEntity.DataBean.ListBean listBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder","onCreateViewHolder: ");
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_table,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareTableListEntity.DataBean.ListBean listBean = mList.get(position);
        holder.binding.TvTitle.setText(listBean.getTitle());
        // An isTimeLimit of 0 shows as valid forever; any other value shows the close date as
        // yyyy/MM/dd. Share and view counts of 10000 or more are divided by 10000 and get a w
        // suffix.
        String timeStr = String.format("%s　分发%s　访问%s",listBean.getIsTimeLimit() == 0 ? "永久有效" : String.format("截止到%s",DateTimeUtils.format(listBean.getGmtClose(),"yyyy/MM/dd")),listBean.getShareCount() >= 10000 ? String.valueOf(listBean.getShareCount()/10000l + "w") : String.valueOf(listBean.getShareCount()),listBean.getViewCount() >= 10000 ? String.valueOf(listBean.getViewCount()/10000l + "w") : String.valueOf(listBean.getViewCount()));
        String str = String.format("填写%s人",listBean.getAnswerCount());
        // With 12 fillers the text is 填写12人, of length 5, so the span runs from index 2 to 4
        // exclusive and covers the digits. A text of length 3 has nothing between the words and
        // gets no span.
        final SpannableString ssb = new SpannableString(str);
        // Highlight the count between "填写" and "人"
        if(str.length() > 3)
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#4F91FF")),2, str.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.binding.TvTimeCount.setText(timeStr);
        holder.binding.TvUserCount.setText(ssb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener != null){
                    // Passes the position captured at bind time, which is why delItem rebinds the
                    // rows after a removal.
                    mOnItemClickListener.OnItemClick(position,listBean);
                }
            }
        });
        holder.binding.LLShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.OnShare(position,listBean);
                }

            }
        });
        holder.binding.TvUserCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes straight to the fillers screen with the form id as a string, without going
                // through the listener.
                FormFillersActivity.start(mContext,String.valueOf(listBean.getFormId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemShareTableBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
