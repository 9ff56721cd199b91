package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UMNotificationInit {
    /**
     * The splash-ad switch, read from the server at launch.
     */
    public static boolean open_ad;

    /**
     * Expiry check: true while now is before the given "yyyy-MM-dd HH:mm:ss" time. A time that
     * can't be read counts as passed.
     */
    public static boolean checkTime(String time) {
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return new Date().before(end);
        } catch (ParseException e) {
            return false;
        }
    }
}
