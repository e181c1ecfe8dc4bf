package com.solmeria.b162kb;

import android.app.Activity;

public class B162KT extends Activity {

    // Combines a romaji consonant with a hiragana vowel (あいうえお) into the matching kana.
    // Pairs without a mapping return the vowel unchanged.
    private char JpnHap(char ctype, int chr) {
        char c = 0;
        switch (ctype) {
        case 'r': // ら行
            switch (chr) {
            // The inner cases are the hiragana vowel code points あ 0x3042, い 0x3044, う 0x3046, え
            // 0x3048, お 0x304a, and any other chr leaves c at 0.
            case 0x3042: c = 'ら'; break;
            case 0x3044: c = 'り'; break;
            case 0x3046: c = 'る'; break;
            case 0x3048: c = 'れ'; break;
            case 0x304a: c = 'ろ'; break;
            }
            break;
        case 'w': // わ行
            // There is no う case here, so 'w' with う returns う itself.
            switch (chr) {
            case 0x3042: c = 'わ'; break;
            case 0x3044: c = 'ゐ'; break;
            case 0x3048: c = 'ゑ'; break;
            case 0x304a: c = 'を'; break;
            }
            break;
        case 'n': // な行
            switch (chr) {
            case 0x3042: c = 'な'; break;
            case 0x3044: c = 'に'; break;
            case 0x3046: c = 'ぬ'; break;
            case 0x3048: c = 'ね'; break;
            case 0x304a: c = 'の'; break;
            }
            break;
        case 'm': // ま行
            switch (chr) {
            case 0x3042: c = 'ま'; break;
            case 0x3044: c = 'み'; break;
            case 0x3046: c = 'む'; break;
            case 0x3048: c = 'め'; break;
            case 0x304a: c = 'も'; break;
            }
            break;
        case 'y': // やゆよ
            // Only あ, う and お map, so 'y' with い or え returns the vowel.
            switch (chr) {
            case 0x3042: c = 'や'; break;
            case 0x3046: c = 'ゆ'; break;
            case 0x304a: c = 'よ'; break;
            }
            break;
        case 'h': // は行
            switch (chr) {

            case 0x3042: c = 'は'; break;
            case 0x3044: c = 'ひ'; break;
            case 0x3046: c = 'ふ'; break;
            case 0x3048: c = 'へ'; break;
            case 0x304a: c = 'ほ'; break;
            }
            break;
        case 'p': // ぱ行
            switch (chr) {
            case 0x3042: c = 'ぱ'; break;
            case 0x3044: c = 'ぴ'; break;
            case 0x3046: c = 'ぷ'; break;
            case 0x3048: c = 'ぺ'; break;
            case 0x304a: c = 'ぽ'; break;
            }
            break;
        case 'b': // ば行
            switch (chr) {
            case 0x3042: c = 'ば'; break;
            case 0x3044: c = 'び'; break;
            case 0x3046: c = 'ぶ'; break;
            case 0x3048: c = 'べ'; break;
            case 0x304a: c = 'ぼ'; break;
            }
            break;
        case 't': // た行
            switch (chr) {
            case 0x3042: c = 'た'; break;
            case 0x3044: c = 'ち'; break;
            case 0x3046: c = 'つ'; break;
            case 0x3048: c = 'て'; break;
            case 0x304a: c = 'と'; break;
            }
            break;
        case 'd': // だ行
            switch (chr) {
            case 0x3042: c = 'だ'; break;
            case 0x3044: c = 'ぢ'; break;
            case 0x3046: c = 'づ'; break;
            case 0x3048: c = 'で'; break;
            case 0x304a: c = 'ど'; break;
            }
            break;
        case 's': // さ行
            switch (chr) {
            case 0x3042: c = 'さ'; break;
            case 0x3044: c = 'し'; break;
            case 0x3046: c = 'す'; break;
            case 0x3048: c = 'せ'; break;
            case 0x304a: c = 'そ'; break;
            }
            break;
        case 'z': // ざ行
            switch (chr) {
            case 0x3042: c = 'ざ'; break;
            case 0x3044: c = 'じ'; break;
            case 0x3046: c = 'ず'; break;
            case 0x3048: c = 'ぜ'; break;
            case 0x304a: c = 'ぞ'; break;
            }
            break;
        case 'k': // か行
            switch (chr) {
            case 0x3042: c = 'か'; break;
            case 0x3044: c = 'き'; break;
            case 0x3046: c = 'く'; break;
            case 0x3048: c = 'け'; break;
            case 0x304a: c = 'こ'; break;
            }
            break;
        case 'g': // が行
            switch (chr) {
            case 0x3042: c = 'が'; break;
            case 0x3044: c = 'ぎ'; break;
            case 0x3046: c = 'ぐ'; break;
            case 0x3048: c = 'げ'; break;
            case 0x304a: c = 'ご'; break;
            }
            break;
        }
        // This also covers a consonant with no case above. The cast keeps only the low 16 bits of
        // chr, so values above 0xFFFF are cut down.
        if (c==0) c = (char)chr;
        return c;
    }

    // Converts a hiragana character to its katakana counterpart; other characters are returned as is.
    private char ttlKata(char h) {
        // Every code from 0x3041 to 0x309f moves by the fixed offset 0x60 into the katakana block,
        // so あ 0x3042 becomes ア 0x30a2. Codes 0x3040 and 0x30a0 lie outside the range and are left
        // as they are.
        if (h > 0x3040 && h < 0x30a0)
            h = (char) (h + 0x60);
        return h;
    }
}
