package com.solmeria.b162kb;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.EditText;
import java.util.ArrayList;

public class B162KT extends Activity {

    private EditText textView;
    private char buf0 = '\0';
    private char buf1 = '\0';
    private char buf01 = '\0';
    private char buf2 = '\0';
    private char buf3 = '\0';
    private char buf4 = '\0';
    private char buf34 = '\0';
    private static boolean mthd;
    static int LNG;
    static int specMode;
    boolean pcMode;
    private String prestr;
    private int pren;
    private int pk;

    private int[] k;
    private char tempChar;
    private int[] hk;
    private int[] n;
    private ArrayList<Character> pendc;

    private void initialize(int caseNum) {
        // k, hk and n must hold at least 16, 32 and 5 entries.
        for (int i = 1; i <= 16; i++) {
            this.k[i - 1] = 0;
        }
        tempChar = '\0';
        for (int i = 1; i <= 32; i = i + 1) {
            this.hk[i - 1] = 0;
        }
        for (int i = 1; i <= 5; i++) {
            this.n[i - 1] = 0;
        }

        // Pending characters are cleared and pk returns to 1 before TransLtrShow runs.
        if (this.pcMode) {
            this.pendc.clear();
            this.pk = 1;
            this.pcMode = false;
            TransLtrShow();
        }
        // With caseNum 0 or less, only the arrays and the pending state are reset, and the
        // composition buffers are kept.
        if (caseNum > 0) {
            if (LNG == 1 && specMode == 0) {
                // When mthd is false, every buffer is cleared, even a trailing ㄹ.
                if (!mthd) {
                    buf0 = '\0';
                    buf01 = '\0';
                    buf1 = '\0';
                    buf2 = '\0';
                    buf3 = '\0';
                    buf4 = '\0';
                    buf34 = '\0';
                    return;
                }
                // 마지막 자모가 ㄹ이면 겹자음 조합을 위해 상태를 유지한다
                if (buf4 == '\0') {
                    if (buf3 != '\0') {
                        if (buf3 == '\u3139') {
                            return;
                        }
                    } else if (buf2 == '\0') {
                        if (buf1 != '\0') {
                            if (buf1 == '\u3139') {
                                return;
                            }
                        } else if (buf0 != '\0' && buf0 == '\u3139') {
                            return;
                        }
                    }
                }
                // Reached when the last jamo is not ㄹ, or a second final is already set.
                buf0 = '\0';
                buf01 = '\0';
                buf1 = '\0';
                buf2 = '\0';
                buf3 = '\0';
                buf4 = '\0';
                buf34 = '\0';
                return;
            } else {
                buf0 = '\0';
            }
        }
    }

    /**
     * Same reset as initialize, but the buffers are always cleared and TransLtrShow is not called.
     */
    private void initialize0() {
        for (int i = 1; i <= 16; i++) {
            this.k[i - 1] = 0;
        }
        tempChar = '\0';
        for (int i = 1; i <= 32; i = i + 1) {
            this.hk[i - 1] = 0;
        }
        for (int i = 1; i <= 5; i++) {
            this.n[i - 1] = 0;
        }

        if (this.pcMode) {
            this.pendc.clear();
            this.pk = 1;
            this.pcMode = false;
        }

        if (LNG == 1 && specMode == 0) {
            buf0 = '\0';
            buf01 = '\0';
            buf1 = '\0';
            buf2 = '\0';
            buf3 = '\0';
            buf4 = '\0';
            buf34 = '\0';
        } else {
            buf0 = '\0';
        }
    }

    // 초성, 중성, 종성 자모를 한글 음절 하나로 조합
    private String HanHap(char initial, char vowel, char finalC) {
        // A syllable needs both an initial and a vowel. With either one missing, the other jamo is
        // returned on its own and the final is dropped.
        if (vowel == '\0') {
            return Character.toString(initial);
        } else if (initial == '\0') {
            return Character.toString(vowel);
        } else {
            String initList  = "\u3131\u3132\u3134\u3137\u3138\u3139\u3141\u3142\u3143\u3145\u3146\u3147\u3148\u3149\u314A\u314B\u314C\u314D\u314E ";
            String vowelList = "\u314F\u3150\u3151\u3152\u3153\u3154\u3155\u3156\u3157\u3158\u3159\u315A\u315B\u315C\u315D\u315E\u315F\u3160\u3161\u3162\u3163";

            String finalList = " \u3131\u3132\u3133\u3134\u3135\u3136\u3137\u3139\u313A\u313B\u313C\u313D\u313E\u313F\u3140\u3141\u3142\u3144\u3145\u3146\u3147\u3148\u314A\u314B\u314C\u314D\u314E ";

            int initialIdx = initList.indexOf(initial);
            int vowelIdx  = vowelList.indexOf(vowel);
            // A missing final maps to index 0, the leading space in finalList, so only the 27 real
            // finals shift the code point.
            int finalIdx  = (finalC == '\0') ? 0 : finalList.indexOf(finalC);

            // Each jamo must appear in its list. Example: ㄴ (index 2), ㅏ (index 0) and no final
            // give 44032 + 2*588 + 0 = 45208, the syllable 나. 588 is 21 vowels times 28 final
            // slots.
            char syllable = (char)(44032 + initialIdx * 21 * 28 + vowelIdx * 28 + finalIdx);

            return Character.toString(syllable);
        }
    }

