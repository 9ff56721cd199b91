/*
 * Robolectric tests that drive the home code page, the QR maker, the code image screen and the
 * barcode maker through real taps, and check each produced bitmap by decoding it with TestSupport.
 * The helpers chain together: home() builds MainActivity and finds its CodeFragment, tap() clicks
 * and drains the main looper, follow() builds whichever activity was started last from its own
 * intent, and make() taps generate and returns the bitmap the image screen shows. The static
 * AdConfig flags and QrBarBitmapActivity.qrBitmap persist across tests, so they are reset before
 * each one. The dialog helpers act on the latest dialog, so they must run right after the tap that
 * opened it.
 */
package com.fast.function.nbcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fast.function.nbcode.MainActivity;
import com.fast.function.nbcode.MyApplication;
import com.fast.function.nbcode.TestSupport;
import com.fast.function.nbcode.fragment.CodeFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.tma.style.made.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AdConfig;
import unnamed.SpUtils;

/**
 * Making codes from the home page: quick QR, style previews, the QR maker, the code image screen, barcodes.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeCodeTest {
    /**
     * Every style preview on the home page must decode to exactly this text.
     */
    private static final String PREVIEW_TEXT = "属于你的个性二维码";

    /**
     * Turning the ad flags off makes a generate tap open the image screen directly instead of
     * going through a reward ad. qrBitmap is static and outlives activities, so clearing it keeps
     * an earlier test's code from satisfying assertSame or the null check in the size test.
     */
    @Before
    public void reset() {
        AdConfig.adEnabled = false;
        AdConfig.makeAdEnabled = false;
        AdConfig.queryAdEnabled = false;
        QrBarBitmapActivity.qrBitmap = null;
    }

    /**
     * Runs every task queued on the main looper, so posted clicks, fragment transactions and
     * activity starts have all happened before anything is asserted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /**
     * Builds MainActivity through create, start and resume, then returns the first attached
     * fragment that is a CodeFragment. If none is attached, it throws an AssertionError rather
     * than returning null.
     */
    private static CodeFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CodeFragment) {
                return (CodeFragment) fragment;
            }
        }
        throw new AssertionError("no code page");
    }

    /**
     * Idles first so that a start posted by the last click is recorded. Each call removes one
     * intent from the shadow's queue and returns null when the queue is empty, which the tests use
     * to prove that nothing was opened.
     */
    private static Intent next(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Starts the screen that activity asked for last, checking it is a cls.
     */
    private static <T extends Activity> T follow(Activity activity, Class<T> cls) {
        Intent intent = next(activity);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The started screen is built from the captured intent itself, so extras such as the style
        // index reach it.
        T started = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return started;
    }

    private static DetailActivity maker() {
        CodeFragment home = home();
        tap(home.qrcodeMakeImg);
        return follow(home.requireActivity(), DetailActivity.class);
    }

    /**
     * Assumes the view holds a BitmapDrawable. Any other drawable type throws ClassCastException.
     */
    private static Bitmap image(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Taps generate and returns the code the opened image screen shows.
     */
    private static Bitmap make(DetailActivity maker) {
        tap(maker.qrMakeBtn);
        QrBarBitmapActivity screen = follow(maker, QrBarBitmapActivity.class);
        // Checks that the screen shows the very object stored in the static field, not merely an
        // equal bitmap.
        assertSame(QrBarBitmapActivity.qrBitmap, image(screen.codeBitmap));
        return image(screen.codeBitmap);
    }

    /**
     * Looks up the row by the type name's index in typeNames. A row that is not laid out yields a
     * null holder and a NullPointerException. After the tap, the panel given must be VISIBLE and
     * the other six must be GONE.
     */
    private static void chooseType(DetailActivity maker, String type, View panel) {
        tap(maker.recycler.findViewHolderForAdapterPosition(maker.typeNames.indexOf(type)).itemView);
        View[] panels = {maker.llTextQr, maker.llWebQr, maker.llPhoneNumber, maker.llEmailQr,
                maker.llMessageQr, maker.llWifiQr, maker.llPeopleCardQr};
        for (View each : panels) {
            assertEquals(each == panel ? View.VISIBLE : View.GONE, each.getVisibility());
        }
    }

    /**
     * Casts to the androidx AlertDialog. A platform dialog or any other dialog type would throw
     * ClassCastException here.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Picks the entry of the latest choice dialog that has the given text.
     */
    private static void choose(String entry) {
        // Matches with equals against each adapter item, so entries must be the exact strings. The
        // click passes a null view and uses the position as the id.
        ListView list = dialog().getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /**
     * button is one of the DialogInterface BUTTON_ constants, for example BUTTON_NEGATIVE to
     * refuse a permission explanation.
     */
    private static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Writes a solid 40×40 PNG of one colour to a temp file and returns its file Uri. The file is
     * removed when the JVM exits.
     */
    private static Uri png(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("pick", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Runs the album branch of the picker dialog and answers the resulting GET_CONTENT request
     * with RESULT_OK and the given Uri as its data. Finally, it requires that the picker view now
     * shows a drawable.
     */
    private static void pickImage(DetailActivity maker, ImageView picker, Uri image) {
        tap(picker);
        choose("从相册选择");
        ShadowActivity.IntentForResult request = shadowOf(maker).getNextStartedActivityForResult();
        // The same start also sits in the plain started-activity queue. Removing it here keeps a
        // later next() from mistaking it for a new screen.
        next(maker);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        assertEquals(DetailActivity.REQUEST_PICK_IMAGE, request.requestCode);
        shadowOf(maker).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertNotNull(picker.getDrawable());
    }

    /**
     * Collects the distinct ARGB values. For example, a plain code gives a set of exactly black
     * and white, so any stray colour makes the set comparison fail.
     */
    private static Set<Integer> colours(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Set<Integer> colours = new HashSet<>();
        for (int pixel : pixels) {
            colours.add(pixel);
        }
        return colours;
    }

    /**
     * The shadow records every insert for the whole test. Saving adds one insert, and sharing adds
     * another.
     */
    private static List<ShadowContentResolver.InsertStatement> inserts() {
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
    }

    /**
     * Leading and trailing spaces and mixed scripts must survive, so the decoded text is compared
     * exactly, with no trimming. Empty input only shows a toast and opens nothing.
     */
    @Test
    public void quickQrShowsACodeOfTheTypedText() throws Exception {
        CodeFragment home = home();
        for (String text : new String[] {" hello 123 ", "二维码 https://example.com/?q=1"}) {
            home.qrFirstEdit.setText(text);
            tap(home.qrFirstBtn);
            QrBarBitmapActivity screen = follow(home.requireActivity(), QrBarBitmapActivity.class);
            assertSame(QrBarBitmapActivity.qrBitmap, image(screen.codeBitmap));
            assertEquals(text, TestSupport.decode(image(screen.codeBitmap)));
        }
        home.qrFirstEdit.setText("");
        tap(home.qrFirstBtn);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(next(home.requireActivity()));
    }

    /**
     * Compares each preview with every earlier one, which makes 10 pairs for 5 views. All previews
     * decode to the same text, yet no two may be pixel-identical.
     */
    @Test
    public void stylePreviewsAreFiveDifferentReadableCodes() throws Exception {
        CodeFragment home = home();
        ImageView[] views = {home.qrImg, home.qrImgBg, home.qrImgDark, home.qrLogo, home.qrLogoColor};
        for (int i = 0; i < views.length; i++) {
            assertEquals(PREVIEW_TEXT, TestSupport.decode(image(views[i])));
            for (int j = 0; j < i; j++) {
                assertFalse(i + " looks like " + j, image(views[i]).sameAs(image(views[j])));
            }
        }
    }

    /**
     * The preview's index travels as the "style" extra. Style 0's code serves as the plain
     * reference: styles 1, 4 and 5 must differ from it, while styles 2 and 3 only have to decode.
     */
    @Test
    public void previewsOpenTheMakerInTheirStyleAndItsCodesDecode() throws Exception {
        CodeFragment home = home();
        ImageView[] previews = {home.qrBlack, home.qrImg, home.qrImgBg, home.qrImgDark, home.qrLogo, home.qrLogoColor};
        Bitmap plain = null;
        for (int style = 0; style < previews.length; style++) {
            tap(previews[style]);
            DetailActivity maker = follow(home.requireActivity(), DetailActivity.class);
            // A default of -1 makes a missing extra fail instead of passing as style 0.
            assertEquals(style, maker.getIntent().getIntExtra("style", -1));
            maker.textQr.setText("same text");
            Bitmap code = make(maker);
            assertEquals("same text", TestSupport.decode(code));
            if (style == 0) {
                plain = code;
            } else if (style == 1 || style >= 4) {
                assertFalse("style " + style, code.sameAs(plain));
            }
        }
    }

    /**
     * Each type prefixes its fields with fixed labels and joins them with newlines, so the
     * expected strings spell out the exact encoded payload.
     */
    @Test
    public void qrMakerEncodesEachTypesLabelledContent() throws Exception {
        DetailActivity maker = maker();
        // The adapter has a row at position 7, but it is hidden, leaving only the seven typed
        // panels reachable.
        assertEquals(View.GONE, maker.recycler.findViewHolderForAdapterPosition(7).itemView.getVisibility());
        chooseType(maker, "文本", maker.llTextQr);
        maker.textQr.setText("Hello, 世界");
        assertEquals("Hello, 世界", TestSupport.decode(make(maker)));
        chooseType(maker, "网址", maker.llWebQr);
        maker.webEdit1.setText("https://example.com/a?b=1");
        assertEquals("网址链接:https://example.com/a?b=1", TestSupport.decode(make(maker)));
        chooseType(maker, "号码", maker.llPhoneNumber);
        maker.phoneNumberEdit.setText("13800138000");
        assertEquals("手机号码:13800138000", TestSupport.decode(make(maker)));
        chooseType(maker, "邮件", maker.llEmailQr);
        maker.emailEdit1.setText("a@b.cn");
        maker.emailEdit2.setText("Hi");
        maker.emailEdit3.setText("See you");
        assertEquals("邮件地址:a@b.cn\n邮件主题:Hi\n邮件内容:See you", TestSupport.decode(make(maker)));
        chooseType(maker, "信息", maker.llMessageQr);
        maker.messageEdit1.setText("10086");
        maker.messageEdit2.setText("余额");
        assertEquals("手机号码:10086\n短信内容:余额", TestSupport.decode(make(maker)));
        chooseType(maker, "WiFi", maker.llWifiQr);
        maker.wifiEdit1.setText("home");
        maker.wifiEdit2.setText("pw 123");
        assertEquals("wifi名称:home\nWiFi密码:pw 123", TestSupport.decode(make(maker)));
        chooseType(maker, "证件", maker.llPeopleCardQr);
        maker.carEdit1.setText("张三");
        maker.carEdit2.setText("010-1234");
        maker.carEdit3.setText("ACME");
        maker.carEdit4.setText("工程师");
        maker.carEdit5.setText("z@acme.cn");
        assertEquals("姓名:张三\n电话:010-1234\n公司:ACME\n职位:工程师\n邮箱:z@acme.cn",
                TestSupport.decode(make(maker)));

        // Empty content on the text type shows a toast and starts no screen.
        chooseType(maker, "文本", maker.llTextQr);
        maker.textQr.setText("");
        tap(maker.qrMakeBtn);
        assertEquals("你没有输入二维码内容哟！", ShadowToast.getTextOfLatestToast());
        assertNull(next(maker));
    }

    /**
     * With the default 550-pixel size, pixel 275,275 is the centre, where the red logo sits. The
     * exact colour set red, blue and white shows that the blue foreground image has replaced the
     * black modules.
     */
    @Test
    public void pickedLogoAndForegroundImageGoIntoTheCode() throws Exception {
        grantStorage();
        DetailActivity maker = maker();
        pickImage(maker, maker.pictureLogo, png(Color.RED));
        pickImage(maker, maker.pictureBlack, png(Color.BLUE));
        maker.textQr.setText("with logo");
        Bitmap code = make(maker);
        assertEquals(Color.RED, code.getPixel(275, 275));
        assertEquals(Set.of(Color.RED, Color.BLUE, Color.WHITE), colours(code));
        assertEquals("with logo", TestSupport.decode(code));

        // Registering a documents provider for the downloads authority lets DocumentsContract
        // treat URIs under it as document URIs, so the picker's document-resolving path runs.
        String downloads = "com.android.providers.downloads.documents";
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = downloads;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
        // A "raw:" document id that carries a file path must load that file, so the logo turns
        // green.
        pickImage(maker, maker.pictureLogo, DocumentsContract.buildDocumentUri(downloads, "raw:" + png(Color.GREEN).getPath()));
        assertEquals(Color.GREEN, image(maker.pictureLogo).getPixel(0, 0));
        // An id without the raw prefix is expected to end in the failure toast.
        pickImage(maker, maker.pictureLogo, DocumentsContract.buildDocumentUri(downloads, "msf:12"));
        assertEquals("获取图片失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeImageIsSavedToPicturesOrShared() throws Exception {
        grantStorage();
        CodeFragment home = home();
        home.qrFirstEdit.setText("keep me");
        tap(home.qrFirstBtn);
        QrBarBitmapActivity screen = follow(home.requireActivity(), QrBarBitmapActivity.class);

        // A long press on the code opens the save or share choice dialog.
        screen.codeBitmap.performLongClick();
        idle();
        choose("存储至手机");
        assertEquals("图片已保存至本地", ShadowToast.getTextOfLatestToast());
        assertEquals(1, inserts().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts().get(0).getUri());
        // Saving inserts a single row into external images, with a display name of qr_, then
        // digits, then .jpg.
        assertTrue(inserts().get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches("qr_\\d+\\.jpg"));

        screen.codeBitmap.performLongClick();
        idle();
        choose("分享");
        // Sharing wraps an ACTION_SEND intent in a chooser. Its stream is a content URI, which
        // comes from a second insert, so the count reaches 2.
        Intent chooser = next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(ContentResolver.SCHEME_CONTENT, stream.getScheme());
        assertEquals(2, inserts().size());

        // A screen built with no stored bitmap has nothing to share, so the share entry shows the
        // failure toast and starts nothing.
        QrBarBitmapActivity.qrBitmap = null;
        QrBarBitmapActivity restored = Robolectric.buildActivity(QrBarBitmapActivity.class).setup().get();
        restored.codeBitmap.performLongClick();
        idle();
        choose("分享");
        assertEquals("分享图片失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(next(restored));
    }

    @Test
    public void barcodeMakerMakesBarcodesAndLogoQrCodes() throws Exception {
        CodeFragment home = home();
        // For each text, the CODE_128 barcode must read back exactly. The logo QR code's centre
        // pixel must also equal the centre pixel of the logo resource.
        tap(home.barcodeMakeImg);
        CreateCodeActivity maker = follow(home.requireActivity(), CreateCodeActivity.class);
        Bitmap logo = BitmapFactory.decodeResource(maker.getResources(), R.drawable.code_img_logo);
        for (String text : new String[] {"ABC-123", "9876543210"}) {
            maker.etCodeKey.setText(text);
            tap(maker.btnCreateCode);
            Result barcode = TestSupport.read(image(maker.ivBarCode));
            assertEquals(text, barcode.getText());
            assertEquals(BarcodeFormat.CODE_128, barcode.getBarcodeFormat());
            tap(maker.btnCreateCodeAndImg);
            Bitmap qr = image(maker.iv2Code);
            assertEquals(text, TestSupport.decode(qr));
            assertEquals(logo.getPixel(logo.getWidth() / 2, logo.getHeight() / 2), qr.getPixel(275, 275));
        }
        // Non-ASCII text is rejected with its own toast, and empty text with a separate one. The
        // back bar finishes the screen.
        maker.etCodeKey.setText("条码");
        tap(maker.btnCreateCode);
        assertEquals("条形码只支持数字、字母和符号", ShadowToast.getTextOfLatestToast());
        maker.etCodeKey.setText("");
        tap(maker.btnCreateCode);
        assertEquals("请输入条码内容", ShadowToast.getTextOfLatestToast());
        tap(maker.barBack);
        assertTrue(maker.isFinishing());
    }

    /**
     * With the width field blank, the code is 550×550. A typed 300 gives 300×300 that still
     * decodes.
     */
    @Test
    public void sizeIsTheTypedOneOr550() throws Exception {
        DetailActivity maker = maker();
        maker.textQr.setText("sized");
        Bitmap standard = make(maker);
        assertEquals(550, standard.getWidth());
        assertEquals(550, standard.getHeight());
        maker.etWidth.setText("300");
        Bitmap typed = make(maker);
        assertEquals(300, typed.getWidth());
        assertEquals(300, typed.getHeight());
        assertEquals("sized", TestSupport.decode(typed));
        // Eleven digits exceed int's 2147483647 maximum. This input must produce the size toast
        // and open no screen.
        maker.etWidth.setText("12345678901");
        tap(maker.qrMakeBtn);
        assertEquals("请输入正确的尺寸", ShadowToast.getTextOfLatestToast());
        assertNull(next(maker));
        // 50000 is a valid int, yet no bitmap may be stored for it.
        maker.etWidth.setText("50000");
        tap(maker.qrMakeBtn);
        assertNull(QrBarBitmapActivity.qrBitmap);
    }

    @Test
    public void spinnerChoicesSetTheCodesColoursAndLevel() throws Exception {
        DetailActivity maker = maker();
        maker.textQr.setText("colours");
        maker.etWidth.setText("120");
        // Both spinners take the same index i but map it to different colours. Choice 0 gives
        // black on white and choice 8 gives white on black, and every pair is distinct, so each
        // set has two members.
        int[] darks = {Color.BLACK, Color.BLUE, Color.GREEN, Color.RED, 0xFF9370DB, 0xFFFFC0CB,
                0xFFBDFCC9, Color.YELLOW, Color.WHITE};
        int[] lights = {Color.WHITE, Color.YELLOW, 0xFFBDFCC9, 0xFFFFC0CB, Color.GREEN, Color.BLUE,
                0xFF9370DB, Color.RED, Color.BLACK};
        assertEquals(Set.of(Color.BLACK, Color.WHITE), colours(make(maker)));
        for (int i = 0; i < darks.length; i++) {
            maker.spColorBlack.setSelection(i);
            maker.spColorWhite.setSelection(i);
            idle();
            assertEquals("choice " + i, Set.of(darks[i], lights[i]), colours(make(maker)));
        }
        // The colours go back to black on white so that the code read for each error-correction
        // level decodes reliably.
        maker.spColorBlack.setSelection(0);
        maker.spColorWhite.setSelection(0);
        String[] levels = {"L", "M", "Q", "H"};
        for (int i = 0; i < levels.length; i++) {
            maker.spErrorCorrectionLevel.setSelection(i);
            idle();
            // Spinner positions 0 to 3 must give levels L, M, Q and H, read back from the
            // decoder's metadata.
            assertEquals(levels[i], TestSupport.read(make(maker)).getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
        }
    }

    /**
     * With ads enabled and the SDK initialised, each generate tap still starts the image screen
     * first. The counter rises 1, 2, 3 and then stays at 3 on the fourth make.
     */
    @Test
    public void fewerThanThreeMakesGoThroughTheRewardAdAndEachClosedAdCountsOne() throws Exception {
        AdConfig.adEnabled = true;
        AdConfig.makeAdEnabled = true;
        MyApplication.initSdk();
        DetailActivity maker = maker();
        maker.textQr.setText("after the ad");
        for (int make = 1; make <= 4; make++) {
            tap(maker.qrMakeBtn);
            assertEquals(QrBarBitmapActivity.class.getName(), next(maker).getComponent().getClassName());
            // Drains the remaining starts, such as ad screens, so the next round's first start
            // belongs to its own tap.
            while (next(maker) != null) {
            }
            assertEquals("after the ad", TestSupport.decode(QrBarBitmapActivity.qrBitmap));
            assertEquals(Math.min(make, 3), SpUtils.getMakeCount());
        }
    }

    /**
     * Refusing the explanation dialog for the album shows the storage-permission toast and starts
     * nothing. Saving and sharing each show their own storage toast on refusal.
     */
    @Test
    public void refusedStoragePermissionStopsPickingSavingAndSharing() throws Exception {
        DetailActivity maker = maker();
        tap(maker.pictureLogo);
        choose("从相册选择");
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("请同意使用图片存储读写权限，才能正常使用！", ShadowToast.getTextOfLatestToast());
        assertNull(next(maker));

        maker.textQr.setText("not saved");
        tap(maker.qrMakeBtn);
        QrBarBitmapActivity screen = follow(maker, QrBarBitmapActivity.class);
        for (String entry : new String[] {"存储至手机", "分享"}) {
            // The toast history is cleared so the assertion below sees the toast from this entry,
            // not the one from the previous entry.
            ShadowToast.reset();
            screen.codeBitmap.performLongClick();
            idle();
            choose(entry);
            press(DialogInterface.BUTTON_NEGATIVE);
            assertEquals("请同意使用存储权限，才能正常使用！", ShadowToast.getTextOfLatestToast());
        }
        // Neither refused action may insert into the media store or open a screen.
        assertTrue(inserts().isEmpty());
        assertNull(next(screen));
    }
}
