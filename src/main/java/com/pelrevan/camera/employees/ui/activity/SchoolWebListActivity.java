/*
 * Shows a horizontally scrolling list of web pages together with a page indicator. The data comes
 * from the list that MyApplication holds application-wide. Scrolling moves the indicator to the
 * first visible item. A delete in the adapter removes that item and resizes the indicator. Tapping
 * an item opens SchoolIntroWebActivity with that entry's URL and closes this screen. The activity
 * is registered with CrashHandler on create and removed on destroy.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.statusbarutil.StatusBarUtil;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.ui.adapter.SchoolWebNewAdapter;
import com.pelrevan.camera.employees.widget.WebListIndicatorView;
import com.pelrevan.camera.myapplication.MyApplication;

public class SchoolWebListActivity extends AppCompatActivity {
	SchoolWebNewAdapter schoolWebNewAdapter;
	LinearLayoutManager linearLayoutManager;
	RecyclerView vp_webview;
	WebListIndicatorView myindicatorview;
	public SchoolWebListActivity() {
	}
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schoolweblist);
		// Registered here and removed in onDestroy, so the handler only sees this activity while
		// it is alive.
		CrashHandler.getInstance().addActivity(this);
		StatusBarUtil.setImmersiveStatusBar(this,true);
		StatusBarUtil.setStatusBarColor(this, Color.parseColor("#cfcfcf"));
		initview();

	}

	/**
	 * initview must run after setContentView, because every findViewById here depends on that
	 * layout being inflated.
	 */
	private void initview() {
		vp_webview = findViewById(R.id.vp_webview);
		myindicatorview = findViewById(R.id.myindicatorview);
		schoolWebNewAdapter = new SchoolWebNewAdapter(this);
		linearLayoutManager = new LinearLayoutManager(this);
		// The horizontal orientation makes the list page sideways. The indicator index then
		// follows the first item visible on the left.
		linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
		vp_webview.setAdapter(schoolWebNewAdapter);
		vp_webview.setLayoutManager(linearLayoutManager);
		schoolWebNewAdapter.setDatas(MyApplication.getInstance().getSchoolweblist());
		// The indicator's maximum is read from the same application list that feeds the adapter,
		// so the two start out the same size.
		myindicatorview.setMaxSize(MyApplication.getInstance().getSchoolweblist().size());
		vp_webview.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				// findFirstVisibleItemPosition returns -1 when no item is visible, and that value
				// is passed to the indicator as is.
				int position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
				myindicatorview.setCurIndex(position);
			}
		});

		schoolWebNewAdapter.setOnClickListener(new SchoolWebNewAdapter.OnClickListener() {
			@Override
			public void onDeleteClickListener(int pos) {
				// After the removal, the indicator size is read again from the application list
				// and the index resets to 0. It does not stay at the deleted position.
				schoolWebNewAdapter.removeData(pos);
				myindicatorview.setMaxSize(MyApplication.getInstance().getSchoolweblist().size());
				myindicatorview.setCurIndex(0);
			}

			@Override
			public void onAllClickListener(int pos) {
				// The URL is the element at pos in the application list, cast to String. It
				// travels to SchoolIntroWebActivity under the "schoolurl" extra, and finish()
				// takes this screen off the back stack.
				startActivity(new Intent(SchoolWebListActivity.this, SchoolIntroWebActivity.class).putExtra("schoolurl", (String) MyApplication.getInstance().getSchoolweblist().get(pos)));
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		CrashHandler.getInstance().removeActivity(this);
		super.onDestroy();
	}

}
