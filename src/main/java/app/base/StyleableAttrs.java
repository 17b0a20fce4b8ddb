/*
 * Holds one array of attribute resource ids: the platform background attribute first, followed by
 * the app's own custom attributes.
 */
package app.base;

import com.onegalleface.ogf.R;

public final class StyleableAttrs {
    public static final int[] attributeIds = {android.R.attr.background, R.attr.external_color, R.attr.external_font, R.attr.external_text, R.attr.gravity, R.attr.imageList, R.attr.inputType, R.attr.mlayout, R.attr.mmaxLines, R.attr.mmaxWidth, R.attr.mminWidth, R.attr.mpadding, R.attr.mselectedBackground};
}
