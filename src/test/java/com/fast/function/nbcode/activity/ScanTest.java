/*
 * Tests the scan path from the home page, the scan result screen, and the product lookup against a
 * stub server that TestSupport starts once for the class. A scan starts CaptureActivity for a
 * result. The test plants a bitmap in CaptureActivity.cameraFrame as the frame to decode, runs
 * that activity, feeds its result back to MainActivity, and reports whatever MainActivity opens
 * next. Product queries go through SpUtils' daily count, and they run either directly or through a
 * reward ad depending on the static AdConfig flags, which are reset before each test together with
 * cameraFrame.
 */
package com.fast.function.nbcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fast.function.nbcode.MainActivity;
import com.fast.function.nbcode.MyApplication;
import com.fast.function.nbcode.TestSupport;
import com.fast.function.nbcode.fragment.CodeFragment;
import com.fast.function.nbcode.utils.CustomViewPagerAdapter;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdConfig;
import unnamed.QrCodeUtils;
import unnamed.SpUtils;
import unnamed.ZxingConfig;

/**
 * Scanning from the home page, the result screen and the product lookup on the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * The stub server is shared by every test in the class. It is started once here and stopped
     * after all of them have run.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        TestSupport.stopServer();
    }

    /**
     * cameraFrame is static, so a frame left over from an earlier test could otherwise be decoded
     * by a later scan.
     */
    @Before
    public void reset() {
        AdConfig.adEnabled = false;
        AdConfig.queryAdEnabled = false;
        CaptureActivity.cameraFrame = null;
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans the picture from the home page as a user would; the screen it opens, or null.
     */
    private static Intent scan(MainActivity main, Bitmap picture) {
        // The home page is the adapter's item at position 0.
        CodeFragment home = (CodeFragment) ((CustomViewPagerAdapter) main.viewPager.getAdapter()).getItem(0);
        tap(home.qrcodeScanImg);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        assertTrue(request.intent.getSerializableExtra("zxingConfig") instanceof ZxingConfig);
        // Removes the same start from the plain queue, so the last call returns only what main
        // opens after receiving the result.
        shadowOf(main).getNextStartedActivity();
        // The frame must be in place before the capture activity is built, because that activity
        // decodes it while it is being set up.
        CaptureActivity.cameraFrame = picture;
        Activity camera = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup().get();
        shadowOf(main).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // Returns null when the frame held no readable code, because main then opens nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Builds the result screen directly with the text in the "result" extra, skipping the camera.
     */
    private static ScanResultActivity result(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class).putExtra("result", text);
        return Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
    }

    private static String query(ScanResultActivity screen) throws Exception {
        assertTrue(screen.resultQuery.isShown());
        tap(screen.resultQuery);
        // The lookup completes asynchronously, so the test polls until the result view has text.
        TestSupport.await(() -> screen.queryReslut.getText().length() > 0);
        assertTrue(screen.queryReslut.isShown());
        return screen.queryReslut.getText().toString();
    }

    @Test
    public void scannedCodeOpensTheResultScreenWithItsText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Camera permission is granted first, so the scan starts without the explanation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent opened = scan(main, QrCodeUtils.generateSimpleQr("https://example.com/扫码"));
        assertEquals(ScanResultActivity.class.getName(), opened.getComponent().getClassName());
        ScanResultActivity screen = Robolectric.buildActivity(ScanResultActivity.class, opened).setup().get();
        assertEquals("https://example.com/扫码", screen.resultContent.getText().toString());
        assertEquals("扫码结果", screen.barTitle.getText().toString());

        // A numeric barcode text reaches the result intent unchanged. A blank 200×200 bitmap
        // decodes to nothing, so no screen opens.
        assertEquals("6901234567014", scan(main, QrCodeUtils.generateSimpleQr("6901234567014")).getStringExtra("result"));
        assertNull(scan(main, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void withoutCameraPermissionTheExplanationComesFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CodeFragment home = (CodeFragment) ((CustomViewPagerAdapter) main.viewPager.getAdapter()).getItem(0);
        tap(home.barcodeScanImg);
        // Refusing the explanation shows the toast and opens nothing.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("请同意照相机权限后，才能正常使用！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Accepting it requests CAMERA. The shadow's refusal of that request leads to the
        // don't-ask-again toast and the permission request screen, and nothing is started after
        // that.
        tap(home.barcodeScanImg);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请同意照相机权限后，才能正常使用！拒绝且不再提示"));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndBackCloses() {
        ScanResultActivity screen = result("编号 A-1");
        tap(screen.resultCopy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("编号 A-1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        tap(screen.barBack);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void queryListsTheProductAndCountsTheDailyQueries() throws Exception {
        // The first product's text begins with the code and name lines and has 25 lines in total.
        // The two successful queries raise the daily count to 2.
        String water = query(result("6901234567014"));
        assertTrue(water.startsWith("条码:6901234567014\n名称:清泉山天然矿泉水\n"));
        assertEquals(25, water.split("\n").length);
        assertTrue(query(result("6902345678026")).contains("名称:味满园红烧牛肉面\n"));
        assertEquals(2, SpUtils.getDailyCount());
    }

    @Test
    public void unknownBarcodeLimitAndStoppedServerGiveTheirMessages() throws Exception {
        // An unknown code gives the server-error text in the view and a failure toast.
        assertEquals("服务器异常，请稍后尝试", query(result("1234567890128")));
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());

        // At a daily count of 5, the query stops with the limit toast and writes nothing to the
        // result view.
        SpUtils.setDailyCount(5);
        ScanResultActivity limited = result("6901234567014");
        tap(limited.resultQuery);
        assertEquals("今日数量已达最大值，请明天再来", ShadowToast.getTextOfLatestToast());
        assertEquals("", limited.queryReslut.getText().toString());

        SpUtils.setDailyCount(0);
        // The server is restarted in finally, so the later tests in this class still have it even
        // if this assertion fails.
        TestSupport.stopServer();
        try {
            assertEquals("服务器异常，请稍后尝试", query(result("6901234567014")));
        } finally {
            TestSupport.startServer();
        }
    }

    @Test
    public void withQueryAdsOnTheQueryRunsFromTheRewardAd() throws Exception {
        AdConfig.adEnabled = true;
        AdConfig.queryAdEnabled = true;
        ScanResultActivity screen = result("6903456789038");
        tap(screen.resultQuery);
        // Without an initialised SDK, the ad-gated query has produced nothing after 300 ms. Once
        // initSdk runs, the same tap path completes.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", screen.queryReslut.getText().toString());

        MyApplication.initSdk();
        assertTrue(query(screen).contains("名称:古坊酿造生抽酱油\n"));
    }
}
