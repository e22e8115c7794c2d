/*
 * Supplies a fixed default title string; nothing here reads settings.
 */
package app.feed.core;

public final class AppConfig {
    public static String getDefaultTitle() {
        return "Online Media";
    }
}
