/*
 * Runs as an Android input method. When the host asks for an input view, it reads the Tutor's
 * saved settings from the "B162KT" preferences and turns the display metrics into dp sizes. From
 * these it derives a mode held in static fields, picks a keyboard XML for that mode and returns a
 * B162Kbv bound to it. Taps come back through onKey, which turns each code into a key event,
 * committed text with a second-tap window, a caps toggle or an intent that opens B162KT.
 * onCreateInputView has to run before onKey, because onKey reads kbd and the statics it sets.
 */
package com.solmeria.b162kb;

import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.inputmethod.InputConnection;

import com.solmeria.keyboard.R;

/**
 * The Keyboard: the input method that types in any app. Its statics hold the sizes and modes that
 * B162Kbd and B162Kbv read.
 */
public class B162KB extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * dsktp, tp and VH are derived from numkey in onCreateInputView, and capMode is flipped by the
     * caps key and read in onKey; bMode, pendMode and Crightmode are never set in this class.
     */
    static boolean VH, dsktp, tp, bMode, capMode, pendMode, Crightmode;
    /**
     * dH and lft, bttm, btnw2, btnh2 are in dp, while uW and NAV are pixels; side picks the layout
     * used when VH is false, side2 the one used when VH is true, and pst and pst2 choose among
     * their variants.
     */
    static int LNG, specMode, spc, pst, pst2, side, side2, dH, uW, lft, bttm, kbclr, bgclr, simMode;
    static int btnw, btnh, btnw2, btnh2, min, mim, NAV;
    /**
     * Pixels per dp along each axis: the screen's dpi divided by 160, so 480 dpi gives 3.
     */
    static float xdensity, ydensity;

    /**
     * Built in onCreateInputView; onKey searches its keys for labels, so it must be set before the
     * first tap.
     */
    private B162Kbd kbd;
    /**
     * Milliseconds, read once per onCreateInputView: mygap when myt is set, otherwise selgap, both
     * 300 when unset.
     */
    private long gap;       // time gap for a second tap, as the Tutor's Tgap
    private long tapped;    // time of the last letter tap
    /**
     * Cleared at the start of every onKey, so any key other than a text key ends a pending second
     * tap.
     */
    private int lastCode;   // letter key tapped once just before, 0 if none
    /**
     * Its length is what a second tap deletes before committing the second letter.
     */
    private String typed;   // what that tap committed

    /**
     * Sizes the keyboard from the display and from the Tutor's settings (as B162KT.myCreate and
     * calWH do), then lays out the keyboard file that B162KT.SetMenu picks for the same mode.
     */
    @Override
    public View onCreateInputView() {
        // The keyboard follows whatever the Tutor last saved; a missing key falls back to the
        // default given beside it.
        SharedPreferences p = getSharedPreferences("B162KT", MODE_PRIVATE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        xdensity = dm.xdpi / 160;
        ydensity = dm.ydpi / 160;
        // Height and width in dp, e.g. 2673 pixels at 3 px per dp gives dH 891.
        dH = (int) (dm.heightPixels / ydensity);
        int dW = (int) (dm.widthPixels / xdensity);
        // From Android 11 the usable width is the window bounds less the system-bar and cutout
        // insets, and NAV is the navigation bar height, both in pixels; older versions take the
        // full width and no bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics wm = ((WindowManager) getSystemService(WINDOW_SERVICE)).getCurrentWindowMetrics();
            WindowInsets wi = wm.getWindowInsets();
            android.graphics.Insets in = wi.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
            uW = wm.getBounds().width() - in.left - in.right;
            NAV = wi.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()).bottom;
        } else {
            uW = dm.widthPixels;
            NAV = 0;
        }
        // numkey 0 to 3 are the non-desktop kinds and any other value makes dsktp true; pstk
        // chooses the layout when VH is false and pstk2 when it is true.
        int numkey = p.getInt("numkey", 2), pstk = p.getInt("pstk", 0), pstk2 = p.getInt("pstk2", 1);
        int mymrgn = p.getInt("mymrgn", 0);
        pst = p.getInt("pst", 0);
        pst2 = p.getInt("pst2", 0);
        btnw2 = p.getInt("btnw2", 50);
        btnh2 = p.getInt("btnh2", 50);
        min = p.getInt("min", 44);
        // Fixed at 24; the side2 rules below compare btnw2 against it.
        mim = 24;
        // mymrgn picks one of two saved margin pairs, and any other value means no margin; unset,
        // pair 1 is (0, 20) and pair 2 is (10, 0).
        lft = mymrgn == 1 ? p.getInt("mylft1", 0) : mymrgn == 2 ? p.getInt("mylft2", 10) : 0;
        bttm = mymrgn == 1 ? p.getInt("mybttm1", 20) : mymrgn == 2 ? p.getInt("mybttm2", 0) : 0;
        kbclr = p.getInt("kbclr", 0);
        bgclr = p.getInt("bgclr", 0);
        simMode = p.getInt("simMode", 0);
        gap = p.getBoolean("myt", false) ? p.getLong("mygap", 300) : p.getLong("selgap", 300);

        // numkey 4 gives dsktp true and tp false, 5 gives both true, and 2 gives neither desktop
        // nor VH.
        dsktp = numkey < 0 || numkey > 3;
        tp = numkey != 4;
        // numkey 0 decides by whether the width inside both margins reaches selwdth (400 dp when
        // unset), and 1 by whether the screen is at least as wide as it is high; 2 is never VH and
        // every other value always is.
        VH = numkey == 0 ? dW - lft * 2 >= p.getInt("selwdth", 400) : numkey == 1 ? dW >= dH : numkey != 2;
        // pstk 0 to 5 stay as the side and any other value folds into 6; the default key size
        // depends on the side, e.g. side 1 gives 52 x 52 dp unless btnw and btnh were saved.
        if (!dsktp && !VH) {
            side = pstk >= 0 && pstk <= 5 ? pstk : 6;
            btnw = p.getInt("btnw", side == 0 ? 62 : side < 3 ? 52 : 62);
            btnh = p.getInt("btnh", side == 0 ? 58 : side < 3 ? 52 : 54);
        } else if (!dsktp) {
            // Width between the margins, in dp.
            int w = dW - lft * 2;
            // pstk2 0 and 1 choose by whether a row of keys fits in w; 2 to 11 set side2 directly,
            // and any other value gives 0 or 1 by pst2.
            switch (pstk2) {
                // With btnw2 50 and w 411: 50 is not below 28.8, 8*50 + 2*28.8 = 457.6 exceeds
                // 411, and 8*50 + 24 = 424 does too, so side2 becomes 3.
                case 0: side2 = (btnw2 < mim * 1.2 && w >= btnw2 * 10) || (btnw2 >= mim * 1.2 && w >= 8 * btnw2 + 2 * mim * 1.2)
                        ? (pst2 == 0 ? 5 : 7) : w >= 8 * btnw2 + mim ? 9 : 3; break;
                // The same test without the 1.2 factor: with btnw2 50 and w 411, 448 and 424 both
                // exceed 411, so side2 becomes 2.
                case 1: side2 = (btnw2 < mim && w >= btnw2 * 10) || (btnw2 >= mim && w >= 8 * btnw2 + 2 * mim)
                        ? (pst2 == 0 ? 4 : 6) : w >= 8 * btnw2 + mim ? 8 : 2; break;
                case 2: side2 = 3; break;
                case 3: side2 = 9; break;
                case 4: side2 = pst2 == 0 ? 5 : 7; break;
                case 5: side2 = 11; break;
                case 6: side2 = 13; break;
                case 7: side2 = 2; break;
                case 8: side2 = 8; break;
                case 9: side2 = pst2 == 0 ? 4 : 6; break;
                case 10: side2 = 10; break;
                case 11: side2 = 12; break;
                default: side2 = pst2 == 0 ? 0 : 1; break;
            }
        } else if (dW > 1000) {
            // SetMenu keeps the desktop keys at least 90 x 72 on a wide screen
            btnw2 = Math.max(btnw2, 90);
            btnh2 = Math.max(btnh2, 72);
        }

        // Inflated with no parent because the returned view becomes the service's input view.
        B162Kbv kbv = (B162Kbv) getLayoutInflater().inflate(R.layout.input, null);
        // With previews off, no popup appears above a pressed key.
        kbv.setPreviewEnabled(false);
        // keyboardXml reads dsktp, tp, VH, side, side2, pst and pst2, so it must come after the
        // sizing above.
        kbd = new B162Kbd(this, keyboardXml(dW));
        for (Keyboard.Key key : kbd.getKeys()) {
            if (key.codes[0] == -505) key.repeatable = true; // as SetMenu does: holding ⇐ keeps deleting
        }
        kbv.setKeyboard(kbd);
        // Taps on the view come back to this service's onKey.
        kbv.setOnKeyboardActionListener(this);
        return kbv;
    }

    /** The keyboard file B162KT.SetMenu loads for the mode in the statics. */
    private int keyboardXml(int dW) {
        // w marks a screen at least 1000 dp wide; most modes have one narrow file and one or two
        // wide files chosen by pst or pst2.
        boolean w = dW >= 1000;
        // numkey 5 gives kb2num4 and numkey 4 gives kb2num3.
        if (dsktp) return tp ? R.xml.kb2num4 : R.xml.kb2num3;
        if (VH) {
            // side2 runs from 0 to 13; 2 and 3 fall to the default branch's kb2numt files and 13
            // to its kb6numb files.
            switch (side2) {
                case 0: return w ? R.xml.kb2num1 : R.xml.kb2num;
                case 1: return w ? R.xml.kb2num2 : R.xml.kb2num;
                case 4: case 5: return w ? R.xml.kb3numt1 : R.xml.kb3numt;
                case 6: case 7: return w ? R.xml.kb3numt2 : R.xml.kb3numta;
                case 8: return !w ? R.xml.kb5numt0 : pst2 == 0 ? R.xml.kb5numt1 : R.xml.kb5numt2;
                case 9: return !w ? R.xml.kb5numb0 : pst2 == 0 ? R.xml.kb5numb1 : R.xml.kb5numb2;
                case 10: return !w ? R.xml.kb4numt : pst2 == 0 ? R.xml.kb4numt1 : R.xml.kb4numt2;
                case 11: return !w ? R.xml.kb4numb : pst2 == 0 ? R.xml.kb4numb1 : R.xml.kb4numb2;
                case 12: return !w ? R.xml.kb6numt0 : pst2 == 0 ? R.xml.kb6numt1 : R.xml.kb6numt2;
                default:
                    if (side2 < 4) return !w ? R.xml.kb2numt : pst2 == 0 ? R.xml.kb2numt1 : R.xml.kb2numt2;
                    return !w ? R.xml.kb6numb0 : pst2 == 0 ? R.xml.kb6numb1 : R.xml.kb6numb2;
            }
        }
        // Sides 1 and 2 switch at 501 dp and sides 3 and 4 at 600 dp rather than on w; on a 560 dp
        // screen side 3 gives kbnumbb whatever pst is, while side 1 with pst 0 or 3 gives kbnumlr.
        switch (side) {
            case 0: return R.xml.kbnumbbb;
            case 1: case 2: return dW < 501 ? R.xml.kbnuml : pst == 1 ? R.xml.kbnumlc : pst == 2 ? R.xml.kbnumll : R.xml.kbnumlr;
            case 3: return dW < 600 ? R.xml.kbnumbb : pst == 0 ? R.xml.kbnumbb1 : pst == 1 ? R.xml.kbnumbb2 : pst == 2 ? R.xml.kbnumbb3 : R.xml.kbnumbb4;
            case 4: return dW < 600 ? R.xml.kbnumtt : pst == 0 ? R.xml.kbnumtt1 : pst == 1 ? R.xml.kbnumtt2 : pst == 2 ? R.xml.kbnumtt3 : R.xml.kbnumtt4;
            case 5: return !w ? R.xml.kbnumb : pst == 0 ? R.xml.kbnumb1 : R.xml.kbnumb2;
            default: return !w ? R.xml.kbnumt : pst == 0 ? R.xml.kbnumt1 : R.xml.kbnumt2;
        }
    }

    /**
     * Types as the Tutor's listener does: letters and numbers as their labels show (a second tap
     * within the gap takes a key's second letter), the editing keys as key events; the keys that
     * open a setting, a dialog or a mode open the Tutor, where the settings live.
     */
    @Override
    public void onKey(int pc, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        // last keeps the previous text key for the second-tap test; clearing lastCode here makes ⇐
        // or any other key turn the next letter into a first tap.
        int last = lastCode;
        lastCode = 0;
        switch (pc) {
            // These codes go out as key events rather than text, so the editor applies them
            // itself.
            case -333: case -415: sendDownUpKeyEvents(KeyEvent.KEYCODE_SPACE); break;
            case -506: case -606: sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER); break;
            // -412, -407 and -403 act only when side is above 0; on side 0 they do nothing.
            case -412: if (side > 0) sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER); break;
            case -505: sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL); break;
            case -504: sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_LEFT); break;
            case -508: sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_RIGHT); break;
            case -407: if (side > 0) sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_LEFT); break;
            case -403: if (side > 0) sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_RIGHT); break;
            case -404: sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_UP); break;
            case -408: sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_DOWN); break;
            case -604: case -707: sendDownUpKeyEvents(KeyEvent.KEYCODE_MOVE_HOME); break;
            case -608: case -703: sendDownUpKeyEvents(KeyEvent.KEYCODE_MOVE_END); break;
            case -704: sendDownUpKeyEvents(KeyEvent.KEYCODE_PAGE_UP); break;
            case -708: sendDownUpKeyEvents(KeyEvent.KEYCODE_PAGE_DOWN); break;
            // Caps changes only letters committed later and leaves typed text as it is.
            case -507: capMode = !capMode; break;
            case -330: // on the desktop without tp the blank wide key is the space bar (the Tutor's key[14][1])
                if (dsktp && !tp) { sendDownUpKeyEvents(KeyEvent.KEYCODE_SPACE); break; }
            // -330 also reaches here when it is not the desktop space bar, and then types like any
            // key in -301 to -332.
            default:
                // Text keys are -101 to -118, -121 to -130 and -301 to -332; their text comes from
                // the label in the loaded file.
                if (pc <= -101 && pc >= -118 || pc <= -121 && pc >= -130 || pc <= -301 && pc >= -332) {
                    String s = "";
                    // A linear search of the layout; a code with no key leaves s empty, so an
                    // empty string is committed.
                    for (Keyboard.Key key : kbd.getKeys()) {
                        if (key.codes[0] == pc) {
                            s = key.label.toString();
                            break;
                        }
                    }
                    // on 16 keys a second tap on 4 gives 0 and on 8 gives 9, as the Tutor's nkey[9] and nkey[8]
                    if (!VH && (pc == -124 || pc == -128)) s += pc == -124 ? "0" : "9";
                    long now = SystemClock.uptimeMillis();
                    // e.g. "s  b": s on a tap, b in its place on a second tap within the gap
                    if (pc == last && now - tapped < gap && s.length() > 1) {
                        // Uses typed's length rather than 1, so an upper-case form longer than one
                        // character, such as ß becoming SS, is removed whole.
                        ic.deleteSurroundingText(typed.length(), 0);
                        // For "s  b" this takes b; lastCode stays 0, so a third quick tap types s
                        // again.
                        s = s.substring(s.length() - 1);
                    } else {
                        // A first tap takes the label's first character, or nothing for an empty
                        // label, and arms the second-tap test for this key.
                        s = s.substring(0, Math.min(1, s.length()));
                        lastCode = pc;
                    }
                    // toUpperCase without an argument uses the default locale.
                    typed = capMode ? s.toUpperCase() : s;
                    ic.commitText(typed, 1);
                    tapped = now;
                } else if (pc == B162Kbv.KEYCODE_OPTIONS || pc <= -401 && pc >= -435 || pc <= -501 && pc >= -503 || pc <= -601 && pc >= -729) {
                    Intent intent = new Intent(this, B162KT.class);
                    // NEW_TASK is required because a service has no activity task to start the
                    // Tutor into.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The remaining listener callbacks are empty, so presses, releases, text and swipes have no
     * effect.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
