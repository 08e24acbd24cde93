/*
 * Hands out RxJava's built-in schedulers: b() starts a fresh thread per worker, and d() reuses a
 * cached pool that grows as needed.
 */
package a.a.m;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 2's Schedulers under the obfuscated name that the api classes call: d() is io(), b() is
 * newThread().
 */
public final class b_2 {
    private b_2() {
    }

    public static Scheduler b() {
        return Schedulers.newThread();
    }

    public static Scheduler d() {
        return Schedulers.io();
    }
}
