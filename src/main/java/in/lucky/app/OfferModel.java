package in.lucky.app;

/**
 * One row of the USSD codes screen: what it is for, and the code or number to dial.
 */
public class OfferModel {
    private String title;
    private String code;

    /**
     * Both strings are kept as given, with no checks. Titles carry their own trailing " : ".
     */
    public OfferModel(String title, String code) {
        this.title = title;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }
}
