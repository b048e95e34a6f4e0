package splitties.permissions;

public final class R {
    private R() {}

    public static final class style {
        public static final int SplittiesPermissionsFallbackActivityTransparentTheme = 2131755401;

        private style() {}
    }
}
