package com.google.android.libraries.social.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import unnamed.R;

/** The screen that the settings' licenses entry opens: it shows the open-source licenses title. */
public final class LicenseMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.open_source_licenses);
        TextView text = new TextView(this);
        text.setText(R.string.open_source_licenses);
        setContentView(text);
    }
}
