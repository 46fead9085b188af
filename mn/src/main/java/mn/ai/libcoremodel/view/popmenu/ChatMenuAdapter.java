/*
 * Shows a list of `ChatMenuPopBean` entries in a popup menu, each row built from the
 * `item_chat_menu_pop` layout. `convert` fills every row with the bean's text in white at a small
 * fixed size and the bean's icon resource.
 */
package mn.ai.libcoremodel.view.popmenu;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import mn.ai.libcoremodel.R;
import mn.ai.libcoremodel.entity.ChatMenuPopBean;

public class ChatMenuAdapter extends BaseQuickAdapter<ChatMenuPopBean, BaseViewHolder> {
    public ChatMenuAdapter(List<ChatMenuPopBean> data) {
        super(R.layout.item_chat_menu_pop);
        M(data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMenuPopBean item) {

        helper.setText(R.id.tv_text, item.getText())
                .setTextColor(R.id.tv_text, Color.WHITE)
                .setImageResource(R.id.iv_icon, item.getIcon());
        ((TextView) helper.getView(R.id.tv_text)).setTextSize(10);
    }
}
