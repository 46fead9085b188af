/*
 * Keeps two kinds of marking on its text: red foreground spans for highlighted words and one
 * yellow background span for the tapped word. Every change goes through the overridden setText,
 * which rebuilds all spans from a plain string. setHighLightText, clearSelection and selectWordAt
 * each store their state and then call setText with the current text. The selection survives only
 * while the text stays the same.
 */
package mn.ai.libcoremodel.view.word_select;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView whose words can be tapped: the tapped word is marked and handed to the listener.
 * setHighLightText colours the given words (e.g. badly pronounced ones) wherever they occur.
 */
@SuppressLint("AppCompatCustomView")
public class GetWordTextView extends TextView {
    /**
     * A word is a run of ASCII letters, hyphens and straight or curly apostrophes, so don't and
     * well-known are single words, while digits and other letters split them.
     */
    private static final Pattern WORD = Pattern.compile("[a-zA-Z-’']+");
    private OnWordClickListener wordClickListener;
    private List<String> highLightWords = new ArrayList<>();
    /**
     * A value of -1 in both means no word is marked.
     */
    private int selectStart = -1;
    private int selectEnd = -1;

    public GetWordTextView(Context context) {
        super(context);
    }

    public GetWordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GetWordTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnWordClickListener(OnWordClickListener wordClickListener) {
        this.wordClickListener = wordClickListener;
    }

    public void setHighLightText(List<String> words) {
        // The list is copied, so later changes to the caller's list do not alter the colouring; a
        // null list throws.
        highLightWords = new ArrayList<>(words);
        setText(getText().toString());
    }

    public void clearSelection() {
        selectStart = selectEnd = -1;
        setText(getText().toString());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        SpannableString spannable = new SpannableString(text == null ? "" : text.toString());
        // setText runs from TextView's constructor, before the fields are set
        if (highLightWords != null) {
            // Both sides are lower-cased, so highlighting HELLO colours Hello and hello alike.
            String lower = spannable.toString().toLowerCase();
            Matcher matcher = WORD.matcher(lower);
            while (matcher.find()) {
                for (String word : highLightWords) {
                    if (word != null && word.toLowerCase().equals(matcher.group())) {
                        spannable.setSpan(new ForegroundColorSpan(Color.RED), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        // new text drops the marked word
        if (!spannable.toString().equals(String.valueOf(getText()))) {
            selectStart = selectEnd = -1;
        }
        if (selectStart >= 0) {
            spannable.setSpan(new BackgroundColorSpan(Color.YELLOW), selectStart, selectEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the view behaves as a normal TextView; with one, every touch is
        // consumed and only ACTION_UP selects a word.
        if (wordClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectWordAt(getOffsetForPosition(event.getX(), event.getY()));
        }
        return true;
    }

    /** Marks the word at the text offset and hands it to the listener; an offset between words does nothing. */
    public void selectWordAt(int offset) {
        Matcher matcher = WORD.matcher(getText());
        while (matcher.find()) {
            // The end is exclusive: in good day, offset 4 is the space and matches nothing, while
            // offset 5 selects day at 5 to 8.
            if (matcher.start() <= offset && offset < matcher.end()) {
                selectStart = matcher.start();
                selectEnd = matcher.end();
                setText(getText().toString());
                if (wordClickListener != null) {
                    // The listener gets the word in its original case, after the yellow mark is
                    // already shown.
                    wordClickListener.onWordClick(matcher.group());
                }
                return;
            }
        }
    }

    public interface OnWordClickListener {
        void onWordClick(String word);
    }
}
