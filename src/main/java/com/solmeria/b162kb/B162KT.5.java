package com.solmeria.b162kb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;

public class B162KT extends Activity {

    private B162Ktv mInputView;
    private B162Ktd oneKeyboard;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private int popup, mymrgn;
    private ArrayList<Character> pendc;
    private int pk;

    /**
     * These static fields are shared by every instance of the class. The layout methods read
     * dsktp, tp, VH, side, side2 and pst to pick key indices.
     */
    static int pst;
    static boolean dsktp;
    static boolean tp;
    static boolean capMode;
    static int side;
    static int side2;
    boolean pcMode;
    static boolean sndMode;
    static boolean VH;
    private char nkey[];
    static boolean Crightmode;
    private boolean arctr;
    static int kbclr, lft, bttm;
    static int LNG;


    /**
     * Relabels three keys of oneKeyboard: md2 shows "a" or "a  b", md4 shows the pending
     * character, and md3 shows "caps". The key indices are chosen from dsktp and tp, then from VH
     * with side2, or from side with pst. Every index must exist in getKeys() for the current
     * layout.
     */
    private void TransLtrShow() {
        // md2: "a" key, md3: "caps" key, md4: key showing the pending character
        int md3, md4, md2;
        if (!dsktp) {
            md3 = 3;
            md4 = 5;
            md2 = 10;
            // A case that leaves a variable unassigned keeps the default set just above. For
            // example, case 1 keeps md2 = 10, and cases 8 and 12 keep md3 = 3.
            if (VH) {
                switch (side2) {
                    case 0:
                        md3 = 25;
                        md4 = 24;
                        md2 = 14;
                        break;
                    case 1:
                        md3 = 29;
                        md4 = 20;
                        break;
                    case 2:
                        md3 = 5;
                        md4 = 2;
                        md2 = 1;
                        break;
                    case 4:
                        md4 = 2;
                        md3 = 7;
                        md2 = 1;
                        break;
                    case 5:
                        md4 = 42;
                        md3 = 47;
                        md2 = 41;
                        break;
                    case 6:
                        md4 = 3;
                        md3 = 6;
                        md2 = 2;
                        break;
                    case 7:
                        md3 = 46;
                        md4 = 43;
                        md2 = 42;
                        break;
                    case 8:
                        md4 = 2;
                        md2 = 1;
                        break;
                    case 9:
                        md4 = 38;
                        md3 = 39;
                        md2 = 37;
                        break;
                    case 10:
                        md3 = 5;
                        md4 = 2;
                        md2 = 1;
                        break;
                    case 11:
                        md3 = 47;
                        md4 = 44;
                        md2 = 43;
                        break;
                    case 12:
                        md4 = 2;
                        md2 = 1;
                        break;
                    default:
                        // side2 of 3 (or below) and side2 of 13 and above
                        if (side2 < 4) {
                            md4 = 34;
                            md3 = 37;
                            md2 = 33;
                        } else {
                            md3 = 49;
                            md4 = 48;
                            md2 = 47;
                        }
                        break;
                }
            } else {
                switch (side) {
                    case 0:
                        // With pst 0, md4 keeps the default 5. Any pst other than 0, 1 or 2 keeps
                        // md2 = 10. Sides 4, 6 and above, and negative sides use the shared
                        // default branch.
                        switch (pst) {
                            case 0:
                                md3 = 20;
                                md2 = 12;
                                break;
                            case 1:
                            case 2:
                                md3 = 22;
                                md4 = 7;
                                md2 = 14;
                                break;
                            default:
                                md4 = 3;
                                md3 = 18;
                                break;
                        }
                        break;
                    case 1:
                        md3 = 10;
                        md2 = 5;
                        md4 = 0;
                        break;
                    case 2:
                        md3 = 14;
                        md2 = 9;
                        md4 = 0;
                        break;
                    case 3:
                        md4 = 30;
                        md3 = 31;
                        md2 = 29;
                        break;
                    case 5:
                        md4 = 26;
                        md3 = 29;
                        md2 = 25;
                        break;
                    default:
                        md3 = 5;
                        md4 = 2;
                        md2 = 1;
                        break;
                }
            }
        } else {
            if (!tp) {
                md4 = 42;
                md3 = 47;
                md2 = 41;
            } else {
                md4 = 32;
                md3 = 37;
                md2 = 31;
            }
        }
        if (sndMode) {
            oneKeyboard.getKeys().get(md2).label = "a  b";
        } else {
            oneKeyboard.getKeys().get(md2).label = "a";
        }
        char ch;
        // An md4 of 0 means the layout has no key for the pending character, as set for sides 1
        // and 2. Because of this test, key index 0 can never carry that label.
        if (md4 > 0) {
            if (pcMode) {
                if (capMode) {
                    // pk must be a valid index into pendc whenever pcMode is on, otherwise get
                    // throws IndexOutOfBoundsException.
                    ch = Character.toUpperCase(pendc.get(pk).charValue());
                } else {
                    ch = pendc.get(pk).charValue();
                }
                String stts = Character.toString(ch);
                // combining Arabic marks get padded so they stay visible on the key
                if (ch > '\u064a' & ch < '\u0671') {
                    stts = " " + stts + " ";
                }
                oneKeyboard.getKeys().get(md4).label = stts;
            } else {
                oneKeyboard.getKeys().get(md4).label = "";
            }
        }
        // Written on every call, so any earlier label on this key is overwritten.
        oneKeyboard.getKeys().get(md3).label = "caps";
    }

