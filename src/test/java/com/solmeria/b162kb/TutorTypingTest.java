/*
 * Types in the B162KT activity by tapping and holding keys, then checks the field's text or the
 * key labels. Each test calls start one or more times. Every call resets B162KT's static modes,
 * replaces the saved preferences with the given settings, and builds a new activity, so a test can
 * switch layouts or languages part-way through. The helpers return the field's text after the keys
 * are pressed, which lets one assertion cover both the keys and what they typed. The labels helper
 * snapshots a whole layout so two keyboard states can be compared.
 */
package com.solmeria.b162kb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;
import android.widget.EditText;

import com.solmeria.keyboard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The Tutor's typing, driven as a user taps and holds the keys of its keyboard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TutorTypingTest {
    /**
     * Both are set by start and replaced on each call, so after a later start they point at the
     * new activity.
     */
    private B162Ktv keys;
    private EditText edit;

    /** Starts the Tutor on its letters, game off, with these settings saved ("name=value"). */
    private void start(String... settings) {
        // These fields are static and outlive an activity, so they are reset to keep one start
        // from inheriting the modes left by an earlier one.
        B162KT.specMode = 0;
        B162KT.bMode = false;
        B162KT.capMode = false;
        B162KT.pendMode = false;
        SharedPreferences.Editor saved = RuntimeEnvironment.getApplication()
                .getSharedPreferences("B162KT", Context.MODE_PRIVATE).edit().clear().putBoolean("game", false);
        for (String setting : settings) {
            // "numkey=3" splits into numkey and 3 and is saved as an int. "true" becomes a
            // boolean, and anything else, such as "fstLng=Korean", becomes a string. A setting
            // without an equals sign throws at p[1].
            String[] p = setting.split("=");
            if (p[1].matches("\\d+")) saved.putInt(p[0], Integer.parseInt(p[1]));
            else if (p[1].equals("true")) saved.putBoolean(p[0], true);
            else saved.putString(p[0], p[1]);
        }
        // Committed before the activity is built, so it reads these values when it is created.
        saved.commit();
        B162KT tutor = Robolectric.buildActivity(B162KT.class).setup().get();
        keys = tutor.findViewById(R.id.myKeyboardView);
        edit = tutor.findViewById(R.id.editText1);
    }

    /**
     * Taps the codes in order and reads the text only once, after the last tap.
     */
    private String tap(int... codes) {
        for (int code : codes) TutorTest.tap(keys, code);
        return edit.getText().toString();
    }

    /** Waits past the 300 ms time gap. */
    private void pause() {
        // Idling the looper advances the clock and also runs any delayed work that falls due in
        // those 400 ms.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    /** Holds the key down past the long-press timeout. */
    private String hold(int code) {
        TutorTest.hold(keys, code);
        return edit.getText().toString();
    }

    private String label(int code) {
        return TutorTest.labelOf(keys, code);
    }

    @Test
    public void sixteenKeyMethod1DoubleTapsWithinTheGapAndMethod2TapsTwiceAtAnyPause() {
        start();
        assertEquals("S", tap(-101));
        assertEquals("B", tap(-101)); // a second tap within the gap
        pause();
        // After the pause the same key starts a new letter instead of turning the last one into
        // its second letter.
        assertEquals("Bs", tap(-101));
        pause();
        assertEquals("Bss4s", tap(-101, -124, -101)); // a tap on another key starts over
        assertEquals("Bss4s4", tap(-124));

        // A new activity with mthd saved as a boolean.
        start("mthd=true");
        // The first tap types nothing that is checked; the pause shows that the second tap's
        // letter does not depend on the gap.
        tap(-105);
        pause();
        assertEquals("G", tap(-105)); // method 2: the second tap, however late
        assertEquals("Gt", tap(-105));
    }

    @Test
    public void thirtyTwoKeyAndDesktopLayoutsTypeOneLetterAKey() {
        start("numkey=3");
        // With numkey 3 the letter keys use codes in the -3xx range, and each tap types one
        // letter.
        assertEquals("Bbs", tap(-301, -301, -302));
        assertEquals("Bbs ", tap(-330)); // the long space key; its double tap gives ?
        assertEquals("Bbs?", tap(-330));
        hold(-507); // caps held: the space key still shows the ? of its double tap
        assertEquals("?", label(-330).trim());
        // Layouts 4 and 5 must type the same letters as the 32-key layout for the same codes.
        for (int desktop = 4; desktop <= 5; desktop++) {
            start("numkey=" + desktop);
            assertEquals("Bbs", tap(-301, -301, -302));
        }
    }

    @Test
    public void koreanComposesSyllablesAndBackspaceTakesThemApart() {
        start("fstLng=Korean");
        assertEquals("간", tap(-101, -108, -109));
        assertEquals("가나", tap(-108)); // the final starts the next syllable
        assertEquals("가ㄴ", tap(-505));
        assertEquals("가", tap(-505));
        assertEquals("", tap(-505));
        start("fstLng=Korean", "numkey=3");
        // On the 32-key layout -302 types 가 in two taps' worth of letters, and the next key's
        // letter cannot join it as a final.
        assertEquals("가ㄸ", tap(-302, -315, -320)); // ㄸ is no final: it starts a syllable
        assertEquals("가따", tap(-315));
    }

    @Test
    public void japaneseJoinsKanaAndSwitchesHiraganaAndKatakana() {
        start("fstLng=Japanese");
        assertEquals("か", tap(-101, -104));
        assertEquals("かっ", tap(-111, -111));
        assertEquals("かッ", tap(-551)); // [hika] on the letter before the cursor
        String stop = label(-115);
        hold(-551); // and on the keyboard
        // The finally holds -551 again so the keyboard is switched back even when an assertion
        // inside fails.
        try {
            assertEquals("ア", label(-104));
            assertEquals(stop, label(-115)); // the wide 。 key keeps its place
            assertEquals("かッカ", tap(-101, -104));
        } finally {
            hold(-551);
        }
        start("fstLng=Japanese");
        assertEquals("かえ", tap(-101, -104, -102, -505, -103)); // ⇐ takes the h: え joins no letter
    }

    @Test
    public void hindiArabicAndRussianTypeTheirLetters() {
        start("fstLng=Hindi", "numkey=3");
        assertEquals("व", tap(-301));
        assertEquals("ठ", tap(-301)); // the second tap from Hikey
        start("fstLng=Hindi", "numkey=4");
        // A single caps tap is enough for the labels checked next.
        tap(-507); // caps: each key's second letter, on the desktop as on the 32 key
        assertEquals("ऐ", label(-305));
        assertEquals("9", label(-129));
        start("fstLng=Hindi", "numkey=5"); // the touchpad desktop: ि with its उ, as on the 32 key
        assertEquals("ि`उ", label(-326));
        start("fstLng=Arabic");
        assertEquals("ع", tap(-101));
        assertEquals("ط", tap(-101));
        start("fstLng=Russian");
        assertEquals("З", tap(-101, -101));
    }

    @Test
    @Config(qualifiers = "ko-w411dp-h891dp-xxhdpi")
    public void blankLanguagesFollowTheDeviceAndTheABKeySwitchesThem() {
        start();
        assertEquals("가", tap(-101, -108));
        assertEquals("a  b", label(-502));
        // -502 switches the letters to the other language, and a second -502 switches them back.
        assertEquals("가s", tap(-502, -101));
        assertEquals("가sㄱ", tap(-502, -101));
    }

    @Test
    public void aLeadingLetterShowsItsPendentsOnTheThirdMenuKey() {
        start("fstLng=French");
        tap(-112);
        // After the French letter from -112, the third menu key offers that letter's pendents, and
        // each tap on it cycles to the next one, back to À after Æ.
        assertEquals("à", label(-503));
        assertEquals("À", tap(-503));
        assertEquals("Â", tap(-503));
        assertEquals("Æ", tap(-503));
        assertEquals("À", tap(-503));
        // ⇐ removes the leading letter, so the hold on -503 shows every pendent on the letter
        // keys.
        tap(-505);
        hold(-503); // no leading letter: all the pendents
        assertEquals("à", label(-101).trim());
        assertEquals("À", tap(-101));
        // After one pendent is typed the letter key shows its usual label again.
        assertEquals("r  q", label(-101));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void menuKeysSwitchModesAndEdit() {
        start();
        tap(-501);
        assertEquals("(  )", label(-101));
        tap(-542);
        assertEquals("α  β", label(-101));
        tap(-501);
        assertEquals("lang", label(-401));
        tap(-514);
        assertEquals("F1", label(-421));
        // The hold on -423 on this page leaves the field empty.
        assertEquals("", hold(-423));
        tap(-502);
        assertEquals("s  b", label(-101));
        hold(-501); // 16 key to 32 key and back
        assertEquals("b", label(-301));
        hold(-501);
        assertEquals("s  b", label(-101));

        // The sentence start gives a capital S, and c stays lower case.
        assertEquals("Sc", tap(-101, -102));
        assertEquals("SC", tap(-507)); // caps: one letter, then held, the keyboard
        hold(-507);
        assertEquals("SCU", tap(-103));
        hold(-507);
        assertEquals("SCUu", tap(-103));
        tap(-504);
        // -504 moves the cursor one place left: from 4 in "SCUu" to 3.
        assertEquals(3, edit.getSelectionStart());
        hold(-504); // Home, End, then PgUp and PgDn on the special page
        assertEquals(0, edit.getSelectionStart());
        hold(-508);
        assertEquals(4, edit.getSelectionStart());
        // Two taps on -501 reach the special page, where -404 and -408 move the cursor to 0 and to
        // the end.
        tap(-501, -501);
        hold(-404);
        assertEquals(0, edit.getSelectionStart());
        hold(-408);
        assertEquals(4, edit.getSelectionStart());
        tap(-502);
        assertEquals("SCUu\n", tap(-506));
        assertEquals("SCUu\n\n", hold(-506));
        assertEquals("SCUu\n", tap(-505));
        // Holding ⇐ deletes until the field is empty.
        assertEquals("", hold(-505)); // ⇐ repeats while held
    }

    @Test
    public void numberBoardKeysAndTheirLongPress() {
        start("fstLng=Hindi");
        // The number keys -121 and -130 type 1 and 0, and each hold on -121 toggles between these
        // digits and the language's own.
        assertEquals("10", tap(-121, -130));
        hold(-121); // Hindi numbers, then back
        assertEquals("10१०", tap(-121, -130));
        hold(-121);
        assertEquals("10१०1", tap(-121));
        start("fstLng=Arabic");
        hold(-121); // Arabic numbers, each with its pendent as the Hindi ones have
        assertEquals("١", tap(-121));
        assertEquals("!", label(-503));
        assertEquals("١٧", tap(-127));
        assertEquals("&", label(-503));
        start("fstLng=Hindi", "numkey=4");
        tap(-501);
        hold(-503); // the number board's Hindi numbers on the desktop: the 9 key stays
        assertEquals("9", label(-129));
        start("numkey=4");
        tap(-501); // the desktop's wide key shows the number page's character that it types
        assertEquals("*", label(-330));
        assertEquals("*", tap(-330));
        // ① is not an ASCII digit, so start saves cnum as a string.
        start("cnum=①②③④⑤⑥⑦⑧⑨⓪");
        hold(-121); // your numbers
        assertEquals("①⓪", tap(-121, -130));
    }

    /** The keys' labels, in the order of the keyboard. */
    private List<String> labels() {
        // Each entry pairs the code with the label, so a key that moves or changes label makes two
        // lists differ.
        List<String> labels = new ArrayList<>();
        for (Keyboard.Key key : keys.getKeyboard().getKeys()) labels.add(key.codes[0] + " " + key.label);
        return labels;
    }

    @Test
    public void menuKeyLabelsStayOnTheirKeysInEveryLayout() {
        start("pstk=4"); // menu keys on top
        assertEquals("⇐", label(-505));
        assertEquals("caps", label(-507));

        // For both pst values, no nonzero code may appear twice among the keys. Code 0 is left out
        // because several keys can carry it.
        for (String pst : new String[]{"pst=1", "pst=3"}) { // no key of pst 0's layout stays behind
            start("fstLng=Czech", pst);
            List<Integer> codes = new ArrayList<>();
            for (Keyboard.Key key : keys.getKeyboard().getKeys()) {
                assertFalse(pst + " " + key.label, codes.contains(key.codes[0]));
                if (key.codes[0] != 0) codes.add(key.codes[0]);
            }
        }

        // A pendent letter typed before [1&↑] leaves the number page as it is without one.
        String[][] layouts = {{"pstk=0"}, {"pstk=4"}, {"numkey=3", "pstk2=12", "pst2=1"}};
        for (String[] layout : layouts) {
            // The three-entry layout is the 32-key one and is started under KeyboardModesTest.WIDE
            // qualifiers.
            if (layout.length == 3) RuntimeEnvironment.setQualifiers(KeyboardModesTest.WIDE);
            start(layout);
            tap(-501);
            // The number page is first captured with nothing typed, and then again from a fresh
            // start after a pendent letter.
            List<String> plain = labels();
            start(layout);
            // The letter that has pendents is -323 on the 32-key layout and -112 on the others.
            int e = layout.length == 3 ? -323 : -112;
            tap(e, -501);
            assertEquals(plain, labels());
        }
    }
}
