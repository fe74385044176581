/*
 * Static helpers with no state; the private constructor keeps the class from being created.
 */
package weather.live.premium.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Reads a text file of the app's assets, such as "lang.json", as UTF-8.
     */
    public static String loadJSONFromAsset(Context context, String name) throws IOException {
        // try-with-resources closes the asset stream even when a read throws. A missing asset
        // surfaces as the IOException from open.
        try (InputStream is = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Reads in 4096-byte chunks until read returns -1. An empty file gives an empty
            // string.
            while ((read = is.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding waits until every byte has been read, so a UTF-8 character split across two
            // chunks still decodes whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
