package in.lucky.app;

/**
 * One operator of the list: its name, the url of its account page and the image shown for it.
 * Every operator is given the same description string, which the operator screen shows from its
 * layout, so it is not kept here.
 */
public class Sim_Card_Model {
    private String name;
    private String url;
    private int imageId;

    public Sim_Card_Model(String name, String description, String url, int imageId) {
        this.name = name;
        this.url = url;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    /**
     * Caller_Detail_Activity hands this string straight to its WebView, so it must be stored as
     * the full address to load.
     */
    public String getUrl() {
        return url;
    }

    public int getImageId() {
        return imageId;
    }
}
