/*
 * Appends a path to the configured server URL, runs the GET on OkHttp's background threads and
 * parses the body into a NewBean with Gson. Both results and errors are posted to a main-thread
 * Handler, so the callback can touch views. callback.error receives true only for a socket
 * timeout.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.fast.function.nbcode.utils.net.HttpNewBeanCallback;
import com.fast.function.nbcode.utils.net.NewBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a JSON file from the app's server in the background and hands the NewBean, or the error,
 * to the callback on the main thread.
 */
public class HttpHelper {
    /**
     * Static, so every instance shares one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper, so fetch can be called from any thread and the callback still runs
     * on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void fetch(String path, final HttpNewBeanCallback callback) {
        Request request = new Request.Builder().url(UrlConfig.getServerUrl() + path).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                postError(callback, e instanceof SocketTimeoutException);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status such as 404 is turned into an exception, so it takes the
                    // same error path as bad JSON and is reported as not a timeout.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Parsing runs here on the background thread; only the finished bean is passed
                    // to the main thread.
                    final NewBean bean = new Gson().fromJson(response.body().string(), NewBean.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.success(bean);
                        }
                    });
                } catch (Exception e) {
                    postError(callback, false);
                } finally {
                    // Closing in finally releases the connection in every case: success, error
                    // status and parse failure.
                    response.close();
                }
            }
        });
    }

    private void postError(final HttpNewBeanCallback callback, final boolean isTimeout) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.error(isTimeout);
            }
        });
    }
}
