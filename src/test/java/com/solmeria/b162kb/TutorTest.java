/*
 * Drives the B162KT activity's keyboard view the way a finger would. Keys are found by their code
 * and pressed with a down event and an up event at the key's centre, with the main looper idled
 * between and after the two events so the view's delayed and posted work runs. The helpers are
 * static so other tests can reuse them. The one test here saves the game setting as off, builds
 * the activity, and checks that two quick taps on one key replace the first letter with the
 * second.
 */
package com.solmeria.b162kb;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.solmeria.keyboard.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TutorTest {
    /** The key with this code that the view shows. */
    static Keyboard.Key key(KeyboardView view, int code) {
        // Scans the keys in layout order and returns the first whose primary code matches. A key
        // of zero width is skipped, so a hidden key that shares the code is never pressed.
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.codes[0] == code && key.width > 0) return key;
        }
        // A code that has no visible key fails the test and names the code.
        throw new AssertionError("no key " + code);
    }

    /** Taps the key with this code on the view, as a finger does: down, then up at its centre. */
    static void tap(KeyboardView view, int code) {
        press(view, code, 0);
    }

    /** Holds the key down for a second, past the long-press timeout, then lifts the finger. */
    static void hold(KeyboardView view, int code) {
        press(view, code, 1000);
    }

    private static void press(KeyboardView view, int code, long ms) {
        Keyboard.Key key = key(view, code);
        // Pressing at the centre keeps the touch off a neighbouring key: a key at x 10 with width
        // 100 is pressed at x 60.
        float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
        // Both events share this down time, so the view sees them as one gesture.
        long down = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the clock by ms and runs whatever falls due. At 0 (a tap) only work that is
        // already due runs, while at 1000 (a hold) the long-press timeout fires before the finger
        // lifts.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        // The up event's time is read after idling, so a hold's up comes 1000 ms after its down.
        view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Runs whatever the up event posted, so the typed text is in the field before the caller
        // reads it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startsAndTypesFirstLetterThenSecondOnAQuickSecondTap() {
        // commit writes synchronously, so the activity built next already sees game as false.
        RuntimeEnvironment.getApplication().getSharedPreferences("B162KT", Context.MODE_PRIVATE)
                .edit().putBoolean("game", false).commit();
        B162KT tutor = Robolectric.buildActivity(B162KT.class).setup().get();
        B162Ktv keyboard = tutor.findViewById(R.id.myKeyboardView);
        EditText edit = tutor.findViewById(R.id.editText1);
        // Confirms the first page is showing before any tap.
        assertEquals("s  b", labelOf(keyboard, -101));

        tap(keyboard, -101);
        assertEquals("S", edit.getText().toString()); // a sentence starts with a capital
        tap(keyboard, -101);
        assertEquals("B", edit.getText().toString());
    }

    static String labelOf(KeyboardView view, int code) {
        return key(view, code).label.toString();
    }
}
