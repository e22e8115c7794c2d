/*
 * Holds one row of the categories table, as CategoryDao reads it.
 */
package app.data.model;

public class FeedCategory {
    public int id;
    public String title;
}
