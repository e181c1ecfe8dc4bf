/*
 * Drives B162KT as a user would: keys are tapped or held on its B162Ktv, dialogs are answered
 * through Robolectric shadows and menu items are clicked. Results are checked in key labels, the
 * edit box, the game line, saved preferences and the activity's statics. restart() destroys the
 * activity and builds a new one, so a check after it shows what was saved. Sounds and vibration
 * are read from the shadow SoundPool and Vibrator; feedback() clears them, so each call covers
 * only the taps since the previous call.
 */
package com.solmeria.b162kb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;
import android.media.SoundPool;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solmeria.keyboard.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

/** The Tutor's settings, menu, typing game, keyboard set-up and key feedback, driven as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TutorSettingsTest {
    private ActivityController<B162KT> ctl;
    private B162KT tutor;
    private B162Ktv kb;
    private EditText edit;

    @Before
    public void fresh() {
        // These statics outlive an activity and a test, so they are reset before every start().
        B162KT.specMode = 0;
        B162KT.bMode = false;
        B162KT.pendMode = false;
        B162KT.lft = B162KT.bttm = 0;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("B162KT", Context.MODE_PRIVATE);
    }

    private void start(boolean game) {
        // game is saved before the activity is built, so it applies from the start.
        prefs().edit().putBoolean("game", game).commit();
        start();
    }

    private void start() {
        ctl = Robolectric.buildActivity(B162KT.class).setup();
        tutor = ctl.get();
        kb = tutor.findViewById(R.id.myKeyboardView);
        edit = tutor.findViewById(R.id.editText1);
    }

    private void restart() {
        // A full teardown and a new activity, so only saved settings and statics carry over.
        ctl.pause().stop().destroy();
        start();
    }

    private void tap(int code) {
        TutorTest.tap(kb, code);
    }

    private void special() {
        // Two taps on -501 go from page 0 to page 2, the special page.
        tap(-501);
        tap(-501);
    }

    private void hold(int code) {
        TutorTest.hold(kb, code);
    }

    private Keyboard.Key key(int code) {
        return TutorTest.key(kb, code);
    }

    private String label(int code) {
        return key(code).label.toString();
    }

    private static void wait(int ms) {
        // Runs the main looper's tasks due within ms of fake time, which also moves the clock the
        // second-tap gap is measured against.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static AlertDialog dialog() {
        // The most recently shown AlertDialog; choose() relies on each pick opening the next
        // dialog.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String title() {
        return shadowOf(dialog()).getTitle().toString();
    }

    private static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    /** Picks items in the dialogs that open one after another. */
    private static void choose(int... items) {
        for (int item : items) {
            shadowOf(dialog()).clickOnItem(item);
            // Idling lets the dialog that the pick opens appear before the next item is clicked.
            ShadowLooper.idleMainLooper();
        }
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the text into the open dialog's field and presses OK. */
    private static void type(String text) {
        ((EditText) shadowOf(dialog()).getView()).setText(text);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    private void menu(int id) {
        shadowOf(tutor).clickMenuItem(id);
        ShadowLooper.idleMainLooper();
    }

    private String game() {
        return ((TextView) tutor.findViewById(R.id.gameText)).getText().toString();
    }

    /** Taps a key twice with the given pause and returns what the edit box then holds. */
    private String twoTaps(int code, int pauseMs) {
        // A 1 s wait puts the previous tap well outside any gap, so the first tap here is a first
        // tap.
        wait(1000);
        edit.setText("");
        tap(code);
        wait(pauseMs);
        tap(code);
        return edit.getText().toString();
    }

    private ShadowSoundPool sounds() {
        try {
            // mySound is private, so it is read through reflection; if the field is missing, the
            // test fails with an AssertionError.
            java.lang.reflect.Field f = B162KT.class.getDeclaredField("mySound");
            f.setAccessible(true);
            return shadowOf((SoundPool) f.get(tutor));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The sounds played and the vibration made since the last call. */
    private String feedback() {
        ShadowSoundPool pool = sounds();
        String s = "";
        int[] raw = {R.raw.hik, R.raw.suk, R.raw.hwik, R.raw.chuk};
        String[] names = {"hik", "suk", "hwik", "chuk"};
        // Names are added in this fixed order, whatever order they played in, and each at most
        // once.
        for (int i = 0; i < raw.length; i++) if (pool.wasResourcePlayed(raw[i])) s += names[i];
        // isVibrating reports a vibration still running, so feedback() has to follow the tap
        // straight away.
        if (shadowOf((Vibrator) tutor.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating()) s += "vib";
        pool.clearPlayed();
        wait(100); // lets a vibration end
        return s;
    }

    private long vibrated() {
        return shadowOf((Vibrator) tutor.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void langKeyChoosesFirstAndSecondLanguage() {
        start(false);
        special();
        tap(-401);
        choose(0, 6); // 1st language: German
        assertEquals("a", label(-502));
        assertEquals("h  ß", label(-111));
        special();
        tap(-401);
        choose(1, 5); // 2nd language: French, shown at once
        assertEquals("a  b", label(-502));
        assertEquals("e  é", label(-108));
        restart();
        assertEquals("German", prefs().getString("fstLng", ""));
        assertEquals("e  é", label(-108));
        tap(-502); // back to the 1st language
        assertEquals("h  ß", label(-111));
        special();
        tap(-401);
        choose(1, 7); // 2nd language Hindi, then English: the pendent board is English's
        special();
        tap(-401);
        choose(1, 4);
        // Held, -503 shows the pendent board, whose first key label begins with a dash.
        hold(-503);
        assertEquals("-", label(-101).substring(0, 1));
    }

    @Test
    public void btnKeyChoosesKindSizePositionAndItsLongPressTheBalloon() {
        start(false);
        special();
        tap(-402);
        choose(0, 4); // the desktop
        tap(-402);
        choose(1);
        assertTrue(shadowOf(dialog()).getItems()[6].toString().startsWith("7.my own size"));
        choose(0); // 52x52 dp
        assertEquals("9", label(-129)); // the desktop keeps its 9 key
        tap(-402);
        choose(0, 2); // always 16 key
        tap(-402);
        choose(2, 0); // see-letter typing scheme
        hold(-402);
        assertEquals("Key balloon (2)", title());
        choose(2); // always show
        restart();
        assertEquals(2, prefs().getInt("numkey", -1));
        assertEquals(0, prefs().getInt("pstk", -1));
        // Key heights are in pixels, so 52 dp is scaled by ydensity, with a delta of 1 for
        // rounding.
        assertEquals((int) (52 * B162KT.ydensity), key(-402).height, 1);
        hold(-402);
        assertEquals("Key balloon (3)", title());
    }

    @Test
    public void margnKeyChoosesMarginAndItsLongPressTheColour() {
        start(false);
        special();
        tap(-405);
        choose(1); // my own margin1, unset: (0, 20)
        assertEquals(20, B162KT.bttm);
        hold(-405);
        choose(1); // Black
        restart();
        assertEquals(20, B162KT.bttm);
        assertEquals(0, B162KT.lft);
        // Colour choice 1 is saved as kbclr 1 and read back after restart.
        assertEquals(1, B162KT.kbclr);
        tap(-405);
        choose(0); // default (0, 0)
        assertEquals(0, B162KT.bttm);
    }

    @Test
    public void mthdKeySwitchesMethodAndChoosesTheTimeGap() {
        start(false);
        special();
        tap(-406);
        choose(1); // Method 2: no time window
        assertEquals("mthd2", label(-406));
        tap(-502);
        // Method 2 ignores the pause: even 2 s apart, the second tap still takes the second
        // letter.
        assertEquals("B", twoTaps(-101, 2000));
        special();
        tap(-406);
        choose(0, 0); // Method 1, 150 ms
        assertEquals("mthd1", label(-406));
        restart();
        tap(-502);
        // Method 1 with 150 ms: taps 200 ms apart type the first letter twice, and taps 100 ms
        // apart take the second letter.
        assertEquals("Ss", twoTaps(-101, 200));
        assertEquals("B", twoTaps(-101, 100));
    }

    @Test
    public void soundKeyChoosesSoundVolumeAndVibrationDuration() {
        start(false);
        special();
        tap(-409);
        choose(2); // Sound1+S2+S3
        tap(-409);
        choose(5, 5); // volume 200%
        tap(-409);
        choose(6, 5); // 55 ms
        restart();
        special();
        // Playback is cleared first, so index 0 below is the hik played by this tap.
        sounds().clearPlayed();
        tap(-409);
        assertEquals("Sound or Vibration (2)", title());
        assertEquals(0.4f, sounds().getResourcePlaybacks(R.raw.hik).get(0).leftVolume, 1e-6);
        choose(3); // Vibration+V+V
        tap(-404);
        // The -404 tap vibrates for the chosen 55 ms.
        assertEquals(55, vibrated());
    }

    @Test
    public void centerKeyMovesTheKeyboardAndItsLongPressChoosesLeftOrRight() {
        start(false);
        special();
        assertEquals("center", label(-410));
        tap(-410);
        assertEquals("split", label(-410));
        // The index of -501 in the key list shows where the block sits: 6 after split, 2 on the
        // right and 4 in the middle.
        assertEquals(-501, kb.getKeyboard().getKeys().get(6).codes[0]);
        hold(-410);
        choose(1); // right
        restart();
        assertEquals(3, prefs().getInt("pst", -1));
        assertEquals(-501, kb.getKeyboard().getKeys().get(2).codes[0]);
        tap(-410); // back to the middle
        assertEquals(-501, kb.getKeyboard().getKeys().get(4).codes[0]);
    }

    @Test
    public void blankArrowKeysOfTheSpecialPageIgnoreALongPress() {
        start(false);
        special();
        edit.setText("ab cd");
        edit.setSelection(3);
        hold(-407); // blank on the 16 key's side 0, as -403 is
        assertEquals(3, edit.getSelectionStart());
    }

    @Test
    public void helpKeyAndHelpMenuShowTheHelp() {
        start(false);
        special();
        tap(-413);
        // Checked through ShadowDialog, so any kind of dialog counts.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        menu(R.id.help);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deleteDialogDeletesTheChosenCountFromTheStart() {
        start(false);
        special();
        tap(-514); // second special screen
        String text = "0123456789".repeat(6);
        edit.setText(text);
        edit.setSelection(60);
        tap(-505);
        // Deleting 50 from the start of 60 characters leaves the last 10.
        choose(0); // 50
        assertEquals("0123456789", edit.getText().toString());
        edit.setText("short text");
        edit.setSelection(10);
        tap(-505); // 15 or fewer: all at once
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void gameStartAndStopMenu() {
        start(true);
        View line = tutor.findViewById(R.id.linearLayout1);
        menu(R.id.stop);
        // Stopping hides the game line, and the choice is saved, so the line stays hidden after
        // restart.
        assertEquals(View.INVISIBLE, line.getVisibility());
        restart();
        line = tutor.findViewById(R.id.linearLayout1);
        assertEquals(View.INVISIBLE, line.getVisibility());
        menu(R.id.start);
        assertEquals(View.VISIBLE, line.getVisibility());
        assertEquals(" s ", game());
        restart();
        assertEquals(View.VISIBLE, tutor.findViewById(R.id.linearLayout1).getVisibility());
    }

    @Test
    public void userGameComesFromTheGameEditorsAndToEnglishGoesBack() {
        start(true);
        menu(R.id.geditor1);
        type("ab,c,,d");
        menu(R.id.geditor2);
        type("xy");
        menu(R.id.guser);
        // As the asserts show, "ab,c,,d" plays as ab and then c,d.
        assertEquals(" ab ", game());
        tutor.findViewById(R.id.nextbutton).performClick();
        assertEquals(" c,d ", game());
        restart();
        assertEquals(" ab ", game());
        // belowbutton switches to the game from the second editor.
        tutor.findViewById(R.id.belowbutton).performClick();
        assertEquals(" xy ", game());
        menu(R.id.geng);
        assertEquals(" s ", game());
        restart();
        assertEquals(" s ", game());
    }

    @Test
    public void marginMenusTakeLeftCommaBottom() {
        start(false);
        menu(R.id.margin2);
        type("a,b"); // malformed: both parts become 0
        assertEquals(0, B162KT.lft);
        assertEquals(0, B162KT.bttm);
        menu(R.id.margin1);
        // margin1 takes left, then bottom; the keys still show after the change, and lft 12 and
        // bttm 34 come back after restart.
        type("12,34");
        assertEquals("lang", label(-401));
        restart();
        assertEquals(12, B162KT.lft);
        assertEquals(34, B162KT.bttm);
    }

    @Test
    public void timeGapAndVibrationDurationMenus() {
        start(false);
        menu(R.id.tgap);
        type("450");
        // With a 450 ms gap, taps 400 ms apart count as a second tap.
        assertEquals("B", twoTaps(-101, 400));
        menu(R.id.vibdu);
        type("80");
        special();
        tap(-409);
        choose(6, 6); // my own (80 ms)
        tap(-409);
        choose(3); // Vibration+V+V
        restart();
        tap(-502);
        assertEquals("B", twoTaps(-101, 400));
        assertEquals(80, vibrated());
        menu(R.id.tgap);
        type(""); // a cleared field takes the least gap and duration
        menu(R.id.vibdu);
        type("");
        // The smallest values are saved: a 100 ms gap and a 1 ms vibration.
        assertEquals(100, prefs().getLong("mygap", 0));
        assertEquals(1, prefs().getInt("myvib", 0));
    }

    @Test
    public void buttonSizeMenuTakesOwnSizesAndMinimum() {
        start(false);
        menu(R.id.btn);
        choose(0);
        type("70,66");
        assertEquals("lang", label(-401));
        menu(R.id.btn);
        choose(1);
        type("55,57");
        menu(R.id.btn);
        choose(2);
        type("47");
        restart();
        // Own size "70,66" is width, then height, so the key height is 66 dp in pixels.
        assertEquals((int) (66 * B162KT.ydensity), key(-401).height, 1);
        assertEquals(55, B162KT.btnw2);
        assertEquals(57, B162KT.btnh2);
        assertEquals(47, B162KT.min);
    }

    @Test
    public void keyEditorsApplyMineLayoutPendentsArrangementSymbolsAndNumbers() {
        start(false);
        menu(R.id.keditor);
        choose(0, 0);
        type("abcdefghijklmnopqrstuvwxyz.,?!'@");
        assertEquals("a  b", label(-101));
        menu(R.id.keditor);
        choose(0, 2);
        type("aàâ,eèé");
        tap(-101);
        assertEquals("à", label(-503)); // the pendent shows on the 3rd menu key
        tap(-503);
        assertEquals("À", edit.getText().toString());
        menu(R.id.keditor);
        choose(0, 4);
        type("xyz");
        hold(-503); // all pendents at once, in the typed arrangement
        assertEquals("x  y", label(-101));
        menu(R.id.keditor);
        choose(0, 6);
        type("1234");
        assertEquals("1  2", label(-101));
        menu(R.id.keditor);
        choose(0, 7);
        type("%&");
        assertEquals("%  &", label(-101));
        menu(R.id.keditor);
        choose(2);
        type("0987654321");
        assertEquals("0", label(-121));
        restart();
        tap(-502);
        assertEquals("a  b", label(-101));
        assertEquals("0", label(-121));
        menu(R.id.keditor);
        choose(0, 0);
        type(""); // an empty layout goes back to the built-in one
        assertEquals("s  b", label(-101));
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD, "com.solmeria.b162kb/.B162KB");
        restart(); // the Keyboard is up-front: the number board editor saves and tells so
        menu(R.id.keditor);
        choose(2);
        type("1234567890");
        assertTrue(message().contains("Game start"));
    }

    @Test
    public void typingGameAdvancesSkipsAndChangesGame() {
        start(true);
        assertEquals(" s ", game());
        tap(-102); // c: wrong
        assertEquals(" s ", game());
        edit.setText("");
        sounds().clearPlayed();
        tap(-101); // s: right
        assertEquals(" t ", game());
        // A right letter empties the edit box and plays chuk.
        assertEquals("", edit.getText().toString());
        assertTrue(sounds().wasResourcePlayed(R.raw.chuk));
        tutor.findViewById(R.id.nextbutton).performClick();
        assertEquals(" n ", game());
        tutor.findViewById(R.id.belowbutton).performClick();
        // belowbutton saves game 2 as gltr, and nextbutton then shows that game's next letter.
        assertEquals(2, prefs().getInt("gltr", -1));
        tutor.findViewById(R.id.nextbutton).performClick();
        assertEquals(" i ", game()); // game 2: s, i, t, ...
    }

    @Test
    public void setAsDefaultKeyboard() {
        String ours = "com.solmeria.b162kb/.B162KB";
        android.content.ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putString(cr, Settings.Secure.DEFAULT_INPUT_METHOD, "com.other/.Ime");
        start(false);
        // With another keyboard as default, the Tutor asks on start; "Not now" leaves a message
        // that names [setKB].
        press(AlertDialog.BUTTON_NEGATIVE); // Not now
        assertTrue(message().contains("[setKB]"));
        ctl.pause().resume();
        assertTrue(message().contains("set it as default"));
        press(AlertDialog.BUTTON_POSITIVE);
        press(AlertDialog.BUTTON_POSITIVE); // the two steps
        // The two positive presses open the system's input method settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(tutor).getNextStartedActivity().getAction());
        ctl.pause().stop();
        wait(1000);
        // While stopped, nothing starts until B162KB is enabled in the shadow manager; once it is,
        // B162KT is brought back within 300 ms.
        assertEquals(null, shadowOf(tutor).getNextStartedActivity());
        InputMethodManager imm = (InputMethodManager) tutor.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo("com.solmeria.b162kb", "com.solmeria.b162kb.B162KB", "B16x2", null)));
        wait(300);
        Intent back = shadowOf(tutor).getNextStartedActivity();
        assertEquals(B162KT.class.getName(), back.getComponent().getClassName());
        ctl.restart().resume(); // the picker opens
        wait(1000);
        // The keyboard becoming default while the picker is up is noticed after a short wait.
        Settings.Secure.putString(cr, Settings.Secure.DEFAULT_INPUT_METHOD, ours);
        wait(300);
        assertTrue(message().contains("is set as default"));
        tap(-414);
        assertTrue(message().contains("already set as default"));
        restart(); // the Keyboard is up-front (b16ys), then another becomes default: OK runs the flow
        Settings.Secure.putString(cr, Settings.Secure.DEFAULT_INPUT_METHOD, "com.other/.Ime");
        ctl.pause().resume();
        press(AlertDialog.BUTTON_POSITIVE);
        wait(1000);
        Settings.Secure.putString(cr, Settings.Secure.DEFAULT_INPUT_METHOD, ours);
        wait(300);
        assertTrue(message().contains("is set as default"));
    }

    @Test
    public void keyFeedbackFollowsTheSoundSetting() {
        String[] expected = { // plain tap, second tap, control key, game match
                ",,,", "hik,hik,hik,chuk", "hik,hwik,suk,chuk", "vib,vib,vib,chuk", "vib,vib,suk,chuk"};
        start(true);
        for (int setting = 0; setting < expected.length; setting++) {
            special();
            tap(-409);
            // Each round picks sound option i, then records the feedback for a first tap, a second
            // tap, ⇐ and a matching game letter.
            choose(setting);
            tap(-502);
            // Clears what the dialog and page taps played.
            feedback();
            tap(-102);
            String got = feedback();
            tap(-102);
            got += "," + feedback();
            tap(-505);
            got += "," + feedback();
            // -101 is s, the game's current letter, so this tap matches.
            tap(-101);
            got += "," + feedback();
            assertEquals("sound " + setting, expected[setting], got);
        }
    }
}
