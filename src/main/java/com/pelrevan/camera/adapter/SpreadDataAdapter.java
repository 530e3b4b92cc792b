/*
 * Builds a mixed dashboard from SpreadDataEntity items, each tagged "header", "detail" or
 * "channel" in its type string. getItemViewType maps the tag to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. The header row hosts a grid of
 * SpreadDataHeaderAdapter tiles whose taps are forwarded to OnHeaderClick. The detail row shows
 * site traffic totals with the school logo and name from preferences. The channel row hosts a
 * SpreadDataChannelAdapter list whose taps open SpreadDataDetailActivity. Items are only appended,
 * one at a time, through addDatas.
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
import com.pelrevan.camera.activity.data.SpreadDataDetailActivity;
import com.pelrevan.camera.activity.data.WebsiteActivity;
import com.pelrevan.camera.customview.SpacesGridViewItemDecoration;
import com.pelrevan.camera.databinding.ItemRecyclerviewBinding;
import com.pelrevan.camera.databinding.LayoutSpreadDataDetailBinding;
import com.pelrevan.camera.databinding.LayoutSpreadDataHeaderBinding;
import com.pelrevan.camera.entity.SpreadDataEntity;
import com.pelrevan.camera.entity.WebsiteSchoolDataEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class SpreadDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context mContext;
    List<SpreadDataEntity> mLists;
    OnItemClickListener mOnItemClickListener;
    /**
     * View type ids returned by getItemViewType; any other tag yields the base class value, which
     * matches none of them.
     */
    private static final int HEADER = 1;
    private static final int DETAIL = 2;
    private static final int CHANNEL = 3;

    public SpreadDataAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Appends one entity and reports it at the last index: the third add reports an insert at
     * position 2.
     */
    public void addDatas(SpreadDataEntity entity){
        this.mLists.add(entity);
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case HEADER:
                return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_spread_data_header, parent, false));
            case DETAIL:
                return new DetailViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_spread_data_detail, parent, false));
            case CHANNEL:
                return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, parent, false));
            // Unknown view types get a header holder, but onBindViewHolder has no case for them,
            // so that row is left unfilled.
            default:
                return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_spread_data_header, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SpreadDataEntity entity = mLists.get(position);
        switch (getItemViewType(position)){
            case HEADER:
                {
                    HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                    // Holders are recycled, so the spacing decoration is added only the first
                    // time; adding it on every bind would stack the gaps.
                    if (viewHolder.binding.RvHeader.getItemDecorationCount() == 0) {
                        viewHolder.binding.RvHeader.addItemDecoration(new SpacesGridViewItemDecoration(20, 3));
                    }
                    // A fresh inner adapter is made on each bind, so a recycled grid always shows
                    // this entity's resource list.
                    SpreadDataHeaderAdapter adapter = new SpreadDataHeaderAdapter(mContext);
                    viewHolder.binding.RvHeader.setAdapter(adapter);
                    adapter.setLists(entity.getResourceEntitys());
                    adapter.setOnItemClickListener(new SpreadDataHeaderAdapter.OnItemClickListener() {
                        @Override
                        public void OnItemClick(int position) {
                            if (mOnItemClickListener != null){
                                // This position is the tile's index within the header grid, not
                                // this adapter's row.
                                mOnItemClickListener.OnHeaderClick(position);
                            }
                        }
                    });
                }
            break;
            case DETAIL:
                {
                    DetailViewHolder viewHolder = (DetailViewHolder) holder;
                    WebsiteSchoolDataEntity.DataBean websiteSchoolDataEntity = entity.getWebsiteSchoolDataEntity();

                    viewHolder.binding.TvIpTotal.setText(websiteSchoolDataEntity.getIpTotal());
                    viewHolder.binding.TvPvTotal.setText(websiteSchoolDataEntity.getPvTotal());
                    viewHolder.binding.TvUvTotal.setText(websiteSchoolDataEntity.getUvTotal());
                    // The stored logo path is joined to the base URL; the school fallback image
                    // shows while loading and when the load fails.
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo,"")).dontAnimate()
                            .centerCrop().placeholder(R.drawable.ic_defaulit_school).error(R.drawable.ic_defaulit_school).into(viewHolder.binding.ImgCover);
                    // title is captured by the click handler below and passed on to
                    // WebsiteActivity.start.
                    String title = MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME,"");
                    viewHolder.binding.TvWebName.setText(title);

                    viewHolder.binding.LLHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebsiteActivity.start(mContext, title);
                        }
                    });
                }
                break;
            case CHANNEL:
                {
                    ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
                    // As in the header row, a new inner adapter on each bind keeps the list in
                    // step with this entity.
                    SpreadDataChannelAdapter adapter = new SpreadDataChannelAdapter(mContext);
                    viewHolder.binding.RvData.setAdapter(adapter);
                    adapter.setLists(entity.getAppChannelEntities());
                    adapter.setOnItemClickListener(new SpreadDataChannelAdapter.OnItemClickListener() {
                        @Override
                        public void OnClick(String mediaName, String mediaAccountId) {
                            // Channel taps do not go through mOnItemClickListener; they start the
                            // detail screen directly with the media name and account id.
                            SpreadDataDetailActivity.start(mContext, mediaName, mediaAccountId);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type string decides the layout; the switch matches only these exact lowercase tags.
        String type = mLists.get(position).getType();
        switch (type){
            case "header":
                return HEADER;
            case "detail":
                return DETAIL;
            case "channel":
                return CHANNEL;
        }
        // The base RecyclerView.Adapter returns 0 here, which onCreateViewHolder handles through
        // its default case.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder{
        ItemRecyclerviewBinding binding;
        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class DetailViewHolder extends RecyclerView.ViewHolder{
        LayoutSpreadDataDetailBinding binding;
        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder{
        LayoutSpreadDataHeaderBinding binding;
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener{
        void OnHeaderClick(int position);
    }
}
