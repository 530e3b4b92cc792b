/*
 * Shows a person's card page: it binds a large layout, fills the header from a user-info request,
 * and fills a series of horizontal avatar and picture strips. onCreate runs the steps in a fixed
 * order: setContentView, then initlayout binds every view field, then initview registers the like
 * click, then getUserInfo starts an asynchronous request, and initrecyc fills the strips from
 * relative image paths held in the list fields. When the request succeeds, setUserInfo writes the
 * name and contact rows and loads the avatar into two image views, choosing SVG, GIF or bitmap
 * loading from the URL text. SVG markup is either taken from the application's data store or
 * downloaded on a background thread by getdownloadsvgstr and getFromUrl. The activity itself is
 * the click listener, and it keeps the like state in havelike and likenum between clicks.
 */
package com.pelrevan.camera.activity.card;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.CardBrowseAvatarAdapter;
import com.pelrevan.camera.adapter.CardLookAdapter;
import com.pelrevan.camera.adapter.CardMyPicAdapter;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.employees.widget.NiceImageView;
import com.pelrevan.camera.entity.UserInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity backing activity_businesscarddetail; it implements View.OnClickListener so that
 * initview can register the activity itself as the listener, and onClick dispatches on view id.
 */
public class BusinessCardDetailActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * View references for the section blocks, counters and strips; each stays null until
     * initlayout assigns it with findViewById, so any method that uses them must run after
     * initlayout.
     */
    TextView tv_business_seenum;
    LinearLayout ll_business_rightlayout;
    LinearLayout ll_answer_rightlayout;
    TextView tv_answer_seenum;
    RecyclerView recyc_answer;
    LinearLayout ll_class_recommend_rightlayout;
    TextView tv_card_class_recommend_seenum;
    RecyclerView recyc_class_recommend_personavatar;
    LinearLayout ll_friend;
    LinearLayout ll_friend_rightlayout;
    TextView tv_friend_seenum;
    RecyclerView recyc_friend;
    LinearLayout ll_company_consult;
    LinearLayout ll_consult_rightlayout;
    TextView tv_consult_num;
    RecyclerView recyc_consult_personavatar;
    TextView tv_card_consult_seenum;
    LinearLayout ll_videoshow;
    LinearLayout ll_videoshow_rightlayout;
    RecyclerView recyc_videoshow_personavatar;
    TextView tv_videoshow_num;
    TextView tv_card_videoshow_seenum;
    LinearLayout ll_product_intro;
    LinearLayout ll_product_intro_rightlayout;
    RecyclerView recyc_product_intro_personavatar;
    TextView tv_product_intro_num;
    TextView tv_card_product_intro_seenum;
    LinearLayout ll_caseshow;
    LinearLayout ll_caseshow_rightlayout;
    RecyclerView recyc_caseshow_personavatar;
    TextView tv_card_caseshow_seenum;
    LinearLayout ll_beautyimg;
    LinearLayout ll_beautyimg_rightlayout;
    TextView tv_beautyimg_seenum;
    LinearLayout ll_qualification;
    LinearLayout ll_qualification_rightlayout;
    LinearLayout ll_honor;
    LinearLayout ll_honor_rightlayout;
    RecyclerView recyc_qualification;
    LinearLayout ll_business;
    LinearLayout ll_company_dynamic;
    TextView tv_company_dynamic_time;
    RecyclerView recyc_thing_recommend_personavatar;
    TextView tv_thing_recommend_num;
    LinearLayout ll_thing_recommend;
    TextView tv_card_thing_recommend_seenum;
    LinearLayout ll_thing_recommend_rightlayout;
    LinearLayout ll_colleagues;
    LinearLayout ll_colleagues_rightlayout;
    RecyclerView recyc_colleagues_personavatar;
    TextView tv_colleagues_num;
    TextView tv_card_colleagues_seenum;
    RecyclerView recyc_beautyimg;
    TextView tv_honor_seenum;
    TextView tv_qualification_seenum;
    LinearLayout ll_class_recommend;
    TextView tv_class_recommend_num;
    RecyclerView recyc_honor;
    LinearLayout ll_answer;
    RecyclerView recyc_business;
    /**
     * Adapter and layout-manager pairs, one per strip; initrecyc creates every pair, and each
     * RecyclerView keeps its own pair for the life of the activity.
     */
    CardLookAdapter businessadapter;
    LinearLayoutManager businessmanager;
    CardLookAdapter answeradapter;
    LinearLayoutManager answermanager;
    CardLookAdapter class_recommendadapter;
    LinearLayoutManager class_recommendmanager;
    CardLookAdapter thing_recommendadapter;
    LinearLayoutManager thing_recommendmanager;
    CardLookAdapter colleaguesadapter;
    LinearLayoutManager colleaguesmanager;

    /**
     * Header views of the card; setUserInfo fills the name, address, email, mobile and the two
     * avatar views, and onClick updates iv_card_like and tv_card_like.
     */
    RoundImageView Img_avatar;
    TextView Tv_name;
    TextView Tv_position;
    TextView Tv_company;
    TextView Tv_address;
    TextView Tv_mobile;
    TextView Tv_email;
    LinearLayout ll_card_tele;
    TextView tv_card_tele;
    LinearLayout ll_card_wechat;
    TextView tv_card_wechat;
    LinearLayout ll_card_img;
    RecyclerView recyc_see_person;
    TextView tv_see_person;
    LinearLayout ll_card_like;
    ImageView iv_card_like;
    TextView tv_card_like;
    TextView tv_enter_addressbook;
    BaseTitle_Layout rl_title;
    TextView tv_share;
    LinearLayout ll_personal_profile;
    RoundImageView riv_personal_avatar;
    LinearLayout ll_card_voice;
    TextView tv_card_voice_second;
    LinearLayout ll_personal_pic;
    LinearLayout ll_mypic_rightlayout;
    RecyclerView recyc_mypic;
    TextView tv_card_pic_seenum;
    LinearLayout ll_personal_video;
    LinearLayout ll_video_rightlayout;
    NiceImageView niv_video;
    TextView tv_card_video_seenum;
    LinearLayout ll_company_intro;
    LinearLayout ll_company_intro_rightlayout;
    RecyclerView recyc_company_personavatar;
    TextView tv_card_company_seenum;

    /**
     * Remaining adapter and manager pairs; cardMyPicAdapter and cardBrowseAvatarAdapter are
     * different adapter types from the CardLookAdapter strips and take the picture and visitor
     * lists.
     */
    CardLookAdapter company_consultadapter;
    LinearLayoutManager company_consultmanager;
    CardLookAdapter videoshowadapter;
    LinearLayoutManager videoshowmanager;
    CardLookAdapter product_introadapter;
    LinearLayoutManager product_intromanager;
    CardLookAdapter caseshowadapter;
    LinearLayoutManager caseshowmanager;
    CardLookAdapter beautyimgadapter;
    LinearLayoutManager beautyimgmanager;
    CardLookAdapter qualificationadapter;
    LinearLayoutManager qualificationmanager;
    CardLookAdapter honoradapter;
    LinearLayoutManager honormanager;
    CardLookAdapter friendadapter;
    LinearLayoutManager friendmanager;
    CardMyPicAdapter cardMyPicAdapter;
    CardBrowseAvatarAdapter cardBrowseAvatarAdapter;
    LinearLayoutManager cardmypicmanager;
    LinearLayoutManager cardbrowsemanager;
    CardLookAdapter company_introadapter;
    LinearLayoutManager company_intromanager;

    /**
     * Order matters: setContentView must come before initlayout so findViewById can resolve ids,
     * and initlayout must come before initview, getUserInfo and initrecyc because they dereference
     * the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businesscarddetail);
        // Makes the status bar immersive with dark content and paints it white so it matches the
        // white page.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        initlayout();
        initview();
        // The request is asynchronous, so the header keeps its layout defaults until the response
        // reaches setUserInfo; initrecyc runs without waiting for it.
        getUserInfo();
        initrecyc();
    }

    /**
     * Only ll_card_like gets a listener, which is why onClick has a single case.
     */
    private void initview() {
        ll_card_like.setOnClickListener(this);
    }

    /**
     * Builds every strip with one pattern: create the adapter, give it a horizontal
     * LinearLayoutManager, add three relative image paths to the matching list field, pass that
     * list to setDatas, and, for all strips except the picture strip, add an overlap decoration.
     * Because the lists are fields and entries are appended with add, a second call would give
     * each strip six items instead of three.
     */
    private void initrecyc() {

        // Visitor avatar strip shown in recyc_see_person, fed by browseavatarlist.
        cardBrowseAvatarAdapter = new CardBrowseAvatarAdapter(this);
        cardbrowsemanager = new LinearLayoutManager(this);
        cardbrowsemanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_see_person.setAdapter(cardBrowseAvatarAdapter);
        recyc_see_person.setLayoutManager(cardbrowsemanager);
        // These paths carry no host; unlike the video cover below, no base URL is prepended here,
        // so the adapter receives the bare relative paths.
        browseavatarlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        browseavatarlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        browseavatarlist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        cardBrowseAvatarAdapter.setDatas(browseavatarlist);
        // Overlapping layout: every child except the one at adapter position 0 gets a left offset
        // of -10 pixels, so it slides under the previous item. For example, with 40-pixel avatars
        // the second item starts at 30 instead of 40 and the third at 60 instead of 80, while the
        // first stays flush with the start.
        recyc_see_person.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position 0 is skipped so the row is not pulled 10 pixels past the RecyclerView's
                // left edge.
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        // Picture strip in recyc_mypic; it has no item decoration, so its pictures sit side by
        // side without overlap.
        cardMyPicAdapter = new CardMyPicAdapter(this);
        cardmypicmanager = new LinearLayoutManager(this);
        cardmypicmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_mypic.setAdapter(cardMyPicAdapter);
        recyc_mypic.setLayoutManager(cardmypicmanager);
        cardmypiclist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        cardmypiclist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        cardmypiclist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        cardMyPicAdapter.setDatas(cardmypiclist);

        // Video cover: the relative path is joined to EasyHttp's base URL before loading into
        // niv_video, with crossfade disabled and default_portrait_icon shown if the load fails.
        GlideUtils.load(this, EasyHttp.getBaseUrl() + "/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg").dontAnimate().error(R.drawable.default_portrait_icon).into(niv_video);

        // Avatar strip for the company-intro section; from here on each block repeats the same
        // pattern with its own adapter, manager, list and RecyclerView.
        company_introadapter = new CardLookAdapter(this);
        company_intromanager = new LinearLayoutManager(this);
        company_intromanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_company_personavatar.setAdapter(company_introadapter);
        recyc_company_personavatar.setLayoutManager(company_intromanager);
        company_introlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        company_introlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        company_introlist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        company_introadapter.setDatas(company_introlist);
        // Same -10 pixel overlap as the visitor strip, so avatars after the first tuck under their
        // neighbour.
        recyc_company_personavatar.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        // Avatar strip for the consult section, bound to recyc_consult_personavatar.
        company_consultadapter = new CardLookAdapter(this);
        company_consultmanager = new LinearLayoutManager(this);
        company_consultmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_consult_personavatar.setAdapter(company_consultadapter);
        recyc_consult_personavatar.setLayoutManager(company_consultmanager);
        company_consultlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        company_consultlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        company_consultlist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        company_consultadapter.setDatas(company_consultlist);
        recyc_consult_personavatar.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        // Avatar strip for the video-show section, bound to recyc_videoshow_personavatar.
        videoshowadapter = new CardLookAdapter(this);
        videoshowmanager = new LinearLayoutManager(this);
        videoshowmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_videoshow_personavatar.setAdapter(videoshowadapter);
        recyc_videoshow_personavatar.setLayoutManager(videoshowmanager);
        videoshowlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        videoshowlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        videoshowlist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        videoshowadapter.setDatas(videoshowlist);
        recyc_videoshow_personavatar.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        // Avatar strip for the product-intro section, bound to recyc_product_intro_personavatar.
        product_introadapter = new CardLookAdapter(this);
        product_intromanager = new LinearLayoutManager(this);
        product_intromanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_product_intro_personavatar.setAdapter(product_introadapter);
        recyc_product_intro_personavatar.setLayoutManager(product_intromanager);
        product_introlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        product_introlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        product_introlist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        product_introadapter.setDatas(product_introlist);
        recyc_product_intro_personavatar.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        // Avatar strip for the case-show section, bound to recyc_caseshow_personavatar.
        caseshowadapter = new CardLookAdapter(this);
        caseshowmanager = new LinearLayoutManager(this);
        caseshowmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_caseshow_personavatar.setAdapter(caseshowadapter);
        recyc_caseshow_personavatar.setLayoutManager(caseshowmanager);
        caseshowlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        caseshowlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        caseshowlist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        caseshowadapter.setDatas(caseshowlist);
        recyc_caseshow_personavatar.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        // The beautyimg strip uses CardLookAdapter and the same overlap decoration as the avatar
        // strips, unlike the picture strip, which uses CardMyPicAdapter with no decoration.
        beautyimgadapter = new CardLookAdapter(this);
        beautyimgmanager = new LinearLayoutManager(this);
        beautyimgmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_beautyimg.setAdapter(beautyimgadapter);
        recyc_beautyimg.setLayoutManager(beautyimgmanager);
        beautyimglist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        beautyimglist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        beautyimglist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        beautyimgadapter.setDatas(beautyimglist);
        recyc_beautyimg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        // Qualification strip in recyc_qualification; the honor strip that follows mirrors it with
        // its own list.
        qualificationadapter = new CardLookAdapter(this);
        qualificationmanager = new LinearLayoutManager(this);
        qualificationmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_qualification.setAdapter(qualificationadapter);
        recyc_qualification.setLayoutManager(qualificationmanager);
        qualificationlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        qualificationlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        qualificationlist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        qualificationadapter.setDatas(qualificationlist);
        recyc_qualification.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        honoradapter = new CardLookAdapter(this);
        honormanager = new LinearLayoutManager(this);
        honormanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_honor.setAdapter(honoradapter);
        recyc_honor.setLayoutManager(honormanager);
        honorlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        honorlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        honorlist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        honoradapter.setDatas(honorlist);
        recyc_honor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        // Friend strip in recyc_friend, followed by the business, answer, class-recommend,
        // thing-recommend and colleagues strips, all built the same way.
        friendadapter = new CardLookAdapter(this);
        friendmanager = new LinearLayoutManager(this);
        friendmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_friend.setAdapter(friendadapter);
        recyc_friend.setLayoutManager(friendmanager);
        friendlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        friendlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        friendlist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        friendadapter.setDatas(friendlist);
        recyc_friend.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        businessadapter = new CardLookAdapter(this);
        businessmanager = new LinearLayoutManager(this);
        businessmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_business.setAdapter(businessadapter);
        recyc_business.setLayoutManager(businessmanager);
        businesslist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        businesslist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        businesslist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        businessadapter.setDatas(businesslist);
        recyc_business.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        answeradapter = new CardLookAdapter(this);
        answermanager = new LinearLayoutManager(this);
        answermanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_answer.setAdapter(answeradapter);
        recyc_answer.setLayoutManager(answermanager);
        answerlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        answerlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        answerlist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        answeradapter.setDatas(answerlist);
        recyc_answer.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        class_recommendadapter = new CardLookAdapter(this);
        class_recommendmanager = new LinearLayoutManager(this);
        class_recommendmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_class_recommend_personavatar.setAdapter(class_recommendadapter);
        recyc_class_recommend_personavatar.setLayoutManager(class_recommendmanager);
        class_recommendlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        class_recommendlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        class_recommendlist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        class_recommendadapter.setDatas(class_recommendlist);
        recyc_class_recommend_personavatar.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        thing_recommendadapter = new CardLookAdapter(this);
        thing_recommendmanager = new LinearLayoutManager(this);
        thing_recommendmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_thing_recommend_personavatar.setAdapter(thing_recommendadapter);
        recyc_thing_recommend_personavatar.setLayoutManager(thing_recommendmanager);
        thing_recommendlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        thing_recommendlist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        thing_recommendlist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        thing_recommendadapter.setDatas(thing_recommendlist);
        recyc_thing_recommend_personavatar.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });

        // Last strip built; colleagueslist is the final list field, so every declared list has now
        // been filled and handed to an adapter.
        colleaguesadapter = new CardLookAdapter(this);
        colleaguesmanager = new LinearLayoutManager(this);
        colleaguesmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_colleagues_personavatar.setAdapter(colleaguesadapter);
        recyc_colleagues_personavatar.setLayoutManager(colleaguesmanager);
        colleagueslist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        colleagueslist.add("/uploads/common/ware_image/2021_2/24/1614154359652_870562.jpg");
        colleagueslist.add("/uploads/common/course_image/2020_3/11/1583914747840_870562_common_pic349592.jpg");
        colleaguesadapter.setDatas(colleagueslist);
        recyc_colleagues_personavatar.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -10;
                }
            }
        });
    }

    /**
     * Sends a GET to the user-info path relative to EasyHttp's configured base URL and parses the
     * body as UserInfoEntity. On success the entity goes straight to setUserInfo; on failure the
     * error is only logged and the header keeps whatever the layout shows.
     */
    private void getUserInfo() {
        EasyHttp.get("/api/user/getUserInfo").execute(new SimpleCallBack<UserInfoEntity>() {
            @Override
            public void onError(ApiException e) {
                // Logs the failure through both EasyHttp's logger and android.util.Log under the
                // "Dev" tag; no retry or user-facing message follows.
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                Log.i("Dev", "我的首页少的地方: " + e.getMessage());
            }

            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                setUserInfo(userInfoEntity);
            }
        });
    }

    /**
     * Writes the response into the header. It does nothing when the entity or its data is null, so
     * a response without data leaves every header view unchanged.
     */
    private void setUserInfo(UserInfoEntity userInfoEntity) {
        if (userInfoEntity != null && userInfoEntity.getData() != null) {
            String name;
            // Display name rule: a non-empty real name wins, otherwise the nickname is used. For
            // example, an empty real name with nickname "Ann" gives "Ann".
            if (!TextUtils.isEmpty(userInfoEntity.getData().getRealName())) {
                name = userInfoEntity.getData().getRealName();
            } else {
                name = userInfoEntity.getData().getNickname();
            }
            // Title is the chosen name followed by a fixed suffix, and the same name goes into
            // Tv_name.
            rl_title.setTitle(name + "的名片");
            Tv_name.setText(name);
            // Each contact row shows the response value when it is non-empty and a fixed fallback
            // text otherwise, so an empty or null field never leaves the row blank.
            Tv_address.setText(TextUtils.isEmpty(userInfoEntity.getData().getMobilePhoneAddress()) ? "示例省示例市示例路1号示例大厦1F" : userInfoEntity.getData().getMobilePhoneAddress());
            Tv_email.setText(TextUtils.isEmpty(userInfoEntity.getData().getEmail()) ? "contact@mail.example" : userInfoEntity.getData().getEmail());
            Tv_mobile.setText(TextUtils.isEmpty(userInfoEntity.getData().getMobilePhone()) ? "130 0000 0000" : userInfoEntity.getData().getMobilePhone());

            // The phone row and the wechat row both read getMobilePhone with the same fallback, so
            // they always show the same text.
            tv_card_tele.setText(TextUtils.isEmpty(userInfoEntity.getData().getMobilePhone()) ? "130 0000 0000" : userInfoEntity.getData().getMobilePhone());
            tv_card_wechat.setText(TextUtils.isEmpty(userInfoEntity.getData().getMobilePhone()) ? "130 0000 0000" : userInfoEntity.getData().getMobilePhone());

            // Avatar URL is the domain stored in preferences under SP_ALLDOMAIN, or "" when it is
            // absent, followed by the head-portrait path from the response.
            String url = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + userInfoEntity.getData().getHeadPortrait();

            // Format is chosen by substring, with SVG checked first: ".../head.svg" takes the SVG
            // branch, ".../head.gif" takes the GIF branch, and ".../head.png" falls through to
            // bitmap loading. A URL that contains both "svg" and "gif" is treated as SVG.
            if (url != null && !url.equals("") && url.contains("svg")) {
                // A non-null entry in the application store under this URL is cast to a String of
                // SVG markup and parsed once by Sharp, and the same parsed result is drawn into
                // both avatar views.
                if (MyApplication.getInstance().getDate(false, url) != null) {
                    Sharp sharp_img_avator = Sharp.loadString((String) MyApplication.getInstance().getDate(false, url));
                    sharp_img_avator.into(Img_avatar);
                    sharp_img_avator.into(riv_personal_avatar);
                } else {
                    // Without stored markup, each view gets its own call, so the same URL is
                    // downloaded twice on two separate threads, and each download stores its
                    // result under the URL.
                    getdownloadsvgstr(url, Img_avatar);
                    getdownloadsvgstr(url, riv_personal_avatar);
                }
            } else if (url != null && !url.equals("") && url.contains("gif")) {
                // GIF avatars are loaded as animated images into both views through GlideUtils.
                GlideUtils.load(this, url).asGif().into(Img_avatar);
                GlideUtils.load(this, url).asGif().into(riv_personal_avatar);

            } else {
                // Any other URL, including one with an empty domain prefix, is loaded as a bitmap
                // into both views.
                GlideUtils.load(this, url).asBitmap().into(Img_avatar);
                GlideUtils.load(this, url).asBitmap().into(riv_personal_avatar);
            }

            // Position and company are set to fixed text and ignore the response.
            Tv_position.setText("董事长");
            Tv_company.setText("示例科技有限公司");
        }
    }

    /**
     * Fetches SVG markup on a new thread, stores it in the application store under the URL, parses
     * it with Sharp and draws it into the given view. One thread starts per call.
     */
    private void getdownloadsvgstr(String svgpath, ImageView mImageView) {
        Runnable networkTask = new Runnable() {
            @Override
            public void run() {

                try {
                    // getFromUrl blocks until the whole body is read, which is why this runs
                    // inside the Runnable and not on the calling thread.
                    String html = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, html);
                    Sharp sharp = Sharp.loadString(html);
                    sharp.into(mImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(networkTask).start();
    }

    /**
     * Blocking GET that returns the response body as text; it must not run on the main thread.
     * Exceptions from URL parsing or the connection propagate to the caller.
     */
    public String getFromUrl(String urlpath)
            throws Exception {
        URL url = new URL(urlpath);

        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        try {
            InputStream in = conn.getInputStream();
            // InputStreamReader without a charset decodes with the platform default charset.
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(in));
            StringBuilder builder = new StringBuilder();

            String line;
            // readLine strips each line terminator and a "\n" is appended after every line, so
            // "a\r\nb" comes back as "a\nb\n", with a trailing newline even when the body had
            // none.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
            reader.close();
            return builder.toString();
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Binds every view field by id from the layout set in onCreate. findViewById returns null for
     * an id that is not in that layout, so a renamed id surfaces later as a NullPointerException
     * in initview, initrecyc or setUserInfo.
     */
    private void initlayout() {
        rl_title = findViewById(R.id.rl_title);
        Img_avatar = findViewById(R.id.Img_avatar);
        Tv_name = findViewById(R.id.Tv_name);
        Tv_position = findViewById(R.id.Tv_position);
        Tv_company = findViewById(R.id.Tv_company);
        Tv_mobile = findViewById(R.id.Tv_mobile);
        Tv_email = findViewById(R.id.Tv_email);
        Tv_address = findViewById(R.id.Tv_address);
        ll_card_tele = findViewById(R.id.ll_card_tele);
        tv_card_tele = findViewById(R.id.tv_card_tele);
        ll_card_wechat = findViewById(R.id.ll_card_wechat);
        tv_card_wechat = findViewById(R.id.tv_card_wechat);
        ll_card_img = findViewById(R.id.ll_card_img);
        recyc_see_person = findViewById(R.id.recyc_see_person);
        tv_see_person = findViewById(R.id.tv_see_person);
        ll_card_like = findViewById(R.id.ll_card_like);
        iv_card_like = findViewById(R.id.iv_card_like);
        tv_card_like = findViewById(R.id.tv_card_like);
        tv_enter_addressbook = findViewById(R.id.tv_enter_addressbook);
        tv_share = findViewById(R.id.tv_share);
        ll_personal_profile = findViewById(R.id.ll_personal_profile);
        riv_personal_avatar = findViewById(R.id.riv_personal_avatar);
        ll_card_voice = findViewById(R.id.ll_card_voice);
        tv_card_voice_second = findViewById(R.id.tv_card_voice_second);
        ll_personal_pic = findViewById(R.id.ll_personal_pic);
        ll_mypic_rightlayout = findViewById(R.id.ll_mypic_rightlayout);
        recyc_mypic = findViewById(R.id.recyc_mypic);
        tv_card_pic_seenum = findViewById(R.id.tv_card_pic_seenum);
        ll_personal_video = findViewById(R.id.ll_personal_video);
        ll_video_rightlayout = findViewById(R.id.ll_video_rightlayout);
        niv_video = findViewById(R.id.niv_video);
        tv_card_video_seenum = findViewById(R.id.tv_card_video_seenum);
        ll_company_intro = findViewById(R.id.ll_company_intro);
        ll_company_intro_rightlayout = findViewById(R.id.ll_company_intro_rightlayout);
        recyc_company_personavatar = findViewById(R.id.recyc_company_personavatar);
        tv_card_company_seenum = findViewById(R.id.tv_card_company_seenum);
        ll_company_consult = findViewById(R.id.ll_company_consult);
        tv_consult_num = findViewById(R.id.tv_consult_num);
        ll_consult_rightlayout = findViewById(R.id.ll_consult_rightlayout);
        recyc_consult_personavatar = findViewById(R.id.recyc_consult_personavatar);
        tv_card_consult_seenum = findViewById(R.id.tv_card_consult_seenum);
        ll_videoshow = findViewById(R.id.ll_videoshow);
        tv_videoshow_num = findViewById(R.id.tv_videoshow_num);
        ll_videoshow_rightlayout = findViewById(R.id.ll_videoshow_rightlayout);
        recyc_videoshow_personavatar = findViewById(R.id.recyc_videoshow_personavatar);
        tv_card_videoshow_seenum = findViewById(R.id.tv_card_videoshow_seenum);
        ll_product_intro = findViewById(R.id.ll_product_intro);
        tv_product_intro_num = findViewById(R.id.tv_product_intro_num);
        ll_product_intro_rightlayout = findViewById(R.id.ll_product_intro_rightlayout);
        recyc_product_intro_personavatar = findViewById(R.id.recyc_product_intro_personavatar);
        tv_card_product_intro_seenum = findViewById(R.id.tv_card_product_intro_seenum);
        ll_caseshow = findViewById(R.id.ll_caseshow);
        ll_caseshow_rightlayout = findViewById(R.id.ll_caseshow_rightlayout);
        recyc_caseshow_personavatar = findViewById(R.id.recyc_caseshow_personavatar);
        tv_card_caseshow_seenum = findViewById(R.id.tv_card_caseshow_seenum);
        ll_beautyimg = findViewById(R.id.ll_beautyimg);
        ll_beautyimg_rightlayout = findViewById(R.id.ll_beautyimg_rightlayout);
        recyc_beautyimg = findViewById(R.id.recyc_beautyimg);
        tv_beautyimg_seenum = findViewById(R.id.tv_beautyimg_seenum);
        ll_qualification = findViewById(R.id.ll_qualification);
        ll_qualification_rightlayout = findViewById(R.id.ll_qualification_rightlayout);
        recyc_qualification = findViewById(R.id.recyc_qualification);
        tv_qualification_seenum = findViewById(R.id.tv_qualification_seenum);
        ll_honor = findViewById(R.id.ll_honor);
        ll_honor_rightlayout = findViewById(R.id.ll_honor_rightlayout);
        recyc_honor = findViewById(R.id.recyc_honor);
        tv_honor_seenum = findViewById(R.id.tv_honor_seenum);
        ll_friend = findViewById(R.id.ll_friend);
        ll_friend_rightlayout = findViewById(R.id.ll_friend_rightlayout);
        recyc_friend = findViewById(R.id.recyc_friend);
        tv_friend_seenum = findViewById(R.id.tv_friend_seenum);
        ll_business = findViewById(R.id.ll_business);
        ll_business_rightlayout = findViewById(R.id.ll_business_rightlayout);
        recyc_business = findViewById(R.id.recyc_business);
        tv_business_seenum = findViewById(R.id.tv_business_seenum);
        ll_answer = findViewById(R.id.ll_answer);
        ll_answer_rightlayout = findViewById(R.id.ll_answer_rightlayout);
        recyc_answer = findViewById(R.id.recyc_answer);
        tv_answer_seenum = findViewById(R.id.tv_answer_seenum);
        ll_class_recommend = findViewById(R.id.ll_class_recommend);
        tv_class_recommend_num = findViewById(R.id.tv_class_recommend_num);
        ll_class_recommend_rightlayout = findViewById(R.id.ll_class_recommend_rightlayout);
        recyc_class_recommend_personavatar = findViewById(R.id.recyc_class_recommend_personavatar);
        tv_card_class_recommend_seenum = findViewById(R.id.tv_card_class_recommend_seenum);
        ll_thing_recommend = findViewById(R.id.ll_thing_recommend);
        tv_thing_recommend_num = findViewById(R.id.tv_thing_recommend_num);
        ll_thing_recommend_rightlayout = findViewById(R.id.ll_thing_recommend_rightlayout);
        recyc_thing_recommend_personavatar = findViewById(R.id.recyc_thing_recommend_personavatar);
        tv_card_thing_recommend_seenum = findViewById(R.id.tv_card_thing_recommend_seenum);
        ll_company_dynamic = findViewById(R.id.ll_company_dynamic);
        tv_company_dynamic_time = findViewById(R.id.tv_company_dynamic_time);
        ll_colleagues = findViewById(R.id.ll_colleagues);
        tv_colleagues_num = findViewById(R.id.tv_colleagues_num);
        ll_colleagues_rightlayout = findViewById(R.id.ll_colleagues_rightlayout);
        recyc_colleagues_personavatar = findViewById(R.id.recyc_colleagues_personavatar);
        tv_card_colleagues_seenum = findViewById(R.id.tv_card_colleagues_seenum);
    }

    /**
     * Like state: havelike starts false and likenum starts at 30, so the first click on the like
     * row shows 31 with the "on" icon.
     */
    boolean havelike;
    int likenum = 30;

    /**
     * Toggles the like: when liked, it subtracts one and shows the plain icon; otherwise it adds
     * one and shows the "on" icon. For example, the first click goes 30 to 31, the second goes
     * back to 30, and the label is a fixed prefix plus the count.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_card_like:
                if (havelike) {
                    likenum = likenum - 1;
                    iv_card_like.setImageResource(R.drawable.ic_card_like);
                    tv_card_like.setText("靠谱" + likenum);
                } else {
                    likenum = likenum + 1;
                    iv_card_like.setImageResource(R.drawable.ic_card_like_on);
                    tv_card_like.setText("靠谱" + likenum);
                }
                // The flag is flipped after the count is updated, so the next click takes the
                // opposite branch; flipping it first would invert the icon and count logic.
                havelike = !havelike;
                break;
        }
    }

    /**
     * Relative image paths for each strip; they are created when the field is declared, so they
     * exist before initrecyc appends to them and hands each list to its adapter through setDatas.
     */
    List<String> browseavatarlist = new ArrayList<>();
    List<String> cardmypiclist = new ArrayList<>();
    List<String> company_introlist = new ArrayList<>();
    List<String> company_consultlist = new ArrayList<>();
    List<String> videoshowlist = new ArrayList<>();
    List<String> product_introlist = new ArrayList<>();
    List<String> caseshowlist = new ArrayList<>();
    List<String> beautyimglist = new ArrayList<>();
    List<String> qualificationlist = new ArrayList<>();
    List<String> honorlist = new ArrayList<>();
    List<String> friendlist = new ArrayList<>();
    List<String> businesslist = new ArrayList<>();
    List<String> answerlist = new ArrayList<>();
    List<String> class_recommendlist = new ArrayList<>();
    List<String> thing_recommendlist = new ArrayList<>();
    List<String> colleagueslist = new ArrayList<>();

}
