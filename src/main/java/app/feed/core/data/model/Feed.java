package app.feed.core.data.model;

public class Feed {
    public int id;
    public String url; // relative to the feed base URL, or absolute
}
