// Stand-in for the Places SDK's AutocompleteActivity: a plain form where the place's name and position are typed.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    private EditText nameEditText;
    private EditText latitudeEditText;
    private EditText longitudeEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        nameEditText = field(layout, "Place", InputType.TYPE_CLASS_TEXT);
        int number = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
        latitudeEditText = field(layout, "Latitude", number);
        longitudeEditText = field(layout, "Longitude", number);
        Button okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> onOk());
        layout.addView(okButton);
        setContentView(layout);
    }

    private EditText field(LinearLayout layout, String hint, int inputType) {
        EditText editText = new EditText(this);
        editText.setSingleLine();
        editText.setHint(hint);
        editText.setInputType(inputType);
        layout.addView(editText);
        return editText;
    }

    private void onOk() {
        String name = nameEditText.getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        // The address is the typed name here, whereas the SDK fills the address from the chosen
        // place.
        Intent data = new Intent()
                .putExtra(Autocomplete.EXTRA_NAME, name)
                .putExtra(Autocomplete.EXTRA_ADDRESS, name)
                .putExtra(Autocomplete.EXTRA_LATITUDE, number(latitudeEditText))
                .putExtra(Autocomplete.EXTRA_LONGITUDE, number(longitudeEditText));
        setResult(RESULT_OK, data);
        finish();
    }

    private static double number(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
