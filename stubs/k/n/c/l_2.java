// Adapter: androidx.fragment.app.DialogFragment (fragment) under its shortened name.
package k.n.c;

public class l_2 extends androidx.fragment.app.DialogFragment {
    public l_2() {
        super();
    }
}
