package com.pelrevan.camera.employees.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dhh.rxlifecycle.RxLifecycle;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.widget.piechart.ArcView;
import com.pelrevan.camera.entity.TalkLoginEntity;
import com.pelrevan.camera.websocket.AnswerSheetInfoEntity;
import com.pelrevan.camera.websocket.AnswersheetEntity;

import java.util.List;

import okhttp3.WebSocket;

/**
 * The answer sheet over a live room: the sheet the teacher publishes in the room of the live ("cwid") comes
 * as "answersheetinfo" on the room's socket; while it is open (step 1) its choices show (one to pick, or
 * several), and the answer picked is sent to the room; once the teacher ends it (step 2) the right answer,
 * the right share (pie_chart) and each choice's count show. iv_attachment_hide folds the sheet to its title,
 * iv_attachment_rec_back closes it.
 */
public class LiveDialogAnswerSheetActivity extends BaseEyeActivity {
    ImageView ivAttachmentRecBack;
    LinearLayout layout_answer_sheet;
    ImageView iv_attachment_hide;
    LinearLayout llTopContianer;
    TextView title;
    LinearLayout flChildContainer;
    LinearLayout lly_test;
    Button btnCommint;
    ArcView pie_chart;
    LinearLayout ll_answer_single;
    LinearLayout ll_vertical_mulans_container;
    LinearLayout ll_vertical_mulans_containers;
    LinearLayout ll_vertical_mulans_null;
    LinearLayout ll_hor_mulans_containers;
    LinearLayout ll_hor_mulans_container;
    LinearLayout ll_hor_mulans_null;
    LinearLayout ll_ver_mulans_null;
    LinearLayout ll_ver_mulans_null_right;

    private WebSocket mWebSocket;
    private AnswerSheetInfoEntity sheet;
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_dialog_answer_sheet);
        ButterKnife.bind(this);
        int cwid = getIntent().getIntExtra("cwid", 0);
        if (cwid == 0) {
            return;
        }
        RxWebSocketUtil.getInstance().getWebSocketInfo(AppConstant.websocketHost + "student/" + cwid, getApplicationContext())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onOpen(WebSocket webSocket) {
                        mWebSocket = webSocket;
                        String token = (String) SharePreUtil.getData(LiveDialogAnswerSheetActivity.this, AppConstant.TOKEN, "");
                        mWebSocket.send(new TalkLoginEntity(token, "login", "Android app").toJSONObj().toString());
                    }

                    @Override
                    public void onMessage(String text) {
                        if (text.contains("\"answersheetinfo\"")) {
                            AnswerSheetInfoEntity info = new Gson().fromJson(text, AnswerSheetInfoEntity.class);
                            if ("answersheetinfo".equals(info.getType())) {
                                show(info);
                            }
                        }
                    }
                });
    }

    private void show(AnswerSheetInfoEntity info) {
        sheet = info;
        if (info.getStep() == 1) {
            if (answered) {
                return;
            }
            title.setText(info.getChoicetype() == 1 ? "单选题" : "多选题");
            lly_test.setVisibility(View.VISIBLE);
            pie_chart.setVisibility(View.GONE);
            ll_vertical_mulans_containers.setVisibility(View.GONE);
            ll_hor_mulans_containers.setVisibility(View.GONE);
            btnCommint.setEnabled(true);
            btnCommint.setText("提交");
            ll_answer_single.removeAllViews();
            for (int i = 0; i < info.getChoicecount(); i++) {
                CheckBox choice = new CheckBox(this);
                choice.setText(String.valueOf((char) ('A' + i)));
                choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean checked) {
                        for (int j = 0; checked && sheet.getChoicetype() == 1 && j < ll_answer_single.getChildCount(); j++) {
                            if (ll_answer_single.getChildAt(j) != button) {
                                ((CheckBox) ll_answer_single.getChildAt(j)).setChecked(false);
                            }
                        }
                    }
                });
                ll_answer_single.addView(choice);
            }
            return;
        }
        // Ended: the right answer, the share of the learners who gave it, each choice's count and the unanswered.
        // The next sheet published (step 1) is a new one, open to an answer again.
        answered = false;
        title.setText("正确答案：" + info.getTrueanswer());
        lly_test.setVisibility(View.GONE);
        pie_chart.setVisibility(View.VISIBLE);
        AnswerSheetInfoEntity.AnswerstateBean state = info.getAnswerstate();
        pie_chart.setRate(state.getRightrate());
        boolean portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        (portrait ? ll_vertical_mulans_containers : ll_hor_mulans_containers).setVisibility(View.VISIBLE);
        LinearLayout rows = portrait ? ll_vertical_mulans_container : ll_hor_mulans_container;
        LinearLayout none = portrait ? ll_vertical_mulans_null : ll_hor_mulans_null;
        rows.removeAllViews();
        none.removeAllViews();
        List<AnswerSheetInfoEntity.AnswerstateBean.ChoicearrBean> choices = state.getChoicearr();
        for (int i = 0; choices != null && i < choices.size(); i++) {
            TextView row = new TextView(this);
            row.setText((char) ('A' + i) + "  " + choices.get(i).getCount() + "人  " + Math.round(choices.get(i).getChoicerate() * 100) + "%");
            rows.addView(row);
        }
        TextView unanswered = new TextView(this);
        unanswered.setText("未作答  " + state.getNoanswercount() + "人  " + Math.round(state.getNoanswerrate() * 100) + "%");
        none.addView(unanswered);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_attachment_rec_back:
                finish();
                break;
            case R.id.iv_attachment_hide:
                flChildContainer.setVisibility(flChildContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_commint:
                StringBuilder choice = new StringBuilder();
                for (int i = 0; i < ll_answer_single.getChildCount(); i++) {
                    if (((CheckBox) ll_answer_single.getChildAt(i)).isChecked()) {
                        choice.append((char) ('A' + i));
                    }
                }
                if (choice.length() == 0 || mWebSocket == null) {
                    Toast.makeText(this, "请选择答案", Toast.LENGTH_SHORT).show();
                    return;
                }
                mWebSocket.send(new AnswersheetEntity("answersheet", choice.toString()).toJSONObj().toString());
                answered = true;
                btnCommint.setEnabled(false);
                btnCommint.setText("已提交");
                break;
            default:
                break;
        }
    }
}
