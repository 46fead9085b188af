/*
 * Builds a horizontal row of text items in a focusable pop-up under a chat row, and each click
 * goes to the listener held at click time. setCopyEnabled must come before show, because show
 * reads copyEnabled only while building the items. dismiss closes the window made by the most
 * recent show.
 */
package menu;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.talkspeckltranslate.R;

/**
 * The pop-up menu of one chat row: copy (when enabled), look up words, delete and read after.
 */
public class MessageMenu {
    /**
     * False by default, so the copy item is left out unless it is enabled before show.
     */
    private boolean copyEnabled;
    private MenuActionListener listener;
    private PopupWindow popupWindow;

    public MessageMenu(ChatMessage message) {
    }

    public void setCopyEnabled(boolean copyEnabled) {
        this.copyEnabled = copyEnabled;
    }

    public void setListener(MenuActionListener listener) {
        this.listener = listener;
    }

    public void show(View anchor, ChatMessage message) {
        LinearLayout layout = new LinearLayout(anchor.getContext());
        layout.setBackgroundColor(anchor.getContext().getColor(R.color.chat_menu_background));
        if (copyEnabled) {
            addItem(layout, R.string.chat_menu_copy, () -> listener.onCopy());
        }
        addItem(layout, R.string.chat_menu_look_word, () -> listener.onLookWord());
        addItem(layout, R.string.chat_menu_delete, () -> listener.onDelete());
        addItem(layout, R.string.chat_menu_read_after, () -> listener.onReadAfter());
        // The final true makes the pop-up focusable, so it takes touches and key presses ahead of
        // the screen under it.
        popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // Setting a background drawable, even an empty ColorDrawable, lets a tap outside the
        // pop-up close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.CENTER);
    }

    private void addItem(LinearLayout layout, int text, Item item) {
        TextView view = new TextView(layout.getContext());
        view.setText(text);
        view.setTextColor(layout.getContext().getColor(R.color.chat_menu_text));
        int padding = SizeUtils.dp2px(10);
        view.setPadding(padding, padding, padding, padding);
        // A click does nothing while no listener is set, and the boolean each action returns is
        // ignored here.
        view.setOnClickListener(v -> {
            if (listener != null) {
                item.run();
            }
        });
        layout.addView(view);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private interface Item {
        void run();
    }
}
