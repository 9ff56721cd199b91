package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads values the manifest gives as application meta-data.
 */
public class ChannelHelper {
    /**
     * The release channel, read once at launch.
     */
    public static String channel;

    public static void init(Context context, String key) {
        channel = getMetaData(context, key);
    }

    /**
     * The value as text, or null when the manifest has none.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
