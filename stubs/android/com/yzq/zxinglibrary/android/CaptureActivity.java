package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for the scanner library's camera screen (the library and a camera are not here). It
 * decodes the picture in cameraFrame with ZXing and returns its text as "codedContent" with
 * RESULT_OK, or RESULT_CANCELED when nothing decodes.
 */
public class CaptureActivity extends Activity {
    /**
     * The picture the camera sees.
     */
    public static Bitmap cameraFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            int width = cameraFrame.getWidth();
            int height = cameraFrame.getHeight();
            int[] pixels = new int[width * height];
            cameraFrame.getPixels(pixels, 0, width, 0, 0, width, height);
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
            setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
        } catch (ReaderException | NullPointerException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
