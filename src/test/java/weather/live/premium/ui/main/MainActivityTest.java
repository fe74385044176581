/*
 * Tests the main screen's pages, page indicator and drawer list against the places held in TestApp
 * storage, with location permission either granted or denied. start builds MainActivity and runs
 * the main looper, so work posted during setup has run before any check. pick goes through the
 * add-place button and the Autocomplete result, and startedPageLoads reads which pages asked
 * WeatherService for their weather. Further tests cover deleting a row, the remove-ads call, the
 * drawer animation and the rule that back must be pressed twice to exit.
 */
package weather.live.premium.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.rd.PageIndicatorView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import weather.live.premium.R;
import weather.live.premium.TestApp;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.service.WeatherService;
import weather.live.premium.ui.detail.DetailFragment;

/** The main screen: its pages and drawer follow the stored places (J4 pages, J5, J6, J24, J25). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Both location permissions are granted together, so a check for either one passes.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /**
     * Permissions are granted before setup because the activity asks for them while starting; the
     * denied test finds a request already made.
     */
    private static MainActivity start(boolean granted) {
        if (granted) {
            shadowOf(TestApp.app()).grantPermissions(LOCATION);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs whatever setup posted to the main looper, so the assertions see the settled screen.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the page ids in the order that getFragmentSet returns the fragments.
     */
    private static List<String> pageIds(MainActivity activity) {
        List<String> ids = new ArrayList<>();
        for (DetailFragment fragment : activity.getFragmentSet()) {
            ids.add(fragment.getIdentifier());
        }
        return ids;
    }

    private static RecyclerView drawerList(MainActivity activity) {
        return activity.findViewById(R.id.location_container);
    }

    private static View row(MainActivity activity, int position) {
        // Throws a NullPointerException when no row is bound at that position, for example when
        // the list has fewer rows.
        return drawerList(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Every page must show up in four places at once: the fragment list, the pager adapter, the
     * page indicator and the drawer list. All four counts must agree, and the fragment ids must
     * appear in the given order.
     */
    private static void assertPages(MainActivity activity, String... ids) {
        assertEquals(Arrays.asList(ids), pageIds(activity));
        assertEquals(ids.length, activity.getViewPaper().getAdapter().getCount());
        assertEquals(ids.length, ((PageIndicatorView) activity.findViewById(R.id.pageIndicatorView)).getCount());
        assertEquals(ids.length, drawerList(activity).getAdapter().getItemCount());
    }

    @Test
    public void pagesAndDrawerFollowStoredPlacesEvenWithoutLocationPermission() {
        TestApp.addPlace("p1", "Paris", 48.85, 2.35);
        MainActivity activity = start(false);
        // The request made during start is answered as denied for both permissions, which shows
        // that the stored pages do not depend on location access.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();

        // Page "0" is present without being added and comes first, followed by the stored place,
        // so one added place gives two pages.
        assertPages(activity, "0", "p1");
        assertTrue(activity.getFragmentSet().get(0).isResumed());
        assertEquals("Paris", ((TextView) row(activity, 1).findViewById(R.id.location_name)).getText().toString());
        // Only a place that the user added can be removed.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.cmd_delete_location).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.cmd_delete_location).getVisibility());
    }

    @Test
    public void drawerRowFollowsStoredWeatherAndUnits() {
        MainActivity activity = start(true);
        TestApp.server();
        // Page "0" is loaded after the activity is already running, so the drawer row must refresh
        // from storage rather than keep the data it read at start.
        TestApp.loadPage("0");
        idle();

        LocationWeatherMapping page = TestApp.data().getLocationDataById("0");
        TextView name = row(activity, 0).findViewById(R.id.location_name);
        assertEquals(page.getPlace(), name.getText().toString());
        TextView temp = row(activity, 0).findViewById(R.id.location_temp);
        // Celsius with a "°C" suffix is the default; a stored 21.6 shows as "22°C".
        assertEquals(Math.round(page.getCurrentTemp().getValueUnitC()) + "°C", temp.getText().toString());

        // Units are changed only in storage, without touching the activity, and the row must
        // re-render in Fahrenheit.
        TestApp.data().updateUnits(false, false, true, 1, true, 1);
        idle();
        temp = row(activity, 0).findViewById(R.id.location_temp);
        assertEquals(Math.round(page.getCurrentTemp().getValueUnitF()) + "°F", temp.getText().toString());
    }

    @Test
    public void pickedPlaceAddsPageAndRowAndMovesToItOnce() {
        MainActivity activity = start(true);
        // The place id is a coordinate string; it becomes both the page id and the storage key.
        Place place = Place.builder().setId("48.8566,2.3522").setName("Paris").setLatLng(new LatLng(48.8566, 2.3522)).build();

        pick(activity, place);
        assertPages(activity, "0", "48.8566,2.3522");
        assertEquals("Paris", TestApp.data().getLocationDataById("48.8566,2.3522").getPlace());
        // After the pick the pager has moved to the new page, at index 1.
        assertEquals(1, activity.getViewPaper().getCurrentItem());
        // The new page asks for its weather.
        assertTrue(startedPageLoads().contains("48.8566,2.3522"));

        // Moving back to page 0 first gives the second pick something to prove: picking a place
        // that already exists must still move to its page.
        activity.getViewPaper().setCurrentItem(0, false);
        pick(activity, place);
        assertPages(activity, "0", "48.8566,2.3522");
        // Picking the same place again adds no duplicate, so storage still holds two locations and
        // there are still two pages.
        assertEquals(2, TestApp.data().getLocations().size());
        assertEquals(1, activity.getViewPaper().getCurrentItem());
    }

    private static void pick(MainActivity activity, Place place) {
        activity.findViewById(R.id.cmd_add_location).performClick();
        // The add button starts the picker for a result. The picker never runs; its result is
        // handed straight back with receiveResult.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AutocompleteActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, AutocompleteActivity.placeResult(place));
        idle();
    }

    private static List<String> startedPageLoads() {
        List<String> pages = new ArrayList<>();
        Intent started;
        // Drains every started service Intent and keeps the page id extra only from those aimed at
        // WeatherService; after draining, a later call sees only newer starts.
        while ((started = shadowOf(TestApp.app()).getNextStartedService()) != null) {
            if (started.getComponent() != null && WeatherService.class.getName().equals(started.getComponent().getClassName())) {
                pages.add(started.getStringExtra("EXTRA_PAGE_ID"));
            }
        }
        return pages;
    }

    @Test
    public void deletingRowRemovesPlaceAndItsPage() {
        TestApp.addPlace("p1", "Paris", 48.85, 2.35);
        TestApp.addPlace("p2", "Rome", 41.9, 12.5);
        MainActivity activity = start(true);
        // The Paris fragment is kept so that its view can be checked after its page is removed.
        DetailFragment paris = activity.getFragmentSet().get(1);

        // Row 1 is p1 (Paris); row 0 is the built-in page, whose delete control is hidden.
        row(activity, 1).findViewById(R.id.cmd_delete_location).performClick();
        idle();

        assertNull(TestApp.data().getLocationDataById("p1"));
        assertPages(activity, "0", "p2");
        // The removed page's fragment must have had its view destroyed, not merely been dropped
        // from the list.
        assertNull(paris.getView());
    }

    @Test
    public void removeAdsLeavesFlagFalseWithoutStore() {
        MainActivity activity = start(true);
        // No store is available to complete a purchase, so the stored remove-ads flag must stay
        // false.
        activity.removeAds();
        idle();
        assertFalse(TestApp.data().isBuyRemoveAds());
    }

    /** A second of frames: the drawer slides as each frame asks it to. */
    private static void frames(DrawerLayout drawer) {
        // Runs 60 steps of 16 ms, about 960 ms in all. computeScroll is called by hand at each
        // step because the test draws no frames itself, and without these calls the drawer would
        // not move.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerOpensAndClosesAndBackTwiceExits() {
        MainActivity activity = start(true);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        activity.findViewById(R.id.open_nav).performClick();
        frames(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Back with the drawer open only closes the drawer and does not count as a first exit
        // press, so no toast appears.
        activity.onBackPressed();
        frames(drawer);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        assertNull(ShadowToast.getLatestToast());

        // The first back press with the drawer closed only shows a warning toast.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After two seconds a single press no longer exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Once the window has passed, this press counts as a new first press, so the activity
        // stays open; the next press, inside the window, exits.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
