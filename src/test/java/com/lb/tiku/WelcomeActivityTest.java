/*
 * Robolectric tests of the launcher's start-up. The API base address comes from a system property;
 * the activity fetches its config, stores the ad list on the application, and opens SplashActivity
 * whether or not the fetch worked. launch polls the main looper because the request runs on
 * another thread and posts back when it is done.
 */
package com.lb.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lb.tiku.ad.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.net.ApiClient;
import app.translate.model.TranslateRequest;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * Started only by tests that need it and stopped in tearDown.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        // Clears the ApiClient singleton so that the next client is built with the base address
        // set in launch.
        ApiClient.instance = null;
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    /** Starts the launcher and waits until it has gone on (it finishes itself). */
    private Intent launch(int port) throws InterruptedException {
        // Set before the activity is built, so the client created during start-up uses this port.
        System.setProperty("tiku.api.base", "http://127.0.0.1:" + port + "/");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Up to 200 rounds of 50 ms, about 10 seconds: the sleep gives the background request
        // time, and the idle runs whatever it posted.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null if the activity started nothing within the wait.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchStoresConfigAndOpensSplash() throws Exception {
        // Port 0 picks a free port, and the real port is read back from the server's address.
        server = StandInServer.start(0);
        Intent next = launch(server.getAddress().getPort());

        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        List<TranslateRequest.TranslateParams> adList = IApplication.instance.getAdList();
        assertEquals(8, adList.size());
        TranslateRequest.TranslateParams reward = null;
        for (TranslateRequest.TranslateParams p : adList) {
            // Picks the entry whose salt is "7" so its fields can be checked.
            if ("7".equals(p.salt)) reward = p;
        }
        assertEquals("1", reward.to);
        assertEquals("900000007", reward.from);
    }

    @Test
    public void offlineShowsToastAndStillGoesOn() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        int closedPort;
        // Binding port 0 and then closing the socket leaves a port where nothing listens, so every
        // request is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        Intent next = launch(closedPort);

        assertEquals("未连接网络", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The ad list stays empty when the config could not be fetched.
        assertTrue(IApplication.instance.getAdList().isEmpty());
    }
}
