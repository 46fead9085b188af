// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not on Maven Central): the mark under
// the selected tab. positions: each title's bounds within the strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPositionDataProvide(List<Rect> positions);

    void onPageSelected(int position);
}
