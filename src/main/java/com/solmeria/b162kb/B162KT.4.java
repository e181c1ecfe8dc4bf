package com.solmeria.b162kb;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import java.util.List;

/**
 * Builds one keyboard layout from the static mode fields. The key indices used below depend on the
 * order of keys in each XML layout, so if a layout's key order changes, the matching indices here
 * must change too.
 */
public class B162KT extends Activity {

    /**
     * Static, so the value is shared by every instance and survives between SetMenu calls. When
     * true, the -502 key is labelled "a  b" instead of "a".
     */
    static boolean sndMode;
    /**
     * Picks the layout branch only when neither dsktp nor VH is set. Values other than 0 to 5 fall
     * into the last branch.
     */
    static int side;
    /**
     * Picks the layout branch when VH is set and dsktp is not. 2 and 3 share one branch, negative
     * values are handled like 3, and values above 12 go to the final branch.
     */
    static int side2;
    /**
     * SetMenu only ever raises these, never lowers them. In desktop mode on displays wider than
     * 1000 they are clamped up to at least 90 wide and 72 high.
     */
    static int btnh2, btnw2;
    /**
     * Selects the layout variant and key positions in the side branches. In side 1 and 2, any
     * value other than 1 or 2 loads the same layout as 0. In side 0, any value other than 0, 1 or
     * 2 uses the last placement.
     */
    static int pst;
    /**
     * Only compared against 0: zero picks the first wide layout variant, and any other value picks
     * the second.
     */
    static int pst2;
    /**
     * In SetMenu this only matters for side 3 and 4 when pst is 1. When false, the arrow keys go
     * to the same positions as for pst 2.
     */
    static boolean Crightmode;

    /**
     * Replaced with a new instance on every SetMenu call, so key edits made to an earlier keyboard
     * are not carried over.
     */
    private B162Ktd oneKeyboard;
    /**
     * dsktp is checked first and wins over VH and side. tp only matters when dsktp is set.
     */
    static boolean dsktp, tp;
    /**
     * Checked only when dsktp is false.
     */
    static boolean VH;
    /**
     * Layouts switch on this width at 1000 in most branches, at 600 for side 3 and 4, and at 501
     * for side 1 and 2.
     */
    static int dW;

