/*
 * Lists card display settings in which each row has a show switch, a mobile checkbox and up and
 * down arrows. The first three rows are fixed, with no arrows and a divider drawn under the third,
 * and rows from index 3 onward can be reordered. Toggling a control writes straight into the
 * matching DataBean in mLists, and the arrows swap neighbouring beans and rebind both rows. The
 * caller reads the edited order and flags back through getLists.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.ItemDisplaySettingBinding;
import com.pelrevan.camera.entity.CardDisplaySettingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @function：名片设置
 */
public class DisplaySettingAdapter extends RecyclerView.Adapter<DisplaySettingAdapter.ViewHolder> {

    Context mContext;
    /**
     * Replaced by reference in setLists, so edits and swaps change the caller's list in place.
     */
    List<CardDisplaySettingEntity.DataBean> mLists;
    public DisplaySettingAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public List<CardDisplaySettingEntity.DataBean> getLists() {
        return mLists;
    }

    public void setLists(List<CardDisplaySettingEntity.DataBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_display_setting, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Swaps with the next row and rebinds both rows, so their arrow icons and captured positions
     * match the new order. For example, down(5) swaps entries 5 and 6.
     */
    public void down(int position) {
        swap(mLists, position, position + 1);
        notifyItemChanged(position);
        notifyItemChanged(position + 1);
    }

    /**
     * Mirror of down. up(4) swaps entries 4 and 3, and the arrow check keeps index 3 from moving
     * into the fixed rows.
     */
    public void up(int position) {
        swap(mLists, position, position - 1);
        notifyItemChanged(position);
        notifyItemChanged(position - 1);
    }

    private <E> void swap(List<E> datas, int i, int j) {
        final E tmp = datas.get(i);
        datas.set(i, datas.get(j));
        datas.set(j, tmp);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardDisplaySettingEntity.DataBean bean = mLists.get(position);
        holder.binding.ImgResource.setImageResource(bean.getResource());
        holder.binding.TvName.setText(bean.getName());
        // The listener is cleared before setChecked, so restoring the state does not fire the
        // previous row's listener and write into the wrong bean.
        holder.binding.switchBtn.setOnCheckedChangeListener(null);
        holder.binding.switchBtn.setChecked(bean.isShow());
        holder.binding.CkMobile.setChecked(bean.isMobile());
        // Indexes 0 to 2 are fixed rows and hide the reorder controls.
        if(position<3){
            holder.binding.LLUpDown.setVisibility(View.GONE);
        }else{
            holder.binding.LLUpDown.setVisibility(View.VISIBLE);
        }
        //按钮
        holder.binding.switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Writes the switch state back into the bean at the bound position.
                mLists.get(position).setShow(isChecked);
            }
        });
        //复选框
        holder.binding.CkMobile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reacts only to a touch, so the setChecked call during binding does not overwrite
                // the bean even though this listener is not cleared first.
                if(buttonView.isPressed()){
                    mLists.get(position).setMobile(isChecked);
                }
            }
        });
        // The last row gets the disabled down icon and index 3, the first movable row, gets the
        // disabled up icon. The click handlers below read these icons to decide whether a move is
        // allowed.
        holder.binding.ImgDown.setImageResource(position==getItemCount()-1?R.drawable.icon_display_setting_notdown:R.drawable.icon_display_setting_down);
        holder.binding.ImgUp.setImageResource(position==3?R.drawable.icon_display_setting_notup:R.drawable.icon_display_setting_up);

        // Draws the divider only under the third row, the last fixed one.
        if (position == 2) {
            holder.binding.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.viewLine.setVisibility(View.GONE);
        }
        holder.binding.ImgUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves only when the shown icon has the same constant state as the enabled up
                // icon, so the disabled icon at index 3 does nothing.
                if(holder.binding.ImgUp.getDrawable().getConstantState().equals(ContextCompat.getDrawable(mContext, R.drawable.icon_display_setting_up).getConstantState())){
                    up(position);
                }
            }
        });
        holder.binding.ImgDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likewise, the disabled down icon on the last row makes the tap do nothing.
                if(holder.binding.ImgDown.getDrawable().getConstantState().equals(ContextCompat.getDrawable(mContext, R.drawable.icon_display_setting_down).getConstantState())){
                    down(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemDisplaySettingBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated item layout to its generated binding class, which gives the typed
            // views used in onBindViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
