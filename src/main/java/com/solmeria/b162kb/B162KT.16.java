package com.solmeria.b162kb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.EditText;
import java.util.ArrayList;

public class B162KT extends Activity {
    static boolean bMode = false;
    static boolean sndMode = false;
    static boolean dsktp = false;
    static int specMode = 0;
    static boolean pendMode = false;
    static boolean VH = false;
    private static int symMode = 0;
    static int LNG;// 0: English, 1: Korean 2: Jpn
    private boolean JpnAutoMode;
    private char buf0 = 0;
    private char buf1 = 0;
    private char buf01 = 0;
    private char buf2 = 0;
    private char buf3 = 0;
    private char buf4 = 0;
    private char buf34 = 0;
    private String fstLng = "";
    private String sndLng = "";
    private String ltrFst = "";
    private String ltrSnd = "";
    private String pndFst = "";
    private String pndSnd = "";
    private String ltrFst2 = "";
    private String ltrSnd2 = "";
    private String pndFst2 = "";
    private String pndSnd2 = "";
    private String ltrFst3 = "";
    private String ltrSnd3 = "";
    private String pndFst3 = "";
    private String pndSnd3 = "";
    private int[] k;
    private char tempChar;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private ArrayList<String> pends;
    private ArrayList<Character> pendc;
    boolean psMode, pcMode;
    private int pk;
    private EditText textView;
    boolean gameMode, guserMode;
    private Menu myMenu;
    private boolean b16ys;
    private B162Ktv mInputView;

    /**
     * In Korean mode (LNG 1) the buffers are undone from the highest filled one down, and only
     * that buffer is cleared. Each branch deletes the shown text and, where something remains,
     * types back the shorter form. The order matters because every DEL acts on the text before the
     * replacement is dispatched.
     */
    private void handleBackspace() {
        if (LNG == 1) {
            textView.requestFocus();
            // An extra DEL is sent when buf34 is 0, so two characters are removed before the
            // composition of buf0, buf2 and buf3 is typed back.
            if (buf4 != 0) {
                String _mcmp = HanHap(buf0, buf2, buf3);
                if (buf34 == 0)
                    keyDownUp(KeyEvent.KEYCODE_DEL);
                keyDownUp(KeyEvent.KEYCODE_DEL);
                dispatchKeyEvent(new KeyEvent(
                        SystemClock.uptimeMillis(), _mcmp, 0, 0));
                buf4 = 0;
                buf34 = 0;
            } else if (buf3 != 0) {
                String _mcmp = HanHap(buf0, buf2, '\0');
                // When buf3 is 32, one more character is deleted before buf0 and buf2 are
                // recomposed.
                if (buf3 == 32)
                    keyDownUp(KeyEvent.KEYCODE_DEL);
                keyDownUp(KeyEvent.KEYCODE_DEL);
                dispatchKeyEvent(new KeyEvent(
                        SystemClock.uptimeMillis(), _mcmp, 0, 0));
                buf3 = 0;
            } else if (buf0 != 0 && buf2 != 0) {
                keyDownUp(KeyEvent.KEYCODE_DEL);
                String _buf0 = Character.toString(buf0);
                dispatchKeyEvent(new KeyEvent(
                        SystemClock.uptimeMillis(), _buf0, 0, 0));
                buf2 = 0;
            }
            else if (buf0 == 0 && buf2 != 0) {
                keyDownUp(KeyEvent.KEYCODE_DEL);
                buf2 = 0;
            } else if (buf1 != 0) {
                String _buf0 = Character.toString(buf0);
                // Same pattern as above: buf01 == 0 means two deletions before buf0 alone is typed
                // back.
                if (buf01 == 0)
                    keyDownUp(KeyEvent.KEYCODE_DEL);
                keyDownUp(KeyEvent.KEYCODE_DEL);
                dispatchKeyEvent(new KeyEvent(
                        SystemClock.uptimeMillis(), _buf0, 0, 0));
                buf01 = 0;
                buf1 = 0;
            } else if (buf0 != 0) {
                keyDownUp(KeyEvent.KEYCODE_DEL);
                buf0 = 0;
            } else
                keyDownUp(KeyEvent.KEYCODE_DEL);
        } else
            keyDownUp(KeyEvent.KEYCODE_DEL);

        // Runs for every language, after any branch above, so k must hold at least 16 entries; all
        // 16 are zeroed and tempChar is cleared.
        for (int i = 1; i <= 16; i++)
            k[i - 1] = 0;
        tempChar = '\0';
        // Backspace also cancels an open pendent choice: the candidate list is emptied, pk goes
        // back to 1 and the letter display is redrawn.
        if (pcMode) {
            pendc.clear();
            pk = 1;
            pcMode = false;
            TransLtrShow();
        }
    }

