/*
 * Holds one entries row; the flags are integers mirroring the columns, and isUnread starts at 1
 * like the column default.
 */
package app.feed.reader.data.model;

public class Entry {
    public int id;
    public int feedId;
    public String title;
    public String description;
    public String link;
    public String imageUrl;
    public long date; // ms
    public int isUnread = 1;
    public int state; // 1 = bookmarked
    public int status; // 1 = archived
}
