/*
 * Shows a fixed HTML help page in a WebView that fills the screen width, telling the user that all
 * settings are changed inside the keyboard itself. The page is built as a string and loaded once
 * in onCreate, and the view's margins track the system bar insets.
 */
package com.solmeria.keyboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class settings extends Activity {
/** Called when the activity is first created. */
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
WebView wView = new WebView(this);
wView.setLayoutParams(new ViewGroup.LayoutParams(
ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
setContentView(wView);
// Copies the system bar insets into the view's margins so the page is not drawn under the status
// or navigation bars, and returns the insets unconsumed.
ViewCompat.setOnApplyWindowInsetsListener(wView, (v, insets) -> {
Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
mlp.leftMargin = systemBars.left;
mlp.topMargin = systemBars.top;
mlp.rightMargin = systemBars.right;
mlp.bottomMargin = systemBars.bottom;
v.setLayoutParams(mlp);
return insets;
});
String summary ="<html><body><font size=5>" +
"<br> All settings are made inside the keyboard." +
"<br><br>After selecting \"B16x2 Keyboard\" as default keyboard, tap [1&&#8593] button twice, then you can reach special mode." +
"<br><br> Here you can do every setting, directly seeing how it changes button size, button position or margin, etc." +
"<br><br> </font></body></html>";
// The page is loaded as UTF-8 HTML with no base URL, so its character entities render as markup.
wView.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
// Returns true without adding any items, so the options menu stays empty.
return true;
}
}
