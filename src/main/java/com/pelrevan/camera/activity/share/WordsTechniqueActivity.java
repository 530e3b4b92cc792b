/*
 * Shows a paged list of phrase entries of info type 12 from the server, filtered by a tab flag and
 * a three-level category drawer, and lets the user add, edit, copy and delete entries. onCreate
 * binds views, builds the category adapters, dialogs and long-press popup, then loads the category
 * tree with getSetting and page 1 with getData. The fields mPage, mIsOnly and mInfoTypeId hold the
 * current query, and each list load goes through getData. Pull-to-refresh, the tabs, category taps
 * and successful saves or deletes all restart at page 1. popbean carries the long-pressed entry
 * into the copy, edit, delete and save handlers, and choosetypeId carries the category picked in
 * the add/edit overlay.
 */
package com.pelrevan.camera.activity.share;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.InformationClassIficationAdapter;
import com.pelrevan.camera.adapter.WordAdapter;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.pelrevan.camera.dialog.Dialog_deletedynamic;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.HomePageSettingEntity;
import com.pelrevan.camera.entity.SettingChildrenBean;
import com.pelrevan.camera.entity.WordsEditListEntity;
import com.pelrevan.camera.popupwindows.PopUpWordEdit;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Registers itself as the click listener for the header buttons, the two tabs and the overlay
 * root; the other controls get anonymous listeners in initview, initAdapter, popupinit and
 * dialoginit.
 */
public class WordsTechniqueActivity extends AppCompatActivity implements View.OnClickListener {
    DrawerLayout drawer;
    ImageView Img_back, Img_classify, middletitle_search, Img_add;//返回  分类  搜索   添加
    TextView tv_type_one, tv_type_two, tv_copy, tv_edit, tv_delete;//类型一 类型二  复制  编辑  删除
    View view_type_one, view_type_two;
    RecyclerView recyc_word;//话术列表
    InformationClassIficationAdapter mIficationAdapter1, mIficationAdapter2, mIficationAdapter3;//三级分类
    EmptyRecyclerView Rv_classify1, Rv_classify2, Rv_classify3;
    NestedScrollView LL_right;
    SpringView myspringview;
    WordAdapter wordAdapter;
    LinearLayoutManager linearLayoutManager;
    private int mPage = 1;//初始化为第一页
    /**
     * Fixed at "12" for every list query, matching the busType "12" in getSetting and the infoType
     * 12 in commitaddwords.
     */
    private String mInfoType = "12";//信息类型
    private String mIsOnly = "0";//类型筛选(0类型一 1类型二)
    /**
     * Sent as infoTypeId on each list query; it starts empty and is replaced by the id of
     * whichever drawer item was last tapped, at any of the three levels.
     */
    private String mInfoTypeId = "";//公共首页信息类型id
    int popheight;
    /**
     * Holds the names for the picker level built last; initpicker clears and refills it, and the
     * selection listener reads it by index.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Category tree from getSetting; it stays null until the first reply arrives, and the
     * overlay's category picker does nothing while it is null or not successful.
     */
    HomePageSettingEntity typebean;
    /*公共组件*/
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    /*删除框*/
    private Dialog_deletedynamic.Builder dialog_deletedynamicbuilder;
    private Dialog_deletedynamic dialog_deletedynamic;
    private TextView btn_one, btn_two, dialog_title;//取消 确定 标题
    /**
     * Entry last long-pressed, reset to null by Img_add; copy, edit, delete and the save button
     * all read it, and save treats null as a new entry.
     */
    WordsEditListEntity.DataBean.ListBean popbean;
    PopUpWordEdit popUpWordEdit;
    ImageView iv_nodata;
    RelativeLayout rl_dialogaddedit, rl_type_one, rl_type_two;//添加框  类型1  类型2
    private EditText edt_word;
    private TextView tv_wordnum, tv_typename, tv_ensure;//字数  类型名称  确定
    private LinearLayout ll_type;
    /**
     * Category id the save button sends: 0 after Img_add, the entry's own category after edit, and
     * a leaf id after a picker choice.
     */
    int choosetypeId;//选中的分类

    public static void start(Context context) {
        Intent starter = new Intent(context, WordsTechniqueActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_technique);
        StatusBarUtil.setImmersiveStatusBar(this, true);//设置状态字体为深色
        StatusBarUtil.setStatusBarColor(this, -1);//设置状态栏背景为白色
        // Order matters: dialoginit must come before getData, which shows dialog_waiting at once,
        // and popupinit fills popUpWordEdit before any long-press can reach the listener set in
        // initview.
        initview();
        initAdapter();
        dialoginit();
        popupinit();
        getSetting();
        getData(mPage);
    }

