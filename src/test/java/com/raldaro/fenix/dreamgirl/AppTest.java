/*
 * Runs the app against the AppServer mock, which start() launches and routes HTTP to through the
 * proxy properties. The tests drive the home screen's list and buttons, the contact post,
 * CustomActivity's server-chosen network and AdmobInterstitial teardown, and CustomAd's rotation,
 * polling the main looper with Launch.idleUntil because Retrofit callbacks arrive asynchronously.
 * Private state is read and reset by reflection.
 */
package com.raldaro.fenix.dreamgirl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.raldaro.fenix.dreamgirl.api.ApiClient;
import com.raldaro.fenix.dreamgirl.api.dto.ContactDto;
import com.raldaro.fenix.dreamgirl.custom.AdmobInterstitial;
import com.raldaro.fenix.dreamgirl.custom.CustomActivity;
import com.raldaro.fenix.dreamgirl.custom.advertise.CustomAd;
import com.raldaro.fenix.dreamgirl.custom.advertise.UnityAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.concurrent.Future;

import appserver.AppServer;

import static com.raldaro.fenix.dreamgirl.Launch.home;
import static com.raldaro.fenix.dreamgirl.Launch.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Prefix of every store details URI the app builds for a com. package.
     */
    private static final String STORE = "market://details?id=com.";

    @Before
    public void setUp() throws Exception {
        // Cheap to repeat: start() creates the server only once and otherwise just resets the
        // proxy properties.
        AppServer.start();
    }

    /**
     * Searches the captured log for the tag, so assertions can wait on lines from the server and
     * the ad stubs.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    /**
     * Clicks, steps the main looper once (the supplier is true at once, so one 50 ms idle), then
     * pops the next activity the application was asked to start, or null if none.
     */
    private static Intent click(View view) {
        view.performClick();
        idleUntil(() -> true);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void homeListsAdsCountsTheOpenAndEachTapStartsItsIntent() throws Exception {
        ActivityController<?> controller = home();
        Activity home = controller.get();
        ViewGroup list = home.findViewById(R.id.recycler_view);
        // Waits for two feed rows, left after the server drops this app's own package, and for an
        // open logged with count 1; the country check passes only where the JVM's default locale
        // country is the United States.
        assertTrue(idleUntil(() -> list.getChildCount() == 2 && logged("AppServer", "open 1 of com.raldaro.fenix.dreamgirl from \"United States\"")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ads_by_ny_apps).getVisibility());
        // Row 1 is the second remaining feed entry, and its tap must open that package's store
        // page.
        assertEquals(STORE + "nyapps.nightsky", click(list.getChildAt(1)).getDataString());
        assertEquals(CustomActivity.class.getName(), click(home.findViewById(R.id.start_app_btn)).getComponent().getClassName());
        assertEquals("market://search?q=pub:NY Apps", click(home.findViewById(R.id.more_apps_btn)).getDataString());
        assertEquals(STORE + "raldaro.fenix.dreamgirl", click(home.findViewById(R.id.write_review_btn)).getDataString());
        // Unwraps the chooser to reach the share intent itself.
        Intent share = click(home.findViewById(R.id.share_apps_btn)).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.raldaro.fenix.dreamgirl", share.getStringExtra(Intent.EXTRA_TEXT));
        click(home.findViewById(R.id.exit_app_btn));
        assertTrue(home.isFinishing());
        controller.destroy();
        // After destroy, unbinding must have removed the button's click listener.
        assertFalse(home.findViewById(R.id.exit_app_btn).hasOnClickListeners());
    }

    @Test
    public void postContactNumberAnswersTheServersBoolean() throws Exception {
        // execute() runs synchronously, so no looper idling is needed; the mock answers false for
        // an empty number.
        assertTrue(ApiClient.getApiService(RuntimeEnvironment.getApplication()).postContactNumber(new ContactDto("app", "5551234")).execute().body());
        assertFalse(ApiClient.getApiService(RuntimeEnvironment.getApplication()).postContactNumber(new ContactDto("app", "")).execute().body());
    }

    @Test
    public void customActivityShowsThroughTheServersNetworkAndAdmobRepeatsUntilDestroyed() throws Exception {
        // Makes the mock answer adNumber 2, which AdFactory must map to ChartBoostAd for the log
        // check below to pass.
        System.setProperty("adNumber", "2");
        ActivityController<CustomActivity> custom = buildActivity(CustomActivity.class).setup();
        assertTrue(idleUntil(() -> logged("CustomActivity", "ChartBoostAd")));
        // Cleared at once so later tests get the mock's default adNumber 0.
        System.clearProperty("adNumber");
        assertTrue(custom.get().showInterstitial() && logged("Chartboost", "showInterstitial"));
        // The Google stub must log a show that AdmobInterstitial triggers alone, since the test
        // never asks for it.
        assertTrue(idleUntil(() -> logged("InterstitialAd", "show")));
        // Binds UnityAd to this activity, so the check below proves a later getUnityAd replaces
        // the stored activity.
        UnityAd.getUnityAd(custom.get());
        custom.destroy();
        // Reads the private static loaderHandler and requires onDestroy to have cancelled it.
        assertTrue(((Future<?>) field(AdmobInterstitial.class, "loaderHandler").get(null)).isCancelled());
        // get() without setup returns the activity without running onCreate.
        CustomActivity latest = buildActivity(CustomActivity.class).get();
        assertSame(latest, field(UnityAd.class, "activity").get(UnityAd.getUnityAd(latest)));
    }

    @Test
    public void customAdShowsTheServersAdsInTurnOnceArrived() throws Exception {
        // Clears the singleton so a feed left by earlier tests cannot make the first call succeed.
        field(CustomAd.class, "customAd").set(null, null);
        CustomAd ad = CustomAd.getCustomAd(buildActivity(CustomActivity.class).get());
        // No feed yet, so this call only starts the fetch.
        assertFalse(ad.showInterstitial());
        // Each false poll queues another fetch; idleUntil calls the supplier once more after it
        // turns true, so two dialogs are shown here and the latest holds the second entry.
        assertTrue(idleUntil(ad::showInterstitial));
        CharSequence first = shadowOf(getLatestAlertDialog()).getTitle();
        assertTrue(ad.showInterstitial());
        // The next call advances the rotation, so its title differs from the previous dialog's.
        assertNotEquals(first, shadowOf(getLatestAlertDialog()).getTitle());
        assertTrue(click(getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)).getDataString().startsWith(STORE + "nyapps."));
    }
}
