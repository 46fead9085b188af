/*
 * A `TextView` that reveals `dynamicText` over time and then turns each word into a tappable span.
 * `startDynamic` posts `dynamicRunnable`, which on each step either shows a growing prefix
 * (`TYPEWRITING`), colours a growing prefix with `selectedColor` (`CHANGE_COLOR`), or shows the
 * whole text at once (`NORMAL`). In the first two styles the runnable reposts itself every
 * `duration` ms until the index reaches the text length. At the end `applyClickableSpans` wraps
 * each word found by `findWords` in a `ClickableSpan`, and tapping one moves a single shared
 * highlight to the current selection through `toggleSelection`. `dynamicRunning` stops a second
 * run from starting while one is posted.
 */
package mn.ai.libcoremodel.view.supertextview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mn.ai.libcoremodel.R;

import mn.ai.libcoremodel.view.word_select.GetWordTextView.OnWordClickListener;

import app.geometry.IntPair;

@SuppressLint("AppCompatCustomView")
public class SuperTextView extends TextView {
    public boolean singleSelectEnabled = true;
    public boolean multiSelectEnabled = false;
    public SpannableString spannableText;
    public int selectTextFrontColor = 0xFFFFFFFF;
    public int selectTextBackColor = 0xFF000000;
    public BackgroundColorSpan selectBackgroundSpan;
    public ForegroundColorSpan selectForegroundSpan;
    public int duration = 50;
    public int selectedColor = 0xffff00ff;
    public CharSequence dynamicText;
    public DynamicStyle dynamicStyle = DynamicStyle.NORMAL;
    public int typewriterIndex;
    public boolean dynamicRunning;
    public OnDynamicListener dynamicListener;
    /**
     * One run is one step, and `typewriterIndex` is how many characters are shown or coloured. For
     * "Hi" the runs see index 0, 1 and 2, so a text of length n takes n+1 runs before `onFinish`.
     */
    public Runnable dynamicRunnable = new Runnable() {
        @Override
        public void run() {
            if (dynamicText == null)
                return;

            if (DynamicStyle.TYPEWRITING == dynamicStyle) {
                // The index never passes the length, so this branch is taken only on the last
                // step, when index equals length and the full text is set.
                if (dynamicText.length() > typewriterIndex) {
                    setText(dynamicText.subSequence(0, typewriterIndex));
                } else {
                    setText(dynamicText);
                }
            } else if (DynamicStyle.CHANGE_COLOR == dynamicStyle) {
                setChangeColorText(typewriterIndex);
            } else {
                // The `NORMAL` style finishes in this single step and returns early, so the
                // listener gets neither `onChange` nor `onFinish`.
                setText(dynamicText);
                dynamicRunning = false;
                applyClickableSpans();
                return;
            }

            if (typewriterIndex < dynamicText.length()) {
                if (dynamicListener != null)
                    dynamicListener.onChange(typewriterIndex);
                ++typewriterIndex;
                // Reposting the same runnable with a delay is what drives the animation; each post
                // advances the index by one.
                postDelayed(dynamicRunnable, duration);
            } else {
                if (dynamicListener != null)
                    dynamicListener.onChange(typewriterIndex);
                dynamicRunning = false;
                if (dynamicListener != null)
                    dynamicListener.onFinish();
                // The word spans are added only after the reveal, because each step's `setText`
                // replaces whatever text was shown before.
                applyClickableSpans();
            }
        }
    };


    public SuperTextView(Context context) {
        this(context, null);
    }


    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public void setDynamicText(@StringRes int text) {
        this.dynamicText = getResources().getText(text);
    }

    public void setDynamicText(CharSequence text) {
        this.dynamicText = text;
    }

