package app.feed.core.data.model;

public class Feed {
    public int id;
    public int categoryId;
    public String title;
    public String url; // relative to the feed base URL, or absolute
}
