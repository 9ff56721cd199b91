/*
 * Hosts the three main pages in a pager and switches between them from three tab labels. initViews
 * builds the page list in tab order (CodeFragment, WeatherFragment, AboutFragment), and selectTab
 * keeps the pager and the tab colours in step. onTabClicked maps each tab id to its index.
 * onBackPressed asks the weather page before falling back to the normal back behaviour.
 */
package com.fast.function.nbcode;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fast.function.nbcode.activity.BaseActivity;
import com.fast.function.nbcode.fragment.AboutFragment;
import com.fast.function.nbcode.fragment.CodeFragment;
import com.fast.function.nbcode.fragment.WeatherFragment;
import com.fast.function.nbcode.utils.CustomViewPager;
import com.fast.function.nbcode.utils.CustomViewPagerAdapter;
import com.tma.style.made.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the code, weather and settings pages, switched by the three tabs below them (the
 * pager does not swipe). Back goes back inside the weather page while it can.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    public CustomViewPager viewPager;
    @BindView(R.id.tab_code)
    public TextView tabCode;
    @BindView(R.id.tab_weather)
    public TextView tabWeather;
    @BindView(R.id.tab_about)
    public TextView tabAbout;

    /**
     * The same instance the adapter shows as page 1, kept so onBackPressed can reach its web view;
     * it is assigned before the adapter is built.
     */
    public WeatherFragment weatherFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        // The order here fixes the indices used by selectTab and onTabClicked: 0 is code, 1 is
        // weather, 2 is about.
        List<Fragment> fragments = new ArrayList<>();
        weatherFragment = new WeatherFragment();
        fragments.add(new CodeFragment());
        fragments.add(weatherFragment);
        fragments.add(new AboutFragment());
        viewPager.setAdapter(new CustomViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Starts on page 0 and sets all three tab colours to match it.
        selectTab(0);
    }

    @OnClick({R.id.tab_code, R.id.tab_weather, R.id.tab_about})
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_code:
                selectTab(0);
                break;
            case R.id.tab_weather:
                selectTab(1);
                break;
            case R.id.tab_about:
                selectTab(2);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the page and marks its tab blue, the others grey.
     */
    public void selectTab(int index) {
        viewPager.setCurrentItem(index);
        // The array order must match the page order in initViews; for example, index 1 turns
        // tabWeather blue and the other two grey.
        TextView[] tabs = {tabCode, tabWeather, tabAbout};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? 0xFF1E88E5 : 0xFF757575);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps inside the web view only while the weather page is shown and canGoBacks is
        // true; otherwise the activity's normal back runs.
        if (viewPager.getCurrentItem() == 1 && weatherFragment.canGoBacks()) {
            weatherFragment.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
