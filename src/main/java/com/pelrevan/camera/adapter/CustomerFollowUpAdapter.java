/*
 * Builds a list of follow-up sections, each drawn with its own layout picked from the entity's
 * type string. getItemViewType maps the string to one of five integer constants,
 * onCreateViewHolder inflates the matching layout into a holder that keeps its binding, and
 * addLists appends one section at a time.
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
import com.pelrevan.camera.databinding.LayoutFollowAccurateTrafficBinding;
import com.pelrevan.camera.databinding.LayoutFollowLossOfBinding;
import com.pelrevan.camera.databinding.LayoutFollowManydaysNofollowBinding;
import com.pelrevan.camera.databinding.LayoutFollowMycustomerBinding;
import com.pelrevan.camera.databinding.LayoutFollowMycustomerClueBinding;
import com.pelrevan.camera.entity.CustomerFollowUpTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomerFollowUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids 1 to 5; 0 is left for a type string that matches no case.
     */
    public static final int TYPE_CUSTOMER = 0x1;       // 我的客户
    public static final int TYPE_NOFOLLOW = 0x2;       // 多天未跟进
    public static final int TYPE_CUSTOMER_CLUE = 0x3;   // 客户线索
    public static final int TYPE_ACCURATE_TRAFFIC = 0x4;   // 精准流量
    public static final int TYPE_LOSS_OF = 0x5;             // 流失

    Context mContext;
    List<CustomerFollowUpTypeEntity> mLists;

    public CustomerFollowUpAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Appends one section and reports a one-row insert at its new last position, e.g. a list of 3
     * becomes 4 and position 3 is inserted.
     */
    public void addLists(CustomerFollowUpTypeEntity entity) {
        mLists.add(entity);
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_CUSTOMER:
                return new CustomerViewHolder(from.inflate(R.layout.layout_follow_mycustomer, parent, false));
            case TYPE_NOFOLLOW:
                return new NoFollowUpViewHolder(from.inflate(R.layout.layout_follow_manydays_nofollow, parent, false));
            case TYPE_CUSTOMER_CLUE:
                return new CustomerClueViewHolder(from.inflate(R.layout.layout_follow_mycustomer_clue, parent, false));
            case TYPE_ACCURATE_TRAFFIC:
                return new AccuraTrafficViewHolder(from.inflate(R.layout.layout_follow_accurate_traffic, parent, false));
            case TYPE_LOSS_OF:
                return new LossOfViewHolder(from.inflate(R.layout.layout_follow_loss_of, parent, false));
            // The default catches id 0, so an unknown type string still gets the customer layout
            // rather than failing.
            default:
                return new CustomerViewHolder(from.inflate(R.layout.layout_follow_mycustomer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        // Starts at 0 so an unmatched string falls through to the default layout: "lostOf" gives 5
        // and the loss layout, while "lost" gives 0 and the customer layout. A null type string
        // throws, since switching on a null String does.
        int viewType = 0x0;
        String type = mLists.get(position).getType();
        switch (type) {
            case "customer":
                viewType = TYPE_CUSTOMER;
                break;
            case "noFollowUp":
                viewType = TYPE_NOFOLLOW;
                break;
            case "customerClue":
                viewType = TYPE_CUSTOMER_CLUE;
                break;
            case "accurateTraffic":
                viewType = TYPE_ACCURATE_TRAFFIC;
                break;
            case "lostOf":
                viewType = TYPE_LOSS_OF;
                break;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // Counts the sections added so far; the list starts empty in the constructor.
        return mLists.size();
    }

    /**
     * Each holder binds its already inflated view and keeps the binding; the binding class must
     * match the layout that onCreateViewHolder inflates for that view type.
     */
    class CustomerViewHolder extends RecyclerView.ViewHolder {
        LayoutFollowMycustomerBinding binding;

        public CustomerViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class NoFollowUpViewHolder extends RecyclerView.ViewHolder {
        LayoutFollowManydaysNofollowBinding binding;

        public NoFollowUpViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class CustomerClueViewHolder extends RecyclerView.ViewHolder {
        LayoutFollowMycustomerClueBinding binding;

        public CustomerClueViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class AccuraTrafficViewHolder extends RecyclerView.ViewHolder {
        LayoutFollowAccurateTrafficBinding binding;

        public AccuraTrafficViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class LossOfViewHolder extends RecyclerView.ViewHolder {
        LayoutFollowLossOfBinding binding;

        public LossOfViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