    /**
     * Attributes that are not set keep the current field defaults, and an unknown `dynamicStyle`
     * integer becomes `NORMAL` through `forValue`; the `TypedArray` must be recycled once read.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        dynamicText = typedArray.getText(R.styleable.SuperTextView_dynamicText);
        duration = typedArray.getInt(R.styleable.SuperTextView_duration, duration);
        selectedColor = typedArray.getColor(R.styleable.SuperTextView_selectedColor, selectedColor);
        int type = typedArray.getInt(R.styleable.SuperTextView_dynamicStyle, 0);
        dynamicStyle = DynamicStyle.forValue(type);
        typedArray.recycle();
    }


    /**
     * Builds a fresh `SpannableString` from `dynamicText` rather than from the text on screen, so
     * colour spans from `CHANGE_COLOR` are not carried over. `LinkMovementMethod` is what routes
     * taps to the `ClickableSpan`s.
     */
    public final void applyClickableSpans() {
        if (this.singleSelectEnabled) {
            if (dynamicText != null) {
                spannableText = new SpannableString(dynamicText);
                setMovementMethod(LinkMovementMethod.getInstance());
                List<IntPair> wordInfo = getWordInfo();
                for (int i = 0; i < wordInfo.size(); i++) {
                    IntPair pair = wordInfo.get(i);
                    // Each word's start and end from `getWordInfo` become the range of its own
                    // `ClickableSpan` instance.
                    spannableText.setSpan(getClickableSpan(), pair.getFirst(), pair.getSecond(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                setText(spannableText);
            }
        }

        // Multi-select only turns on the platform's text selection; it adds no spans.
        if (this.multiSelectEnabled)
            setTextIsSelectable(true);
    }

    private ClickableSpan getClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    String keyword = getText().subSequence(getSelectionStart(),
                            getSelectionEnd()).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The highlight is placed on whatever selection bounds the view holds at the
                // moment of the click.
                toggleSelection();
            }

            // Leaving `updateDrawState` empty stops the default `ClickableSpan` styling, so words
            // are not drawn underlined in the link colour.
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };
    }

