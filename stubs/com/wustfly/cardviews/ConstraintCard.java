// Stand-in for com.wustfly.cardviews (not served by any registry): a ConstraintLayout used as a card.
package com.wustfly.cardviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintCard extends ConstraintLayout {
    public ConstraintCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
