/*
 * Shows a grid of resource tiles, each with an image, a name and a count, and reports the tapped
 * tile's index to a listener. SpreadDataAdapter creates one of these on each bind of its header
 * row, fills it with setLists and forwards its clicks.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.databinding.ItemSpreadDataHeaderBinding;
import com.pelrevan.camera.entity.SpreadDataResourceEntity;

import java.util.ArrayList;
import java.util.List;

public class SpreadDataHeaderAdapter extends RecyclerView.Adapter<SpreadDataHeaderAdapter.ViewHolder> {

    Context mContext;
    List<SpreadDataResourceEntity> mLists;
    OnItemClickListener mOnItemClickListener;

    public SpreadDataHeaderAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<SpreadDataResourceEntity> lists){
        // Replaces the list and redraws every tile.
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_header, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SpreadDataResourceEntity entity = mLists.get(position);
        // The resource is passed straight to Glide with no placeholder or error image.
        GlideUtils.load(mContext, entity.getRes()).into(holder.binding.ImgRes);
        holder.binding.TvName.setText(entity.getName());
        String num = String.valueOf(entity.getNum());
        // Below 10,000 the count is shown in full; from 10,000 it is divided by 10,000 with the
        // remainder dropped, so 15,999 shows "1w".
        if (entity.getNum() >= 10000){
            num = String.valueOf(entity.getNum()/10000) + "w";
        }
        holder.binding.TvNum.setText(num);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    // position is the index from bind time; setLists redraws everything, so it
                    // stays in step with mLists.
                    mOnItemClickListener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemSpreadDataHeaderBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener{
        void OnItemClick(int position);
    }
}
