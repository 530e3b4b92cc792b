/*
 * A fragment that shows the chat clients in a ListView, or a placeholder frame instead when the
 * client list is null or empty. The caller hands in the list through initTalkList, which also
 * installs the item click listener, or through setTalkList. Both store the list and call
 * refreshTalksListView, which builds the TalkClientAdapter on its first run and afterwards pushes
 * the list together with the current filter mode. Two toggle icons combine into the filter mode,
 * and a search dialog sends a name to refreshTalksListView2. The list view and placeholder are
 * static fields set in onCreateView and cleared in onDestroy, so every list method needs the view
 * created first.
 */
package com.pelrevan.camera.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.dialog.LiveSearchStudentDialog;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.websocket.TalkClientAdapter;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class Live_UserFragment extends Fragment {

    /**
     * Static, so one value is shared by every instance of this class; it is set in onCreateView
     * and nulled in onDestroy.
     */
    public static ListView mLvTalkChats;
    public static FrameLayout mFlLiveNoRaise;
    @BindView(R.id.Ck_raise)
    ImageView mCkRaise;
    @BindView(R.id.Ck_black)
    ImageView mCkBlack;
    @BindView(R.id.Img_search)
    ImageView mImgSearch;
    @BindView(R.id.Tv_searchName)
    TextView mTvSearchName;
    @BindView(R.id.Img_closeSearch)
    ImageView mImgCloseSearch;
    @BindView(R.id.LL_searchName)
    LinearLayout mLLSearchName;

    /**
     * 聊天
     **/
    private TalkClientAdapter talkClientAdapter;
    /**
     * 客户端列表
     **/
    private ArrayList<TalkInitEntity.ClientListBean> client_list;

    /**
     * With this constructor context stays null, and the adapter built in refreshTalksListView
     * receives that null context.
     */
    public Live_UserFragment() {

    }

    public Live_UserFragment(Activity context) {
        this.context = context;
    }

    Activity context;
    /**
     * Filter mode handed to the adapter on each refresh after the first; it is one of "all",
     * "raise", "black" or "twoType", chosen in onViewClicked.
     */
    String mSelectType = "all";
    /**
     * Mirror the two toggle icons; onViewClicked combines them into mSelectType.
     */
    boolean checkRaise = false;
    boolean checkBlack = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View parentView = inflater.inflate(R.layout.fragment_live_user, container, false);

        mLvTalkChats = parentView.findViewById(R.id.lv_talk_chats);

        mFlLiveNoRaise = parentView.findViewById(R.id.fl_live_no_raise);

        // Fills the @BindView fields and routes the four clickable ids to onViewClicked through
        // the generated binding class.
        ButterKnife.bind(this, parentView);

        return parentView;
    }

    LiveSearchStudentDialog mStudentDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static references so they do not point at views of a destroyed instance.
        mLvTalkChats = null;
        mFlLiveNoRaise = null;

    }

    /**
     * Stores the list, refreshes the visibility and adapter, then attaches the caller's click
     * listener to the list view.
     */
    public void initTalkList(ArrayList<TalkInitEntity.ClientListBean> client_list,AdapterView.OnItemClickListener onItemClickListener) {

        this.client_list = client_list;

        refreshTalksListView();
        mLvTalkChats.setOnItemClickListener(onItemClickListener);
    }

    public void refreshTalksListView() {
        // Null and empty are treated alike: both hide the list and show the placeholder.
        if (client_list == null || (client_list != null && client_list.size() == 0)) {
            mLvTalkChats.setVisibility(View.GONE);
            mFlLiveNoRaise.setVisibility(View.VISIBLE);
        } else {
            mLvTalkChats.setVisibility(View.VISIBLE);
            mFlLiveNoRaise.setVisibility(View.GONE);
        }

        // The first call only creates and attaches the adapter with the raw list, so mSelectType
        // is not applied until a later refresh.
        if (talkClientAdapter == null) {
            talkClientAdapter = new TalkClientAdapter(context, client_list);
            mLvTalkChats.setAdapter(talkClientAdapter);
            mLvTalkChats.setVerticalScrollBarEnabled(false);
            mLvTalkChats.setFastScrollEnabled(false);
        } else {
            // Later calls reuse the adapter and pass the list with the current filter mode.
            talkClientAdapter.setDataRefresh(client_list, mSelectType);
        }
    }

    /**
     * 重新刷新数据
     *
     * @param searchName
     */
    public void refreshTalksListView2(String searchName) {
        if (client_list == null || (client_list != null && client_list.size() == 0)) {
            mLvTalkChats.setVisibility(View.GONE);
            mFlLiveNoRaise.setVisibility(View.VISIBLE);
        } else {
            mLvTalkChats.setVisibility(View.VISIBLE);
            mFlLiveNoRaise.setVisibility(View.GONE);
        }

        if (talkClientAdapter == null) {
            talkClientAdapter = new TalkClientAdapter(context, client_list);
            mLvTalkChats.setAdapter(talkClientAdapter);
            mLvTalkChats.setVerticalScrollBarEnabled(false);
            mLvTalkChats.setFastScrollEnabled(false);
        } else {
            // Same as refreshTalksListView except the adapter filters by searchName; the
            // close-search click passes an empty string.
            talkClientAdapter.setDataRefreshTxt(client_list, searchName);
        }
    }

    /**
     * Replaces the stored list and refreshes without touching the click listener.
     */
    public void setTalkList(ArrayList<TalkInitEntity.ClientListBean> client_list) {

        this.client_list = client_list;

        refreshTalksListView();
    }

    @OnClick({R.id.Ck_raise, R.id.Ck_black, R.id.Img_search, R.id.Img_closeSearch})
    public void onViewClicked(View view) {
        // With no list set, all four buttons only show a toast and change no state.
        if (client_list == null) {
            ToastCenter.makeText(getContext(), "数据为空", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (view.getId()) {
            case R.id.Ck_raise:
                // The toggle state is read from the drawable currently shown, compared by constant
                // state with the "false" icon, so the icon is the source of truth and checkRaise
                // follows it.
                if (mCkRaise.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.drawable.icon_jushou_false).getConstantState())) {
                    mCkRaise.setImageResource(R.drawable.icon_jushou_true);
                    checkRaise = true;
                } else {
                    mCkRaise.setImageResource(R.drawable.icon_jushou_false);
                    checkRaise = false;
                }

                // Example: raise turned on while black is off gives "raise"; with both on it gives
                // "twoType"; both off returns to "all".
                if (checkRaise && checkBlack) {
                    mSelectType = "twoType";
                } else if (checkRaise) {
                    mSelectType = "raise";
                } else if (checkBlack) {
                    mSelectType = "black";
                } else {
                    mSelectType = "all";
                }
                refreshTalksListView();
                break;
            case R.id.Ck_black:
                // Same icon-based toggle as the raise button, using the other pair of drawables.
                if (mCkBlack.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.drawable.icon_jinyan_false).getConstantState())) {
                    mCkBlack.setImageResource(R.drawable.icon_jinyan_true);
                    checkBlack = true;
                } else {
                    mCkBlack.setImageResource(R.drawable.icon_jinyan_false);
                    checkBlack = false;
                }
                if (checkRaise && checkBlack) {
                    mSelectType = "twoType";
                } else if (checkRaise) {
                    mSelectType = "raise";
                } else if (checkBlack) {
                    mSelectType = "black";
                } else {
                    mSelectType = "all";
                }
                refreshTalksListView();
                break;
            case R.id.Img_search:
                // The dialog is created once and reused; its listener shows the name bar with the
                // entered name, hides the search icon and refilters by that name.
                if (mStudentDialog == null) {
                    mStudentDialog = new LiveSearchStudentDialog(getActivity());
                    mStudentDialog.setOnEditListener(new LiveSearchStudentDialog.OnEditListener() {
                        @Override
                        public void editListener(String name) {
                            mLLSearchName.setVisibility(View.VISIBLE);
                            mImgSearch.setVisibility(View.GONE);
                            mTvSearchName.setText(name);
                            refreshTalksListView2(name);

                        }
                    });
                }
                mStudentDialog.show();
                break;
            case R.id.Img_closeSearch:
                // Refreshes with an empty name, then brings back the search icon and hides the
                // name bar.
                refreshTalksListView2("");
                mImgSearch.setVisibility(View.VISIBLE);
                mLLSearchName.setVisibility(View.GONE);
                break;
        }
    }
}
