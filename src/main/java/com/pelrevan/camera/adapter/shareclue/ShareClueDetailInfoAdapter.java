/*
 * Shows a clue's detail page as a vertical list of sections, each a ShareClueDetailItemEntity
 * whose type string picks one of six view types and layouts. The header and photo sections are
 * filled directly. The contact, label, call-on and source sections each get a newly created nested
 * adapter over that entity's own list. Label and call-on clicks from the nested adapters are
 * passed on through OnItemClickListener. The add, refresh and edit methods change the held section
 * lists in place and rebind the matching section so the nested list is rebuilt.
 */
package com.pelrevan.camera.adapter.shareclue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.databinding.LayoutCluesDetailHeaderBinding;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoBinding;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoCardBinding;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoRecordBinding;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoSourceBinding;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemLabelBinding;
import com.pelrevan.camera.entity.ClueCallOnEntity;
import com.pelrevan.camera.entity.ClueLabelEntity;
import com.pelrevan.camera.entity.ShareClueDetailEntity;
import com.pelrevan.camera.entity.ShareClueDetailItemEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareClueDetailInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives label and call-on actions. It may stay null, in which case every forwarded click is
     * dropped.
     */
    OnItemClickListener mOnItemClickListener;
    private Context context;
    /**
     * View-type codes returned by getItemViewType for the type strings "header" through "source".
     * An unmatched type string yields the superclass value, which is 0.
     */
    public static final int HEADER=1;
    public static final int CONTACT=2;
    public static final int PHOTOIMG=3;
    public static final int CLUELABEL=4;
    public static final int CALLON=5;
    public static final int SOURCE=6;
    /**
     * Section list. setDatas replaces it with the caller's own list reference, so the mutators
     * below change that list as well.
     */
    protected List<ShareClueDetailItemEntity> datas = new ArrayList<>();

    public ShareClueDetailInfoAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {
        // Each code inflates its own layout. The matching holder binds it once through
        // DataBindingUtil.
        switch (viewtype){
            case HEADER:
                return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_header,viewGroup,false));
            case CONTACT: return new ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_item_info,viewGroup,false));
            case PHOTOIMG: return new PhotoImgViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_item_info_card,viewGroup,false));
            case CLUELABEL: return new ClueLabelViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_item_label,viewGroup,false));
            case CALLON: return new CallOnViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_item_info_record,viewGroup,false));
            case SOURCE: return new SourceViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_item_info_source,viewGroup,false));
        }
        // Any other view type, including the 0 given for an unmatched type string, is inflated as
        // a header. onBindViewHolder then binds nothing for it, because no case matches 0.
        View view= LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_header, viewGroup,false);
        return new HeaderViewHolder(view);
    }

    /**
     * Removes the label at position from the first "clueLabel" section only, then rebinds that
     * section. An out-of-range position changes nothing, and the loop stops at the first matching
     * section either way. Rebinding builds a new label adapter, so the positions given to later
     * delete clicks are renumbered. For example, removing index 1 of three labels turns the old
     * index 2 into 1.
     */
    public void refreshLabel(int position) {
        for (int i = 0; i < datas.size(); i++) {
            if ("clueLabel".equals(datas.get(i).getType())) {
                if (datas.get(i).getClueLabelList().size() > position) {
                    datas.get(i).getClueLabelList().remove(position);
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }

    /**
     * Works like refreshLabel, but on the call-on list of the first "callOn" section.
     */
    public void refreshCallOn(int position) {
        for (int i = 0; i < datas.size(); i++) {
            if ("callOn".equals(datas.get(i).getType())) {
                if (datas.get(i).getCallOnList().size() > position) {
                    datas.get(i).getCallOnList().remove(position);
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }

    /**
     * Appends to the first "clueLabel" section and rebinds it. Nothing happens if no such section
     * exists.
     */
    public void addLabel(ClueLabelEntity.DataBean.ListBean bean) {
        for (int i = 0; i < datas.size(); i++) {
            if ("clueLabel".equals(datas.get(i).getType())) {
                datas.get(i).getClueLabelList().add(bean);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Appends to the first "callOn" section and rebinds it. Nothing happens if no such section
     * exists.
     */
    public void addCallOn(ClueCallOnEntity.DataBean.ListBean bean) {
        for (int i = 0; i < datas.size(); i++) {
            if ("callOn".equals(datas.get(i).getType())) {
                datas.get(i).getCallOnList().add(bean);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Sets the detail text of the call-on record at position in the first "callOn" section and
     * rebinds it. Out-of-range positions are ignored.
     */
    public void editCallOn(int position,String detail){
        for (int i = 0; i < datas.size(); i++) {
            if ("callOn".equals(datas.get(i).getType())) {
                if (datas.get(i).getCallOnList().size()>position){
                    datas.get(i).getCallOnList().get(position).setDetail(detail);
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }

    /**
     * 获取数据
     */
    public List<ShareClueDetailItemEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<ShareClueDetailItemEntity> datas) {
        // The reference is kept as given rather than copied into the existing list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // onBindViewHolder calls this again on every bind to choose its branch, so the type string
        // decides both layout and binding.
        switch (datas.get(position).getType()){
            case "header":
                return HEADER;
            case "contact":
                return CONTACT;
            case "photoImg":
                return PHOTOIMG;
            case "clueLabel":
                return CLUELABEL;
            case "callOn":
                return CALLON;
            case "source":
                return SOURCE;
        }
        return super.getItemViewType(position);
    }

    public void addDatas(ShareClueDetailItemEntity entity) {
        this.datas.add(entity);
        // Notifies only the new last index. For example, adding to 4 sections announces an
        // insertion at index 4.
        notifyItemInserted(datas.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Each branch below builds a fresh nested adapter on every bind rather than reusing one
        // kept on the holder.
        final ShareClueDetailItemEntity entity=datas.get(i);
        switch (getItemViewType(i)){
            case HEADER:
                HeaderViewHolder headerViewHolder=(HeaderViewHolder)holder;
                headerViewHolder.binding.TvName.setText(entity.getHeaderEntity().getClueName());
                // Position and enterprise are joined by one space. For example, "P" and "E" give
                // "P E".
                headerViewHolder.binding.TvUserinfo.setText(String.format("%s %s",entity.getHeaderEntity().getCluePosition(),entity.getHeaderEntity().getClueEnterprise()));
                // A path ending in "svg" goes through SvgUtils. The base URL is prepended only
                // when the path does not start with "http".
                if (entity.getHeaderEntity().getClueAvatar().endsWith("svg")) {
                    SvgUtils.getdownloadsvgstr(entity.getHeaderEntity().getClueAvatar().startsWith("http") ? entity.getHeaderEntity().getClueAvatar() : EasyHttp.getBaseUrl()+entity.getHeaderEntity().getClueAvatar(), headerViewHolder.binding.ImgUserIcon);
                } else {
                    GlideUtils.load(context, entity.getHeaderEntity().getClueAvatar().startsWith("http") ? entity.getHeaderEntity().getClueAvatar() : EasyHttp.getBaseUrl() + entity.getHeaderEntity().getClueAvatar())
                            .placeholder(R.drawable.default_portrait_icon)
                            .error(R.drawable.default_portrait_icon)
                            .centerCrop()
                            .into(headerViewHolder.binding.ImgUserIcon);
                }
                break;
            case CONTACT:
                ContactViewHolder contactViewHolder=(ContactViewHolder)holder;
                 ShareClueDetailContactAdapter contactAdapter=new ShareClueDetailContactAdapter(context);
                contactViewHolder.binding.RvItemInfo.setAdapter(contactAdapter);
                // The nested adapter gets the entity's contact list after it is attached to the
                // RecyclerView.
                contactAdapter.setLists(entity.getContactList());
                break;
            case PHOTOIMG:
                PhotoImgViewHolder photoImgViewHolder=(PhotoImgViewHolder)holder;
                 // The first photo path goes to ImgCardZm and the second to ImgCardBm, each with
                 // the base URL always prepended. Entries past the second are not shown, and an
                 // empty list leaves both views untouched.
                 if(entity.getPhotoImageList().size()>0){
                    GlideUtils.load(context,EasyHttp.getBaseUrl()+entity.getPhotoImageList().get(0).getPhotoPath()).into(photoImgViewHolder.binding.ImgCardZm);
                }
                if(entity.getPhotoImageList().size()>1){
                    GlideUtils.load(context,EasyHttp.getBaseUrl()+entity.getPhotoImageList().get(1).getPhotoPath()).into(photoImgViewHolder.binding.ImgCardBm);
                }
                break;
            case CLUELABEL:
                // Lays labels out in rows that wrap. Vertical scrolling is turned off for this
                // nested label list.
                FlexboxLayoutManager  flexboxLayoutManager=new FlexboxLayoutManager(context,FlexDirection.ROW,FlexWrap.WRAP){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                ClueLabelViewHolder clueLabelViewHolder=(ClueLabelViewHolder)holder;
                ShareClueDetailLabelAdapter labelAdapter=new ShareClueDetailLabelAdapter(context);
                // The forwarding reads mOnItemClickListener at click time, so a listener set after
                // binding still receives clicks.
                labelAdapter.setOnItemClickListener(new ShareClueDetailLabelAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemDel(int position, ClueLabelEntity.DataBean.ListBean bean) {
                        if (mOnItemClickListener!=null){
                            mOnItemClickListener.OnItemDel(position, bean);
                        }
                    }

                    @Override
                    public void OnAddItem() {
                        if (mOnItemClickListener!=null){
                            mOnItemClickListener.OnAddItemLabel();
                        }
                    }
                });
                clueLabelViewHolder.binding.RvLabel.setLayoutManager(flexboxLayoutManager);
                clueLabelViewHolder.binding.RvLabel.setAdapter(labelAdapter);
                labelAdapter.setLists(entity.getClueLabelList());
                break;
            case CALLON:
                CallOnViewHolder callOnViewHolder=(CallOnViewHolder)holder;
                ShareClueDetailCallOnAdapter callOnAdapter=new ShareClueDetailCallOnAdapter(context);
                callOnViewHolder.binding.RvCallOn.setAdapter(callOnAdapter);
                // Edit clicks on a call-on record are forwarded with that record's index in the
                // nested list.
                callOnAdapter.setOnItemEditListener(new ShareClueDetailCallOnAdapter.OnItemEditListener() {
                    @Override
                    public void OnItemEdit(int position, ClueCallOnEntity.DataBean.ListBean bean) {
                        if (mOnItemClickListener!=null){
                             mOnItemClickListener.OnItemCallOnEdit(position, bean);
                        }
                    }
                });
                // The add button belongs to the call-on section itself, not to the nested list, so
                // it is wired here on each bind.
                callOnViewHolder.binding.ImgAddCallOn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener!=null){
                            mOnItemClickListener.OnItemCallOnAdd();
                        }
                    }
                });
                // The list is set last, after both listeners are in place.
                callOnAdapter.setLists(entity.getCallOnList());
                break;
            case SOURCE:
                SourceViewHolder sourceViewHolder=(SourceViewHolder)holder;
                ShareClueDetailSourceAdapter sourceAdapter=new ShareClueDetailSourceAdapter(context);
                sourceViewHolder.binding.RvSource.setAdapter(sourceAdapter);
                sourceAdapter.setLists(entity.getSourceList());
                break;

        }
    }
    /**
     * Each holder binds its layout once and keeps the generated binding for every later bind.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailHeaderBinding binding;
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
             binding=DataBindingUtil.bind(itemView);
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailItemInfoBinding binding;
        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    public class PhotoImgViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailItemInfoCardBinding binding;
        public PhotoImgViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    public class ClueLabelViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailItemLabelBinding binding;
        public ClueLabelViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    public class CallOnViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailItemInfoRecordBinding binding;
        public CallOnViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    public class SourceViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailItemInfoSourceBinding binding;
        public SourceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
     // A null or empty section list gives zero rows.
     if(datas!=null &&datas.size()>0 ){
         return datas.size();
     }else{
         return 0;
     }
    }

    /**
     * Callbacks for the label and call-on sections. Positions are indices into that section's
     * nested list, not rows of this adapter.
     */
    public interface OnItemClickListener{
        void OnItemDel(int position, ClueLabelEntity.DataBean.ListBean bean);
        void OnAddItemLabel();
        void OnItemCallOnEdit(int position,ClueCallOnEntity.DataBean.ListBean bean);
        void OnItemCallOnAdd();
    }
}
