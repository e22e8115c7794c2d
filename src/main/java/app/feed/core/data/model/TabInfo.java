/*
 * Holds one YouTube type as stored in youtube_types; isShown starts true, matching the column
 * default.
 */
package app.feed.core.data.model;

public class TabInfo {
    public int typeId;
    public String uniqueId;
    public int isChannel;
    public String title;
    public boolean isShown = true;
}