    /**
     * The span pair is created on the first call and then reused: later calls detach it from its
     * old range and reattach it, so at most one range is highlighted. Colours are read only when
     * the spans are created, so changing them later has no effect on an existing pair.
     */
    public final void toggleSelection() {
        if (selectBackgroundSpan == null || selectForegroundSpan == null) {
            selectBackgroundSpan = new BackgroundColorSpan(selectTextBackColor);
            selectForegroundSpan = new ForegroundColorSpan(selectTextFrontColor);
        } else {
            spannableText.removeSpan(selectBackgroundSpan);
            spannableText.removeSpan(selectForegroundSpan);
        }

        // With no selection the bounds are -1 and `setSpan` throws; catching it leaves the text
        // without a highlight instead of crashing.
        try {
            spannableText.setSpan(selectBackgroundSpan,
                    getSelectionStart(), getSelectionEnd(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(selectForegroundSpan,
                    getSelectionStart(), getSelectionEnd(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setText(spannableText);
    }

    /**
     * 清除选中状态
     */
    public void clearSelection() {
        // Nothing has been highlighted yet unless both spans exist and `spannableText` was built.
        if (spannableText == null
                || selectBackgroundSpan == null
                || selectForegroundSpan == null)
            return;
        spannableText.removeSpan(selectBackgroundSpan);
        spannableText.removeSpan(selectForegroundSpan);
        // Shows `dynamicText` itself, which does not hold the word spans added to the
        // `spannableText` copy.
        setText(dynamicText);
    }

    /**
     * Each word is searched for starting just after the previous match, so repeated words map to
     * successive positions; "go go" gives (0,2) and (3,5).
     */
    private List<IntPair> getWordInfo() {
        List<String> wordList = findWords();
        List<IntPair> result = new ArrayList<>();
        int startIndex = 0;
        for (int i = 0; i < wordList.size(); i++) {
            String word = wordList.get(i);
            int iStartIndex = dynamicText.toString().indexOf(word, startIndex);
            startIndex = iStartIndex + word.length();
            IntPair info = new IntPair();
            info.setFirst(iStartIndex);
            info.setSecond(startIndex);
            result.add(info);
        }
        return result;
    }

    /**
     * A word is a run of characters in the pattern's class, mainly ASCII letters, so spaces,
     * digits and most punctuation end a word. Empty text gives an empty list, but `dynamicText`
     * must not be null.
     */
    public final List<String> findWords() {
        if (TextUtils.isEmpty(dynamicText.toString())) {
            return new ArrayList<>();
        }
        List<String> allWords = new ArrayList<>();
        Matcher matcher = Pattern.compile("[a-zA-Z-’]+").matcher(dynamicText);
        while (matcher.find()) {
            allWords.add(matcher.group(0));
        }
        return allWords;
    }

    /**
     * 开始动态效果
     */
    public void startDynamic() {
        // Ignoring the call while running keeps two posted runnables from stepping the same index.
        if (dynamicRunning)
            return;

        typewriterIndex = 0;
        if (!TextUtils.isEmpty(dynamicText)) {
            dynamicRunning = true;
            post(dynamicRunnable);
        } else {
            // Empty text ends the run at once with `onFinish`, without any `onChange`.
            dynamicRunning = false;
            if (dynamicListener != null)
                dynamicListener.onFinish();
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // The current word highlight is removed before a custom selection callback is installed.
        clearSelection();
        super.setCustomSelectionActionModeCallback(actionModeCallback);
    }

    public void setEnableSingleSelect(boolean singleSelectEnabled) {
        this.singleSelectEnabled = singleSelectEnabled;
    }

    public void setEnableMultSelect(boolean multiSelectEnabled) {
        this.multiSelectEnabled = multiSelectEnabled;
    }

    public void setOnWordClickListener(OnWordClickListener wordClickListener) {
    }

    public void setSelectTextFrontColor(int selectTextFrontColor) {
        this.selectTextFrontColor = selectTextFrontColor;
    }

    public void setSelectTextBackColor(int selectTextBackColor) {
        this.selectTextBackColor = selectTextBackColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSelectedColorResource(@ColorRes int color) {
        this.selectedColor = ContextCompat.getColor(getContext(), color);
    }

    public void setSelectTextBackColorRes(int colorId) {
        selectTextBackColor = getContext().getResources().getColor(colorId);
    }

    public void setSelectTextFrontColorRes(int colorId) {
        selectTextFrontColor = getContext().getResources().getColor(colorId);
    }

    /**
     * Colours characters 0 to index-1; for "Hello" with index 2 only "He" is coloured, and index 0
     * colours nothing.
     */
    private void setChangeColorText(int index) {
        SpannableString spannableString = new SpannableString(dynamicText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(selectedColor);
        spannableString.setSpan(colorSpan, 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }

    public int getDuration() {
        return duration;
    }

    public void setDynamicStyle(DynamicStyle dynamicStyle) {
        this.dynamicStyle = dynamicStyle;
    }

    public DynamicStyle getDynamicStyle() {
        return dynamicStyle;
    }

    public void setOnDynamicListener(OnDynamicListener dynamicListener) {
        this.dynamicListener = dynamicListener;
    }

    public CharSequence getDynamicText() {
        return dynamicText;
    }

    /**
     * The integer values match the `dynamicStyle` attribute read in `readAttributes`.
     */
    public enum DynamicStyle {
        /**
         * 默认样式
         */
        NORMAL(0),
        /**
         * 打字机
         */
        TYPEWRITING(1),
        /**
         * 改变文字颜色
         */
        CHANGE_COLOR(2);

        public int value;

        DynamicStyle(int v) {
            value = v;
        }

        public static DynamicStyle forValue(int value) {
            return fromValue(value);
        }

        /**
         * Does a linear search over the constants; any value with no match, such as 5, falls back
         * to `NORMAL`.
         */
        public static DynamicStyle fromValue(int val) {
            for (DynamicStyle dynamicStyle : DynamicStyle.values()) {
                if (dynamicStyle.value == val) {
                    return dynamicStyle;
                }
            }
            return NORMAL;
        }
    }

    /**
     * `onChange` receives the index of each reveal step, including the final one equal to the text
     * length; `onFinish` follows that step, or comes alone when `startDynamic` sees empty text.
     */
    public interface OnDynamicListener {
        /**
         * 结束动画
         */
        void onFinish();

        /**
         * 当前动画下标
         */
        void onChange(int currentIndex);
    }
}
