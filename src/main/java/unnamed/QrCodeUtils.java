package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Shortcuts for the home page previews: black on white, UTF-8, level H, a logo of 20% of the side.
 * Each method picks one QrCodeEncoder style.
 */
public class QrCodeUtils {

    /**
     * Plain 550 px code without a logo (style 0).
     */
    public static Bitmap generateSimpleQr(String content) {
        return QrCodeEncoder.createStyledQrCode(content, 550, 550, "UTF-8", "H", null, Color.BLACK, Color.WHITE, null, 0.2f, null, 0);
    }

    /**
     * Round dots with the logo (style 1).
     */
    public static Bitmap generateQr(String content, int size, Bitmap logo) {
        return QrCodeEncoder.createStyledQrCode(content, size, size, "UTF-8", "H", null, Color.BLACK, Color.WHITE, logo, 0.2f, null, 1);
    }

    /**
     * Square modules, the logo on a rounded white pad (style 2).
     */
    public static Bitmap generateQrWithLogo(String content, int size, Bitmap logo) {
        return QrCodeEncoder.createStyledQrCode(content, size, size, "UTF-8", "H", null, Color.BLACK, Color.WHITE, logo, 0.2f, null, 2);
    }

    /**
     * The logo faintly tints the light area, plus the centred logo (style 3).
     */
    public static Bitmap generateQrWithLogoBg(String content, int size, Bitmap logo) {
        return QrCodeEncoder.createStyledQrCode(content, size, size, "UTF-8", "H", null, Color.BLACK, Color.WHITE, logo, 0.2f, null, 3);
    }

    /**
     * Rounded-square modules with the logo (style 4).
     */
    public static Bitmap generateQrWithLogoShape(String content, int size, Bitmap logo) {
        return QrCodeEncoder.createStyledQrCode(content, size, size, "UTF-8", "H", null, Color.BLACK, Color.WHITE, logo, 0.2f, null, 4);
    }

    /**
     * Dark modules in a black-to-blue diagonal gradient, with the logo (style 5).
     */
    public static Bitmap generateQrWithColorLogo(String content, int size, Bitmap logo) {
        return QrCodeEncoder.createStyledQrCode(content, size, size, "UTF-8", "H", null, Color.BLACK, Color.WHITE, logo, 0.2f, null, 5);
    }
}
