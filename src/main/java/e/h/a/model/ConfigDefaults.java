/*
 * Serializable set of three string values, each starting as an empty string rather than null.
 */
package e.h.a.model;

import java.io.Serializable;

public final class ConfigDefaults implements Serializable {
    public String defaultValueOne = "";
    public String defaultValueThree = "";
    public String defaultValueTwo = "";
}
