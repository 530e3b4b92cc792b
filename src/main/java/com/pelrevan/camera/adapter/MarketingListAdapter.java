/*
 * Shows a RecyclerView feed of marketing entries in three layouts and wires each row's taps to
 * detail screens, popups, the clipboard, the phone dialer or the caller's listener. Rows come in
 * through setLists or addLists into mLists. getItemViewType picks a layout from each entry's
 * isPublic and hasChildren flags, onCreateViewHolder inflates the matching data-bound holder, and
 * onBindViewHolder fills it. A grouped row builds a nested instance of this same adapter for its
 * child entries and passes the children's "shield" events up to this adapter's listener. A public
 * row's share button can call getDetail, which fetches share data over HTTP before opening a share
 * popup.
 */
package com.pelrevan.camera.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.activity.marketing.RadarCustomerDetailActivity;
import com.pelrevan.camera.activity.marketing.RadarDetailActivity;
import com.pelrevan.camera.activity.share.PosterCreateActivity;
import com.pelrevan.camera.activity.share.ShareInformationActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ItemMarketingTypeOneBinding;
import com.pelrevan.camera.databinding.ItemMarketingTypeThreeBinding;
import com.pelrevan.camera.databinding.ItemMarketingTypeTwoBinding;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.ShareDataHomePageEntity;
import com.pelrevan.camera.entity.getHomePageDetailEntity;
import com.pelrevan.camera.popupwindows.PopupSupplementToClues;
import com.pelrevan.camera.popupwindows.PopupSupplementToCustomer;
import com.pelrevan.camera.popupwindows.PopupWindowShareList;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * A view-type constant is the value getItemViewType returns and onCreateViewHolder switches on:
 * TYPE_ONE is a single private entry, TYPE_TWO is a private entry that has children, and
 * TYPE_THREE is a public entry.
 */
