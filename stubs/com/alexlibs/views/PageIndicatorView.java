// Stand-in for the page indicator view of com.alexlibs (a library that cannot be had here):
// one mark a page of the ViewPager it is set up with, the mark of the current page selected.
package com.alexlibs.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends LinearLayout {

    private ViewPager pager;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupPageControlWithPager(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                showMarks();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        showMarks();
    }

    private void showMarks() {
        removeAllViews();
        int pages = pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages; i++) {
            View mark = new View(getContext());
            mark.setBackgroundColor(Color.DKGRAY);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(mark, params);
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
        }
    }
}
