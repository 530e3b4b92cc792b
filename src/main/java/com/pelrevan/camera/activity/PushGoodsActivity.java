/*
 * Shows a paged, two-column list of goods attached to one courseware id, which is read from the
 * launching Intent, and lets the user open a popup on any item to set its distribution rebate or
 * remove it. onCreate reads the id, binds the views and then builds the dialogs. onResume and
 * pull-to-refresh reset the shared currentpage field to 1 before calling getData, and load-more
 * advances it. Tapping an item's "more" icon stores that entry in clickliveGoodsBean, which the
 * rebate dialog, setdistrabution and deletegoods all read. A successful rebate or delete request
 * reloads page 1.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.dialog.Dialog_twobutton_notitle;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.dialog.DistrabutionSettingDialog;
import com.pelrevan.camera.employees.entity.LiveGoodsBean;
import com.pelrevan.camera.employees.ui.adapter.LiveGoodsAdapter;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.PushLiveGoodsEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushGoodsActivity extends BaseEyeActivity {
    BaseTitle_Layout rl_title;
    SpringView myspringview;
    RecyclerView Rv_goods;
    LinearLayout LL_empty;
    ScrollView rl_pop_back;
    RelativeLayout rl_pop;
    TextView tv_distrabution;
    TextView tv_delete;

    StaggeredGridLayoutManager staggeredGridLayoutManager;
    LiveGoodsAdapter liveGoodsAdapter;

    RelativeLayout rl_select;
    TextView tv_goods;
    TextView tv_course;


    /**
     * Shared by refresh, load-more, getData and its callbacks; page 1 replaces the adapter's data
     * and any higher page is appended to it.
     */
    private int currentpage = 1;//页码

    //分销弹框
    private DistrabutionSettingDialog distrabutionSettingDialog;
    private DistrabutionSettingDialog.Builder distrabutionSettingDialogbuilder;
    private TextView tv_name;
    private TextView tv_price;
    private TextView tv_days;
    private EditText et_numsetting;
    private TextView tv_cancel;
    private TextView tv_ensure;

    //等待浮层
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;

    //删除确认弹框
    private TextView exit_dialog_title, exit_btn_one, exit_btn_two;
    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    /**
     * Set once from the "coursewareId" extra, which falls back to 0 when absent; it is sent with
     * every request and forwarded to SelectGoodsActivity.
     */
    int getcoursewareId;
    //列表点击更多的，传过来的页面数据
    LiveGoodsBean clickliveGoodsBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initview, because findViewById returns views only from the
        // content view.
        setContentView(R.layout.activity_pushgoods);
        getintentdata();
        initview();
        // dialoginit runs after initview; the click handlers created in initview read tv_name,
        // et_numsetting and the dialogs only when tapped, and by then dialoginit has filled them.
        dialoginit();
    }

    private void getintentdata() {
        Intent intent = getIntent();
        getcoursewareId = intent.getIntExtra("coursewareId", 0);
    }

    private void initview() {
        rl_title = findViewById(R.id.rl_title);
        myspringview = findViewById(R.id.myspringview);
        Rv_goods = findViewById(R.id.Rv_goods);
        LL_empty = findViewById(R.id.LL_empty);
        rl_pop_back = findViewById(R.id.rl_pop_back);
        rl_pop = findViewById(R.id.rl_pop);
        tv_distrabution = findViewById(R.id.tv_distrabution);
        tv_delete = findViewById(R.id.tv_delete);

        rl_select = findViewById(R.id.rl_select);
        tv_goods = findViewById(R.id.tv_goods);
        tv_course = findViewById(R.id.tv_course);

        // The title bar reports clicks by string: "back" closes the screen and "operation1" shows
        // the rl_select overlay that offers the goods and course pickers.
        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String str) {
                if (str.equals("back")) {
                    finish();
                } else if (str.equals("operation1")) {
                    rl_select.setVisibility(View.VISIBLE);
                }
            }
        });
        rl_pop_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_pop_back.setVisibility(View.GONE);
            }
        });
        // The header and footer enable the pull-down refresh and pull-up load-more callbacks set
        // just below.
        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultFooter(this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes getData's success handler replace the list instead of
                // appending to it.
                currentpage = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                // The page number is advanced before the request is sent. A failed load-more
                // steps it back again.
                currentpage++;
                getData();
            }
        });
        // Two vertical columns whose items can differ in height.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);

        liveGoodsAdapter = new LiveGoodsAdapter(this);
        liveGoodsAdapter.setShowmore(true);

        Rv_goods.setAdapter(liveGoodsAdapter);
        Rv_goods.setLayoutManager(staggeredGridLayoutManager);
        liveGoodsAdapter.setOnClickListener(new LiveGoodsAdapter.OnClickListener() {
            @Override
            public void onMoreClickListener(LiveGoodsBean liveGoodsBean, ImageView imageView, int position) {
                // Kept for the distribution dialog and the delete request, which are both opened
                // from the popup shown here.
                clickliveGoodsBean = liveGoodsBean;
                //获取控件坐标位置
                RelativeLayout.LayoutParams layoutParams;
                Rect rect = new Rect();
                // Screen coordinates of the tapped icon place the popup beside it; for example, if
                // dip2px gives 144 for 48 dp, an icon with left 900 and top 400 yields leftMargin
                // 756 and topMargin 405.
                imageView.getGlobalVisibleRect(rect);
                // Only items with shopType "1" and a positive price get the taller 88 dp popup
                // with the distribution option shown; all other items get a 49 dp popup with that
                // option hidden.
                if (clickliveGoodsBean.getShopType().equals("1") && clickliveGoodsBean.getPrice() > 0) {
                    layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(PushGoodsActivity.this, 87),
                            PUtil.dip2px(PushGoodsActivity.this, 88));
                    layoutParams.topMargin = rect.top + 5;
                    layoutParams.leftMargin = rect.left - PUtil.dip2px(PushGoodsActivity.this, 48);
                    tv_distrabution.setVisibility(View.VISIBLE);
                } else {
                    layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(PushGoodsActivity.this, 87),
                            PUtil.dip2px(PushGoodsActivity.this, 49));
                    layoutParams.topMargin = rect.top + 5;
                    layoutParams.leftMargin = rect.left - PUtil.dip2px(PushGoodsActivity.this, 48);
                    tv_distrabution.setVisibility(View.GONE);
                }
                rl_pop.setLayoutParams(layoutParams);
                rl_pop_back.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickListener(int position) {

            }

        });
        tv_distrabution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_pop_back.setVisibility(View.GONE);
                // The price is divided by 100.0 for display, so a price of 1990 is shown as 19.9.
                tv_name.setText("课程名称：" + clickliveGoodsBean.getShopName());
                tv_price.setText("课程价格：" + (clickliveGoodsBean.getPrice() / 100.0) + "元");
                // A deadline of 0 hides the validity row, but its text is still set either way.
                if (clickliveGoodsBean.getDeadline() != 0) {
                    tv_days.setVisibility(View.VISIBLE);
                } else {
                    tv_days.setVisibility(View.GONE);
                }
                tv_days.setText("    有效期：" + clickliveGoodsBean.getDeadline() + "天");
                et_numsetting.setText("" + clickliveGoodsBean.getFirstLevelScale());
                // Places the cursor after the prefilled rebate so that typing continues at the
                // end.
                et_numsetting.setSelection(et_numsetting.getText().length());
                distrabutionSettingDialog.show();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_pop_back.setVisibility(View.GONE);
                // The confirm button of this dialog calls deletegoods for clickliveGoodsBean.
                dialog_twobutton_notitle.show();
            }
        });
        rl_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_select.setVisibility(View.GONE);
            }
        });
        tv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // tv_goods passes selecttype 0 and tv_course passes 1, and both pass the
                // courseware id, so the picker knows which list to attach to.
                startActivity(new Intent(PushGoodsActivity.this, SelectGoodsActivity.class)
                        .putExtra("selecttype", 0)
                        .putExtra("coursewareId", getcoursewareId));
                rl_select.setVisibility(View.GONE);
            }
        });
        tv_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PushGoodsActivity.this, SelectGoodsActivity.class)
                        .putExtra("selecttype", 1)
                        .putExtra("coursewareId", getcoursewareId));
                rl_select.setVisibility(View.GONE);
            }
        });
        //点击浮层隐藏弹框
        rl_pop_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y = event.getY();
                float x = event.getX();
                // Dragging on the backdrop or lifting a finger from it hides the popup.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (rl_pop_back.getVisibility() == View.VISIBLE) {
                            rl_pop_back.setVisibility(View.GONE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        rl_pop_back.setVisibility(View.GONE);
                        break;
                }
                // Returning false leaves the event unconsumed, so the backdrop's click listener
                // can still run.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and each time the screen returns to the foreground, for example
        // after SelectGoodsActivity closes, so the list always restarts from page 1.
        currentpage = 1;
        getData();
    }

    /*初始化弹框*/
    private void dialoginit() {
        //等待浮层
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        // The waiting overlay cannot be dismissed by touching outside it.
        dialog_waiting.setCanceledOnTouchOutside(false);
        //分销弹框
        distrabutionSettingDialogbuilder = new DistrabutionSettingDialog.Builder(this);
        distrabutionSettingDialog = distrabutionSettingDialogbuilder.create();

        // The builder exposes the rebate dialog's views; this activity fills them before each show
        // and handles their clicks.
        tv_name = distrabutionSettingDialogbuilder.getTv_name();
        tv_price = distrabutionSettingDialogbuilder.getTv_price();
        tv_days = distrabutionSettingDialogbuilder.getTv_days();
        et_numsetting = distrabutionSettingDialogbuilder.getEt_numsetting();
        tv_cancel = distrabutionSettingDialogbuilder.getTv_cancel();
        tv_ensure = distrabutionSettingDialogbuilder.getTv_ensure();

        et_numsetting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 返利最多两位小数，且不超过100
                String inputnum = editable.toString().trim();
                // With no dot, only the upper limit is checked; an empty field makes parseDouble
                // throw, and that exception is caught and logged.
                int posDot = inputnum.indexOf(".");
                Log.i("PushGoods", "我的返利数字posDot: " + posDot);
                if (posDot < 0) {
                    try {
                        double xx = Double.parseDouble(editable.toString());
                        Log.i("PushGoods", "我的返利数字xx: " + xx);
                        if (xx > 100) {
                            // setText calls this watcher again; "100.00" parses to 100, which is
                            // not above 100, so the second pass changes nothing. For example,
                            // typing "150" becomes "100.00".
                            et_numsetting.setText("100.00");
                        }
                    } catch (NumberFormatException NumberFormatException) {
                        Log.i("PushGoods", "我的返利NumberFormatExceptionxx: " + NumberFormatException.getMessage());
                        NumberFormatException.printStackTrace();
                    }
                } else {
                    // Only one surplus digit is removed per pass, but the deletion calls the
                    // watcher again on the shorter text; pasted "1.2345" becomes "1.235" and then
                    // "1.23".
                    if (inputnum.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                    } else {
                        try {
                            double xx = Double.parseDouble(editable.toString());
                            Log.i("PushGoods", "我的返利数字: " + xx);
                            if (xx > 100) {
                                et_numsetting.setText("100.00");
                            }
                        } catch (NumberFormatException NumberFormatException) {
                            Log.i("PushGoods", "我的返利NumberFormatException: " + NumberFormatException.getMessage());
                            NumberFormatException.printStackTrace();
                        }
                    }
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; no request is sent and the field keeps its text
                // until the next open, which prefills it again.
                distrabutionSettingDialog.dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setdistrabution closes the dialog only when the entered value parses as a
                // number.
                setdistrabution();
            }
        });

        //删除确认弹框
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(this);
        dialog_twobutton_notitle = dialog_twobutton_notitlebuilder.create();
        exit_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();
        // Texts for the delete confirmation; the second button confirms.
        exit_dialog_title.setText("确定删除？");
        exit_btn_one.setText("取消");
        exit_btn_two.setText("确定");
        exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_twobutton_notitle.dismiss();
            }
        });
        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deletegoods sends its request asynchronously, so the dialog closes right away
                // and the list reloads only when the server reports success.
                deletegoods();
                dialog_twobutton_notitle.dismiss();
            }
        });
    }


    //获取服务器数据
    public void getData() {
        // Captures the requested page so the callbacks can skip a response once currentpage has
        // changed; for example, if load-more asks for page 3 and a refresh resets currentpage to
        // 1, the late page 3 result is neither appended nor rolled back.
        final int page = currentpage;
        // Asks for 20 items per page with state "1".
        GetRequest getRequest = EasyHttp.get("/api/course/selectWareLiveShopList")
                .params("courseWareId", getcoursewareId + "")
                .params("currentPage", currentpage + "")
                .params("pageSize", "20")
                .params("state", "1");
        getRequest.execute(new SimpleCallBack<PushLiveGoodsEntity>() {
            @Override
            public void onError(ApiException e) {
                LLog.d(e.getMessage());
                // Only a failed load-more of the page that is still current steps the counter
                // back, from 3 to 2 for example; a failed page 1 stays at 1.
                if (page == currentpage && page > 1) {
                    currentpage--;
                }
                // Ends the refresh or load-more animation on error; onSuccess does the same, so
                // the spinner stops whatever the outcome.
                myspringview.onFinishFreshAndLoad();
            }

            @Override
            public void onSuccess(PushLiveGoodsEntity msg) {
                myspringview.onFinishFreshAndLoad();

                LLog.d(String.valueOf(msg));
                if (msg != null && page == currentpage) {
                    if (msg.isSuccess()) {
                        // Page 1 replaces the data and shows the empty view when the list is null
                        // or empty; later pages are appended.
                        if (currentpage == 1) {
                            if (msg.getData().getList() != null && msg.getData().getList().size() > 0) {
                                LL_empty.setVisibility(View.GONE);
                            } else {
                                LL_empty.setVisibility(View.VISIBLE);
                            }
                            liveGoodsAdapter.setDatas(msg.getData().getList());
                        } else {
                            liveGoodsAdapter.addDatas(msg.getData().getList());
                        }
                    }
                }

            }
        });

    }

    //分销设置
    public void setdistrabution() {
        // Sends the rebate for the tapped item as a JSON body: the courseware id as a string, the
        // rebate as a double, and the item's shopId and shopType.
        PostRequest postRequest = EasyHttp.post("/api/course/setLiveShopLevelScale");
        postRequest.json("courseWareId", getcoursewareId + "");
        try {
            String firstLevelScale = et_numsetting.getText().toString();
            // The parse check runs before the dialog is dismissed: input such as "12.5" is sent as
            // 12.5, while an empty or non-numeric value shows a toast and leaves the dialog open
            // for correction.
            double x = Double.parseDouble(firstLevelScale);
            postRequest.json("firstLevelScale", x);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastOnlyOneUtil.showText(this, "请输入正确的分销返利");
            return;
        }
        distrabutionSettingDialog.dismiss();
        postRequest.json("shopId", clickliveGoodsBean.getShopId());
        postRequest.json("shopType", clickliveGoodsBean.getShopType());
        postRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                LLog.e("ReadHomeworkEntity:   " + e);
            }

            @Override
            public void onSuccess(BaseEntity msg) {
                // On success, page 1 is reloaded to show the new rebate; otherwise the server's
                // message is shown.
                if (msg.isSuccess()) {
                    currentpage = 1;
                    getData();
                } else {
                    ToastOnlyOneUtil.showText(PushGoodsActivity.this, msg.getMessage());
                }
            }
        });
    }

    public void deletegoods() {

        // Wraps the tapped item's shopId and shopType in a one-element liveShopList array, as the
        // removal endpoint receives a list of items.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopId", clickliveGoodsBean.getShopId());
            jsonObject.put("shopType", clickliveGoodsBean.getShopType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        PostRequest postRequest = EasyHttp.post("/api/course/setWareIsLiveShop");
        postRequest.json("courseWareId", getcoursewareId + "");
        postRequest.json("liveShopList", jsonArray);
        postRequest.json("type", 2);

        postRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                LLog.e("ReadHomeworkEntity:   " + e);
            }

            @Override
            public void onSuccess(BaseEntity msg) {
                // On success, page 1 is reloaded so the removed item disappears; otherwise the
                // server's message is shown.
                if (msg.isSuccess()) {
                    currentpage = 1;
                    getData();
                } else {
                    ToastOnlyOneUtil.showText(PushGoodsActivity.this, msg.getMessage());
                }
            }
        });
    }
}
