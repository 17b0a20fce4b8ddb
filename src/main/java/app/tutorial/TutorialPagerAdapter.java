/*
 * Pager adapter for the tutorial. The constructor builds seven TutorialFragments, one for each
 * tutorial drawable in order, and the pager reads the count and the pages straight from that list.
 */
package app.tutorial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.onegalleface.ogf.R;

import java.util.ArrayList;

import androidx.fragment.app.FragmentPagerAdapter;

public final class TutorialPagerAdapter extends FragmentPagerAdapter {
    /**
     * Filled once in the constructor. Its order is the page order, starting with tutorial_0.
     */
    public final ArrayList<Fragment> mList = new ArrayList<>();

    public TutorialPagerAdapter(FragmentManager manager) {
        super(manager);
        mList.add(TutorialFragment.newInstance(R.drawable.tutorial_0));
        mList.add(TutorialFragment.newInstance(R.drawable.tutorial_1));
        mList.add(TutorialFragment.newInstance(R.drawable.tutorial_2));
        mList.add(TutorialFragment.newInstance(R.drawable.tutorial_3));
        mList.add(TutorialFragment.newInstance(R.drawable.tutorial_4));
        mList.add(TutorialFragment.newInstance(R.drawable.tutorial_5));
        mList.add(TutorialFragment.newInstance(R.drawable.tutorial_6));
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance; position must be below getCount. FragmentPagerAdapter
        // calls this only when the manager does not already hold a fragment for the position.
        return mList.get(position);
    }
}
