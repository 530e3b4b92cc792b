/*
 * Shows one of six business-card layouts inside a FrameLayout and fills them from the shared
 * static AppConstant.vCardInfo. Each cardStyleN method records its number in selectCard, removes
 * the current child, inflates its layout through data binding without attaching it, fills the
 * image and text views, then adds the new root, so the view keeps a single child. The constructor
 * starts on style 1. Binding fields are kept after a switch, so the setter methods write to every
 * style inflated so far, attached or not. refresh rebuilds only the current style from vCardInfo.
 */
package com.pelrevan.camera.activity.card.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.databinding.LayoutCardStyle1Binding;
import com.pelrevan.camera.databinding.LayoutCardStyle2Binding;
import com.pelrevan.camera.databinding.LayoutCardStyle3Binding;
import com.pelrevan.camera.databinding.LayoutCardStyle4Binding;
import com.pelrevan.camera.databinding.LayoutCardStyle5Binding;
import com.pelrevan.camera.databinding.LayoutCardStyle6Binding;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

public class CardStyle extends FrameLayout {
    /**
     * Each binding stays null until its cardStyleN method first runs, which is why every setter
     * checks for null before touching its views.
     */
    LayoutCardStyle1Binding binding_style1;
    LayoutCardStyle2Binding binding_style2;
    LayoutCardStyle3Binding binding_style3;
    LayoutCardStyle4Binding binding_style4;
    LayoutCardStyle5Binding binding_style5;
    LayoutCardStyle6Binding binding_style6;
    /**
     * Context handed to GlideUtils.load; both constructors set it.
     */
    private Context mContext;
    /**
     * Number, 1 to 6, of the style last built, read by refresh; it is 0 only until the
     * constructor's cardStyle1 call.
     */
    int selectCard = 0;

    /**
     * Delegates to the two-argument constructor, which already builds style 1 before mContext is
     * assigned again here.
     */
    public CardStyle(@NonNull Context context) {
        this(context, null);
        this.mContext = context;
    }

