/*
 * Wraps the main Looper's Handler.post as an Executor, so RxJava work scheduled on a() runs on the
 * main thread in the order it was posted.
 */
package a.a.a.b;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxAndroid's AndroidSchedulers under the obfuscated name that the api classes call: a() is the
 * main thread, a Scheduler over the main Looper's Handler. RxAndroid ships only as an AAR.
 */
public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
