package app.translate.model;

public class SignedText {


    public String sign = "";
    public String salt;

    /**
     * The constructor takes salt first and sign second, the opposite of the field order.
     */
    public SignedText(String salt, String sign) {
        this.sign = sign;
        this.salt = salt;
    }
}
