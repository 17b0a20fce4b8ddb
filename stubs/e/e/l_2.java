// Stand-in for Facebook's FacebookCallback under its shortened name e.e.l_2: a = onCancel, b = onSuccess (a login
// result, e.e.o0.a0), c = onError.
package e.e;

public interface l_2 {
    void a();

    void b(Object result);

    void c(n_2 error);
}
