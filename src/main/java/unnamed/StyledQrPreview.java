package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.fast.function.nbcode.MyApplication;
import com.fast.function.nbcode.activity.QrBarBitmapActivity;

/**
 * Renders one preview style with QrCodeUtils and opens it in QrBarBitmapActivity. Started from
 * the application context, so it needs no activity.
 */
public class StyledQrPreview {

    /**
     * Plain black-on-white code of the given content.
     */
    public static void showPlainQr(String content) {
        open(QrCodeUtils.generateSimpleQr(content));
    }

    // 圆点样式
    public static void showFirstStyle(String caption, int size, Bitmap logo) {
        open(QrCodeUtils.generateQr(caption, size, logo));
    }

    // 白色底板 logo 样式
    public static void showSecondStyle(String caption, int size, Bitmap logo) {
        open(QrCodeUtils.generateQrWithLogo(caption, size, logo));
    }

    // logo 背景样式
    public static void showThirdStyle(String caption, int size, Bitmap logo) {
        open(QrCodeUtils.generateQrWithLogoBg(caption, size, logo));
    }

    // 圆角方块样式
    public static void showFourthStyle(String caption, int size, Bitmap logo) {
        open(QrCodeUtils.generateQrWithLogoShape(caption, size, logo));
    }

    // 渐变彩色样式
    public static void showFifthStyle(String caption, int size, Bitmap logo) {
        open(QrCodeUtils.generateQrWithColorLogo(caption, size, logo));
    }

    /**
     * The bitmap goes through the static field, which must be set before the start. The
     * application context has no task, hence FLAG_ACTIVITY_NEW_TASK.
     */
    private static void open(Bitmap bitmap) {
        QrBarBitmapActivity.qrBitmap = bitmap;
        Context context = MyApplication.getContext();
        Intent intent = new Intent(context, QrBarBitmapActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
