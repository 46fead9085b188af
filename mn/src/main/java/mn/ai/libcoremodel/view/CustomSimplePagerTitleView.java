/*
 * Changes only the typeface when the selection changes; all other behaviour comes from
 * SimplePagerTitleView.
 */
package mn.ai.libcoremodel.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab title that is also bold while its tab is selected.
 */
public class CustomSimplePagerTitleView extends SimplePagerTitleView {

    public CustomSimplePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Set after super so the base class's selection handling runs first.
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Reverting here keeps only the selected tab bold as the selection moves.
        setTypeface(Typeface.DEFAULT);
    }
}
