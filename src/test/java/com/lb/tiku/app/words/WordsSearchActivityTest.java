package com.lb.tiku.app.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lb.tiku.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.ApiClient;
import app.net.TranslateCallback;
import app.translate.respond.TranslateResult;
import app.util.SignUtil;
import common.util.AdUtils;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WordsSearchActivityTest {
    /**
     * Started per test and stopped in tearDown. It stays null in the test that uses a bare socket
     * instead.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        // Clears the shared client so a client tied to an earlier test's port is not reused.
        ApiClient.instance = null;
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    private WordsSearchActivity start(int port) {
        // The property must be set before the activity is built, because the client is created
        // after this point.
        System.setProperty("tiku.api.base", "http://127.0.0.1:" + port + "/");
        return Robolectric.buildActivity(WordsSearchActivity.class).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 200 × 25 ms, which is 5 seconds. On timeout it returns quietly, leaving
        // the assertion that follows to report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void translatesThroughStandInAndAgainOnLanguagePick() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back from the server
        // address.
        server = StandInServer.start(0);
        WordsSearchActivity activity = start(server.getAddress().getPort());
        TextView result = activity.findViewById(R.id.tv_result);
        ((EditText) activity.findViewById(R.id.edt_word)).setText("hello");

        activity.findViewById(R.id.btn_translate).performClick();
        await(() -> result.length() > 0);
        assertEquals("[zh] hello", result.getText().toString());

        activity.findViewById(R.id.rlt_choose_language).performClick();
        ViewGroup rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recyclerView);
        // The language popup lists 27 rows. Picking row 1 sets the label to 英文 and translates
        // again to en without another translate click.
        assertEquals(27, rows.getChildCount());
        rows.getChildAt(1).performClick();
        assertEquals("英文", ((TextView) activity.findViewById(R.id.tv_language)).getText().toString());
        await(() -> result.getText().toString().startsWith("[en]"));
        assertEquals("[en] hello", result.getText().toString());
    }

    @Test
    public void badSignGetsTheServerError() throws Exception {
        server = StandInServer.start(0);
        WordsSearchActivity activity = start(server.getAddress().getPort());
        String[] outcome = new String[1];
        AdUtils.translate(activity, "hello", "auto", "zh", "YOUR_APP_ID", "7", SignUtil.sign("wrong"),
                new TranslateCallback<TranslateResult>(activity) {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        outcome[0] = "failure: " + errorMsg;
                    }

                    @Override
                    public void onSuccess(TranslateResult entity) {
                        outcome[0] = "success: " + entity;
                    }
                });
        await(() -> outcome[0] != null);
        // The server's error text reaches onFailure as errorMsg.
        assertEquals("failure: Invalid Sign", outcome[0]);
    }

    @Test
    public void emptyInputSendsNothing() throws Exception {
        // A bare loopback socket with a backlog of 1 stands in for the API. It never answers; it
        // only records whether anyone connected.
        try (ServerSocket api = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            WordsSearchActivity activity = start(api.getLocalPort());
            activity.findViewById(R.id.btn_translate).performClick();
            api.setSoTimeout(500);
            // accept times out after 500 ms when no client connects, and that timeout is the
            // passing case. try-with-resources then closes the socket.
            try {
                api.accept();
                fail("a request was sent");
            } catch (SocketTimeoutException expected) {
                // nothing connected
            }
        }
    }
}
