// The device kit's screen base (missing from the sources).
package com.wj.uikit;

import androidx.appcompat.app.AppCompatActivity;

public class BaseUikitActivity extends AppCompatActivity {
}
