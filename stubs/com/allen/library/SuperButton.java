// Stand-in for SuperTextView's SuperButton (com.allen.library, not on Maven Central): the dialog's
// buttons, here a plain Button (its shape comes from the layout's background).
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
