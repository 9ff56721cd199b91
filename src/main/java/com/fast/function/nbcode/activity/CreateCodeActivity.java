/*
 * Turns the text typed in et_code_key into an image: a CODE_128 barcode shown in iv_bar_code, or a
 * 550x550 QR code with the drawable logo shown in iv_2_code. onCreate binds the views itself
 * through ButterKnife rather than through BaseActivity. clickListener handles every button in a
 * fixed order: back first, then the empty-input check, then the chosen encoder. A barcode failure
 * becomes a toast. For content it cannot encode, QrCodeEncoder returns null, which clears the QR
 * image view.
 */
package com.fast.function.nbcode.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.tma.style.made.R;

import unnamed.BitmapUtils;
import unnamed.QrCodeEncoder;
import unnamed.ToastUtils;

/**
 * Barcode maker: turns the entered text into a CODE_128 barcode, or into a QR code with the app
 * logo. Clicks arrive through CreateCodeActivity_ViewBinding.
 */
public class CreateCodeActivity extends AppCompatActivity {

    @BindView(R.id.et_code_key)
    public EditText etCodeKey;
    @BindView(R.id.btn_create_code)
    public Button btnCreateCode;
    @BindView(R.id.btn_create_code_and_img)
    public Button btnCreateCodeAndImg;
    @BindView(R.id.iv_2_code)
    public ImageView iv2Code;
    @BindView(R.id.iv_bar_code)
    public ImageView ivBarCode;
    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.bar_back)
    public LinearLayout barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.right_img)
    public ImageView rightImg;
    @BindView(R.id.bar_right)
    public LinearLayout barRight;
    @BindView(R.id.ad_container)
    public RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_code);
        ButterKnife.bind(this);
        barTitle.setText("生成条形码");
    }

    /**
     * Back is checked before the text is read, so the screen can close with an empty field; any
     * other click with empty text only shows a toast.
     */
    public void clickListener(View v) {
        if (v.getId() == R.id.bar_back) {
            finish();
            return;
        }
        String content = etCodeKey.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入条码内容");
            return;
        }
        switch (v.getId()) {
            case R.id.btn_create_code: // 生成条形码
                try {
                    ivBarCode.setImageBitmap(createBarCode(content));
                } catch (WriterException | IllegalArgumentException e) {
                    // CODE_128 holds ASCII only; Chinese text and the like are rejected by ZXing.
                    ToastUtils.show("条形码只支持数字、字母和符号");
                }
                break;
            case R.id.btn_create_code_and_img: // 生成带 logo 的二维码
                // A BitmapDrawable yields its own bitmap; any other drawable is drawn into a new
                // bitmap of its intrinsic size.
                Bitmap logo = BitmapUtils.drawableToBitmap(
                        getResources().getDrawable(R.drawable.code_img_logo));
                // The UTF-8 charset lets non-ASCII text through, and the logo covers 20% of the
                // code's side, which forces level H. A null version lets ZXing pick the smallest
                // version that fits, and no image fills the dark modules.
                iv2Code.setImageBitmap(QrCodeEncoder.createQrCode(content, 550, 550, "UTF-8", "H",
                        null, Color.BLACK, Color.WHITE, logo, 0.2f, null));
                break;
            default:
                break;
        }
    }

    /**
     * Black bars on white, 600x200 or wider when the content needs more room. Pixels are written
     * one by one, so the result does not depend on Canvas drawing.
     */
    private Bitmap createBarCode(String content) throws WriterException {
        // 600x200 is only a minimum: ZXing widens the matrix when the content needs more modules,
        // so the width is read back from the matrix rather than assumed.
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, 600, 200);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major buffer: pixel (x, y) sits at y * width + x, so (5, 2) in a 600-wide matrix
        // lands at index 1205.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because rows are packed with no gap between them.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
