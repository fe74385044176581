/*
 * Checks under Robolectric that a data-only push message handed to MyFirebaseMessagingService
 * becomes a posted notification, and that GoogleService broadcasts the last GPS fix and stops
 * listening once destroyed. The posted notification carries the message's title and body, a large
 * picture fetched over HTTP when it can be read, and a tap intent that opens a store page for the
 * package named in the message's link. Every test starts from TestApp.reset and ends with
 * TestApp.stop. The image tests also run a local HttpServer, held in images, which tearDown stops
 * before stopping the app.
 */
package weather.live.premium.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLocationManager;

import weather.live.premium.ApplicationImpl;
import weather.live.premium.TestApp;
import weather.live.premium.service.GoogleService;

/** Push messages become notifications (J21); the location service broadcasts its fixes (J23). */
@RunWith(RobolectricTestRunner.class)
public class PushAndLocationTest {
    private ApplicationImpl app;
    /**
     * Null unless the test called serveImage, which is why tearDown checks it before stopping.
     */
    private HttpServer images;

    @Before
    public void setUp() {
        TestApp.reset();
        app = TestApp.app();
    }

    @After
    public void tearDown() {
        if (images != null) {
            // A delay of zero closes the listening socket at once, so no server outlives its test.
            images.stop(0);
        }
        TestApp.stop();
    }

    /**
     * Encodes an 8x8 RGB image whose pixels were never set as PNG, and serves it only at
     * /promo.png. Binding port 0 lets the OS pick a free port, so the returned URL is built from
     * the port actually bound. No other path has a handler, which the unreadable-image test relies
     * on.
     */
    private String serveImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] body = png.toByteArray();
        images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/promo.png", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            // The declared length must equal the body size so the client reads exactly the whole
            // PNG.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        images.start();
        return "http://127.0.0.1:" + images.getAddress().getPort() + "/promo.png";
    }

    /**
     * Creates a fresh service, delivers one message and waits because the notification may be
     * posted only after the image fetch ends. It polls until notification id 0 exists, then
     * returns it, so both push tests read the same id.
     */
    private Notification push(String image) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("x")
                .addData("title", "New app")
                .addData("body", "Try it today")
                .addData("link", "com.example.app")
                .addData("image", image)
                .build());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        TestApp.idleUntil(() -> shadowOf(manager).getNotification(0) != null);
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void pushMessagePostsNotificationWithImageOpeningStorePage() throws Exception {
        Notification notification = push(serveImage());

        assertEquals("New app", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Try it today", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertNotNull(notification.getLargeIcon());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.example.app", open.getDataString());
    }

    @Test
    public void pushWithUnreadableImageStillPostsWithoutPicture() throws Exception {
        // Same server but a path without a handler, so the image fetch fails while title and body
        // must still be posted.
        String missing = serveImage().replace("promo.png", "missing.png");

        Notification notification = push(missing);

        assertEquals("New app", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertNull(notification.getLargeIcon());
    }

    @Test
    public void locationServiceBroadcastsLastGpsFix() {
        // Permission, an enabled GPS provider and a last known fix are all set before the service
        // is created, so creation finds a fix to broadcast.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.03);
        fix.setLongitude(105.85);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        List<Intent> received = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(GoogleService.str_receiver));

        ServiceController<GoogleService> service = Robolectric.buildService(GoogleService.class).create();
        // The fix is only delivered once the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        // The latitude extra is spelled "latutide", and the lookup has to use exactly that key to
        // find the value.
        assertEquals(21.03, received.get(0).getDoubleExtra("latutide", 0), 1e-9);
        assertEquals(105.85, received.get(0).getDoubleExtra("longitude", 0), 1e-9);

        // A stopped service hears no more fixes.
        service.destroy();
        // After destroy, a new simulated fix must leave the count at one, so the service has to
        // drop its location updates on destroy.
        locations.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
