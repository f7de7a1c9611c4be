/*
 * Base of the app's Robolectric tests. A static logger handler copies the server's log lines into
 * SERVER_LOG for smsCode, and start and follow launch screens and keep their controllers for
 * comeBack. await, settle and click advance the main looper while real time passes for the
 * server's answers. post talks to the server directly for setup and login goes through the login
 * screen; post and addAddress need a logged-in user because they send the stored credentials.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lf.tempcore.tempConfig.TempLoginConfig;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import butterknife.internal.DebouncingOnClickListener;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActLogin;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.ClickUtils;
import shopserver.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app runs under Robolectric against the server replacement
 * (TestBuildingMaterialsApplication), and these helpers drive its screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** The seed's buyer, with a wallet balance and points. */
    protected static final String BUYER = "13800138000";
    /**
     * The seed buyer's login password.
     */
    protected static final String PASSWORD = "123456";
    /**
     * Written by the log handler and read by smsCode, and both hold its lock.
     */
    private static final List<String> SERVER_LOG = new ArrayList<>();
    /**
     * Maps each started activity to its controller so comeBack can drive its lifecycle.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    static {
        Logger.getLogger("shopserver").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                synchronized (SERVER_LOG) {
                    SERVER_LOG.add(record.getMessage());
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    /** Robolectric turns the clock back for each test: the click guards start open again. */
    @Before
    public void openClickGuards() throws ReflectiveOperationException {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // -1000 matches the starting value in ClickUtils. With the clock at 0, now - (-1000) =
        // 1000 is not under 1000, so the first click passes.
        last.setLong(null, -1000);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // Butterknife's debouncing flag is static and may still be off from the previous test's
        // last click.
        enabled.setBoolean(null, true);
    }

    protected static Shop shop() {
        return TestBuildingMaterialsApplication.server.shop();
    }

    /** The last SMS code the server wrote to its log for the phone. */
    protected static String smsCode(String phone) {
        synchronized (SERVER_LOG) {
            // Searching from the newest line means a resent code wins over an older one.
            for (int i = SERVER_LOG.size() - 1; i >= 0; i--) {
                if (SERVER_LOG.get(i).startsWith("SMS to " + phone)) {
                    // The code is the last space-separated word, so a line such as "SMS to
                    // 13800138000 code 4821" gives "4821".
                    return SERVER_LOG.get(i).substring(SERVER_LOG.get(i).lastIndexOf(' ') + 1);
                }
            }
        }
        throw new AssertionError("no SMS to " + phone);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type,
                intent.setClassName("red.materials.building.chengdu.com.buildingmaterialsblack", type.getName())).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** The user leaves the screen for another and comes back. */
    protected static void comeBack(Activity activity) {
        // Pauses and stops, then restarts, starts and resumes, as when returning from another
        // screen, and then runs what that posted.
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
        idle();
    }

    /** Starts the screen the activity started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started from " + from, next != null);
        // Fails with the component actually started when it is not the expected screen.
        assertTrue("started " + next.getComponent(), next.getComponent().getClassName().equals(expected.getName()));
        return start(expected, next);
    }

    protected static void idle() {
        // Runs the tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread, a second past the click guard, until the condition holds (the server answers). */
    protected static void await(BooleanSupplier condition) {
        // Each of up to 500 rounds moves the looper clock 10 ms and sleeps 10 ms of real time, so
        // the wait gives up after 5 s of looper time and at least 5 s of real time.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            // The server answers over real connections, so real time must pass as well as
            // simulated time.
            sleep();
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Gives the server's answers to the calls under way time to arrive. */
    protected static void settle() {
        // 100 rounds of a 10 ms sleep give roughly a second of real time, with the looper run
        // after each.
        for (int i = 0; i < 100; i++) {
            sleep();
            idle();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(View view) {
        // Moving the clock a second first lets ClickUtils accept the click even right after an
        // earlier one, since 1000 ms have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A hidden view would still take performClick though no user could tap it, so the test
        // fails instead.
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Sets the text directly, without key events or focus changes.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of a list at an adapter position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // Scrolling first makes the list bind the row; without it findViewHolderForAdapterPosition
        // can return null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Calls the server directly, as the logged-in user, to set up what a test starts from; the
     * answer's result.
     */
    @SuppressWarnings("unchecked")
    protected static Object post(String path, String... fields) {
        // The credentials come from what login stored, so a test must be logged in first.
        StringBuilder form = new StringBuilder("museId=" + TempLoginConfig.sf_getSueid() + "&musePassword=" + TempLoginConfig.sf_getPassWord()
                + "&museOnlineTag=" + TempLoginConfig.sf_getOnLineKey());
        try {
            // fields are name and value pairs, and an odd count throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < fields.length; i += 2) {
                // Only values are URL-encoded, so names must already be form-safe.
                form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(BaseUriConfig.BASE_URL + path).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            Map<String, Object> answer = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), Map.class);
            // Gson reads JSON numbers into a Map as Double, hence 1.0, and msg becomes the failure
            // message.
            assertEquals(String.valueOf(answer.get("msg")), 1.0, answer.get("flag"));
            return answer.get("result");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** An address of the logged-in user, made the default; its id. */
    protected static String addAddress(String name) {
        post("app/private/memberAddress/addAddress.htm", "msadPhone", "13811112222", "msadDetailedAddr", "人民南路1号",
                "msadReceiverName", name, "msadAddrName", "四川省,成都市,武侯区", "msadIsDefault", "1");
        List<?> addresses = (List<?>) ((Map<?, ?>) post("app/private/memberAddress/getList.htm")).get("source");
        // The id is taken from the first entry of the list the server returns.
        return (String) ((Map<?, ?>) addresses.get(0)).get("msadId");
    }

    /** Logs in through the login screen. */
    protected static void login(String phone, String password) {
        ActLogin login = start(ActLogin.class);
        type(login, R.id.phone_number, phone);
        type(login, R.id.password, password);
        click(login, R.id.Sign_in);
        // Waits for the stored login state rather than for the screen to finish.
        await(TempLoginConfig::sf_getLoginState);
    }
}
