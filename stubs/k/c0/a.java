// Stand-in for the shortened name of androidx.viewbinding.ViewBinding (view binding runtime, not served).
package k.c0;

public interface a extends androidx.viewbinding.ViewBinding {
}
