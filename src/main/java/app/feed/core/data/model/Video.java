/*
 * Holds one stored video row; publishedAt keeps the text the table holds.
 */
package app.feed.core.data.model;

public class Video {
    public int id;
    public String videoId;
    public String title;
    public String thumbnail;
    public String publishedAt;
}
