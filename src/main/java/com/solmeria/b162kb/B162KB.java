package com.solmeria.b162kb;

import android.inputmethodservice.InputMethodService;

/**
 * The Keyboard: the input method that types in any app. Its statics hold the sizes and modes that
 * B162Kbd and B162Kbv read.
 */
public class B162KB extends InputMethodService {
    static boolean VH, dsktp, tp, bMode, capMode, pendMode, Crightmode;
    static int LNG, specMode, spc, pst, pst2, side, side2, dH, uW, lft, bttm, kbclr, bgclr, simMode;
    static int btnw, btnh, btnw2, btnh2, min, mim, NAV;
    static float xdensity, ydensity;
}
