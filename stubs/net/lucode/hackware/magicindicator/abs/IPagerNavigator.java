// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not on Maven Central): what a tab strip shown in a MagicIndicator does.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