    private void handleClose() {
        mInputView.closing();
    }

    /**
     * Sends both DOWN and UP so the field sees a complete key press. Focus is requested first so
     * the events reach textView.
     */
    private void keyDownUp(int keyEventCode) {
        textView.requestFocus();
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    /**
     * Picks the pendent string for the shown layout: base only when !VH, "2" then base when VH
     * without dsktp, and "3", then "2", then base when dsktp. bMode selects the second language.
     * An empty higher level falls back to the next one down.
     */
    private void getPends() {
        String S1;
        if (!VH) {
            if (bMode)
                S1 = pndSnd;
            else
                S1 = pndFst;
        } else if (dsktp) {
            if (bMode) {
                if (!pndSnd3.equals(""))
                    S1 = pndSnd3;
                else if (!pndSnd2.equals(""))
                    S1 = pndSnd2;
                else
                    S1 = pndSnd;
            } else {
                if (!pndFst3.equals(""))
                    S1 = pndFst3;
                else if (!pndFst2.equals(""))
                    S1 = pndFst2;
                else
                    S1 = pndFst;
            }
        } else {
            if (bMode) {
                if (!pndSnd2.equals(""))
                    S1 = pndSnd2;
                else
                    S1 = pndSnd;
            } else {
                if (!pndFst2.equals(""))
                    S1 = pndFst2;
                else
                    S1 = pndFst;
            }
        }

        pends.clear();
        if (S1.equals("")) {
            psMode = false;
        } else {
            psMode = true;
            // The input uses ",," as an escaped literal comma. ",,,," must be replaced first, as a
            // separator plus a comma. Otherwise the pair rule would turn it into two commas with
            // no separator. Example: "a,,,,b" becomes the items "a," and "b"; "a,,b" stays the
            // single item "a,b".
            S1 = S1.replace(",,,,", "," + Character.toString((char) 0));
            S1 = S1.replace(",,", Character.toString((char) 0));
            // String.split drops trailing empty items, so a trailing separator adds no empty
            // entry.
            String[] pndSplit = S1.split(",");
            for (int i = 0; i < pndSplit.length; i++)
                pndSplit[i] = pndSplit[i].replace((char) 0, ',');

            if (!S1.equals("")) {
                for (int i = 0; i < pndSplit.length; i++)
                    pends.add(pndSplit[i]);
            }
        }
    }

    /**
     * Returns the 1-based index of the first entry that starts with c and has at least one more
     * character. It returns 0 when there is none, so the result can be used as a true/false test.
     */
    private int isPendc(char c) {
        int i = 0;
        for (int n = 0; n < pends.size(); n++)
            if (pends.get(n).length() > 1 && pends.get(n).charAt(0) == c) {
                i = n + 1;
                break;
            }
        return i;
    }

    /**
     * pendIndex is 1-based, as returned by isPendc. Passing 0 would fail on index -1.
     */
    private void getPendc(int pendIndex) {
        pendc.clear();
        char[] cString = pends.get(pendIndex - 1).toCharArray();
        for (int i = 0; i < cString.length; i++)
            pendc.add(cString[i]);
        pk = 1;
        TransLtrShow();
    }

    private void handleStr(String cs) {
        char c2 = '\0';
        CharSequence mcs = "";
        Editable mstr = textView.getText();
        boolean cap = false;
        char c3 = ' ';
        char c4 = '\0';
        char c5 = '.';
        int start = textView.getSelectionStart();
        // Auto-capitalisation applies only to English (LNG 0) outside game mode, and only when the
        // first typed character is lowercase.
        if (!gameMode) {// game에선 autocap 없다
            if (LNG == 0) {
                c2 = cs.charAt(0);
                if (Character.isLowerCase(c2)) {
                    if (start == 0)
                        cap = true;
                    else {
                        // With one character before the cursor, a preceding newline or space
                        // counts as a sentence start.
                        if (start == 1) {
                            if (mstr.charAt(start - 1) == '\n'
                                    || mstr.charAt(start - 1) == ' ')
                                cap = true;
                        }
                        else if (start == 2) {
                            if (mstr.charAt(start - 1) == '\n')
                                cap = true;
                            else if (mstr.charAt(start - 2) == ' ') {
                                c3 = mstr.charAt(start - 1);
                                if (c3 == ' ' || c3 == '.' || c3 == '?'
                                        || c3 == '!')
                                    cap = true;
                            }
                        } else {
                            // From three characters on: a newline right before the cursor, or a
                            // space preceded by a space, '.', '?' or '!'.
                            if (mstr.charAt(start - 1) == '\n')
                                cap = true;
                            else if (mstr.charAt(start - 1) == ' ') {
                                c3 = mstr.charAt(start - 2);
                                c4 = mstr.charAt(start - 3);
                                if (c3 == ' ' || c3 == '.' || c3 == '?'
                                        || c3 == '!')
                                    cap = true;
                                else if (c3 == ' ' && c4 == ' ')
                                    cap = true;
                            }
                        }
                    }
                    if (cap == true)
                        cs = String.valueOf(Character.toUpperCase(c2));
                }
            }
        }
        c2 = cs.charAt(0);
        boolean generatePnd = false;
        // Japanese auto mode: if the character before the cursor is one of the listed Latin
        // letters and the typed kana is not one of the five plain vowels, generatePnd is set.
        if (LNG == 2 && JpnAutoMode == true && start > 0) {
            c5 = mstr.charAt(start-1);
            if (c5 == 'B' || c5 == 'D'
                    || c5 == 'K' || c5 == 'P' || c5 == 'W'
                    || c5 == 'b' || c5 == 'd'
                    || c5 == 'k' || c5 == 'p' || c5 == 'w'
                    || c5 == 'G' || c5 == 'H'
                    || c5 == 'M' || c5 == 'N' || c5 == 'Y' || c5 == 'Z'
                    || c5 == 'g' || c5 == 'h'
                    || c5 == 'm' || c5 == 'n' || c5 == 'y' || c5 == 'z'
                    || c5 == 'R' || c5 == 'S' || c5 == 'T'
                    || c5 == 'r' || c5 == 's' || c5 == 't') {
                // A plain vowel kana is inserted as typed, and the Latin letter before it stays.
                if (c2 != 'あ' && c2 != 'い' && c2 != 'う' && c2 != 'え' && c2 != 'お')
                    generatePnd = true;
            }
        }

        // Every letter accepted above has a mapping here, so mcs is never left empty. Example: "k"
        // before the cursor and a typed kana c2 gives "か" followed by c2.
        if (generatePnd) {
            // replace the preceding latin consonant with its kana syllable
            if (c5 == 'B' || c5 == 'b')
                mcs = "ば";
            else if (c5 == 'D' || c5 == 'd')
                mcs = "だ";
            else if (c5 == 'G' || c5 == 'g')
                mcs = "が";
            else if (c5 == 'H' || c5 == 'h')
                mcs = "は";
            else if (c5 == 'K' || c5 == 'k')
                mcs = "か";
            else if (c5 == 'M' || c5 == 'm')
                mcs = "ま";
            else if (c5 == 'N' || c5 == 'n')
                mcs = "な";
            else if (c5 == 'P' || c5 == 'p')
                mcs = "ぱ";
            else if (c5 == 'W' || c5 == 'w')
                mcs = "わ";
            else if (c5 == 'R' || c5 == 'r')
                mcs = "ら";
            else if (c5 == 'S' || c5 == 's')
                mcs = "さ";
            else if (c5 == 'T' || c5 == 't')
                mcs = "た";
            else if (c5 == 'Y' || c5 == 'y')
                mcs = "や";
            else if (c5 == 'Z' || c5 == 'z')
                mcs = "ざ";
            // Removes the Latin letter before the kana text is dispatched, so the kana takes its
            // place.
            keyDownUp(KeyEvent.KEYCODE_DEL);


            dispatchKeyEvent(new KeyEvent(
                    SystemClock.uptimeMillis(), mcs.toString(), 0, 0));
            dispatchKeyEvent(new KeyEvent(
                    SystemClock.uptimeMillis(), Character.toString(c2), 0, 0));
        }
        else
            dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), cs
                    .toString(), 0, 0));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        myMenu = menu;
        getMenuInflater().inflate(R.menu.main, menu);
        // Start and stop are shown as opposites depending on gameMode. The guser/geng pair is
        // changed only when guserMode is set.
        if (gameMode) {
            myMenu.findItem(R.id.stop).setVisible(true);
            myMenu.findItem(R.id.start).setVisible(false);
        } else {
            myMenu.findItem(R.id.stop).setVisible(false);
            myMenu.findItem(R.id.start).setVisible(true);
        }
        if (guserMode)
        {
            myMenu.findItem(R.id.guser).setVisible(false);
            myMenu.findItem(R.id.geng).setVisible(true);
        }
        return true;
    }

    private void keyDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        final CharSequence[] items = {"1. 16 key editor", "2. 32 key editor",
                "3. Number board editor", "4. Ten finger2 key editor"};
        adb.setTitle("Key editor");
        adb.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                switch (index) {
                    case 0:
                        keyDialog(10);
                        break;
                    case 1:
                        keyDialog(20);
                        break;
                    case 2:
                        cnumEdit();
                        break;
                    case 3:
                        keyDialog(30);
                        break;
                }
            }
        });
        adb.show();
    }

    /**
     * x is 10, 20 or 30. x+1 selects the first language and x+2 the second. Edit methods read k %
     * 10 == 1 as "first" and use k < 19, k < 29 or higher to choose the base, "2" or "3"
     * preference key.
     */
    private void keyDialog(int x) {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        final CharSequence[] items = {"1. 1st language editor",
                "2. 2nd language editor", "3. 1st language pendent editor",
                "4. 2nd language pendent editor", "5. 1st pendent arrangement",
                "6. 2nd pendent arrangement", "7. Symbol1 editor",
                "8. Symbol2 editor"};
        adb.setTitle("Key editor");
        adb.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                switch (index) {
                    case 0:
                        keyEdit(x + 1);
                        break;
                    case 1:
                        keyEdit(x + 2);
                        break;
                    case 2:
                        pndEdit(x + 1);
                        break;
                    case 3:
                        pndEdit(x + 2);
                        break;
                    case 4:
                        prngEdit(x + 1);
                        break;
                    case 5:
                        prngEdit(x + 2);
                        break;
                    case 6:
                        numEdit(x);
                        break;
                    case 7:
                        symEdit(x);
                        break;
                }
            }
        });
        adb.show();
    }

    private void keyEdit(final int k) {
        CharSequence originalText;
        final EditText editText = new EditText(this);
        final String sr2, sr3;
        String LngIs;
        if (k % 10 == 1) {
            sr3 = "fstLng";
            LngIs = "1st";
            if (k < 19)
                sr2 = "ltrFst";
            else if (k < 29)
                sr2 = "ltrFst2";
            else
                sr2 = "ltrFst3";
        } else {
            sr3 = "sndLng";
            LngIs = "2nd";
            if (k < 19)
                sr2 = "ltrSnd";
            else if (k < 29)
                sr2 = "ltrSnd2";
            else
                sr2 = "ltrSnd3";
        }

        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle("Configure your own letters for " + LngIs + " language.");

        adb.setView(editText);
        originalText = preferences.getString(sr2, "");
        if (originalText.equals(""))
            editText.setText("abcdefhgijlknmo@pqr's.t,uvwx  yz");
        else
            editText.setText(originalText);

        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String value = editText.getText().toString();
                // The saved layout is cut to 32 characters, the length of the default string, and
                // stored in lowercase.
                if (value.length() > 32) {
                    value = value.substring(0, 32);
                }
                value = value.toLowerCase();
                editor.putString(sr2, value);
                // Each step runs only if the previous commit succeeded. If a write fails, nothing
                // is reloaded in memory.
                if (editor.commit()) {
                    if (!value.equals("")) {
                        editor.putString(sr3, "Mine");
                        if (editor.commit()) {
                            if (k % 10 == 1) {
                                fstLng = preferences.getString("fstLng", "");
                                ltrFst = preferences.getString("ltrFst", "");
                                ltrFst2 = preferences.getString("ltrFst2", "");
                                ltrFst3 = preferences.getString("ltrFst3", "");
                                bMode = false;
                                sndEvnt(11);
                            } else {
                                sndLng = preferences.getString("sndLng", "");
                                ltrSnd = preferences.getString("ltrSnd", "");
                                ltrSnd2 = preferences.getString("ltrSnd2", "");
                                ltrSnd3 = preferences.getString("ltrSnd3", "");
                                sndMode = true;
                                bMode = true;
                                sndEvnt(12);
                            }
                        }
                    } else {
                        editor.putString(sr3, "");
                        if (editor.commit()) {
                            if (k % 10 == 1) {
                                if (fstLng.equals("Mine")) {
                                    fstLng = preferences.getString("fstLng", "");
                                    bMode = false;
                                    fstLngblnk();
                                }
                            } else {
                                if (sndLng.equals("Mine")) {
                                    sndLng = preferences.getString("sndLng", "");
                                    sndLngblnk(false);
                                }
                            }
                        }
                    }
                    // When b16ys is set, the edit is saved but the shown letters are not reloaded.
                    if (b16ys) {
                        msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. To see the change, return to Tutor by press \"Game start\" . ");
                        return;
                    }
                    // only reload the letters when the edited layout is the one shown
                    if (k < 19 ? !VH : k < 29 ? VH && !dsktp : dsktp) {
                        TransLetter();
                        symMode = 0;
                        specMode = 0;
                        pendMode = false;
                    }
                }
            }
        });
        adb.show();
    }

    private void pndEdit(final int k) {
        CharSequence originalText;
        String Original_Text;
        final EditText editText = new EditText(this);
        final String sr2;
        String LngIs;
        if (k % 10 == 1) {
            LngIs = "1st";
            if (k < 19)
                sr2 = "pndFst";
            else if (k < 29)
                sr2 = "pndFst2";
            else
                sr2 = "pndFst3";
        } else {
            LngIs = "2nd";
            if (k < 19)
                sr2 = "pndSnd";
            else if (k < 29)
                sr2 = "pndSnd2";
            else
                sr2 = "pndSnd3";
        }

        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle("Input pendent letters for " + LngIs + " language.");

        adb.setView(editText);
        int[] decNum = {97, 225, 44, 101, 233, 44, 105, 237, 44, 111, 243, 44,
                117, 250, 252, 44, 110, 241, 44, 32, 64, 44, 44, 44, 44, 39, 44,
                46, 161, 44, 63, 191};
        Original_Text = "";
        // Builds the default pendent text from code points. Values above 32 become that character,
        // 32 becomes a space, and anything lower is skipped.
        for (int i = 0; i < decNum.length; i++)
            if (decNum[i] > 32) {
                char a = (char) decNum[i];
                Original_Text += Character.toString(a);
            } else if (decNum[i] == 32)
                Original_Text += " ";

        originalText = preferences.getString(sr2, "");
        if (originalText.equals(""))
            editText.setText(Original_Text);
        else
            editText.setText(originalText);

        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String value = editText.getText().toString();
                value = value.toLowerCase();
                editor.putString(sr2, value);
                if (editor.commit()) {
                    boolean readyToTrans = false;
                    if (k % 10 == 1) {
                        // Pendents are reloaded only when the edited language is the active one
                        // (bMode) and uses the custom "Mine" layout. sndEvnt is called either way.
                        if (!bMode && fstLng.equals("Mine")) {
                            pndFst = preferences.getString("pndFst", "");
                            pndFst2 = preferences.getString("pndFst2", "");
                            pndFst3 = preferences.getString("pndFst3", "");
                            getPends();
                            readyToTrans = true;
                        }
                        sndEvnt(21);
                    } else {
                        if (bMode && sndLng.equals("Mine")) {
                            pndSnd = preferences.getString("pndSnd", "");
                            pndSnd2 = preferences.getString("pndSnd2", "");
                            pndSnd3 = preferences.getString("pndSnd3", "");
                            getPends();
                            readyToTrans = true;
                        }
                        sndEvnt(22);
                    }
                    // only reload the pendents when the edited layout is the one shown
                    if (readyToTrans && pendMode && !b16ys && (k < 19 ? !VH : k < 29 ? VH && !dsktp : dsktp))
                        TransPendent(true);
                }
            }
        });
        adb.show();
    }

}
