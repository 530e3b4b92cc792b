/*
 * Lists the device's contacts and turns a tapped contact into a customer record that is passed to
 * AddCustomerActivity. getAddressBook asks for READ_CONTACTS through LiveHelper's rxPermissions.
 * When granted, it reads the contacts on a background thread, then sorts them and hands them to
 * the adapter on the UI thread, with a progress tip shown during the load. The visitor type from
 * the launching intent is passed through unchanged, and the empty-view button retries the load.
 * When the permission is refused, it opens the app's settings screen through AppTools and shows a
 * toast.
 */
package com.pelrevan.camera.activity.marketing;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.GetContactsInfo;
import com.pelrevan.camera.adapter.TheAddressBookAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.databinding.ActivityTheAddressBookBinding;
import com.pelrevan.camera.entity.MyContacts;
import com.pelrevan.camera.entity.ShareClueDetailEntity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class TheAddressBookActivity extends BaseEyeActivity {

    ActivityTheAddressBookBinding binding;
    /**
     * Comes from the "visitorType" extra and is only forwarded to AddCustomerActivity.
     */
    private String mVisitorType;

    LiveHelper mLiveHelper;
    TheAddressBookAdapter mAddressBookAdapter;

    /**
     * The "visitorType" key must match the one read in initView.
     */
    public static void start(Context mContext,String type) {
        Intent intent = new Intent(mContext, TheAddressBookActivity.class);
        intent.putExtra("visitorType",type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_address_book);
        initView();
    }

    private void initView() {
        mLiveHelper = new LiveHelper(this);

        mAddressBookAdapter = new TheAddressBookAdapter(this);
        binding.RvAddressBook.setAdapter(mAddressBookAdapter);
        // The empty view is a button, so an empty or denied load leaves a way to try again.
        binding.RvAddressBook.setEmptyView(binding.btnEmpty);

        mVisitorType = getIntent().getStringExtra("visitorType");

        // Tapping a contact copies its name, company and job title into a new CustInfoBean, then
        // adds one contact entry each for mobile, phone and fax.
        mAddressBookAdapter.setOnItemClickListener(new TheAddressBookAdapter.OnItemClickListener() {
            @Override
            public void onItem(MyContacts myContact) {
                ShareClueDetailEntity.DataBean.CustInfoBean custInfoBean = new ShareClueDetailEntity.DataBean.CustInfoBean();
                ArrayList<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> contactListBeanList = new ArrayList<>();

                custInfoBean.setClueName(myContact.getName());
                custInfoBean.setClueEnterprise(myContact.getCompany());
                custInfoBean.setCluePosition(myContact.getJobTitle());

                // TextUtils.isEmpty skips both null and empty numbers, so a contact with no
                // numbers passes an empty contact list. Each entry that is added is marked as
                // default with 1.
                if (!TextUtils.isEmpty(myContact.getMobile())) {
                    ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean contactListBean = new ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean();
                    contactListBean.setContactType("mobile");
                    contactListBean.setIsDefault(1);
                    contactListBean.setContactVal(myContact.getMobile());
                    contactListBeanList.add(contactListBean);
                }
                if (!TextUtils.isEmpty(myContact.getPhone())) {
                    ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean contactListBean = new ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean();
                    contactListBean.setContactType("phone");
                    contactListBean.setIsDefault(1);
                    contactListBean.setContactVal(myContact.getPhone());
                    contactListBeanList.add(contactListBean);
                }
                if (!TextUtils.isEmpty(myContact.getFax())) {
                    ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean contactListBean = new ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean();
                    contactListBean.setContactType("fax");
                    contactListBean.setIsDefault(1);
                    contactListBean.setContactVal(myContact.getFax());
                    contactListBeanList.add(contactListBean);
                }
                custInfoBean.setContactList(contactListBeanList);

                AddCustomerActivity.start(TheAddressBookActivity.this,custInfoBean,mVisitorType,"2");

                // Closes the list after handing off, so going back skips past this screen.
                finish();
            }
        });

        binding.btnEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAddressBook();

            }
        });

        // Loads as soon as the screen opens; the empty button calls the same method again.
        getAddressBook();
    }

    public void getAddressBook() {
        // The consumer runs once with the permission result; getAddressBook can run several times,
        // once on open and again on each retry.
        mLiveHelper.rxPermissions.request(Manifest.permission.READ_CONTACTS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
                if (granted) {
                    // The tip is dismissed on the UI thread after the adapter receives the list.
                    showTip();
                    try {
                        // The contact query runs off the main thread; only the sort and the
                        // adapter update run back on the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    List<MyContacts> myContacts = new GetContactsInfo(TheAddressBookActivity.this).getContactInfo();
                                    final List<MyContacts> finalMyContacts = myContacts;
                                    runOnUiThread(new Runnable() {
                                        @RequiresApi(api = Build.VERSION_CODES.N)
                                        @Override
                                        public void run() {
                                            // The order comes from MyContacts' own compareTo.
                                            Collections.sort(finalMyContacts);
                                            mAddressBookAdapter.setLists(finalMyContacts);
                                            dismissTip();
                                        }
                                    });

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } catch (Exception e) {
                        dismissTip();
                        e.printStackTrace();
                    }
                } else {
                    // On refusal, the user is sent to the app settings to grant the permission by
                    // hand.
                    AppTools.getAppDetailSettingIntent(TheAddressBookActivity.this);
                    Toast.makeText(TheAddressBookActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                    dismissTip();
                }

            }
        });
    }
}
