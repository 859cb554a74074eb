/*
 * Displays the activity_health layout, which the splash test reads back as a single TextView.
 */
package com.renlelia.watermellon4;

import android.app.Activity;
import android.os.Bundle;

public class HealthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health);
    }
}
