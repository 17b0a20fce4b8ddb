// Adapter: androidx.appcompat.app.AppCompatActivity (appcompat) under its shortened name.
package k.b.c;

public class h_2 extends androidx.appcompat.app.AppCompatActivity {
    public h_2() {
        super();
    }
}
