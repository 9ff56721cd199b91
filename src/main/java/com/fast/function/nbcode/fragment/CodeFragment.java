/*
 * Home screen for making and scanning codes. initView draws five styled sample QR images of size
 * 550 from a fixed text and the code_img_logo drawable; tapping a style tile opens DetailActivity
 * with a style index from 0 to 5. Typed text can be turned into a plain QR bitmap and previewed in
 * QrBarBitmapActivity, which receives the bitmap through a static field. Scanning checks the
 * camera permission and shows an explanation dialog if it is missing. It then requests the
 * permission and opens the ZXing CaptureActivity for a result, and onActivityResult passes the
 * decoded text on to ScanResultActivity.
 */
package com.fast.function.nbcode.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fast.function.nbcode.activity.CreateCodeActivity;
import com.fast.function.nbcode.activity.DetailActivity;
import com.fast.function.nbcode.activity.QrBarBitmapActivity;
import com.fast.function.nbcode.activity.ScanResultActivity;
import com.tma.style.made.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.BitmapUtils;
import unnamed.PermissionDialog;
import unnamed.PermissionRequester;
import unnamed.QrCodeUtils;
import unnamed.ToastUtils;
import unnamed.ZxingConfig;

public class CodeFragment extends BaseFragment{

    @BindView(R.id.barcode_make_img) public ImageView barcodeMakeImg;
    @BindView(R.id.qrcode_make_img) public ImageView qrcodeMakeImg;
    @BindView(R.id.barcode_scan_img) public ImageView barcodeScanImg;
    @BindView(R.id.qrcode_scan_img) public ImageView qrcodeScanImg;
    @BindView(R.id.app_name) public TextView appName;
    @BindView(R.id.qr_first_edit) public EditText qrFirstEdit;
    @BindView(R.id.qr_first_btn) public TextView qrFirstBtn;
    @BindView(R.id.ll_scan) public LinearLayout llScan;
    @BindView(R.id.ll_qr_fast) public LinearLayout llQrFast;
    @BindView(R.id.qr_img) public ImageView qrImg;
    @BindView(R.id.qr_img_bg) public ImageView qrImgBg;
    @BindView(R.id.qr_img_dark) public ImageView qrImgDark;
    @BindView(R.id.qr_logo) public ImageView qrLogo;
    @BindView(R.id.qr_logo_color) public ImageView qrLogoColor;
    @BindView(R.id.qr_black) public ImageView qrBlack;
    @BindView(R.id.ad_container) public RelativeLayout adContainer;
    // 条码&二维码扫描请求码
    private final int SCAN_REQUEST_CODE = 1086;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_code;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        refreshQrImages();
    }

    @OnClick({R.id.barcode_make_img, R.id.barcode_scan_img, R.id.qrcode_make_img,
            R.id.qrcode_scan_img, R.id.qr_first_btn, R.id.qr_img, R.id.qr_img_bg, R.id.qr_img_dark,
            R.id.qr_logo, R.id.qr_logo_color, R.id.qr_black})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.barcode_make_img: // 生成条形码
                startActivity(new Intent(mActivity, CreateCodeActivity.class));
                break;
            case R.id.qrcode_make_img:  // 生成二维码
                startActivity(new Intent(mActivity, DetailActivity.class));
                break;
            case R.id.barcode_scan_img: // 扫描条形码
                scanWithPermission(0);
                break;
            case R.id.qrcode_scan_img:  // 扫描二维码
                scanWithPermission(0);
                break;
            case R.id.qr_first_btn:  // 点击生成二维码
                // Empty text stops here with a toast. Text made only of spaces is not empty under
                // TextUtils.isEmpty and still produces a QR code.
                if (TextUtils.isEmpty(qrFirstEdit.getText().toString())) {
                    ToastUtils.show("内容不能为空");
                    return;
                }
                Bitmap result1 = QrCodeUtils.generateSimpleQr(qrFirstEdit.getText().toString());
                openBitmapPreview(result1);
                break;
            // Style index per tile: qr_black 0, qr_img 1, qr_img_bg 2, qr_img_dark 3, qr_logo 4,
            // qr_logo_color 5. The QR-make button above opens the same screen with no style extra.
            case R.id.qr_black:
                openDetail(0);
                break;
            case R.id.qr_img:
                openDetail(1);
                break;
            case R.id.qr_img_bg:
                openDetail(2);
                break;
            case R.id.qr_img_dark:
                openDetail(3);
                break;
            case R.id.qr_logo:
                openDetail(4);
                break;
            case R.id.qr_logo_color:
                openDetail(5);
                break;
            default:
                break;
        }
    }

    // 打开扫码页面
    public void scanWithPermission(int method) {
        // When the permission is already held, the dialog is skipped, but startCameraScan still
        // goes through the runtime request before opening the camera.
        boolean hasCameraPermission = mActivity.checkCallingOrSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        if (hasCameraPermission) {
            startCameraScan();
        } else {
            // 没有授权时先显示权限说明
            PermissionDialog.show(mActivity,
                    "【获取手机照相机权限】目的：调用手机相机进行拍照扫码操作，识别二维码。该权限是此功能必备权限，请用户熟知！",
                    "必要权限说明", new PermissionDialog.Callback() {
                @Override
                public void onRefuse() {
                    ToastUtils.show("请同意照相机权限后，才能正常使用！");
                }
                @Override
                public void onAgree() {
                    startCameraScan();
                }
            });
        }
    }

    // 扫码结果处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for this fragment's scan request is handled. A cancelled scan,
        // another request code or a missing intent leaves the screen unchanged.
        if (requestCode == SCAN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                // The decoded text is read from the 'codedContent' extra and forwarded unchanged
                // under 'result'; if that extra is absent, null is forwarded.
                String result = data.getStringExtra("codedContent");
                Intent openIntent = new Intent(mActivity, ScanResultActivity.class);
                openIntent.putExtra("result", result);
                startActivity(openIntent);
            }
        }

    }

    /**
     * 申请相机权限并启动二维码识别
     */
    public void startCameraScan() {
        List<String> performList = new ArrayList<>();
        performList.add(Manifest.permission.CAMERA);
        // The request is tied to this fragment, and the emitted Boolean says whether CAMERA was
        // granted. A refusal goes to the else branch with a toast, and no scan starts.
        new PermissionRequester(this)
                .request(performList.toArray(new String[performList.size()]))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(mActivity, CaptureActivity.class);
                            ZxingConfig config = new ZxingConfig();
                            config.setPlayBeep(true);//是否播放扫描声音
                            config.setVibrate(true);//是否震动
                            config.setFullScreenScan(true);//是否全屏扫描
                            config.setReactColor(R.color.white);//设置扫描框四个角的颜色
                            config.setFrameLineColor(R.color.transparent);//设置扫描框边框颜色
                            config.setScanLineColor(R.color.white);//设置扫描线的颜色
                            config.setShowAlbum(false);//是否显示相册按钮
                            intent.putExtra("zxingConfig", config);
                            // The result comes back to this fragment's onActivityResult, matched
                            // by SCAN_REQUEST_CODE.
                            startActivityForResult(intent, SCAN_REQUEST_CODE);
                        } else {
                            ToastUtils.show("请同意照相机权限后，才能正常使用！拒绝且不再提示后请前往您的手机【设置】中手动授权");
                        }
                    }
                });
    }

    public void openDetail(int type) {
        Intent intent = new Intent(mActivity, DetailActivity.class);
        intent.putExtra("style", type);
        startActivity(intent);
    }

    // 二维码显示
    public void openBitmapPreview(Bitmap bitmap) {
        Intent intent = new Intent(mActivity, QrBarBitmapActivity.class);
        // The bitmap goes over in a static field set before the activity starts, not in an intent
        // extra. Each new preview overwrites the one before it.
        QrBarBitmapActivity.qrBitmap = bitmap;
        startActivity(intent);
    }

    /**
     * 刷新各样式二维码的预览图
     */
    public void refreshQrImages() {
        // All five previews share this text and size 550. The logo drawable is turned into a new
        // bitmap on each generator call, so one refresh makes five logo bitmaps.
        String content = "属于你的个性二维码";
        int size = 550;
        Bitmap result1 = QrCodeUtils.generateQr(content, size,
                BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.code_img_logo)));
        qrImg.setImageBitmap(result1);
        Bitmap result2 = QrCodeUtils.generateQrWithLogo(content, size,
                BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.code_img_logo)));
        qrImgBg.setImageBitmap(result2);
        Bitmap result3 = QrCodeUtils.generateQrWithLogoBg(content, size,
                BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.code_img_logo)));
        qrImgDark.setImageBitmap(result3);
        Bitmap result4 = QrCodeUtils.generateQrWithLogoShape(content, size,
                BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.code_img_logo)));
        qrLogo.setImageBitmap(result4);
        Bitmap result5 = QrCodeUtils.generateQrWithColorLogo(content, size,
                BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.code_img_logo)));
        qrLogoColor.setImageBitmap(result5);
    }

    /**
     * Left empty: this screen does nothing when its visibility changes.
     */
    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean firstVisibleToUser) {

    }
}