    /**
     * Writes digit labels and key codes onto the current layout. The code for a digit slot is -121
     * minus its nkey index, so nkey[0] gets -121, nkey[4] gets -125 and nkey[9] gets -130. The
     * arrow keys get -504 and -508.
     */
    private void ListCnum() {
        String nstr;
        // Only these layouts carry digit keys. Any other combination leaves the keyboard
        // untouched.
        if ((dsktp && !tp) || (!dsktp && VH && side2 > 3) || (!VH && (side == 0 || side == 3 || side == 4 || side == 5 || side == 6))) {
            if (arctr) {
                nstr = preferences.getString("cnum", "");
                // An empty or missing "cnum" falls back to a digit set picked by LNG. LNG 4 and 5
                // select their own digits, and every other value selects ASCII.
                if (nstr.equals("")) {
                    if (LNG == 4) {
                        nstr = "१२३४५६७८९०";
                    } else if (LNG == 5) {
                        nstr = "١٢٣٤٥٦٧٨٩٠";
                    } else {
                        nstr = "1234567890";
                    }
                }
            } else {
                nstr = "1234567890";
            }
            // Blanks all ten slots first, so a stored cnum shorter than ten chars leaves the
            // remaining keys showing a space.
            for (int i = 0; i < 10; i++) {
                nkey[i] = ' ';
            }
            char[] cdd = nstr.toCharArray();
            // A stored cnum longer than nkey throws ArrayIndexOutOfBoundsException. Only the first
            // ten slots are ever shown.
            for (int i = 0; i < cdd.length; i++) {
                nkey[i] = cdd[i];
            }
            List<Keyboard.Key> mykey = oneKeyboard.getKeys();
            // The specific side2 values are tested before the general side2 < 6 branch. Given the
            // gate above, that branch only sees side2 4 or 5, plus desktop without tp. VH with
            // side2 6, 7 or above 13 falls through to the final else.
            if (!dsktp && VH && side2 == 10) {
                for (int i = 0; i < 10; i++) {
                    mykey.get(40 + i).codes[0] = -121 - i;
                    mykey.get(40 + i).label = Character.toString(nkey[i]);
                }
            } else if (!dsktp && VH && (side2 == 11 || side2 == 13)) {
                for (int i = 0; i < 10; i++) {
                    mykey.get(i).codes[0] = -121 - i;
                    mykey.get(i).label = Character.toString(nkey[i]);
                }
                if (side2 == 13) {
                    mykey.get(14).codes[0] = -504;
                    mykey.get(32).codes[0] = -508;
                    mykey.get(14).label = "←";
                    mykey.get(32).label = "→";
                }
            } else if (!dsktp && VH && side2 == 12) {
                for (int i = 0; i < 10; i++) {
                    mykey.get(42 + i).codes[0] = -121 - i;
                    mykey.get(42 + i).label = Character.toString(nkey[i]);
                }
                mykey.get(10).codes[0] = -504;
                mykey.get(28).codes[0] = -508;
                mykey.get(10).label = "←";
                mykey.get(28).label = "→";
            } else if (!dsktp && VH && side2 == 8) {
                mykey.get(10).codes[0] = -504;
                mykey.get(28).codes[0] = -508;
                mykey.get(10).label = "←";
                mykey.get(28).label = "→";
            } else if (!dsktp && VH && side2 == 9) {
                mykey.get(4).codes[0] = -504;
                mykey.get(22).codes[0] = -508;
                mykey.get(4).label = "←";
                mykey.get(22).label = "→";
            } else if ((dsktp && !tp) || (!dsktp && VH && side2 < 6)) {
                for (int j = 0; j < 2; j++) {
                    for (int i = 0; i < 4; i++) {
                        // Two adjacent columns in rows of 10. For example, j = 1 and i = 3 gives
                        // key 35, code -128 and nkey[7].
                        mykey.get(4 + j + 10 * i).codes[0] = -121 - i - 4 * j;
                        mykey.get(4 + j + 10 * i).label = Character.toString(nkey[i + 4 * j]);
                    }
                }
                mykey.get(44).codes[0] = -130;
                mykey.get(44).label = Character.toString(nkey[9]);
                if (dsktp && !tp) {
                    mykey.get(36).codes[0] = -129;
                    mykey.get(36).label = Character.toString(nkey[8]);
                } else {
                    mykey.get(45).codes[0] = -129;
                    mykey.get(45).label = Character.toString(nkey[8]);
                }
            } else if (!VH && side == 0) {
                if (pst == 0) {
                    for (int i = 0; i < 4; i++) {
                        mykey.get(2 + i * 8).codes[0] = -121 - i;
                        mykey.get(2 + i * 8).label = Character.toString(nkey[i]);
                    }
                    mykey.get(32).codes[0] = -125;
                    mykey.get(32).label = Character.toString(nkey[4]);
                    for (int i = 0; i < 4; i++) {
                        mykey.get(3 + i * 8).codes[0] = -126 - i;
                        mykey.get(3 + i * 8).label = Character.toString(nkey[5 + i]);
                    }
                    mykey.get(33).codes[0] = -130;
                    mykey.get(33).label = Character.toString(nkey[9]);
                } else if (pst == 1) {
                    for (int i = 0; i < 4; i++) {
                        mykey.get(i * 8).codes[0] = -121 - i;
                        mykey.get(i * 8).label = Character.toString(nkey[i]);
                    }
                    mykey.get(32).codes[0] = -125;
                    mykey.get(32).label = Character.toString(nkey[4]);
                    for (int i = 0; i < 4; i++) {
                        mykey.get(1 + i * 8).codes[0] = -126 - i;
                        mykey.get(1 + i * 8).label = Character.toString(nkey[5 + i]);
                    }
                    mykey.get(33).codes[0] = -130;
                    mykey.get(33).label = Character.toString(nkey[9]);
                } else if (pst == 2) {
                    for (int i = 0; i < 4; i++) {
                        mykey.get(4 + i * 8).codes[0] = -121 - i;
                        mykey.get(4 + i * 8).label = Character.toString(nkey[i]);
                    }
                    mykey.get(32).codes[0] = -125;
                    mykey.get(32).label = Character.toString(nkey[4]);
                    for (int i = 0; i < 4; i++) {
                        mykey.get(5 + i * 8).codes[0] = -126 - i;
                        mykey.get(5 + i * 8).label = Character.toString(nkey[5 + i]);
                    }
                    mykey.get(33).codes[0] = -130;
                    mykey.get(33).label = Character.toString(nkey[9]);
                } else {
                    for (int i = 0; i < 4; i++) {
                        mykey.get(i * 8).codes[0] = -121 - i;
                        mykey.get(i * 8).label = Character.toString(nkey[i]);
                    }
                    mykey.get(32).codes[0] = -125;
                    mykey.get(32).label = Character.toString(nkey[4]);
                    for (int i = 0; i < 4; i++) {
                        mykey.get(1 + i * 8).codes[0] = -126 - i;
                        mykey.get(1 + i * 8).label = Character.toString(nkey[5 + i]);
                    }
                    mykey.get(33).codes[0] = -130;
                    mykey.get(33).label = Character.toString(nkey[9]);
                }
            } else if (!VH && side == 3) {
                if (pst == 0) {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            // Rows are 7 keys wide, and the two digit columns are two keys apart.
                            // For example, j = 1 and i = 2 gives key 18, code -127 and nkey[6].
                            mykey.get(2 + j * 2 + i * 7).codes[0] = -121 - i - 4 * j;
                            mykey.get(2 + j * 2 + i * 7).label = Character.toString(nkey[i + 4 * j]);
                        }
                        // Pairs the last two slots in reverse: j = 0 gives code -130 with nkey[9],
                        // and j = 1 gives code -129 with nkey[8].
                        mykey.get(3 + j * 7).codes[0] = -130 + j;
                        mykey.get(3 + j * 7).label = Character.toString(nkey[9 - j]);
                    }
                } else if (pst == 1) {
                    // In pst 1, Crightmode decides between the columns used by pst 0 style (offset
                    // 4) and those of the default branch (offset 0).
                    if (!Crightmode) {
                        for (int j = 0; j < 2; j++) {
                            for (int i = 0; i < 4; i++) {
                                mykey.get(4 + j * 2 + i * 7).codes[0] = -121 - i - 4 * j;
                                mykey.get(4 + j * 2 + i * 7).label = Character.toString(nkey[i + 4 * j]);
                            }
                            mykey.get(5 + j * 7).codes[0] = -130 + j;
                            mykey.get(5 + j * 7).label = Character.toString(nkey[9 - j]);
                        }
                    } else {
                        for (int j = 0; j < 2; j++) {
                            for (int i = 0; i < 4; i++) {
                                mykey.get(0 + j * 2 + i * 7).codes[0] = -121 - i - 4 * j;
                                mykey.get(0 + j * 2 + i * 7).label = Character.toString(nkey[i + 4 * j]);
                            }
                            mykey.get(1 + j * 7).codes[0] = -130 + j;
                            mykey.get(1 + j * 7).label = Character.toString(nkey[9 - j]);
                        }
                    }
                } else if (pst == 2) {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            mykey.get(4 + j * 2 + i * 7).codes[0] = -121 - i - 4 * j;
                            mykey.get(4 + j * 2 + i * 7).label = Character.toString(nkey[i + 4 * j]);
                        }
                        mykey.get(5 + j * 7).codes[0] = -130 + j;
                        mykey.get(5 + j * 7).label = Character.toString(nkey[9 - j]);
                    }
                } else {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            mykey.get(0 + j * 2 + i * 7).codes[0] = -121 - i - 4 * j;
                            mykey.get(0 + j * 2 + i * 7).label = Character.toString(nkey[i + 4 * j]);
                        }
                        mykey.get(1 + j * 7).codes[0] = -130 + j;
                        mykey.get(1 + j * 7).label = Character.toString(nkey[9 - j]);
                    }
                }
            } else if (!VH && side == 4) {
                // Same scheme as side 3, shifted 6 keys further into the key list.
                if (pst == 0) {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            mykey.get(8 + j * 2 + i * 7).codes[0] = -121 - i - 4 * j;
                            mykey.get(8 + j * 2 + i * 7).label = Character.toString(nkey[i + 4 * j]);
                        }
                        mykey.get(9 + j * 7).codes[0] = -130 + j;
                        mykey.get(9 + j * 7).label = Character.toString(nkey[9 - j]);
                    }
                } else if (pst == 1) {
                    if (!Crightmode) {
                        for (int j = 0; j < 2; j++) {
                            for (int i = 0; i < 4; i++) {
                                mykey.get(6 + 4 + j * 2 + i * 7).codes[0] = -121 - i - 4 * j;
                                mykey.get(6 + 4 + j * 2 + i * 7).label = Character.toString(nkey[i + 4 * j]);
                            }
                            mykey.get(11 + j * 7).codes[0] = -130 + j;
                            mykey.get(11 + j * 7).label = Character.toString(nkey[9 - j]);
                        }
                    } else {
                        for (int j = 0; j < 2; j++) {
                            for (int i = 0; i < 4; i++) {
                                mykey.get(6 + 0 + j * 2 + i * 7).codes[0] = -121 - i - 4 * j;
                                mykey.get(6 + 0 + j * 2 + i * 7).label = Character.toString(nkey[i + 4 * j]);
                            }
                            mykey.get(7 + j * 7).codes[0] = -130 + j;
                            mykey.get(7 + j * 7).label = Character.toString(nkey[9 - j]);
                        }
                    }
                } else if (pst == 2) {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            mykey.get(6 + 4 + j * 2 + i * 7).codes[0] = -121 - i - 4 * j;
                            mykey.get(6 + 4 + j * 2 + i * 7).label = Character.toString(nkey[i + 4 * j]);
                        }
                        mykey.get(11 + j * 7).codes[0] = -130 + j;
                        mykey.get(11 + j * 7).label = Character.toString(nkey[9 - j]);
                    }
                } else {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            mykey.get(6 + 0 + j * 2 + i * 7).codes[0] = -121 - i - 4 * j;
                            mykey.get(6 + 0 + j * 2 + i * 7).label = Character.toString(nkey[i + 4 * j]);
                        }
                        mykey.get(7 + j * 7).codes[0] = -130 + j;
                        mykey.get(7 + j * 7).label = Character.toString(nkey[9 - j]);
                    }
                }
            } else if (!VH && side == 5) {
                // Rows are 6 keys wide, and only slots 0 to 7 are placed. nkey[8] and nkey[9] get
                // no key on side 5 or side 6.
                if (pst == 0) {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            mykey.get(2 + j + i * 6).codes[0] = -121 - i - 4 * j;
                            mykey.get(2 + j + i * 6).label = Character.toString(nkey[i + 4 * j]);
                        }
                    }
                } else if (pst == 1) {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            // j * 5 puts the two digit columns at the far edges of the row, keys 0
                            // and 5.
                            mykey.get(0 + j * 5 + i * 6).codes[0] = -121 - i - 4 * j;
                            mykey.get(0 + j * 5 + i * 6).label = Character.toString(nkey[i + 4 * j]);
                        }
                    }
                } else if (pst == 2) {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            mykey.get(4 + j + i * 6).codes[0] = -121 - i - 4 * j;
                            mykey.get(4 + j + i * 6).label = Character.toString(nkey[i + 4 * j]);
                        }
                    }
                } else {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            mykey.get(0 + j + i * 6).codes[0] = -121 - i - 4 * j;
                            mykey.get(0 + j + i * 6).label = Character.toString(nkey[i + 4 * j]);
                        }
                    }
                }
            } else if (!VH && side == 6) {
                // Same scheme as side 5, shifted 8 keys further into the key list.
                if (pst == 0) {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            mykey.get(10 + j + i * 6).codes[0] = -121 - i - 4 * j;
                            mykey.get(10 + j + i * 6).label = Character.toString(nkey[i + 4 * j]);
                        }
                    }
                } else if (pst == 1) {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            mykey.get(8 + 0 + j * 5 + i * 6).codes[0] = -121 - i - 4 * j;
                            mykey.get(8 + 0 + j * 5 + i * 6).label = Character.toString(nkey[i + 4 * j]);
                        }
                    }
                } else if (pst == 2) {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            mykey.get(8 + 4 + j + i * 6).codes[0] = -121 - i - 4 * j;
                            mykey.get(8 + 4 + j + i * 6).label = Character.toString(nkey[i + 4 * j]);
                        }
                    }
                } else {
                    for (int j = 0; j < 2; j++) {
                        for (int i = 0; i < 4; i++) {
                            mykey.get(8 + 0 + j + i * 6).codes[0] = -121 - i - 4 * j;
                            mykey.get(8 + 0 + j + i * 6).label = Character.toString(nkey[i + 4 * j]);
                        }
                    }
                }
            } else {
                // Outer columns of rows of 10: slots 0 to 3 on the left, 4 to 7 on the right, then
                // slot 9 at key 40 and slot 8 at key 49.
                for (int i = 0; i < 4; i++) {
                    mykey.get(i * 10).codes[0] = -121 - i;
                    mykey.get(i * 10).label = Character.toString(nkey[i]);
                    mykey.get(9 + (i * 10)).codes[0] = -125 - i;
                    mykey.get(9 + (i * 10)).label = Character.toString(nkey[i + 4]);
                }
                mykey.get(40).codes[0] = -130;
                mykey.get(40).label = Character.toString(nkey[9]);
                mykey.get(49).codes[0] = -129;
                mykey.get(49).label = Character.toString(nkey[8]);
            }
        }
    }

    /**
     * Item indexes 0 to 2 are stored as "popup". The title adds 1 so that it matches the numbered
     * item labels.
     */
    private void popupDialog() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        final CharSequence[] items = {"1. auto", "2. not show", "3. always show"};
        alertDialog.setTitle("Key balloon (" + Integer.toString(popup + 1) + ")");
        alertDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                popup = item;
                editor.putInt("popup", popup);
                // The result of commit is ignored, so the field changes even if the write fails.
                editor.commit();
            }
        });
        alertDialog.show();
    }

    private void colorDialog() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        final CharSequence[] items = {"1. Brown", "2. Black", "3. White"};
        String myclr;
        // Any value other than 0 or 1 is shown as White.
        switch (kbclr) {
            case 0:
                myclr = "Brown";
                break;
            case 1:
                myclr = "Black";
                break;
            default:
                myclr = "White";
        }
        alertDialog.setTitle("Select keyboard color (" + myclr + ")");
        alertDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                kbclr = item;
                editor.putInt("kbclr", kbclr);
                // TransSpecial runs only after a successful write, but setKeyboard runs either
                // way.
                if (editor.commit()) {
                    TransSpecial(1);
                }
                mInputView.setKeyboard(oneKeyboard);
            }
        });
        alertDialog.show();
    }

    private void mrgnDialog() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        int ml1, mb1, ml2, mb2;
        // Defaults when nothing is stored: margin1 is (0, 20) and margin2 is (10, 0).
        ml1 = preferences.getInt("mylft1", 0);
        mb1 = preferences.getInt("mybttm1", 20);
        ml2 = preferences.getInt("mylft2", 10);
        mb2 = preferences.getInt("mybttm2", 0);
        // The values are read when the dialog opens. The click handler uses these captured copies,
        // not any later preference change.
        final CharSequence[] items = {"1.default (0, 0)", "2.my own margin1 (" + Integer.toString(ml1) + ", " + Integer.toString(mb1) + ")",
                "3.my own margin2 (" + Integer.toString(ml2) + ", " + Integer.toString(mb2) + ")"};
        alertDialog.setTitle("Select margin (" + Integer.toString(mymrgn + 1) + ")");
        alertDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // mymrgn is updated before commit, so after a failed write it differs from the
                // stored value, and lft and bttm stay unchanged.
                mymrgn = item;
                editor.putInt("mymrgn", mymrgn);
                if (editor.commit()) {
                    if (mymrgn == 0) {
                        lft = 0;
                        bttm = 0;
                    } else if (mymrgn == 1) {
                        lft = ml1;
                        bttm = mb1;
                    } else {
                        lft = ml2;
                        bttm = mb2;
                    }
                    TransSpec(1);
                }
            }
        });
        alertDialog.show();
    }

}
