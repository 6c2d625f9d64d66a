package app.translate.respond;

public class TranslateResult {

    @Override
    public String toString() {
        // The output is fixed, and every field prints as null.
        return "RespondBean{" +
                "from='" + null + '\'' +
                ", to='" + null + '\'' +
                ", trans_result=" + null +
                '}';
    }
}
