package app.feed.core.data.model;

/** One YouTube type (channel or playlist), one tab. */
public class TabInfo {
    public int typeId;
    public String uniqueId;
    public int isChannel;
    public String title;
    public boolean isShown = true;
}
