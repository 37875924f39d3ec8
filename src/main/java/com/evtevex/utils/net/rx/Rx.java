package com.evtevex.utils.net.rx;

import io.reactivex.FlowableTransformer;

public class Rx {

    public static <T> FlowableTransformer<T, T> io() {
        // Runs upstream work on the n7 scheduler and delivers results on the h7 scheduler.
        return upstream -> upstream.B(n7.a.c()).q(h7.a.c());
    }
}
