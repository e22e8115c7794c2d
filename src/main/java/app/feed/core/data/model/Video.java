package app.feed.core.data.model;

public class Video {
    public int id;
    public int typeId;
    public String videoId;
    public String title;
    public String description;
    public String thumbnail;
    public String publishedAt;
}
