// Stand-in for com.wustfly.cardviews (not served by any registry): a LinearLayout used as a card.
package com.wustfly.cardviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearCard extends LinearLayout {
    public LinearCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
