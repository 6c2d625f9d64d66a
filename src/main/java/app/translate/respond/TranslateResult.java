package app.translate.respond;

import java.util.List;

/**
 * The translate answer: from, to and one src/dst pair per line of the query; a refused request
 * carries error_code and error_msg instead.
 */
public class TranslateResult {

    public String from;
    public String to;
    public List<TransResult> trans_result;
    public String error_code;
    public String error_msg;

    public static class TransResult {
        public String src;
        public String dst;

        @Override
        public String toString() {
            return "{src='" + src + "', dst='" + dst + "'}";
        }
    }

    @Override
    public String toString() {
        return "RespondBean{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", trans_result=" + trans_result +
                '}';
    }
}
