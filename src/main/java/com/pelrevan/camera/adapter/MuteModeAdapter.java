/*
 * Lists time options for a mute setting and marks the option whose position equals the index saved
 * in shared preferences under AppConstant.pushNoticeSetting. Each bind reads that saved index, so
 * the mark follows the preference and not any field of the adapter. A tap only reports its
 * position to the registered OnItemClickListener. Saving the choice and rebinding the rows, for
 * example through setLists, is up to the caller.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.ItemMuteModeBinding;
import com.pelrevan.camera.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class MuteModeAdapter extends RecyclerView.Adapter<MuteModeAdapter.ViewHolder>{

    Context mContext;
    List<String> mLists;

    public interface OnItemClickListener {
        void OnItemClick(int index);
    }

    OnItemClickListener mOnItemClickListener;

    public MuteModeAdapter(Context context){
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<String> lists){
        mLists = lists;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mute_mode, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder vh, final int position) {
        String time = mLists.get(position);
        vh.binding.TvTime.setText(time);

        //获取当前选择的时间
        int index = SPUtils.getInstance().getInt(AppConstant.pushNoticeSetting, 1);
        // The nested test marks only the row where position equals index; rows before and after it
        // both get the hidden icon and #333333 text.
        if(index <= position){
            if(position == index){
                vh.binding.ImgMuteMode.setVisibility(View.VISIBLE);
                vh.binding.TvTime.setTextColor(mContext.getResources().getColor(R.color.default_color));
            }else{
                vh.binding.ImgMuteMode.setVisibility(View.GONE);
                vh.binding.TvTime.setTextColor(Color.parseColor("#333333"));
            }
        }else{
            vh.binding.ImgMuteMode.setVisibility(View.GONE);
            vh.binding.TvTime.setTextColor(Color.parseColor("#333333"));
        }

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the tap does nothing.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.OnItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemMuteModeBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
