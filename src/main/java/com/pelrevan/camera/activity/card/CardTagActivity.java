/*
 * Lets the user build an ordered list of text tags in a draggable flow layout, either by tapping
 * preset tags listed in a RecyclerView or by typing custom ones into a bottom dialog. The mode
 * depends on whether a clue id was passed. Without one, all edits stay local, the list is capped
 * at 10, and the save button posts the whole list in one request. With one, each add or remove
 * goes to the server at once, and ClueLabels keeps the server ids that removal needs. The drag
 * layout's item manager holds the current tags and is what every duplicate check, the cap and the
 * save read.
 */
package com.pelrevan.camera.activity.card;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.activity.card.adapter.CardTagAdapter;
import com.pelrevan.camera.activity.card.adapter.CardTagSaveAdapter;
import com.pelrevan.camera.activity.card.bean.TagBean;
import com.pelrevan.camera.activity.card.bean.TagsBean;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.dialog.CustomTagEditDialog;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.dialog.EdittextDialog;
import com.pelrevan.camera.entity.AddClueLabelEntity;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ClueLabelEntity;
import com.pelrevan.camera.entity.RadarVisitorInfoEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;

/**
 * Both the preset and custom add paths must repeat the same checks (cap, duplicate, mode) because
 * each reads the drag item manager directly rather than a shared helper.
 */
