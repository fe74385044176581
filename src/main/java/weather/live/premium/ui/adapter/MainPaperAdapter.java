/*
 * Feeds a FragmentPagerAdapter from a list of pages that the caller owns, and adds stable ids and
 * positions that follow that list. getItemId gives each fragment an id the first time it is asked
 * for one and holds it weakly. getItemPosition tells the pager where each existing fragment now
 * sits, so that notifyDataSetChanged can move pages or drop them.
 */
package weather.live.premium.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import weather.live.premium.ui.detail.DetailFragment;

/**
 * The main screen's pages, one DetailFragment per stored place, read from the list that the
 * screen owns. A page removed from the list leaves the pager; the pages after it move up.
 */
public class MainPaperAdapter extends FragmentPagerAdapter {

    private final List<DetailFragment> mFragments;
    /**
     * Each page keeps the id it was first given, so the pager finds its fragment again after the
     * pages around it change. Ids only grow, so a new page never takes a removed page's id.
     */
    private final Map<DetailFragment, Long> mIds = new WeakHashMap<>();
    private long mLastId;

    public MainPaperAdapter(FragmentManager fm, List<DetailFragment> fragments) {
        // Only the page on screen is moved to RESUMED; the other pages that exist stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        DetailFragment fragment = mFragments.get(position);
        Long id = mIds.get(fragment);
        if (id == null) {
            // Example: with mLastId at 5, a fragment whose getIdL is 3 gets 6 and one whose getIdL
            // is 9 gets 9; either way mLastId becomes the id just given.
            id = Math.max(fragment.getIdL(), mLastId + 1);
            mLastId = id;
            mIds.put(fragment, id);
        }
        return id;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = mFragments.indexOf(object);
        // POSITION_NONE makes the pager destroy the page; a found index lets it keep the fragment
        // and move it.
        return position < 0 ? POSITION_NONE : position;
    }
}
