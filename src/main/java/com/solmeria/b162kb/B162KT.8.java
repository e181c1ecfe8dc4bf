package com.solmeria.b162kb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

/**
 * Activity holding per-language key strings in two independent sets, Fst and Snd, each with three
 * variants (no suffix, 2 and 3); every field starts empty, so nothing but "" is seen before
 * makeLtr runs for that set.
 */
public class B162KT extends Activity {

    private B162Ktd oneKeyboard;
    private B162Ktv mInputView;

    /**
     * A makeLtr call writes only the set chosen by forUpper; a field that the matching branch does
     * not assign keeps whatever an earlier call stored in it.
     */
    private String ltrFst = "";
    private String ltrSnd = "";
    private String pndFst = "";
    private String pndSnd = "";
    private String prngFst = "";
    private String prngSnd = "";
    private String ltrFst2 = "";
    private String ltrSnd2 = "";
    private String pndFst2 = "";
    private String pndSnd2 = "";
    private String prngFst2 = "";
    private String prngSnd2 = "";
    private String ltrFst3 = "";
    private String ltrSnd3 = "";
    private String pndFst3 = "";
    private String pndSnd3 = "";
    private String prngFst3 = "";
    private String prngSnd3 = "";

    // Fills the letter, punctuation and alternate key strings for the given language,
    // into the "Fst" set when forUpper is true and into the "Snd" set otherwise.
    private void makeLtr(String lang, boolean forUpper) {
        // lang is matched with equals, so it must be non-null and match exactly, case included; a
        // name matching no branch changes no field at all.
        if (lang.equals("English")) {
            if (forUpper) {
                // Every letter string that a branch fills holds exactly 32 UTF-16 chars, one per
                // key position; this one is 28 letters and symbols plus space, '.', 'y' and ','.
                // Keep the count at 32 when editing any of these strings.
                ltrFst = "sbcvuqi@tglpoza'nfrwhke?dxmj .y,";
                pndFst = " -,a\",e;,y:,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                ltrFst2 = "bscvqui@gtlpzoa'fnrwkheyxdmj, ?.";
                pndFst2 = " -,a\",e;,y:,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "sbcvuqi@tglpoza'nfrwhke?dxmj .y,";
                pndSnd = " -,a\",e;,y:,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                ltrSnd2 = "bscvqui@gtlpzoa'fnrwkheyxdmj, ?.";
                pndSnd2 = " -,a\",e;,y:,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Engorder")) {
            if (forUpper) {
                ltrFst = "abcdefhgijlknmo@pqr's.t,uvwx  yz";
                pndFst = " -,y;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                ltrFst2 = "abcdefghijklmno@pqr's.t,uvwxy  z";
                pndFst2 = " -,y;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "abcdefhgijlknmo@pqr's.t,uvwx  yz";
                pndSnd = " -,y;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd = "";
                ltrSnd2 = "abcdefghijklmno@pqr's.t,uvwxy  z";
                pndSnd2 = " -,y;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Engjapan")) {
            if (forUpper) {
                ltrFst = "kghbe@a?szmpoxi'tdywlju,nfrv .cq";
                pndFst = " -,y;";
                prngFst = "";
                ltrFst2 = "gkhbe@a?zsmpoxi'dtywlju,fnrvc .q";
                pndFst2 = "";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "kghbe@a?szmpoxi'tdywlju,nfrv .cq";
                pndSnd = " -,c;";
                prngSnd = "";
                ltrSnd2 = "gkhbe@a?zsmpoxi'dtywlju,fnrvc .q";
                pndSnd2 = "";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Chinese")) {
            if (forUpper) {
                ltrFst = "abcdefhgijlknmo@pqr's.t,uvwx  yz";
                pndFst = " -,y;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                ltrFst2 = "abcdefhgijlknmo@pqr's.t,uvwxy  z";
                pndFst2 = " -,y;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "abcdefhgijlknmo@pqr's.t,uvwx  yz";
                pndSnd = " -,y;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd = "";
                ltrSnd2 = "abcdefhgijlknmo@pqr's.t,uvwxy  z";
                pndSnd2 = " -,y;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Spanish")) {
            if (forUpper) {
                ltrFst = "rfcxuwiyshlvo\u00f3a@nqtgpke?djmz .b,";
                pndFst = "a\u00e1,e\u00e9,i\u00ed,u\u00fa\u00fc,n\u00f1,y\u00a1,d\u00ab,m\u00bb,?\u00bf, -,p',b;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                ltrFst2 = "frcxwuiyhslv\u00f3oa@qntgkpebjdmz, ?.";
                pndFst2 = "a\u00e1,e\u00e9,i\u00ed,u\u00fa\u00fc,n\u00f1,y\u00a1,d\u00ab,m\u00bb,?\u00bf, -,p',b;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "rfcxuwiyshlvo\u00f3a@nqtgpke?djmz .b,";
                pndSnd = "a\u00e1,e\u00e9,i\u00ed,u\u00fa\u00fc,n\u00f1,y\u00a1,d\u00ab,m\u00bb,?\u00bf, -,p',b;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd = "";
                ltrSnd2 = "frcxwuiyhslv\u00f3oa@qntgkpebjdmz, ?.";
                pndSnd2 = "a\u00e1,e\u00e9,i\u00ed,u\u00fa\u00fc,n\u00f1,y\u00a1,d\u00ab,m\u00bb,?\u00bf, -,p',b;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Portuguese")) {
            if (forUpper) {
                ltrFst = "tbcxu@iyshmge\u00e9a\u00e3rqnflwo?dzpj .v,";
                pndFst = "a\u00e1\u00e0,\u00e3\u00e2,e\u00ea,i\u00ed,o\u00f3\u00f5\u00f4\u00f2,u\u00fa\u00fc,c\u00e7, -,l',v;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                ltrFst2 = "btcx@uiyhsmg\u00e9ea\u00e3qrnfwlovzdpj, ?.";
                pndFst2 = "a\u00e1\u00e0,\u00e3\u00e2,e\u00ea,i\u00ed,o\u00f3\u00f5\u00f4\u00f2,u\u00fa\u00fc,c\u00e7, -,l',v;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "tbcxu@iyshmge\u00e9a\u00e3rqnflwo?dzpj .v,";
                pndSnd = "a\u00e1\u00e0,\u00e3\u00e2,e\u00ea,i\u00ed,o\u00f3\u00f5\u00f4\u00f2,u\u00fa\u00fc,c\u00e7, -,l',v;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd = "";
                ltrSnd2 = "btcx@uiyhsmg\u00e9ea\u00e3qrnfwlovzdpj, ?.";
                pndSnd2 = "a\u00e1\u00e0,\u00e3\u00e2,e\u00ea,i\u00ed,o\u00f3\u00f5\u00f4\u00f2,u\u00fa\u00fc,c\u00e7, -,l',v;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Indonesian")) {
            if (forUpper) {
                ltrFst = "kcsvoqu@nbrwiye\u00e9tpmfhxa?djgz .l,";
                pndFst = " -,h',l;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                ltrFst2 = "cksvqou@bnrwyie\u00e9ptmfxhaljdgz, ?.";
                pndFst2 = " -,h',l;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "kcsvoqu@nbrwiye\u00e9tpmfhxa?djgz .l,";
                pndSnd = " -,h',l;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd = "";
                ltrSnd2 = "cksvqou@bnrwyie\u00e9ptmfxhaljdgz, ?.";
                pndSnd2 = " -,h',l;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Czech")) {
            if (forUpper) {
                ltrFst = "lqrguyi\u00ednhscawo@tjvbmxe?dzkf .p,";
                pndFst = "a\u00e1,e\u011b\u00e9,o\u00f3,u\u016f\u00fa,y\u00fd,z\u017e,r\u0159,s\u0161,c\u010d,d\u010f,n\u0148,t\u0165, -,m',p;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                ltrFst2 = "qlrgyui\u00edhnscwao@jtvbxmepzdkf, ?.";
                pndFst2 = "a\u00e1,e\u011b\u00e9,o\u00f3,u\u016f\u00fa,y\u00fd,z\u017e,r\u0159,s\u0161,c\u010d,d\u010f,n\u0148,t\u0165, -,m',p;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "lqrguyi\u00ednhscawo@tjvbmxe?dzkf .p,";
                pndSnd = "a\u00e1,e\u011b\u00e9,o\u00f3,u\u016f\u00fa,y\u00fd,z\u017e,r\u0159,s\u0161,c\u010d,d\u010f,n\u0148,t\u0165, -,m',p;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd = "";
                ltrSnd2 = "qlrgyui\u00edhnscwao@jtvbxmepzdkf, ?.";
                pndSnd2 = "a\u00e1,e\u011b\u00e9,o\u00f3,u\u016f\u00fa,y\u00fd,z\u017e,r\u0159,s\u0161,c\u010d,d\u010f,n\u0148,t\u0165, -,m',p;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Vietnamese")) {
            if (forUpper) {
                ltrFst = "cb\u0111defu@hltkowa\u00e0nsrpgji?mqvx .yz";
                pndFst = "a\u00e1\u00e2\u00e3\u0103\u1ea1\u1ea3\u1ea5\u1ea7\u1ea9\u1eab\u1ead\u1eaf\u1eb1\u1eb3\u1eb7\u1eb5\u00e4,e\u1ebf\u00ea\u1ec1\u1ec3\u1ec5\u1ec7\u00e8\u00e9\u1ebd\u1eb9\u1ebb,i\u00ec\u00ed\u0129\u1ec9\u1ecb,o\u00f4\u00f3\u00f2\u01a1\u1ecd\u1ecf\u1ed1\u1ed3\u1ed5\u1ed9\u1edb\u1edd\u1edf\u1ee3\u1ee1\u1ed7\u00f6\u00f5,u\u01b0\u1ee7\u00f9\u00fa\u0169\u1ee5\u1ee9\u1eeb\u1eed\u1eef\u1ef1\u00fc,y\u00fd\u1ef3\u1ef7\u1ef9\u1ef5, ,,,g-,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                ltrFst2 = "bc\u0111dfeu@lhtkwoa\u00e0snrpjgiyqmvxz ?.";
                // This variant-2 list carries two more groups than pndFst, so the two Vietnamese
                // punctuation strings are not interchangeable.
                pndFst2 = "a\u00e1\u00e2\u00e3\u0103\u1ea1\u1ea3\u1ea5\u1ea7\u1ea9\u1eab\u1ead\u1eaf\u1eb1\u1eb3\u1eb7\u1eb5\u00e4,e\u1ebf\u00ea\u1ec1\u1ec3\u1ec5\u1ec7\u00e8\u00e9\u1ebd\u1eb9\u1ebb,i\u00ec\u00ed\u0129\u1ec9\u1ecb,o\u00f4\u00f3\u00f2\u01a1\u1ecd\u1ecf\u1ed1\u1ed3\u1ed5\u1ed9\u1edb\u1edd\u1edf\u1ee3\u1ee1\u1ed7\u00f6\u00f5,u\u01b0\u1ee7\u00f9\u00fa\u0169\u1ee5\u1ee9\u1eeb\u1eed\u1eef\u1ef1\u00fc,y\u00fd\u1ef3\u1ef7\u1ef9\u1ef5, ,,,g-,.',@;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "cb\u0111defu@hltkowa\u00e0nsrpgji?mqvx .yz";
                pndSnd = "a\u00e1\u00e2\u00e3\u0103\u1ea1\u1ea3\u1ea5\u1ea7\u1ea9\u1eab\u1ead\u1eaf\u1eb1\u1eb3\u1eb7\u1eb5\u00e4,e\u1ebf\u00ea\u1ec1\u1ec3\u1ec5\u1ec7\u00e8\u00e9\u1ebd\u1eb9\u1ebb,i\u00ec\u00ed\u0129\u1ec9\u1ecb,o\u00f4\u00f3\u00f2\u01a1\u1ecd\u1ecf\u1ed1\u1ed3\u1ed5\u1ed9\u1edb\u1edd\u1edf\u1ee3\u1ee1\u1ed7\u00f6\u00f5,u\u01b0\u1ee7\u00f9\u00fa\u0169\u1ee5\u1ee9\u1eeb\u1eed\u1eef\u1ef1\u00fc,y\u00fd\u1ef3\u1ef7\u1ef9\u1ef5, ,,,g-,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd = "";
                ltrSnd2 = "bc\u0111dfeu@lhtkwoa\u00e0snrpjgiyqmvxz ?.";
                pndSnd2 = "a\u00e1\u00e2\u00e3\u0103\u1ea1\u1ea3\u1ea5\u1ea7\u1ea9\u1eab\u1ead\u1eaf\u1eb1\u1eb3\u1eb7\u1eb5\u00e4,e\u1ebf\u00ea\u1ec1\u1ec3\u1ec5\u1ec7\u00e8\u00e9\u1ebd\u1eb9\u1ebb,i\u00ec\u00ed\u0129\u1ec9\u1ecb,o\u00f4\u00f3\u00f2\u01a1\u1ecd\u1ecf\u1ed1\u1ed3\u1ed5\u1ed9\u1edb\u1edd\u1edf\u1ee3\u1ee1\u1ed7\u00f6\u00f5,u\u01b0\u1ee7\u00f9\u00fa\u0169\u1ee5\u1ee9\u1eeb\u1eed\u1eef\u1ef1\u00fc,y\u00fd\u1ef3\u1ef7\u1ef9\u1ef5, ,,,g-,.',@;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Russian")) {
            // Russian fills the set in several consecutive forUpper checks rather than one, so
            // each field is still written only for the set being built.
            if (forUpper) {
                ltrFst = "\u0441\u0437\u043a\u0449\u0431\u044c\u0430\u044f\u043d\u0433\u0432\u0436\u0434\u0443\u0435\u044d\u0442\u0448\u0440\u0445\u043f\u0446\u0438\u044b\u043b\u0447\u043c\u0444 .\u043e?";
            } else {
                ltrSnd = "\u0441\u0437\u043a\u0449\u0431\u044c\u0430\u044f\u043d\u0433\u0432\u0436\u0434\u0443\u0435\u044d\u0442\u0448\u0440\u0445\u043f\u0446\u0438\u044b\u043b\u0447\u043c\u0444 .\u043e?";
            }
            if (forUpper) {
                pndFst = "\u0435\u0451,\u0438\u0439,\u043e\u044e,\u0431\u044a, ,,,\u043f@,.',\u0434-,\u0430',1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
            } else {
                pndSnd = "\u0435\u0451,\u0438\u0439,\u043e\u044e,\u0431\u044a, ,,,\u043f@,.',\u0434-,\u0430',1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
            }
            if (forUpper) {
                // pndFst2 and pndSnd2 are assigned again further down in this branch; the later,
                // longer value with the digit groups appended is the one left after the call.
                pndFst2 = "\u04371,\u04332,\u04483,\u04474,\u04415,\u043d6,\u04427,\u043b8,\u043a9,\u04320,\u0435\u0451,\u0438\u0439,\u043e\u044e,\u0431\u044a, ,,,\u043f@,\u0434-,\u0430',\u044f\",\u044d;,\u044b:";
            } else {
                pndSnd2 = "\u04371,\u04332,\u04483,\u04474,\u04415,\u043d6,\u04427,\u043b8,\u043a9,\u04320,\u0435\u0451,\u0438\u0439,\u043e\u044e,\u0431\u044a, ,,,\u043f@,\u0434-,\u0430',\u044f\",\u044d;,\u044b:";
            }
            if (forUpper) {
                prngFst = "";
                ltrFst2 = "\u0437\u0441\u043a\u0449\u044c\u0431\u0430\u044f\u0433\u043d\u0432\u0436\u0443\u0434\u0435\u044d\u0448\u0442\u0440\u0445\u0446\u043f\u0438\u043e\u0447\u043b\u043c\u0444\u044b ?.";
                pndFst2 = "\u04371,\u04332,\u04483,\u04474,\u04415,\u043d6,\u04427,\u043b8,\u043a9,\u04320,\u0435\u0451,\u0438\u0439,\u043e\u044e,\u0431\u044a, ,,,\u043f@,\u0434-,\u0430',\u044f\",\u044d;,\u044b:,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                prngSnd = "";
                ltrSnd2 = "\u0437\u0441\u043a\u0449\u044c\u0431\u0430\u044f\u0433\u043d\u0432\u0436\u0443\u0434\u0435\u044d\u0448\u0442\u0440\u0445\u0446\u043f\u0438\u043e\u0447\u043b\u043c\u0444\u044b ?.";
                pndSnd2 = "\u04371,\u04332,\u04483,\u04474,\u04415,\u043d6,\u04427,\u043b8,\u043a9,\u04320,\u0435\u0451,\u0438\u0439,\u043e\u044e,\u0431\u044a, ,,,\u043f@,\u0434-,\u0430',\u044f\",\u044d;,\u044b:,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Arabic")) {
            // Arabic letters given as code points
            int[] iArabic = {1593, 1591, 1614, 1615, 1616, 1618, 1607, 1589, 1608, 1581, 1601, 1582, 1602, 1580, 1577,
                    1590, 1604, 1603, 1585, 1586, 1583, 1584, 1575, 1587, 1576, 1606, 1610, 1578, 32, 46, 1605, 1588};
            // Built char by char from the table below; the result has to come out at the same
            // 32-char length as the literal letter strings of the other languages.
            String sSomething = "";
            // The bound 32 equals iArabic.length; if entries are added or removed without changing
            // it, the loop either throws ArrayIndexOutOfBoundsException or silently drops the
            // trailing entries.
            for (int mI = 0; mI < 32; mI++) {
                // Each table value is below 0x10000, so the narrowing cast to char keeps it whole;
                // a value above that would be truncated to its low 16 bits.
                char mChar = (char) iArabic[mI];
                sSomething += Character.toString(mChar);
            }
            if (forUpper) {
                ltrFst = sSomething;
            } else {
                ltrSnd = sSomething;
            }
            int[] iArabicPun = {1591, 1592, 44, 1593, 1594, 44, 1576, 1579, 44, 1575, 1569, 44, 1610, 1609, 44, 1614,
                    1611, 1619, 44, 1615, 1612, 1620, 44, 1616, 1613, 1621, 1622, 44, 1618, 1617, 1648, 1600, 44, 32,
                    63, 44, 46, 44, 44, 44, 1585, 1592};
            String sOther = "";
            // The bound 42 equals iArabicPun.length, with the same consequence as the loop above
            // if the table changes size.
            for (int mI2 = 0; mI2 < 42; mI2++) {
                char mChar2 = (char) iArabicPun[mI2];
                sOther += Character.toString(mChar2);
            }
            if (forUpper) {
                // Both Arabic punctuation variants start with the same sOther prefix, so a change
                // to iArabicPun alters pndFst and pndFst2 (and the Snd pair) together.
                pndFst = sOther + "\u0661!,\u0662@,\u0663#,\u0664$,\u0665%,\u0667%,\u0668&,\u0669*,\u066a(,\u0660)," +
                        "1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                // Arabic leaves the variant-2 letter string empty while still filling the
                // variant-2 punctuation string.
                ltrFst2 = "";
                pndFst2 = sOther + "\u0661!,\u0662@,\u0663#,\u0664$,\u0665%,\u0667%,\u0668&,\u0669*,\u066a(,\u0660)," +
                        "1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                pndSnd = sOther + "\u0661!,\u0662@,\u0663#,\u0664$,\u0665%,\u0667%,\u0668&,\u0669*,\u066a(,\u0660)," +
                        "1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd = "";
                ltrSnd2 = "";
                pndSnd2 = sOther + "\u0661!,\u0662@,\u0663#,\u0664$,\u0665%,\u0667%,\u0668&,\u0669*,\u066a(,\u0660)," +
                        "1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Japanese")) {
            if (forUpper) {
                // Split across a concatenation only for line length; joined, it is 32 chars like
                // the others, ending with the two-char "99" run.
                ltrFst = "kghb\u3048 \u3042\u3042szmp\u304a\u304a\u3044 tdyw\u3093\u3093\u3046\u3046n\u3001r\u30fc " +
                        "\u300299";
                pndFst = " @,1!,2@,3#,4$,5%,6^,7&,8*,9(,0),k;,s?,t.,n,,,h:,m',y\",r-";
                prngFst = "";
                ltrFst2 = "gkhb \u3048\u3042\u3083zsmp\u3087\u304a\u3044 dtyw\u3063\u3093\u3046\u3085\u3001nr\u30fc\u3002  9";
                pndFst2 = "";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "kghb\u3048 \u3042\u3042szmp\u304a\u304a\u3044 tdyw\u3093\u3093\u3046\u3046n\u3001r\u30fc " +
                        "\u300299";
                pndSnd = " @,1!,2@,3#,4$,5%,6^,7&,8*,9(,0),k;,s?,t.,n,,,h:,m',y\",r-";
                prngSnd = "";
                ltrSnd2 = "gkhb \u3048\u3042\u3083zsmp\u3087\u304a\u3044 dtyw\u3063\u3093\u3046\u3085\u3001nr\u30fc\u3002  9";
                pndSnd2 = "";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Hindi")) {
            if (forUpper) {
                ltrFst = "\u0938\u0935\u092a\u091a\u0941\u090f\u0902\u0948\u0915\u092c\u0924\u091c\u0932\u0905\u0947" +
                        "\u094d\u0930\u0926\u092e\u0917\u0928\u0914\u093e\u093f\u0939\u0921\u092f\u0925 .\u0940\u094b";
                pndFst = "\u0938\u0927\u0933,\u0935\u0920,\u092a\u0937,\u091a\u0918,\u090f\u0910,\u092f\u0916," +
                        "\u091c\u091e,\u0902\u093c,\u0917\u0923,\u0947\u0901,\u0915\u092b,\u092e\u092d,\u0926\u0922," +
                        "\u093e\u0949,\u0939\u0907,\u0924\u091b,\u0928\u0913,\u0905\u0911,\u0925\u0936,\u0921\u0908," +
                        "\u0940\u094c,\u092c\u091d,\u0941\u0942,\u0948\u0943,\u0914\u0929,\u0930\u091f\u0931," +
                        "\u094d\u0903,\u0932\u0906,\u093f\u0909,\u094b\u090a, ?,.,,,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)," +
                        "\u0967!,\u0968@,\u0969#,\u096a$,\u096b%,\u096c%,\u096d&,\u096e*,\u096f(,\u0966)";
                // Hindi is the one branch that fills the prng strings; each holds 32 chars, the
                // same count as the letter strings.
                prngFst = "\u0927\u0920\u0937\u0918\u0942\u0910\u093c\u0943\u092b\u091d\u091b\u091e\u0906\u0911\u0901" +
                        "\u0903\u091f\u0922\u092d\u0923\u0913\u0929\u0949\u0909\u0907\u0908\u0916\u0936\u0931\u0933" +
                        "\u094c\u090a";
                pndFst2 = "\u0935\u0933,\u0930\u0931,.,,, ?,\u093e,,,\u0947@,\u0902',\u0928-,\u0932;,\u0941:,1!," +
                        "2@,3#,4$,5%,6^,7&,8*,9(,0),\u0967!,\u0968@,\u0969#,\u096a$,\u096b%,\u096c%,\u096d&,\u096e*," +
                        "\u096f(,\u0966)";
                prngFst2 = "\u0920\u0927\u0937\u0918\u0910\u0942\u093c\u0943\u091d\u092b\u091b\u091e\u0911\u0906" +
                        "\u0901\u0903\u0922\u091f\u092d\u0923\u0929\u0913\u0949\u094c\u0908\u0907\u0916\u0936\u0909" +
                        "\u0931\u0933\u090a";
                // Hindi clears the variant-2 letter string but fills its variant-2 punctuation and
                // prng strings.
                ltrFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "\u0938\u0935\u092a\u091a\u0941\u090f\u0902\u0948\u0915\u092c\u0924\u091c\u0932\u0905\u0947" +
                        "\u094d\u0930\u0926\u092e\u0917\u0928\u0914\u093e\u093f\u0939\u0921\u092f\u0925 .\u0940\u094b";
                pndSnd = "\u0938\u0927\u0933,\u0935\u0920,\u092a\u0937,\u091a\u0918,\u090f\u0910,\u092f\u0916," +
                        "\u091c\u091e,\u0902\u093c,\u0917\u0923,\u0947\u0901,\u0915\u092b,\u092e\u092d,\u0926\u0922," +
                        "\u093e\u0949,\u0939\u0907,\u0924\u091b,\u0928\u0913,\u0905\u0911,\u0925\u0936,\u0921\u0908," +
                        "\u0940\u094c,\u092c\u091d,\u0941\u0942,\u0948\u0943,\u0914\u0929,\u0930\u091f\u0931," +
                        "\u094d\u0903,\u0932\u0906,\u093f\u0909,\u094b\u090a, ?,.,,,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)," +
                        "\u0967!,\u0968@,\u0969#,\u096a$,\u096b%,\u096c%,\u096d&,\u096e*,\u096f(,\u0966)";
                prngSnd = "\u0927\u0920\u0937\u0918\u0942\u0910\u093c\u0943\u092b\u091d\u091b\u091e\u0906\u0911\u0901" +
                        "\u0903\u091f\u0922\u092d\u0923\u0913\u0929\u0949\u0909\u0907\u0908\u0916\u0936\u0931\u0933" +
                        "\u094c\u090a";
                pndSnd2 = "\u0935\u0933,\u0930\u0931,.,,, ?,\u093e,,,\u0947@,\u0902',\u0928-,\u0932;,\u0941:,1!," +
                        "2@,3#,4$,5%,6^,7&,8*,9(,0),\u0967!,\u0968@,\u0969#,\u096a$,\u096b%,\u096c%,\u096d&,\u096e*," +
                        "\u096f(,\u0966)";
                prngSnd2 = "\u0920\u0927\u0937\u0918\u0910\u0942\u093c\u0943\u091d\u092b\u091b\u091e\u0911\u0906" +
                        "\u0901\u0903\u0922\u091f\u092d\u0923\u0929\u0913\u0949\u094c\u0908\u0907\u0916\u0936\u0909" +
                        "\u0931\u0933\u090a";
                ltrSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Korean")) {
            if (forUpper) {
                ltrFst = "\u3131\u3132\u3148\u3149\u315c\u3160\u3157\u315b\u3147\u314e\u3145\u3146\u3153\u3155\u314f" +
                        "\u3151\u3134\u314a\u3137\u3138\u3161\u314b\u3163?\u3139\u314c\u3141\u314d .\u3142\u3143";
                pndFst = " ,,,\u3163@,\u3161-,\u3142',1!,2@,3#,4$,5%,6^,7&,8*,9(,0),\u3131:,\u3147;,\u3134\"," +
                        "\u3139/";
                prngFst = "";
                ltrFst2 = "\u3132\u3131\u3148\u3149\u3160\u315c\u3157\u315b\u314e\u3147\u3145\u3146\u3155\u3153\u314f" +
                        "\u3151\u314a\u3134\u3137\u3138\u3142\u3161\u3163\u314b\u314c\u3139\u3141\u314d\u3143 ?.";
                pndFst2 = " ,,,\u3163@,\u3161-,\u3142',1!,2@,3#,4$,5%,6^,7&,8*,9(,0),\u3131:,\u3147;,\u3134\"," +
                        "\u3139/";
                prngFst2 = "";
                // Korean is the only language that fills a variant-3 string; every other branch
                // clears it to "".
                ltrFst3 = "\u3132\u3131\u3148\u3149\u314c\u3143\u3160\u315c\u3157\u315b\u314e\u3147\u3145\u3146\u3139" +
                        ".\u3155\u3153\u314f\u3151\u314a\u3134\u3137\u3138\u3141?\u314b\u3161\u3163\u3142\u314d ";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "\u3131\u3132\u3148\u3149\u315c\u3160\u3157\u315b\u3147\u314e\u3145\u3146\u3153\u3155" +
                        "\u314f\u3151\u3134\u314a\u3137\u3138\u3161\u314b\u3163?\u3139\u314c\u3141\u314d .\u3142\u3143";
                pndSnd = " ,,,\u3163@,\u3161-,\u3142',1!,2@,3#,4$,5%,6^,7&,8*,9(,0),\u3131:,\u3147;,\u3134\"," +
                        "\u3139/";
                prngSnd = "";
                ltrSnd2 = "\u3132\u3131\u3148\u3149\u3160\u315c\u3157\u315b\u314e\u3147\u3145\u3146\u3155\u3153\u314f" +
                        "\u3151\u314a\u3134\u3137\u3138\u3142\u3161\u3163\u314b\u314c\u3139\u3141\u314d\u3143 ?.";
                pndSnd2 = " ,,,\u3163@,\u3161-,\u3142',1!,2@,3#,4$,5%,6^,7&,8*,9(,0),\u3131:,\u3147;,\u3134\"," +
                        "\u3139/";
                prngSnd2 = "";
                ltrSnd3 = "\u3132\u3131\u3148\u3149\u314c\u3143\u3160\u315c\u3157\u315b\u314e\u3147\u3145\u3146\u3139" +
                        ".\u3155\u3153\u314f\u3151\u314a\u3134\u3137\u3138\u3141?\u314b\u3161\u3163\u3142\u314d ";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("German")) {
            if (forUpper) {
                ltrFst = "svcpoqu@nbtfaxiyrwlkh\u00dfe?dzgj .m,";
                pndFst = "u\u00fc,a\u00e4,o\u00f6,e\u00e9,d\u00ab,g\u00bb, -,h'," +
                        "m;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                ltrFst2 = "vscpqou@bntfxaiywrlk\u00dfhemzdgj, ?.";
                pndFst2 = "u\u00fc,a\u00e4,o\u00f6,e\u00e9,d\u00ab,g\u00bb, -,h',m" +
                        ";,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "svcpoqu@nbtfaxiyrwlkh\u00dfe?dzgj .m,";
                pndSnd = "u\u00fc,a\u00e4,o\u00f6,e\u00e9,d\u00ab,g\u00bb, -,h',m;,1!," +
                        "2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd = "";
                ltrSnd2 = "vscpqou@bntfxaiywrlk\u00dfhemzdgj, ?.";
                pndSnd2 = "u\u00fc,a\u00e4,o\u00f6,e\u00e9,d\u00ab,g\u00bb, -,h',m;,1!," +
                        "2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("French")) {
            if (forUpper) {
                ltrFst = "rqcxowu@shnfiye\u00e9tglbpka?djmz .v,";
                pndFst = "a\u00e0\u00e2\u00e6,e\u00e8\u00eb,\u00e9\u00ea,o\u00f4,u\u00fb\u00fc\u00f9,i\u00ee,y" +
                        "\u00ef,c\u0153\u00e7,d\u00ab,m\u00bb, -,p',v;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                ltrFst2 = "qrcxwou@hsnfyie\u00e9gtlbkpavjdmz, ?.";
                pndFst2 = "a\u00e0\u00e2\u00e6,e\u00e8\u00eb,\u00e9\u00ea,o\u00f4,u\u00fb\u00fc\u00f9,i" +
                        "\u00ee,y\u00ef,c\u0153\u00e7,d\u00ab,m\u00bb, -,p',v;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "rqcxowu@shnfiye\u00e9tglbpka?djmz .v,";
                pndSnd = "a\u00e0\u00e2\u00e6,e\u00e8\u00eb,\u00e9\u00ea,o\u00f4,u\u00fb\u00fc\u00f9,i" +
                        "\u00ee,y\u00ef,c\u0153\u00e7,d\u00ab,m\u00bb, -,p',v;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd = "";
                ltrSnd2 = "qrcxwou@hsnfyie\u00e9gtlbkpavjdmz, ?.";
                pndSnd2 = "a\u00e0\u00e2\u00e6,e\u00e8\u00eb,\u00e9\u00ea,o\u00f4,u\u00fb\u00fc\u00f9,i" +
                        "\u00ee,y\u00ef,c\u0153\u00e7,d\u00ab,m\u00bb, -,p',v;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Italian")) {
            if (forUpper) {
                ltrFst = "rqc-i\u00eco\u00f2nglbe\u00e8a\u00e0thsfm\u00e9u?dzp@ .v,";
                pndFst = "i\u00ed\u00ef,o\u00f3,u\u00f9\u00fa, -,m'," +
                        "v;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                ltrFst2 = "qrc-\u00ecio\u00f2gnlb\u00e8ea\u00e0htsf\u00e9muvzdp@, ?.";
                pndFst2 = "i\u00ed\u00ef,o\u00f3,u\u00f9\u00fa, -,m'," +
                        "v;,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                ltrSnd = "rqc-i\u00eco\u00f2nglbe\u00e8a\u00e0thsfm\u00e9u?dzp@ .v,";
                pndSnd = "i\u00ed\u00ef,o\u00f3,u\u00f9\u00fa, -,m',v;,1!," +
                        "2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd = "";
                ltrSnd2 = "qrc-\u00ecio\u00f2gnlb\u00e8ea\u00e0htsf\u00e9muvzdp@, ?.";
                pndSnd2 = "i\u00ed\u00ef,o\u00f3,u\u00f9\u00fa, -,m',v;,1!," +
                        "2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        }
    }

    private void msgBox(String message) {
        String versionName = "";
        try {
            // Looks up this app's own package only to show its version in the dialog title.
            versionName = (this.getPackageManager()).getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e4) {
        }

        // If the lookup throws NameNotFoundException the title still shows, with versionName left
        // as "" after the "v".
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("B16\u00d72 Keyboard v" + versionName);

        builder.setMessage(message);

        // The listener does nothing; pressing the button just closes the dialog, as AlertDialog
        // buttons do by default.
        builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position1) {
                //the ok button has been pressed
            }
        });

        // show() returns at once; this method does not wait for the user to press the button.
        builder.show();
    }

    private void TransSpec(int mKeyCode) {
        // calWH(false) and SetMenu() always run first, whatever the key code; TransSpecial comes
        // only after them.
        calWH(false);
        SetMenu();
        // A key code of zero or below skips TransSpecial, but the other steps and the setKeyboard
        // call below still happen.
        if (mKeyCode > 0) {
            TransSpecial(mKeyCode);
        }
        // Runs last, so the view receives oneKeyboard only after every step above has completed.
        mInputView.setKeyboard(oneKeyboard);
    }

}
