package com.solmeria.b162kb;

import android.app.Activity;
import android.text.Editable;
import android.widget.EditText;

/**
 * Activity that turns the stored layout strings into the key table. The ltr* strings fill key and
 * the prng* strings fill Hikey. bMode picks the Snd strings over the Fst strings.
 */
public class B162KT extends Activity {
    private B162Ktd oneKeyboard;

    private Editable editable;
    private String ltrFst = "", ltrFst2 = "", ltrFst3 = "", prngFst = "", prngFst2 = "", prngFst3 = "", ltrSnd2 = "", ltrSnd3 = "", prngSnd2 = "", prngSnd3 = "";
    private String ltrSnd = "", prngSnd = "";
    private char[][] key;
    private char[] Hikey;

    boolean gameMode, guserMode;
    private int letter;

    static int LNG;
    static boolean VH, bMode, dsktp, tp;
    static int spc;
    private EditText textView;

    /**
     * Rebuilds key from the current layout string. With dsktp and tp, a non-empty "3" string is
     * used as is; otherwise a "2" string is remapped, or else the base string is pair-swapped and
     * then remapped. With VH, a non-empty "2" string is used as is; otherwise the base is
     * pair-swapped. In every other case the base string is used unchanged.
     */
    private void TransLetter() {
        int c = -1;
        char[] key3 = new char[32];
        char[] key2;
        if(!bMode) {
            if(dsktp&&tp) {
                if(!ltrFst3.equals("")) {
                    key3 = ltrFst3.toCharArray();
                } else if(!ltrFst2.equals("")) {
                    key2 = ltrFst2.toCharArray();
                    for (int b = 0; b < ltrFst2.length(); b++) {
                        // c starts at -1 so the first step lands on slot 0. Jumping by 3 at every
                        // fifth char leaves slots 4 and 5 of each ten free. So b 0..7 go to 0-3
                        // and 6-9, b 8..15 to 10-13 and 16-19, and b 16..23 to 20-23 and 26-29.
                        if (b % 8 == 4) c += 3;
                        else c++;
                        // Chars past 23 fill the gaps: b 24..26 go to 4, 14 and 24, then 27 goes
                        // to 30, 28 to 25, 29 to 31, 30 to 15 and 31 to 5. With 32 chars, every
                        // slot 0..31 is written once.
                        if (b < 24) key3[c] = key2[b];
                        else if (b < 27) key3[(b - 24) * 10 + 4] = key2[b];
                        else if (b == 27) key3[(b - 24) * 10] = key2[b];
                        else if (b == 28) key3[(30 - b) * 10 + 5] = key2[b];
                        else if (b == 29) key3[(32 - b) * 10 + 1] = key2[b];
                        else if (b < 32) key3[(31 - b) * 10 + 5] = key2[b];
                    }
                } else {
                    key2 = new char[32];
                    char[] key4 = ltrFst.toCharArray();
                    for (int b = 0; b < ltrFst.length(); b++) {
                        int a = b % 8;
                        // Swaps the first two chars of each group of four: 0 and 1, 4 and 5, 8 and
                        // 9, and so on. The base string must be at most 32 chars long, because b =
                        // 32 would write key2[33].
                        if (a == 0 || a == 4) key2[b + 1] = key4[b];
                        else if (a == 1 || a == 5) key2[b - 1] = key4[b];
                        else key2[b] = key4[b];
                    }
                    // Runs over all 32 slots, so positions past a short base string carry zero
                    // chars into key3.
                    for (int b = 0; b < 32; b++) {
                        if (b % 8 == 4) c += 3;
                        else c++;
                        if (b < 24) key3[c] = key2[b];
                        else if (b < 27) key3[(b - 24) * 10 + 4] = key2[b];
                        else if (b == 27) key3[(b - 24) * 10] = key2[b];
                        else if (b == 28) key3[(30 - b) * 10 + 5] = key2[b];
                        else if (b == 29) key3[(32 - b) * 10 + 1] = key2[b];
                        else if (b < 32) key3[(31 - b) * 10 + 5] = key2[b];
                    }
                }
            } else if(VH) {
                if(!ltrFst2.equals("")) {
                    key3 = ltrFst2.toCharArray();
                } else {
                    char[] key4 = ltrFst.toCharArray();
                    for (int b = 0; b < ltrFst.length(); b++) {
                        int a = b % 8;
                        if (a == 0 || a == 4) key3[b + 1] = key4[b];
                        else if (a == 1 || a == 5) key3[b - 1] = key4[b];
                        else key3[b] = key4[b];
                    }
                    // Reads key4[30], so it needs at least 31 chars. It moves chars 28 and 29 to
                    // slots 29 and 30 and trades slots 23 and 30 with each other.
                    if (key4.length > 30) {
                        key3[29] = key4[28];
                        key3[30] = key4[29];
                        key3[23] = key4[30];
                        key3[28] = key4[23];
                    }
                }
            } else key3 = ltrFst.toCharArray();
            getPends();
        } else {
            if(dsktp&&tp) {
                if(!ltrSnd3.equals("")) {
                    key3 = ltrSnd3.toCharArray();
                } else if(!ltrSnd2.equals("")) {
                    key2 = ltrSnd2.toCharArray();
                    for (int b = 0; b < ltrSnd2.length(); b++) {
                        if (b % 8 == 4) c += 3;
                        else c++;
                        if (b < 24) key3[c] = key2[b];
                        else if (b < 27) key3[(b - 24) * 10 + 4] = key2[b];
                        else if (b == 27) key3[(b - 24) * 10] = key2[b];
                        else if (b == 28) key3[(30 - b) * 10 + 5] = key2[b];
                        else if (b == 29) key3[(32 - b) * 10 + 1] = key2[b];
                        else if (b < 32) key3[(31 - b) * 10 + 5] = key2[b];
                    }
                } else {
                    key2 = new char[32];
                    char[] key4 = ltrSnd.toCharArray();
                    for (int b = 0; b < ltrSnd.length(); b++) {
                        int a = b % 8;
                        if (a == 0 || a == 4) key2[b + 1] = key4[b];
                        else if (a == 1 || a == 5) key2[b - 1] = key4[b];
                        else key2[b] = key4[b];
                    }
                    for (int b = 0; b < 32; b++) {
                        if (b % 8 == 4) c += 3;
                        else c++;
                        if (b < 24) key3[c] = key2[b];
                        else if (b < 27) key3[(b - 24) * 10 + 4] = key2[b];
                        else if (b == 27) key3[(b - 24) * 10] = key2[b];
                        else if (b == 28) key3[(30 - b) * 10 + 5] = key2[b];
                        else if (b == 29) key3[(32 - b) * 10 + 1] = key2[b];
                        else if (b < 32) key3[(31 - b) * 10 + 5] = key2[b];
                    }
                }
            } else if(VH) {
                if(!ltrSnd2.equals("")) {
                    key3 = ltrSnd2.toCharArray();
                } else {
                    char[] key4 = ltrSnd.toCharArray();
                    for (int b = 0; b < ltrSnd.length(); b++) {
                        int a = b % 8;
                        if (a == 0 || a == 4) key3[b + 1] = key4[b];
                        else if (a == 1 || a == 5) key3[b - 1] = key4[b];
                        else key3[b] = key4[b];
                    }
                    if (key4.length > 30) {
                        key3[29] = key4[28];
                        key3[30] = key4[29];
                        key3[23] = key4[30];
                        key3[28] = key4[23];
                    }
                }
            } else key3 = ltrSnd.toCharArray();
            getPends();
        }

        // Must run first: a key3 shorter than 32 leaves later rows untouched, and they would keep
        // chars from the previous layout.
        for (int i = 0; i < 16; i++) for (int j = 0; j < 2; j++) key[i][j] = 0x0;
        // Detect the layout's script: Hangul, Hiragana, Devanagari or Arabic
        int m = 0, e = 0, h = 0, d = 0;
        // Even chars go to column 0 and odd chars to column 1, so n chars fill (n+1)/2 rows of
        // column 0.
        for (int b = 0; b * 2 < key3.length; b++) {
            key[b][0] = key3[b * 2];
            // Only column 0 is counted. The checks run in order, so each char counts for one
            // script at most.
            if(key3[b * 2]>'\u3130'&&key3[b * 2]<'\u3162') e++;
            else if(key3[(b * 2)]>='\u3040'&&key[b][0]<='\u309f') m++;
            else if(key3[(b * 2)]>='\u0900'&&key[b][0]<='\u097f') h++;
            else if(key3[(b * 2)]>='\u0627'&&key[b][0]<='\u0653') d++;
        }
        // Hangul and Hiragana each need two or more matches, while one match is enough for
        // Devanagari or Arabic. Earlier scripts win when counts overlap.
        if(e>1) LNG = 1;
        else if(m>1) LNG = 2;
        else if(h>0) LNG = 4;
        else if(d>0) LNG = 5;
        else LNG = 0;
        for (int b = 0; b < key3.length / 2; b++) {
            key[b][1] = key3[b * 2 + 1];
        }
        if(!dsktp&&VH) {
            // Only mobile VH layouts set spc. Row 14 column 1 must be a space; then row 15 column
            // 0 being a space, '.', ',' or '?' gives 1 to 4. Anything else gives 0.
            if (key[14][1] == 32 && key[15][0] == 32) spc = 1;
            else if (key[14][1] == 32 && key[15][0] == 46) spc = 2;
            else if (key[14][1] == 32 && key[15][0] == 44) spc = 3;
            else if (key[14][1] == 32 && key[15][0] == 63) spc = 4;
            else spc = 0;
        } else spc = 0;
        // Must follow the LNG detection. For any other script Hikey is not rebuilt and keeps its
        // previous contents.
        if (LNG == 4) getHikey();
        ArrangeLetter();
        ListCnum();
        oneKeyboard.changeKeyxwidth();
        TransLtrShow();
        // In game mode, the typed text is cleared and letter goes back to 1 after every layout
        // change. guserMode selects NextGame1 over NextGame.
        if (gameMode) {
            editable = textView.getText();
            editable.clear();
            letter = 1;
            if (!guserMode) NextGame(1);
            else NextGame1(1);
        }
    }

