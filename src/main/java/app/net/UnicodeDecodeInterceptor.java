package app.net;

import d.a0;
import d.e0;
import d.f0;
import d.i0.f.f_2;
import d.u;
import d.v;

import e.h;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Rewrites each response body, replacing backslash-u escapes with four hex digits by the character
 * they encode, then re-wraps the body.
 */
public class UnicodeDecodeInterceptor implements u {

    public UnicodeDecodeInterceptor() {
        Charset.forName("UTF-8");
    }

    @Override
    public e0 a(u.a_2 chain) throws IOException {
        a0 request = ((f_2) chain).f;
        e0 response = ((f_2) chain).a(request);
        v contentType = response.g.d();
        f0 responseBody = response.g;
        h source = responseBody.g();
        String bodyString;
        try {
            v contentTypes = responseBody.d();
            Charset charset = d.i0.c_2.i_2;
            // Reads with the declared charset if it names a valid one, otherwise with the default
            // i_2.
            if (contentTypes != null) {
                try {
                    if (contentTypes.c != null) {
                        charset = Charset.forName(contentTypes.c);
                    }
                } catch (IllegalArgumentException ignored) {
                    // 无法识别的字符集，继续使用UTF-8
                }
            }
            bodyString = source.b(d.i0.c_2.a(source, charset));
        } finally {
            d.i0.c_2.a(source);
        }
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
                            char ch = (char) Integer.parseInt(hexStr, 16);
                            sb.append(ch);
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
        e0.a_2 builder = new e0.a_2(response);

        // The re-encoding charset is the declared one if valid. Otherwise it is i_2, with
        // charset=utf-8 appended to the media type. If that string cannot be parsed, the content
        // type becomes null.
        Charset charset = d.i0.c_2.i_2;
        v contentTypes = contentType;
        if (contentTypes != null) {
            try {
                if (contentTypes.c != null) {
                    charset = Charset.forName(contentTypes.c);
                } else {
                    charset = null;
                }
            } catch (IllegalArgumentException ex) {
                charset = null;
            }
            if (charset == null) {
                charset = d.i0.c_2.i_2;
                String mediaType = contentTypes + "; charset=utf-8";
                contentTypes = null;
                try {
                    contentTypes = v.a(mediaType);
                } catch (IllegalArgumentException ignored) {
                    // 无法解析时不设置内容类型
                }
            }
        }
        e.f_2 buffer = new e.f_2();
        buffer.a(bodyString, 0, bodyString.length(), charset);
        builder.g = f0.a(contentTypes, buffer.b_4, buffer);

        return builder.a();
    }
}
