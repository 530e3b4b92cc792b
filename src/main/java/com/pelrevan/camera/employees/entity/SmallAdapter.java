/*
 * Lays out one tile per UserInfo in a RecyclerView, each tile hosting that user's existing
 * SurfaceView rather than inflating a new one. The adapter keeps its own copy of the user list,
 * filled by the constructor and replaced by update, which also triggers a full rebind.
 * onCreateViewHolder sizes every tile from the screen width, and onBindViewHolder moves the user's
 * SurfaceView from wherever it currently sits into the tile.
 */
package com.pelrevan.camera.employees.entity;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;

import java.util.ArrayList;

public class SmallAdapter extends RecyclerView.Adapter<SmallAdapter.ViewHolder> {


    public class ViewHolder extends RecyclerView.ViewHolder{
        FrameLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            root = (FrameLayout) itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private ArrayList<UserInfo> mUsers;
    private Context mContext;


    public SmallAdapter(Context context, ArrayList<UserInfo> users) {
        mContext = context;
        // mUsers is always null at this point in the constructor, so a fresh list is created;
        // copying means later changes to the caller's list do not reach the adapter.
        if (mUsers==null){
            mUsers = new ArrayList<>();
        }
        mUsers.clear();
        mUsers.addAll(users);

    }


    /**
     * Replaces the contents in place and rebinds all rows; addAll throws NullPointerException for
     * a null argument, after the old entries have already been cleared.
     */
    public void update(ArrayList<UserInfo> users){
        if (mUsers==null){
            mUsers = new ArrayList<>();
        }
        mUsers.clear();
        mUsers.addAll(users);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SmallAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.small_view, viewGroup, false);
        ViewHolder hodler = new ViewHolder(view);
        // Tiles are 4:3 landscape at a third of the screen width, e.g. 1080 px wide gives w = 360,
        // so 480 × 360 px with 8 dp padding inside.
        int screenWidth = getScreenWidth(mContext);
        int w =screenWidth/3;
        int p =dpToPx(mContext,8);
        // These sizes are set after the ViewHolder constructor replaced the layout params with
        // MATCH_PARENT ones; setting them earlier would be overwritten.
        view.getLayoutParams().width = w*4/3;
        view.getLayoutParams().height = w;
        view.setPadding(p,p,p,p);
        return hodler;

    }

    public static int getScreenWidth(Context cxt) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager)cxt.getSystemService(Context.WINDOW_SERVICE);
        // If no WindowManager is available the metrics stay unfilled and the width comes back as
        // 0, which makes every tile 0 × 0.
        if(wm != null){
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * Scales by display density and truncates, e.g. 8 dp at density 2.0 gives 16 px.
     */
    public static int dpToPx(Context cxt,int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                cxt.getResources().getDisplayMetrics());
    }


    @Override
    public void onBindViewHolder(@NonNull SmallAdapter.ViewHolder viewHolder, int i) {
        UserInfo userInfo = mUsers.get(i);
        SurfaceView v=userInfo.view;
        // Clears whatever SurfaceView a recycled tile still holds from its previous binding.
        viewHolder.root.removeAllViews();
       // A view can have only one parent, so it is detached from its old tile or container before
       // addView, which would otherwise throw.
       if (v.getParent()!=null){
           ((ViewManager)v.getParent()).removeView(v);
       }
        v.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        viewHolder.root.addView(v);

    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }
}
