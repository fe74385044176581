/*
 * Stand-in for Google Places' AutocompleteActivity (com.google.android.libraries.places:places):
 * the place picker. The user types a place name and searches; Android's Geocoder looks it up and
 * the matches are listed; the chosen one comes back as a Place (id made from its coordinates, name,
 * coordinates) with RESULT_OK. Back gives RESULT_CANCELED; a failed lookup gives RESULT_ERROR with
 * a Status.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;
    private static final int MAX_RESULTS = 5;

    private final List<Address> mFound = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private String mQuery;

    /**
     * The result intent that carries a picked place, as Autocomplete.getPlaceFromIntent reads it.
     */
    public static Intent placeResult(Place place) {
        return new Intent().putExtra(Autocomplete.EXTRA_PLACE, place);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout bar = new LinearLayout(this);
        EditText query = new EditText(this);
        query.setHint("Search a place");
        query.setSingleLine(true);
        bar.addView(query, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button search = new Button(this);
        search.setText("Search");
        search.setOnClickListener(v -> search(query.getText().toString().trim()));
        bar.addView(search);
        root.addView(bar);

        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(this);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(mFound.get(position)));
        root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);
    }

    private void search(String query) {
        if (query.isEmpty()) {
            return;
        }
        Geocoder geocoder = new Geocoder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(query, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> found) {
                    runOnUiThread(() -> showFound(query, found));
                }

                @Override
                public void onError(String message) {
                    runOnUiThread(() -> finishWithError("Place lookup failed: " + message));
                }
            });
        } else {
            // Before API 33 the lookup blocks and may go to the network, so it runs off the main
            // thread.
            new Thread(() -> {
                try {
                    List<Address> found = geocoder.getFromLocationName(query, MAX_RESULTS);
                    runOnUiThread(() -> showFound(query, found));
                } catch (IOException e) {
                    runOnUiThread(() -> finishWithError("Place lookup failed: " + e.getMessage()));
                }
            }).start();
        }
    }

    private void showFound(String query, List<Address> found) {
        mQuery = query;
        mFound.clear();
        mAdapter.clear();
        // Geocoder answers null or an empty list when nothing matches.
        if (found != null) {
            for (Address address : found) {
                mFound.add(address);
                String line = address.getAddressLine(0);
                mAdapter.add(line != null ? line : nameOf(address));
            }
        }
        if (mFound.isEmpty()) {
            Toast.makeText(this, "No place found for \"" + query + "\"", Toast.LENGTH_SHORT).show();
        }
    }

    private void pick(Address address) {
        double lat = address.getLatitude();
        double lng = address.getLongitude();
        // The id is the coordinates at four decimals, with Locale.US keeping the dot: 48.85661,
        // 2.35222 gives "48.8566,2.3522". The Places SDK instead gives each place its own id.
        Place place = Place.builder()
                .setId(String.format(Locale.US, "%.4f,%.4f", lat, lng))
                .setName(nameOf(address))
                .setLatLng(new LatLng(lat, lng))
                .build();
        setResult(RESULT_OK, placeResult(place));
        finish();
    }

    private String nameOf(Address address) {
        if (address.getLocality() != null) {
            return address.getLocality();
        }
        return address.getFeatureName() != null ? address.getFeatureName() : mQuery;
    }

    private void finishWithError(String message) {
        Intent data = new Intent().putExtra(Autocomplete.EXTRA_STATUS, new Status(CommonStatusCodes.NETWORK_ERROR, message));
        setResult(RESULT_ERROR, data);
        finish();
    }
}
