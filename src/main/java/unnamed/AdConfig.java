package unnamed;

/**
 * Ad switches: ads at all, the reward ad before making a QR code, and before a product query. All
 * are off until set.
 */
public class AdConfig {
    public static boolean adEnabled;
    public static boolean makeAdEnabled;
    public static boolean queryAdEnabled;
}
