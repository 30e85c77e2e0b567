// Stand-in for Play services Task: a small working task that completes once and then calls its listeners.
package com.google.android.gms.tasks;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    boolean done;
    T result;
    Exception error;
    final List<OnCompleteListener<T>> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        return done && error == null;
    }

    // Tasks made here cannot be cancelled.
    public boolean isCanceled() {
        return false;
    }

    public T getResult() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        if (error != null) throw new RuntimeException(error);
        return result;
    }

    public Exception getException() {
        return error;
    }

    /**
     * Ignores the activity and calls the listener at once on this thread, where Play services runs
     * it later on the main thread.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        if (done) listener.onComplete(this);
        else listeners.add(listener);
        return this;
    }

    void complete(T r, Exception e) {
        if (done) throw new IllegalStateException("Task is already complete");
        done = true;
        result = r;
        error = e;
        for (OnCompleteListener<T> l : listeners) l.onComplete(this);
        listeners.clear();
    }
}
