/*
 * Holds two constant arrays of attribute ids; the first mixes a platform id with two app-defined
 * attributes.
 */
package app.core.user;

import com.onegalleface.ogf.R;

public final class StyleableIds {
    public static final int[] fingerprintButtonAttrs = {16842927, R.attr.bs_btnFingerprintSize, R.attr.bs_btnTextSize};

    public static final int[] layoutAttrs = {16842931};
}
