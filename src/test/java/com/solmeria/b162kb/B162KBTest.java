/*
 * Robolectric tests of the B162KB service on a 411 x 891 dp xxhdpi screen. editor() makes a
 * focused EditText in an activity, and keyboardOn() binds a freshly created service to it and adds
 * the input view to the same window. Taps then go through TutorTest.tap, so the text that reaches
 * the editor can be checked. Settings must be written to the "B162KT" preferences before
 * keyboardOn, because onCreateInputView reads them only at that point.
 */
package com.solmeria.b162kb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class B162KBTest {
    private B162Kbv keyboard;
    private EditText edit;

    @Before
    public void start() {
        // capMode is static and outlives a test, so every test starts with caps off.
        B162KB.capMode = false;
        edit = editor();
        keyboard = keyboardOn(edit);
    }

    /** An editor in an app's window that has the focus. */
    static EditText editor() {
        // The activity gets window focus before the editor asks for focus.
        Activity app = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText edit = new EditText(app);
        app.setContentView(edit);
        edit.requestFocus();
        return edit;
    }

    /**
     * Starts the Keyboard on the editor as the host does: starts input on the editor's connection,
     * asks for the input view and shows it at the bottom of the window.
     */
    static B162Kbv keyboardOn(EditText edit) {
        B162KB service = Robolectric.buildService(B162KB.class).create().get();
        EditorInfo info = new EditorInfo();
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(edit.onCreateInputConnection(info), info);
        B162Kbv keyboard = (B162Kbv) service.onCreateInputView();
        ((Activity) edit.getContext()).addContentView(keyboard, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // Idling lets layout run, so the keys have positions before any tap.
        ShadowLooper.idleMainLooper();
        return keyboard;
    }

    private void tap(int code) {
        TutorTest.tap(keyboard, code);
    }

    private String text() {
        return edit.getText().toString();
    }

    @Test
    public void laysOutItsKeysAsTheTutorDoesInTheSameMode() {
        // WIDE is 1280 x 800 dp at mdpi, so dW exceeds 1000 and numkey 5, a desktop mode, lifts
        // btnw2 to at least 90 px.
        RuntimeEnvironment.setQualifiers(KeyboardModesTest.WIDE);
        RuntimeEnvironment.getApplication().getSharedPreferences("B162KT", Context.MODE_PRIVATE).edit().putInt("numkey", 5).commit();
        assertEquals(90, TutorTest.key(keyboardOn(editor()), -301).width); // SetMenu's least desktop key width
    }

    @Test
    public void largeNumberBlockKeepsItsBottomRowInsideTheMargins() {
        // kb6numt0 on a phone with 10 dp margins: nine keys do not fit, so the row 1 to 0 shrinks
        RuntimeEnvironment.getApplication().getSharedPreferences("B162KT", Context.MODE_PRIVATE).edit()
                .putInt("numkey", 3).putInt("pstk2", 11).putInt("mymrgn", 2).commit();
        B162Kbv large = keyboardOn(editor());
        Keyboard.Key one = TutorTest.key(large, -121), zero = TutorTest.key(large, -130);
        // The row must end no further from the left edge than key 1 starts, so both margins stay
        // equal or the right one is larger.
        assertTrue(zero.x + zero.width + " past " + (large.getWidth() - one.x), zero.x + zero.width <= large.getWidth() - one.x);
    }

    @Test
    public void sixRowKeyboardLeavesTheScreen120dpOnAShortScreen() {
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-xxhdpi"); // the phone turned on its side
        RuntimeEnvironment.getApplication().getSharedPreferences("B162KT", Context.MODE_PRIVATE).edit()
                .putInt("numkey", 3).putInt("pstk2", 5).commit(); // kb4numb, six rows
        B162Kbv six = keyboardOn(editor());
        // Heights are pixels at 3 px per dp, so the keyboard may take at most 411 - 120 = 291 dp.
        assertTrue(six.getHeight() + " high", six.getHeight() + 120 * 3 <= 411 * 3);
    }

    @Test
    public void typesLettersNumbersAndSpaceIntoTheEditor() {
        tap(-105); // t  g
        tap(-104); // i @
        tap(-113); // d  x
        tap(-112); // e  ?
        tap(-115); // the space of "         ."
        tap(-122); // 2
        // numkey is unset and so 2, which makes VH false and appends 0 to key 4's label; the
        // second quick tap then gives 0.
        tap(-124);
        tap(-124); // 4, then 0 in its place
        assertEquals("tide 20", text());
        // A second keyboard with numkey 4 has dsktp true and tp false, so -330 is sent as the
        // space key.
        RuntimeEnvironment.getApplication().getSharedPreferences("B162KT", Context.MODE_PRIVATE).edit().putInt("numkey", 4).commit();
        EditText desktop = editor();
        TutorTest.tap(keyboardOn(desktop), -330); // the desktop's blank space bar
        assertEquals(" ", desktop.getText().toString());
    }

    @Test
    public void aSecondTapWithinTheGapTakesTheSecondLetterAndOneAfterItTheFirstAgain() {
        tap(-101); // s  b
        // Steps of 200 ms fall inside the default 300 ms gap, and the 400 ms step falls outside
        // it.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        tap(-101);
        assertEquals("b", text());
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        tap(-101); // a third tap starts again
        assertEquals("bs", text());
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        tap(-101);
        assertEquals("bss", text());
    }

    @Test
    public void capsPutsLettersInUpperCaseUntilTappedAgain() {
        // With caps on, s followed by a quick b gives B; caps goes off before e.
        tap(-507);
        tap(-101);
        tap(-101);
        tap(-507);
        tap(-112);
        assertEquals("Be", text());
    }

    @Test
    public void backspaceDeletesTheCharacterBeforeTheCursorAndEndsASecondTap() {
        tap(-105);
        tap(-104);
        tap(-505);
        assertEquals("t", text());
        tap(-101);
        tap(-505);
        tap(-101); // a tap after [⇐] is a first tap, however quick
        assertEquals("ts", text());
        TutorTest.hold(keyboard, -505); // held, it keeps deleting
        assertEquals("", text());
    }
}
