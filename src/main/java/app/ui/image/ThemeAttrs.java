package app.ui.image;

/**
 * Two public static int arrays, where final fixes the references but not their contents.
 */
public final class ThemeAttrs {
    public static final int[] primaryAttrs = {16842927,
                                                 2130969082,
                                                 2130969176};

    public static final int[] secondaryAttrs = {16842931};
}