    /**
     * Fills Hikey from the prng* strings, using the same precedence and remaps as TransLetter.
     * When neither dsktp with tp nor VH holds, key3 stays all zero chars and Hikey ends up
     * cleared.
     */
    private void getHikey() {
        int m = -1;
        char[] key3 = new char[32];
        char[] key2;
        if (!bMode) {
            if(dsktp&&tp) {
                if(!prngFst3.equals("")) {
                    key3 = prngFst3.toCharArray();
                } else if(!prngFst2.equals("")) {
                    key2 = prngFst2.toCharArray();
                    for (int b = 0; b < prngFst2.length(); b++) {
                        // m starts at -1 for the same row mapping as in TransLetter: b 0..23 go to
                        // slots 0-3, 6-13, 16-23 and 26-29.
                        if (b % 8 == 4) m += 3;
                        else m++;
                        if (b < 24) key3[m] = key2[b];
                        else if (b < 27) key3[(b - 24) * 10 + 4] = key2[b];
                        else if (b == 27) key3[(b - 24) * 10] = key2[b];
                        else if (b == 28) key3[(30 - b) * 10 + 5] = key2[b];
                        else if (b == 29) key3[(32 - b) * 10 + 1] = key2[b];
                        else if (b < 32) key3[(31 - b) * 10 + 5] = key2[b];
                    }
                } else {
                    key2 = new char[32];
                    char[] key4 = prngFst.toCharArray();
                    for (int b = 0; b < prngFst.length(); b++) {
                        int a = b % 8;
                        if (a == 0 || a == 4) key2[b + 1] = key4[b];
                        else if (a == 1 || a == 5) key2[b - 1] = key4[b];
                        else key2[b] = key4[b];
                    }
                    for (int b = 0; b < 32; b++) {
                        if (b % 8 == 4) m += 3;
                        else m++;
                        if (b < 24) key3[m] = key2[b];
                        else if (b < 27) key3[(b - 24) * 10 + 4] = key2[b];
                        else if (b == 27) key3[(b - 24) * 10] = key2[b];
                        else if (b == 28) key3[(30 - b) * 10 + 5] = key2[b];
                        else if (b == 29) key3[(32 - b) * 10 + 1] = key2[b];
                        else if (b < 32) key3[(31 - b) * 10 + 5] = key2[b];
                    }
                }
            } else if(VH) {
                if(!prngFst2.equals("")) key3 = prngFst2.toCharArray();
                else {
                    char[] key4 = prngFst.toCharArray();
                    for (int b = 0; b < prngFst.length(); b++) {
                        int a = b % 8;
                        if (a == 0 || a == 4) key3[b + 1] = key4[b];
                        else if (a == 1 || a == 5) key3[b - 1] = key4[b];
                        else key3[b] = key4[b];
                    }
                }
            }
        } else {
            if(dsktp&&tp) {
                if(!prngSnd3.equals("")) {
                    key3 = prngSnd3.toCharArray();
                } else if(!prngSnd2.equals("")) {
                    key2 = prngSnd2.toCharArray();
                    for (int b = 0; b < prngSnd2.length(); b++) {
                        if (b % 8 == 4) m += 3;
                        else m++;
                        if (b < 24) key3[m] = key2[b];
                        else if (b < 27) key3[(b - 24) * 10 + 4] = key2[b];
                        else if (b == 27) key3[(b - 24) * 10] = key2[b];
                        else if (b == 28) key3[(30 - b) * 10 + 5] = key2[b];
                        else if (b == 29) key3[(32 - b) * 10 + 1] = key2[b];
                        else if (b < 32) key3[(31 - b) * 10 + 5] = key2[b];
                    }
                } else {
                    key2 = new char[32];
                    char[] key4 = prngSnd.toCharArray();
                    for (int b = 0; b < prngSnd.length(); b++) {
                        int a = b % 8;
                        if (a == 0 || a == 4) key2[b + 1] = key4[b];
                        else if (a == 1 || a == 5) key2[b - 1] = key4[b];
                        else key2[b] = key4[b];
                    }
                    for (int b = 0; b < 32; b++) {
                        if (b % 8 == 4) m += 3;
                        else m++;
                        if (b < 24) key3[m] = key2[b];
                        else if (b < 27) key3[(b - 24) * 10 + 4] = key2[b];
                        else if (b == 27) key3[(b - 24) * 10] = key2[b];
                        else if (b == 28) key3[(30 - b) * 10 + 5] = key2[b];
                        else if (b == 29) key3[(32 - b) * 10 + 1] = key2[b];
                        else if (b < 32) key3[(31 - b) * 10 + 5] = key2[b];
                    }
                }
            } else if(VH) {
                if(!prngSnd2.equals("")) key3 = prngSnd2.toCharArray();
                else {
                    char[] key4 = prngSnd.toCharArray();
                    for (int b = 0; b < prngSnd.length(); b++) {
                        int a = b % 8;
                        if (a == 0 || a == 4) key3[b + 1] = key4[b];
                        else if (a == 1 || a == 5) key3[b - 1] = key4[b];
                        else key3[b] = key4[b];
                    }
                }
            }
        }
        // Clearing first leaves zeros past the end of a short source instead of the old chars. The
        // chosen string must not be longer than Hikey.
        for (int i = 0; i < 32; i++) Hikey[i] = 0x0;
        for (int b = 0; b < key3.length; b++) {
            Hikey[b] = key3[b];
        }
    }
}
