/*
 * Builds the settings activity, takes the first child of its content view as a WebView, and reads
 * the HTML it last loaded with a base URL through Robolectric's shadow. The test passes if the
 * help text holds the expected sentence.
 */
package com.solmeria.keyboard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void showsItsHelpPage() {
        settings page = Robolectric.buildActivity(settings.class).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        // The cast fails, and so does the test, if the first child is not a WebView.
        WebView view = (WebView) content.getChildAt(0);
        String html = shadowOf(view).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("All settings are made inside the keyboard."));
    }
}
