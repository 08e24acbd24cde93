/*
 * RxJava Observer that forwards to whichever callback its constructor received and leaves the
 * other field null; each event checks dataCallback to choose. Every error becomes one string: an
 * HTTP refusal's body, or else the exception's message.
 */
package com.dordara.cpa.net;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Hands a call's reply, or the reason it failed, to the caller's DataCallback or ListCallback.
 */
public class CallbackAdapter<T> implements Observer<T> {
    private final DataCallback<T> dataCallback;
    private final ListCallback<Object> listCallback;

    public CallbackAdapter(DataCallback<T> callback) {
        this.dataCallback = callback;
        this.listCallback = null;
    }

    /**
     * Use this constructor only for calls whose body type is a List, because onNext casts the
     * emitted value to List.
     */
    @SuppressWarnings("unchecked")
    public <E> CallbackAdapter(ListCallback<E> callback) {
        this.dataCallback = null;
        this.listCallback = (ListCallback<Object>) callback;
    }

    /**
     * The Disposable is dropped, so a call can't be cancelled through this adapter.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(T value) {
        if (dataCallback != null) {
            dataCallback.onSuccess(value);
        } else {
            listCallback.onSuccess((List<Object>) value);
        }
    }

    @Override
    public void onError(Throwable e) {
        String message = e.getMessage();
        if (e instanceof HttpException) {
            // A refusal's body is the server's reason.
            ResponseBody body = ((HttpException) e).response().errorBody();
            try {
                // body.string() uses up the body, which can be read only once. A refusal whose
                // body is "wrong password" reaches onFailure as that text, which AccountTest
                // matches with contains.
                message = body != null ? body.string() : message;
            } catch (IOException ignored) {
                // keep the status line
            }
        }
        if (dataCallback != null) {
            dataCallback.onFailure(message);
        } else {
            listCallback.onFailure(message);
        }
    }

    @Override
    public void onComplete() {
    }
}