public class MarketingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    /**
     * This is the backing list for every position. setLists replaces it with the caller's own list
     * object rather than a copy, so a later addLists also appends to that caller's list.
     */
    List<MarketDataBaseEntity> mLists;
    /**
     * This is an Activity rather than a plain Context because clicks start activities and open
     * XPopup dialogs from it.
     */
    Activity mContext;
    /**
     * This listener is optional: each call site checks it for null, so a row tapped with no
     * listener set does nothing.
     */
    OnItemClickListener mOnItemClickListener;

    public MarketingListAdapter(Activity context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Replaces all rows and redraws the whole list. Nothing here checks the argument for null, and
     * the stored list is shared with the caller.
     */
    public void setLists(List<MarketDataBaseEntity> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends rows and reports only the added range, so rows already on screen are not rebound.
     * Example: with 10 rows, adding 5 makes the size 15, and the range reported is start 15 - 5 =
     * 10, count 5.
     */
    public void addLists(List<MarketDataBaseEntity> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Inflates the layout for the view type chosen by getItemViewType. Any other value falls back
     * to the TYPE_ONE layout, so a holder is always returned.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        switch (i) {
            case TYPE_ONE:
                return new ViewHolderOne(LayoutInflater.from(mContext).inflate(R.layout.item_marketing_type_one, viewGroup, false));
            case TYPE_TWO:
                return new ViewHolderTwo(LayoutInflater.from(mContext).inflate(R.layout.item_marketing_type_two, viewGroup, false));
            case TYPE_THREE:
                return new ViewHolderThree(LayoutInflater.from(mContext).inflate(R.layout.item_marketing_type_three, viewGroup, false));

        }
        return new ViewHolderOne(LayoutInflater.from(mContext).inflate(R.layout.item_marketing_type_one, viewGroup, false));
    }

    ;

    /**
     * Fills one row according to its view type. Holders are recycled, so every branch sets each
     * visibility, text, colour and listener again, and does not rely on what an earlier entry left
     * behind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        final MarketDataBaseEntity bean = mLists.get(i);
        // Turns the title's custom markers into HTML that Html.fromHtml can render. For example,
        // "<#$color@!>Hi</#$color@!>" becomes "<font color=\"#4F91FF\">Hi</font>", and
        // "<$#lineBreak@!>" becomes "<br>".
        final String data = bean.getRadarTitle().
                replace("<#$color@!>", "<font color=\"#4F91FF\">")
                .replace("</#$color@!>", "</font>")
                .replace("<$#lineBreak@!>", "<br>");
        int type = getItemViewType(i);
        switch (type) {
            // A single private entry. The convert button is made visible first because visitor
            // types 2 and 3 hide it, and a recycled holder could still be hidden.
            case TYPE_ONE:
                ((ViewHolderOne) holder).binding.setBean(bean);
                ((ViewHolderOne) holder).binding.TvToClues.setVisibility(View.VISIBLE);
                // Sex "0" shows the woman icon and "1" shows the man icon. Any other value,
                // including null, hides the icon, because the string literal's equals is
                // null-safe.
                if ("0".equals(bean.getSex())) {
                    ((ViewHolderOne) holder).binding.ImgSex.setVisibility(View.VISIBLE);
                    ((ViewHolderOne) holder).binding.ImgSex.setImageResource(R.drawable.icon_woman);
                } else if ("1".equals(bean.getSex())) {
                    ((ViewHolderOne) holder).binding.ImgSex.setVisibility(View.VISIBLE);
                    ((ViewHolderOne) holder).binding.ImgSex.setImageResource(R.drawable.icon_man);
                } else {
                    ((ViewHolderOne) holder).binding.ImgSex.setVisibility(View.GONE);
                }
                // The title view is hidden when the converted string is empty, but its text is
                // still set below.
                if (TextUtils.isEmpty(data)) {
                    ((ViewHolderOne) holder).binding.TvRadarTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolderOne) holder).binding.TvRadarTitle.setVisibility(View.VISIBLE);
                }
                ((ViewHolderOne) holder).binding.TvRadarTitle.setText(Html.fromHtml(data));

                // Visitor type controls the badge text, the badge colours and the convert button's
                // label. A value outside 0 to 3 leaves whatever a recycled holder last showed.
                switch (bean.getVisitorType()) {
                    // Type 0 labels the button "convert to lead". Its badge uses grey text on a
                    // tint of the accent blue; in "#1A4F91FF" the leading 1A is the alpha byte.
                    case 0:
                        ((ViewHolderOne) holder).binding.TvToClues.setText("转线索");
                        ((ViewHolderOne) holder).binding.TvVisitorType.setText("精准流量");
                        ((ViewHolderOne) holder).binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1A4F91FF"));
                        ((ViewHolderOne) holder).binding.TvVisitorType.setTextColor(Color.parseColor("#666666"));
                        break;
                    // Type 1 labels the button "convert to customer" and uses a purple badge.
                    case 1:
                        ((ViewHolderOne) holder).binding.TvToClues.setText("转客户");
                        ((ViewHolderOne) holder).binding.TvVisitorType.setText("线索");
                        ((ViewHolderOne) holder).binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1aae9cfc"));
                        ((ViewHolderOne) holder).binding.TvVisitorType.setTextColor(Color.parseColor("#7a55e9"));
                        break;
                    // Types 2 and 3 are already customers, so the convert button is hidden.
                    case 2:
                        ((ViewHolderOne) holder).binding.TvToClues.setVisibility(View.GONE);
                        ((ViewHolderOne) holder).binding.TvVisitorType.setText("客户");
                        ((ViewHolderOne) holder).binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1A4F91FF"));
                        ((ViewHolderOne) holder).binding.TvVisitorType.setTextColor(Color.parseColor("#4F91FF"));
                        break;
                    case 3:
                        ((ViewHolderOne) holder).binding.TvToClues.setVisibility(View.GONE);
                        ((ViewHolderOne) holder).binding.TvVisitorType.setText("已成交客户");
                        ((ViewHolderOne) holder).binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1A4F91FF"));
                        ((ViewHolderOne) holder).binding.TvVisitorType.setTextColor(Color.parseColor("#4F91FF"));
                        break;
                }
                ((ViewHolderOne) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getVisitorType() == 0) {
                            RadarDetailActivity.start(mContext, bean);
                        } else if (1 == bean.getVisitorType()) {
                            RadarCustomerDetailActivity.start(mContext, bean);
                        } else if (2 == bean.getVisitorType()) {
                            RadarCustomerDetailActivity.start(mContext, bean);
                        }
                    }
                });
                ((ViewHolderOne) holder).binding.TvToClues.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getVisitorType() == 0) {
                            new XPopup.Builder(mContext)
                                    .asCustom(new PopupSupplementToClues(mContext, bean.getTrafficId()))
                                    .show();
                        } else if (bean.getVisitorType() == 1) {
                            new XPopup.Builder(mContext)
                                    .asCustom(new PopupSupplementToCustomer(mContext, bean.getTrafficId()))
                                    .show();
                        }
                    }
                });
                ((ViewHolderOne) holder).binding.TvSendWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        String text = bean.getVisitorName();
                        ClipData myClip = ClipData.newPlainText("wxName", text);
                        myClipboard.setPrimaryClip(myClip);
                        ToastMySystem.makeText(mContext, "昵称复制成功!", Toast.LENGTH_SHORT).show();
                        WXAPI.shareText("您好");
                    }
                });
                ((ViewHolderOne) holder).binding.TvShield.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick("shield", bean);
                        }
                    }
                });
                // Action type "23" makes the title tappable. It opens the dialer with actionVal as
                // a tel: number. ACTION_DIAL only pre-fills the number and does not place the
                // call.
                if ("23".equals(bean.getActionType())) {
                    ((ViewHolderOne) holder).binding.TvRadarTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                            dialIntent.setData(Uri.parse("tel:" + bean.getActionVal()));
                            mContext.startActivity(dialIntent);
                        }
                    });
                } else {
                    ((ViewHolderOne) holder).binding.TvRadarTitle.setOnClickListener(null);
                    ((ViewHolderOne) holder).binding.TvRadarTitle.setClickable(false);
                }
                break;
            // A grouped entry shows a collapsed summary row and an expandable nested list of the
            // entry plus its children.
            case TYPE_TWO:

                ((ViewHolderTwo) holder).binding.setBean(bean);
                ((ViewHolderTwo) holder).binding.TvToClues.setVisibility(View.VISIBLE);
                ((ViewHolderTwo) holder).binding.TvRadarTitle.setText(Html.fromHtml(data));
                if ("0".equals(bean.getSex())) {
                    ((ViewHolderTwo) holder).binding.ImgSex.setVisibility(View.VISIBLE);
                    ((ViewHolderTwo) holder).binding.ImgSex.setImageResource(R.drawable.icon_woman);
                } else if ("1".equals(bean.getSex())) {
                    ((ViewHolderTwo) holder).binding.ImgSex.setVisibility(View.VISIBLE);
                    ((ViewHolderTwo) holder).binding.ImgSex.setImageResource(R.drawable.icon_man);
                } else {
                    ((ViewHolderTwo) holder).binding.ImgSex.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(data)) {
                    ((ViewHolderTwo) holder).binding.TvRadarTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolderTwo) holder).binding.TvRadarTitle.setVisibility(View.VISIBLE);
                }
                // A fresh nested adapter is built on every bind. Events from child rows reach this
                // adapter's listener as "shield", carrying the child's entry. In the code shown, a
                // row only ever sends "shield".
                final MarketingListAdapter adapter = new MarketingListAdapter(mContext);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void OnItemClick(String action, MarketDataBaseEntity bean) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick("shield", bean);
                        }
                    }
                });
                // Copy so that rebinding does not keep prepending the parent entry to the bean's own list
                List<MarketDataBaseEntity> list = new ArrayList<>(bean.getChildList());
                // This instance is only kept if clone throws CloneNotSupportedException. In that
                // case an empty entry is placed at the top instead of the parent.
                MarketDataBaseEntity entity = new MarketDataBaseEntity();
                try {
                    entity = (MarketDataBaseEntity) bean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                // Clearing hasChildren and the child list makes the nested adapter bind the
                // parent's copy as a single TYPE_ONE row, unless it is public, instead of nesting
                // it again.
                entity.setHasChildren(0);
                entity.setChildList(new ArrayList<MarketDataBaseEntity>());
                list.add(0, entity);
                adapter.setLists(list);
                ((ViewHolderTwo) holder).binding.TvMsgCount.setText(String.format("展开%d条消息", list.size()));
                ((ViewHolderTwo) holder).binding.TvToClues.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getVisitorType() == 0) {
                            new XPopup.Builder(mContext)
                                    .asCustom(new PopupSupplementToClues(mContext, bean.getTrafficId()))
                                    .show();
                        } else if (bean.getVisitorType() == 1) {
                            new XPopup.Builder(mContext)
                                    .asCustom(new PopupSupplementToCustomer(mContext, bean.getTrafficId()))
                                    .show();
                        }
                    }
                });
                ((ViewHolderTwo) holder).binding.TvShield.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick("shield", bean);
                        }
                    }
                });
                ((ViewHolderTwo) holder).binding.TvSendWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        String text = bean.getVisitorName();
                        ClipData myClip = ClipData.newPlainText("wxName", text);
                        myClipboard.setPrimaryClip(myClip);
                        ToastMySystem.makeText(mContext, "昵称复制成功!", Toast.LENGTH_SHORT).show();
                        WXAPI.shareText("您好");
                    }
                });
                // Same badge and button mapping as the single-entry layout, so both layouts look
                // the same for a given visitor type.
                switch (bean.getVisitorType()) {
                    case 0:
                        ((ViewHolderTwo) holder).binding.TvToClues.setText("转线索");
                        ((ViewHolderTwo) holder).binding.TvVisitorType.setText("精准流量");
                        ((ViewHolderTwo) holder).binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1A4F91FF"));
                        ((ViewHolderTwo) holder).binding.TvVisitorType.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 1:
                        ((ViewHolderTwo) holder).binding.TvToClues.setText("转客户");
                        ((ViewHolderTwo) holder).binding.TvVisitorType.setText("线索");
                        ((ViewHolderTwo) holder).binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1aae9cfc"));
                        ((ViewHolderTwo) holder).binding.TvVisitorType.setTextColor(Color.parseColor("#7a55e9"));
                        break;
                    //2：客户 3：已成交客户
                    case 2:
                        ((ViewHolderTwo) holder).binding.TvVisitorType.setText("客户");
                        ((ViewHolderTwo) holder).binding.TvToClues.setVisibility(View.GONE);
                        ((ViewHolderTwo) holder).binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1A4F91FF"));
                        ((ViewHolderTwo) holder).binding.TvVisitorType.setTextColor(Color.parseColor("#4F91FF"));
                        break;
                    case 3:
                        ((ViewHolderTwo) holder).binding.TvVisitorType.setText("已成交客户");
                        ((ViewHolderTwo) holder).binding.TvToClues.setVisibility(View.GONE);
                        ((ViewHolderTwo) holder).binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1A4F91FF"));
                        ((ViewHolderTwo) holder).binding.TvVisitorType.setTextColor(Color.parseColor("#4F91FF"));
                        break;
                }
                ((ViewHolderTwo) holder).binding.RvDataMore.setAdapter(adapter);
                ((ViewHolderTwo) holder).binding.LLMore.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1));
                ((ViewHolderTwo) holder).binding.LLMore.setVisibility(View.GONE);
                ((ViewHolderTwo) holder).binding.FrTypeTwo.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                ((ViewHolderTwo) holder).binding.FrTypeTwo.setVisibility(View.VISIBLE);
                ((ViewHolderTwo) holder).binding.LLMsgCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ViewHolderTwo) holder).binding.FrTypeTwo.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1));
                        ((ViewHolderTwo) holder).binding.FrTypeTwo.setVisibility(View.GONE);
                        ((ViewHolderTwo) holder).binding.LLMore.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                        ((ViewHolderTwo) holder).binding.LLMore.setVisibility(View.VISIBLE);
                    }
                });
                ((ViewHolderTwo) holder).binding.LLClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ViewHolderTwo) holder).binding.LLMore.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1));
                        ((ViewHolderTwo) holder).binding.LLMore.setVisibility(View.GONE);
                        ((ViewHolderTwo) holder).binding.FrTypeTwo.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                        ((ViewHolderTwo) holder).binding.FrTypeTwo.setVisibility(View.VISIBLE);
                    }
                });
                ((ViewHolderTwo) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getVisitorType() == 0) {
                            RadarDetailActivity.start(mContext, bean);
                        } else if (1 == bean.getVisitorType()) {
                            RadarCustomerDetailActivity.start(mContext, bean);
                        } else if (2 == bean.getVisitorType()) {
                            RadarCustomerDetailActivity.start(mContext, bean);
                        }
                    }
                });
                if ("23".equals(bean.getActionType())) {
                    ((ViewHolderTwo) holder).binding.TvRadarTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                            dialIntent.setData(Uri.parse("tel:" + bean.getActionVal()));
                            mContext.startActivity(dialIntent);
                        }
                    });
                } else {
                    ((ViewHolderTwo) holder).binding.TvRadarTitle.setOnClickListener(null);
                    ((ViewHolderTwo) holder).binding.TvRadarTitle.setClickable(false);
                }
                break;
            // A public post shows publisher details, the news title, the creation time and two
            // avatars, and links to share or poster screens by business type.
            case TYPE_THREE:
                ((ViewHolderThree) holder).binding.TvVisitorName.setText(bean.getPublisherName());
                ((ViewHolderThree) holder).binding.TvRadarTitle.setText(Html.fromHtml(data));
                if (TextUtils.isEmpty(data)) {
                    ((ViewHolderThree) holder).binding.TvRadarTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolderThree) holder).binding.TvRadarTitle.setVisibility(View.VISIBLE);
                }
                ((ViewHolderThree) holder).binding.TvTitle.setText(bean.getNewsTitle());
                // The news title is hidden when empty, and its text is still set.
                if (TextUtils.isEmpty(bean.getNewsTitle())) {
                    ((ViewHolderThree) holder).binding.TvTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolderThree) holder).binding.TvTitle.setVisibility(View.VISIBLE);
                }
                ((ViewHolderThree) holder).binding.TvGmtCreate.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtCreate() / 1000));
                // The avatar path's extension picks the loader. ".svg" goes through SvgUtils,
                // ".gif" is loaded as an animated GIF, and anything else is loaded as a bitmap.
                // SVG and GIF paths are always prefixed with the HTTP base URL. Other paths are
                // used unchanged when they start with "http", and prefixed otherwise. For example,
                // "/a.png" becomes the base URL plus "/a.png".
                if (bean.getPublisherAvatar().endsWith("svg")) {
                    SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + bean.getPublisherAvatar(), ((ViewHolderThree) holder).binding.ImgSchoolAvatar);
                } else if (bean.getPublisherAvatar().endsWith("gif")) {
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getPublisherAvatar())
                            .asGif()
                            .centerCrop()
                            .placeholder(R.drawable.bg_default_portrait)
                            .error(R.drawable.bg_default_portrait)
                            .into(((ViewHolderThree) holder).binding.ImgSchoolAvatar);
                } else {
                    GlideUtils.load(mContext, bean.getPublisherAvatar().startsWith("http") ? bean.getPublisherAvatar() : EasyHttp.getBaseUrl() + bean.getPublisherAvatar())
                            .asBitmap()
                            .centerCrop()
                            .placeholder(R.drawable.bg_default_portrait)
                            .error(R.drawable.bg_default_portrait)
                            .into(((ViewHolderThree) holder).binding.ImgSchoolAvatar);
                }
                // This first request always prefixes the base URL. When the avatar is not empty,
                // the second request below targets the same view, and Glide replaces the earlier
                // request with it.
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getVisitorAvatar())
                        .dontAnimate()
                        .centerCrop()
                        .error(R.drawable.ic_course_default1)
                        .into(((ViewHolderThree) holder).binding.ImgVisitorAvatar);

                // An empty visitor avatar hides the image view. Otherwise the path is used
                // unchanged if it starts with "http", or is prefixed with the base URL.
                if (TextUtils.isEmpty(bean.getVisitorAvatar())) {
                    ((ViewHolderThree) holder).binding.ImgVisitorAvatar.setVisibility(View.GONE);
                } else {
                    ((ViewHolderThree) holder).binding.ImgVisitorAvatar.setVisibility(View.VISIBLE);
                    GlideUtils.load(mContext, bean.getVisitorAvatar().startsWith("http") ? bean.getVisitorAvatar() : EasyHttp.getBaseUrl() + bean.getVisitorAvatar())
                            .centerCrop()
                            .into(((ViewHolderThree) holder).binding.ImgVisitorAvatar);
                }
                ((ViewHolderThree) holder).binding.TvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Business types "001" and "002" fetch share details through getDetail.
                        // "013" opens the poster screen with the visitor avatar and the business
                        // id narrowed to int. Any other type does nothing.
                        switch (bean.getBusType()) {
                            case "001":
                            case "002":
                                getDetail(String.valueOf(bean.getBusId()));
                                break;
                            case "013":
                                PosterCreateActivity.startToActivity(mContext, bean.getVisitorAvatar(), (int) bean.getBusId());
                                break;
                        }
                    }
                });
                ((ViewHolderThree) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the row opens an information page for types "001" and "002",
                        // passing the id, the fixed kind "information" and the news title. "013"
                        // opens the same poster screen as the share button.
                        switch (bean.getBusType()) {
                            case "001":
                            case "002":
                                ShareInformationActivity.startToActivity(mContext, String.valueOf(bean.getBusId()), "information", bean.getNewsTitle());
                                break;
                            case "013":

                                PosterCreateActivity.startToActivity(mContext, bean.getVisitorAvatar(), (int) bean.getBusId());
                                break;
                        }
                    }
                });
                if ("23".equals(bean.getActionType())) {
                    ((ViewHolderThree) holder).binding.TvRadarTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                            dialIntent.setData(Uri.parse("tel:" + bean.getActionVal()));
                            mContext.startActivity(dialIntent);
                        }
                    });
                } else {
                    ((ViewHolderThree) holder).binding.TvRadarTitle.setOnClickListener(null);
                    ((ViewHolderThree) holder).binding.TvRadarTitle.setClickable(false);
                }
                break;
        }


    }

    /**
     * Builds an animation that, on every frame, sets the view to full width and a fixed 500 px
     * height and makes it visible. It ignores interpolatedTime, so the height jumps to 500 on the
     * first frame instead of growing over the 500 ms duration.
     */
    private void changeaction(final View view) {
        Animation action = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 500));
                view.setVisibility(View.VISIBLE);
            }
        };
        action.setDuration(500);


        view.startAnimation(action);


    }

    /**
     * Requests a homepage item's details by id. On success, it opens the share popup for that
     * item.
     */
    public void getDetail(final String id) {
        GetRequest getModelRequest = EasyHttp.get("/api/common/getHomepageDetail");
        // The id travels as the commonHomepageInfoId query parameter. The same string is parsed
        // back to an int on success.
        getModelRequest.params("commonHomepageInfoId", id);
        getModelRequest.execute(new SimpleCallBack<getHomePageDetailEntity>() {
            @Override
            public void onError(ApiException e) {
                // The empty-string prefix makes the toast text "null" when the exception has no
                // message.
                Toast.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(getHomePageDetailEntity bean) {
                // A response whose success flag is false is ignored silently, with no toast and no
                // popup.
                if (bean.isSuccess()) {
                    ShareDataHomePageEntity.DataBean.ListBean listBean = bean.getData();
                    // The request's id is written onto the returned item so the share popup knows
                    // which item it belongs to. Integer.parseInt throws for an id outside int
                    // range.
                    listBean.setCommonHomepageInfoId(Integer.parseInt(id));
                    new XPopup.Builder(mContext)
                            .asCustom(new PopupWindowShareList(mContext, new LiveHelper(mContext), listBean))
                            .show();
                }
            }
        });


    }

    /**
     * Order matters: isPublic == 1 wins over children. Example: isPublic 1 with hasChildren 3
     * gives TYPE_THREE, isPublic 0 with hasChildren 0 gives TYPE_ONE, and isPublic 0 with
     * hasChildren 2 gives TYPE_TWO. A negative hasChildren falls through to TYPE_ONE.
     */
    @Override
    public int getItemViewType(int position) {
        if (mLists.get(position).getIsPublic() == 1) {
            return TYPE_THREE;
        } else if (mLists.get(position).getHasChildren() == 0) {
            return TYPE_ONE;
        } else if (mLists.get(position).getHasChildren() > 0) {
            return TYPE_TWO;
        }
        return TYPE_ONE;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Holds the generated binding for the single-entry layout. The view is already inflated, so
     * DataBindingUtil.bind attaches the binding to it instead of inflating again.
     */
    class ViewHolderOne extends RecyclerView.ViewHolder {
        ItemMarketingTypeOneBinding binding;

        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the binding for the grouped layout, including the nested RecyclerView and the expand
     * and collapse containers.
     */
    class ViewHolderTwo extends RecyclerView.ViewHolder {
        ItemMarketingTypeTwoBinding binding;

        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the binding for the public-post layout.
     */
    class ViewHolderThree extends RecyclerView.ViewHolder {
        ItemMarketingTypeThreeBinding binding;

        public ViewHolderThree(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callback for row actions. The action string names what was tapped; the code shown only sends
     * "shield". The entry is the row's own entry, or a child's entry when the event comes through
     * a nested adapter.
     */
    public interface OnItemClickListener {
        void OnItemClick(String action, MarketDataBaseEntity bean);
    }
}
