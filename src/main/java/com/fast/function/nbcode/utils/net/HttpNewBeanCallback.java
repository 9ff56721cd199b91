/*
 * Receives a NewBean on success, or on error a flag marking a timeout.
 */
package com.fast.function.nbcode.utils.net;

public interface HttpNewBeanCallback {

    void success(NewBean newBean);

    void error(boolean isTimeout);

}
