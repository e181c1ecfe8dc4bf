package com.solmeria.b162kb;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.solmeria.keyboard.R;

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
    /** Taps the key with this code on the view, as a finger does: down, then up at its centre. */
    static void tap(KeyboardView view, int code) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.codes[0] == code && key.width > 0) {
                float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no key " + code);
    }

    @Test
    public void startsAndTypesFirstLetterThenSecondOnAQuickSecondTap() {
        RuntimeEnvironment.getApplication().getSharedPreferences("B162KT", Context.MODE_PRIVATE)
                .edit().putBoolean("game", false).commit();
        B162KT tutor = Robolectric.buildActivity(B162KT.class).setup().get();
        B162Ktv keyboard = tutor.findViewById(R.id.myKeyboardView);
        EditText edit = tutor.findViewById(R.id.editText1);
        assertEquals("s  b", labelOf(keyboard, -101));

        tap(keyboard, -101);
        assertEquals("S", edit.getText().toString()); // a sentence starts with a capital
        tap(keyboard, -101);
        assertEquals("B", edit.getText().toString());
    }

    static String labelOf(B162Ktv view, int code) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.codes[0] == code) return key.label.toString();
        }
        return null;
    }
}
