// Stand-in for the shortened name of androidx.databinding.ObservableInt (data-binding runtime, not served):
// h(int) is set(int), and the field f holds the current value (read directly by the bindings).
package k.l;

public class i extends androidx.databinding.ObservableInt {
    public int f;

    public i() {
    }

    @Override
    public int get() {
        return f;
    }

    @Override
    public void set(int value) {
        if (value != f) {
            f = value;
            notifyChange();
        }
    }

    public void h(int value) {
        set(value);
    }
}
