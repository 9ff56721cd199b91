package unnamed;

import android.content.SharedPreferences;

import com.fast.function.nbcode.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's stored settings and counters, in one SharedPreferences file. Both switches are on
 * until the user turns them off.
 */
public class SpUtils {
    private static SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences("nbcode", 0);
    }

    public static boolean isPermissionAgreed() {
        return sp().getBoolean("permission_agreed", false);
    }

    public static void setPermissionAgreed(boolean agreed) {
        sp().edit().putBoolean("permission_agreed", agreed).apply();
    }

    /**
     * Today as "yyyy-MM-dd", the form stored as the last day.
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static boolean isToday(String day) {
        return getToday().equals(day);
    }

    public static String getLastDay() {
        return sp().getString("last_day", "");
    }

    public static void setLastDay(String day) {
        sp().edit().putString("last_day", day).apply();
    }

    /**
     * Product queries made today.
     */
    public static int getDailyCount() {
        return sp().getInt("daily_count", 0);
    }

    public static void setDailyCount(int count) {
        sp().edit().putInt("daily_count", count).apply();
    }

    /**
     * QR codes made through the reward ad.
     */
    public static int getMakeCount() {
        return sp().getInt("make_count", 0);
    }

    public static void setMakeCount(int count) {
        sp().edit().putInt("make_count", count).apply();
    }

    public static boolean isNetTipEnabled() {
        return sp().getBoolean("net_tip", true);
    }

    public static void setNetTipEnabled(boolean enabled) {
        sp().edit().putBoolean("net_tip", enabled).apply();
    }

    public static boolean isAdTipEnabled() {
        return sp().getBoolean("ad_tip", true);
    }

    public static void setAdTipEnabled(boolean enabled) {
        sp().edit().putBoolean("ad_tip", enabled).apply();
    }
}
