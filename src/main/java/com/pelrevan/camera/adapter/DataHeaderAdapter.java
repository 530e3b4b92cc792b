/*
 * Shows a RecyclerView row for each DataHeaderResourceEntity, with an image, a name and a count
 * badge, and reports taps by name. A full bind goes through the three-argument onBindViewHolder.
 * It passes empty payloads to the base class, so the two-argument overload sets the image, name
 * and click handler, and then it sets the badge itself. refreshCount changes one entity's count
 * and notifies with a payload, so only the badge is redrawn.
 */
package com.pelrevan.camera.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.databinding.ItemDataHeaderBinding;
import com.pelrevan.camera.entity.DataHeaderResourceEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DataHeaderAdapter extends RecyclerView.Adapter<DataHeaderAdapter.ViewHolder> {

    /**
     * setDatas replaces this by reference, so later changes the caller makes to that list show up
     * here, and refreshCount writes counts into its entities.
     */
    protected List<DataHeaderResourceEntity> datas;
    private Activity context;
    OnItemClickListener mOnItemClickListener;

    public DataHeaderAdapter(Activity context) {
        datas = new ArrayList<>();
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_header, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setDatas(List<DataHeaderResourceEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Indexes at or beyond the list size are ignored. The non-empty payload 1 makes the
     * three-argument bind skip the full bind and refresh only the badge, so the image is not
     * reloaded.
     */
    public void refreshCount(int index, int count) {
        if (datas != null && datas.size() > index) {
            datas.get(index).setCount(count);
            notifyItemChanged(index, 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload means a full bind, handled by the two-argument overload, which never
        // touches TvCount. The badge below is set on every bind.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
        DataHeaderResourceEntity dataHeaderResourceEntity = datas.get(position);
        // Zero or a negative count hides the badge, 1 to 98 shows the number, and 99 or more shows
        // "99+"; for example, 150 is shown as 99+.
        if (dataHeaderResourceEntity.getCount() <= 0) {
            holder.binding.TvCount.setVisibility(View.GONE);
        } else {
            holder.binding.TvCount.setVisibility(View.VISIBLE);
            if (dataHeaderResourceEntity.getCount() < 99) {
                holder.binding.TvCount.setText(String.valueOf(dataHeaderResourceEntity.getCount()));
            } else {
                holder.binding.TvCount.setText("99+");
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        DataHeaderResourceEntity dataHeaderResourceEntity = datas.get(position);
        GlideUtils.load(context, dataHeaderResourceEntity.getResource()).into(holder.binding.ImgSource);
        holder.binding.TvName.setText(dataHeaderResourceEntity.getName());
        // The listener is read when the tap happens, so a listener set after binding still
        // receives taps; the name comes from the entity captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(dataHeaderResourceEntity.getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemDataHeaderBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated item_data_header
            // view, giving typed access to ImgSource, TvName and TvCount.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(String name);
    }
}