    private void initview() {
        drawer = findViewById(R.id.drawer);
        Img_back = findViewById(R.id.Img_back);
        Img_classify = findViewById(R.id.Img_classify);
        middletitle_search = findViewById(R.id.middletitle_search);
        Img_add = findViewById(R.id.Img_add);
        rl_type_one = findViewById(R.id.rl_type_one);
        tv_type_one = findViewById(R.id.tv_type_one);
        view_type_one = findViewById(R.id.view_type_one);
        rl_type_two = findViewById(R.id.rl_type_two);
        tv_type_two = findViewById(R.id.tv_type_two);
        view_type_two = findViewById(R.id.view_type_two);
        myspringview = findViewById(R.id.myspringview);
        recyc_word = findViewById(R.id.recyc_word);
        iv_nodata = findViewById(R.id.iv_nodata);
        LL_right = findViewById(R.id.LL_right);
        Rv_classify1 = findViewById(R.id.Rv_classify1);
        Rv_classify2 = findViewById(R.id.Rv_classify2);
        Rv_classify3 = findViewById(R.id.Rv_classify3);
        rl_dialogaddedit = findViewById(R.id.rl_dialogaddedit);
        edt_word = findViewById(R.id.edt_word);
        tv_wordnum = findViewById(R.id.tv_wordnum);
        ll_type = findViewById(R.id.ll_type);
        tv_typename = findViewById(R.id.tv_typename);
        tv_ensure = findViewById(R.id.tv_ensure);
        Img_back.setOnClickListener(this);
        Img_classify.setOnClickListener(this);
        middletitle_search.setOnClickListener(this);
        Img_add.setOnClickListener(this);
        rl_type_one.setOnClickListener(this);
        rl_type_two.setOnClickListener(this);
        rl_dialogaddedit.setOnClickListener(this);
        middletitle_search.setVisibility(View.GONE);

        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultFooter(this));

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        wordAdapter = new WordAdapter(this);
        recyc_word.setAdapter(wordAdapter);
        recyc_word.setLayoutManager(linearLayoutManager);

        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes onSuccess replace the list instead of appending to it.
                mPage = 1;
                getData(mPage);
            }

            @Override
            public void onLoadmore() {
                // mPage is advanced before the request is sent, and the error path steps it
                // back.
                mPage++;
                getData(mPage);
            }
        });
        wordAdapter.setMyonitemclicklistener(new WordAdapter.myOnItemClickListener() {
            @Override
            public void itemLongClickListener(int pos, WordsEditListEntity.DataBean.ListBean bean) {
                // Keeps the pressed entry for the popup actions and preloads the counter with its
                // text length, so the counter is right if edit is chosen; a null introduce leaves
                // the counter as it was.
                popbean = bean;
                if (popbean.getIntroduce() != null) {
                    tv_wordnum.setText(popbean.getIntroduce().length() + "/300字");
                }
                popUpWordEdit.show(getWindow().getDecorView());
            }
        });

        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeybord(edt_word, WordsTechniqueActivity.this);

                // The picker opens only after getSetting has stored a successful reply, and it
                // starts from typebean.getData(), the list the drawer's first level was given.
                if (typebean == null) {
                    return;
                }
                if (!typebean.isSuccess()) {
                    return;
                }
                initpicker("请选择分类", typebean.getData());
                pvOptions.show();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Editable text = edt_word.getText();
                // Blank or whitespace-only text is rejected, but the untrimmed text is what gets
                // sent.
                if (text == null || TextUtils.isEmpty(edt_word.getText().toString().trim())) {
                    Toast.makeText(WordsTechniqueActivity.this, "请填写话术", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An id of 0 makes commitaddwords leave commonHomepageInfoId out of the body; a
                // long-pressed entry supplies its own id so the save targets it.
                int id = 0;
                if (popbean != null) {
                    id = popbean.getCommonHomepageInfoId();
                }
                // choosetypeId is still 0 if no leaf category was picked since the last Img_add,
                // and it is sent as is; editing starts it at the item's own category.
                commitaddwords(id, choosetypeId, edt_word.getText().toString());
            }
        });
        edt_word.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable != null) {
                    // Shows the live length against 300; for example 12 characters gives
                    // "12/300字". This code only displays the count and does not cut the text.
                    tv_wordnum.setText(editable.length() + "/300字");
                } else {
                    tv_wordnum.setText(0 + "/300字");
                }
            }
        });
    }

    private void initAdapter() {

        mIficationAdapter1 = new InformationClassIficationAdapter(this, "children1");
        Rv_classify1.setAdapter(mIficationAdapter1);

        mIficationAdapter2 = new InformationClassIficationAdapter(this, "children2");
        Rv_classify2.setAdapter(mIficationAdapter2);

        mIficationAdapter3 = new InformationClassIficationAdapter(this, "children3");
        Rv_classify3.setAdapter(mIficationAdapter3);

        // Tapping a first-level item always hides levels 2 and 3 first; level 2 is shown again
        // only when stateAppear is true, filled with that item's children.
        mIficationAdapter1.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean dataBean, boolean stateAppear) {
                Rv_classify2.setVisibility(View.GONE);
                Rv_classify3.setVisibility(View.GONE);
                if (stateAppear) {
                    List<SettingChildrenBean> children = dataBean.getChildren();
                    if (children.size() > 0) {
                        SettingChildrenBean bean = children.get(0);
                        // Prepends a "全部" child carrying the parent's own id unless the first
                        // child already has that id, which stops repeat taps from adding it twice.
                        // Example: parent 5 with children 7 and 8 becomes 全部(5), 7, 8 on the first
                        // tap; the next tap sees 5 first and adds nothing. An empty children list
                        // is shown as is.
                        if (bean.getCommonHomepageInfoTypeId() != dataBean.getCommonHomepageInfoTypeId()) {
                            SettingChildrenBean item = new SettingChildrenBean();
                            item.setTypeName("全部");
                            item.setCommonHomepageInfoTypeId(dataBean.getCommonHomepageInfoTypeId());
                            children.add(0, item);
                        }
                    }
                    mIficationAdapter2.setLists(children);
                    Rv_classify2.setVisibility(View.VISIBLE);
                }
                // At every level the tapped item's id becomes the filter and the list restarts at
                // page 1, so choosing 全部 queries by the parent's id.
                mInfoTypeId = dataBean.getCommonHomepageInfoTypeId() + "";
                mPage = 1;
                getData(mPage);
            }
        });
        mIficationAdapter2.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean dataBean, boolean stateAppear) {
                // Works like level 1 one step down: only level 3 is hidden, refilled with a "全部"
                // child added the same way, and shown.
                Rv_classify3.setVisibility(View.GONE);
                if (stateAppear) {
                    List<SettingChildrenBean> children = dataBean.getChildren();
                    if (children.size() > 0) {
                        SettingChildrenBean bean = children.get(0);
                        if (bean.getCommonHomepageInfoTypeId() != dataBean.getCommonHomepageInfoTypeId()) {
                            SettingChildrenBean item = new SettingChildrenBean();
                            item.setCommonHomepageInfoTypeId(dataBean.getCommonHomepageInfoTypeId());
                            item.setTypeName("全部");
                            children.add(0, item);
                        }
                    }
                    mIficationAdapter3.setLists(children);
                    Rv_classify3.setVisibility(View.VISIBLE);
                }
                mInfoTypeId = dataBean.getCommonHomepageInfoTypeId() + "";
                mPage = 1;
                getData(mPage);
            }
        });
        mIficationAdapter3.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean dataBean, boolean stateAppear) {
                // The third level opens no further list, so a tap only changes the filter and
                // reloads page 1.
                mInfoTypeId = dataBean.getCommonHomepageInfoTypeId() + "";
                mPage = 1;
                getData(mPage);
            }
        });
    }

    private void popupinit() {
        popUpWordEdit = new PopUpWordEdit(this);
        // The three action views come from the popup; each handler acts on popbean and then
        // dismisses the popup.
        tv_copy = popUpWordEdit.getTv_copy();
        tv_edit = popUpWordEdit.getTv_edit();
        tv_delete = popUpWordEdit.getTv_delete();

        popheight = popUpWordEdit.getPopupWindow().getContentView().getMeasuredHeight();
        tv_copy.setOnClickListener(new View.OnClickListener() {//复制
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(popbean.getIntroduce());
                Toast.makeText(WordsTechniqueActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                popUpWordEdit.getPopupWindow().dismiss();
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {//编辑
            @Override
            public void onClick(View v) {
                // Edit reuses the add overlay: it fills in the text, shows the entry's category
                // name in the darker colour and sets choosetypeId to that category, so saving
                // without opening the picker keeps it. popbean stays set, so the save sends this
                // entry's id.
                edt_word.setText(popbean.getIntroduce());
                tv_typename.setTextColor(getResources().getColor(R.color.textColor333));
                tv_typename.setText(popbean.getTypeName());
                choosetypeId = popbean.getCommonHomepageInfoTypeId();
                rl_dialogaddedit.setVisibility(View.VISIBLE);
                popUpWordEdit.getPopupWindow().dismiss();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {//删除
            @Override
            public void onClick(View v) {
                // Delete only opens the confirmation dialog; the request is sent from its confirm
                // button set up in dialoginit.
                dialog_deletedynamic.show();
                popUpWordEdit.getPopupWindow().dismiss();
            }
        });
    }

    private void dialoginit() {
        dialog_deletedynamicbuilder = new Dialog_deletedynamic.Builder(this);
        dialog_deletedynamic = dialog_deletedynamicbuilder.create();
        // Touching outside does not close these dialogs, so the delete dialog closes only through
        // its two buttons.
        dialog_deletedynamic.setCanceledOnTouchOutside(false);
        btn_one = dialog_deletedynamicbuilder.getBtn_one();//取消
        btn_two = dialog_deletedynamicbuilder.getBtn_two();//确定
        dialog_title = dialog_deletedynamicbuilder.getDialog_title();//标题
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_deletedynamic.dismiss();
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm deletes popbean's entry and closes the dialog at once, without waiting
                // for the reply; deletewords reloads the list on success.
                deletewords(popbean.getCommonHomepageInfoId());
                dialog_deletedynamic.dismiss();
            }
        });
/*       公共组件*/
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * 初始化选择器
     */
    private void initpicker(String code, List<SettingChildrenBean> typechildbean) {
        // Builds a one-column picker for one level of the tree. Because options1Items is shared,
        // building a new level replaces the previous names, and pvOptions is replaced too, so the
        // listener always reads names of the picker on screen.
        options1Items.clear();

        for (int i = 0; i < typechildbean.size(); i++) {
            options1Items.add(typechildbean.get(i).getTypeName());
        }
        //选项选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String a = options1Items.get(options1);
                // A choice with children opens a new picker for those children, titled with the
                // chosen name; a leaf ends the walk and sets the name and choosetypeId. Example:
                // for A with children B and C, picking A shows a picker titled A listing B and C,
                // and picking C sets choosetypeId to C's id.
                if (typechildbean.get(options1).getChildren() != null && typechildbean.get(options1).getChildren().size() > 0) {

                    initpicker(a, typechildbean.get(options1).getChildren());
                    pvOptions.show();
                } else {
                    tv_typename.setTextColor(getResources().getColor(R.color.textColor333));
                    tv_typename.setText(a);
                    choosetypeId = typechildbean.get(options1).getCommonHomepageInfoTypeId();
                }
            }
        })
                .setTitleText(code)
                .build();
        pvOptions.setPicker(options1Items);//一级选择器
    }

    public void getSetting() {
        String base_setting = "/api/common/listHomepageSetting";
        GetRequest params = EasyHttp.get(base_setting)
                .params("busType", "12");
        params.execute(new SimpleCallBack<HomePageSettingEntity>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(WordsTechniqueActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(HomePageSettingEntity typebean) {
                // Stored before the success check, so the guard in the ll_type handler can see an
                // unsuccessful reply and stop.
                WordsTechniqueActivity.this.typebean = typebean;
                if (typebean.isSuccess()) {
                    // A "全部" item whose id is never set here goes in front of a non-empty first
                    // level; tapping it in the drawer sets mInfoTypeId from that item.
                    if (!typebean.getData().isEmpty()) {
                        SettingChildrenBean item = new SettingChildrenBean();
                        item.setTypeName("全部");
                        typebean.getData().add(0, item);
                    }
                    mIficationAdapter1.setLists(typebean.getData());

                }
            }
        });
    }

    public void getData(int pageNo) {
        // Every call shows the waiting dialog, and both callbacks dismiss it.
        dialog_waiting.show();
        String base_list = "/api/common/listHomepageInfo";
        // Builds the query from the current fields with 20 entries per page; pageNo is captured so
        // the error path can compare it with mPage.
        GetRequest params = EasyHttp.get(base_list)
                .params("currentPage", pageNo + "")
                .params("infoType", mInfoType)
                .params("isOnly", mIsOnly)
                .params("infoTypeId", mInfoTypeId)
                .params("pageSize", "20");
        params.execute(new SimpleCallBack<WordsEditListEntity>() {
            @Override
            public void onError(ApiException e) {
                // Steps back only for a failed load-more that is still the latest page asked for.
                // Example: load-more moves mPage from 2 to 3 and page 3 fails, so mPage returns to
                // 2 and the next pull asks for page 3 again; if a refresh has meanwhile set mPage
                // to 1, then 1 != 3 and mPage is left alone.
                if (pageNo > 1 && mPage == pageNo) mPage--;
                LLog.d(e.getMessage());
                myspringview.onFinishFreshAndLoad();
                dialog_waiting.dismiss();
            }

            @Override
            public void onSuccess(WordsEditListEntity bean) {
                dialog_waiting.dismiss();
                if (bean.isSuccess()) {
                    // Replace versus append is chosen from mPage when the reply arrives, not from
                    // pageNo. The empty-data image is updated only for page 1, so an empty later
                    // page leaves it as it was.
                    if (mPage == 1) {
                        if (bean.getData().getList() == null || bean.getData().getList().size() <= 0) {
                            iv_nodata.setVisibility(View.VISIBLE);
                        } else {
                            iv_nodata.setVisibility(View.GONE);
                        }
                        wordAdapter.setDatas(bean.getData().getList());
                    } else {
                        wordAdapter.addDatas(bean.getData().getList());
                    }
                }
                // Runs for successful and unsuccessful replies alike, ending the refresh or
                // load-more animation; an unsuccessful reply leaves the list unchanged.
                myspringview.onFinishFreshAndLoad();
            }
        });
    }

    private void deletewords(int commonHomepageInfoId) {
        // The JSON body carries the entry id and state "0" and is sent as the body of a DELETE
        // request.
        Map<String, Object> map = new HashMap<>();
        map.put("commonHomepageInfoId", commonHomepageInfoId);
        map.put("state", "0");
        String param = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        String base_del = "/api/common/delCommonPageInfo";
        DeleteRequest params = EasyHttp.delete(base_del).requestBody(body);
        params.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(WordsTechniqueActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity bean) {
                if (bean.isSuccess()) {
                    // Reloads from page 1 so the reply replaces the list.
                    mPage = 1;
                    getData(mPage);
                } else {
                    // A reply that is not successful shows the server's message and leaves the
                    // list unchanged.
                    Toast.makeText(WordsTechniqueActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void commitaddwords(int id, int channelId, String introduce) {
        PostRequest request = EasyHttp.post("/api/common/saveOtherHomepageInfo");
        // The id is added only when nonzero, so an add sends just the category, infoType 12 and
        // the text.
        if (id != 0) {
            request.json("commonHomepageInfoId", id);
        }
        request.json("commonHomepageInfoTypeId", channelId);
        request.json("infoType", 12);
        request.json("introduce", introduce);

        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                Toast.makeText(WordsTechniqueActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity bean) {
                // On success the overlay closes and page 1 reloads; an unsuccessful reply shows
                // nothing and leaves the overlay open with its text.
                if (bean.isSuccess()) {
                    rl_dialogaddedit.setVisibility(View.GONE);
                    mPage = 1;
                    getData(mPage);
                }
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        // Hides the soft keyboard of the window that holds editText; it is static and takes the
        // context explicitly, and the ll_type handler calls it before opening the picker.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Img_back:
                finish();
                break;
            case R.id.Img_classify:
                drawer.openDrawer(LL_right);
                break;
            case R.id.Img_add:
                popbean = null;//新增时不关联已选中的话术
                // Clears the form to its empty state: no text, the grey placeholder category and
                // choosetypeId 0, so input left over from an earlier edit is not sent with the new
                // entry.
                edt_word.getText().clear();
                tv_typename.setTextColor(getResources().getColor(R.color.textColor666));
                tv_typename.setText("请选择分类");
                choosetypeId = 0;
                rl_dialogaddedit.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_type_one:
                // Each tab sets mIsOnly and swaps the highlight between the two tabs; the category
                // filter in mInfoTypeId is kept, and the list restarts at page 1.
                mIsOnly = "0";
                tv_type_one.setTextColor(getResources().getColor(R.color.card_add));
                tv_type_one.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view_type_one.setVisibility(View.VISIBLE);
                tv_type_two.setTextColor(getResources().getColor(R.color.textColor333));
                tv_type_two.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view_type_two.setVisibility(View.GONE);
                mPage = 1;
                getData(mPage);
                break;
            case R.id.rl_type_two:
                mIsOnly = "1";
                tv_type_one.setTextColor(getResources().getColor(R.color.textColor333));
                tv_type_one.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view_type_one.setVisibility(View.GONE);
                tv_type_two.setTextColor(getResources().getColor(R.color.card_add));
                tv_type_two.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view_type_two.setVisibility(View.VISIBLE);
                mPage = 1;
                getData(mPage);
                break;
            case R.id.rl_dialogaddedit:
                // Tapping the overlay outside its own clickable children hides it without saving;
                // the text, popbean and choosetypeId stay until the next add or edit.
                rl_dialogaddedit.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }
}
