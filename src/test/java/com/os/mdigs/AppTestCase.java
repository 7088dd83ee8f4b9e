package com.os.mdigs;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.MainActivity;
import com.os.mdigs.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server, started fresh (from its seed) for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;

    @Before
    public void startServer() {
        // Port 0 lets the system choose a free port; url() reports the chosen one.
        server = StubServer.start(0);
        // Set before any activity starts, so the app reads the stub's address. Both APIs go to the
        // same server.
        System.setProperty("mdigs.api.url", server.url());
        System.setProperty("mdigs.api1.url", server.url());
        // by host name: for an IP endpoint the OSS SDK puts to "//<key>", which the JDK's HttpServer refuses
        System.setProperty("mdigs.oss.endpoint", server.url().replace("127.0.0.1", "localhost").replaceAll("/$", ""));
        // The app keeps its session in static fields, which outlive one test here.
        Constant.LOGIN_STATE = false;
        Constant.USER_IDENTITY = 99;
        Constant.SHOP_CODE = "empty";
        Constant.USER_CODE = "empty";
        Constant.BRAND_CODE = "";
        Constant.SHOP_NAME = null;
        Constant.SHOP_LIST = null;
        Constant.TIME = "";
    }

    @After
    public void stopServer() {
        // Stopped after every test so the next one starts from the seed.
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), or fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock time, so a slow machine gets the same 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the tasks queued on the main thread. Network answers posted there are handled
            // only during this call.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                // Gives the network threads time to answer between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns the interrupt into an unchecked failure of the test.
                throw new RuntimeException(e);
            }
        }
    }

    /** Saves the credentials as the login screen does, so the app logs in by itself at its start. */
    protected static void saveLogin(String name, String pwd) {
        SpUtil.putValue(RuntimeEnvironment.getApplication(), "login", name);
        SpUtil.putValue(RuntimeEnvironment.getApplication(), "pwd", pwd);
    }

    /** Starts the app (MainActivity) as the launcher does and waits for the auto-login, if credentials are saved. */
    protected static MainActivity startApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Without saved credentials there is no auto-login to wait for, and waiting would only
        // time out.
        if (!SpUtil.getValue(RuntimeEnvironment.getApplication(), "login", "").isEmpty()) {
            waitFor(() -> Constant.LOGIN_STATE);
        }
        // Runs what the login answer queued in turn, such as screen updates.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Logs in as the given seeded user through the app's start, and returns the started app. */
    protected static MainActivity startAppAs(String name, String pwd) {
        saveLogin(name, pwd);
        return startApp();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown TextViews under the view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view hides its children too, so the whole branch is skipped. GONE and INVISIBLE
        // are treated alike.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts come depth-first in child order; empty texts add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts that the activity's window shows. */
    public static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
