package com.fast.function.nbcode.utils.net;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.UrlConfig;

/**
 * The one Retrofit client of the app's server (the server_url setting).
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final AppAPi appAPi;

    private RetrofitClient() {
        appAPi = new Retrofit.Builder()
                .baseUrl(UrlConfig.getServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AppAPi.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * Looks a barcode up; the request runs when the Observable is subscribed.
     */
    public Observable<QueryClass> queryTest(String appkey, String barcode) {
        return appAPi.queryTest(appkey, barcode);
    }
}
