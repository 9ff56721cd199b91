package unnamed;

import com.fast.function.nbcode.MyApplication;
import com.tma.style.made.R;

/**
 * Addresses on the app's server, whose base URL is the server_url setting.
 */
public class UrlConfig {
    public static String getServerUrl() {
        return MyApplication.getContext().getString(R.string.server_url);
    }

    public static String getAgreementUrl() {
        return getServerUrl() + "agreement.html";
    }

    public static String getPrivacyUrl() {
        return getServerUrl() + "privacy.html";
    }
}
