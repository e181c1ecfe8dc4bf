/*
 * Drives the app on a 411 x 891 dp screen with no device. tutor() starts B162KT and prints the
 * edit box and the game line. keyboard() puts B162KB on an editor, types eight letter keys and
 * prints the editor's text. Both save a PNG of the whole window; the target directory has to exist
 * already, or the stream throws.
 */
package com.solmeria.b162kb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solmeria.keyboard.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the app under Robolectric as Android would, prints what it
 * shows and writes a screenshot to target/. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {
    @Test
    public void tutor() throws Exception {
        B162KT tutor = Robolectric.buildActivity(B162KT.class).setup().get();
        System.out.println("Edit box:  [" + ((EditText) tutor.findViewById(R.id.editText1)).getText() + "]");
        System.out.println("Game line: [" + ((TextView) tutor.findViewById(R.id.gameText)).getText() + "]");
        screenshot(tutor.getWindow().getDecorView(), "target/tutor.png");
    }

    @Test
    public void keyboard() throws Exception {
        EditText edit = B162KBTest.editor();
        B162Kbv keyboard = B162KBTest.keyboardOn(edit);
        // Each key is tapped once with no pause, and no two codes in a row are the same, so each
        // types its label's first character.
        for (int code : new int[] {-111, -104, -115, -105, -111, -112, -110, -112}) {
            TutorTest.tap(keyboard, code);
        }
        System.out.println("Editor:    [" + edit.getText() + "]");
        screenshot(edit.getRootView(), "target/keyboard.png");
    }

    static void screenshot(View view, String file) throws Exception {
        // The view must already be laid out, because its width and height size the bitmap; native
        // graphics mode makes draw() render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
