/*
 * Receives a payment outcome: success with a message, failure, or cancellation.
 */
package com.evtevex.utils.inter;

public interface PayResultsListener {

    void onPaySuccess(String msg);
    void onPayFailure();
    void onPayCancel();

}
