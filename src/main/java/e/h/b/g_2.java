package e.h.b;

// SKELETON: replace with the real class.
public final class g_2 {
    public static int[] com$online$media$ui$enums$Theme$s$values() {
        return new int[]{0};
    }

    public static String j(int theme) {
        return String.valueOf(theme);
    }

    public static int t(int theme) {
        return com.online.media.R.color.app_primary_material_red;
    }

    public static void apply(android.app.Activity activity) {
    }
}
