/*
 * Retrofit GET endpoint sending appkey and barcode as query parameters, emitting a QueryClass.
 */
package com.fast.function.nbcode.utils.net;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppAPi {

  @GET("query")
  Observable<QueryClass> queryTest(@Query("appkey") String appkey, @Query("barcode") String barcode);

}