public class CardTagActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Holds the chosen tags as TagBean items; its item order after dragging is the order savetag
     * sends.
     */
    private DragFlowLayout mDragFlowLayout;
    private TextView mTv_add_tag;
    /**
     * Preset tag groups for the RecyclerView; rebuilt from scratch in initData according to the
     * mode.
     */
    private ArrayList<TagsBean> mTagsBeans;
    private RecyclerView mRecyclerView;
    private CardTagAdapter mCardTagAdapter;
    LinearLayout ll_allitem;
    EditText edit_custom;
    TextView tv_ensure;

    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    CustomTagEditDialog edittextDialog;
    CustomTagEditDialog.Builder edittextDialogbuilder;

    RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorBean;

    RoundImageView mImgAvatar;
    TextView mTvName;
    SuperTextView mTvMobile;

    LinearLayout mLLUser;
    TextView mTvTopLabelName;
    TextView mTvSave;
    TextView mTvTitle;
    TextView mTvLabelTip;

    /**
     * In clue mode this maps each label text to its commonClueLabelId; entries are appended after
     * a successful add and removed after a successful remove.
     */
    ArrayList<ClueLabelEntity.DataBean.ListBean> ClueLabels;
    /**
     * Replaced in getIntentdata by the "labellist" extra, which can make it null; initData checks
     * for null before reading it.
     */
    List<String> labellist = new ArrayList<>();

    /**
     * Null or empty selects local mode; any other value selects the per-change server mode used by
     * addClueLabel and removeLabel.
     */
    private String mClueId;

    /**
     * Puts clueLabel, visitorBean and clueId but no "labellist", so screens opened here fill the
     * tags from ClueLabels. The visitor bean is read back with getSerializableExtra, so it must be
     * Serializable, and the labels must be Parcelable.
     */
    public static void start(Context context, ArrayList<ClueLabelEntity.DataBean.ListBean> labels, String clueId,
                             RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorBean) {
        Intent intent = new Intent(context, CardTagActivity.class);
        intent.putParcelableArrayListExtra("clueLabel", labels);
        intent.putExtra("visitorBean", visitorBean);
        intent.putExtra("clueId", clueId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_tag);
        // initView must run first because getIntentdata and initData use the views and adapter it
        // finds. dialoginit runs last, which works because its dialog is only used later, from
        // savetag.
        initView();
        getIntentdata();
        initData();
        dialoginit();
    }

    private void getIntentdata() {
        labellist = getIntent().getStringArrayListExtra("labellist");
        ClueLabels = getIntent().getParcelableArrayListExtra("clueLabel");
        mVisitorBean = (RadarVisitorInfoEntity.DataBean.VisitorInfoBean) getIntent().getSerializableExtra("visitorBean");
        mClueId = getIntent().getStringExtra("clueId");
        // A visitor switches the screen to the header layout: user row shown, save button hidden,
        // titles changed.
        if (mVisitorBean != null) {
            mLLUser.setVisibility(View.VISIBLE);
            mTvSave.setVisibility(View.GONE);
            mTvTitle.setText("手动标签管理");
            mTvTopLabelName.setText("TA的手动标签");
            mTvLabelTip.setText("长按拖动可以排序");
            // This is the only place the mobile view gets a listener, so the Tv_mobile case in
            // onClick runs only when a visitor was passed.
            mTvMobile.setOnClickListener(CardTagActivity.this);
            // SVG avatars go through SvgUtils, others through Glide. Both get the base URL only
            // when the path does not already start with "http".
            if (mVisitorBean.getVisitorAvatar().endsWith("svg")) {
                SvgUtils.getdownloadsvgstr(mVisitorBean.getVisitorAvatar().startsWith("http") ?
                        mVisitorBean.getVisitorAvatar() : EasyHttp.getBaseUrl() + mVisitorBean.getVisitorAvatar(), mImgAvatar);
            } else {
                GlideUtils.load(this, mVisitorBean.getVisitorAvatar().startsWith("http") ?
                        mVisitorBean.getVisitorAvatar() : EasyHttp.getBaseUrl() + mVisitorBean.getVisitorAvatar())
                        .centerCrop()
                        .error(R.drawable.bg_default_portrait)
                        .into(mImgAvatar);
            }
            // Name rules: an empty clue name shows the visitor name; an equal clue name shows
            // once; otherwise "clue(visitor)", e.g. clue "A" and visitor "B" give "A(B)".
            if (TextUtils.isEmpty(mVisitorBean.getClueName())) {
                mTvName.setText(mVisitorBean.getVisitorName());
            } else {
                if (mVisitorBean.getClueName().equals(mVisitorBean.getVisitorName())) {
                    mTvName.setText(mVisitorBean.getClueName());
                } else {
                    mTvName.setText(String.format("%s(%s)", mVisitorBean.getClueName(), mVisitorBean.getVisitorName()));
                }
            }
            mTvMobile.setText(mVisitorBean.getMobile());
        } else {
            mLLUser.setVisibility(View.GONE);
        }
    }

    private void initData() {
        mTagsBeans = new ArrayList<>();
        // The preset groups differ by mode: general card tags without a clue id, hobby, source and
        // size tags with one.
        if (TextUtils.isEmpty(mClueId)) {
            add("常规标签", "企业家", "90后", "80后", "70后", "科技兴邦", "教育", "开发", "营销", "完美主义", "行业大咖", "互联网", "励志");
            add("个人能力", "超强自律", "执行力", "有趣", "个性", "时间管理", "计划管理", "适应能力", "领导", "团结");
            add("推荐", "团队精神", "抗压能力", "善于沟通", "先人后己", "工作", "跟进");
            add("语言", "英语", "粤语", "法语", "德语", "日语", "西班牙语", "葡萄牙语", "俄罗斯语", "阿拉伯语", "印尼语");
            add("办公", "PPT", "Excel", "Word办公软件", "PS", "AI", "Axure");
            add("爱好", "滑板", "跑步", "骑行", "高尔夫", "拳击", "舞蹈", "郊游", "跆拳道", "篮球", "乒乓球", "健身房",
                    "滑雪", "骑马", "爬山");
        } else {
            add("爱好", "吸烟", "喝酒", "吃辣", "麻将", "长发及腰", "随性", "强迫症", "双重人格", "游泳", "单车", "篮球", "滑板", "乒乓球",
                    "网球", "台球", "街舞", "射箭", "射击", "跆拳道", "跆拳道", "骑马", "暴走", "跑步", "瑜伽", "足球", "滑雪", "羽毛球", "高尔夫",
                    "舞蹈", "健身房", "击剑", "拳击", "爬山", "郊游", "睡觉");
            add("客户来源", "电话开发", "资讯推广", "陌生拜访", "名片转发", "APP注册", "精准邀请", "展会来访");
            add("客户规模", "微型客户0~10人", "小型客户10~50人", "中型客户50~100人", "中大型客户100~500人", "大型客户500~1000人", "超大型客户1000~2000人", "集团型客户2000人以上");
        }
        // The adapter only redraws after notifyDataSetChanged, because the list is replaced
        // without item-level notifications.
        mCardTagAdapter.setTagsBeanList(mTagsBeans);
        mCardTagAdapter.notifyDataSetChanged();
        mDragFlowLayout.setDragAdapter(new CardTagSaveAdapter());
        // Each item click attaches a fresh handler to that item's iv_close, so the close button
        // acts on whatever view was clicked last time this ran for it.
        mDragFlowLayout.setOnItemClickListener(new DragFlowLayout.OnItemClickListener() {
            @Override
            public boolean performClick(DragFlowLayout dragFlowLayout, View view, MotionEvent event, int i) {
                view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is found by matching the label text to the item's trimmed tv_tag
                        // text, and the first match wins. If nothing matches, clueLabelId stays ""
                        // and removeLabel is still called with it.
                        if (!TextUtils.isEmpty(mClueId)) {
                            TextView tv_tag = view.findViewById(R.id.tv_tag);
                            String clueLabelId = "";
                            for (int i1 = 0; i1 < ClueLabels.size(); i1++) {
                                if (ClueLabels.get(i1).getLabel().equals(tv_tag.getText().toString().trim())) {
                                    clueLabelId = String.valueOf(ClueLabels.get(i1).getCommonClueLabelId());
                                    removeIndex = i1;
                                    break;
                                }
                            }
                            removeLabel(clueLabelId, view);
                        } else {
                            // Local mode removes the view directly, with no request, since nothing
                            // has been stored yet.
                            dragFlowLayout.removeView(view);
                        }
                    }
                });
                return false;
            }
        });
        // Dragging is enabled before items are added, so the tags are reorderable from the start.
        mDragFlowLayout.beginDrag();
        // labellist takes precedence. Otherwise ClueLabels fills the layout after its last entry
        // is dropped, and only when it holds at least two. For example, 3 entries show 2 tags,
        // while 1 entry shows none. The drop changes ClueLabels itself, so later id lookups never
        // see that entry.
        if (labellist != null && labellist.size() > 0) {
            for (int i = 0; i < labellist.size(); i++) {
                mDragFlowLayout.getDragItemManager().addItem(new TagBean(labellist.get(i)));
            }
        } else {
            if (ClueLabels != null && ClueLabels.size() > 1) {
                ClueLabels.remove(ClueLabels.size() - 1);
                for (int i = 0; i < ClueLabels.size(); i++) {
                    mDragFlowLayout.getDragItemManager().addItem(new TagBean(ClueLabels.get(i).getLabel()));
                }
            }
        }
        // Preset tap: the cap of 10 applies only in local mode, duplicates are rejected by exact
        // tag text, and the tag is then added locally or sent through addClueLabel.
        mCardTagAdapter.setListener(new OnItemClickListener<TagBean>() {
            @Override
            public void itemClick(TagBean tagBean, int position) {
                if (TextUtils.isEmpty(mClueId)) {
                    if (mDragFlowLayout.getDragItemManager().getItemCount() >= 10) {
                        Toast.makeText(CardTagActivity.this, "最多添加10个标签", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The non-empty branch only adds the duplicate scan; both branches finish with the
                // same add, so an empty layout skips straight to adding.
                if (mDragFlowLayout.getDragItemManager().getItems() != null && mDragFlowLayout.getDragItemManager().getItemCount() > 0) {
                    boolean isadd = false;
                    for (int i = 0; i < mDragFlowLayout.getDragItemManager().getItemCount(); i++) {
                        if (((TagBean) mDragFlowLayout.getDragItemManager().getItems().get(i)).tag.equals(tagBean.tag)) {
                            isadd = true;
                            break;
                        }
                    }
                    if (isadd) {
                        Toast.makeText(CardTagActivity.this, "该标签已存在", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mClueId)) {
                        mDragFlowLayout.getDragItemManager().addItem(tagBean);
                    } else {
                        addClueLabel(tagBean.tag);
                    }
                } else {
                    if (TextUtils.isEmpty(mClueId)) {
                        mDragFlowLayout.getDragItemManager().addItem(tagBean);
                    } else {
                        addClueLabel(tagBean.tag);
                    }
                }
            }
        });
    }

    /**
     * This waiting dialog is used only by savetag and cannot be closed by touching outside it.
     */
    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * Holds a single position. It is set just before removeLabel, so a later removal overwrites
     * an earlier one.
     */
    int removeIndex = 0;

    /**
     * Sends a GET with the id and removes the view only on success, so after an error the tag
     * stays visible and the server message is shown. showTip and dismissTip come from the base
     * class and bracket the request.
     */
    public void removeLabel(String clueLabelId, View view) {
        showTip();
        EasyHttp.get("/api/common/removeClueLabel")
                .params("commonClueLabelId", clueLabelId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CardTagActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissTip();
                        // The entry is looked up by the id that was sent, so pending removals
                        // and a shrinking list cannot hit the wrong entry.
                        if (ClueLabels != null) {
                            for (int i = 0; i < ClueLabels.size(); i++) {
                                if (String.valueOf(ClueLabels.get(i).getCommonClueLabelId()).equals(clueLabelId)) {
                                    ClueLabels.remove(i);
                                    break;
                                }
                            }
                        }
                        mDragFlowLayout.removeView(view);
                    }
                });
    }

    /**
     * Posts clueId and label as JSON. On success it records the returned id and label, flagged as
     * added, in ClueLabels, then shows a TagBean built from the label that was sent. On error
     * nothing is added to either list.
     */
    public void addClueLabel(final String label) {
        showTip();
        EasyHttp.post("/api/common/addClueLabel")
                .json("clueId", mClueId)
                .json("label", label)
                .execute(new SimpleCallBack<AddClueLabelEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CardTagActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AddClueLabelEntity addClueLabelEntity) {
                        dismissTip();
                        ClueLabelEntity.DataBean.ListBean labelbean = new ClueLabelEntity.DataBean.ListBean();
                        labelbean.setAdd(true);
                        labelbean.setCommonClueLabelId(addClueLabelEntity.getData().getCommonClueLabelId());
                        labelbean.setLabel(addClueLabelEntity.getData().getLabel());
                        ClueLabels.add(labelbean);
                        mDragFlowLayout.getDragItemManager().addItem(new TagBean(label));
                    }
                });
    }

    /**
     * Builds one group from the given tags in argument order and appends it to mTagsBeans, so
     * groups appear in call order.
     */
    private void add(String tagType, String... type) {
        TagsBean tagsBean = new TagsBean();
        tagsBean.tagType = tagType;
        tagsBean.mTags = new ArrayList<>();
        for (String s : type) {
            TagBean tagBean = new TagBean();
            tagBean.tag = s;
            tagsBean.mTags.add(tagBean);
        }
        mTagsBeans.add(tagsBean);
    }

    /**
     * Each random tag gets 2 to 6 characters, since nextInt(5) + 2 yields 2..6.
     */
    private void add(String tagType) {
        TagsBean tagsBean = new TagsBean();
        tagsBean.tagType = tagType;
        tagsBean.mTags = new ArrayList<>();
        // 10 to 59 random tags
        Random r = new Random();
        int number = r.nextInt(50) + 10;
        for (int i = 0; i < number; i++) {
            TagBean tagBean = new TagBean();
            tagBean.tag = getRandomHanZiNoSpace(r.nextInt(5) + 2);
            tagsBean.mTags.add(tagBean);
        }
        mTagsBeans.add(tagsBean);
    }

    // random character from the CJK Unified Ideographs block (U+4E00..U+9FA5)
    public char getRandomHanZi() {
        // Math.random() * 20902 truncates to 0..20901, and adding 19968 gives 19968..40869.
        return (char) ((int) (Math.random() * 20902.0) + 19968);
    }

    /**
     * A non-positive length is raised to 1, so 0 or -3 both give a single character.
     */
    public String getRandomHanZiNoSpace(int stringNum) {
        if (stringNum <= 0) {
            stringNum = 1;
        }
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < stringNum; j++) {
            char word = getRandomHanZi();
            sb.append(word);
        }
        return sb.toString();
    }


    /**
     * Binds views and wires the list adapter; it must precede getIntentdata, which writes into
     * these views.
     */
    private void initView() {
        mDragFlowLayout = findViewById(R.id.drag_flow_layout);
        mTv_add_tag = findViewById(R.id.tv_add_tag);
        mRecyclerView = findViewById(R.id.recyclerView);
        mImgAvatar = findViewById(R.id.Img_avatar);
        mTvName = findViewById(R.id.Tv_name);
        mTvMobile = findViewById(R.id.Tv_mobile);
        mLLUser = findViewById(R.id.LL_user);
        mTvTopLabelName = findViewById(R.id.Tv_top_labelName);
        mTvTitle = findViewById(R.id.tv_title);
        mTvSave = findViewById(R.id.tv_save);
        mTvLabelTip = findViewById(R.id.Tv_labelTip);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCardTagAdapter = new CardTagAdapter();
        mRecyclerView.setAdapter(mCardTagAdapter);

        // Only these three listeners are set here; Tv_mobile gets its listener in getIntentdata.
        findViewById(R.id.left_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_add_tag).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tv_mobile:
                if (mVisitorBean != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mVisitorBean.getMobile());
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_add_tag:
                // Custom input is capped at 10 tags only in local mode; clue mode has no cap here.
                if (TextUtils.isEmpty(mClueId)) {
                    if (mDragFlowLayout.getDragItemManager().getItemCount() >= 10) {
                        Toast.makeText(CardTagActivity.this, "最多添加10个标签", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The dialog and its listeners are built once, on the first tap, and reused; the
                // dismiss listener clears the text so each opening starts empty.
                if (edittextDialogbuilder == null) {
                    edittextDialogbuilder = new CustomTagEditDialog.Builder(this);
                    edittextDialog = edittextDialogbuilder.create();
                    edittextDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                    ll_allitem = edittextDialogbuilder.getLl_allitem();
                    edit_custom = edittextDialogbuilder.getEdit_custom();
                    tv_ensure = edittextDialogbuilder.getTv_ensure();
                    // Each dialog row is sized to the full screen width and 48dp high.
                    LinearLayout.LayoutParams layoutParamsfroot = new LinearLayout.LayoutParams(PUtil.getScreenW(this), PUtil.dip2px(this, 48));
                    ll_allitem.setLayoutParams(layoutParamsfroot);
                    edit_custom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            // Only the IME "done" action is handled. Returning false lets the
                            // editor's default handling continue.
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                if (!TextUtils.isEmpty(v.getText().toString().trim())) {
                                    if (mDragFlowLayout.getDragItemManager().getItems() != null && mDragFlowLayout.getDragItemManager().getItemCount() > 0) {
                                        boolean isadd = false;
                                        for (int i = 0; i < mDragFlowLayout.getDragItemManager().getItemCount(); i++) {
                                            // Duplicates are checked on the trimmed text, and the
                                            // tag is added trimmed.
                                            if (((TagBean) mDragFlowLayout.getDragItemManager().getItems().get(i)).tag.equals(v.getText().toString().trim())) {
                                                isadd = true;
                                                break;
                                            }
                                        }
                                        if (isadd) {
                                            Toast.makeText(CardTagActivity.this, "该标签已存在", Toast.LENGTH_SHORT).show();
                                            edittextDialog.dismiss();
                                        } else {
                                            if (TextUtils.isEmpty(mClueId)) {
                                                mDragFlowLayout.getDragItemManager().addItem(new TagBean(v.getText().toString().trim()));
                                            } else {
                                                addClueLabel(v.getText().toString().trim());
                                            }
                                            edittextDialog.dismiss();
                                        }
                                    } else {
                                        // This branch reads edit_custom rather than v; both refer
                                        // to the same field here, since the listener is attached
                                        // to edit_custom.
                                        if (TextUtils.isEmpty(mClueId)) {
                                            mDragFlowLayout.getDragItemManager().addItem(new TagBean(edit_custom.getText().toString().trim()));
                                        } else {
                                            addClueLabel(edit_custom.getText().toString().trim());
                                        }
                                        edittextDialog.dismiss();
                                    }
                                } else {
                                    // Blank or whitespace-only input shows a toast and closes the
                                    // dialog without adding anything.
                                    Toast.makeText(CardTagActivity.this, "标签不能为空", Toast.LENGTH_SHORT).show();
                                    edittextDialog.dismiss();
                                }
                            }
                            return false;
                        }
                    });
                    // Same rules as the IME "done" handler above: trimmed duplicate check,
                    // trimmed add, and the dialog closes in every case.
                    tv_ensure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(edit_custom.getText().toString().trim())) {
                                if (mDragFlowLayout.getDragItemManager().getItems() != null && mDragFlowLayout.getDragItemManager().getItemCount() > 0) {
                                    boolean isadd = false;
                                    for (int i = 0; i < mDragFlowLayout.getDragItemManager().getItemCount(); i++) {
                                        if (((TagBean) mDragFlowLayout.getDragItemManager().getItems().get(i)).tag.equals(edit_custom.getText().toString().trim())) {
                                            isadd = true;
                                            break;
                                        }
                                    }
                                    if (isadd) {
                                        Toast.makeText(CardTagActivity.this, "该标签已存在", Toast.LENGTH_SHORT).show();
                                        edittextDialog.dismiss();
                                    } else {
                                        if (TextUtils.isEmpty(mClueId)) {
                                            mDragFlowLayout.getDragItemManager().addItem(new TagBean(edit_custom.getText().toString().trim()));
                                        } else {
                                            addClueLabel(edit_custom.getText().toString().trim());
                                        }
                                        edittextDialog.dismiss();
                                    }
                                } else {
                                    if (TextUtils.isEmpty(mClueId)) {
                                        mDragFlowLayout.getDragItemManager().addItem(new TagBean(edit_custom.getText().toString().trim()));
                                    } else {
                                        addClueLabel(edit_custom.getText().toString().trim());
                                    }
                                    edittextDialog.dismiss();
                                }
                            } else {
                                Toast.makeText(CardTagActivity.this, "标签不能为空", Toast.LENGTH_SHORT).show();
                                edittextDialog.dismiss();
                            }
                        }
                    });
                    // Runs on every dismiss, including after a successful add, hiding the keyboard
                    // and clearing the text.
                    edittextDialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
                        @Override
                        public void dismissListener() {
                            closeKeybord(edit_custom, CardTagActivity.this);
                            edit_custom.getText().clear();
                        }
                    });
                }
                // The keyboard is opened after show so that the dialog's edit field exists on
                // screen when focus is requested.
                edittextDialog.show();
                openKeybord(edit_custom, CardTagActivity.this);
                break;
            case R.id.tv_save:
                savetag();
                break;
        }
    }

    /**
     * Sends the tags in their current drag order as a JSON array, together with modifyBranch true;
     * an empty layout sends an empty array.
     */
    private void savetag() {
        dialog_waiting.show();
        JSONArray jsonArray_labelList = new JSONArray();
        if (mDragFlowLayout.getDragItemManager().getItemCount() > 0) {
            for (int i = 0; i < mDragFlowLayout.getDragItemManager().getItemCount(); i++) {
                Log.i("CardTag", "标签: " + ((TagBean) mDragFlowLayout.getDragItemManager().getItems().get(i)).tag);
                jsonArray_labelList.put(((TagBean) mDragFlowLayout.getDragItemManager().getItems().get(i)).tag);
            }
        }
        EasyHttp.post("/api/vcard/modifyOwnVCard")
                .json("modifyBranch", true)
                .json("labelList", jsonArray_labelList)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request is only logged, and the dialog closes with no message
                        // to the user.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        dialog_waiting.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dialog_waiting.dismiss();
                        // When the call succeeds but isSuccess is false, the waiting dialog closes
                        // while the screen stays open and shows no message.
                        if (baseEntity.isSuccess()) {
                            Toast.makeText(CardTagActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Makes the field focusable and focuses it first, because showSoftInput targets the focused
     * view. The forced toggle that follows is a second request to show the keyboard.
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the keyboard attached to the field's window token; flag 0 adds no conditions to the
     * hide.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

}
