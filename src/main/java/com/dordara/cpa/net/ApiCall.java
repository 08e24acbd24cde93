/*
 * Wraps the Observable that Retrofit builds for a service method, so callers can choose threads
 * and then subscribe. Each scheduler call returns a new wrapper around a new Observable and leaves
 * the receiver unchanged, so its result must be used. Nothing is sent until f subscribes.
 */
package com.dordara.cpa.net;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * What a service method returns: the Observable that Retrofit's RxJava 2 adapter gives, under the
 * obfuscated names that the api classes call. a is observeOn, c is subscribeOn, f is subscribe.
 */
public final class ApiCall<T> {
    private final Observable<T> observable;

    private ApiCall(Observable<T> observable) {
        this.observable = observable;
    }

    public ApiCall<T> a(Scheduler scheduler) {
        return new ApiCall<>(observable.observeOn(scheduler));
    }

    public ApiCall<T> c(Scheduler scheduler) {
        return new ApiCall<>(observable.subscribeOn(scheduler));
    }

    public void f(Observer<? super T> observer) {
        observable.subscribe(observer);
    }

    /** Lets Retrofit return ApiCall<T> by wrapping the adapter it has for Observable<T>. */
    static final class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit to try its next factory, so services that return a
            // plain Observable still work.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // For ApiCall<ZYLoginBean>, body is ZYLoginBean; a raw ApiCall return type fails this
            // cast with ClassCastException.
            Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            // nextCallAdapter looks only at factories registered after this one, so
            // RxJava2CallAdapterFactory must come later, as ApiClient adds it. The cast holds
            // because that factory adapts Observable<body>.
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<Object>> rx = (CallAdapter<Object, Observable<Object>>) retrofit
                    .nextCallAdapter(this, TypeToken.getParameterized(Observable.class, body).getType(), annotations);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return rx.responseType();
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(rx.adapt(call));
                }
            };
        }
    }
}
