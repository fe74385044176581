/*
 * AsyncTask that fetches one image over HTTP in doInBackground and returns the decoded Bitmap as
 * the task's result. The class declares no onPostExecute of its own.
 */
package weather.live.premium.ui.custom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import weather.live.premium.utils.LogUtils;

/**
 * Downloads and decodes one image off the main thread. The result is null when the address cannot
 * be read or the content is not an image; callers handle it in onPostExecute.
 */
public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

    private String url;

    public ImageLoadTask(String url) {
        this.url = url;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        HttpURLConnection connection = null;
        try {
            // A URL whose scheme does not give an HttpURLConnection fails this cast, and the
            // exception is caught below as well.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // The return value, which reads the whole stream, is computed before the finally block
            // disconnects.
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            // A null or malformed address lands here as well as a failed download.
            LogUtils.LOG_E("Cannot load image " + url + ": " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