    private void hndlPndnt(char keychar) {

        // Focus goes to the field first, so the events dispatched below reach it.
        textView.requestFocus();

        // Keys below 128 end composition. Every buffer is cleared, so the next jamo starts a new
        // syllable.
        if (keychar < '\200') { // 글자키가 아닐 경우인
            String nowChar;
            if (this.prestr != "") {
                nowChar = this.prestr + Character.toString(keychar);
                // With more than one pending character, one more character is deleted before the
                // combined text is typed.
                if (this.pren > 1) {
                    keyDownUp(67);
                }
            } else {
                nowChar = Character.toString(keychar);

            }

            buf0 = '\0';
            buf1 = '\0';
            buf01 = '\0';
            buf2 = '\0';
            buf3 = '\0';
            buf4 = '\0';
            buf34 = '\0';

            keyDownUp(67);
            // 67 is KeyEvent.KEYCODE_DEL. The shown character is removed and replaced by the
            // pending text plus the key.
            dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), nowChar, 0, 0));
            return;

        }

        String keychar_string = "";

        if (this.buf4 != '\0') { // 2자의 받침으로 되어 있는 경우
            boolean isCompR;
            // Records whether a compound final was already on screen before this key. That decides
            // how many characters are deleted below.
            if (this.buf34 == 0) {
                isCompR = false;
            } else {
                isCompR = true;
            }

            if (this.buf3 == '\u3131' && keychar == '\u3145') {
                this.buf34 = '\u3133';
            } else if (this.buf3 == '\u3134' && keychar == '\u3148') {
                this.buf34 = '\u3135';
            } else if (this.buf3 == '\u3134' && keychar == '\u314E') {
                this.buf34 = '\u3136';
            } else if (this.buf3 == '\u3139' && keychar == '\u3131') {
                this.buf34 = '\u313A';
            } else if (this.buf3 == '\u3139' && keychar == '\u3141') {
                this.buf34 = '\u313B';
            } else if (this.buf3 == '\u3139' && keychar == '\u3142') {
                this.buf34 = '\u313C';
            } else if (this.buf3 == '\u3139' && keychar == '\u3145') {
                this.buf34 = '\u313D';
            } else if (this.buf3 == '\u3139' && keychar == '\u314C') {
                this.buf34 = '\u313E';
            } else if (this.buf3 == '\u3139' && keychar == '\u314D') {
                this.buf34 = '\u313F';
            } else if (this.buf3 == '\u3139' && keychar == '\u314E') {
                this.buf34 = '\u3140';
            } else if (this.buf3 == '\u3142' && keychar == '\u3145') {
                this.buf34 = '\u3144';
            } else {
                // No compound final forms. The syllable is re-emitted with its single final,
                // followed by the key, and the key becomes the initial of a new syllable.
                this.buf34 = '\0';
                if (isCompR) {
                    keychar_string = this.HanHap(this.buf0, this.buf2, this.buf3) + Character.toString(keychar);
                } else {
                    keychar_string = Character.toString(keychar);
                }
                this.buf0 = keychar;
                this.buf01 = '\0';
                this.buf1 = '\0';
                this.buf2 = '\0';
                this.buf3 = '\0';
                this.buf4 = '\0';
                this.buf34 = '\0';
            }

            if (this.buf34 != '\0') { // 겹받침
                this.buf4 = keychar;
                // The compound was already shown, so only the single DEL below is needed.
                if (isCompR) { // 그전에 겹받침이 결합된 경우
                    keychar_string = this.HanHap(this.buf0, this.buf2, this.buf34);
                } else {
                    keychar_string = this.HanHap(this.buf0, this.buf2, this.buf34);
                    keyDownUp(KeyEvent.KEYCODE_DEL);
                }
            }
            keyDownUp(KeyEvent.KEYCODE_DEL);
        } else {
            // Only the newest syllable is edited. Each branch deletes it once and re-types it from
            // the buffers.
            if (this.buf3 != '\0') { // 종성이 선행된 경우

                if (keychar < '\200') { // 특수문자인 경우
                    if (this.buf3 == ' ') {
                        keychar_string = Character.toString(keychar);
                    } else {
                        keychar_string = this.HanHap(this.buf0, this.buf2, '\0') + Character.toString(keychar);
                    }
                    this.buf0 = keychar;
                    this.buf2 = '\0';
                    this.buf3 = '\0';

                } else if (this.buf3 == '\u3137' || this.buf3 == '\u3142' || this.buf3 == '\u3148') { // ㄷ, ㅂ, ㅈ 받침 뒤에는 새 글자를 시작
                    keychar_string = this.HanHap(this.buf0, this.buf2, '\0') + Character.toString(keychar);
                    this.buf0 = keychar;
                    this.buf2 = '\0';
                    this.buf3 = '\0';
                } else {
                    if (this.buf3 == ' ') {
                        keychar_string = Character.toString(keychar);
                    } else keychar_string = this.HanHap(this.buf0, this.buf2, keychar);
                    this.buf3 = keychar;
                }
                keyDownUp(KeyEvent.KEYCODE_DEL);

            } else if (this.buf0 != '\0' && this.buf2 != '\0') { // 중성까지 선행된 경우

                // A second vowel replaces the current vowel. The syllable is recomposed with the
                // new vowel and the existing final.
                keychar_string = this.HanHap(this.buf0, keychar, this.buf3);
                keyDownUp(KeyEvent.KEYCODE_DEL);
                this.buf2 = keychar;

            } else if (this.buf0 == '\0' && this.buf2 != '\0') { // 초성이 생략된 경우
                keychar_string = this.HanHap(this.buf0, keychar, this.buf3);

                keyDownUp(KeyEvent.KEYCODE_DEL);
                this.buf2 = keychar;

            } else { // 선행/후속하는 글자가 없는 경우

                // buf01 holds a compound built from buf0 and the new key, using the same pairs as
                // the final-consonant table above.
                if (this.buf1 != '\0') { // 가-ㄱ 처럼 초성이 되다말고 바로 초성이 될 문자가 들어온 경우
                    boolean isCompL;
                    if (this.buf01 == '\0') {
                        isCompL = false;
                    } else {
                        isCompL = true;
                    }

                    if (this.buf0 == '\u3131' && keychar == '\u3145') {
                        this.buf01 = '\u3133';
                    } else if (this.buf0 == '\u3134' && keychar == '\u3148') {
                        this.buf01 = '\u3135';
                    } else if (this.buf0 == '\u3134' && keychar == '\u314E') {
                        this.buf01 = '\u3136';
                    } else if (this.buf0 == '\u3139' && keychar == '\u3131') {
                        this.buf01 = '\u313A';
                    } else if (this.buf0 == '\u3139' && keychar == '\u3141') {
                        this.buf01 = '\u313B';
                    } else if (this.buf0 == '\u3139' && keychar == '\u3142') {
                        this.buf01 = '\u313C';
                    } else if (this.buf0 == '\u3139' && keychar == '\u3145') {
                        this.buf01 = '\u313D';
                    } else if (this.buf0 == '\u3139' && keychar == '\u314C') {
                        this.buf01 = '\u313E';
                    } else if (this.buf0 == '\u3139' && keychar == '\u314D') {
                        this.buf01 = '\u313F';
                    } else if (this.buf0 == '\u3139' && keychar == '\u314E') {
                        this.buf01 = '\u3140';
                    } else if (this.buf0 == '\u3142' && keychar == '\u3145') {
                        this.buf01 = '\u3144';
                    } else {
                        // No pair forms. The key replaces buf0 as a lone initial, and buf1 is
                        // cleared to leave this branch.
                        this.buf01 = '\0';
                        if (isCompL) {
                            keychar_string = Character.toString(this.buf0) + Character.toString(keychar);
                        } else
                            keychar_string = Character.toString(keychar);
                        keyDownUp(KeyEvent.KEYCODE_DEL);
                        this.buf0 = keychar;
                        this.buf01 = '\0';
                        this.buf1 = '\0';
                    }

                    // On the first compound, two DELs remove both single jamo. Otherwise only the
                    // one shown compound is replaced.
                    if (this.buf01 != '\0') { // 겹받침이 적용된 상태 이었을 때
                        if (isCompL) { // 그 전에 겹초성이 있었다면 이미 적용된 상태
                            keychar_string = Character.toString(this.buf01);
                        } else { // 너가 처음으로 겹초성이 적용된 문자라면?
                            keychar_string = Character.toString(this.buf01);
                            keyDownUp(KeyEvent.KEYCODE_DEL);
                        }
                        this.buf1 = keychar;

                        keyDownUp(KeyEvent.KEYCODE_DEL);
                    }

                } else if (this.buf0 != '\0') { // 선행된 글자가 적용됐던 경우
                    // The new key replaces the previous initial, which is deleted and recomposed.
                    this.buf0 = keychar;
                    keychar_string = this.HanHap(this.buf0, this.buf2, this.buf3);

                    keyDownUp(KeyEvent.KEYCODE_DEL);

                } else { // 그 전의 내용과 아무 상관 없는 문자인 경우
                    this.buf0 = keychar;
                    keychar_string = this.HanHap(this.buf0, this.buf2, this.buf3);

                    keyDownUp(KeyEvent.KEYCODE_DEL);
                }
            }
        }

        // This constructor builds an ACTION_MULTIPLE event that carries the whole string. The text
        // shown is whatever DEL presses were sent above, followed by this string.
        dispatchKeyEvent(new KeyEvent(
                SystemClock.uptimeMillis(),
                keychar_string,
                /* device id */ 0,
                /* flags */ 0));
    }

}
