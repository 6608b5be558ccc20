/*
 * Serves one AnimalPageFragment per entry of the static pageTitles array, and keeps a
 * position-to-fragment map of the pages currently instantiated, so callers can reach a live page
 * through getRegisteredFragment. getItem passes the position itself to
 * AnimalPageFragment.newInstance, so the titles only decide how many pages exist.
 */
package app.screens;

import app.util.AppUtils;
import app.util.Logger2;

import dino.slide.AnimalPageFragment;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public class DinosaurPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Static, so every construction overwrites it, and getCount() reports its length.
     */
    public static String[] pageTitles;
    /**
     * Keys are boxed positions. Entries are added in instantiateItem and removed in destroyItem.
     */
    private HashMap registeredFragments = new HashMap();

    public DinosaurPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        pageTitles = AppUtils.getAnimalPagerList();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropped before the superclass releases the page, so the map never hands out a fragment
        // that is being destroyed.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The superclass returns either the fragment it restored or one made by getItem, so the
        // map holds the instance actually shown.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return AnimalPageFragment.newInstance(position);
    }

    public Fragment getRegisteredFragment(int position) {
        Logger2.log("**Fragment", "Fragment key: " + position);
        // Returns null for a position that is not currently instantiated.
        return (Fragment) registeredFragments.get(position);
    }

}