    public CardStyle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Building style 1 at once means the view is never empty after construction and selectCard
        // starts at 1.
        cardStyle1();
    }

    public void cardStyle1() {
        selectCard = 1;
        // Clearing first keeps a single card attached; the new root is added only at the end,
        // after its views are filled.
        removeAllViews();
        // attachToParent is false so the root is not attached here as well as by addView below.
        binding_style1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_1, this, false);
        // With no vCardInfo the layout is still added, just left unfilled.
        if (AppConstant.vCardInfo != null) {
            // The loader is picked by the case-sensitive suffix of the stored path: "svg" goes to
            // SvgUtils, "gif" to Glide as an animation, anything else, an empty path included, to
            // Glide as a bitmap. For example "img/a.gif" takes the gif branch, while "img/a.GIF"
            // takes the bitmap branch. The path is appended to EasyHttp's base URL.
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getAvatar()) && AppConstant.vCardInfo.getAvatar().endsWith("svg")) {
                SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getAvatar(), binding_style1.ImgAvatar);
            }else {
                if (!TextUtils.isEmpty(AppConstant.vCardInfo.getAvatar()) && AppConstant.vCardInfo.getAvatar().endsWith("gif")){
                    // Styles 1 and 4 fall back to a default portrait drawable when Glide fails;
                    // the other styles set no error image.
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getAvatar()).asGif().centerCrop().error(R.drawable.bg_default_portrait).into(binding_style1.ImgAvatar);
                } else {
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getAvatar()).asBitmap().centerCrop().error(R.drawable.bg_default_portrait).into(binding_style1.ImgAvatar);
                }
            }
            // setData hides each field whose value is empty, so missing details collapse instead
            // of leaving blank rows.
            setData(binding_style1.TvName,AppConstant.vCardInfo.getCardName());
            setData(binding_style1.TvPosition,AppConstant.vCardInfo.getPosition());
            setData(binding_style1.TvCompany,AppConstant.vCardInfo.getEnterprise());
            setData(binding_style1.TvMobile,AppConstant.vCardInfo.getUserMobile());
            setData(binding_style1.TvEmail,AppConstant.vCardInfo.getUserEmail());
            // Line breaks are removed so the address shows on one line; getUserAddress must not
            // return null here, since replace is called on its result.
            setData(binding_style1.TvAddress,AppConstant.vCardInfo.getUserAddress().replace("\n",""));
        }
        // Glide loads started above may finish after the root is added.
        addView(binding_style1.getRoot());
    }
    /**
     * Style 2 shows the layout image avatar, name, position and mobile only, so setCompany,
     * setEmail and setAddress skip it.
     */
    public void cardStyle2() {
        selectCard = 2;
        removeAllViews();
        binding_style2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_2, this, false);
        if (AppConstant.vCardInfo != null) {
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getLayoutImageAvatar()) && AppConstant.vCardInfo.getLayoutImageAvatar().endsWith("svg")) {
                SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getLayoutImageAvatar(), binding_style2.ImgAvatar);
            } else {
                if (!TextUtils.isEmpty(AppConstant.vCardInfo.getLayoutImageAvatar()) && AppConstant.vCardInfo.getLayoutImageAvatar().endsWith("gif")) {
                    // Unlike styles 3 and 6, style 2 loads without centerCrop, leaving scaling to
                    // the ImageView itself.
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getLayoutImageAvatar()).asGif().into(binding_style2.ImgAvatar);
                } else {
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getLayoutImageAvatar()).asBitmap().into(binding_style2.ImgAvatar);
                }
            }
            setData(binding_style2.TvName,AppConstant.vCardInfo.getCardName());
            setData(binding_style2.TvPosition,AppConstant.vCardInfo.getPosition());
            setData(binding_style2.TvMobile,AppConstant.vCardInfo.getUserMobile());
        }
        addView(binding_style2.getRoot());
    }
    /**
     * Style 3 uses the same layout image avatar as style 2, but cropped, and adds company and
     * address.
     */
    public void cardStyle3() {
        selectCard=3;
        removeAllViews();
        binding_style3 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_3, this, false);
        if (AppConstant.vCardInfo != null) {
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getLayoutImageAvatar()) && AppConstant.vCardInfo.getLayoutImageAvatar().endsWith("svg")){
                SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getLayoutImageAvatar(), binding_style3.ImgAvatar);
            } else {
                if (!TextUtils.isEmpty(AppConstant.vCardInfo.getLayoutImageAvatar()) && AppConstant.vCardInfo.getLayoutImageAvatar().endsWith("gif")){
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getLayoutImageAvatar()).asGif().centerCrop().into(binding_style3.ImgAvatar);
                } else {
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getLayoutImageAvatar()).asBitmap().centerCrop().into(binding_style3.ImgAvatar);
                }
            }
            setData(binding_style3.TvName,AppConstant.vCardInfo.getCardName());
            setData(binding_style3.TvPosition,AppConstant.vCardInfo.getPosition());
            setData(binding_style3.TvCompany,AppConstant.vCardInfo.getEnterprise());
            setData(binding_style3.TvMobile,AppConstant.vCardInfo.getUserMobile());
            setData(binding_style3.TvAddress,AppConstant.vCardInfo.getUserAddress().replace("\n",""));
        }
        addView(binding_style3.getRoot());
    }
    //判断字段是否为空 空则隐藏
    public void setData (TextView textView, String data){
        // TextUtils.isEmpty treats null as empty, so both hide the view. VISIBLE is set again in
        // the else branch because an earlier call may have hidden the same view.
        if(TextUtils.isEmpty(data)){
            textView.setVisibility(GONE);
        }else {
            textView.setVisibility(VISIBLE);
            textView.setText(data);
        }
    }
    /**
     * Style 4 fills the same fields as style 1 except email, and reads the avatar with the same
     * default portrait fallback.
     */
    public void cardStyle4() {
        selectCard = 4;
        removeAllViews();
        binding_style4 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_4, this, false);
        if (AppConstant.vCardInfo != null) {
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getAvatar()) && AppConstant.vCardInfo.getAvatar().endsWith("svg")) {
                SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getAvatar(), binding_style4.ImgAvatar);
            } else {
                if (!TextUtils.isEmpty(AppConstant.vCardInfo.getAvatar()) && AppConstant.vCardInfo.getAvatar().endsWith("gif")){
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getAvatar()).asGif().centerCrop().error(R.drawable.bg_default_portrait).into(binding_style4.ImgAvatar);
                } else {
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getAvatar()).asBitmap().centerCrop().error(R.drawable.bg_default_portrait).into(binding_style4.ImgAvatar);
                }
            }
            setData(binding_style4.TvName,AppConstant.vCardInfo.getCardName());
            setData(binding_style4.TvPosition,AppConstant.vCardInfo.getPosition());
            setData(binding_style4.TvCompany,AppConstant.vCardInfo.getEnterprise());
            setData(binding_style4.TvMobile,AppConstant.vCardInfo.getUserMobile());
            setData(binding_style4.TvAddress,AppConstant.vCardInfo.getUserAddress().replace("\n",""));
        }
        addView(binding_style4.getRoot());
    }

    /**
     * Style 5 is text only, so neither image setter touches it.
     */
    public void cardStyle5() {
        selectCard = 5;
        removeAllViews();
        binding_style5 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_5, this, false);
        if (AppConstant.vCardInfo != null) {
            setData(binding_style5.TvName,AppConstant.vCardInfo.getCardName());
            setData(binding_style5.TvPosition,AppConstant.vCardInfo.getPosition());
            setData(binding_style5.TvCompany,AppConstant.vCardInfo.getEnterprise());
            setData(binding_style5.TvMobile,AppConstant.vCardInfo.getUserMobile());
            setData(binding_style5.TvAddress,AppConstant.vCardInfo.getUserAddress().replace("\n",""));
        }
        addView(binding_style5.getRoot());
    }

    /**
     * Style 6 reads layoutImage, a different field from the layout image avatar of styles 2 and 3,
     * and shows no text, so none of the text setters touch it.
     */
    public void cardStyle6() {
        selectCard = 6;
        removeAllViews();
        binding_style6 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_6, this, false);
        if (AppConstant.vCardInfo != null) {
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getLayoutImage()) && AppConstant.vCardInfo.getLayoutImage().endsWith("svg")){
                SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getLayoutImage(), binding_style6.ImgAvatar);
            } else {
                if (!TextUtils.isEmpty(AppConstant.vCardInfo.getLayoutImage()) && AppConstant.vCardInfo.getLayoutImage().endsWith("gif")){
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getLayoutImage()).asGif().centerCrop().into(binding_style6.ImgAvatar);
                } else {
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getLayoutImage()).asBitmap().centerCrop().into(binding_style6.ImgAvatar);
                }
            }
        }
        addView(binding_style6.getRoot());
    }

    /**
     * Always decodes as a cropped bitmap, with no suffix check and no error drawable, unlike the
     * cardStyleN loaders; a later refresh picks the loader by suffix again.
     */
    public void loadImg(ImageView imageView,String url){
        GlideUtils.load(mContext, EasyHttp.getBaseUrl() + url).asBitmap().centerCrop().into(imageView);
    }
    /**
     * vCardInfo must be non-null. The URL is stored as the avatar, which only styles 1 and 4
     * show, so only their views are reloaded here.
     */
    public void setAvatar(String url) {
        // The new path is stored in vCardInfo before the views are reloaded, so a later refresh or
        // style switch shows it too.
        AppConstant.vCardInfo.setAvatar(url);
        if (binding_style1!=null){
            loadImg(binding_style1.ImgAvatar,url);
        }
        if (binding_style4!=null){
            loadImg(binding_style4.ImgAvatar,url);
        }
    }
    public void setLayoutImage(boolean isAuth, String url) {
        // isAuth chooses which stored image is replaced: true sets layoutImage, shown by style 6;
        // false sets layoutImageAvatar, shown by styles 2 and 3. Like setAvatar, this needs a
        // non-null vCardInfo.
        if (isAuth){
            AppConstant.vCardInfo.setLayoutImage(url);
            if (binding_style6!=null){
                loadImg(binding_style6.ImgAvatar,url);
            }
        }else {
            AppConstant.vCardInfo.setLayoutImageAvatar(url);
            if (binding_style2!=null){
                // Loaded without centerCrop, matching how cardStyle2 shows this image.
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + url).asBitmap().into(binding_style2.ImgAvatar);
            }
            if (binding_style3!=null){
                loadImg(binding_style3.ImgAvatar,url);
            }
        }
    }
    /**
     * Updates only the views of styles inflated so far and leaves vCardInfo unchanged, so a
     * refresh or style switch brings back the stored name unless the caller also updates
     * vCardInfo. Style 6 has no name field.
     */
    public void setName(String name) {
        if (binding_style1!=null){
            setData(binding_style1.TvName,name);
        }
        if (binding_style2!=null){
            setData(binding_style2.TvName,name);
        }
        if (binding_style3!=null){
            setData(binding_style3.TvName,name);
        }
        if (binding_style4!=null){
            setData(binding_style4.TvName,name);
        }
        if (binding_style5!=null){
            setData(binding_style5.TvName,name);
        }
    }
    /**
     * Same rule as setName: views only, vCardInfo unchanged, style 6 skipped.
     */
    public void setPosition(String position) {
        if (binding_style1!=null){
            setData(binding_style1.TvPosition,position);
        }
        if (binding_style2!=null){
            setData(binding_style2.TvPosition,position);
        }
        if (binding_style3!=null){
            setData(binding_style3.TvPosition,position);
        }
        if (binding_style4!=null){
            setData(binding_style4.TvPosition,position);
        }
        if (binding_style5!=null){
            setData(binding_style5.TvPosition,position);
        }
    }
    /**
     * Styles 2 and 6 have no company field, so only styles 1, 3, 4 and 5 are updated.
     */
    public void setCompany(String company) {
        if (binding_style1!=null){
            setData(binding_style1.TvCompany,company);
        }
        if (binding_style3!=null){
            setData(binding_style3.TvCompany,company);
        }
        if (binding_style4!=null){
            setData(binding_style4.TvCompany,company);
        }
        if (binding_style5!=null){
            setData(binding_style5.TvCompany,company);
        }
    }
    public void setMobile(String mobile) {
        if (binding_style1!=null){
            setData(binding_style1.TvMobile,mobile);
        }
        if (binding_style2!=null){
            setData(binding_style2.TvMobile,mobile);
        }
        if (binding_style3!=null){
            setData(binding_style3.TvMobile,mobile);
        }
        if (binding_style4!=null){
            setData(binding_style4.TvMobile,mobile);
        }
        if (binding_style5!=null){
            setData(binding_style5.TvMobile,mobile);
        }
    }
    /**
     * Only style 1 shows an email.
     */
    public void setEmail(String email) {
        if (binding_style1!=null){
            setData(binding_style1.TvEmail,email);
        }
    }
    /**
     * Unlike the cardStyleN methods, this does not remove line breaks, so a multi-line address
     * keeps its breaks until the next rebuild reads vCardInfo.
     */
    public void setAddress(String address) {
        if (binding_style1!=null){
            setData(binding_style1.TvAddress,address);
        }
        if (binding_style3!=null){
            setData(binding_style3.TvAddress,address);
        }
        if (binding_style4!=null){
            setData(binding_style4.TvAddress,address);
        }
        if (binding_style5!=null){
            setData(binding_style5.TvAddress,address);
        }
    }

    public void refresh(){
        // Rebuilds the current style from vCardInfo, dropping any text set through the setters
        // that vCardInfo does not hold. A selectCard outside 1 to 6 does nothing, as the switch
        // has no default.
        switch (selectCard){
            case 1:
                cardStyle1();
                break;
            case 2:
                cardStyle2();
                break;
            case 3:
                cardStyle3();
                break;
            case 4:
                cardStyle4();
                break;
            case 5:
                cardStyle5();
                break;
            case 6:
                cardStyle6();
                break;
        }
    }
}
