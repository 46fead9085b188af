// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not on Maven Central): keeps the
// selected tab of the attached indicators when the screen switches its content itself (no ViewPager).
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int selectedIndex = -1;

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
        if (selectedIndex >= 0) {
            indicator.onPageSelected(selectedIndex);
        }
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /** smooth: animate the change; this plain strip switches at once either way. */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        this.selectedIndex = selectedIndex;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(selectedIndex);
        }
    }
}
