/*
 * Checks that B162KT, the Tutor activity, loads the right keyboard file for each screen and saved
 * setting, and that every key stays inside its view on all three pages. tutor() clears the shared
 * "B162KT" preferences, writes the given settings, resets the statics an earlier activity may
 * leave, and builds the activity. The screen strings are Robolectric qualifiers that B162KBTest
 * reuses. The last two tests repeat, on the Tutor's own view, the margin and height checks that
 * B162KBTest makes on the keyboard.
 */
package com.solmeria.b162kb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;

import com.solmeria.keyboard.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KeyboardModesTest {
    /**
     * Width and height in dp, then density, e.g. PHONE is 411 x 891 dp at xxhdpi.
     */
    static final String PHONE = "w411dp-h891dp-xxhdpi", MEDIUM = "w560dp-h900dp-xhdpi",
            TABLET = "w800dp-h1280dp-hdpi", WIDE = "w1280dp-h800dp-mdpi";

    /** Each keyboard file, a screen and the saved settings under which SetMenu loads it. */
    static final String[][] MODES = {
            {"kb2num3", PHONE, "numkey=4"},
            {"kb2num4", PHONE, "numkey=5"},
            {"kb2num", PHONE, "numkey=3,pstk2=12,pst2=0"},
            {"kb2numt", PHONE, "numkey=3,pstk2=7,pst2=0"},
            {"kb3numt", PHONE, "numkey=3,pstk2=9,pst2=0"},
            {"kb5numt0", PHONE, "numkey=3,pstk2=8,pst2=0"},
            {"kb5numb0", PHONE, "numkey=3,pstk2=3,pst2=0"},
            {"kb6numt0", PHONE, "numkey=3,pstk2=11,pst2=0"},
            {"kb6numb0", PHONE, "numkey=3,pstk2=6,pst2=0"},
            {"kb4numt", PHONE, "numkey=3,pstk2=10,pst2=0"},
            {"kb4numb", PHONE, "numkey=3,pstk2=5,pst2=0"},
            {"kb3numta", PHONE, "numkey=3,pstk2=9,pst2=1"},
            {"kbnumbbb", PHONE, "numkey=2,pstk=0,pst=0"},
            {"kbnuml", PHONE, "numkey=2,pstk=1,pst=0"},
            {"kbnumbb", PHONE, "numkey=2,pstk=3,pst=0"},
            {"kbnumtt", PHONE, "numkey=2,pstk=4,pst=0"},
            {"kbnumb", PHONE, "numkey=2,pstk=5,pst=0"},
            {"kbnumt", PHONE, "numkey=2,pstk=6,pst=0"},
            {"kbnumlr", MEDIUM, "numkey=2,pstk=1,pst=0"},
            {"kbnumlc", MEDIUM, "numkey=2,pstk=1,pst=1"},
            {"kbnumll", MEDIUM, "numkey=2,pstk=1,pst=2"},
            {"kbnumbb1", TABLET, "numkey=2,pstk=3,pst=0"},
            {"kbnumtt1", TABLET, "numkey=2,pstk=4,pst=0"},
            {"kbnumbb2", TABLET, "numkey=2,pstk=3,pst=1"},
            {"kbnumtt2", TABLET, "numkey=2,pstk=4,pst=1"},
            {"kbnumbb3", TABLET, "numkey=2,pstk=3,pst=2"},
            {"kbnumtt3", TABLET, "numkey=2,pstk=4,pst=2"},
            {"kbnumbb4", TABLET, "numkey=2,pstk=3,pst=3"},
            {"kbnumtt4", TABLET, "numkey=2,pstk=4,pst=3"},
            {"kb2num1", WIDE, "numkey=3,pstk2=12,pst2=0"},
            {"kb2numt1", WIDE, "numkey=3,pstk2=7,pst2=0"},
            {"kb3numt1", WIDE, "numkey=3,pstk2=9,pst2=0"},
            {"kb5numt1", WIDE, "numkey=3,pstk2=8,pst2=0"},
            {"kb5numb1", WIDE, "numkey=3,pstk2=3,pst2=0"},
            {"kb6numt1", WIDE, "numkey=3,pstk2=11,pst2=0"},
            {"kb6numb1", WIDE, "numkey=3,pstk2=6,pst2=0"},
            {"kb4numt1", WIDE, "numkey=3,pstk2=10,pst2=0"},
            {"kb4numb1", WIDE, "numkey=3,pstk2=5,pst2=0"},
            {"kb2num2", WIDE, "numkey=3,pstk2=12,pst2=1"},
            {"kb2numt2", WIDE, "numkey=3,pstk2=7,pst2=1"},
            {"kb3numt2", WIDE, "numkey=3,pstk2=9,pst2=1"},
            {"kb5numt2", WIDE, "numkey=3,pstk2=8,pst2=1"},
            {"kb5numb2", WIDE, "numkey=3,pstk2=3,pst2=1"},
            {"kb6numt2", WIDE, "numkey=3,pstk2=11,pst2=1"},
            {"kb6numb2", WIDE, "numkey=3,pstk2=6,pst2=1"},
            {"kb4numt2", WIDE, "numkey=3,pstk2=10,pst2=1"},
            {"kb4numb2", WIDE, "numkey=3,pstk2=5,pst2=1"},
            {"kbnumb1", WIDE, "numkey=2,pstk=5,pst=0"},
            {"kbnumt1", WIDE, "numkey=2,pstk=6,pst=0"},
            {"kbnumb2", WIDE, "numkey=2,pstk=5,pst=1"},
            {"kbnumt2", WIDE, "numkey=2,pstk=6,pst=1"},
    };

    @Test
    public void everyModeLoadsItsKeyboardInsideTheViewAndSwitchesPages() throws Exception {
        for (String[] mode : MODES) {
            ActivityController<B162KT> tutor = tutor(mode[1], mode[2]);
            B162Ktv view = tutor.get().findViewById(R.id.myKeyboardView);

            List<Keyboard.Key> keys = view.getKeyboard().getKeys();
            // The expected file is found by name through reflection on R.xml, so a name with no
            // resource fails with NoSuchFieldException.
            List<Keyboard.Key> written = new Keyboard(tutor.get(), R.xml.class.getField(mode[0]).getInt(null)).getKeys();
            // The same count and the same first code at every index show that the activity loaded
            // that file, whatever sizes it gave the keys.
            assertEquals(mode[0], written.size(), keys.size());
            for (int i = 0; i < keys.size(); i++) {
                assertEquals(mode[0] + " key " + i, written.get(i).codes[0], keys.get(i).codes[0]);
            }
            assertInside(mode[0] + " letters", view);
            // -501 moves one page forward, first to 1 and then to 2, and -502 returns to 0; each
            // page is checked for fit.
            TutorTest.tap(view, -501);
            assertEquals(mode[0], 1, B162KT.specMode);
            assertInside(mode[0] + " numbers and symbols", view);
            TutorTest.tap(view, -501);
            assertEquals(mode[0], 2, B162KT.specMode);
            assertInside(mode[0] + " special", view);
            TutorTest.tap(view, -502);
            assertEquals(mode[0], 0, B162KT.specMode);
            // The activity is torn down so the next mode starts from a fresh one.
            tutor.pause().stop().destroy();
        }
    }

    /** Starts the Tutor on this screen with these settings saved ("name=value,..."), game off. */
    static ActivityController<B162KT> tutor(String screen, String settings) {
        // Qualifiers are set before the activity is built, so its display metrics match the
        // screen.
        RuntimeEnvironment.setQualifiers(screen);
        SharedPreferences.Editor saved = RuntimeEnvironment.getApplication()
                .getSharedPreferences("B162KT", Context.MODE_PRIVATE).edit().clear().putBoolean("game", false);
        for (String setting : settings.split(",")) {
            String[] pair = setting.split("=");
            // Every value is saved as an int, so each setting has to be written as name=integer.
            saved.putInt(pair[0], Integer.parseInt(pair[1]));
        }
        saved.commit();
        // These statics survive between activities, so they are reset by hand.
        B162KT.specMode = 0;
        B162KT.Crightmode = false;
        return Robolectric.buildActivity(B162KT.class).setup();
    }

    @Test
    public void largeNumberBlockKeepsItsBottomRowInsideTheMargins() {
        // kb6numt0 on a phone with 10 dp margins: nine keys do not fit, so the row 1 to 0 shrinks
        B162Ktv view = tutor(PHONE, "numkey=3,pstk2=11,pst2=0,mymrgn=2").get().findViewById(R.id.myKeyboardView);
        Keyboard.Key one = TutorTest.key(view, -121), zero = TutorTest.key(view, -130);
        assertTrue(zero.x + zero.width + " past " + (view.getWidth() - one.x), zero.x + zero.width <= view.getWidth() - one.x);
    }

    @Test
    public void sixRowKeyboardLeavesTheScreen120dpOnAShortScreen() {
        // kb4numb (six rows) on the phone turned on its side
        B162Ktv view = tutor("w891dp-h411dp-xxhdpi", "numkey=3,pstk2=5,pst2=0").get().findViewById(R.id.myKeyboardView);
        // 411 dp at 3 px per dp, keeping 120 dp of the screen free.
        assertTrue(view.getHeight() + " high", view.getHeight() + 120 * 3 <= 411 * 3);
    }

    static void assertInside(String what, B162Ktv view) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            // Only keys with a width are checked, so a zero-width key may lie anywhere.
            if (key.width > 0) {
                assertTrue(what + " " + key.label + " at " + key.x + "," + key.y,
                        key.x >= 0 && key.y >= 0 && key.x + key.width <= view.getWidth() && key.y + key.height <= view.getHeight());
            }
        }
    }
}
