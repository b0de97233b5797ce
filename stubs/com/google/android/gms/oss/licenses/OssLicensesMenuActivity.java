// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (not served by any registry): a plain screen listing the open-source libraries the app is built with and their licences.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {

    private static final String[] LIBRARIES = {
            "AndroidX (Apache License 2.0)",
            "Material Components for Android (Apache License 2.0)",
            "Kotlin, kotlinx.coroutines, kotlinx.serialization (Apache License 2.0)",
            "Dagger / Hilt (Apache License 2.0)",
            "OkHttp, Retrofit (Apache License 2.0)",
            "Coil (Apache License 2.0)",
            "Lottie (Apache License 2.0)",
            "ZXing (Apache License 2.0)",
            "Android Image Cropper (Apache License 2.0)",
            "Timber (Apache License 2.0)",
            "Google Play services, Firebase (Android Software Development Kit License)",
            "Facebook SDK for Android (Facebook Platform License)",
    };

    /** The title the screen shows (the app sets it under this name); kept for every later start. */
    public static String z;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (z != null) {
            setTitle(z);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LIBRARIES));
        setContentView(list);
    }
}
