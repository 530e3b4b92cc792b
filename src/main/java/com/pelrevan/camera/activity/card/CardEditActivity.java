/*
 * Shows the user's card summary and lets them open editors for the card's tags, description, voice
 * clip, photos, video, layout, display settings and colleagues. onCreate binds the views, builds
 * the voice popup and attaches the adapters, and onResume fetches the card info and the colleague
 * list again each time, so edits made in the child screens show up on return. The card fetch keeps
 * its response in mcardInfoEntity and in AppConstant.vCardInfo, and most click handlers read from
 * it; those handlers do nothing until the first fetch succeeds. One MediaPlayer is reset and
 * prepared again on every fetch, isplayaudio tracks play or pause for the audio row, and onDestroy
 * releases the player.
 */
package com.pelrevan.camera.activity.card;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.adapter.CardEditTagAdapter;
import com.pelrevan.camera.activity.card.adapter.MyColleaguesAdapter;
import com.pelrevan.camera.activity.card.bean.TagBean;
import com.pelrevan.camera.activity.card.view.CardStyle;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.adapter.CardShowImageAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.GlideImageEngine;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ColleaguesListEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupCardEditVoice;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.widget.CradProgress;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CardEditActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Request code for the single-video pick started by chooseAlbums and matched in
     * onActivityResult.
     */
    private final int REQUEST_CODE_CHOOSE = 20;
    /**
     * Request code for the image pick started by chooseImage; onActivityResult uses it to tell the
     * two results apart.
     */
    private final int REQUEST_CODE_CHOOSE_IMG = 21;

    private ImageView tv_left_back;
    private LinearLayout LL_editCard;
    private CradProgress mCrad_progress;
    private TextView mTv_crad_progress;
    private CardStyle mCradStyle;
    private TextView tv_tag_titletext;
    private LinearLayout ll_edit_tag;
    private TextView tv_tag_text;
    private TextView tv_tag_add;
    private DragFlowLayout mDragFlowLayout;
    private LinearLayout ll_add_description;
    private TextView text_add_description;
    private LinearLayout ll_add_video;
    private LinearLayout ll_add_pic;
    private RecyclerView mImg_recyclerView;
    private LinearLayout btn_add_pic;
    private FrameLayout fl_video;
    private ImageView iv_video;
    private LinearLayout ll_video;
    private TextView tv_description;

    private LinearLayout ll_add_audio;
    private TextView tv_add_audio;
    private RoundImageView riv_radio_avatar;
    private TextView tv_audio_text;
    private ImageView iv_audio;
    private TextView tv_second;
    private LinearLayout ll_audio;
    private RelativeLayout rl_audio_layout;
    private LinearLayout LL_display_setting;
    private TextView tv_colleagues_num;
    private RecyclerView recyc_colleagues;
    private LinearLayout LL_colleagues_edit;

    /**
     * Filled in getdata with full photo URLs: the HTTP base URL followed by each photo's source
     * path.
     */
    private CardShowImageAdapter cardShowImageAdapter;
    LinearLayoutManager linearLayoutManager;
    MyColleaguesAdapter myColleaguesAdapter;
    /**
     * Stays null until the first successful card fetch and is replaced on every later fetch;
     * onClick checks it before reading card data.
     */
    VCardInfoEntity mcardInfoEntity;
    /**
     * True while the voice clip is taken to be playing. onClick flips it, and the completion and
     * error listeners and each new fetch set it back to false.
     */
    boolean isplayaudio;
    /**
     * Created with the activity and reused across fetches through reset(); onDestroy sets it to
     * null, so the null checks in the fetch callback skip it after destruction.
     */
    MediaPlayer mmediaPlayer = new MediaPlayer();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initView must run before popupinit and initData because both use the views it finds;
        // card data is not loaded here, since onResume follows and fetches it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_edit);
        initView();
        popupinit();
        initData();
    }

    private void initData() {
        // Each item the tag layout holds is a TagBean, added in getdata.
        CardEditTagAdapter mCardEditTagAdapter = new CardEditTagAdapter();
        mDragFlowLayout.setDragAdapter(mCardEditTagAdapter);

        // Photos show three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mImg_recyclerView.setLayoutManager(gridLayoutManager);
        cardShowImageAdapter = new CardShowImageAdapter();
        mImg_recyclerView.setAdapter(cardShowImageAdapter);

        linearLayoutManager = new LinearLayoutManager(this);
        // Colleagues show in one horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myColleaguesAdapter = new MyColleaguesAdapter(this);
        recyc_colleagues.setLayoutManager(linearLayoutManager);
        recyc_colleagues.setAdapter(myColleaguesAdapter);

        cardShowImageAdapter.setmOnShowpicClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(Object object, int position) {

            }
        });

        myColleaguesAdapter.setMyonitemclicklistener(new MyColleaguesAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position) {

            }
        });
    }


    private void initView() {
        // Every id looked up here must exist in activity_card_edit; findViewById would return null
        // for a missing one and the setOnClickListener calls below would throw. All the clickable
        // views share the single onClick dispatcher.
        tv_left_back = findViewById(R.id.tv_left_back);
        mCrad_progress = findViewById(R.id.crad_progress);
        mTv_crad_progress = findViewById(R.id.tv_crad_progress);
        LL_editCard = findViewById(R.id.LL_editCard);
        mCradStyle = findViewById(R.id.crad_style);
        ll_add_audio = findViewById(R.id.ll_add_audio);
        tv_add_audio = findViewById(R.id.tv_add_audio);
        tv_audio_text = findViewById(R.id.tv_audio_text);
        ll_audio = findViewById(R.id.ll_audio);
        riv_radio_avatar = findViewById(R.id.riv_radio_avatar);
        rl_audio_layout = findViewById(R.id.rl_audio_layout);
        iv_audio = findViewById(R.id.iv_audio);
        tv_second = findViewById(R.id.tv_second);
        ll_add_description = findViewById(R.id.ll_add_description);
        text_add_description = findViewById(R.id.text_add_description);
        tv_description = findViewById(R.id.tv_description);
        tv_tag_titletext = findViewById(R.id.tv_tag_titletext);
        ll_edit_tag = findViewById(R.id.ll_edit_tag);
        tv_tag_add = findViewById(R.id.tv_tag_add);
        tv_tag_text = findViewById(R.id.tv_tag_text);
        mDragFlowLayout = findViewById(R.id.flowlayout);
        ll_add_pic = findViewById(R.id.ll_add_pic);
        btn_add_pic = findViewById(R.id.btn_add_pic);
        mImg_recyclerView = findViewById(R.id.img_recyclerView);
        ll_add_video = findViewById(R.id.ll_add_video);
        ll_video = findViewById(R.id.ll_video);
        fl_video = findViewById(R.id.fl_video);
        iv_video = findViewById(R.id.iv_video);
        LL_colleagues_edit = findViewById(R.id.LL_colleagues_edit);
        tv_colleagues_num = findViewById(R.id.tv_colleagues_num);
        recyc_colleagues = findViewById(R.id.recyc_colleagues);
        LL_display_setting = findViewById(R.id.LL_display_setting);
        tv_left_back.setOnClickListener(this);
        ll_edit_tag.setOnClickListener(this);
        ll_add_description.setOnClickListener(this);
        ll_add_audio.setOnClickListener(this);
        LL_display_setting.setOnClickListener(this);
        LL_editCard.setOnClickListener(this);
        ll_add_video.setOnClickListener(this);
        fl_video.setOnClickListener(this);
        ll_video.setOnClickListener(this);
        ll_add_pic.setOnClickListener(this);
        btn_add_pic.setOnClickListener(this);
        rl_audio_layout.setOnClickListener(this);
        LL_colleagues_edit.setOnClickListener(this);
    }

    private void getdata() {
        // The getAttach parameter is sent with the request, and onSuccess reads both the card info
        // and the attachment lists from the result. The ExSimpleCallBack is given this activity as
        // its context.
        EasyHttp.get("/api/vcard/getVCardInfo")
                .params("getAttach", "true").execute(new ExSimpleCallBack<VCardInfoEntity>(CardEditActivity.this) {

            @Override
            public void onError(ApiException e) {
                // The base callback handles the error first; here it is only logged, and the
                // screen keeps whatever it showed before.
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(VCardInfoEntity cardInfoEntity) {
                Log.i("李", "我的json: " + cardInfoEntity);
                // Stored before any view is updated, so onClick sees the new data even if a later
                // step in this method throws.
                mcardInfoEntity = cardInfoEntity;
                // The percent sign is joined to the value before formatting, so the format string
                // needs no escaped %%; a beat rate of 85 becomes 85% inside the text.
                mTv_crad_progress.setText(String.format("(击败全国%s的用户)", mcardInfoEntity.getData().getVCardInfo().getBeatRate() + "%"));
                // The finish rate drives the progress widget.
                mCrad_progress.setProgress(mcardInfoEntity.getData().getVCardInfo().getFinishRate());

                // Published in a static field so code outside this screen can read the same card
                // info.
                AppConstant.vCardInfo = mcardInfoEntity.getData().getVCardInfo();

                // Maps layout codes "0" to "5" to style methods; note that "4" calls cardStyle6
                // and "5" calls cardStyle5. A code outside this range leaves the current style as
                // it is.
                switch (mcardInfoEntity.getData().getVCardInfo().getLayout()) {
                    case "0":
                        mCradStyle.cardStyle1();
                        break;
                    case "1":
                        mCradStyle.cardStyle2();
                        break;
                    case "2":
                        mCradStyle.cardStyle3();
                        break;
                    case "3":
                        mCradStyle.cardStyle4();
                        break;
                    case "4":
                        mCradStyle.cardStyle6();
                        break;
                    case "5":
                        mCradStyle.cardStyle5();
                        break;
                }

                // The avatar URL is the HTTP base URL followed by the relative avatar path; the
                // default portrait is shown if loading fails.
                GlideUtils.load(CardEditActivity.this, EasyHttp.getBaseUrl() + mcardInfoEntity.getData().getVCardInfo().getAvatar()).dontAnimate().error(R.drawable.default_portrait_icon).into(riv_radio_avatar);
                // A voice list with at least one entry switches the audio section to its filled
                // state; null or empty switches it to the empty state below.
                if (mcardInfoEntity.getData().getAttachment().getVoice() != null && mcardInfoEntity.getData().getAttachment().getVoice().size() > 0) {
                    tv_add_audio.setText("编辑");
                    tv_add_audio.setTextColor(getResources().getColor(R.color.card_edit));
                    tv_audio_text.setVisibility(View.GONE);
                    ll_audio.setVisibility(View.VISIBLE);
                    try {
                        if (mmediaPlayer != null) {
                            // reset() returns the player to the idle state, which setDataSource
                            // needs when a previous fetch has already prepared it. The flag and
                            // the static play icon are reset with it.
                            mmediaPlayer.reset();
                            isplayaudio = false;
                            Glide.with(CardEditActivity.this).load(R.drawable.ic_card_audio_play_blue).asBitmap().into(iv_audio);
                            // Only the first voice entry is played. Its URL is the domain saved in
                            // preferences under SP_ALLDOMAIN followed by the source path, not the
                            // HTTP base URL used for the avatar and photos.
                            mmediaPlayer.setDataSource(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")
                                    + mcardInfoEntity.getData().getAttachment().getVoice().get(0).getSourcePath());
                            // prepareAsync prepares off the UI thread, and the duration is only
                            // valid once it finishes, so it is set in the prepared callback. If
                            // preparation fails, tv_second keeps its old text.
                            mmediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    rl_audio_layout.setEnabled(true);
                                    tv_second.setText(mp.getDuration() / 1000 + "''");
                                }
                            });
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // go on to call the completion listener; this listener resets the flag
                            // and the icon on its own.
                            mmediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    isplayaudio = false;
                                    Glide.with(CardEditActivity.this).load(R.drawable.ic_card_audio_play_blue).asBitmap().into(iv_audio);
                                    return true;
                                }
                            });
                            // Playback can start only once preparation has finished.
                            rl_audio_layout.setEnabled(false);
                            mmediaPlayer.prepareAsync();
                        }
                    } catch (IOException e) {
                        // An IOException from setDataSource skips the listener setup and
                        // prepareAsync, so the clip is not prepared on this fetch.
                        e.printStackTrace();
                    }

                    if (mmediaPlayer != null) {
                        // On completion the flag is cleared so the next tap on the audio row takes
                        // the start branch in onClick; a start() after completion plays the clip
                        // again from the beginning.
                        mmediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                isplayaudio = false;
                                mmediaPlayer.pause();
                                Glide.with(CardEditActivity.this).load(R.drawable.ic_card_audio_play_blue).asBitmap().into(iv_audio);
                            }
                        });
                    }
                } else {
                    // Empty audio state: the add text, the hint line shown and the player row
                    // hidden.
                    tv_add_audio.setText("添加");
                    tv_add_audio.setTextColor(getResources().getColor(R.color.card_add));
                    tv_audio_text.setVisibility(View.VISIBLE);
                    ll_audio.setVisibility(View.GONE);
                }

                // A non-empty introduction is shown in the darker colour; a null or empty one
                // shows placeholder text in the lighter colour.
                if (!TextUtils.isEmpty(mcardInfoEntity.getData().getVCardInfo().getIntroduce())) {
                    text_add_description.setText("编辑");
                    text_add_description.setTextColor(getResources().getColor(R.color.card_edit));
                    tv_description.setTextColor(getResources().getColor(R.color.textColor666));
                    tv_description.setText(mcardInfoEntity.getData().getVCardInfo().getIntroduce());
                } else {
                    text_add_description.setText("添加");
                    text_add_description.setTextColor(getResources().getColor(R.color.card_add));
                    tv_description.setTextColor(getResources().getColor(R.color.textColor999));
                    tv_description.setText("有助于加深他人对您的了解");
                }
                if (mcardInfoEntity.getData().getVCardInfo().getLabelList() != null && mcardInfoEntity.getData().getVCardInfo().getLabelList().size() > 0) {
                    tv_tag_add.setText("编辑");
                    tv_tag_add.setTextColor(getResources().getColor(R.color.card_edit));
                    tv_tag_titletext.setVisibility(View.VISIBLE);
                    tv_tag_text.setVisibility(View.GONE);
                    // Clearing first keeps tags from piling up, since this runs on every onResume.
                    mDragFlowLayout.getDragItemManager().clearItems();
                    for (int i = 0; i < mcardInfoEntity.getData().getVCardInfo().getLabelList().size(); i++) {
                        // Tags are added in list order, one TagBean per label.
                        mDragFlowLayout.getDragItemManager().addItem(new TagBean(mcardInfoEntity.getData().getVCardInfo().getLabelList().get(i)));
                    }
                } else {
                    tv_tag_add.setText("添加");
                    tv_tag_add.setTextColor(getResources().getColor(R.color.card_add));
                    tv_tag_titletext.setVisibility(View.GONE);
                    tv_tag_text.setVisibility(View.VISIBLE);
                    // Cleared here as well, so tags removed elsewhere also disappear from this
                    // screen.
                    mDragFlowLayout.getDragItemManager().clearItems();
                }

                // With photos, the image grid and its tap area are shown and the separate add
                // button is hidden; without photos, it is the other way round.
                if (mcardInfoEntity.getData().getAttachment().getPhoto() != null && mcardInfoEntity.getData().getAttachment().getPhoto().size() > 0) {
                    ll_add_pic.setVisibility(View.VISIBLE);
                    btn_add_pic.setVisibility(View.GONE);
                    mImg_recyclerView.setVisibility(View.VISIBLE);
                    // 创建一个list集合，然后从原集合中无脑遍历放入就行
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mcardInfoEntity.getData().getAttachment().getPhoto().size(); i++) {
                        // Each entry becomes a full URL: the HTTP base URL followed by that
                        // photo's source path.
                        list.add(EasyHttp.getBaseUrl() + mcardInfoEntity.getData().getAttachment().getPhoto().get(i).getSourcePath());
                    }
                    cardShowImageAdapter.setList(list);
                    // The adapter receives a new list on each fetch and is told to redraw all of
                    // it.
                    cardShowImageAdapter.notifyDataSetChanged();
                } else {
                    ll_add_pic.setVisibility(View.GONE);
                    btn_add_pic.setVisibility(View.VISIBLE);
                    mImg_recyclerView.setVisibility(View.GONE);
                }
                // With a video, ll_add_video and the cover frame are shown and ll_video is hidden;
                // without one, only ll_video is shown. onClick sends all three to the same editor.
                if (mcardInfoEntity.getData().getAttachment().getVideo() != null && mcardInfoEntity.getData().getAttachment().getVideo().size() > 0) {
                    ll_add_video.setVisibility(View.VISIBLE);
                    ll_video.setVisibility(View.GONE);
                    fl_video.setVisibility(View.VISIBLE);
                    // The cover of the first video is loaded from the preference domain followed
                    // by the cover path.
                    Glide.with(CardEditActivity.this).load(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")
                            + mcardInfoEntity.getData().getAttachment().getVideo().get(0).getCover()).into(iv_video);
                } else {
                    ll_add_video.setVisibility(View.GONE);
                    ll_video.setVisibility(View.VISIBLE);
                    fl_video.setVisibility(View.GONE);
                }
            }

        });

    }

    private void getcolleagues() {
        // Uses the plain SimpleCallBack, so a failed request changes nothing on screen and shows
        // nothing to the user.
        EasyHttp.get("/api/vcard/getMyColleague").execute(new SimpleCallBack<ColleaguesListEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(ColleaguesListEntity colleaguesListEntity) {
                // A response that is not marked successful leaves the section as it was; a
                // successful one with a null or empty list hides both the count and the row.
                if (colleaguesListEntity.isSuccess()) {
                    if (colleaguesListEntity.getData() != null && colleaguesListEntity.getData().size() > 0) {
                        // The count text is built from the list size, so three colleagues put 3
                        // into the text.
                        tv_colleagues_num.setText("共添加" + colleaguesListEntity.getData().size() + "位同事");
                        myColleaguesAdapter.setDatas(colleaguesListEntity.getData());
                        tv_colleagues_num.setVisibility(View.VISIBLE);
                        recyc_colleagues.setVisibility(View.VISIBLE);
                    } else {
                        tv_colleagues_num.setVisibility(View.GONE);
                        recyc_colleagues.setVisibility(View.GONE);
                    }
                }
            }
        });


    }

    /**
     * Popup with three actions for an existing voice clip: record again (tv_button1), delete
     * (tv_button2) and cancel. onClick shows it only while the audio row is visible.
     */
    PopupCardEditVoice popupCardEditVoice;
    TextView tv_button1;
    TextView tv_button2;
    TextView tv_cancel;

    private void popupinit() {
        // The button views come from the popup once, here, and get their listeners before the
        // popup is ever shown.
        popupCardEditVoice = new PopupCardEditVoice(this);
        tv_button1 = popupCardEditVoice.getTv_button1();
        tv_button2 = popupCardEditVoice.getTv_button2();
        tv_cancel = popupCardEditVoice.getTv_cancel();

        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the recording screen and closes the popup; the new clip appears when
                // onResume fetches again.
                startActivity(new Intent(CardEditActivity.this, CardAudioRecordActivity.class));
                popupCardEditVoice.getPopupWindow().dismiss();
            }
        });

        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes right away; deleteaudio updates the audio section only once the
                // server answers.
                deleteaudio();
                popupCardEditVoice.getPopupWindow().dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupCardEditVoice.getPopupWindow().dismiss();
            }
        });

    }

    private void deleteaudio() {
        // Sends an empty sourceIdList for attachType 1. On a successful response the audio section
        // switches to its empty state locally, while mcardInfoEntity keeps the old data until the
        // next fetch.
        JSONArray jsonArray = new JSONArray();
        EasyHttp.post("/api/vcard/updateAttachment")
                .json("attachType", 1)
                .json("sourceIdList", jsonArray)
                .execute(new SimpleCallBack<BaseEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        // Only logged; the audio section keeps its filled state.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity cardInfoEntity) {
                        if (cardInfoEntity.isSuccess()) {
                            Toast.makeText(CardEditActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            tv_add_audio.setText("添加");
                            tv_add_audio.setTextColor(getResources().getColor(R.color.card_add));
                            tv_audio_text.setVisibility(View.VISIBLE);
                            ll_audio.setVisibility(View.GONE);
                        }
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume after onCreate and again on every return from a child screen,
        // so edits made there show up here.
        getdata();
        getcolleagues();
    }

    @Override
    public void onClick(View v) {
        // Card-dependent cases break out while mcardInfoEntity is still null, that is, before the
        // first fetch succeeds.
        switch (v.getId()) {
            case R.id.tv_left_back:
                finish();
                break;
            case R.id.ll_edit_tag:
                if (mcardInfoEntity == null) break;
                Intent intent = new Intent(this, CardTagActivity.class);
                if (mcardInfoEntity.getData().getVCardInfo().getLabelList() != null && mcardInfoEntity.getData().getVCardInfo().getLabelList().size() > 0) {
                    // The cast requires the label list to be an ArrayList at runtime, or a
                    // ClassCastException is thrown. No extra is added when there are no labels.
                    intent.putStringArrayListExtra("labellist", (ArrayList<String>) mcardInfoEntity.getData().getVCardInfo().getLabelList());
                }
                startActivity(intent);
                break;
            case R.id.ll_add_video:
                if (mcardInfoEntity == null) break;
                // ll_add_video, ll_video and fl_video all open the same video editor with the same
                // extra; which one the user can tap depends on the visibility set in getdata.
                Intent intent1 = new Intent(this, CardVideoEditActivity.class);
                if (mcardInfoEntity.getData().getAttachment().getVideo() != null && mcardInfoEntity.getData().getAttachment().getVideo().size() > 0) {
                    // The video list is passed as a Serializable extra, so its runtime type must
                    // be serializable.
                    intent1.putExtra("cardvideo", (Serializable) mcardInfoEntity.getData().getAttachment().getVideo());
                }
                startActivity(intent1);
                break;
            case R.id.ll_video:
                if (mcardInfoEntity == null) break;
                Intent intent2 = new Intent(this, CardVideoEditActivity.class);
                if (mcardInfoEntity.getData().getAttachment().getVideo() != null && mcardInfoEntity.getData().getAttachment().getVideo().size() > 0) {
                    intent2.putExtra("cardvideo", (Serializable) mcardInfoEntity.getData().getAttachment().getVideo());
                }
                startActivity(intent2);
                break;
            case R.id.fl_video:
                if (mcardInfoEntity == null) break;
                Intent intentvideo = new Intent(this, CardVideoEditActivity.class);
                if (mcardInfoEntity.getData().getAttachment().getVideo() != null && mcardInfoEntity.getData().getAttachment().getVideo().size() > 0) {
                    intentvideo.putExtra("cardvideo", (Serializable) mcardInfoEntity.getData().getAttachment().getVideo());
                }
                startActivity(intentvideo);
                break;
            case R.id.btn_add_pic:
                if (mcardInfoEntity == null) break;
                // btn_add_pic and ll_add_pic both open the photo editor; the photo list is
                // attached only when it has at least one entry.
                Intent intentimggone = new Intent(this, CardPicEditActivity.class);
                if (mcardInfoEntity.getData().getAttachment().getPhoto() != null && mcardInfoEntity.getData().getAttachment().getPhoto().size() > 0) {
                    intentimggone.putExtra("cardpiclist", (Serializable) mcardInfoEntity.getData().getAttachment().getPhoto());
                }
                startActivity(intentimggone);
                break;
            case R.id.ll_add_pic:
                if (mcardInfoEntity == null) break;
                Intent intentimgrvi = new Intent(this, CardPicEditActivity.class);
                if (mcardInfoEntity.getData().getAttachment().getPhoto() != null && mcardInfoEntity.getData().getAttachment().getPhoto().size() > 0) {
                    intentimgrvi.putExtra("cardpiclist", (Serializable) mcardInfoEntity.getData().getAttachment().getPhoto());
                }
                startActivity(intentimgrvi);
                break;
            case R.id.ll_add_description:
                if (mcardInfoEntity == null) break;
                // The introduction is passed as it is and may be null or empty.
                startActivity(new Intent(this, SelfDescriptionActivity.class).putExtra("description", mcardInfoEntity.getData().getVCardInfo().getIntroduce()));
                break;
            case R.id.LL_editCard:
                CardInfoEditActivity.start(this);
                break;
            case R.id.ll_add_audio:
                // The audio row's visibility decides the path: with a clip, the record or delete
                // popup opens; without one, the recording screen opens directly.
                if (ll_audio.getVisibility() == View.VISIBLE) {
                    popupCardEditVoice.show(getWindow().getDecorView());
                } else {
                    startActivity(new Intent(this, CardAudioRecordActivity.class));
                }
                break;
            case R.id.LL_display_setting:
                DisplaySettingsActivity.start(this);
                break;
            case R.id.rl_audio_layout:
                // A tap pauses and shows the static icon, or starts and shows the animated GIF.
                // The row is disabled until preparation finishes, so start() is reached only on a
                // prepared player.
                if (isplayaudio) { //播放中
                    mmediaPlayer.pause();
                    Glide.with(CardEditActivity.this).load(R.drawable.ic_card_audio_play_blue).asBitmap().into(iv_audio);
                } else {
                    mmediaPlayer.start();
                    Glide.with(CardEditActivity.this).load(R.drawable.gif_card_audio_play_blue)
                            .asGif().listener(new RequestListener<Integer, GifDrawable>() {
                        @Override
                        public boolean onException(Exception e, Integer model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Integer model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            if (resource instanceof GifDrawable) {
                                // The GIF plays its animation 20 times instead of looping forever.
                                resource.setLoopCount(20); //设置loop的次数
                            }
                            return false; // 返回true时，则要求自己设置GifDrawable资源, 别的情况 则自动使用默认的
                        }
                    }).into(iv_audio);
                }
                // The flag flips after either branch, so it matches the state the player was just
                // moved to.
                isplayaudio = !isplayaudio;
                break;
            case R.id.LL_colleagues_edit:
                startActivity(new Intent(this, MyColleaguesListActivity.class));
                break;


        }
    }

    /**
     * 跳转到系统相册
     *
     * @param number 可选择图片的数量
     */
    private void chooseImage(int number) {
        // Opens the Matisse picker for images only, with up to number selections, original images
        // allowed with a size limit of 10, and Glide loading the thumbnails; the result comes back
        // to onActivityResult under REQUEST_CODE_CHOOSE_IMG.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(number)
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE_IMG);
    }


    /**
     * 跳转到系统相册
     */
    private void chooseAlbums() {
        // Same picker set to videos with a single selection; the result comes back under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofVideo())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(1)
                .originalEnable(true)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result is used; a cancelled pick changes nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) { //视频
            List<String> paths = Matisse.obtainPathResult(data); //视频路径
            // The picker allows one selection, so the first path is the chosen video. Its local
            // path is loaded into iv_video and the video section switches to its filled state.
            String url = paths.get(0);
            fl_video.setVisibility(View.VISIBLE);
            ll_video.setVisibility(View.GONE);
            GlideUtils.load(CardEditActivity.this, url).into(iv_video);
        } else if (requestCode == REQUEST_CODE_CHOOSE_IMG && resultCode == RESULT_OK) { //图片
            List<String> paths = Matisse.obtainPathResult(data);
        }
    }

    @Override
    protected void onDestroy() {
        // The player is stopped, then released, then set to null, so a fetch callback arriving
        // after destruction skips the player through its null checks.
        if (mmediaPlayer != null) {
            mmediaPlayer.stop();
            mmediaPlayer.release();
            mmediaPlayer = null;
        }
        super.onDestroy();
    }
}
