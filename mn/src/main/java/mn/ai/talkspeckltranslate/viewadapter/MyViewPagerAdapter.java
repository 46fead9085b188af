/*
 * Feeds a ViewPager2 from a prebuilt list of fragments: the page count is the list size, and each
 * page returns the list element at its position, cast to Fragment.
 */
package mn.ai.talkspeckltranslate.viewadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyViewPagerAdapter extends FragmentStateAdapter {

    public List fragments;

    public MyViewPagerAdapter(FragmentActivity fragmentActivity, List fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // 将要显示的fragment
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
