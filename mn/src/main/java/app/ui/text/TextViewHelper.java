/*
 * Static helpers that set up word-select and typewriter text views and forward their listener
 * events to BindingCommand instances. setTypewriterText picks a typing or a normal dynamic style
 * and starts the display. bindDynamicListener and bindWordClickListener turn text completion and
 * word clicks into command calls.
 */
package app.ui.text;

import android.text.TextUtils;

import java.util.List;

import mn.ai.libcoremodel.view.supertextview.SuperTextView;
import mn.ai.libcoremodel.view.word_select.GetWordTextView;
import mn.ai.talkspeckltranslate.R;

import command.BindingCommand;

public abstract class TextViewHelper {

    /**
     * Clears the current selection only when asked; with isResetSelectMode false the call does
     * nothing.
     */
    public static void startWordSelect(final GetWordTextView getWordTextView, boolean isResetSelectMode) {
        if (isResetSelectMode) {
            getWordTextView.clearSelection();
        }
    }

    public static void setTypewriterText(final SuperTextView superTextView, final String text, boolean withTypewriterAnim) {
        // 文本为空的时候不设置动态文本
        if (!TextUtils.isEmpty(text)) {
            if (withTypewriterAnim) {
                // 添加打字机动画效果
                superTextView.setDynamicStyle(SuperTextView.DynamicStyle.TYPEWRITING);
                superTextView.setDynamicText(text);
                // Both branches set the same transparent selection background and then start; only
                // the style differs.
                superTextView.setSelectTextBackColorRes(R.color.transparent);
                superTextView.startDynamic();
            } else {
                superTextView.setSelectTextBackColorRes(R.color.transparent);
                superTextView.setDynamicStyle(SuperTextView.DynamicStyle.NORMAL);
                superTextView.setDynamicText(text);
                superTextView.startDynamic();
            }
        }
    }

    public static void bindDynamicListener(SuperTextView superTextView, final BindingCommand onTypewriterFinish) {
        superTextView.setOnDynamicListener(new SuperTextView.OnDynamicListener() {
            // Progress updates are ignored, and only completion is forwarded.
            @Override
            public void onChange(int progress) {
            }

            @Override
            public void onFinish() {
                // Runs the command with no argument each time the dynamic text finishes; a null
                // command throws NullPointerException here.
                onTypewriterFinish.execute();
            }
        });
    }

    public static void bindWordClickListener(GetWordTextView wordTextView, final BindingCommand onWordSelected) {
        wordTextView.setOnWordClickListener(new GetWordTextView.OnWordClickListener() {
            @Override
            public void onWordClick(String word) {
                // Passes the clicked word as the command's argument.
                onWordSelected.execute(word);
            }
        });
    }

    public static void highlightWords(GetWordTextView getWordTextView, List highlightWord) {
        // An empty list clears the highlights. A null list throws NullPointerException here.
        getWordTextView.setHighLightText(highlightWord);
    }
}
