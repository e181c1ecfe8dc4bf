package com.solmeria.b162kb;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class B162KT extends Activity {

	/**
	 * These fields are static, so they are shared by every instance of this activity and reachable
	 * from other classes in the package.
	 */
	static int LNG;
	static boolean VH;
	static boolean bMode;
	static boolean capMode;
	static boolean dsktp;
	private static boolean mthd;
	static int numkey;
	static boolean pendMode;
	static int pst, pst2;
	static int side, side2;
	static boolean sndMode;
	static int spc;
	static int specMode;
	private static int symMode;
	static boolean tp;
	static boolean devMode = false;

	private boolean Comeback;
	private boolean JpnAutoMode;
	private long ST;										// time of the last tap
	private long Tpass;
	private boolean arctr, arnum, arsym;
	private Editable editable;
	private B162Ktv mInputView;
	private int popup;
	private boolean popupYS;
	private int sound;
	private int start;
	private int vib;
	Vibrator vrt;
	private char buf0 = 0, buf1 = 0, buf01 = 0, buf2 = 0, buf3 = 0, buf4 = 0, buf34 = 0;
	/**
	 * Two taps on the same key closer together than this count as one two-character cycle, e.g.
	 * 300 ms.
	 */
	private long Tgap = 300L;								// multi-tap window in ms
	/**
	 * 16 keys with two characters each. Slot 0 is the first tap and slot 1 is the second.
	 */
	private char[][] key = new char[16][2];
	private int[] k = new int[16];
	private char[] nkey = new char[10];
	/**
	 * One second-tap character per flick key, indexed like hk, 0 to 31.
	 */
	private char[] Hikey = new char[32];
	private int[] hk = new int[32];
	private int[] n = new int[5];
	private char tempChar = 0;
	private SharedPreferences preferences = null;
	private SharedPreferences.Editor editor = null;
	private ArrayList<String> pends = new ArrayList<String>();
	private ArrayList<Character> pendc = new ArrayList<Character>();
	boolean psMode = false;
	boolean pcMode = false;
	private int pk = 1;
	private	SoundPool mySound = null;
	private	float vlm = 1.0f;
	private int hik = 0, suk = 0, hwik = 0, chuk = 0;
	private EditText textView = null;
	private LinearLayout layout = null;
	private TextView sview = null;
	private Button next = null;
	private Button below = null;
	boolean gameMode = true;
	boolean guserMode = false;
	private int letter=1;
	private Menu myMenu = null;
	private boolean dd = false;
	private boolean b16ys = false;

	/**
	 * Opens the picker and then starts the message 1 poll, which waits for this keyboard to become
	 * the default.
	 */
	final Runnable r1 = new Runnable() {
		@Override public void run() {
			pickKeyboard();
			mHandler.sendMessageDelayed(mHandler.obtainMessage(1), 200);
		}
	};
	
	/**
	 * Bound to the main looper, so the polling below and the UI calls it makes run on the UI
	 * thread.
	 */
	Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Polls every 200 ms until the keyboard is enabled. removeMessages drops any other
			// queued poll, so invokeB162KT runs once per successful check.
			case 0: {
				if (isEnableB162KB()) {
					Comeback = true;
					removeMessages(0);
					invokeB162KT();
				} else {
					sendMessageDelayed(obtainMessage(0), 200);
				}
				break;
			}
			case 1: {
				// The default method is stored as a flattened component name, package/.Class.
				// Polling repeats every 200 ms until it matches, then stops.
				String str = Settings.Secure.getString(B162KT.this.getContentResolver(),
						Settings.Secure.DEFAULT_INPUT_METHOD);
			    if (str != null && str.equals("com.solmeria.b162kb/.B162KB")) {
					removeMessages(1);
					msgBox("\"B16x2 Keyboard\" is set as default keyboard.");
					mySound.play(chuk, vlm * 0.2f, vlm * 0.2f, 0, 0, 2.0f);
				} else {
					sendMessageDelayed(obtainMessage(1), 200);
				}
				break;
			}
			}
		}
	};

	/**
	 * Opens settings and then starts the message 0 poll, which waits for the keyboard to be
	 * enabled.
	 */
	final Runnable r = new Runnable() {
		@Override public void run() {
			invokeSettings();
			mHandler.sendMessageDelayed(mHandler.obtainMessage(0), 200);
		}
	};
	
	private KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
		@Override
		public void onPress(int pc) {
			// Popup 0 previews only outside game mode, popup 1 never previews, and any other value
			// always previews. Even then, only flick keys get a preview, minus -330 and -331 while
			// spc is positive.
			boolean shouldPopup = !(popup == 0 ? gameMode : popup == 1);
			if (shouldPopup) {
				// preview only on the flick keys
				shouldPopup = pc >= -332 && pc <= -301 && !(spc > 0 && (pc == -330 || pc == -331));
			}
			if (shouldPopup) {
				popupYS = true;
				mInputView.setPreviewEnabled(true);
			} else {
				popupYS = false;
				mInputView.setPreviewEnabled(false);
			}
		}
		@Override
		public void onRelease(int pc) {
			mInputView.setPreviewEnabled(false);
		}
		@Override
		public void onKey(int pc, int[] keyCodes) {
			// The text and cursor are read again on every key, because earlier keys or dialogs may
			// have changed them.
			editable = textView.getText();
			start = textView.getSelectionStart();
			int sound = 0;

            switch (pc) {
            case -101: case -102: case -103: case -104: case -105: case -106: case -107: case -108: case -109: case -110: case -111: case -112: case -113: case -114: case -115: case -116: case -117: case -118:
                // Maps codes -101 to -118 to a zero-based key index, e.g. -101 gives 0 and -116
                // gives 15, which picks the row of key and the slot of k.
                int kc = pc * -1 - 101;
                // Clears every other key's counter, so tapping a different key always starts a
                // fresh cycle on it.
                for (int i = 1; i <= 16; i++) {
                    if (i != kc + 1) {
                        k[i - 1] = 0;
                    }
                }
                // A key with both slots zero has no characters and sends a space instead.
                if (key[kc][0] == 0 && key[kc][1] == 0) {
                    keyDownUp(KeyEvent.KEYCODE_SPACE);
                    break;
                }
	            // Each key cycles through two characters: the first tap inserts key[kc][0] and the
	            // second inserts key[kc][1]. The counter is reset further down once the cycle is
	            // finished.
	            k[kc]++;
                // With mthd there is no time window, so a second tap on the same key always takes
                // the second character, however long the pause.
                if (mthd) {
                    if (k[kc] == 1) {
                        if (key[kc][1] != 0 && tempChar == key[kc][1]) {
                            sound = handleCharacter(key[kc][0], 0);
                            tempChar = key[kc][0];
                        }else {
                            sound = handleCharacter(key[kc][0], 0);
                            tempChar = key[kc][0];
                            // In pending mode, a key with no second character ends pending mode
                            // after its first tap and resets its own counter.
                            if (pendMode && key[kc][1] == 0) {
	                            k[kc] = 0;
                                pendMode = false;
                                TransLetter();
                            }
                        }
                    } else {
                        sound = handleCharacter(key[kc][1], 1);
                        // Any result from a second tap is folded to 1, which selects the
                        // second-tap feedback below. The one exception is 3, which keeps its own
                        // sound.
                        if (sound != 3) sound = 1;
                        tempChar = key[kc][1];
                        if (pendMode) {
	                        k[kc] = 0;
                            pendMode = false;
                            TransLetter();
                        }
                    }                    
                    if (LNG == 1 && specMode == 0) {
                        if (key[kc][1] == '0') {
	                        if (k[kc] == 1) {
	                            k[kc] = 0;
	                        }
                        } else if (key[kc][1] == ' ') {			// space
	                        if (k[kc] == 1) {
	                            k[kc] = 0;
	                        }
                        } else {
	                        if (k[kc] == 2) {
	                            k[kc] = 0;
	                        }
                        }
                    } else {
                        if (key[kc][1] == ' ') {			// space
	                        if (k[kc] == 1) {
	                            k[kc] = 0;
	                        }
                        } else {
	                        if (k[kc] == 2) {
	                            k[kc] = 0;
	                        }
                        }
                    }
                } else {
                    // Without mthd, a repeat tap counts as a second tap only if it comes within
                    // Tgap of the previous tap. With Tgap at 300, taps at 0 and 250 ms give the
                    // second character, while taps at 0 and 400 ms restart with the first.
                    Tpass = SystemClock.uptimeMillis() - ST;		// time since the last tap
                    if (k[kc] == 1) {
                        if (tempChar == key[kc][1] && Tpass < Tgap) {
                            sound = handleCharacter(key[kc][0], 0);
                            tempChar = key[kc][0];
                            } else {
                            sound = handleCharacter(key[kc][0], 0);
                            tempChar = key[kc][0];
                        }
                        if (pendMode && key[kc][1] == 0) {
                            k[kc] = 0;
                            pendMode = false;
                            TransLetter();
                        }
                    } else {
                        if (Tpass < Tgap) {
                            sound = handleCharacter(key[kc][1], 1);
                            if (sound != 3) sound = 1;
                            tempChar = key[kc][1];
                            if (pendMode) {
                                k[kc] = 0;
                                pendMode = false;
                                TransLetter();
                            }
                        } else {
                            // The window has run out, so this tap starts a new cycle at count 1
                            // instead of taking the second character.
                            k[kc] = 1;
                            sound = handleCharacter(key[kc][0], 0);
                            tempChar = key[kc][0];
                        }
                    }
                    // ST is stamped after every tap, so the gap is always measured from the most
                    // recent tap, not from the first tap of the cycle.
                    Tpass = 0;												// timer reset
                    ST = SystemClock.uptimeMillis();
                    // Sets the cycle length per key. If the second slot is a space, or '0' in LNG
                    // 1 with specMode 0, the counter clears after one tap, so every tap inserts
                    // the first character. Otherwise it clears after the second tap.
                    if (LNG == 1 && specMode == 0) {
                        if (key[kc][1] == '0') {
	                        if (k[kc] == 1) {
	                            k[kc] = 0;
	                        }
                        } else if (key[kc][1] == ' ') {			// space
	                        if (k[kc] == 1) {
	                            k[kc] = 0;
	                        }
                        } else {
	                        if (k[kc] == 2) {
	                            k[kc] = 0;
	                        }
                        }
                    } else {
                        if (key[kc][1] == ' ') {			// space
	                        if (k[kc] == 1) {
	                            k[kc] = 0;
	                        }
                        } else {
	                        if (k[kc] == 2) {
	                            k[kc] = 0;
	                        }
                        }
                    }
                }
                break;

            case -130: case -129: case -128: case -127: case -126: case -125: case -124: case -123: case -122: case -121:
                // Codes -121 to -130 give kc 1 to 10, which reads nkey[kc - 1], so nkey[0] to
                // nkey[9].
                kc = pc * -1 - 120;
                // In this layout, number keys 1 to 5 take two taps. Key kc gives nkey[kc - 1] and
                // then nkey[kc + 3], e.g. key 2 gives nkey[1] then nkey[5]. Key 5 gives nkey[9]
                // then nkey[8].
                if (!dsktp && VH && side2 > 7 && side2 < 10 && kc < 6) {
    	            for (int i = 1; i <= 5; i++) {
    	                if (i != kc) {
    	                    n[i - 1] = 0;
    	                }
    	            }
                    n[kc - 1]++;
                    Tpass = SystemClock.uptimeMillis() - ST;
                    if (n[kc - 1] == 1) {
                        if (kc == 5) {
                            sound = handleCharacter(nkey[9], 0);
                        } else {
                            sound = handleCharacter(nkey[kc - 1], 0);
                        }
                    } else if (Tpass < Tgap) {
                        if (kc == 5) {
                            sound = handleCharacter(nkey[8], 1);
                        } else {
                            sound = handleCharacter(nkey[kc + 3], 1);
                        }
                        if (sound != 3) sound = 1;
                    } else {
                        n[kc - 1] = 1;
                        if (kc == 5) {
                            sound = handleCharacter(nkey[9], 0);
                        } else {
                            sound = handleCharacter(nkey[kc - 1], 0);
                        }
                    }
                    Tpass = 0;												// timer reset
                    ST = SystemClock.uptimeMillis();
                } else if (!VH && (kc == 4 || kc == 8)) {
                    int secondIndex;
                    int counterIndex;
                    if (kc == 4) {
                        n[1] = 0;
                        secondIndex = 9;
                        counterIndex = 0;
                    } else {
                        n[0] = 0;
                        counterIndex = 1;
                        secondIndex = 8;
                    }
                    n[counterIndex]++;
                    Tpass = SystemClock.uptimeMillis() - ST;
                    // The counter here is not cleared after the second tap, so a third quick tap
                    // gives the second character again.
                    if (n[counterIndex] == 1) {
                        sound = handleCharacter(nkey[kc - 1], 0);
                    } else if (Tpass < Tgap) {
                        sound = handleCharacter(nkey[secondIndex], 1);
                        if (sound != 3) sound = 1;
                    } else {
                        n[counterIndex] = 1;
                        sound = handleCharacter(nkey[kc - 1], 0);
                    }
                    Tpass = 0;												// timer reset
                    ST = SystemClock.uptimeMillis();
                } else {
                    sound = handleCharacter(nkey[kc - 1], 0);
                }
                break;
            case -201: case -202: case -203: case -204: case -205: case -206: case -207: case -208: case -209: case -210: case -211: case -212: case -213: case -214: case -215: case -216: case -217: case -218:
                // Codes -201 to -218 give kc 201 to 218, so key[kc - 201] reads rows 0 to 17. kc
                // is then reused to hold the result of isPendc.
                kc = pc * -1;
                for (int i = 1; i <= 16; i++) {
                    k[i - 1] = 0;
                }
                if (psMode && !pendMode) {
                    kc = isPendc(key[kc - 201][0]);
                    if (kc > 0) {
                        getPendc(kc);
                        // && binds tighter than ||. Candidates are shown when there are more than
                        // two of them, or when VH is off and side is above 3.
                        if (pendc.size() > 2 || !VH && side > 3) {
                        	pcMode = true;
                            pendMode = true;
                            TransPendent(false);
                        }
                    }
                }
                break;
            case -301: case -302: case -303: case -304: case -305: case -306: case -307: case -308: case -309: case -310: case -311: case -312: case -313: case -314: case -315: case -316: case -317: case -318: case -319: case -320: case -321: case -322: case -323: case -324: case -325: case -326: case -327: case -328: case -329: case -330: case -331: case -332:
                // Flick codes -301 to -332 give kc 1 to 32. The array index pc * -1 - 301 equals
                // kc - 1 and maps onto the 16x2 key table: -305 gives index 4, which is key[2][0],
                // and -306 gives index 5, which is key[2][1].
                kc = pc * -1 - 300;
                if (specMode == 0 && !pendMode && spc > 1 && kc == 30) {
                    // The loop skips i == kc, which is index kc - 1, so only the pressed key's
                    // counter survives.
                    for (int i = 1; i <= 32; i++) {
                        if (i != kc) {
                            hk[i - 1] = 0;
                        }
                    }
                    hk[pc * -1 - 301]++;
                    if (mthd) {
                        if (hk[pc * -1 - 301] == 1) {
                            sound = handleCharacter(key[(pc * -1 - 301) / 2][(pc * -1 - 301) % 2], 0);
                        } else {
                        	if (kc == 29) sound = handleCharacter(key[14][1], 1); 
                        	else sound = handleCharacter(key[15][0], 1);
                        	if (sound != 3) sound = 1;	
                        }               	
                    } else {
                        Tpass = SystemClock.uptimeMillis() - ST;
                        if (hk[pc * -1 - 301] == 1) {
                            sound = handleCharacter(key[(pc * -1 - 301) / 2][(pc * -1 - 301) % 2], 0);
                        } else if (Tpass < Tgap) {
                        	if (kc == 29) {
                        		sound = handleCharacter(key[14][1], 1);
                        	} else {
                        		sound = handleCharacter(key[15][0], 1);
                        	}
                        	if (sound != 3) sound = 1;
                        } else {
                            hk[pc * -1 - 301] = 1;
                            sound = handleCharacter(key[(pc * -1 - 301) / 2][(pc * -1 - 301) % 2], 0);
                        }
                        Tpass = 0;												// timer reset
                        ST = SystemClock.uptimeMillis();
                    }
                    if (hk[pc * -1 - 301] == 2) {
                        hk[pc * -1 - 301] = 0;
                    }
                } else if (LNG == 4 && specMode <= 0 && !pendMode) {
                    for (int i = 1; i <= 32; i++) {
                        if (i != kc) {
                            hk[i - 1] = 0;
                        }
                    }
                    hk[pc * -1 - 301]++;
                    if (mthd) {
                        if (hk[pc * -1 - 301] == 1) {
                            sound = handleCharacter(key[(pc * -1 - 301) / 2][(pc * -1 - 301) % 2], 0);
                            if (pendMode) {
                                pendMode = false;
                                TransLetter();
                            }
                        } else {
                            // In LNG 4 the second tap of a flick key takes its character from
                            // Hikey at the same index, not from key.
                            sound = handleCharacter(Hikey[pc * -1 - 301], 1);
                            if (sound != 3) sound = 1;
                        }
                    } else {
                        Tpass = SystemClock.uptimeMillis() - ST;
                        if (hk[pc * -1 - 301] == 1) {
                            sound = handleCharacter(key[(pc * -1 - 301) / 2][(pc * -1 - 301) % 2], 0);
                            if (pendMode) {
                                pendMode = false;
                                TransLetter();
                            }
                        } else if (Tpass < Tgap) {
                            sound = handleCharacter(Hikey[pc * -1 - 301], 1);
                            if (sound != 3) sound = 1;
                        } else {
                            hk[pc * -1 - 301] = 1;
                            sound = handleCharacter(key[(pc * -1 - 301) / 2][(pc * -1 - 301) % 2], 0);
                        }
                        Tpass = 0;												// timer reset
                        ST = SystemClock.uptimeMillis();
                    }
                    // A flick key whose Hikey entry is a space or zero has no second character, so
                    // its counter clears after one tap. Other keys clear after two.
                    if (Hikey[pc * -1 - 301] == ' ' || Hikey[pc * -1 - 301] == 0) {
                        if (hk[pc * -1 - 301] == 1) {
                            hk[pc * -1 - 301] = 0;
                        }
                    } else {
                        if (hk[pc * -1 - 301] == 2) {
                            hk[pc * -1 - 301] = 0;
                        }
                    }
                } else {
                    for (int i = 1; i <= 32; i++) {
                        if (i != kc) {
                            hk[i - 1] = 0;
                        }
                    }
                    // kc is reused here as the zero-based index, e.g. -332 gives 31, which is
                    // key[15][1].
                    kc = pc * -1 - 301;
                    sound = handleCharacter(key[kc / 2][kc % 2], 0);
                    if (pendMode) {
                        pendMode = false;
                        TransLetter();
                    }
                }
                break;
            case -333: 
            	sound = handleCharacter(' ', 0);
		         break;
            case -351: case -352: case -353: case -354: case -355: case -356: case -357: case -358: case -359: case -360: case -361: case -362: case -363: case -364: case -365: case -366: case -367: case -368: case -369: case -370: case -371: case -372: case -373: case -374: case -375: case -376: case -377: case -378: case -379: case -380: case -381: case -382:
                kc = pc * -1;
                for (int i = 1; i <= 16; i++) {
                    k[i - 1] = 0;
                }
                if (psMode && !pendMode) {
                    // Codes -351 to -382 give indices 0 to 31 on the key table, e.g. -354 gives 3,
                    // which is key[1][1].
                    kc -= 351;
                    int pendIndex = isPendc(key[kc / 2][kc % 2]);
                    if (pendIndex > 0) {
                        getPendc(pendIndex);
                        if (pendc.size() > 2 || !VH && side > 3) {
                            pcMode = true;
                            pendMode = true;
                            TransPendent(false);
                        }
                    }
                }
                break;
            case -401: lngDialog(); break;
            case -402: btnDialog(); break;
            case -403: if (side > 0 ) keyDownUp(KeyEvent.KEYCODE_DPAD_RIGHT); break; 
            case -404: keyDownUp(KeyEvent.KEYCODE_DPAD_UP); break; 
            case -405: mrgnDialog(); break;
            case -406: timeDialog(); break;
            case -407: if (side > 0 ) keyDownUp(KeyEvent.KEYCODE_DPAD_LEFT); break; 
            case -408: keyDownUp(KeyEvent.KEYCODE_DPAD_DOWN); break;
            case -409: soundDialog(); break;
            case -410: 
                if (!dsktp) {
                    if (!VH) {
                        // pst cycles 0 to 1 and 1 to 0, and any other value falls back to 0. The
                        // layout is redrawn only if commit, which writes synchronously, reports
                        // success.
                        if ( pst == 0 ) {
                            pst = 1;
                            editor.putInt("pst", pst);
                            if (editor.commit()) {
                            	TransSpec(1);
                            }
                       	} else if ( pst == 1 ) { 
                            pst = 0;
                            editor.putInt("pst", pst);
                            if (editor.commit()) {
                            	TransSpec(1);
                            }
                        } else { 
                            pst = 0;
                            editor.putInt("pst", pst);
                            if (editor.commit()) {
                            	TransSpec(1);
                            }
                        }
                    } else {
                        if ( pst2 == 0 ) {
                            pst2 = 1;
                            editor.putInt("pst2", pst2);
                            if (editor.commit()) {
                            	TransSpec(1);
                            }
                       	} else { 
                            pst2 = 0;
                            editor.putInt("pst2", pst2);
                            if (editor.commit()) {
                            	TransSpec(1);
                            }
                        }
                    }
                }
                break;
            case -411: {
                String s = Character.toString('\u0301');
                // This constructor builds a multiple-action key event that carries the combining
                // acute accent as text. Focus is requested first so the EditText receives the
                // dispatched event.
                KeyEvent KEvent = new KeyEvent(SystemClock.uptimeMillis(), s, 0, 0);
                textView.requestFocus();
                dispatchKeyEvent(KEvent);
            	// In game mode the target in sview is compared with the typed text after dropping
            	// its first and last characters. On a match the field is cleared, the next letter
            	// is loaded and the match sound is chosen.
            	if (gameMode) {
                    String s1 = sview.getText().toString();
                    if (!s1.equals("")) {
                        s1 = s1.substring(1, s1.length() - 1);
                    } 
                    if (s1.equals(textView.getText().toString())) {
                    	editable.clear();
                    	if (!guserMode) {
                    		NextLetter();
                    	} else {
                    		NextLetter1();
                    	}
                        sound = 3;
                    }
            	}
                TransLetter();
                specMode = 0;
                symMode = 0;
                break;
            }
            case -412: if (side > 0) keyDownUp(KeyEvent.KEYCODE_ENTER); break;
            case -413: help(); break;
            case -414: setKB(); keyDownUp(KeyEvent.KEYCODE_SPACE); break;
            case -415: keyDownUp(KeyEvent.KEYCODE_SPACE); break;
            case -421: case -422: case -423: case -424: case -425: case -426: case -427: case -428: case -429: case -430: case -431: case -432:
                // Codes -421 to -432 map to 131 to 142, the Android key codes KEYCODE_F1 to
                // KEYCODE_F12.
                keyDownUp(pc * -1 - 290);							// F1 to F12
                break;
            case -433: keyDownUp(KeyEvent.KEYCODE_ESCAPE); break;
            case -434: keyDownUp(KeyEvent.KEYCODE_TAB); break;
            case -435: break;
            case -501:
                if (specMode == 1) {
                    TransSpecial(1);
                    specMode = 2;
                    symMode = 0;
                } else {
                    TransNumSym(1);
                    specMode = 1;
                }
                // In the desktop layout without tp, the number list is rebuilt after the switch.
                if (dsktp && !tp) {
                    ListCnum();
                }
                initialize0();
                pendMode = false;
                spc = 0;
                sound = 2;
                break;
            case -502: 
				initialize0();
				if (specMode == 0) {
					if (pendMode) {
                        pendMode = false;
                        TransLetter();
					} else {
						if (sndMode) {
							if (!bMode) {
                                bMode = true;
                                TransLetter();
							} else {
                       			bMode = false;
                    			TransLetter();
                    		}
                    	}
                    }
                } else {
                    TransLetter();
                    specMode = 0;
                    symMode = 0;
                }
                sound = 2;
                break;
            case -503: {
                if (specMode == 0) {
                    if (!pendMode) {
                        for (int i = 1; i <= 16; i++) {
                            k[i - 1] = 0;
                        }
                        tempChar = '\0';
                        if (pcMode) {
                            if (pk < pendc.size()) {
                                // Outside game mode, when the first candidate is '.', one extra
                                // character is deleted if the cursor follows a space or a
                                // '.'-then-character pair. The start > 1 check keeps both charAt
                                // reads inside the text.
                                if (!gameMode && pendc.get(0).charValue() == '.' && start > 1) {
                                    char lastChar = editable.charAt(start - 1);
                                    char prevChar = editable.charAt(start - 2);
                                    if (lastChar == ' ' || prevChar == '.') {
                                        keyDownUp(KeyEvent.KEYCODE_DEL);
                                    }
                                }
                                char pendChar;
                                if (capMode) {
                                    pendChar = Character.toUpperCase(pendc.get(pk).charValue());
                                } else {
                                    pendChar = pendc.get(pk);
                                }
                                if (LNG == 1 && specMode == 0) {
                                    hndlPndnt(pendChar);
                                } else {
                                    keyDownUp(KeyEvent.KEYCODE_DEL);
                                    handleStr(Character.toString(pendChar));
                                }
                                if (gameMode) {
                                    String s1 = sview.getText().toString();
                                    if (!s1.equals("")) {
                                        s1 = s1.substring(1, s1.length() - 1);
                                    }
                                    if (s1.equals(textView.getText().toString())) {
                                        editable.clear();
                                        if (!guserMode) {
                                            NextLetter();
                                        } else {
                                            NextLetter1();
                                        }
                                        sound = 3;
                                    }
                                }
                                // pk cycles from 1 to size - 1 and then wraps to 1, so slot 0 is
                                // never inserted by this key. With four candidates the order is 1,
                                // 2, 3, 1.
                                if (pk < pendc.size() - 1) {
                                    pk++;
                                } else {
                                    pk = 1;
                                }
                                TransLtrShow();
                            }
                        } else if (LNG == 1 && specMode == 0) {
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
                    } else {
                        pendMode = false;
                        TransLetter();
                    }
                } else {
                    keyDownUp(KeyEvent.KEYCODE_SPACE);
                }
                if (sound != 3) sound = 2;
                break;
            }
            case -504:
                initialize(1);
                keyDownUp(KeyEvent.KEYCODE_DPAD_LEFT);
                sound = 2;
                break;
            case -505: 
                if (specMode == 2) {
            		if (start > 0) {
            			int count = 0;
            			// Walks back from the character two before the cursor and stops at a
            			// space, newline or carriage return. The character just before the cursor
            			// is always deleted too. For "ab cd" with the cursor at 5, count is 1 and
            			// delete(3, 5) removes "cd".
            			for (int i = 1; i < start; i++) {
            				if (editable.charAt(start - (1 + i)) == ' ' || 
            					editable.charAt(start - (1 + i)) == '\n' || 
            					editable.charAt(start - (1 + i)) == '\r')		// stops at the start of the word
            					break;
            				count++;
            			}
            			editable.delete(start - count - 1, start);
            		}
                } else if (specMode == 3) {
               		// When more than 15 characters come before the cursor, a dialog is shown
               		// instead, and only if dd is false. Shorter text is deleted up to the cursor
               		// at once.
               		if (start > 15) {
                    	if (!dd) deleteDialog();
                	} else {
                		editable.delete(0, start);
                	}
                } else {
                    handleBackspace();
                    sound = 2;
					if (gameMode) {
                        String s1 = sview.getText().toString();
                        if (!s1.equals("")) s1 = s1.substring(1, s1.length() - 1);
                        if (s1.equals(textView.getText().toString())) {
                        	editable.clear();
                        	if (!guserMode) {
                        		NextLetter();
                        	} else {
                        		NextLetter1();
                        	}
                        	sound = 3;
                        }
                    }
                }
                break;
            case -506:
                initialize(1);
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                sound = 2;
                break;
            case -507: 
				// LNG 2 and LNG 4 get their own handling. In LNG 4 this toggles pending mode only
				// in specMode 0, and the game check below is skipped for LNG 4.
				if (LNG == 2) {
                    TransCaseJPN();
                } else if (LNG == 4) {
                	if (specMode == 0) {
	                	if (!pendMode) {
	                		pendMode = true;
	                		TransPendent(true);
	                	} else {
	                		pendMode = false;
	                		TransLetter();
	                	}
                	}
				} else {
                    TransCase();
                }
                sound = 2;
                if (gameMode && LNG != 4) {
                    String s1 = sview.getText().toString();
                    if (!s1.equals("")) {
                        s1 = s1.substring(1, s1.length() - 1);
                    } 
                    if (s1.equals(textView.getText().toString())) {
	                	editable.clear();
	                	if (!guserMode) {
	                		NextLetter();
	                	} else {
	                		NextLetter1();
	                	}
	                	sound = 3;
	                }
                }
                break;
            case -508: {
                if (mthd) {
                    // With mthd, this key first ends a composition still in progress. Only when no
                    // counter is set does it move the cursor right. k is checked for the non-VH
                    // layout and hk for VH.
                    boolean buffered = false;				// a tap is still being composed
                    if (!VH) {
                        for (int i = 1; i <= 16; i++) {
                            if (k[i - 1] > 0) {
                                buffered = true;
                                break;
                            }
                        }
                    } else {
                        for (int i = 1; i <= 32; i++) {
                            if (hk[i - 1] > 0) {
                                buffered = true;
                                break;
                            }
                        }
                    }
                    if (buffered) {
                        initialize(0);
                    } else {
                        initialize(1);
                        keyDownUp(KeyEvent.KEYCODE_DPAD_RIGHT);
                    }
                } else {
                    initialize(1);
                    keyDownUp(KeyEvent.KEYCODE_DPAD_RIGHT);
                }
                sound = 2;
                break;
            }
            case -514:
                if (specMode == 2) {
                    TransSpecial(2);
                    specMode = 3;
                } else {
                    TransSpecial(1);
                    specMode = 2;
                }
                break;
            case -542:
                initialize(1);
                if (symMode == 0) {
                    TransNumSym(2);
                    symMode = 1;
                } else {
                    TransNumSym(1);
                    symMode = 0;
                }
                break;
            case -551: {
                TransHika();
                sound = 2;
                if (gameMode) {
                    String s1 = sview.getText().toString();
                    if (!s1.equals("")) {
                        s1 = s1.substring(1, s1.length() - 1);
                    }
                    if (s1.equals(textView.getText().toString())) {
                        editable.clear();
                        if (!guserMode) {
                            NextLetter();
                        } else {
                            NextLetter1();
                        }
                        sound = 3;
                    }
                }
                initialize(1);
                break;
            }
            case -601:
                if (!VH && side > 0 && side < 3) {
                	if (specMode == 0) {
                		if (!pendMode) {
                    		pendMode = true;
                    		// With more than three candidates left over, the last character is
                    		// deleted and the candidates are shown. The tap counters, tempChar,
                    		// pendc and pk are then all reset, so the next cycle starts clean.
                    		if (pendc.size() > 3) {
                    			keyDownUp(KeyEvent.KEYCODE_DEL);
            					TransPendent(false);
            	                for (int i = 1; i <= 16; i++) {
            	                    k[i - 1] = 0;
            	                }
            	                tempChar = 0;
                    			pendc.clear();
                    			pk = 1;
            				} else {
            					initialize0();
                    			TransPendent(true);
                    		}
                    	} else {
                            pendMode = false;
                            TransLetter();
                    	}
                	} else if (specMode == 1) {
                    	if (symMode == 0) {
                    		if (arnum) {
                    			arnum = false;
                    		} else {
                    			arnum = true;
                    		}
                            editor.putBoolean("arnum", arnum);
                            if (editor.commit()) {
                            	TransNumSym(1);
                            }
                    	} else {
                    		if (arsym) {
                    			arsym = false;
                    		} else {
                    			arsym = true;
                    		}
        	            	editor.putBoolean("arsym", arsym);
        	            	if (editor.commit()) {
        	            		TransNumSym(2);
        	            	}
                    	}
                	} else {
                		if (VH) {
                			numkey = 2;
                		} else {
                			numkey = 3;
                		}
                        editor.putInt("numkey", numkey);
                        if (editor.commit()) {
                        	TransSpec(0);
                        	specMode = 0;
                        	pendMode = false;
                        	symMode = 0;
                        	TransLetter();
                        }
                	}
                } else {
                    if (VH) {
                        numkey = 2;
                    } else {
                        numkey = 3;
                    }
                    editor.putInt("numkey", numkey);
                    if (editor.commit()) {
                    	TransSpec(0);
                    	specMode = 0;
                    	pendMode = false;
                    	symMode = 0;
                    	TransLetter();
                    }
                }
                sound = 2;
                break;
            case -603:
            	if (specMode == 0) {
            		if (!pendMode) {
                		pendMode = true;
                		if (pendc.size() > 3) {
                			keyDownUp(KeyEvent.KEYCODE_DEL);
        					TransPendent(false);
        	                for (int i = 1; i <= 16; i++) {
        	                    k[i - 1] = 0;
        	                }
        	                tempChar = 0;
                			pendc.clear();
                			pk = 1;
        				} else {
        					initialize0();
                			TransPendent(true);
                		}
                	} else {
                        pendMode = false;
                        TransLetter();
                	}
            	} else if (specMode == 1) {
                	if (symMode == 0) {
                		if (arnum) {
                			arnum = false;
                		} else {
                			arnum = true;
                		}
                        editor.putBoolean("arnum", arnum);
                        if (editor.commit()) {
                        	TransNumSym(1);
                        }
                	} else {
                		if (arsym) {
                			arsym = false;
                		} else {
                			arsym = true;
                		}
    	            	editor.putBoolean("arsym", arsym);
    	            	if (editor.commit()) {
    	            		TransNumSym(2);
    	            	}
                	}
            	}
                sound = 2;
                break;
            case -604:
                initialize(1);
                keyDownUp(KeyEvent.KEYCODE_MOVE_HOME);
                sound = 2;
                break;
            case -607:
                if (specMode == 0) TransPan();
                sound = 2;
                break;
            case -608:
                initialize(1);
                keyDownUp(KeyEvent.KEYCODE_MOVE_END);
                sound = 2;
                break;
            case -651:
                TransHikaPan();
                sound = 2;
                break;
            case -652:
                // The new value is stored but commit's result is not checked here, so ListCnum
                // always runs.
                if (arctr) {
                    arctr = false;
                } else {
                    arctr = true;
                }
                editor.putBoolean("arctr", arctr);
                editor.commit();
                ListCnum();
                if (specMode == 1) {
                    if (symMode == 0) {
                        TransNumSym(1);
                    } else {
                        TransNumSym(2);
                    }
                }
                break;
            case -702: popupDialog(); break; 
            case -703: keyDownUp(KeyEvent.KEYCODE_MOVE_END); break;
            case -704: keyDownUp(KeyEvent.KEYCODE_PAGE_UP); break;
            case -705: colorDialog(); break;					  
            case -707: keyDownUp(KeyEvent.KEYCODE_MOVE_HOME); break;
            case -708: keyDownUp(KeyEvent.KEYCODE_PAGE_DOWN); break;
            case -709: break;
            case -710: if (!VH) pstDialog(); break;			
            case -711:
                String smsg;
                if (!JpnAutoMode) {
                    JpnAutoMode = true;
                    smsg = "あ自動入力 has started.";
                } else {
                    JpnAutoMode = false;
                    smsg = "あ自動入力 has stopped.";
                }
                editor.putBoolean("jpnauto", JpnAutoMode);
                if (editor.commit()) {
	                msgBox(smsg);
                }
                break;
            case -726: break;
            case -729:
                // devMode is static, so the toggle is seen by every instance of this class.
                if (!devMode) {
                    devMode = true;
                } else {
                    devMode = false;
                }
                TransSpec(2);
                break;
            default:
            	sound = handleCharacter(pc, 0);
            	break;
			}
            // While the preview is showing, the key gets no sound or vibration.
            if (popupYS) {
            	return;
            }
			// The sound field is the user setting from 1 to 4, and the local sound is this key's
			// class. 3 is a match or a handleCharacter result of 3, 2 is a control key, 1 is a
			// second tap and 0 is a plain tap. A setting outside 1 to 4 gives no feedback.
			if (B162KT.this.sound == 1) {
				if (sound == 3) {
					mySound.play(chuk, vlm * 0.2f, vlm * 0.2f, 0, 0, 2.0f);
				} else {
					mySound.play(hik, vlm * 0.2f, vlm * 0.2f, 0, 0, 2.0f);
				}
			} else if (B162KT.this.sound == 2) {
				if (sound == 3) {
					mySound.play(chuk, vlm * 0.5f, vlm * 0.5f, 0, 0, 2.0f);
				} else if (sound == 2) {
					mySound.play(suk, vlm * 0.05f, vlm * 0.05f, 0, 0, 2.0f);
            	} else if (sound == 1) {
					mySound.play(hwik, vlm * 0.3f, vlm * 0.3f, 0, 0, 1.5f);
				} else {
					mySound.play(hik, vlm * 0.2f, vlm * 0.2f, 0, 0, 2.0f);
				}
			} else if (B162KT.this.sound == 3) {
				if (sound == 3) {
					mySound.play(chuk, vlm * 0.5f, vlm * 0.5f, 0, 0, 2.0f);
				} else {
				    vrt.vibrate(vib);
				}
			} else if (B162KT.this.sound == 4) {
				if (sound == 3) {
					mySound.play(chuk, vlm * 0.5f, vlm * 0.5f, 0, 0, 2.0f);
				} else if (sound == 2) {
					mySound.play(suk, vlm * 0.02f, vlm * 0.02f, 0, 0, 2.0f);
            	} else if (sound == 1) {
					vrt.vibrate(vib);
				} else {
					vrt.vibrate(vib);
				}
    		}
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
        	// A downward swipe closes through handleClose, and the other swipes do nothing.
        	handleClose();
		}
		@Override
		public void swipeUp() {
		}
    };
}
