/*
 * Shows colleague cards in a RecyclerView, each with avatar, sex icon, name, an optional position
 * and a chosen or unchosen mark. Callers fill the rows through setDatas or addDatas, and pass the
 * chosen account id strings through setGetaccountIdStrlist. onBindViewHolder checks each row's
 * account id string against that list to pick the mark. A tap on a row goes to the listener from
 * setMyonitemclicklistener with the position and bean. That listener must be set before any tap,
 * since onClick calls it without a null check.
 */
package com.pelrevan.camera.activity.card.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.entity.CardColleaguesBean;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MyChooseColleaguesAdapter extends RecyclerView.Adapter<MyChooseColleaguesAdapter.ViewHolder> {
    /**
     * Backing list of rows. setDatas stores the caller's list reference rather than a copy, so
     * getDatas hands back that same list.
     */
    protected List<CardColleaguesBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Account id strings of the colleagues shown as chosen. A null or empty list binds every row
     * as unchosen.
     */
    List<String> getaccountIdStrlist = new ArrayList<>();
    public MyChooseColleaguesAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null root means the layout_* attributes on the item's root element are
        // not applied.
        View view = getInflater().inflate(R.layout.item_mychoosecolleagues,null);
        return new ViewHolder(view);
    }

    public List<CardColleaguesBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CardColleaguesBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Appends to whichever list is current and then redraws every row, not only the added range.
     */
    public void addDatas(List<CardColleaguesBean> getCoList){
        this.datas.addAll(getCoList);
        notifyDataSetChanged();
    }
    public void setGetaccountIdStrlist(List<String> getaccountIdStrlist){
        // Only stores the reference. Rows already drawn keep their marks until the caller notifies
        // the adapter.
        this.getaccountIdStrlist = getaccountIdStrlist;
    }
    private myOnItemClickListener myonitemclicklistener;
    public interface myOnItemClickListener{
        void itemClickListener(int position,CardColleaguesBean cardbean);
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder( ViewHolder viewHolder, final int position) {
        final CardColleaguesBean bean = datas.get(position);
        // An avatar ending in "svg" is loaded through SvgUtils. Any other value, empty or null
        // included, goes to Glide, with the default portrait as both placeholder and error image.
        // Both branches prepend the base URL without first checking for an absolute address.
        if(!TextUtils.isEmpty(bean.getAvatar())&&bean.getAvatar().endsWith("svg")){
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl()+bean.getAvatar(),viewHolder.riv_avatar);
        }else{
            GlideUtils.load(context,EasyHttp.getBaseUrl()+bean.getAvatar())
                    .centerCrop()
                    .placeholder(R.drawable.default_portrait_icon)
                    .error(R.drawable.default_portrait_icon)
                    .into(viewHolder.riv_avatar);
        }
        // Only the string "1" shows the man icon. Any other value, null included, shows the woman
        // icon.
        if("1".equals(bean.getSex())){
            viewHolder.iv_sex.setImageResource(R.drawable.ic_colleague_man);
        }else{
            viewHolder.iv_sex.setImageResource(R.drawable.ic_colleague_woman);
        }
        viewHolder.tv_name.setText(bean.getCardName());
        viewHolder.tv_position.setText(bean.getPosition());
        // The VISIBLE branch is needed because holders are recycled: a view hidden for an earlier
        // row with no position must be shown again.
        if(!TextUtils.isEmpty(bean.getPosition())){
            viewHolder.tv_position.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_position.setVisibility(View.GONE);
        }

        // Every branch sets the icon explicitly, so a recycled holder never keeps another row's
        // mark. For example, with the list ["12"], a bean whose account id string is "12" gets the
        // yes icon and one with "13" gets the no icon.
        if(getaccountIdStrlist!=null&&getaccountIdStrlist.size()>0){
            if(getaccountIdStrlist.contains(bean.getCardAccountIdStr())){
                viewHolder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_yes);
            }else{
                viewHolder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);
            }
        }else{
            viewHolder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);
        }

        viewHolder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was last bound, and the bean is
                // the object from datas at that time.
                myonitemclicklistener.itemClickListener(position,bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so setDatas(null) shows an empty view instead of throwing
        // here.
        return datas!=null&&datas.size()>0?datas.size():0;
    }

    /**
     * Looks up the row's views once, so that binding reuses them instead of calling findViewById
     * each time.
     */
    public class ViewHolder extends Baseviewholder{
        RoundImageView riv_avatar;
        ImageView iv_sex;
        TextView tv_name;
        TextView tv_position;
        ImageView iv_choose;
        LinearLayout all_item;
        public ViewHolder( View v) {
            super(v);
            all_item = v.findViewById(R.id.all_item);
            riv_avatar = v.findViewById(R.id.riv_avatar);
            iv_sex = v.findViewById(R.id.iv_sex);
            tv_name = v.findViewById(R.id.tv_name);
            tv_position = v.findViewById(R.id.tv_position);
            iv_choose = v.findViewById(R.id.iv_choose);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder( View itemView) {
            super(itemView);
        }
    }



    public LayoutInflater getInflater() {
        return inflater;
    }
}
