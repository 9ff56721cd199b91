package com.fast.function.nbcode;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/**
 * Runs the stub server (stubs/server) for the tests and waits for background work.
 */
public final class TestSupport {
    private static Process server;

    /**
     * Starts the stub server with its README command and waits until it answers.
     */
    public static void startServer() throws Exception {
        if (answers()) {
            return;
        }
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/StubServer.java")
                .inheritIO().start();
        for (int i = 0; i < 200 && !answers(); i++) {
            Thread.sleep(100);
        }
        assertTrue("stub server did not start", answers());
    }

    public static void stopServer() throws Exception {
        if (server != null) {
            server.destroy();
            server.waitFor();
            server = null;
        }
    }

    private static boolean answers() {
        try (Socket ignored = new Socket("127.0.0.1", 18080)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs the main looper, where background work posts its results, until done holds.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The text ZXing reads from the bitmap; throws when it reads none.
     */
    public static String decode(Bitmap bitmap) throws Exception {
        return read(bitmap).getText();
    }

    /**
     * What ZXing reads from the bitmap: text, format and metadata.
     */
    public static Result read(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels))));
    }
}
