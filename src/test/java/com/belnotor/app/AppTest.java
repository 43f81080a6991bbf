/*
 * Robolectric tests that create MainActivity, which runs its onCreate, then check that each
 * generated resource id resolves back to its own type and name and that the web view receives the
 * configured URL.
 */
package com.belnotor.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void idsNameTheirResources() throws Exception {
        // Each nested class of R is one resource type, and its fields are static, so getInt takes
        // null.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                assertEquals("com.belnotor.app:" + type.getSimpleName() + "/" + field.getName(),
                        activity.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void opensWebsite() {
        // Passes only while website_url resolves to exactly this address.
        assertEquals("http://localhost/", shadowOf((WebView) activity.findViewById(R.id.WV)).getLastLoadedUrl());
    }
}
