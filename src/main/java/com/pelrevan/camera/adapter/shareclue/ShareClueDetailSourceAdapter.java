/*
 * Shows each entry of a share clue's source list as one row. The row has a header sentence built
 * from time, IP, address and channel label, and a detail sentence picked by the entry's operate
 * code and business type. The text after the full-width colon in the detail sentence is coloured
 * and bolded. setLists swaps in a new list and redraws everything. onBindViewHolder builds both
 * texts into the shared contact field and attaches a click handler that opens a web page or the
 * share information screen, depending on business type.
 */
package com.pelrevan.camera.adapter.shareclue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.share.ShareInformationActivity;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoSourceItemBinding;
import com.pelrevan.camera.entity.ShareClueDetailSourceEntity;
import com.zhouyou.http.EasyHttp;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ShareClueDetailSourceAdapter extends RecyclerView.Adapter<ShareClueDetailSourceAdapter.ViewHolder> {

    /**
     * Used both to inflate row layouts and as the launch context for the activities opened on
     * click.
     */
    Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before setLists is called. setLists later
     * replaces it with the caller's own list object.
     */
    List<ShareClueDetailSourceEntity.DataBean.ListBean> mLists;
    /**
     * Scratch text shared by all binds. Every operate/busType path in onBindViewHolder assigns it
     * before it is read, so no text carries over from the previous row.
     */
    private String contact = "";

    public ShareClueDetailSourceAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLists = new ArrayList<>();
    }

    /**
     * Stores the given list by reference and redraws every row. Changes the caller makes to that
     * list later only show after another notify call. Passing null would make getItemCount throw.
     */
    public void setLists(List<ShareClueDetailSourceEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attach set to false gives the row the RecyclerView's
        // layout params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_clues_detail_item_info_source_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置值
        final ShareClueDetailSourceEntity.DataBean.ListBean bean = mLists.get(position);
        // String switches compare exact text, so "1" and "01" are separate channels. A null
        // channel type throws, and an unlisted code such as "8" or "12" leaves this empty. In that
        // case the header ends right after "通过".
        String channelName = "";
        switch (bean.getChannelType()) {
            case "0":
                channelName = "其他(可能包含网址)";
                break;
            case "1":
                channelName = "手机微信(网址)";
                break;
            case "2":
                channelName = "手机(H5)";
                break;
            case "3":
                channelName = "电脑(网址)";
                break;
            case "4":
                channelName = "小程序其他";
                break;
            case "5":
                channelName = "空中授课APP";
                break;
            case "6":
                channelName = "空中课堂APP";
                break;
            case "7":
                channelName = "知多宝APP";
                break;
            case "9":
                channelName = "电脑微信(网址)";
                break;
            case "01":
                channelName = "群聊会话";
                break;
            case "02":
                channelName = "单人聊天会话";
                break;
            case "03":
                channelName = "公众号文章";
                break;
            case "04":
                channelName = "公众号菜单";
                break;
            case "05":
                channelName = "公众号会话";
                break;
            case "06":
                channelName = "公众号其他";

                break;
            case "07":
                channelName = "小程序码";
                break;
            case "08":
                channelName = "小程序二维码";
                break;
            case "09":
                channelName = "小程序搜索";
                break;
            case "10":
                channelName = "小程序最近使用";
                break;
            case "11":
                channelName = "微信聊天";
                break;
        }
        // Example: channel type "3" gives "<start time as yyyy/MM/dd
        // HH:mm>在<ip>(<address>)通过电脑(网址)".
        holder.binding.TvRecordTime.setText(String.format("%s在%s(%s)通过%s", DateTimeUtils.format(bean.getGmtStart(), "yyyy/MM/dd HH:mm"), bean.getIp(),
                bean.getAddress(), channelName));
        // Prefers the share user's name and falls back to the referee's name. When both are empty,
        // the result is empty and every branch below uses its variant without a sharer.
        String refereeUserName = TextUtils.isEmpty(bean.getShareUserName()) ? bean.getRefereeUserName() : bean.getShareUserName();
        // Uses the page URL when the title is empty. getBusDescription must return non-null here
        // and in every later use.
        String pageTitle = TextUtils.isEmpty(bean.getBusDescription().getTitle()) ? bean.getBusDescription().getUrl() : bean.getBusDescription().getTitle();
        // Operate "0" produces browse sentences and "1" produces purchase or fill-in sentences.
        // Any other operate only handles business types 6, 7, 8, 9, 12 and 13.
        switch (bean.getOperate()) {
            case "0": //浏览
                //类型：0 页面；1 资讯；2 短视频；3 课程；4 商品；5 表单；6 注册；10 课件；11 课程包；13 会员卡
                switch (bean.getBusType()) {
                    case "0":
                        contact = TextUtils.isEmpty(refereeUserName) ? String
                                .format("浏览了页面：%s", pageTitle) : String.format("浏览了%s" + "分享的页面：%s", refereeUserName, pageTitle);
                        break;
                    case "1":
                        contact = TextUtils.isEmpty(refereeUserName) ? String
                                .format("浏览了资讯：%s", pageTitle) : String.format("浏览了%s" + "分享的资讯：%s", refereeUserName, pageTitle);
                        break;
                    case "2":
                        contact = TextUtils.isEmpty(refereeUserName) ? String
                                .format("浏览了短视频：%s", pageTitle) : String.format("浏览了%s" + "分享的短视频：%s", refereeUserName, pageTitle);

                        break;
                    case "3":
                        contact = TextUtils.isEmpty(refereeUserName) ? String
                                .format("浏览了课程：%s", pageTitle) : String.format("浏览了%s" + "分享的课程：%s", refereeUserName, pageTitle);
                        break;
                    case "4":
                        contact = TextUtils.isEmpty(refereeUserName) ? String
                                .format("浏览了商品：%s", pageTitle) : String.format("浏览了%s" + "分享的商品：%s", refereeUserName, pageTitle);

                        break;
                    // For forms, an empty title and URL are replaced by the word "表单", so the
                    // highlighted part is never blank.
                    case "5":
                        contact = TextUtils.isEmpty(refereeUserName) ? String
                                .format("浏览了表单：%s", TextUtils.isEmpty(pageTitle) ? "表单" : pageTitle) : String
                                .format("浏览了%s" + "分享的表单：%s", refereeUserName, TextUtils.isEmpty(pageTitle) ? "表单" :
                                        pageTitle);
                        break;
                    case "6":
                        contact = TextUtils.isEmpty(refereeUserName) ? "注册了新账号" : String.format("在%s的分享下，注册了新账号", refereeUserName);
                        break;
                    // These types show the bare title, or the URL if the title is empty. When that
                    // equals the raw title, the highlight test at the end skips it.
                    case "7":
                    case "8":
                    case "9":
                    case "12":
                        contact = pageTitle;
                        break;
                    case "10":
                        contact = TextUtils.isEmpty(refereeUserName) ? String
                                .format("浏览了课件：%s", TextUtils.isEmpty(pageTitle) ? "课件" : pageTitle) : String
                                .format("浏览了%s" + "分享的课件：%s", refereeUserName, TextUtils.isEmpty(pageTitle) ? "课件" :
                                        pageTitle);
                        break;
                    case "11":
                        contact = TextUtils.isEmpty(refereeUserName) ? String
                                .format("浏览了课程包：%s", pageTitle) : String.format("浏览了%s" + "分享的课程包：%s", refereeUserName, pageTitle);
                        break;
                    // Business type 13 gives the same fixed text under every operate code, with no
                    // sharer or title.
                    case "13":
                        contact = "购买了会员卡";
                        break;
                    default:
                        contact = "";
                }
                break;
            case "1": //购买、填写
                switch (bean.getBusType()) {
                    case "3":
                        contact = TextUtils.isEmpty(refereeUserName) ? String
                                .format("购买了课程：%s", TextUtils.isEmpty(pageTitle) ? "课程" : pageTitle) : String
                                .format("购买了%s分享的课程：%s", refereeUserName, TextUtils.isEmpty(pageTitle) ? "课程" : pageTitle);
                        break;
                    case "4":
                        contact = TextUtils.isEmpty(refereeUserName) ? String
                                .format("购买了商品：%s", TextUtils.isEmpty(pageTitle) ? "商品" : pageTitle) : String
                                .format("购买了%s分享的商品：%s", refereeUserName, TextUtils.isEmpty(pageTitle) ? "商品" : pageTitle);
                        break;
                    // Unlike the browse branch, form filling reads the raw title with no URL
                    // fallback and shows "表单" when the title is empty.
                    case "5":
                        contact = TextUtils.isEmpty(refereeUserName) ? String
                                .format("填写了表单：%s", TextUtils.isEmpty(bean.getBusDescription().getTitle()) ? "表单" : bean.getBusDescription().getTitle()) : String
                                .format("填写了%s分享的表单：%s", refereeUserName, TextUtils.isEmpty(bean.getBusDescription().getTitle()) ? "表单" :
                                        bean.getBusDescription().getTitle());
                        break;
                    case "6":
                        contact = TextUtils.isEmpty(refereeUserName) ? "注册了新账号" : String.format("在%s的分享下，注册了新账号", refereeUserName);
                        break;
                    case "7":
                    case "8":
                    case "9":
                    case "12":
                        contact = pageTitle;
                        break;
                    // Course packages also ignore the URL fallback and show "课程包" when the title
                    // is empty.
                    case "11":
                        contact = TextUtils.isEmpty(refereeUserName) ? String
                                .format("购买了课程包课程：%s", TextUtils.isEmpty(bean.getBusDescription().getTitle()) ? "课程包" : bean.getBusDescription().getTitle()) : String
                                .format("购买了%s分享的课程包课程：%s", refereeUserName, TextUtils.isEmpty(bean.getBusDescription().getTitle()) ? "课程包" :
                                        bean.getBusDescription().getTitle());
                        break;
                    case "13":
                        contact = "购买了会员卡";
                        break;
                    default:
                        contact = "";
                }
                break;
            // Here type 6 shows the page title instead of a registration sentence, unlike the
            // branches for operate "0" and "1".
            default:
                switch (bean.getBusType()) {
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "12":
                        contact = pageTitle;
                        break;
                    case "13":
                        contact = "购买了会员卡";
                        break;
                    default:
                        contact = "";
                }
                break;
        }
        // Highlighting needs a full-width colon and a sentence that is not just the raw title.
        // Example: "浏览了资讯：Foo" has its colon at index 5, so characters 6 to the end ("Foo") turn
        // blue and bold. Texts without a colon, such as "注册了新账号", are set as plain text.
        if (!contact.equals(bean.getBusDescription().getTitle()) && contact.contains("：")) {
            SpannableString
                    spannableString = new SpannableString(contact);
            ForegroundColorSpan
                    what = new ForegroundColorSpan(Color.parseColor("#4F91FF"));
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            // Both spans cover the same range, starting just after the first full-width colon and
            // ending at the end of the text.
            spannableString.setSpan(what, contact.indexOf("：") + 1, contact.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(bold, contact.indexOf("：") + 1, contact.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.binding.TvDetail.setText(spannableString);
        } else {
            holder.binding.TvDetail.setText(contact);
        }

        // Replaces any listener left from an earlier bind of this recycled view. The final bean
        // captured here is always the row currently bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (bean.getBusType()) {
                    // Pages open their own URL in the web view, and only when that URL is
                    // non-empty.
                    case "0":
                        if (!TextUtils.isEmpty(bean.getBusDescription().getUrl()))
                            MyWebViewActivity.startToActivity(mContext, bean.getBusDescription().getUrl());
                        break;
                    // Articles and short videos both open the share information screen in
                    // "information" mode with the business id.
                    case "1":
                        if (!TextUtils.isEmpty(bean.getBusId()))
                            ShareInformationActivity
                                    .startToActivity(mContext, bean.getBusDescription().getServiceId(), "information", bean.getBusId());
                        break;
                    case "2":
                        if (!TextUtils.isEmpty(bean.getBusId()))
                            ShareInformationActivity
                                    .startToActivity(mContext, bean.getBusDescription().getServiceId(), "information", bean.getBusId());
                        break;
                    // The check is on the business id, but the form's title is what gets passed as
                    // the last argument in "editform" mode.
                    case "5":
                        if (!TextUtils.isEmpty(bean.getBusId()))
                            ShareInformationActivity
                                    .startToActivity(mContext, bean.getBusDescription().getServiceId(), "editform", bean.getBusDescription().getTitle());
                        break;
                    // Courses, courseware and course packages (3, 10, 11) all open the same page.
                    // Example: busId "42" gives "<base url>/pages/info.html?cid=42".
                    case "3":
                        if (!TextUtils.isEmpty(bean.getBusId())) {
                            MyWebViewActivity.startToActivity(mContext,
                                    String.format("%s/pages/info.html?cid=%s", EasyHttp.getBaseUrl(), bean.getBusId()));
                        }
                        break;
                    case "10":
                        if (!TextUtils.isEmpty(bean.getBusId())) {
                            MyWebViewActivity.startToActivity(mContext,
                                    String.format("%s/pages/info.html?cid=%s", EasyHttp.getBaseUrl(), bean.getBusId()));
                        }
                        break;
                    case "11":
                        if (!TextUtils.isEmpty(bean.getBusId())) {
                            MyWebViewActivity.startToActivity(mContext,
                                    String.format("%s/pages/info.html?cid=%s", EasyHttp.getBaseUrl(), bean.getBusId()));
                        }
                        break;
                    // Any other business type, such as 4, 6 or 13, does nothing on click.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current list. It is 0 until setLists supplies entries.
        return mLists.size();
    }

    /**
     * Holds the data-binding object for one row so onBindViewHolder can reach TvRecordTime and
     * TvDetail without view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCluesDetailItemInfoSourceItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds the already inflated view. The row layout must be a data-binding layout,
            // otherwise binding is null and binding fails at the first setText.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
