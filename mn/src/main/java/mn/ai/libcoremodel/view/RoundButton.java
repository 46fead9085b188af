/*
 * Adds nothing to AppCompatButton; with only the attribute-set constructor it can be inflated from
 * layout XML but not built from a Context alone.
 */
package mn.ai.libcoremodel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 圆角按钮：背景色由 app:backgroundTint 绑定（ButtonBindingAdapters.setAppBackgroundTint）
 */
public class RoundButton extends AppCompatButton {
    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
