/*
 * A plain holder for one station as read from stations.json.
 */
package radio.station.model;

public class StationInfo {
    public String name;
    public String description;
    public String streamUri;
    public String imageUrl;
}
