/*
 * Callback that receives one finished ArrayList of type T through success.
 */
package com.evtevex.utils.inter;

import java.util.ArrayList;

public interface ListListener<T> {
    void success(ArrayList<T> list);
}
