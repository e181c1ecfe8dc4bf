package com.solmeria.b162kb;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;

public class B162KT extends Activity {

    private static boolean KataMode;
    static int LNG;
    static boolean VH;
    static boolean capMode;
    static boolean pendMode;
    static int specMode;
    private Editable editable;
    private int pren;
    private String prestr;
    private char buf0 = '\u0000';
    private char buf1 = '\u0000';
    private char buf01 = '\u0000';
    private char buf2 = '\u0000';
    private char buf3 = '\u0000';
    private char buf4 = '\u0000';
    private char buf34 = '\u0000';
    private ArrayList<Character> pendc;
    boolean psMode;
    boolean pcMode;
    private int pk;
    private EditText textView;
    private TextView sview;
    boolean gameMode;
    boolean guserMode;

    private int handleCharacter(int primaryCode, int i) {
        int ret = 0;
        textView.requestFocus();
        // For Korean
        if (LNG == 1 && specMode == 0) {
            if (i == 1) {
                if (primaryCode < 0x0080) {
                    if (prestr != "") {
                        String nstr = prestr
                                + Character.toString((char) primaryCode);
                        if (pren > 1)
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        buf0 = buf1 = buf01 = buf2 = buf3 = buf4 = buf34 = '\u0000';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                        handleStr(nstr);
                    } else {
                        buf0 = buf1 = buf01 = buf2 = buf3 = buf4 = buf34 = '\u0000';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                        handleStr(Character.toString((char) primaryCode));
                    }
                } else if (primaryCode == 0x314b) {
                    if (buf34 == 0x3161) {
                        String hs = HanHap(buf0, buf2, (char) primaryCode);
                        if (!hs.equals("\u3161")) {
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                            buf3 = (char) primaryCode;
                        } else {
                            hs = Character.toString((char) primaryCode);
                            buf0 = (char) primaryCode;
                            buf1 = buf01 = buf2 = buf3 = buf4 = 0;
                        }
                        buf34 = '\u0000';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                        handleStr(hs);
                    } else {
                        String nstr;
                        if (prestr != "") {
                            nstr = prestr
                                    + Character.toString((char) primaryCode);
                            if (pren > 1)
                                keyDownUp(KeyEvent.KEYCODE_DEL);
                        } else
                            nstr = Character.toString((char) primaryCode);
                        buf0 = (char) primaryCode;
                        buf1 = buf01 = buf2 = buf3 = buf4 = buf34 = '\u0000';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                        handleStr(nstr);
                    }
                } else {
                    String instr = null;
                    if (buf4 != 0) {
                        int cMode = (buf34 == 0) ? 0 : 1;
                        if (buf3 == 0x3131 && primaryCode == 0x3145)
                            buf34 = 0x3133;
                        else if (buf3 == 0x3134 && primaryCode == 0x3148)
                            buf34 = 0x3135;
                        else if (buf3 == 0x3134 && primaryCode == 0x314e)
                            buf34 = 0x3136;
                        else if (buf3 == 0x3139 && primaryCode == 0x3131)
                            buf34 = 0x313a;
                        else if (buf3 == 0x3139 && primaryCode == 0x3141)
                            buf34 = 0x313b;
                        else if (buf3 == 0x3139 && primaryCode == 0x3142)
                            buf34 = 0x313c;
                        else if (buf3 == 0x3139 && primaryCode == 0x3145)
                            buf34 = 0x313d;
                        else if (buf3 == 0x3139 && primaryCode == 0x314c)
                            buf34 = 0x313e;
                        else if (buf3 == 0x3139 && primaryCode == 0x314d)
                            buf34 = 0x313f;
                        else if (buf3 == 0x3139 && primaryCode == 0x314e)
                            buf34 = 0x3140;
                        else if (buf3 == 0x3142 && primaryCode == 0x3145)
                            buf34 = 0x3144;
                        else {
                            buf34 = 0x0;
                            if (cMode == 0)
                                instr = Character.toString((char) primaryCode);
                            else {
                                instr = HanHap(buf0, buf2, buf3);
                                instr += Character.toString((char) primaryCode);
                            }
                            buf0 = (char) primaryCode;
                            buf01 = 0;
                            buf1 = buf2 = buf3 = buf4 = 0;
                        }
                        // a double final consonant was formed
                        if (instr == null) {
                            buf4 = (char) primaryCode;
                            if (cMode == 0) {
                                instr = HanHap(buf0, buf2, buf34);
                                keyDownUp(KeyEvent.KEYCODE_DEL);
                            } else
                                instr = HanHap(buf0, buf2, buf34);
                        }
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf3 != 0x0) {
                        if (primaryCode < 0x0080) {
                            if (buf3 == ' ') {
                                instr = Character.toString((char) primaryCode);
                            } else {
                                String ch1 = HanHap(buf0, buf2, (char) 0);
                                instr = ch1
                                        + Character.toString((char) primaryCode);
                            }
                            buf0 = (char) primaryCode;
                            buf2 = buf3 = 0;
                        } else if (buf3 == 0x3137 || buf3 == 0x3142
                                || buf3 == 0x3148) {
                            String ch1 = HanHap(buf0, buf2, (char) 0);
                            instr = ch1
                                    + Character.toString((char) primaryCode);
                            buf0 = (char) primaryCode;
                            buf2 = buf3 = 0;
                        } else {
                            if (buf3 == ' ') {
                                instr = Character.toString((char) primaryCode);
                            } else {
                                instr = HanHap(buf0, buf2,
                                        (char) primaryCode);
                            }
                            buf3 = (char) primaryCode;
                        }
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf0 != 0x0 && buf2 != 0x0) {
                        buf2 = (char) primaryCode;
                        instr = HanHap(buf0, buf2, buf3);
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf0 == 0x0 && buf2 != 0x0) {
                        buf2 = (char) primaryCode;
                        instr = HanHap(buf0, buf2, buf3);
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf1 != 0x0) {
                        int cMode = (buf01 == 0) ? 0 : 1;
                        if (buf0 == 0x3131 && primaryCode == 0x3145)
                            buf01 = 0x3133;
                        else if (buf0 == 0x3134 && primaryCode == 0x3148)
                            buf01 = 0x3135;
                        else if (buf0 == 0x3134 && primaryCode == 0x314e)
                            buf01 = 0x3136;
                        else if (buf0 == 0x3139 && primaryCode == 0x3131)
                            buf01 = 0x313a;
                        else if (buf0 == 0x3139 && primaryCode == 0x3141)
                            buf01 = 0x313b;
                        else if (buf0 == 0x3139 && primaryCode == 0x3142)
                            buf01 = 0x313c;
                        else if (buf0 == 0x3139 && primaryCode == 0x3145)
                            buf01 = 0x313d;
                        else if (buf0 == 0x3139 && primaryCode == 0x314c)
                            buf01 = 0x313e;
                        else if (buf0 == 0x3139 && primaryCode == 0x314d)
                            buf01 = 0x313f;
                        else if (buf0 == 0x3139 && primaryCode == 0x314e)
                            buf01 = 0x3140;
                        else if (buf0 == 0x3142 && primaryCode == 0x3145)
                            buf01 = 0x3144;
                        else {
                            buf01 = 0x0;
                            if (cMode == 0) {
                                if (buf0 == ' ')
                                    instr = Character
                                            .toString((char) primaryCode);
                                else
                                    instr = Character
                                            .toString((char) primaryCode);
                            } else
                                instr = Character.toString(buf0)
                                        + Character.toString((char) primaryCode);
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                            buf0 = (char) primaryCode;
                            buf1 = 0;
                        }
                        // a double initial consonant was formed
                        if (instr == null) {
                            if (cMode == 0) {
                                instr = Character.toString(buf01);
                                keyDownUp(KeyEvent.KEYCODE_DEL);
                            } else
                                instr = Character.toString(buf01);
                            buf1 = (char) primaryCode;
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        }
                    } else if (buf0 != '\u0000') {
                        buf0 = (char) primaryCode;
                        instr = HanHap(buf0, buf2, buf3);
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else {
                        instr = HanHap((char) primaryCode, buf2, buf3);
                        buf0 = (char) primaryCode;
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    }
                    handleStr(instr);
                }
            } else {
                prestr = "";
                pren = 0;
                // a vowel left pending by the previous key is dropped
                if (buf34 == 0x3161 && primaryCode != 0x3161) {
                    buf0 = buf1 = buf01 = buf2 = buf3 = buf4 = buf34 = '\u0000';
                    if (primaryCode == 0x3163)
                        buf2 = 0x3161;
                }

                if (primaryCode == 0x3161 || primaryCode == 0x3163) {
                    String instr;
                    if (buf34 == 0x3161 && primaryCode == 0x3161) {
                        instr = HanHap(buf0, buf2, (char) 0x314b);
                        if (!instr.equals("\u3161")) {
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                            buf3 = 0x314b;
                        } else {
                            instr = Character.toString((char) 0x314b);
                            buf0 = 0x314b;
                            buf1 = buf01 = buf2 = buf3 = buf4 = 0;
                        }
                        buf34 = '\u0000';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf0 == 0x0 && buf2 == 0x3161
                            && primaryCode == 0x3161) {
                        instr = Character.toString((char) 0x314b);
                        buf0 = 0x314b;
                        buf1 = buf01 = buf2 = buf3 = buf4 = buf34 = '\u0000';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf0 == 0x0 && buf2 == 0x3163
                            && primaryCode == 0x3163) {
                        instr = Character.toString('?');
                        buf0 = '?';
                        buf1 = buf01 = buf2 = buf3 = buf4 = buf34 = '\u0000';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf4 != 0) {
                        if (buf34 != 0) {
                            prestr = HanHap(buf0, buf2, buf34);
                            pren = 2;
                            instr = HanHap(buf0, buf2, buf3);
                            instr += HanHap(buf4, (char) primaryCode,
                                    (char) 0);
                            buf0 = buf4;
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        } else if (buf4 == ' ') {
                            instr = Character.toString((char) primaryCode);
                            buf0 = '\u0000';
                        } else {
                            prestr = Character.toString(buf4);
                            pren = 1;
                            instr = HanHap(buf4, (char) primaryCode, (char) 0);
                            buf0 = buf4;
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        }
                        buf2 = (char) primaryCode;
                        buf3 = buf4 = buf34 = '\u0000';
                    } else if (buf3 != 0x0) {
                        if (buf3 == ' ') {
                            instr = Character.toString((char) primaryCode);
                            buf0 = '\u0000';
                            buf2 = (char) primaryCode;
                            buf3 = '\u0000';
                        } else {
                            if (buf3 != 0x3138 && buf3 != 0x3143
                                    && buf3 != 0x3149)
                                prestr = HanHap(buf0, buf2, buf3);
                            else
                                prestr = HanHap(buf0, buf2, (char) 0)
                                        + Character.toString((char) primaryCode);
                            pren = 2;
                            String sf = HanHap(buf0, buf2, (char) 0);
                            sf += HanHap(buf3, (char) primaryCode,
                                    (char) 0);
                            instr = sf;
                            buf0 = buf3;
                            buf2 = (char) primaryCode;
                            buf3 = '\u0000';
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        }
                    } else if (buf2 != '\u0000') {
                        if (primaryCode == 0x3163) {
                            int oc = 0, err = 0;
                            if (buf2 == 0x314f)
                                oc = 0x3150;
                            else if (buf2 == 0x3151)
                                oc = 0x3152;
                            else if (buf2 == 0x3153)
                                oc = 0x3154;
                            else if (buf2 == 0x3155)
                                oc = 0x3156;
                            else if (buf2 == 0x3158)
                                oc = 0x3159;
                            else if (buf2 == 0x3157)
                                oc = 0x315a;
                            else if (buf2 == 0x315d)
                                oc = 0x315e;
                            else if (buf2 == 0x315c)
                                oc = 0x315f;
                            else if (buf2 == 0x3161)
                                oc = 0x3162;
                            else
                                err++;

                            if (err < 1) {
                                prestr = HanHap(buf0, buf2, (char) 0);
                                buf2 = (char) oc;
                                pren = 1;
                                instr = HanHap(buf0, (char) oc, buf3);
                            } else {
                                String sf = HanHap(buf0, buf2, buf3);
                                sf += Character.toString((char) primaryCode);
                                instr = sf;
                                buf0 = (char) 0;
                                buf2 = (char) primaryCode;
                            }
                        } else {
                            String sf = HanHap(buf0, buf2, buf3);
                            sf += Character.toString((char) primaryCode);
                            instr = sf;
                            buf34 = (char) primaryCode;
                        }
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf1 != '\u0000') {
                        buf2 = (char) primaryCode;
                        if (buf01 != 0) {
                            instr = Character.toString(buf0);
                            instr += HanHap(buf1, buf2, buf3);
                            buf0 = buf1;
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        } else if (buf1 == ' ') {
                            instr = Character.toString(buf2);
                            buf0 = '\u0000';
                        } else {
                            prestr = Character.toString(buf0);
                            prestr += Character.toString(buf1);
                            pren = 2;
                            instr = HanHap(buf1, buf2, buf3);
                            buf0 = buf1;
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        }
                        buf1 = buf01 = 0;
                    } else if (buf0 != '\u0000') {
                        buf2 = (char) primaryCode;
                        if (buf0 < 0x0080) {
                            instr = Character.toString(buf0);
                            instr += Character.toString(buf2);
                            buf0 = '\u0000';
                        } else {
                            prestr = Character.toString(buf0);
                            pren = 1;
                            instr = HanHap(buf0, buf2, buf3);
                        }
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else {
                        instr = Character.toString((char) primaryCode);
                        buf2 = (char) primaryCode;
                    }
                    handleStr(instr);
                } else if (primaryCode == 0x314f || primaryCode == 0x3151
                        || primaryCode == 0x3153 || primaryCode == 0x3155
                        || primaryCode == 0x3157 || primaryCode == 0x315b
                        || primaryCode == 0x315c || primaryCode == 0x3160) {
                    String instr = null;
                    if (buf4 != 0) {
                        if (buf34 != 0) {
                            instr = HanHap(buf0, buf2, buf3);
                            instr += HanHap(buf4, (char) primaryCode,
                                    (char) 0);
                            buf0 = buf4;
                        } else {
                            if (buf4 == ' ') {
                                instr = Character.toString(buf4);
                                instr += Character
                                        .toString((char) primaryCode);
                                buf0 = '\u0000';
                            } else {
                                instr = HanHap(buf4, (char) primaryCode,
                                        (char) 0);
                                buf0 = buf4;
                            }
                        }
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                        buf2 = (char) primaryCode;
                        buf3 = buf4 = buf34 = 0;
                    } else {
                        if (buf3 != 0) {
                            if (buf3 == ' ') {
                                instr = Character
                                        .toString((char) primaryCode);
                                buf0 = '\u0000';
                                buf2 = (char) primaryCode;
                                buf3 = 0;
                            } else {
                                String sf = HanHap(buf0, buf2,
                                        (char) 0);
                                sf += HanHap(buf3,
                                        (char) primaryCode, (char) 0);
                                instr = sf;
                                buf0 = buf3;
                                buf2 = (char) primaryCode;
                                buf3 = 0;
                                keyDownUp(KeyEvent.KEYCODE_DEL);
                            }
                        } else {
                            if (buf2 != 0) {
                                if (buf2 == 0x315c
                                        && primaryCode == 0x315c) {
                                    buf2 = 0x3160;
                                    instr = HanHap(buf0, buf2,
                                            buf3);
                                } else if (buf2 == 0x3157
                                        && primaryCode == 0x3157) {
                                    buf2 = 0x315b;
                                    instr = HanHap(buf0, buf2,
                                            buf3);
                                } else if (buf2 == 0x3153
                                        && primaryCode == 0x3153) {
                                    buf2 = 0x3155;
                                    instr = HanHap(buf0, buf2,
                                            buf3);
                                } else if (buf2 == 0x314f
                                        && primaryCode == 0x314f) {
                                    buf2 = 0x3151;
                                    instr = HanHap(buf0, buf2,
                                            buf3);
                                } else if (buf2 == 0x3157
                                        && primaryCode == 0x314f) {
                                    buf2 = 0x3158;
                                    instr = HanHap(buf0, buf2,
                                            buf3);
                                } else if (buf2 == 0x315c
                                        && primaryCode == 0x3153) {
                                    buf2 = 0x315d;
                                    instr = HanHap(buf0, buf2,
                                            buf3);
                                } else {
                                    String sf = HanHap(buf0, buf2,
                                            buf3);
                                    instr = sf
                                            + Character.toString((char) primaryCode);
                                    buf0 = '\u0000';
                                    buf2 = (char) primaryCode;
                                }
                                keyDownUp(KeyEvent.KEYCODE_DEL);
                            } else {
                                if (buf1 != 0) {
                                    buf2 = (char) primaryCode;
                                    if (buf01 != '\u0000') {
                                        instr = Character.toString(buf0);
                                        instr += HanHap(buf1, buf2,
                                                buf3);
                                        keyDownUp(KeyEvent.KEYCODE_DEL);

                                        buf0 = buf1;
                                    } else {
                                        if (buf1 == ' ') {
                                            instr = Character
                                                    .toString(buf2);
                                            buf0 = '\u0000';
                                        } else {
                                            instr = HanHap(buf1,
                                                    buf2, buf3);
                                            keyDownUp(KeyEvent.KEYCODE_DEL);

                                            buf0 = buf1;
                                        }
                                    }
                                    buf01 = buf1 = 0;
                                } else {
                                    if (buf0 != 0) {
                                        buf2 = (char) primaryCode;
                                        if (buf0 < 0x0080) {
                                            instr = Character.toString(buf0);
                                            instr += Character.toString(buf2);
                                            buf0 = '\u0000';
                                        } else {
                                            instr = HanHap(buf0, buf2, buf3);
                                        }
                                        keyDownUp(KeyEvent.KEYCODE_DEL);
                                    } else {
                                        instr = Character
                                                .toString((char) primaryCode);
                                        buf2 = (char) primaryCode;
                                    }
                                }
                            }
                        }
                    }
                    handleStr(instr);
                } else if (primaryCode == 0x20) {
                    String sf = Character.toString((char) primaryCode);
                    handleStr(sf);
                    if (buf4 != 0) {
                        buf0 = (char) primaryCode;
                        buf2 = buf3 = buf4 = buf34 = '\u0000';
                    } else {
                        if (buf3 != 0x0) {
                            if (buf3 == ' ') {
                                buf0 = (char) primaryCode;
                                buf2 = buf3 = '\u0000';
                            } else {
                                buf34 = '\u0000';
                                buf4 = (char) primaryCode;
                            }
                        } else if (buf0 != 0x0 && buf2 != 0x0) {
                            buf3 = (char) primaryCode;
                        } else if (buf0 == 0x0 && buf2 != 0x0) {
                            buf0 = (char) primaryCode;
                            buf2 = '\u0000';
                        } else if (buf1 != 0) {
                            if (buf01 == 0) {
                                buf0 = buf1;
                                buf1 = (char) primaryCode;
                            } else {
                                buf0 = (char) primaryCode;
                                buf1 = buf01 = 0;
                            }
                        } else if (buf0 != 0) {
                            buf01 = 0;
                            buf1 = (char) primaryCode;
                        } else {
                            buf0 = (char) primaryCode;
                        }
                    }
                } else if (primaryCode == 0x3131 || primaryCode == 0x3132
                        || primaryCode == 0x3134 || primaryCode == 0x3137
                        || primaryCode == 0x3138 || primaryCode == 0x3139
                        || primaryCode == 0x3141 || primaryCode == 0x3142
                        || primaryCode == 0x3143 || primaryCode == 0x3145
                        || primaryCode == 0x3146 || primaryCode == 0x3147
                        || primaryCode == 0x3148 || primaryCode == 0x3149
                        || primaryCode == 0x314A || primaryCode == 0x314B
                        || primaryCode == 0x314C || primaryCode == 0x314D
                        || primaryCode == 0x314E) {
                    String instr = null;
                    if (buf4 != 0) {
                        int cMode = (buf34 == 0) ? 0 : 1;
                        if (cMode == 0) {
                            // the same consonant typed twice becomes its doubled or aspirated form
                            switch (buf4) {
                            case 0x3131:
                                if (primaryCode == 0x3131) {
                                    cMode = 1;
                                    buf0 = 0x3132;
                                    buf4 = '\u0000';
                                    instr = "\u3132";
                                }
                                break;
                            case 0x3148:
                                if (primaryCode == 0x3148) {
                                    cMode = 1;
                                    buf0 = 0x3149;
                                    buf4 = '\u0000';
                                    instr = "\u3149";
                                }
                                break;
                            case 0x3147:
                                if (primaryCode == 0x3147) {
                                    cMode = 1;
                                    buf0 = 0x314e;
                                    buf4 = '\u0000';
                                    instr = "\u314e";
                                }
                                break;
                            case 0x3145:
                                if (primaryCode == 0x3145) {
                                    cMode = 1;
                                    buf0 = 0x3146;
                                    buf4 = '\u0000';
                                    instr = "\u3146";
                                }
                                break;
                            case 0x3134:
                                if (primaryCode == 0x3134) {
                                    cMode = 1;
                                    buf0 = 0x314a;
                                    buf4 = '\u0000';
                                    instr = "\u314a";
                                }
                                break;
                            case 0x3137:
                                if (primaryCode == 0x3137) {
                                    cMode = 1;
                                    buf0 = 0x3138;
                                    buf4 = '\u0000';
                                    instr = "\u3138";
                                }
                                break;
                            case 0x3139:
                                if (primaryCode == 0x3139) {
                                    cMode = 1;
                                    buf0 = 0x314c;
                                    buf4 = '\u0000';
                                    instr = "\u314c";
                                }
                                break;
                            case 0x3141:
                                if (primaryCode == 0x3141) {
                                    cMode = 1;
                                    buf0 = 0x314d;
                                    buf4 = '\u0000';
                                    instr = "\u314d";
                                }
                                break;
                            case 0x3142:
                                if (primaryCode == 0x3142) {
                                    cMode = 1;
                                    buf0 = 0x3143;
                                    buf4 = '\u0000';
                                    instr = "\u3143";
                                }
                                break;
                            default:
                                break;
                            }
                            if (cMode == 0) {
                                if (buf4 == ' ') {
                                    instr = Character.toString((char) primaryCode);
                                } else {
                                    instr = Character.toString(buf4);
                                    instr += Character.toString((char) primaryCode);
                                    keyDownUp(KeyEvent.KEYCODE_DEL);
                                }
                            } else
                                keyDownUp(KeyEvent.KEYCODE_DEL);

                        } else {
                            instr = HanHap(buf0, buf2, buf34);
                            instr += Character.toString((char) primaryCode);
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                            cMode = 0;
                        }
                        if (cMode == 0) {
                            buf0 = (char) primaryCode;
                        }
                        buf2 = buf3 = buf4 = buf34 = 0;
                    } else if (buf3 != 0x0) {
                        int cMode = 0;
                        if (buf3 == 0x3131 && primaryCode == 0x3145)
                            buf34 = 0x3133;
                        else if (buf3 == 0x3134 && primaryCode == 0x3148)
                            buf34 = 0x3135;
                        else if (buf3 == 0x3134 && primaryCode == 0x314e)
                            buf34 = 0x3136;
                        else if (buf3 == 0x3139 && primaryCode == 0x3131)
                            buf34 = 0x313a;
                        else if (buf3 == 0x3139 && primaryCode == 0x3141)
                            buf34 = 0x313b;
                        else if (buf3 == 0x3139 && primaryCode == 0x3142)
                            buf34 = 0x313c;
                        else if (buf3 == 0x3139 && primaryCode == 0x3145)
                            buf34 = 0x313d;
                        else if (buf3 == 0x3139 && primaryCode == 0x314c)
                            buf34 = 0x313e;
                        else if (buf3 == 0x3139 && primaryCode == 0x314d)
                            buf34 = 0x313f;
                        else if (buf3 == 0x3139 && primaryCode == 0x314e)
                            buf34 = 0x3140;
                        else if (buf3 == 0x3142 && primaryCode == 0x3145)
                            buf34 = 0x3144;
                        else if (buf3 != ' ')
                            cMode = 2;
                        else
                            cMode = 1;

                        if (cMode == 0) {
                            instr = HanHap(buf0, buf2, buf34);
                            buf4 = (char) primaryCode;
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        } else if (cMode == 1) {
                            instr = Character.toString((char) primaryCode);
                            buf0 = (char) primaryCode;
                            buf2 = buf3 = buf34 = '\u0000';
                        } else if (cMode == 2) {
                            instr = HanHap(buf0, buf2, buf3);
                            instr += Character.toString((char) primaryCode);
                            buf4 = (char) primaryCode;
                            buf34 = '\u0000';
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        }
                    } else if (buf0 != 0x0 && buf2 != 0x0) {
                        if (primaryCode == ' ') {
                            instr = HanHap(buf0, buf2, (char) 0);
                            instr += Character.toString((char) primaryCode);
                            buf3 = (char) primaryCode;
                        } else {
                            instr = HanHap(buf0, buf2,
                                    (char) primaryCode);
                            buf3 = (char) primaryCode;
                        }
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf0 == 0x0 && buf2 != 0x0) {
                        instr = Character.toString(buf2);
                        instr += Character.toString((char) primaryCode);
                        buf0 = (char) primaryCode;
                        buf2 = 0;
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf1 != 0x0) {
                        if (buf01 == 0) {
                            int cMode = 0;
                            switch (buf1) {
                            case 0x3131:
                                if (primaryCode == 0x3145) {
                                    cMode = 1;
                                    buf01 = 0x3133;
                                }
                                break;
                            case 0x3134:
                                if (primaryCode == 0x3148) {
                                    cMode = 1;
                                    buf01 = 0x3135;
                                } else if (primaryCode == 0x314e) {
                                    cMode = 1;
                                    buf01 = 0x3136;
                                }
                                break;
                            case 0x3139:
                                if (primaryCode == 0x3131) {
                                    cMode = 1;
                                    buf01 = 0x313a;
                                } else if (primaryCode == 0x3141) {
                                    cMode = 1;
                                    buf01 = 0x313b;
                                } else if (primaryCode == 0x3142) {
                                    cMode = 1;
                                    buf01 = 0x313c;
                                } else if (primaryCode == 0x3145) {
                                    cMode = 1;
                                    buf01 = 0x313d;
                                } else if (primaryCode == 0x314c) {
                                    cMode = 1;
                                    buf01 = 0x313e;
                                } else if (primaryCode == 0x314d) {
                                    cMode = 1;
                                    buf01 = 0x313f;
                                } else if (primaryCode == 0x314e) {
                                    cMode = 1;
                                    buf01 = 0x3140;
                                }
                                break;
                            case 0x3142:
                                if (primaryCode == 0x3145) {
                                    cMode = 1;
                                    buf01 = 0x3144;
                                }
                                break;
                            default:
                                break;
                            }
                            if (cMode == 1) {
                                instr = Character.toString(buf01);
                                keyDownUp(KeyEvent.KEYCODE_DEL);
                                buf0 = buf1;
                                buf1 = (char) primaryCode;
                            } else if (buf1 == ' ') {
                                instr = Character.toString((char) primaryCode);
                                buf0 = buf1;
                                buf1 = (char) primaryCode;
                                buf01 = 0;
                            } else {
                                instr = Character.toString(buf1);
                                instr += Character.toString((char) primaryCode);
                                keyDownUp(KeyEvent.KEYCODE_DEL);
                                buf0 = buf1;
                                buf1 = (char) primaryCode;
                                buf01 = 0;
                            }
                        } else {
                            instr = Character.toString(buf01);
                            instr += Character.toString((char) primaryCode);
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                            buf0 = (char) primaryCode;
                            buf1 = buf01 = 0;
                        }
                    } else if (buf0 != 0) {
                        int cMode = 0;
                        if (buf0 == 0x3131 && primaryCode == 0x3131) {
                            cMode = 3;
                            buf0 = 0x3132;
                        } else if (buf0 == 0x3148 && primaryCode == 0x3148) {
                            cMode = 3;
                            buf0 = 0x3149;
                        } else if (buf0 == 0x3147 && primaryCode == 0x3147) {
                            cMode = 3;
                            buf0 = 0x314e;
                        } else if (buf0 == 0x3145 && primaryCode == 0x3145) {
                            cMode = 3;
                            buf0 = 0x3146;
                        } else if (buf0 == 0x3134 && primaryCode == 0x3134) {
                            cMode = 3;
                            buf0 = 0x314a;
                        } else if (buf0 == 0x3137 && primaryCode == 0x3137) {
                            cMode = 3;
                            buf0 = 0x3138;
                        } else if (buf0 == 0x3139 && primaryCode == 0x3139) {
                            cMode = 3;
                            buf0 = 0x314c;
                        } else if (buf0 == 0x3141 && primaryCode == 0x3141) {
                            cMode = 3;
                            buf0 = 0x314d;
                        } else if (buf0 == 0x3142 && primaryCode == 0x3142) {
                            cMode = 3;
                            buf0 = 0x3143;
                        } else if (buf0 == 0x3131 && primaryCode == 0x3145) {
                            cMode = 0;
                            buf01 = 0x3133;
                            buf1 = (char) primaryCode;
                        } else if (buf0 == 0x3134 && primaryCode == 0x3148) {
                            cMode = 0;
                            buf01 = 0x3135;
                            buf1 = (char) primaryCode;
                        } else if (buf0 == 0x3134 && primaryCode == 0x314e) {
                            cMode = 0;
                            buf01 = 0x3136;
                            buf1 = (char) primaryCode;
                        } else if (buf0 == 0x3139 && primaryCode == 0x3131) {
                            cMode = 0;
                            buf01 = 0x313a;
                            buf1 = (char) primaryCode;
                        } else if (buf0 == 0x3139 && primaryCode == 0x3141) {
                            cMode = 0;
                            buf01 = 0x313b;
                            buf1 = (char) primaryCode;
                        } else if (buf0 == 0x3139 && primaryCode == 0x3142) {
                            cMode = 0;
                            buf01 = 0x313c;
                            buf1 = (char) primaryCode;
                        } else if (buf0 == 0x3139 && primaryCode == 0x3145) {
                            cMode = 0;
                            buf01 = 0x313d;
                            buf1 = (char) primaryCode;
                        } else if (buf0 == 0x3139 && primaryCode == 0x314c) {
                            cMode = 0;
                            buf01 = 0x313e;
                            buf1 = (char) primaryCode;
                        } else if (buf0 == 0x3139 && primaryCode == 0x314d) {
                            cMode = 0;
                            buf01 = 0x313f;
                            buf1 = (char) primaryCode;
                        } else if (buf0 == 0x3139 && primaryCode == 0x314e) {
                            cMode = 0;
                            buf01 = 0x3140;
                            buf1 = (char) primaryCode;
                        } else if (buf0 == 0x3142 && primaryCode == 0x3145) {
                            cMode = 0;
                            buf01 = 0x3144;
                            buf1 = (char) primaryCode;
                        } else if (buf0 != ' ')
                            cMode = 2;
                        else
                            cMode = 1;
                        if (cMode == 3) {
                            instr = Character.toString(buf0);
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        } else if (cMode == 0) {
                            instr = Character.toString(buf01);
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        } else if (cMode == 1) {
                            instr = Character.toString((char) primaryCode);
                            buf0 = (char) primaryCode;
                        } else {
                            instr = Character.toString(buf0);
                            instr += Character.toString((char) primaryCode);
                            buf1 = (char) primaryCode;
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        }

                    } else {
                        instr = Character.toString((char) primaryCode);
                        buf0 = (char) primaryCode;
                    }
                    handleStr(instr);
                } else if (primaryCode != 0x0) {
                    String instr = Character.toString((char) primaryCode);
                    if (i == 1)
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    handleStr(instr);
                    buf0 = buf01 = buf1 = buf2 = buf3 = buf4 = buf34 = '\u0000';
                }
            }
        } else
        // For Japanese
        if (LNG == 2 && specMode == 0) {
            if (i == 1) {
                if (primaryCode == 0x3042 || primaryCode == 0x3046
                        || primaryCode == 0x304A) {
                    // the previous kana is followed by a small ya, yu or yo
                    int small;
                    if (primaryCode == 0x3042)
                        small = 0x3083;
                    else if (primaryCode == 0x3046)
                        small = 0x3085;
                    else
                        small = 0x3087;
                    int lpc;
                    if (buf1 != 0)
                        lpc = JpnHap(buf1, 0x3044);
                    else
                        lpc = 0;
                    String prevstr;
                    String letter;
                    if (!KataMode) {
                        prevstr = Character.toString((char) lpc);
                        letter = Character.toString((char) small);
                    } else {
                        lpc += 0x60;
                        prevstr = Character.toString((char) lpc);
                        small += 0x60;
                        letter = Character.toString((char) small);
                    }
                    keyDownUp(KeyEvent.KEYCODE_DEL);
                    if (buf1 != 0)
                        handleStr(prevstr);
                    handleStr(letter);
                } else if (primaryCode == 0x3093) {
                    // replaced by a small tsu
                    String letter;
                    if (!KataMode)
                        letter = Character.toString('\u3063');
                    else
                        letter = Character.toString('\u30c3');
                    keyDownUp(KeyEvent.KEYCODE_DEL);
                    handleStr(letter);
                    buf0 = 0;
                } else {
                    if (primaryCode == 0x0062 || primaryCode == 0x0064
                            || primaryCode == 0x006B || primaryCode == 0x0070
                            || primaryCode == 0x0077 || primaryCode == 0x0067
                            || primaryCode == 0x0068 || primaryCode == 0x006D
                            || primaryCode == 0x006E || primaryCode == 0x0079
                            || primaryCode == 0x007A || primaryCode == 0x0072
                            || primaryCode == 0x0073 || primaryCode == 0x0074)
                        buf0 = (char) primaryCode;
                    else {
                        buf0 = 0;
                    }
                    String letter;
                    if (capMode)
                        letter = Character.toString((char) Character
                                .toUpperCase(primaryCode));
                    else
                        letter = Character.toString((char) primaryCode);
                    keyDownUp(KeyEvent.KEYCODE_DEL);
                    handleStr(letter);
                }
            } else {
                switch (primaryCode) {
                case 0x0062:
                case 0x0064:
                case 0x0067:
                case 0x0068:
                case 0x006B:
                case 0x006D:
                case 0x006E:
                case 0x0070:
                case 0x0072:
                case 0x0073:
                case 0x0074:
                case 0x0077:
                case 0x0079:
                case 0x007A: {
                    if (buf0 == 'k' && primaryCode == 'k') {
                        buf0 = 'g';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf0 == 'h' && primaryCode == 'h') {
                        buf0 = 'b';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf0 == 's' && primaryCode == 's') {
                        buf0 = 'z';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf0 == 'm' && primaryCode == 'm') {
                        buf0 = 'p';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf0 == 't' && primaryCode == 't') {
                        buf0 = 'd';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf0 == 'y' && primaryCode == 'y') {
                        buf0 = 'w';
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf0 == 'n' && primaryCode == 'n') {
                        buf0 = (char) 0x3001;
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else if (buf0 == 'r' && primaryCode == 'r') {
                        buf0 = (char) 0x30fc;
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    } else
                        buf0 = (char) primaryCode;
                    String str;
                    if (capMode)
                        str = Character.toString((char) Character
                                .toUpperCase(buf0));
                    else
                        str = Character.toString(buf0);

                    handleStr(str);
                }
                    break;
                case 0x3042:
                case 0x3044:
                case 0x3046:
                case 0x3048:
                case 0x304A:
                case 0x3063:
                case 0x3093: {
                    int charCode = JpnHap(buf0, primaryCode);
                    if (charCode != 0) {
                        if (buf0 != 0 && primaryCode != 0x3093)
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        String letter;
                        if (!KataMode)
                            letter = Character.toString((char) charCode);
                        else {
                            charCode += 0x60;
                            letter = Character.toString((char) charCode);
                        }
                        handleStr(letter);
                    }
                    if (primaryCode == 0x3042 || primaryCode == 0x3046
                            || primaryCode == 0x304A)
                        buf1 = buf0;
                    buf0 = 0;
                }
                    break;
                case 0x3083:
                case 0x3085:
                case 0x3087: {
                    int lpc = JpnHap(buf0, 0x3044);
                    String prevstr;
                    String letter;
                    if (!KataMode) {
                        letter = Character.toString((char) primaryCode);
                    } else {
                        letter = Character.toString((char) (primaryCode + 0x60));
                    }
                    if (lpc != 0x3044) {
                        if (!KataMode) {
                            prevstr = Character.toString((char) lpc);
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                            handleStr(prevstr);
                            handleStr(letter);
                        } else {
                            int htc = lpc + 0x60;
                            prevstr = Character.toString((char) htc);
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                            handleStr(prevstr);
                            handleStr(letter);
                        }
                    } else {
                        handleStr(letter);
                    }
                    buf0 = 0;
                }
                    break;
                default: {
                    buf0 = 0;
                    String str;
                    if (capMode)
                        str = Character.toString((char) Character
                                .toUpperCase(primaryCode));
                    else
                        str = Character.toString((char) primaryCode);
                    handleStr(str);
                }
                    break;
                }
            }
        } // For other language
        else {

            if (primaryCode != 0x0) {
                String str;
                if (capMode == true)
                    str = Character.toString((char) Character
                            .toUpperCase(primaryCode));
                else
                    str = Character.toString((char) primaryCode);
                if (i == 1)
                    keyDownUp(KeyEvent.KEYCODE_DEL);
                handleStr(str);
            }

        }

        // a period or comma typed right after a letter is followed by a space
        if ((primaryCode == 0x2E || primaryCode == 0x2C)
                && (VH || (!VH && i == 1)) && !gameMode
                && specMode == 0 && pendMode == false) {
            String[] words = textView.getText().toString().split(" ");
            String lword = words[words.length - 1];
            if (primaryCode == 0x2E) {
                if (!lword.contains("www.") && !lword.contains("http")
                        && !lword.contains("@") && lword.length() > 1
                        && Character.isLetter(lword.charAt(lword.length() - 2)))
                    dispatchKeyEvent(new KeyEvent(SystemClock
                            .uptimeMillis(), " ", 0, 0));

            } else {
                if (lword.length() > 1
                        && Character.isLetter(lword.charAt(lword.length() - 2)))
                    dispatchKeyEvent(new KeyEvent(SystemClock
                            .uptimeMillis(), " ", 0, 0));
            }
        }
        if (primaryCode == 32) {
            ret = 2;
        }

        if (gameMode) {
            String pstr = sview.getText().toString();
            if (!pstr.equals(""))
                pstr = pstr.substring(1, pstr.length() - 1);

            if (pstr.equals(textView.getText().toString())) {
                editable.clear();
                ret = 3;
                if (pendMode) {
                    pendMode = false;
                    TransLetter();
                }
                if (!guserMode)
                    NextLetter();
                else
                    NextLetter1();
            }

        }
        if (!pendMode) {
            if (ret != 3 && pcMode == true) {
                pendc.clear();
                pk = 1;
                pcMode = false;
                TransLtrShow();
            }
            if (psMode == true && specMode == 0) {
                int kc = isPendc((char) primaryCode);
                if (kc > 0) {
                    pcMode = true;
                    getPendc(kc);

                }
            }
        }

        return ret;
    }

}
