/*
 * Tests the main activity's three tabs, which map to pager pages 0, 1 and 2 for code, weather and
 * settings. They also cover back handling in the weather web view, BaseFragment's visibility
 * callbacks through the Probe fragment, the settings rows and their switches persisted in SpUtils,
 * feedback validation, and the web page screen. main() builds and idles the activity, settings()
 * switches to the third tab and returns its fragment, and start() builds whatever activity the
 * last tap started.
 */
package com.fast.function.nbcode.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.fast.function.nbcode.MainActivity;
import com.fast.function.nbcode.activity.AboutAppActivity;
import com.fast.function.nbcode.activity.CustomWebViewActivity;
import com.fast.function.nbcode.activity.UserFeedbackActivity;
import com.fast.function.nbcode.utils.CustomViewPagerAdapter;
import com.tma.style.made.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import unnamed.SpUtils;
import unnamed.UrlConfig;

/**
 * The main screen's tabs and pages, the settings rows, feedback and the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * Taps the settings tab, then returns the adapter's item at position 2.
     */
    private static AboutFragment settings(MainActivity main) {
        tap(main.tabAbout);
        return (AboutFragment) ((CustomViewPagerAdapter) main.viewPager.getAdapter()).getItem(2);
    }

    /**
     * Builds the started activity from its own intent, after checking it is the expected class.
     * asSubclass makes the class usable with buildActivity.
     */
    private static Activity start(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Returns the resource id the view's drawable was created from, so tests can tell the on and
     * off switch images apart.
     */
    private static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Clearing the active network info makes the app see no connection.
     */
    private static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void tabsSwitchPagesAndBackGoesBackInTheWeatherPage() {
        MainActivity main = main();
        assertEquals(0, main.viewPager.getCurrentItem());
        tap(main.tabWeather);
        assertEquals(1, main.viewPager.getCurrentItem());
        tap(main.tabAbout);
        assertEquals(2, main.viewPager.getCurrentItem());
        // Back is routed to the web view only while the weather page is showing. With history,
        // back calls goBack once and the activity stays open; without history, it finishes.
        tap(main.tabWeather);

        ShadowWebView web = shadowOf(main.weatherFragment.webView);
        web.setCanGoBack(true);
        main.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(main.isFinishing());
        web.setCanGoBack(false);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void weatherPageLoadsItsWidgetHidesPartsOnDrawAndReloadsWhenShown() {
        MainActivity main = main();
        WeatherFragment weather = main.weatherFragment;
        ShadowWebView web = shadowOf(weather.webView);
        // The widget page loads when the weather page is created, but that first load is not
        // counted as a reload.
        assertTrue(weather.webView.getUrl().startsWith("https://widget-page.qweather.net/h5/index.html"));
        assertEquals(0, web.getReloadInvocations());

        int before = weather.jsCounter;
        // A single draw advances jsCounter by 8. The last URL loaded is the JavaScript call named
        // after the new counter value.
        weather.webView.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertEquals(before + 8, weather.jsCounter);
        assertEquals("javascript:m" + weather.jsCounter + "();", web.getLastLoadedUrl());

        // Showing the weather page via its tab counts one reload each time. The first and third
        // taps make 2, and the code tab in between adds none.
        tap(main.tabWeather);
        tap(main.tabCode);
        tap(main.tabWeather);
        assertEquals(2, web.getReloadInvocations());
    }

    @Test
    public void visibilityIsReportedWhenAPageIsShownOrHidden() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Probe probe = new Probe();
        probe.setUserVisibleHint(true);
        // Probe records each callback as visible,first. The first showing gives true,true; hiding
        // gives false,false; showing again gives true,false; pausing gives false,false. A hint set
        // while paused only marks it as waiting, and resume then delivers true,false.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, probe).commitNow();
        assertTrue(probe.isVisibleToUser());
        probe.setUserVisibleHint(false);
        assertFalse(probe.isWaitingShowToUser());
        probe.setUserVisibleHint(true);
        host.pause();
        probe.setUserVisibleHint(true);
        assertTrue(probe.isWaitingShowToUser());
        host.resume();
        assertEquals(List.of("true,true", "false,false", "true,false", "false,false", "true,false"), probe.calls);
    }

    /**
     * A minimal BaseFragment that borrows an existing layout and logs its visibility callbacks
     * into calls.
     */
    public static class Probe extends BaseFragment {
        final List<String> calls = new ArrayList<>();

        @Override
        public int getLayoutId() {
            return R.layout.recycler_item_qr_detail;
        }

        @Override
        public void initView(View view, Bundle savedInstanceState) {
        }

        @Override
        public void onVisibleToUserChanged(boolean visibleToUser, boolean firstVisibleToUser) {
            calls.add(visibleToUser + "," + firstVisibleToUser);
        }
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        MainActivity main = main();
        AboutFragment about = settings(main);

        // About shows the app name and version, and its back bar finishes it.
        tap(about.llAbout);
        AboutAppActivity app = (AboutAppActivity) start(main, AboutAppActivity.class);
        assertEquals("二维码条码工具", app.tvAppName.getText().toString());
        assertEquals("版本号：1.0", app.tvVersion.getText().toString());
        tap(app.barBack);
        assertTrue(app.isFinishing());

        tap(about.llFeedback);
        start(main, UserFeedbackActivity.class);

        // The agreement row passes its URL in the "url" extra and shows no toast while online.
        tap(about.llAgreement);
        assertEquals(UrlConfig.getAgreementUrl(), shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        assertNull(ShadowToast.getTextOfLatestToast());

        tap(about.llUpdate);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        // Offline, the privacy row shows the network toast but still opens the page.
        offline();
        tap(about.llPrivacy);
        assertEquals("提示:【网络连接异常，请开启网络连接】", ShadowToast.getTextOfLatestToast());
        assertEquals(UrlConfig.getPrivacyUrl(), shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void switchesFlipTheirImageAndStoredSettingAndShowItWhenMadeAgain() {
        AboutFragment about = settings(main());
        // The network-tip row flips the stored flag, the switch image and the toast. A freshly
        // built main screen reads the stored value, and a second tap restores it.
        tap(about.llHttpnet);
        assertFalse(SpUtils.isNetTipEnabled());
        assertEquals(R.drawable.setting_switch_no, imageOf(about.switchNetTip));
        assertEquals("将不再实时提示网络连接异常，请保持网络连接正常", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.setting_switch_no, imageOf(settings(main()).switchNetTip));
        tap(about.llHttpnet);
        assertTrue(SpUtils.isNetTipEnabled());
        assertEquals(R.drawable.setting_switch, imageOf(about.switchNetTip));

        // The ad switch is tapped directly rather than through a row. A new screen shows the saved
        // off state, and tapping there turns it back on.
        tap(about.switchAdTip);
        assertFalse(SpUtils.isAdTipEnabled());
        assertEquals(R.drawable.setting_switch_no, imageOf(about.switchAdTip));
        assertEquals(R.drawable.setting_switch_no, imageOf(settings(main()).switchAdTip));
        tap(settings(main()).switchAdTip);
        assertTrue(SpUtils.isAdTipEnabled());
    }

    @Test
    public void feedbackCountsTextAndChecksContentPhoneAndNetworkInOrder() {
        MainActivity main = main();
        tap(settings(main).llFeedback);
        UserFeedbackActivity feedback = (UserFeedbackActivity) start(main, UserFeedbackActivity.class);
        assertEquals("意见反馈", feedback.barTitle.getText().toString());

        // The checks run in order: content first, then the phone number, then the network. Text
        // that contains letters counts as missing. The counter shows the character count out of
        // 300, for example 4 characters as 4/300.
        tap(feedback.submit);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        feedback.content.setText("扫码很快");
        assertEquals("4/300", feedback.txTip.getText().toString());
        tap(feedback.submit);
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        feedback.phoneCode.setText("138abc");
        tap(feedback.submit);
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        feedback.phoneCode.setText("13800000000");
        tap(feedback.submit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Offline, a valid form still fails on the network check, which comes last.
        offline();
        tap(feedback.submit);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        tap(feedback.barBack);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void webPageLoadsItsUrlAndBackGoesBackInThePageOrCloses() {
        MainActivity main = main();
        tap(settings(main).llPrivacy);
        CustomWebViewActivity web = (CustomWebViewActivity) start(main, CustomWebViewActivity.class);
        // The page loads the URL from its extra. Back steps back once while there is history and
        // finishes the screen when there is none.
        assertEquals(UrlConfig.getPrivacyUrl(), web.webView.getUrl());
        shadowOf(web.webView).setCanGoBack(true);
        tap(web.webBack);
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(web.webView).setCanGoBack(false);
        tap(web.webBack);
        assertTrue(web.isFinishing());
    }
}
