/*
 * Shows a horizontal row of avatar images from a list of URLs, loading each one through
 * GlideUtils.loadHeaderIcon. The first avatar gets no left margin, and every later one gets the
 * dp_m_10 dimension as its left margin. This sets the spacing between neighbouring avatars.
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
import com.pelrevan.camera.databinding.ItemViewRadarFilterIconBinding;

import java.util.List;

public class ViewRadarFilterIconAdapter extends RecyclerView.Adapter<ViewRadarFilterIconAdapter.ViewHolder> {

    Context mContext;

    /**
     * The list passed to the constructor, held as is; the adapter never changes it.
     */
    List<String> mLists;

    public ViewRadarFilterIconAdapter(Context context,List<String> lists) {
        mContext = context;
        mLists=lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_view_radar_filter_icon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       // The margin is set on both branches because a recycled holder keeps the margin from the
       // position it was last bound to.
       if (position==0){
           setMargins(holder.binding.flContent,0);
       }else{
           setMargins(holder.binding.flContent,(int)mContext.getResources().getDimension(R.dimen.dp_m_10));
       }
        GlideUtils.loadHeaderIcon(mContext, mLists.get(position), holder.binding.ImgIcon);
    }

    /**
     * Only changes the view when its layout params support margins, and sets top, right and bottom
     * to 0. Calling setLayoutParams again makes the view apply the change.
     */
    private void setMargins(View view,int left) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, 0, 0, 0);
            view.setLayoutParams(p);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemViewRadarFilterIconBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
