package com.fast.function.nbcode.utils.net;

import unnamed.ApiCall;
import unnamed.QueryParam;
import unnamed.GetRequest;

public interface AppAPi {

  /**
   * Both arguments go out as query parameters, and the reply maps onto QueryClass.
   */
  @GetRequest("query")
  ApiCall<QueryClass> queryTest(@QueryParam("appkey") String appkey, @QueryParam("barcode") String barcode);

}
