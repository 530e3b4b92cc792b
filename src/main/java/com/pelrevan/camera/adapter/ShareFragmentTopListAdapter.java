/*
 * Shows the row of top share shortcuts, each with an icon, a name and a count badge, and reports
 * taps by position and name. A full bind sets the icon, name, listener and badge. refreshCount
 * changes one entity's count and requests a payload bind that redraws only the badge, leaving the
 * icon, name and listener as they were.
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
import com.pelrevan.camera.databinding.ItemShareTopBinding;
import com.pelrevan.camera.entity.ShareTopResEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareFragmentTopListAdapter extends RecyclerView.Adapter<ShareFragmentTopListAdapter.ViewHolder> {


    protected List<ShareTopResEntity> datas = new ArrayList<>();
    private Context context;

    public ShareFragmentTopListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Positions outside the list are ignored. The non-empty payload makes RecyclerView call the
     * three-argument bind, which skips the full bind.
     */
    public void refreshCount(int pos,int count){
        if(datas.size()> pos){
            datas.get(pos).setCount(count);
            notifyItemChanged(pos, 1);
        }
    }

    public void setOnItemCliclListener(OnItemCliclListener mOnItemCliclListener){
        this.mOnItemCliclListener = mOnItemCliclListener;
    }

    OnItemCliclListener mOnItemCliclListener;
    public interface OnItemCliclListener{
        void OnItem(int pos,String name);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_share_top, parent,false);
        return new ViewHolder(itemView );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the call falls through to a full bind. The badge is updated below in
        // both cases.
        if(payloads==null||payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }
        {
            ShareTopResEntity resEntity = datas.get(position);
            // Zero or a negative count hides the badge, 1 to 98 shows the number, and 99 or more
            // shows "99+". For example, 42 shows "42" and 99 shows "99+".
            if(resEntity.getCount()<=0){
                holder.binding.TvCount.setVisibility(View.GONE);
            }else {
                holder.binding.TvCount.setVisibility(View.VISIBLE);
                if(resEntity.getCount()<99){
                    holder.binding.TvCount.setText(String.valueOf(resEntity.getCount()));
                }else {
                    holder.binding.TvCount.setText("99+");
                }
            }
        }

    }

    /**
     * Stores the caller's list as is, not a copy, and redraws all rows.
     */
    public void setDatas(List<ShareTopResEntity> sendProtectEntities){
        this.datas = sendProtectEntities;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ShareTopResEntity resEntity = datas.get(position);
        holder.binding.ImgItemRes.setImageResource(resEntity.getRes());
        holder.binding.TvItemName.setText(resEntity.getName());
        // Reports the position captured at bind time together with the item's name. With no
        // listener set, the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemCliclListener!=null){
                    mOnItemCliclListener.OnItem(position,resEntity.getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemShareTopBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
