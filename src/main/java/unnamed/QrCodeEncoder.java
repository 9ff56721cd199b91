package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Builds QR code bitmaps. ZXing gives the module grid; every output pixel is then mapped to its
 * module and coloured here, so a style can shape the modules. Pixels are written into an int[]
 * and put into the bitmap with setPixels, no Canvas drawing is involved.
 */
public class QrCodeEncoder {

    /**
     * Quiet zone around the code, in modules. Passed to ZXing as the MARGIN hint.
     */
    private static final int QUIET_ZONE = 1;

    /**
     * Side of a finder pattern, in modules.
     */
    private static final int FINDER_SIZE = 7;

    /**
     * Second gradient colour of style 5 when the dark colour is plain black.
     */
    private static final int GRADIENT_BLUE = 0xFF1565C0;

    /**
     * Plain square modules; the same as createStyledQrCode with style 0.
     */
    public static Bitmap createQrCode(String content, int width, int height, String charset,
                                      String errorCorrectionLevel, String version, int black,
                                      int white, Bitmap logo, float logoPercent, Bitmap blackImage) {
        return createStyledQrCode(content, width, height, charset, errorCorrectionLevel, version,
                black, white, logo, logoPercent, blackImage, 0);
    }

    /**
     * Style 0 is plain squares. 1 is round dots, 2 puts the logo on a rounded pad, 3 tints the
     * light area with the logo, 4 is rounded squares and 5 shades the dark modules with a
     * diagonal gradient. The finder patterns stay plain squares in every style. Charset, level
     * ("L", "M", "Q" or "H"; always H under a logo) and version are passed to ZXing only when
     * non-empty. Returns null
     * for empty content, a non-positive size, a size too large for memory or content ZXing
     * cannot encode.
     */
    public static Bitmap createStyledQrCode(String content, int width, int height, String charset,
                                            String errorCorrectionLevel, String version, int black,
                                            int white, Bitmap logo, float logoPercent,
                                            Bitmap blackImage, int style) {
        // One int per pixel: more pixels than an int[] can hold is too large as well.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0
                || (long) width * height > Integer.MAX_VALUE) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (!TextUtils.isEmpty(charset)) {
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }
        // A logo covers modules in the middle, which only level H is sure to recover.
        String level = logo != null ? "H" : errorCorrectionLevel;
        if (!TextUtils.isEmpty(level)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, level);
        }
        if (!TextUtils.isEmpty(version)) {
            hints.put(EncodeHintType.QR_VERSION, version);
        }
        hints.put(EncodeHintType.MARGIN, QUIET_ZONE);
        BitMatrix matrix;
        try {
            // A 0x0 request returns the bare module grid plus the quiet zone, one bit per module.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (WriterException | IllegalArgumentException e) {
            // Bad level or version strings, or content too long for the version.
            return null;
        }

        try {
            int[] pixels = render(matrix, width, height, black, white, logo, logoPercent,
                    blackImage, style);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Colours every pixel. Like ZXing's own renderer, each module is a whole number of pixels and
     * the code is centred, so a few light pixels may frame it; uneven modules can hide the finder
     * patterns from a reader. Each pixel gets its module's colour shaped by the style, then the
     * logo on top.
     */
    private static int[] render(BitMatrix matrix, int width, int height, int black, int white,
                                Bitmap logo, float logoPercent, Bitmap blackImage, int style) {
        int dim = matrix.getWidth();
        int moduleSize = Math.min(width, height) / dim;
        // Smaller than one pixel per module: stretch the grid over the whole square instead.
        int side = moduleSize > 0 ? moduleSize * dim : Math.min(width, height);
        int offX = (width - side) / 2;
        int offY = (height - side) / 2;

        // Logo square, in code coordinates. Style 2 adds a rounded pad of light colour around it.
        int logoSide = logo == null ? 0 : (int) (side * Math.min(logoPercent, 1f));
        int logoStart = (side - logoSide) / 2;
        int padMargin = Math.max(2, logoSide / 10);
        int padStart = logoStart - padMargin;
        int padSide = logoSide + 2 * padMargin;
        float padRadius = Math.min(padMargin * 2f, padSide / 2f);

        int gradientEnd = black == 0xFF000000 ? GRADIENT_BLUE : darken(black);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int py = y - offY;
            for (int x = 0; x < width; x++) {
                int px = x - offX;
                if (px < 0 || py < 0 || px >= side || py >= side) {
                    pixels[y * width + x] = white;
                    continue;
                }
                // Position in module units, measured at the pixel centre.
                float u = (px + 0.5f) * dim / side;
                float v = (py + 0.5f) * dim / side;
                int mx = (int) u;
                int my = (int) v;
                boolean dark = matrix.get(mx, my) && insideModule(style, u - mx, v - my,
                        isFinder(mx, my, dim));

                int color;
                if (dark) {
                    if (blackImage != null) {
                        color = blackImage.getPixel(px * blackImage.getWidth() / side,
                                py * blackImage.getHeight() / side);
                    } else if (style == 5) {
                        float t = side > 1 ? (px + py) / (2f * (side - 1)) : 0f;
                        color = mix(black, gradientEnd, t);
                    } else {
                        color = black;
                    }
                } else if (style == 3 && logo != null) {
                    // The whole logo stretched over the code shows faintly through the light area.
                    int tint = logo.getPixel(px * logo.getWidth() / side,
                            py * logo.getHeight() / side);
                    color = mix(white, tint | 0xFF000000, 0.25f * (tint >>> 24) / 255f);
                } else {
                    color = white;
                }

                if (logoSide > 0) {
                    if (style == 2 && insideRoundRect(px - padStart, py - padStart, padSide,
                            padRadius)) {
                        color = white;
                    }
                    int lx = px - logoStart;
                    int ly = py - logoStart;
                    if (lx >= 0 && ly >= 0 && lx < logoSide && ly < logoSide) {
                        color = over(logo.getPixel(lx * logo.getWidth() / logoSide,
                                ly * logo.getHeight() / logoSide), color);
                    }
                }
                pixels[y * width + x] = color;
            }
        }
        return pixels;
    }

    /**
     * Whether the point (fx, fy) inside a dark module, each in [0, 1), is painted. Finder
     * modules are always full squares so the code stays easy to locate.
     */
    private static boolean insideModule(int style, float fx, float fy, boolean finder) {
        if (finder) {
            return true;
        }
        switch (style) {
            case 1: // 圆点
                float dx = fx - 0.5f;
                float dy = fy - 0.5f;
                return dx * dx + dy * dy <= 0.45f * 0.45f;
            case 4: // 圆角方块
                float r = 0.3f;
                float cx = fx - Math.max(r, Math.min(1f - r, fx));
                float cy = fy - Math.max(r, Math.min(1f - r, fy));
                return cx * cx + cy * cy <= r * r;
            default:
                return true;
        }
    }

    /**
     * Whether module (mx, my) of the grid, quiet zone included, lies in one of the three 7x7
     * finder patterns.
     */
    private static boolean isFinder(int mx, int my, int dim) {
        int x = mx - QUIET_ZONE;
        int y = my - QUIET_ZONE;
        int n = dim - 2 * QUIET_ZONE;
        boolean left = x >= 0 && x < FINDER_SIZE;
        boolean top = y >= 0 && y < FINDER_SIZE;
        boolean right = x >= n - FINDER_SIZE && x < n;
        boolean bottom = y >= n - FINDER_SIZE && y < n;
        return (left && top) || (right && top) || (left && bottom);
    }

    /**
     * Whether (x, y) lies in the square [0, size) with corners rounded by radius.
     */
    private static boolean insideRoundRect(int x, int y, int size, float radius) {
        if (x < 0 || y < 0 || x >= size || y >= size) {
            return false;
        }
        float fx = x + 0.5f;
        float fy = y + 0.5f;
        float cx = fx - Math.max(radius, Math.min(size - radius, fx));
        float cy = fy - Math.max(radius, Math.min(size - radius, fy));
        return cx * cx + cy * cy <= radius * radius;
    }

    /**
     * Source-over compositing of src on dst; a fully transparent src leaves dst unchanged.
     */
    private static int over(int src, int dst) {
        int sa = src >>> 24;
        if (sa == 0) {
            return dst;
        }
        if (sa == 255) {
            return src;
        }
        int da = dst >>> 24;
        int outA = sa + da * (255 - sa) / 255;
        if (outA == 0) {
            return 0;
        }
        int r = channelOver(src >> 16 & 0xFF, sa, dst >> 16 & 0xFF, da, outA);
        int g = channelOver(src >> 8 & 0xFF, sa, dst >> 8 & 0xFF, da, outA);
        int b = channelOver(src & 0xFF, sa, dst & 0xFF, da, outA);
        return outA << 24 | r << 16 | g << 8 | b;
    }

    private static int channelOver(int s, int sa, int d, int da, int outA) {
        return (s * sa * 255 + d * da * (255 - sa)) / (outA * 255);
    }

    /**
     * Linear blend from a to b, t = 0 gives a and t = 1 gives b; alpha is blended too.
     */
    private static int mix(int a, int b, float t) {
        t = Math.max(0f, Math.min(1f, t));
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            int ca = a >>> shift & 0xFF;
            int cb = b >>> shift & 0xFF;
            result |= Math.round(ca + (cb - ca) * t) << shift;
        }
        return result;
    }

    /**
     * Half the brightness, same alpha. The gradient end for a dark colour other than black, so
     * contrast with the light colour only grows.
     */
    private static int darken(int color) {
        return color & 0xFF000000 | (color >> 1 & 0x7F7F7F);
    }
}