    // Builds the numeric keyboard for the current mode and position and assigns
    // the special key codes (-501..-508) and their labels.
    private void SetMenu() {

        // Branch order sets precedence: desktop, then VH, then the side branches. Exactly one
        // layout is built, and ListCnum runs at the end in every case.
        if (dsktp) {
            // Desktop mode keeps a minimum button size on wide screens.
            if (dW > 1000) {
                // The raised static sizes persist across later calls, so leaving desktop mode does
                // not shrink them back.
                if (btnw2 < 90)
                    btnw2 = 90;
                if (btnh2 < 72)
                    btnh2 = 72;
            }
            if (!tp) {
                // Special keys sit at indices 40 to 49 in this layout, with 44 and 45 left
                // untouched. A layout with fewer than 50 keys makes get throw
                // IndexOutOfBoundsException.
                oneKeyboard = new B162Ktd(this, R.xml.kb2num3);
                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                // Only codes[0] is replaced. Any further entries in a key's codes array stay as
                // the XML defined them.
                oneKeys.get(40).codes[0] = -501;
                oneKeys.get(41).codes[0] = -502;
                oneKeys.get(42).codes[0] = -503;
                oneKeys.get(43).codes[0] = -504;
                oneKeys.get(46).codes[0] = -508;
                oneKeys.get(47).codes[0] = -507;
                oneKeys.get(48).codes[0] = -506;
                oneKeys.get(49).codes[0] = -505;
                // The -505 key is the repeatable one in every branch, so holding it keeps sending
                // its code. It is always paired with the ⇐ label.
                oneKeys.get(49).repeatable = true;

                // Labels follow the same convention in all branches: -505 ⇐, -506 ↵, -508 →, -504
                // ←, -507 "caps", -502 "a" or "a  b", and -503 blank. The -501 key keeps its XML
                // label, except in VH side2 0 and 1, where it is cleared.
                oneKeys.get(49).label = "\u21d0";
                oneKeys.get(48).label = "\u21b5";
                oneKeys.get(46).label = "\u2192";
                if (sndMode) {
                    oneKeys.get(41).label = "a  b";
                } else {
                    oneKeys.get(41).label = "a";
                }
                // An empty label blanks the key face, but the key still sends -503.
                oneKeys.get(42).label = "";
                oneKeys.get(43).label = "\u2190";
                oneKeys.get(47).label = "caps";
            } else {
                // Same codes as the non-tp layout, shifted down by 10: indices 30 to 39, with 34
                // and 35 left alone.
                oneKeyboard = new B162Ktd(this, R.xml.kb2num4);
                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                oneKeys.get(30).codes[0] = -501;
                oneKeys.get(31).codes[0] = -502;
                oneKeys.get(32).codes[0] = -503;
                oneKeys.get(33).codes[0] = -504;
                oneKeys.get(36).codes[0] = -508;
                oneKeys.get(37).codes[0] = -507;
                oneKeys.get(38).codes[0] = -506;
                oneKeys.get(39).codes[0] = -505;
                oneKeys.get(39).repeatable = true;

                oneKeys.get(39).label = "\u21d0";
                oneKeys.get(38).label = "\u21b5";
                oneKeys.get(36).label = "\u2192";
                if (sndMode) {
                    oneKeys.get(31).label = "a  b";
                } else {
                    oneKeys.get(31).label = "a";
                }
                oneKeys.get(32).label = "";
                oneKeys.get(33).label = "\u2190";
                oneKeys.get(37).label = "caps";
            }
        } else if (VH) {
            // side2 0 and 1 step through rows of ten keys, so index c + 10*z addresses column c of
            // row z.
            if (side2 == 0) {
                if (dW < 1000)
                    oneKeyboard = new B162Ktd(this, R.xml.kb2num);
                else
                    oneKeyboard = new B162Ktd(this, R.xml.kb2num1);

                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                // Clears columns 4 and 5 for rows 0 to 3. The cleared labels persist: key 4 gets
                // -501 below but no new label, so it ends up blank.
                for (int z = 0; z < 4; z++) {
                    oneKeys.get(4 + 10 * z).codes[0] = 0;
                    oneKeys.get(5 + 10 * z).codes[0] = 0;
                    oneKeys.get(4 + 10 * z).label = "";
                    oneKeys.get(5 + 10 * z).label = "";
                }
                for (int z = 0; z < 4; z++) {
                    // Column 4 gets -501 to -504 from top to bottom and column 5 gets -505 to
                    // -508. For example, at z = 2 key 24 becomes -503 and key 25 becomes -507.
                    oneKeys.get(4 + 10 * z).codes[0] = -501 - z;
                    oneKeys.get(5 + 10 * z).codes[0] = -505 - z;
                }
                // Key 5 is row 0 of column 5, which holds -505.
                oneKeys.get(5).repeatable = true;
                oneKeys.get(5).label = "\u21d0";
                oneKeys.get(15).label = "\u21b5";
                oneKeys.get(35).label = "\u2192";
                if (sndMode) {
                    oneKeys.get(14).label = "a  b";
                } else {
                    oneKeys.get(14).label = "a";
                }
                oneKeys.get(24).label = "";
                oneKeys.get(34).label = "\u2190";
                oneKeys.get(25).label = "caps";
            } else if (side2 == 1) {
                if (dW < 1000)
                    oneKeyboard = new B162Ktd(this, R.xml.kb2num);
                else
                    oneKeyboard = new B162Ktd(this, R.xml.kb2num2);

                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                // Same scheme on the outer columns: column 0 (keys 0, 10, 20, 30) and column 9
                // (keys 9, 19, 29, 39).
                for (int z = 0; z < 4; z++) {
                    oneKeys.get(0 + 10 * z).codes[0] = 0;
                    oneKeys.get(9 + 10 * z).codes[0] = 0;
                    oneKeys.get(0 + 10 * z).label = "";
                    oneKeys.get(9 + 10 * z).label = "";
                }
                for (int z = 0; z < 4; z++) {
                    // At z = 3, key 30 becomes -504 and key 39 becomes -508, matching the ← and →
                    // labels set below.
                    oneKeys.get(0 + 10 * z).codes[0] = -501 - z;
                    oneKeys.get(9 + 10 * z).codes[0] = -505 - z;
                }
                oneKeys.get(9).repeatable = true;
                oneKeys.get(9).label = "\u21d0";
                oneKeys.get(19).label = "\u21b5";
                oneKeys.get(39).label = "\u2192";
                if (sndMode) {
                    oneKeys.get(10).label = "a  b";
                } else {
                    oneKeys.get(10).label = "a";
                }
                oneKeys.get(20).label = "";
                oneKeys.get(29).label = "caps";
                oneKeys.get(30).label = "\u2190";
            } else if (side2 < 4) {
                // With dW under 1000, pst2 makes no difference because both paths load kbnumt.
                if (pst2 == 0) {
                    if (dW < 1000)
                        oneKeyboard = new B162Ktd(this, R.xml.kb2numt);
                    else
                        oneKeyboard = new B162Ktd(this, R.xml.kb2numt1);
                } else {
                    if (dW < 1000)
                        oneKeyboard = new B162Ktd(this, R.xml.kb2numt);
                    else
                        oneKeyboard = new B162Ktd(this, R.xml.kb2numt2);
                }
                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                // Value 2 puts the special keys at the start of the list (0 to 7). 3 and negative
                // values put them at 32 to 39.
                if (side2 == 2) {
                    oneKeys.get(0).codes[0] = -501;
                    oneKeys.get(1).codes[0] = -502;
                    oneKeys.get(2).codes[0] = -503;
                    oneKeys.get(3).codes[0] = -504;
                    oneKeys.get(4).codes[0] = -508;
                    oneKeys.get(5).codes[0] = -507;
                    oneKeys.get(6).codes[0] = -506;
                    oneKeys.get(7).codes[0] = -505;
                    oneKeys.get(7).repeatable = true;

                    oneKeys.get(7).label = "\u21d0";
                    oneKeys.get(6).label = "\u21b5";
                    oneKeys.get(4).label = "\u2192";
                    if (sndMode) {
                        oneKeys.get(1).label = "a  b";
                    } else {
                        oneKeys.get(1).label = "a";
                    }
                    oneKeys.get(3).label = "\u2190";
                    oneKeys.get(5).label = "caps";
                    oneKeys.get(2).label = "";
                } else {
                    oneKeys.get(32).codes[0] = -501;
                    oneKeys.get(33).codes[0] = -502;
                    oneKeys.get(34).codes[0] = -503;
                    oneKeys.get(35).codes[0] = -504;
                    oneKeys.get(36).codes[0] = -508;
                    oneKeys.get(37).codes[0] = -507;
                    oneKeys.get(38).codes[0] = -506;
                    oneKeys.get(39).codes[0] = -505;
                    oneKeys.get(39).repeatable = true;

                    oneKeys.get(39).label = "\u21d0";
                    oneKeys.get(38).label = "\u21b5";
                    oneKeys.get(36).label = "\u2192";
                    if (sndMode) {
                        oneKeys.get(33).label = "a  b";
                    } else {
                        oneKeys.get(33).label = "a";
                    }
                    oneKeys.get(35).label = "\u2190";
                    oneKeys.get(37).label = "caps";
                    oneKeys.get(34).label = "";
                }
            } else if (side2 == 4) {
                if (dW < 1000)
                    oneKeyboard = new B162Ktd(this, R.xml.kb3numt);
                else
                    oneKeyboard = new B162Ktd(this, R.xml.kb3numt1);

                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                oneKeys.get(0).codes[0] = -501;
                oneKeys.get(1).codes[0] = -502;
                oneKeys.get(2).codes[0] = -503;
                oneKeys.get(3).codes[0] = -504;
                oneKeys.get(6).codes[0] = -508;
                oneKeys.get(7).codes[0] = -507;
                oneKeys.get(8).codes[0] = -506;
                oneKeys.get(9).codes[0] = -505;
                oneKeys.get(9).repeatable = true;

                oneKeys.get(9).label = "\u21d0";
                oneKeys.get(8).label = "\u21b5";
                oneKeys.get(6).label = "\u2192";
                if (sndMode) {
                    oneKeys.get(1).label = "a  b";
                } else {
                    oneKeys.get(1).label = "a";
                }
                oneKeys.get(3).label = "\u2190";
                oneKeys.get(7).label = "caps";
                oneKeys.get(2).label = "";
            } else if (side2 == 5) {
                if (dW < 1000)
                    oneKeyboard = new B162Ktd(this, R.xml.kb3numt);
                else
                    oneKeyboard = new B162Ktd(this, R.xml.kb3numt1);

                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                oneKeys.get(40).codes[0] = -501;
                oneKeys.get(41).codes[0] = -502;
                oneKeys.get(42).codes[0] = -503;
                oneKeys.get(43).codes[0] = -504;
                oneKeys.get(46).codes[0] = -508;
                oneKeys.get(47).codes[0] = -507;
                oneKeys.get(48).codes[0] = -506;
                oneKeys.get(49).codes[0] = -505;
                oneKeys.get(49).repeatable = true;

                oneKeys.get(49).label = "\u21d0";
                oneKeys.get(48).label = "\u21b5";
                oneKeys.get(46).label = "\u2192";
                if (sndMode) {
                    oneKeys.get(41).label = "a  b";
                } else {
                    oneKeys.get(41).label = "a";
                }
                oneKeys.get(43).label = "\u2190";
                oneKeys.get(47).label = "caps";
                oneKeys.get(42).label = "";
            } else if (side2 == 6) {
                if (dW < 1000)
                    oneKeyboard = new B162Ktd(this, R.xml.kb3numta);
                else
                    oneKeyboard = new B162Ktd(this, R.xml.kb3numt2);

                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                // Special keys start at index 1 here, so key 0 keeps its XML code and label.
                oneKeys.get(1).codes[0] = -501;
                oneKeys.get(2).codes[0] = -502;
                oneKeys.get(3).codes[0] = -503;
                oneKeys.get(4).codes[0] = -504;
                oneKeys.get(5).codes[0] = -508;
                oneKeys.get(6).codes[0] = -507;
                oneKeys.get(7).codes[0] = -506;
                oneKeys.get(8).codes[0] = -505;
                oneKeys.get(8).repeatable = true;

                oneKeys.get(5).label = "\u2192";
                oneKeys.get(6).label = "caps";
                oneKeys.get(7).label = "\u21b5";
                oneKeys.get(8).label = "\u21d0";
                if (sndMode) {
                    oneKeys.get(2).label = "a  b";
                } else {
                    oneKeys.get(2).label = "a";
                }
                oneKeys.get(3).label = "";
                oneKeys.get(4).label = "\u2190";
            } else if (side2 == 7) {
                if (dW < 1000)
                    oneKeyboard = new B162Ktd(this, R.xml.kb3numta);
                else
                    oneKeyboard = new B162Ktd(this, R.xml.kb3numt2);

                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                // Same assignment as side2 6, offset by 40.
                oneKeys.get(41).codes[0] = -501;
                oneKeys.get(42).codes[0] = -502;
                oneKeys.get(43).codes[0] = -503;
                oneKeys.get(44).codes[0] = -504;
                oneKeys.get(45).codes[0] = -508;
                oneKeys.get(46).codes[0] = -507;
                oneKeys.get(47).codes[0] = -506;
                oneKeys.get(48).codes[0] = -505;
                oneKeys.get(48).repeatable = true;

                oneKeys.get(45).label = "\u2192";
                oneKeys.get(46).label = "caps";
                oneKeys.get(47).label = "\u21b5";
                oneKeys.get(48).label = "\u21d0";
                if (sndMode) {
                    oneKeys.get(42).label = "a  b";
                } else {
                    oneKeys.get(42).label = "a";
                }
                oneKeys.get(43).label = "";
                oneKeys.get(44).label = "\u2190";
            } else if (side2 == 8) {
                // These layouts carry only six special keys: -504 and -508, the arrow codes, are
                // not assigned.
                if (dW < 1000) {
                    oneKeyboard = new B162Ktd(this, R.xml.kb5numt0);
                } else if (pst2 == 0) {
                    oneKeyboard = new B162Ktd(this, R.xml.kb5numt1);
                } else {
                    oneKeyboard = new B162Ktd(this, R.xml.kb5numt2);
                }
                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                // Codes run -501, -502, -503, -507, -506, -505 across indices 0 to 5.
                oneKeys.get(0).codes[0] = -501;
                oneKeys.get(1).codes[0] = -502;
                oneKeys.get(2).codes[0] = -503;
                oneKeys.get(3).codes[0] = -507;
                oneKeys.get(4).codes[0] = -506;
                oneKeys.get(5).codes[0] = -505;
                oneKeys.get(5).repeatable = true;

                oneKeys.get(5).label = "\u21d0";
                oneKeys.get(4).label = "\u21b5";
                if (sndMode) {
                    oneKeys.get(1).label = "a  b";
                } else {
                    oneKeys.get(1).label = "a";
                }
                oneKeys.get(3).label = "caps";
                oneKeys.get(2).label = "";
            } else if (side2 == 9) {
                if (dW < 1000) {
                    oneKeyboard = new B162Ktd(this, R.xml.kb5numb0);
                } else if (pst2 == 0) {
                    oneKeyboard = new B162Ktd(this, R.xml.kb5numb1);
                } else
                    oneKeyboard = new B162Ktd(this, R.xml.kb5numb2);
                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                // Same six codes as side2 8, offset by 36.
                oneKeys.get(36).codes[0] = -501;
                oneKeys.get(37).codes[0] = -502;
                oneKeys.get(38).codes[0] = -503;
                oneKeys.get(39).codes[0] = -507;
                oneKeys.get(40).codes[0] = -506;
                oneKeys.get(41).codes[0] = -505;
                oneKeys.get(41).repeatable = true;

                oneKeys.get(41).label = "\u21d0";
                oneKeys.get(40).label = "\u21b5";
                if (sndMode) {
                    oneKeys.get(37).label = "a  b";
                } else {
                    oneKeys.get(37).label = "a";
                }
                oneKeys.get(39).label = "caps";
                oneKeys.get(38).label = "";
            } else if (side2 == 10) {
                if (pst2 == 0) {
                    if (dW < 1000)
                        oneKeyboard = new B162Ktd(this, R.xml.kb4numt);
                    else
                        oneKeyboard = new B162Ktd(this, R.xml.kb4numt1);
                } else {
                    if (dW < 1000)
                        oneKeyboard = new B162Ktd(this, R.xml.kb4numt);
                    else
                        oneKeyboard = new B162Ktd(this, R.xml.kb4numt2);
                }
                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                oneKeys.get(0).codes[0] = -501;
                oneKeys.get(1).codes[0] = -502;
                oneKeys.get(2).codes[0] = -503;
                oneKeys.get(3).codes[0] = -504;
                oneKeys.get(4).codes[0] = -508;
                oneKeys.get(5).codes[0] = -507;
                oneKeys.get(6).codes[0] = -506;
                oneKeys.get(7).codes[0] = -505;
                oneKeys.get(7).repeatable = true;

                oneKeys.get(7).label = "\u21d0";
                oneKeys.get(6).label = "\u21b5";
                oneKeys.get(4).label = "\u2192";
                if (sndMode) {
                    oneKeys.get(1).label = "a  b";
                } else {
                    oneKeys.get(1).label = "a";
                }
                oneKeys.get(3).label = "\u2190";
                oneKeys.get(5).label = "caps";
                oneKeys.get(2).label = "";
            } else if (side2 == 11) {
                if (pst2 == 0) {
                    if (dW < 1000)
                        oneKeyboard = new B162Ktd(this, R.xml.kb4numb);
                    else
                        oneKeyboard = new B162Ktd(this, R.xml.kb4numb1);
                } else {
                    if (dW < 1000)
                        oneKeyboard = new B162Ktd(this, R.xml.kb4numb);
                    else
                        oneKeyboard = new B162Ktd(this, R.xml.kb4numb2);
                }
                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                oneKeys.get(42).codes[0] = -501;
                oneKeys.get(43).codes[0] = -502;
                oneKeys.get(44).codes[0] = -503;
                oneKeys.get(45).codes[0] = -504;
                oneKeys.get(46).codes[0] = -508;
                oneKeys.get(47).codes[0] = -507;
                oneKeys.get(48).codes[0] = -506;
                oneKeys.get(49).codes[0] = -505;
                oneKeys.get(49).repeatable = true;

                oneKeys.get(49).label = "\u21d0";
                oneKeys.get(48).label = "\u21b5";
                oneKeys.get(46).label = "\u2192";
                if (sndMode) {
                    oneKeys.get(43).label = "a  b";
                } else {
                    oneKeys.get(43).label = "a";
                }
                oneKeys.get(45).label = "\u2190";
                oneKeys.get(47).label = "caps";
                oneKeys.get(44).label = "";
            } else if (side2 == 12) {
                if (dW < 1000) {
                    oneKeyboard = new B162Ktd(this, R.xml.kb6numt0);
                } else if (pst2 == 0) {
                    oneKeyboard = new B162Ktd(this, R.xml.kb6numt1);
                } else
                    oneKeyboard = new B162Ktd(this, R.xml.kb6numt2);
                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                // Six-key variant arranged like side2 8.
                oneKeys.get(0).codes[0] = -501;
                oneKeys.get(1).codes[0] = -502;
                oneKeys.get(2).codes[0] = -503;
                oneKeys.get(3).codes[0] = -507;
                oneKeys.get(4).codes[0] = -506;
                oneKeys.get(5).codes[0] = -505;
                oneKeys.get(5).repeatable = true;

                oneKeys.get(5).label = "\u21d0";
                oneKeys.get(4).label = "\u21b5";
                if (sndMode) {
                    oneKeys.get(1).label = "a  b";
                } else {
                    oneKeys.get(1).label = "a";
                }
                oneKeys.get(3).label = "caps";
                oneKeys.get(2).label = "";
            } else {
                if (dW < 1000) {
                    oneKeyboard = new B162Ktd(this, R.xml.kb6numb0);
                } else if (pst2 == 0) {
                    oneKeyboard = new B162Ktd(this, R.xml.kb6numb1);
                } else
                    oneKeyboard = new B162Ktd(this, R.xml.kb6numb2);
                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                // Six-key variant offset by 46, so the layout must hold at least 52 keys.
                oneKeys.get(46).codes[0] = -501;
                oneKeys.get(47).codes[0] = -502;
                oneKeys.get(48).codes[0] = -503;
                oneKeys.get(49).codes[0] = -507;
                oneKeys.get(50).codes[0] = -506;
                oneKeys.get(51).codes[0] = -505;
                oneKeys.get(51).repeatable = true;

                oneKeys.get(51).label = "\u21d0";
                oneKeys.get(50).label = "\u21b5";
                if (sndMode) {
                    oneKeys.get(47).label = "a  b";
                } else {
                    oneKeys.get(47).label = "a";
                }
                oneKeys.get(49).label = "caps";
                oneKeys.get(48).label = "";
            }
        } else {
            // kbnumbb is loaded for every pst value; pst only moves where the codes go.
            if (side == 0) {
                oneKeyboard = new B162Ktd(this, R.xml.kbnumbbb);
                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                if (pst == 0) {
                    // Each special column steps by 8 (4, 12, 20, 28). Key 34 holds -508 for every
                    // pst.
                    oneKeys.get(4).codes[0] = -501;
                    oneKeys.get(12).codes[0] = -502;
                    oneKeys.get(20).codes[0] = -507;
                    oneKeys.get(28).codes[0] = -504;
                    oneKeys.get(34).codes[0] = -508;
                    oneKeys.get(28).label = "\u2190";
                    oneKeys.get(34).label = "\u2192";
                    oneKeys.get(5).codes[0] = -503;
                    oneKeys.get(13).codes[0] = -506;
                    oneKeys.get(21).codes[0] = -505;
                    oneKeys.get(21).repeatable = true;
                    oneKeys.get(13).label = "\u21b5";
                    oneKeys.get(21).label = "\u21d0";
                    if (sndMode) {
                        oneKeys.get(12).label = "a  b";
                    } else {
                        oneKeys.get(12).label = "a";
                    }
                    oneKeys.get(20).label = "caps";
                    oneKeys.get(5).label = "";
                } else if (pst == 1) {
                    // pst 1 and 2 use identical positions, two columns to the right of pst 0.
                    oneKeys.get(6).codes[0] = -501;
                    oneKeys.get(14).codes[0] = -502;
                    oneKeys.get(22).codes[0] = -507;
                    oneKeys.get(30).codes[0] = -504;
                    oneKeys.get(34).codes[0] = -508;
                    oneKeys.get(30).label = "\u2190";
                    oneKeys.get(34).label = "\u2192";
                    oneKeys.get(7).codes[0] = -503;
                    oneKeys.get(15).codes[0] = -506;
                    oneKeys.get(23).codes[0] = -505;
                    oneKeys.get(23).repeatable = true;
                    oneKeys.get(15).label = "\u21b5";
                    oneKeys.get(23).label = "\u21d0";
                    if (sndMode) {
                        oneKeys.get(14).label = "a  b";
                    } else {
                        oneKeys.get(14).label = "a";
                    }
                    oneKeys.get(22).label = "caps";
                    oneKeys.get(7).label = "";
                } else if (pst == 2) {
                    oneKeys.get(6).codes[0] = -501;
                    oneKeys.get(14).codes[0] = -502;
                    oneKeys.get(22).codes[0] = -507;
                    oneKeys.get(30).codes[0] = -504;
                    oneKeys.get(34).codes[0] = -508;
                    oneKeys.get(30).label = "\u2190";
                    oneKeys.get(34).label = "\u2192";
                    oneKeys.get(7).codes[0] = -503;
                    oneKeys.get(15).codes[0] = -506;
                    oneKeys.get(23).codes[0] = -505;
                    oneKeys.get(23).repeatable = true;
                    oneKeys.get(15).label = "\u21b5";
                    oneKeys.get(23).label = "\u21d0";
                    if (sndMode) {
                        oneKeys.get(14).label = "a  b";
                    } else {
                        oneKeys.get(14).label = "a";
                    }
                    oneKeys.get(22).label = "caps";
                    oneKeys.get(7).label = "";
                } else {
                    // Any pst outside 0 to 2, including negative values, uses this placement, two
                    // columns left of pst 0.
                    oneKeys.get(2).codes[0] = -501;
                    oneKeys.get(10).codes[0] = -502;
                    oneKeys.get(18).codes[0] = -507;
                    oneKeys.get(26).codes[0] = -504;
                    oneKeys.get(34).codes[0] = -508;
                    oneKeys.get(26).label = "\u2190";
                    oneKeys.get(34).label = "\u2192";
                    oneKeys.get(3).codes[0] = -503;
                    oneKeys.get(11).codes[0] = -506;
                    oneKeys.get(19).codes[0] = -505;
                    oneKeys.get(19).repeatable = true;
                    oneKeys.get(11).label = "\u21b5";
                    oneKeys.get(19).label = "\u21d0";
                    if (sndMode) {
                        oneKeys.get(10).label = "a  b";
                    } else {
                        oneKeys.get(10).label = "a";
                    }
                    oneKeys.get(18).label = "caps";
                    oneKeys.get(3).label = "";
                }
                ListCnum();
            } else if (side == 1) {
                // Below 501, pst is ignored and kbnuml is always used.
                if (dW < 501)
                    oneKeyboard = new B162Ktd(this, R.xml.kbnuml);
                else if (pst == 1)
                    oneKeyboard = new B162Ktd(this, R.xml.kbnumlc);
                else if (pst == 2)
                    oneKeyboard = new B162Ktd(this, R.xml.kbnumll);
                else
                    oneKeyboard = new B162Ktd(this, R.xml.kbnumlr);

                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                // Only four special codes here (-501, -502, -507, -505), stepping by 5 through
                // indices 0, 5, 10, 15. Arrow, ↵ and blank keys are not assigned.
                oneKeys.get(0).codes[0] = -501;
                oneKeys.get(5).codes[0] = -502;
                oneKeys.get(10).codes[0] = -507;
                oneKeys.get(15).codes[0] = -505;
                oneKeys.get(15).repeatable = true;
                if (sndMode) {
                    oneKeys.get(5).label = "a  b";
                } else {
                    oneKeys.get(5).label = "a";
                }
                oneKeys.get(10).label = "caps";
                oneKeys.get(15).label = "\u21d0";
            } else if (side == 2) {
                if (dW < 501)
                    oneKeyboard = new B162Ktd(this, R.xml.kbnuml);
                else if (pst == 1)
                    oneKeyboard = new B162Ktd(this, R.xml.kbnumlc);
                else if (pst == 2)
                    oneKeyboard = new B162Ktd(this, R.xml.kbnumll);
                else
                    oneKeyboard = new B162Ktd(this, R.xml.kbnumlr);

                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                // Same four codes as side 1, shifted by 4: indices 4, 9, 14, 19.
                oneKeys.get(4).codes[0] = -501;
                oneKeys.get(9).codes[0] = -502;
                oneKeys.get(14).codes[0] = -507;
                oneKeys.get(19).codes[0] = -505;
                oneKeys.get(19).repeatable = true;
                if (sndMode) {
                    oneKeys.get(9).label = "a  b";
                } else {
                    oneKeys.get(9).label = "a";
                }
                oneKeys.get(14).label = "caps";
                oneKeys.get(19).label = "\u21d0";
            } else if (side == 3) {
                // Declared outside the branches because both paths assign it before the shared
                // assignments at the end use it.
                List<Keyboard.Key> oneKeys;
                if (pst == 0) {
                    if (dW < 600)
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumbb);
                    else
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumbb1);
                    oneKeys = oneKeyboard.getKeys();
                    // Arrow positions depend on the layout variant. The six other special keys at
                    // 28 to 33 are shared by every variant.
                    oneKeys.get(17).codes[0] = -504;
                    oneKeys.get(24).codes[0] = -508;
                    oneKeys.get(17).label = "\u2190";
                    oneKeys.get(24).label = "\u2192";
                } else {
                    if (dW < 600)
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumbb);
                    else if (pst == 1)
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumbb2);
                    else if (pst == 2)
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumbb3);
                    else
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumbb4);
                    oneKeys = oneKeyboard.getKeys();
                    // pst 2 always uses 19 and 26. pst 1 does so only when Crightmode is false.
                    // Every other non-zero pst uses 15 and 22.
                    if (pst == 2 || (pst == 1 && !Crightmode)) {
                        oneKeys.get(19).codes[0] = -504;
                        oneKeys.get(26).codes[0] = -508;
                        oneKeys.get(19).label = "\u2190";
                        oneKeys.get(26).label = "\u2192";
                    } else {
                        oneKeys.get(15).codes[0] = -504;
                        oneKeys.get(22).codes[0] = -508;
                        oneKeys.get(15).label = "\u2190";
                        oneKeys.get(22).label = "\u2192";
                    }
                }
                // Applies to whichever layout was loaded above, so every variant must keep these
                // six keys at 28 to 33.
                oneKeys.get(28).codes[0] = -501;
                oneKeys.get(29).codes[0] = -502;
                oneKeys.get(30).codes[0] = -503;
                oneKeys.get(31).codes[0] = -507;
                oneKeys.get(32).codes[0] = -506;
                oneKeys.get(33).codes[0] = -505;
                oneKeys.get(33).repeatable = true;

                oneKeys.get(33).label = "\u21d0";
                oneKeys.get(32).label = "\u21b5";
                if (sndMode) {
                    oneKeys.get(29).label = "a  b";
                } else {
                    oneKeys.get(29).label = "a";
                }
                oneKeys.get(31).label = "caps";
                oneKeys.get(30).label = "";
            } else if (side == 4) {
                List<Keyboard.Key> oneKeys;
                // Mirrors side 3, with the six shared keys at 0 to 5 and the arrows placed further
                // in.
                if (pst == 0) {
                    if (dW < 600)
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumtt);
                    else
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumtt1);
                    oneKeys = oneKeyboard.getKeys();
                    oneKeys.get(23).codes[0] = -504;
                    oneKeys.get(30).codes[0] = -508;
                    oneKeys.get(23).label = "\u2190";
                    oneKeys.get(30).label = "\u2192";
                } else {
                    if (dW < 600)
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumtt);
                    else if (pst == 1)
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumtt2);
                    else if (pst == 2)
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumtt3);
                    else
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumtt4);
                    oneKeys = oneKeyboard.getKeys();
                    if (pst == 2 || (pst == 1 && !Crightmode)) {
                        oneKeys.get(25).codes[0] = -504;
                        oneKeys.get(32).codes[0] = -508;
                        oneKeys.get(25).label = "\u2190";
                        oneKeys.get(32).label = "\u2192";
                    } else {
                        oneKeys.get(21).codes[0] = -504;
                        oneKeys.get(28).codes[0] = -508;
                        oneKeys.get(21).label = "\u2190";
                        oneKeys.get(28).label = "\u2192";
                    }
                }
                oneKeys.get(0).codes[0] = -501;
                oneKeys.get(1).codes[0] = -502;
                oneKeys.get(2).codes[0] = -503;
                oneKeys.get(3).codes[0] = -507;
                oneKeys.get(4).codes[0] = -506;
                oneKeys.get(5).codes[0] = -505;
                oneKeys.get(5).repeatable = true;

                oneKeys.get(5).label = "\u21d0";
                oneKeys.get(4).label = "\u21b5";
                if (sndMode) {
                    oneKeys.get(1).label = "a  b";
                } else {
                    oneKeys.get(1).label = "a";
                }
                oneKeys.get(3).label = "caps";
                oneKeys.get(2).label = "";
            } else if (side == 5) {
                // pst only matters when dW is at least 1000.
                if (pst == 0) {
                    if (dW < 1000)
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumb);
                    else
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumb1);
                } else if (dW < 1000)
                    oneKeyboard = new B162Ktd(this, R.xml.kbnumb);
                else
                    oneKeyboard = new B162Ktd(this, R.xml.kbnumb2);
                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                oneKeys.get(24).codes[0] = -501;
                oneKeys.get(25).codes[0] = -502;
                oneKeys.get(26).codes[0] = -503;
                oneKeys.get(27).codes[0] = -504;
                oneKeys.get(28).codes[0] = -508;
                oneKeys.get(29).codes[0] = -507;
                oneKeys.get(30).codes[0] = -506;
                oneKeys.get(31).codes[0] = -505;
                oneKeys.get(31).repeatable = true;

                oneKeys.get(31).label = "\u21d0";
                oneKeys.get(30).label = "\u21b5";
                oneKeys.get(28).label = "\u2192";
                if (sndMode) {
                    oneKeys.get(25).label = "a  b";
                } else {
                    oneKeys.get(25).label = "a";
                }
                oneKeys.get(27).label = "\u2190";
                oneKeys.get(29).label = "caps";
                oneKeys.get(26).label = "";
            } else {
                if (pst == 0) {
                    if (dW < 1000)
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumt);
                    else
                        oneKeyboard = new B162Ktd(this, R.xml.kbnumt1);
                } else if (dW < 1000)
                    oneKeyboard = new B162Ktd(this, R.xml.kbnumt);
                else
                    oneKeyboard = new B162Ktd(this, R.xml.kbnumt2);
                List<Keyboard.Key> oneKeys = oneKeyboard.getKeys();
                oneKeys.get(0).codes[0] = -501;
                oneKeys.get(1).codes[0] = -502;
                oneKeys.get(2).codes[0] = -503;
                oneKeys.get(3).codes[0] = -504;
                oneKeys.get(4).codes[0] = -508;
                oneKeys.get(5).codes[0] = -507;
                oneKeys.get(6).codes[0] = -506;
                oneKeys.get(7).codes[0] = -505;
                oneKeys.get(7).repeatable = true;

                oneKeys.get(7).label = "\u21d0";
                oneKeys.get(6).label = "\u21b5";
                oneKeys.get(4).label = "\u2192";
                if (sndMode) {
                    oneKeys.get(1).label = "a  b";
                } else {
                    oneKeys.get(1).label = "a";
                }
                oneKeys.get(3).label = "\u2190";
                oneKeys.get(5).label = "caps";
                oneKeys.get(2).label = "";
            }
        }
        // Runs after whichever layout was built, so it sees the final codes and labels.
        ListCnum();
    }//SetMenu
}//class
