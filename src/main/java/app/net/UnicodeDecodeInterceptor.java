package app.net;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Rewrites each response body, replacing backslash-u escapes with four hex digits by the character
 * they encode, then re-wraps the body.
 */
public class UnicodeDecodeInterceptor implements Interceptor {

    public UnicodeDecodeInterceptor() {
        Charset.forName("UTF-8");
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        MediaType contentType = response.body().contentType();
        ResponseBody responseBody = response.body();
        // Reads with the declared charset if it names a valid one, otherwise with UTF-8, and
        // closes the body.
        String bodyString = responseBody.string();
        if (bodyString == null) {
            bodyString = null;
        } else {
            StringBuffer sb = new StringBuffer();
            int len = bodyString.length();
            for (int i = 0; i < len; i++) {
                char thisChar = bodyString.charAt(i);
                // An escape needs five more characters, so i < len - 5 still accepts one ending on
                // the last character, e.g. a length-6 escape at i = 0 passes since 0 < 1.
                if (thisChar == '\\' && i < len - 5) {
                    if (bodyString.charAt(i + 1) != 'u' && bodyString.charAt(i + 1) != 'U') {
                        sb.append(thisChar);
                    } else {
                        String hexStr = null;
                        try {
                            hexStr = bodyString.substring(i + 2, i + 6);
                            // Non-hex digits keep the backslash, and the following characters are
                            // then copied as plain text.
                            sb.append((char) Integer.parseInt(hexStr, 16));
                            // Skips the u and four digits, and the loop's i++ moves past the last
                            // digit.
                            i = i + 5;
                        } catch (NumberFormatException ex) {
                            sb.append(thisChar);
                        }
                    }
                } else {
                    sb.append(thisChar);
                }
            }
            bodyString = sb.toString();
        }
        // The re-encoding charset is the declared one if valid. Otherwise it is UTF-8, with
        // charset=utf-8 appended to the media type. If that string cannot be parsed, the content
        // type becomes null.
        return response.newBuilder().body(ResponseBody.create(contentType, bodyString)).build();
    }
}
