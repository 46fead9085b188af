// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not on Maven Central): a tab title
// whose colour changes with selection (this strip switches tabs without a swipe, so no blend between).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
