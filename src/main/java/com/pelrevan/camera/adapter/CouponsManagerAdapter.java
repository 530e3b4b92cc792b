/*
 * Shows coupons with name, value, validity dates and a per-row menu, and reports menu choices back
 * to the owner. onBindViewHolder formats the value by coupon type and builds the menu entries from
 * state, remaining count and end time. It also wires a lazily created popup whose choices either
 * open the edit screen or call OnItemClickListener with the row position. After acting on onDel,
 * onStart or onStop, the owner updates the rows through removeItem or setState.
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
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.activity.share.coupon.CouponsDetailActivity;
import com.pelrevan.camera.activity.share.coupon.CreateCouponActivity;
import com.pelrevan.camera.databinding.ItemCouponsManagerBinding;
import com.pelrevan.camera.entity.CouponListBeanEntity;
import com.pelrevan.camera.popupwindows.PopupSelectDefault;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CouponsManagerAdapter extends RecyclerView.Adapter<CouponsManagerAdapter.ViewHolder> {

    Context mContext;
    List<CouponListBeanEntity> mLists;
    /**
     * May be null. Every callback checks it first, so menu choices other than edit do nothing
     * until a listener is set.
     */
    OnItemClickListener mOnItemClickListener;

    public CouponsManagerAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    public void setLists(List<CouponListBeanEntity> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<CouponListBeanEntity> data) {
        mLists.addAll(data);
        notifyItemRangeInserted(mLists.size() - data.size(), data.size());
    }

    /**
     * Rows after the removed one are marked changed too, because each row's handlers captured its
     * position when bound. Removing index 2 of 5 leaves 4 rows and rebinds rows 2 and 3 so they
     * capture their new indexes.
     */
    public void removeItem(int position) {
        mLists.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mLists.size() - position);
    }

    public void setState(int position, String state) {
        // Positions at or past the end are ignored. Otherwise the row is rebound, so its menu is
        // rebuilt from the new state.
        if(mLists.size() > position){
            mLists.get(position).setState(state);
            notifyItemChanged(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupons_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CouponListBeanEntity bean = mLists.get(position);
        holder.binding.TvCouponName.setText(bean.getCouponName());
        // Type "1" divides price by 100 and adds a cash-voucher suffix, so 1550 becomes 15.50.
        // Type "2" divides discount by 10 and adds a discount suffix, so 85 becomes 8.5. Type "3"
        // shows the privilege text as it is, and other types leave the previous text.
        switch (bean.getCouponType()) {
            case "1":
                holder.binding.TvCouponType.setText(String.format("%.2f元代金券", bean.getPrice() / 100f));
                break;
            case "2":
                holder.binding.TvCouponType.setText(String.format("%.1f折", bean.getDiscount() / 10f));
                break;
            case "3":
                holder.binding.TvCouponType.setText(bean.getPrivilege());
                break;
        }

        holder.binding.TvTime.setText(String.format("%s ~ %s",DateTimeUtils.format(bean.getGmtStart(),"yyyy/MM/dd"),DateTimeUtils.format(bean.getGmtEnd(),"yyyy/MM/dd")));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponsDetailActivity.start(mContext, bean);
            }
        });

        // A one-element array lets the anonymous listener create and keep the popup. A new array
        // is made on each bind, so the popup is built on the first tap after a bind and reused for
        // later taps.
        final PopupSelectDefault[] mPopup = {null};

        List<String> itemList = new ArrayList<>();
        // State "1" offers edit, stop and delete, and state "4" offers edit, enable and delete.
        // Any other state starts with no entries.
        switch (bean.getState()) {
            case "1":
                itemList = Arrays.asList("编辑", "停止", "删除");
                break;
            case "4":
                itemList = Arrays.asList("编辑", "启用", "删除");
                break;
        }

        // Later checks replace earlier lists. No remaining coupons leaves edit and delete, and an
        // end time already passed leaves only delete, whatever the state.
        if (bean.getRemainSum() == 0) {
            itemList = Arrays.asList("编辑", "删除");
        }
        if (bean.getGmtEnd() < System.currentTimeMillis()) {
            itemList = Arrays.asList("删除");
        }
        // A final copy lets the click listener read the list chosen above.
        final List<String> finalItemList = itemList;

        holder.binding.ImgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == mPopup[0]) {
                    mPopup[0] = new PopupSelectDefault(mContext, false);
                    mPopup[0].setOnItemClickListener(new PopupSelectDefault.OnItemClickListener() {
                        @Override
                        public void onItem(int pos, String name) {
                            mPopup[0].dismiss();
                            // The index alone is ambiguous because the menus differ, so it is
                            // paired with the entry text. Index 0 is edit, or delete in the
                            // delete-only menu. Index 1 is stop, enable, or delete in the
                            // edit-and-delete menu. Index 2 is always delete.
                            switch (pos) {
                                case 0:
                                    if("编辑".equals(name)){
                                        // Editing opens the create screen with the coupon directly
                                        // and does not go through the listener.
                                        CreateCouponActivity.start(mContext,bean);
                                    }else if("删除".equals(name)){
                                        if(null != mOnItemClickListener){
                                            mOnItemClickListener.onDel(position,bean);
                                        }
                                    }
                                    break;
                                case 1:
                                    if ("启用".equals(name)) {
                                        if(null != mOnItemClickListener){
                                            mOnItemClickListener.onStart(position,bean);
                                        }
                                    } else if ("停止".equals(name)) {
                                        if(null != mOnItemClickListener){
                                            mOnItemClickListener.onStop(position,bean);
                                        }
                                    } else if ("删除".equals(name)) {
                                        if(null != mOnItemClickListener){
                                            mOnItemClickListener.onDel(position,bean);
                                        }
                                    }
                                    break;
                                case 2:
                                    if(null != mOnItemClickListener){
                                        mOnItemClickListener.onDel(position,bean);
                                    }
                                    break;
                            }
                        }
                    });
                }
                // The entries are set on every tap before the popup is shown below the more icon.
                mPopup[0].setList(finalItemList);
                mPopup[0].showAsDropDown(holder.binding.ImgMore);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCouponsManagerBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Each callback receives the position captured at bind time and the coupon itself.
     */
    public interface OnItemClickListener {
        void onStart(int position, CouponListBeanEntity bean);

        void onStop(int position, CouponListBeanEntity bean);

        void onDel(int position, CouponListBeanEntity bean);
    }

}
