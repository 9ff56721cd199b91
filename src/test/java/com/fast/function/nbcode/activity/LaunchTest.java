/*
 * Checks the launch screen, the consent screen, the splash ad and the remote switch with
 * Robolectric, against a stub server that runs for the whole class. Most tests build OpenActivity,
 * call the step under test directly and read the next started screen through next.
 * assertOpensMainOnce then requires exactly one MainActivity start and a finishing launch screen.
 * The consent tests hand the launch screen's request to a separately built
 * PermissionDialogActivity and feed its result back. The splash tests advance the main looper by
 * the ad's display time.
 */
package com.fast.function.nbcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.fast.function.nbcode.MainActivity;
import com.fast.function.nbcode.MyApplication;
import com.fast.function.nbcode.TestSupport;
import com.fast.function.nbcode.utils.net.HttpNewBeanCallback;
import com.fast.function.nbcode.utils.net.NewBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import unnamed.HttpHelper;
import unnamed.SpUtils;
import unnamed.SplashAdLoader;
import unnamed.UMNotificationInit;
import unnamed.UrlConfig;

/**
 * The launch screen, the consent screen and the remote switch. The launch screen's onCreate stops
 * at its expiry check; the flow behind it is run through the methods the check guards.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        TestSupport.stopServer();
    }

    @Before
    public void reset() {
        // open_ad is static and shared by every test. Clearing it keeps one test's true from
        // turning the splash ad on in the next.
        UMNotificationInit.open_ad = false;
    }

    /**
     * Builds and resumes a launch screen; each test then calls the steps it needs on it.
     */
    private OpenActivity open() {
        return Robolectric.buildActivity(OpenActivity.class).setup().get();
    }

    /**
     * Idles the main looper first so starts posted from handlers are recorded. Each call consumes
     * one started intent, so a second call returns the following one or null.
     */
    private Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The second next must be null: the main screen may be opened only once, even when several
     * paths such as the timer, a skip and a click all end the ad.
     */
    private void assertOpensMainOnce(OpenActivity activity) {
        Intent intent = next(activity);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherStopsAtTheExpiryCheck() throws Exception {
        // A nonzero count is seeded so that finding 3 unchanged below shows the stopped onCreate
        // neither reset nor raised it. The last day stays at its empty default.
        SpUtils.setDailyCount(3);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(OpenActivity.class, launch).setup().get();
        // Gives any background work half a second to post a start before the looper is idled.
        Thread.sleep(500);
        assertNull(next(activity));
        assertEquals(3, SpUtils.getDailyCount());
        assertEquals("", SpUtils.getLastDay());
        // A fixed time in the past is already expired, so checkTime is false for it.
        assertFalse(UMNotificationInit.checkTime("2025-08-24 16:00:00"));
    }

    @Test
    public void checkTimeIsTrueOnlyBeforeTheDeadline() {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // One hour ahead is true and one minute back is false, so the full time is compared, not
        // just the day. Both sides use the default time zone.
        assertTrue(UMNotificationInit.checkTime(LocalDateTime.now().plus(Duration.ofHours(1)).format(format)));
        assertFalse(UMNotificationInit.checkTime(LocalDateTime.now().minus(Duration.ofMinutes(1)).format(format)));
        // An unreadable string lands in the ParseException branch and counts as passed.
        assertFalse(UMNotificationInit.checkTime("not a time"));
    }

    @Test
    public void consentAgreedGoesToMainOnce() {
        OpenActivity activity = open();
        // With no stored consent, checkPermission asks the consent screen for a result with
        // request code 100.
        activity.checkPermission();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        // The same start is also recorded as a plain started activity. next consumes it here so it
        // is not taken for the main screen later.
        assertEquals(PermissionDialogActivity.class.getName(), next(activity).getComponent().getClassName());

        ActivityController<PermissionDialogActivity> consent =
                Robolectric.buildActivity(PermissionDialogActivity.class, request.intent).setup();
        // Back is ignored on the consent screen, which must not close without an answer.
        consent.get().onBackPressed();
        assertFalse(consent.get().isFinishing());
        // Agreeing stores the consent and returns RESULT_OK. The launch screen only moves on once
        // receiveResult below hands that result back.
        consent.get().agreement.performClick();
        assertTrue(SpUtils.isPermissionAgreed());
        assertEquals(Activity.RESULT_OK, shadowOf(consent.get()).getResultCode());

        // The result is delivered by hand because the two activities are built separately and are
        // not linked.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertOpensMainOnce(activity);
    }

    @Test
    public void consentRefusedClosesTheLaunchScreen() {
        OpenActivity activity = open();
        activity.checkPermission();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Consumes the recorded consent start, so the last next sees only starts made after the
        // refusal.
        next(activity);
        PermissionDialogActivity consent =
                Robolectric.buildActivity(PermissionDialogActivity.class, request.intent).setup().get();
        consent.disagreement.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(consent).getResultCode());
        assertFalse(SpUtils.isPermissionAgreed());

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // A refusal finishes the launch screen without opening the main screen.
        assertTrue(activity.isFinishing());
        assertNull(next(activity));
    }

    @Test
    public void storedConsentGoesStraightOn() {
        // With consent already stored, checkPermission skips the dialog and goes straight to the
        // main screen.
        SpUtils.setPermissionAgreed(true);
        OpenActivity activity = open();
        activity.checkPermission();
        assertOpensMainOnce(activity);
    }

    @Test
    public void consentLinksOpenTheAgreementAndPrivacyPages() {
        PermissionDialogActivity consent = Robolectric.buildActivity(PermissionDialogActivity.class).setup().get();
        assertTrue(consent.ysContent.getText().toString().contains("二维码条码工具"));
        Spanned text = (Spanned) consent.permissionWarm.getText();
        // The notice holds exactly two links, the agreement first and then privacy. Each started
        // intent is read right after its click so the two are not mixed up.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(consent.permissionWarm);
        Intent agreement = shadowOf(consent).getNextStartedActivity();
        links[1].onClick(consent.permissionWarm);
        Intent privacy = shadowOf(consent).getNextStartedActivity();
        assertEquals(CustomWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // Each link passes its page address in the url extra, built on the server_url base.
        assertEquals(UrlConfig.getAgreementUrl(), agreement.getStringExtra("url"));
        assertEquals(UrlConfig.getPrivacyUrl(), privacy.getStringExtra("url"));
    }

    @Test
    public void splashAdFailsBeforeTheSdkStarts() {
        // With the switch on but initSdk not called, the ad fails to load, and the flow must still
        // open the main screen once.
        UMNotificationInit.open_ad = true;
        OpenActivity activity = open();
        activity.startAdFlow();
        assertOpensMainOnce(activity);
    }

    @Test
    public void splashAdDismissedSkippedOrClickedGoesToMainOnce() {
        SpUtils.setPermissionAgreed(true);
        // Starting the SDK and storing consent lets checkPermission run on into the splash ad.
        MyApplication.initSdk();
        UMNotificationInit.open_ad = true;

        OpenActivity dismissed = open();
        dismissed.checkPermission();
        // While the ad is showing, nothing has been started yet.
        assertNull(next(dismissed));
        // Advancing the clock by SHOW_MILLIS lets the ad run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAdLoader.SHOW_MILLIS));
        assertOpensMainOnce(dismissed);

        OpenActivity skipped = open();
        skipped.checkPermission();
        // Both skip views are clicked, and the timer then also runs out, yet the main screen must
        // still open only once.
        skipped.skipLl.performClick();
        skipped.skipView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAdLoader.SHOW_MILLIS));
        assertOpensMainOnce(skipped);

        OpenActivity clicked = open();
        clicked.checkPermission();
        // The ad view is the container's first child. Clicking it also ends in exactly one
        // main-screen start.
        clicked.frameLayout.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAdLoader.SHOW_MILLIS));
        assertOpensMainOnce(clicked);

        ActivityController<OpenActivity> left = Robolectric.buildActivity(OpenActivity.class).setup();
        left.get().checkPermission();
        // A paused screen does not navigate when the ad time runs out; the pending step runs on
        // resume.
        left.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAdLoader.SHOW_MILLIS));
        assertNull(next(left.get()));
        left.resume();
        assertOpensMainOnce(left.get());
    }

    @Test
    public void httpHelperReadsTheSwitchAndReportsAServerDown() throws Exception {
        // One-element arrays let the anonymous callback hand results back, since locals it
        // captures must be effectively final.
        final NewBean[] bean = new NewBean[1];
        final Boolean[] error = new Boolean[1];
        HttpNewBeanCallback callback = new HttpNewBeanCallback() {
            @Override
            public void success(NewBean newBean) {
                bean[0] = newBean;
            }

            @Override
            public void error(boolean isTimeout) {
                error[0] = isTimeout;
            }
        };
        // The stub server's reply for a_code.txt parses into a list whose first entry's isAll is
        // true.
        new HttpHelper().fetch("status/a_code.txt", callback);
        TestSupport.await(() -> bean[0] != null);
        assertTrue(bean[0].getList().get(0).isAll());

        // A file the server lacks ends in the error callback rather than success.
        new HttpHelper().fetch("status/missing.txt", callback);
        TestSupport.await(() -> error[0] != null);

        // With the server stopped the connection is refused, which reports an error with isTimeout
        // false. The server is then started again so any test that runs after this one can still
        // reach it.
        TestSupport.stopServer();
        error[0] = null;
        new HttpHelper().fetch("status/a_code.txt", callback);
        TestSupport.await(() -> error[0] != null);
        assertFalse(error[0]);
        TestSupport.startServer();
    }
}
