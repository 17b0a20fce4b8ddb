// Stand-in for the gms Task under its shortened name e.g.a.c.k.h_2: an adapter onto the served
// com.google.android.gms.tasks.Task that it wraps (every Task member is handed on to the wrapped task).
// Shortened members as the tree calls them: o = isSuccessful, i = continueWithTask, p/q = onSuccessTask,
// b = addOnCompleteListener.
package e.g.a.c.k;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Wraps a served gms Task and hands each Task call on to it; of() keeps an h_2 as it is and wraps
 * any other task in f0, and every chained result is wrapped again, so callers keep holding h_2
 * objects.
 */
public abstract class h_2<TResult> extends Task<TResult> {
    protected final Task<TResult> task;

    protected h_2(Task<TResult> task) {
        this.task = task;
    }

    /** The task as an h_2 (a served Task is wrapped). */
    public static <T> h_2<T> of(Task<T> task) {
        if (task instanceof h_2) {
            return (h_2<T>) task;
        }
        return new f0<>(task);
    }

    /** isSuccessful. */
    public boolean o() {
        return task.isSuccessful();
    }

    /** continueWithTask. */
    public <R> h_2<R> i(Executor executor, Continuation<TResult, Task<R>> continuation) {
        return of(task.continueWithTask(executor, continuation));
    }

    /** onSuccessTask. */
    public <R> h_2<R> p(SuccessContinuation<TResult, R> continuation) {
        return of(task.onSuccessTask(continuation));
    }

    /** onSuccessTask on an executor. */
    public <R> h_2<R> q(Executor executor, SuccessContinuation<TResult, R> continuation) {
        return of(task.onSuccessTask(executor, continuation));
    }

    /** addOnCompleteListener. */
    public h_2<TResult> b(OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public TResult getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    /**
     * A gms Task gives a listener the task it was added to, but here the listener gets the wrapped
     * served task, not this h_2; the adapter c wraps it again with of().
     */
    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        task.addOnCanceledListener(listener);
        return this;
    }

    @Override
    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        task.addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        task.addOnCanceledListener(activity, listener);
        return this;
    }

    @Override
    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return of(task.continueWith(continuation));
    }

    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        return of(task.continueWith(executor, continuation));
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return of(task.continueWithTask(continuation));
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        return of(task.continueWithTask(executor, continuation));
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        return of(task.onSuccessTask(continuation));
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        return of(task.onSuccessTask(executor, continuation));
    }
}
