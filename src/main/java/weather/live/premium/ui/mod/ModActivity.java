/*
 * Activity with no screen of its own. It asks WeatherService to reload every stored place, then
 * closes itself in the same onCreate, so nothing is ever shown.
 */
package weather.live.premium.ui.mod;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import weather.live.premium.service.WeatherService;

/**
 * Screen without a view of its own, opened by the reload alarm before Android O. It starts the
 * reload of every stored place and closes at once.
 */
public class ModActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, WeatherService.class);
        // The command is passed as a string extra under the same key the app's other screens use
        // for their commands.
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
        // The service is started while this activity is in the foreground, then runs on its own
        // after the activity finishes.
        startService(intent);
        // The translucent no-display theme requires finishing before the activity resumes.
        finish();
    }
}
