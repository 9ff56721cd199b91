package unnamed;

import java.io.Serializable;

/**
 * Stand-in for the scanner library's settings (not served here), handed to CaptureActivity as the
 * "zxingConfig" extra. The colours are resource ids.
 */
public class ZxingConfig implements Serializable {
    public boolean playBeep;
    public boolean vibrate;
    public boolean fullScreenScan;
    public boolean showAlbum;
    public int reactColor;
    public int frameLineColor;
    public int scanLineColor;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }
}
