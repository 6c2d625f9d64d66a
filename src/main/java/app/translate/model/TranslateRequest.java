package app.translate.model;

import app.translate.respond.TranslateBase;

import java.util.List;

/**
 * The config the server sends: one entry per key (salt = key, from = value, to = flag).
 */
public class TranslateRequest extends TranslateBase {

    public List<TranslateParams> data;

    public static class TranslateParams {
        public String from = "";
        public String to = "";
        public String sign = "";
        public String salt = "";

        /**
         * Only from, to, sign and salt are kept. The q and appid arguments are not stored.
         */
        public TranslateParams(String from, String q, String appid, String to, String sign, String salt) {
            this.from = from;
            this.to = to;
            this.sign = sign;
            this.salt = salt;
        }

    }
}
