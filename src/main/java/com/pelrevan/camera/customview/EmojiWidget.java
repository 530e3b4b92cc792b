package com.pelrevan.camera.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import com.pelrevan.camera.R;

/**
 * The chat's emoji panel: a grid of emoji put into the screen's ll_emoji. A tap posts the chosen
 * emoji to the screen's handler as message "what"; the screen hands that message back to
 * refreshWidgetUI, which types the emoji into the message field.
 */
public class EmojiWidget {
    private static final String[] EMOJI = {
            "😀", "😁", "😂", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘", "😗",
            "🙂", "🤗", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮", "😯", "😪", "😫",
            "😴", "😌", "😛", "😜", "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "🙁", "😖", "😞",
            "😟", "😤", "😢", "😭", "😦", "😧", "😨", "😩", "😬", "😰", "😱", "😳", "😵", "😡",
            "👍", "👎", "👏", "🙏", "💪", "❤", "🌹", "🎉"};
    private final EditText editText;

    public EmojiWidget(View rootView, Context context, final int what, final Handler handler, EditText editText) {
        this.editText = editText;
        ViewGroup container = rootView.findViewById(R.id.ll_emoji);
        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, EMOJI));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                handler.sendMessage(handler.obtainMessage(what, EMOJI[position]));
            }
        });
        container.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Types the emoji the message carries into the message field at the cursor. */
    public void refreshWidgetUI(Message msg) {
        if (msg.obj instanceof String) {
            int start = Math.max(editText.getSelectionStart(), 0);
            editText.getText().insert(start, (String) msg.obj);
        }
    }
}
