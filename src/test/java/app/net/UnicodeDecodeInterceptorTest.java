/*
 * Checks that UnicodeDecodeInterceptor turns backslash-u escapes in a response body into their
 * characters and passes malformed escapes through unchanged.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

public class UnicodeDecodeInterceptorTest {

    @Test
    public void decodesEscapesAndKeepsBrokenOnes() throws Exception {
        // Three cases: a full four-hex-digit escape, one with non-hex digits, and one cut short to
        // two digits.
        String body = "{\"a\":\"\\u4e2d\",\"b\":\"\\uzz12\",\"c\":\"\\u4e\"}";
        // The second interceptor answers in place of the network.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new UnicodeDecodeInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), body)).build())
                .build();
        Response response = client.newCall(new Request.Builder().url("http://127.0.0.1/").build()).execute();

        // Only the valid escape becomes a character; the other two stay exactly as written.
        assertEquals("{\"a\":\"中\",\"b\":\"\\uzz12\",\"c\":\"\\u4e\"}", response.body().string());
    }
}
