package app.translate.model;

public class SignedText {


    public String code = "";
    public String name;

    /**
     * The constructor takes name first and code second, the opposite of the field order.
     */
    public SignedText(String name, String code) {
        this.code = code;
        this.name = name;
    }
}
