package unnamed;

/**
 * Stand-in for a listener of the ad SDK (not served here); see AdSdk.
 */
public interface AdResultListener {
    void onAdResult(boolean isShown);
}
