/*
 * Shows five slide layouts in a swipeable pager with a row of page dots, then opens SelectServer.
 * The inner adapter inflates each layout on demand. The page-change listener redraws the dots and
 * hides Skip on the last slide. Next moves forward one page until the last slide; Skip, or Next on
 * the last slide, starts SelectServer and finishes this activity, so Back does not return to the
 * slides.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.wrench.smartproject.databinding.ActivityIntroSliderBinding;

/**
 * First-run introduction: five slides, then server selection. Intro itself is stored by
 * SelectServer once a server is confirmed, so the slides show until then.
 */
public class IntroSlider extends AppCompatActivity implements View.OnClickListener {

    ActivityIntroSliderBinding binding;
    /**
     * Slide layouts in the order they are shown.
     */
    private final int[] layouts = new int[]{R.layout.slide1, R.layout.slide2, R.layout.slide3, R.layout.slide4, R.layout.slide5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroSliderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewPager.setAdapter(new IntroPagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                addBottomDots(position);
                // The last slide has nothing left to skip.
                binding.btnSkip.setVisibility(position == layouts.length - 1 ? View.GONE : View.VISIBLE);
            }
        });
        binding.btnNext.setOnClickListener(this);
        binding.btnSkip.setOnClickListener(this);
        // The page-change listener fires only when the page changes, so the first page's dots are
        // drawn here.
        addBottomDots(0);
    }

    @Override
    public void onClick(View v) {
        // Skip, and Next on the last index (layouts.length - 1 = 4), both go to the else branch.
        // For example, Next on page 2 moves to page 3, while Next on page 4 launches server
        // selection.
        if (v.getId() == R.id.btn_next && binding.viewPager.getCurrentItem() < layouts.length - 1) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        } else {
            launchSelectServer();
        }
    }

    private void launchSelectServer() {
        startActivity(new Intent(IntroSlider.this, SelectServer.class));
        overridePendingTransition(R.anim.enter, R.anim.exit);
        // Removing this activity from the back stack means Back from SelectServer does not reopen
        // the slides.
        finish();
    }

    /**
     * One dot per slide; the current one is drawn in the accent colour.
     */
    private void addBottomDots(int currentPage) {
        // This runs on every page change, so without clearing, each call would add another five
        // dots.
        binding.layoutDots.removeAllViews();
        for (int i = 0; i < layouts.length; i++) {
            TextView dot = new TextView(this);
            dot.setText(Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY));
            dot.setTextSize(35);
            dot.setTextColor(getResources().getColor(i == currentPage ? R.color.colorAccent : R.color.light_gray));
            binding.layoutDots.addView(dot);
        }
    }

    private class IntroPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is inflated with attachToRoot false and added by hand. The view itself is
            // returned as the page key, which is why isViewFromObject compares by identity.
            View view = LayoutInflater.from(IntroSlider.this).inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object here is the same view that instantiateItem returned, so it can be removed
            // directly.
            container.removeView((View) object);
        }
    }
}
