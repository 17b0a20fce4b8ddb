/*
 * Lists the four states a Resource can carry: success, error, loading and ignore.
 */
package app.model.resource;

public enum ResourceStatus {
    SUCCESS, ERROR, LOADING,
    IGNORE
}
