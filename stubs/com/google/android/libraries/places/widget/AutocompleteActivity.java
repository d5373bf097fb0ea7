// Stand-in for the Places SDK's AutocompleteActivity: a form where the place is typed, then located with the platform Geocoder.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    private EditText nameEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        nameEditText = new EditText(this);
        nameEditText.setSingleLine();
        layout.addView(nameEditText);
        Button okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> onOk());
        layout.addView(okButton);
        setContentView(layout);
    }

    private void onOk() {
        String name = nameEditText.getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        Geocoder geocoder = new Geocoder(this);
        new Thread(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                List<Address> addresses = geocoder.getFromLocationName(name, 1);
                if (addresses == null || addresses.isEmpty()) {
                    throw new IOException("No place found for " + name);
                }
                Address address = addresses.get(0);
                String line = address.getAddressLine(0);
                data.putExtra(Autocomplete.EXTRA_NAME, name)
                        .putExtra(Autocomplete.EXTRA_ADDRESS, line != null ? line : name)
                        .putExtra(Autocomplete.EXTRA_LATITUDE, address.getLatitude())
                        .putExtra(Autocomplete.EXTRA_LONGITUDE, address.getLongitude());
                resultCode = RESULT_OK;
            } catch (IOException e) {
                data.putExtra(Autocomplete.EXTRA_STATUS, e.getMessage());
                resultCode = RESULT_ERROR;
            }
            int code = resultCode;
            runOnUiThread(() -> {
                setResult(code, data);
                finish();
            });
        }).start();
    }
}
