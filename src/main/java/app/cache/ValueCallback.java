/*
 * Callback interface that receives one int index through accept.
 */
package app.cache;

public interface ValueCallback {

    void accept(final int index);

}
