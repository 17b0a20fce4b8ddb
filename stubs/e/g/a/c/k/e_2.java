// Stand-in for the gms OnSuccessListener under its shortened name e.g.a.c.k.e_2: an adapter onto the served
// com.google.android.gms.tasks.OnSuccessListener; b(result) = onSuccess.
package e.g.a.c.k;

import com.google.android.gms.tasks.OnSuccessListener;

public interface e_2<TResult> extends OnSuccessListener<TResult> {
    void b(TResult result);

    @Override
    default void onSuccess(TResult result) {
        b(result);
    }
}
