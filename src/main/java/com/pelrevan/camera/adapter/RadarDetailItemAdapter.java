/*
 * Renders a dated list of events, one MarketDataBaseEntity per row, and sends a tap to a screen
 * chosen by the row's business type code. Each row shows a day header only where its MM-dd date
 * differs from the row above. It also shows a time built from gmtCreate, a title whose custom
 * color and line-break markers are turned into HTML, and the client IP, address and OS. For most
 * codes a busId of 0 opens a list screen, and any other id opens a detail page. Many pages are
 * built on EasyHttp's base URL, and some carry the current user id run through encrypt.
 */
package com.pelrevan.camera.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.Base64;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.card.CardEditActivity;
import com.pelrevan.camera.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.pelrevan.camera.activity.enterprisewebsite.BusinessPhotoActivity;
import com.pelrevan.camera.activity.enterprisewebsite.EnterpriseHiringActivity;
import com.pelrevan.camera.activity.marketing.DynamicCompanyActivity;
import com.pelrevan.camera.activity.share.GoodsActivity;
import com.pelrevan.camera.activity.share.PosterCreateActivity;
import com.pelrevan.camera.activity.share.PropagandaActivity;
import com.pelrevan.camera.activity.share.ShareInformationActivity;
import com.pelrevan.camera.activity.sharelist.InformationVideoListActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ItemRadarDetailBinding;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RadarDetailItemAdapter extends RecyclerView.Adapter<RadarDetailItemAdapter.ViewHolder> {

    Context mContext;

    List<MarketDataBaseEntity> mLists;

    public RadarDetailItemAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemRadarDetailBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding only exposes these row fields because onCreateViewHolder always inflates
            // item_radar_detail for this holder.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setLists(List<MarketDataBaseEntity> lists) {
        // Keeps the given list by reference and redraws every row, so headers that depend on the
        // previous row are recomputed.
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<MarketDataBaseEntity> lists) {
        mLists.addAll(lists);
        // The inserted range starts at the old size. For example, 20 rows plus 5 gives 25, so the
        // range starts at 25 - 5 = 20 with a count of 5. The old last row is not rebound, which is
        // harmless here because each row's header depends only on the row above it.
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is passed with attachToRoot false, so the layout params come from the
        // RecyclerView and the recycler attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Writes one debug line for every bind, so each scroll step logs the positions it shows.
        Log.d("onBindViewHolder", "onBindViewHolder: " + position);

        final MarketDataBaseEntity bean = mLists.get(position);

        // The previous row below is formatted with the same MM-dd pattern, so two events on the
        // same month and day compare as equal strings.
        String str = DateTimeUtils.format(bean.getGmtEvent(),"MM-dd");

        holder.binding.TvTitleTime.setText(str);

        // Show the date header only on the first item of each day
        if (position == 0) {
            holder.binding.TvTitleTime.setVisibility(View.VISIBLE);
        } else {
            // For example, rows dated 03-05, 03-05 and 03-04 show the header at positions 0 and 2
            // and hide it at 1. Every branch sets the visibility explicitly, so a recycled holder
            // never keeps a GONE or VISIBLE state from the row it showed before.
            String preStr = DateTimeUtils.format(mLists.get(position - 1).getGmtEvent(), "MM-dd");

            if (str.equals(preStr)) {
                holder.binding.TvTitleTime.setVisibility(View.GONE);
            } else {
                holder.binding.TvTitleTime.setVisibility(View.VISIBLE);
            }
        }

        // gmtCreate is divided by 1000 before it reaches convertTimeToFormat, so a value of 123000
        // is passed as 123.
        holder.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtCreate()/1000));

        // Turn the server's custom markup into HTML
        String message = bean.getRadarTitle()
                            .replace("<#$color@!>","<font color=\"#4F91FF\">")
                            .replace("</#$color@!>","</font>")
                            .replace("<$#lineBreak@!>","<br>");

        // Html.fromHtml renders the font tags as colored text and br as line breaks. Any other
        // HTML-like text already in the title is parsed as markup as well.
        holder.binding.TvRadarTitle.setText(Html.fromHtml(message));

        // Three fields joined by single spaces; String.format prints a null field as the word
        // null.
        holder.binding.TvIp.setText(String.format("%s %s %s",bean.getClientIp(),bean.getIpAddress(),bean.getOsName()));

        // A new listener is set on every bind and captures this row's bean, so a tap on a recycled
        // view acts on the item the view currently displays.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Switches on the string code with equals semantics. A code that is not listed
                // falls to default, and the tap does nothing.
                switch (bean.getBusType()) {
                    case "001": { // 资讯

                        // A busId of 0 means no single item. Codes 001 and 002 then open the same
                        // list screen, with "0" or "1" as its argument. A nonzero id opens the
                        // share screen for that item, with actionVal as the last argument.
                        if (bean.getBusId() == 0) {
                            InformationVideoListActivity.start(mContext,"0");
                        } else {
                            ShareInformationActivity.startToActivity(
                                    mContext,
                                    String.valueOf(bean.getBusId()),
                                    "information",bean.getActionVal());
                        }

                        break;
                    }

                    case "002": { // 视频
                        if (bean.getBusId() == 0) {
                            InformationVideoListActivity.start(mContext,"1");
                        } else {
                            ShareInformationActivity.startToActivity(
                                    mContext,
                                    String.valueOf(bean.getBusId()),
                                    "information",bean.getActionVal());
                        }
                        break;
                    }

                    case "003":{ // 招聘
                        if (bean.getBusId() == 0) {
                            // 003 with no id opens the hiring list; the other branch shares the
                            // information page used by codes 004 to 008.
                            EnterpriseHiringActivity.start(mContext);
                        } else {
                            // Codes 003 to 008 with a nonzero busId all open the same information
                            // page. For example, busId 42 gives baseUrl/information/42.shtml, and
                            // the id is also passed as a separate argument.
                            MyWebViewActivity.startIdToActivity(mContext,String.format(
                                    "%s/information/%s.shtml",
                                    EasyHttp.getBaseUrl(),String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        }
                        break;
                    }

                    case "004": { // 案例
                        if (bean.getBusId() == 0) {
                            // With busId 0, codes 004 to 007 open the same encyclopedia screen,
                            // each with its own title and second argument of "7", "6", "5" or "4".
                            BusinessEncyclopediaActivity.start(mContext,"案例展示", "7");
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext,String.format(
                                    "%s/information/%s.shtml",
                                    EasyHttp.getBaseUrl(),String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        }
                        break;
                    }

                    case "005": { // 产品
                        if (bean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(mContext,"产品介绍", "6");
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext,String.format(
                                    "%s/information/%s.shtml",
                                    EasyHttp.getBaseUrl(),String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        }
                        break;
                    }

                    case "006": { // 百科

                        if (bean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(mContext,"业务百科", "5");
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext,String.format(
                                    "%s/information/%s.shtml",
                                    EasyHttp.getBaseUrl(),String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        }
                        break;
                    }

                    case "007": { // 客户问答
                        if (bean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(mContext,"客户问答","4");
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext,String.format(
                                    "%s/information/%s.shtml",
                                    EasyHttp.getBaseUrl(),String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        }
                        break;
                    }

                    case "008": { // 图片
                        if (bean.getBusId() == 0) {
                            // 008 with no id opens the photo screen instead of the encyclopedia
                            // screen.
                            BusinessPhotoActivity.start(mContext);
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext,String.format(
                                    "%s/information/%s.shtml",
                                    EasyHttp.getBaseUrl(),String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        }
                        break;
                    }

                    case "009": { // 企业资质
                        // Codes 009 to 011 test the id the other way round but keep the same
                        // split. A nonzero id opens the information page, and 0 opens a fixed page
                        // under pages/ whose diliater parameter is the encrypted current user id.
                        if (0 != bean.getBusId()) {
                            MyWebViewActivity.startIdToActivity(mContext,String.format(
                                    "%s/information/%s.shtml",
                                    EasyHttp.getBaseUrl(),String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(mContext,String.format(
                                    "%s/pages/qualification.html?diliater=%s",
                                    EasyHttp.getBaseUrl(),
                                    encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))),"企业资质");
                        }
                        break;
                    }

                    case "010": { //企业荣誉
                        if (0 != bean.getBusId()) {
                            MyWebViewActivity.startIdToActivity(mContext,String.format(
                                    "%s/information/%s.shtml",
                                    EasyHttp.getBaseUrl(),String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(mContext,String.format(
                                    "%s/pages/honour.html?diliater=%s",
                                    EasyHttp.getBaseUrl(),
                                    encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))),"企业荣誉");
                        }
                        break;
                    }

                    case "011": { // 合作伙伴
                        if (0 != bean.getBusId()) {
                            MyWebViewActivity.startIdToActivity(mContext,String.format(
                                    "%s/information/%s.shtml",
                                    EasyHttp.getBaseUrl(),String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(mContext,String.format(
                            "%s/pages/partner.html?diliater=%s",
                                    EasyHttp.getBaseUrl(),
                                    encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))),
                                    "合作伙伴");
                        }
                        break;
                    }

                    case "012": { // 公司介绍
                        // 012 ignores busId and always opens the company basic-info page for the
                        // current user, built the same way as the pages in 009 to 011.
                        MyWebViewActivity.startToActivity(mContext,String.format(
                        "%s/pages/company/basicInfo.html?diliater=%s",
                                EasyHttp.getBaseUrl(),
                                encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))),"企业介绍");
                        break;
                    }

                    case "013": {// 客户名片制作
                        // Passes the visitor avatar and busId narrowed to int to the poster
                        // screen.
                        PosterCreateActivity.startToActivity(mContext, bean.getVisitorAvatar(), (int) bean.getBusId());
                        break;
                    }

                    case "014": { //名片分享
                        // 014 ignores every field of the row and always opens the same screen.
                        PropagandaActivity.start(mContext);
                        break;
                    }

                    case "101": { // 门户网站
                        // The stored school name, or an empty string if none is saved, becomes the
                        // title for a page at the bare base URL.
                        String schoolName = MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, "");
                        MyWebViewActivity.startToActivity(mContext, EasyHttp.getBaseUrl(), schoolName);
                        break;
                    }

                    case "102": {
                        // Codes 102 and 103 open fixed pages that do not depend on the row at all.
                        MyWebViewActivity.startToActivity(mContext, String.format(
                                "%s/pages/wap/newslist.html",
                                EasyHttp.getBaseUrl()), "新闻资讯");
                        break;
                    }

                    case "103": {
                        // 二级页
                        MyWebViewActivity.startToActivity(mContext, String.format(
                                "%s/erjiye.shtml",
                                EasyHttp.getBaseUrl()), "二级页");
                        break;
                    }

                    case "104": { // 动态
                        // Codes 104 and 601 start their screens with a plain explicit intent and
                        // no extras.
                        mContext.startActivity(new Intent(mContext, DynamicCompanyActivity.class));
                        break;
                    }

                    case "202": {
                        // Codes 202 to 204 take the card id from the static AppConstant.vCardInfo
                        // rather than from the row, so that field must be set before one of these
                        // rows is tapped.
                        MyWebViewActivity.startToActivity(mContext,String.format(
                                "%s/vscard/myphoto.html?vcardId=%s",
                                EasyHttp.getBaseUrl(),AppConstant.vCardInfo.getVisitingCardIdStr()));
                        break;
                    }

                    case "203": {
                        MyWebViewActivity.startToActivity(mContext,String.format(
                                "%s/vscard/myvideo.html?vcardId=%s",
                                EasyHttp.getBaseUrl(),AppConstant.vCardInfo.getVisitingCardIdStr()));
                        break;
                    }

                    case "204": {
                        MyWebViewActivity.startToActivity(mContext,String.format(
                                "%s/vscard/mycolleague.html?vcardId=%s",
                                EasyHttp.getBaseUrl(),AppConstant.vCardInfo.getVisitingCardIdStr()));
                        break;
                    }

                    case "301": {//表单
                        // 301 keys the form detail page by serviceId, not by busId.
                        MyWebViewActivity.startToActivity(mContext,String.format(
                                "%s/business/clueformdetails.html?formUserSubmitId=%s",
                                EasyHttp.getBaseUrl(),bean.getServiceId()));

                        break;
                    }

                    case "305": { // 商品
                        // 305 opens the goods list when busId is 0. Otherwise it opens the shop
                        // item page for that id, titled with actionVal.
                        if (0 == bean.getBusId()) {
                            GoodsActivity.start(mContext);
                        } else {
                            MyWebViewActivity.startToActivity(mContext,
                                    String.format("%s/shop/item.html?itemid=%s",
                                    EasyHttp.getBaseUrl(),String.valueOf(bean.getBusId())),
                                    bean.getActionVal());
                        }
                        break;
                    }

                    case "601": { // 编辑名片
                        mContext.startActivity(new Intent(mContext, CardEditActivity.class));
                        break;
                    }

                    case "701": { // 电话
                        try {
                            // ACTION_DIAL opens the dialer with actionVal filled in as the number
                            // and does not place the call. Any exception, for example when no app
                            // handles the intent, is printed and a failure toast is shown.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + bean.getActionVal());
                            intent.setData(data);
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, "拨号失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }

                    case "702": { // 微信号
                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Puts the visitor name on the clipboard under the label wxName and
                        // confirms with a toast. The greeting is then handed to WXAPI.shareText.
                        cmb.setPrimaryClip(ClipData.newPlainText("wxName", bean.getVisitorName()));
                        ToastMySystem.makeText(mContext, "昵称复制成功!", Toast.LENGTH_SHORT).show();
                        WXAPI.shareText("您好");
                        break;
                    }

                    // Unlisted codes, including empty strings, are ignored, so a new server code
                    // needs its own case here to react to a tap.
                    default:
                    break;
                }
            }
        });
    }

    /**
     * Encrypts the UTF-8 bytes of content with AES in ECB mode with PKCS7 padding, keyed by the
     * UTF-8 bytes of a fixed string, and returns the ciphertext as Base64 text. Any exception in
     * the try block, such as an unsupported transformation or a key of the wrong length, is
     * printed and the method returns null. The same input always yields the same output, because
     * ECB uses no random IV.
     */
    private static String encrypt(String content) {
        String encryptedKey = "AES_KEY_16_BYTES";
        try {
            byte[] links = encryptedKey.getBytes("utf-8");
            SecretKeySpec key = new SecretKeySpec(links, "AES");
            Cipher c = Cipher.getInstance("AES/ECB/PKCS7Padding");
            c.init(Cipher.ENCRYPT_MODE, key);
            byte[] byteContent = content.getBytes("utf-8");
            byte[] result = c.doFinal(byteContent);
            Base64 base64 = new Base64();
            return base64.encode(result);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the same mLists that setLists replaces and addLists extends, so the notify calls
        // above match this count.
        return mLists.size();
    }
}
