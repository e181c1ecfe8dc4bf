package com.solmeria.b162kb;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solmeria.keyboard.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class B162KT extends Activity {

	private boolean arnum;
	private boolean arsym;
	private boolean arctr;

	private boolean Comeback;
	private String slocale;

	private String prestr = "";

	private int sound;

	private AlertDialog helpDialog;
	private int vib;
	private int myVib;
	private int popup;
	private int mymrgn;
	private int pren;
	private int start;
	private long ST;
	private Editable editable;
	private static CharSequence csSview;
	static boolean capMode;
	static boolean tp;
	static boolean Crightmode;
	private static boolean mthd;

	private boolean isReturnedFromEnable;

	private boolean popupYS;
	private boolean myt;

	private boolean JpnAutoMode;

	static int LNG;
	static int bttm;
	static int lft;
	static int spc;
	static int kbclr;
	/**
	 * Set to 1 once per class load, not per activity instance.
	 */
	private static int ln = 1;
	static int numkey;
	static int uW;
	static int btnw2;
	static int btnh2;
	static int dW;
	static int dH;
	static int min;
	static int mim;
	static int side;
	static int side2;
	static int pst;
	static int pst2;
	private int btnsw = 62;
	private int btnsh = 58;
	private int btnsw2 = 50;
	private int btnsh2 = 50;
	static int selwdth;
	private long Tpass;
	static int pstk;
	static int pstk2;
	static float xdensity;
	static float ydensity;
	private FirebaseAnalytics mFirebaseAnalytics;
	private char buf0 = 0;
	private char buf1 = 0;
	private char buf01 = 0;
	private char buf2 = 0;
	private char buf3 = 0;
	private char buf4 = 0;
	private char buf34 = 0;

	int sndLngSet;
	Vibrator vrt;
	int x;
	int mounted;
	private long Tgap = 300;

	/**
	 * These start as empty strings rather than null, so they can be read or concatenated before
	 * they are first set.
	 */
	private String fstLng = "";
	private String sndLng = "";
	private String TagStr = "";

	private String ltrFst = "";
	private String ltrSnd = "";
	private String pndFst = "";
	private String pndSnd = "";
	private String prngFst = "";
	private String prngSnd = "";

	private String ltrFst2 = "", ltrSnd2 = "";
	private String pndFst2 = "", pndSnd2 = "";
	private String prngFst2 = "", prngSnd2 = "";

	private String ltrFst3 = "", ltrSnd3 = "";
	private String pndFst3 = "", pndSnd3 = "";
	private String prngFst3 = "", prngSnd3 = "";

	private static boolean KataMode;
	static boolean devMode = false;
	private B162Ktv mInputView;
	JSONObject props;

	private String Lang;
	private B162Ktd oneKeyboard;
	static int btnh;
	static int btnw;

	/**
	 * Created once when the class loads and shared by every instance, so entries added while one
	 * activity runs stay visible to the next.
	 */
	private static ArrayList<String> gusers = new ArrayList<String>();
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
	final Runnable openPicker = new Runnable() {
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
				String defaultInputMethod = Settings.Secure.getString(B162KT.this.getContentResolver(),
						Settings.Secure.DEFAULT_INPUT_METHOD);
			    if (defaultInputMethod != null && defaultInputMethod.equals("com.solmeria.b162kb/.B162KB")) {
					removeMessages(1);
					msgBox("\"B16x2 Keyboard\" is set as default keyboard.");
					// b16ys loads no key sounds (myCreate), so none plays then.
					if (!b16ys) mySound.play(chuk, vlm * 0.2f, vlm * 0.2f, 0, 0, 2.0f);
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
	final Runnable openSettings = new Runnable() {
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
                // Clears every other key's counter, the 4 and 8 keys' included, so tapping a
                // different key always starts a fresh cycle on it.
                for (int i = 1; i <= 16; i++) {
                    if (i != kc + 1) {
                        k[i - 1] = 0;
                    }
                }
                n[0] = n[1] = 0;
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
                    k = new int[16]; // a letter key tapped next starts a fresh cycle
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
            case -506: case -606:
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
            case -723: case -724: case -725: case -726: break;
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

    void myCreate(){
        if (!b16ys) {
        	if (devMode) requestWindowFeature(Window.FEATURE_NO_TITLE);
        	setContentView(R.layout.b16kt);
        } else {
        	setContentView(R.layout.b16kt1);
        }

		// Only on API 35 and up; from API 36 the bottom margin stays 0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.RelLayout),
					(v, windowInsets) -> {
						Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
						// Apply the system bar insets as margins; the bottom one only on API 35.
						ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
						int bottomLimit;
						if (Build.VERSION.SDK_INT == Build.VERSION_CODES.VANILLA_ICE_CREAM) {
							bottomLimit = insets.bottom;
						} else {
							bottomLimit = 0;
						}
						mlp.topMargin = insets.top;
						mlp.leftMargin = insets.left;
						mlp.bottomMargin = bottomLimit;
						mlp.rightMargin = insets.right;
						v.setLayoutParams(mlp);

						// Return CONSUMED so the window insets don't keep passing
						// down to descendant views.
						return WindowInsetsCompat.CONSUMED;
					});
		}

		textView = findViewById(R.id.editText1);
		textView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The system keyboard is hidden only when this activity draws its own keyboard.
				if (!b16ys) {
					((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);//hide the system keyboard
					initialize(1);
				}
			}

		});
		
		layout = findViewById(R.id.linearLayout1);
		sview = findViewById(R.id.gameText);
		sview.setTextColor(Color.RED);
		sview.setTypeface(null, Typeface.BOLD);
		next = findViewById(R.id.nextbutton);
		below = findViewById(R.id.belowbutton);
		next.setIncludeFontPadding(false);
		// 8594 is U+2192, a rightwards arrow.
		next.setText(Character.toString((char) 8594));
		below.setIncludeFontPadding(false);
		below.setText("⇩"); //"\u21E9"
		guserMode = preferences.getBoolean("guser", false);
		letter = preferences.getInt("gltr", 1);
		if (!gameMode) layout.setVisibility(LinearLayout.INVISIBLE);
		else if (csSview == null) {
			if (!guserMode) NextGame(letter);
			else {
				NextGame1(letter);
				if (!gusers.isEmpty()) setSview(gusers.get(0));
				else setSview("");
			}

		} else setSview(csSview.toString().trim());

		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v != null) {
					if (!guserMode) NextLetter();
					else NextLetter1();
				}
			}

		});

		below.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v != null) {
					// letter cycles 1 to 8 and wraps back to 1.
					if (letter < 8) letter++;
					else letter = 1;
					if (!guserMode) NextGame(letter);
					else NextGame1(letter);
				}
			}

		});

		// lft, bttm, btnw2 and selwdth must be read before calWH, which uses them. With mymrgn 0,
		// lft and bttm keep their current static values.
		if (!b16ys) {
			pst = preferences.getInt("pst", 0);
			pst2 = preferences.getInt("pst2",0);
			pstk = preferences.getInt("pstk", 0);
			pstk2 = preferences.getInt("pstk2", 1);
			numkey = preferences.getInt("numkey", 2);
			selwdth = preferences.getInt("selwdth", 400);
			btnw2 = preferences.getInt("btnw2", btnsw2);
			btnh2 = preferences.getInt("btnh2", btnsh2);
			min = preferences.getInt("min", 44);
			popup = preferences.getInt("popup", 1);
			mymrgn = preferences.getInt("mymrgn", 0);
			if (mymrgn == 1) {
				lft = preferences.getInt("mylft1", 0);
				bttm = preferences.getInt("mybttm1", 20);
			} else if (mymrgn == 2) {
				lft = preferences.getInt("mylft2", 10);
				bttm = preferences.getInt("mybttm2", 0);
			}
			calWH(true);
			mthd = preferences.getBoolean("mthd", false);
			kbclr = preferences.getInt("kbclr", 0);
			sound = preferences.getInt("sound", 1);
			vlm = preferences.getFloat("vlm", 1);//sound volume

			// Up to 10 key sounds can play at once; load returns the IDs later used to play each
			// sound.
			mySound = new SoundPool.Builder().setMaxStreams(10).build();

			hik = mySound.load(this, R.raw.hik, 1);
			suk = mySound.load(this, R.raw.suk, 1);
			hwik = mySound.load(this, R.raw.hwik, 1);
			chuk = mySound.load(this, R.raw.chuk, 1);

			JpnAutoMode = preferences.getBoolean("jpnauto", false);
			arctr = preferences.getBoolean("arctr", false);

			SetMenu();

			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			textView.requestFocus();

		} else {
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
		vib = preferences.getInt("vib", 35);
		myt = preferences.getBoolean("myt", false);
		// myt chooses whether the stored custom gap or the selected gap sets Tgap; both default to
		// 300.
		if (!myt) {
			Tgap = preferences.getLong("selgap", 300);
		} else {
			Tgap = preferences.getLong("mygap", 300);
		}
		myVib = preferences.getInt("myvib", 65);
		arnum = preferences.getBoolean("arnum", false);
		arsym = preferences.getBoolean("arsym", false);

		vrt = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		Lang = getResources().getConfiguration().locale.getLanguage();
		slocale = Lang + getResources().getConfiguration().locale.getCountry();
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isReturnedFromEnable = false;
        Comeback = false;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferences = this.getSharedPreferences("B162KT", Context.MODE_PRIVATE);//only keyboard data
        editor = preferences.edit();//only keyboard data
        gameMode = preferences.getBoolean("game", true);
        b16ys = false;
		String defaultInputMethod = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
		// b16ys stays false if the setting can't be read, so the activity then uses its own
		// on-screen keyboard.
		if (defaultInputMethod != null)
			if (defaultInputMethod.equals("com.solmeria.b162kb/.B162KB")) 
				if (!gameMode) b16ys = true;//this keyboard is default and the game is off
        
        myCreate();

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// showSoftInput is called once the window has focus; before that the request does not take
		// effect.
		if (hasFocus) {
			if (b16ys) {
				textView.requestFocus();
				((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(textView, 0);//show the system keyboard
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Only pending messages with what 1 are dropped on stop; those with what 0 are kept until
		// onDestroy.
		if (mHandler.hasMessages(1)) {
			mHandler.removeMessages(1);
		}
	}
    
	@Override
    protected void onDestroy() {
        super.onDestroy();
		if (mHandler.hasMessages(0)) {
			mHandler.removeMessages(0);
		}
		if (mySound != null) mySound.release();
    }

	@Override
    public void onStart() {
        super.onStart();
		myStart();
	}
	
    @Override
    public void onRestart(){
    	super.onRestart();
    }
        
    @Override
    protected void onResume() {
    	super.onResume();
		// A help dialog left open is closed whenever the activity returns.
		if (helpDialog != null && helpDialog.isShowing()) {
			helpDialog.dismiss();
		}
    	String defaultInputMethod = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
	    // With this keyboard already default, or the setting unreadable, pending messages 1 are
	    // cancelled and no setup prompt is shown.
	    if (defaultInputMethod == null || defaultInputMethod.equals("com.solmeria.b162kb/.B162KB")) {
			if (mHandler.hasMessages(1)) {
				mHandler.removeMessages(1);
			}
			return;
	    }
	    //at this point, it is certain that this B16x2 Keyboard is not the default keyboard.
	    if (Comeback){
	    	// Both flags are cleared before acting, so each return to the activity is handled only
	    	// once.
	    	isReturnedFromEnable = false;
	    	Comeback = false;
	    	// openPicker opens the picker 525 ms after the activity resumes.
	    	mHandler.postDelayed(openPicker, 525);
	    } else {
		    // Set by enableKeyboard, so returning from input settings with this keyboard still not
		    // default asks whether to try again.
		    if (isReturnedFromEnable){
		    	isReturnedFromEnable = false;
		    	ReturnEnable();
		    } else {
				infoDialog();//tell how to set B16x2 Keyboard as default
		    }
	    }
    }
    
    private void infoDialog() {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
        	
    	builder.setMessage("To use 'B16x2 Keyboard' anywhere, you need to set it as default.");
    	builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
    			// Switches the keyboard to the special layout before the setup steps begin; with
    			// the system keyboard in use (b16ys) there is none to switch.
    			if (!b16ys) {
    			TransSpecial(1);
				specMode = 2;
				symMode = 0;
    			}
				// If the keyboard is already enabled, only the choosing step is left, so the
				// picker opens after 200 ms.
				if (!isEnableB162KB()) EnableDialog(); else mHandler.postDelayed(openPicker, 200);
            }
        });
        		
        builder.setNegativeButton("Not now",
        	new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {                	
                	laterDialog();
                }
            });
        builder.show();
    }
    
    private void laterDialog() {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
        	
    	builder.setMessage("You can, later anytime, set via [setKB], which you can get to by tapping [1&↑] twice.");
        builder.setNegativeButton("OK",
        	new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {               	
                }
            });
        builder.show();
    }
    
	
    private void setKB() {
    	String defaultInputMethod = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
	    if (defaultInputMethod != null && defaultInputMethod.equals("com.solmeria.b162kb/.B162KB")) {
	       	msgBox("\"B16x2 Keyboard"+ TagStr + "\" is already set as default keyboard.");
	    }
	    else {
	       	if (!isEnableB162KB()) EnableDialog(); else {
	       		mHandler.postDelayed(openPicker, 200);
	       	}
	    }
    }
    
    private void EnableDialog() {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	
    	builder.setMessage("You need two steps. \n\n1.(Enable) check \"B16x2 Keyboard\" and press OK. \n\n2.(Choice) choose \"B16x2 Keyboard\".");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            	enableKeyboard();
            }
        });
     
        builder.show();
    }
    
    private void enableKeyboard() {
    	// Must be set before openSettings runs, so the onResume that follows knows the user is coming back
    	// from the settings screen.
    	isReturnedFromEnable = true;
        openSettings.run();
    }
    
    private void pickKeyboard() {
    	((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
    }
    
    /**
     * True if any enabled input method belongs to this package; an empty list gives false.
     */
    private boolean isEnableB162KB() {//B162KB is b16x2 = b162 but kb = keyboard
    	String myPN = getPackageName();
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
			if (info.getPackageName().equals(myPN)) {
				return true;
			}
		}
    	return false;
    }
    
    private void ReturnEnable() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        	
        builder.setMessage("\"B16x2 Keyboard"+ TagStr + "\" was not enabled. Do you continue or quit setting keyboard?");
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            	enableKeyboard();
            }
        });
        
        builder.setNegativeButton("Quit",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {                	
                }
            });

        builder.show();
    }
    
    void invokeSettings() {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        // CLEAR_TOP with SINGLE_TOP reuses a matching activity already in the task instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(intent);
    }
    
    void invokeB162KT() {
    	Intent intent = new Intent();
    	intent.setClass(this, B162KT.class); 
    	// If B162KT is already on top, the intent goes to that instance rather than creating
    	// another.
    	intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    	startActivity(intent);
    }
    
    
    void myStart(){
    	// Nothing runs when the system keyboard is in use (b16ys), so mInputView stays null then.
    	if (!b16ys) {//to use as first keyboard                         		
    		mInputView = findViewById(R.id.myKeyboardView);
    		mInputView.setPreviewEnabled(false);
    		mInputView.setVisibility(View.VISIBLE);
    		mInputView.setOnKeyboardActionListener(mOnKeyboardActionListener);
            fstLng = preferences.getString("fstLng", "");
            sndLng = preferences.getString("sndLng", "");
            if (fstLng.equals("")) {
            	fstLngblnk();	
            } else {
            	// "Mine" loads the user's own strings from preferences; any other name builds them
            	// through makeLtr.
            	if (fstLng.equals("Mine")) {
            		ltrFst = preferences.getString("ltrFst", "");
            		pndFst = preferences.getString("pndFst", "");
            		prngFst = preferences.getString("prngFst", "");
            		ltrFst2 = preferences.getString("ltrFst2", "");
            		pndFst2 = preferences.getString("pndFst2", "");
            		prngFst2 = preferences.getString("prngFst2", "");
            		ltrFst3 = preferences.getString("ltrFst3", "");
            		pndFst3 = preferences.getString("pndFst3", "");
            		prngFst3 = preferences.getString("prngFst3", "");            		
            	} else {
            		makeLtr(fstLng, true);//true means the first language
            	}
            }
            if (sndLng.equals("")) {
           		sndLngblnk(false);
            }
            else {
            	if (sndLng.equals("Mine")) {
            		ltrSnd = preferences.getString("ltrSnd", "");
            		pndSnd = preferences.getString("pndSnd", "");
            		prngSnd = preferences.getString("prngSnd", "");
            		ltrSnd2 = preferences.getString("ltrSnd2", "");
            		pndSnd2 = preferences.getString("pndSnd2", "");
            		prngSnd2 = preferences.getString("prngSnd2", "");
            		ltrSnd3 = preferences.getString("ltrSnd3", "");
            		pndSnd3 = preferences.getString("pndSnd3", "");
            		prngSnd3 = preferences.getString("prngSnd3", "");            		
            		// sndMode is only ever set true here, never cleared, so it stays true once a
            		// second language has been loaded.
            		sndMode = true;            		
            	} else {
            		makeLtr(sndLng, false);//false means the second language
            		sndMode = true;
            	}
            }
            // bMode chooses which language's pending string turns on psMode; psMode is never reset
            // here.
            if(!bMode) {
            	if (!pndFst.equals(""))	 {
            		psMode = true;
            		getPends();
            	}
            } else {
            	if (!pndSnd.equals("")) {
            		psMode = true;
            		getPends();
            	}
            }
    		mInputView.setKeyboard(oneKeyboard);
    		   		
    		// specMode 0 shows letters, 1 numbers or symbols (by symMode), 2 special page 1, and
    		// any other value special page 2.
    		if (specMode == 0){
    	    	TransLetter();
    		} else if (specMode == 1) {
    			if (symMode == 0) {
    				TransNumSym(1);
    			} else {
    				TransNumSym(2);
    			}
    		} else if (specMode == 2) {
    			TransSpecial(1);
    		} else {
    			TransSpecial(2);
    		}
    		x = 1;
    		mounted = 0;
    		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) mounted = 1;//external storage is mounted
    		sndLngSet = 0;
    		if (!sndLng.equals("")) sndLngSet = 1;//a second language is set
        	sndEvnt(0);	
    	}
    }//end of myStart()

    /**
     * Computes display size in density-independent units and picks the key layout. In portrait
     * layout (VH false, not desktop) it returns false only when side changed from its previous
     * value; every other path returns true. Reads numkey, lft, selwdth, pstk, pstk2, pst2 and
     * btnw2, so these must be loaded first.
     */
    private boolean calWH(boolean b){
		DisplayMetrics dm = getResources().getDisplayMetrics();
		xdensity = dm.xdpi/160;//1 inch = 160 dpi
		ydensity = dm.ydpi/160;
		// Sizes are in 1/160-inch units: xdpi 480 and 1080 px wide give xdensity 3 and dW 360.
		dH = (int) (dm.heightPixels / ydensity);
		dW = (int) (dm.widthPixels / xdensity);

		mim = 24;

		getWindow().setNavigationBarColor(Color.BLUE);
		// On API 30 and up, uW is the window width minus left and right bar and cutout insets,
		// counted even while those bars are hidden.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowMetrics windowMetrics = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getCurrentWindowMetrics();
			WindowInsets windowInsets = windowMetrics.getWindowInsets();
			Rect bounds = windowMetrics.getBounds();
			int f = WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout();
			android.graphics.Insets iniset = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(f);
			int iLeft = iniset.left;
			int iRight = iniset.right;
			uW = bounds.width() - iLeft - iRight;//window width without system bars and cutout
		} else {
			WindowInsetsCompat windowInsetsCompat;
			if (mInputView != null) {// Get insets using compatibility APIs
				windowInsetsCompat = ViewCompat.getRootWindowInsets(mInputView);
				if (windowInsetsCompat != null) {
					Insets inInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
					Insets inInsetsN = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
					Insets inInsetsNull = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
				}
			}
			// Before API 30, uW is the full display width in pixels with no insets taken off.
			uW = dm.widthPixels;//in pixel unit
		}

        // numkey 0 picks VH from the space left after both lft margins, 1 from the screen's
        // orientation, 2 and 3 fix it, 4 and any other value switch to desktop mode with tp false
        // or true.
        if (numkey == 0) {
			dsktp = false;
        	if((dW - lft *2) >= selwdth)
        			VH = true;
        	else 
        			VH = false;
        } else if (numkey == 1) {
			dsktp = false;
			if (dW < dH) VH = false;
        	else VH = true;
        } else if (numkey == 2) {
			dsktp = false;
			VH = false;
		} else if (numkey == 3) {
			dsktp = false;
			VH = true;
		} else if (numkey == 4) {
			dsktp = true;
			VH = true;
			tp = false;
		} else {
			dsktp = true;
			VH = true;
			tp = true;
        } 

		if (!dsktp){
			if (!VH) {
				// Kept so the return value can report whether side changed.
				int ck = side;
				// pstk 0 to 5 map straight to side; any other value, negative included, gives 6.
				if (pstk == 0) {
					side = 0;
				} else if (pstk == 1) {
					side = 1;
				} else if (pstk == 2) {
					side = 2;
				} else if (pstk == 3) {
					side = 3;
				} else if (pstk == 4) {
					side = 4;
				} else if (pstk == 5) {
					side = 5;
				} else {
					side = 6;
				}

				//default button size for this side
				if (side == 0) {
					btnsw = 62;
					btnsh = 58;
				} else if (side < 3) {
					btnsw = 52;
					btnsh = 52;
				} else {
					btnsw = 62;
					btnsh = 54;
				}
				// Saved btnw and btnh override these defaults, so the defaults only apply until
				// sizes are stored.
				btnw = preferences.getInt("btnw", btnsw);
				btnh = preferences.getInt("btnh", btnsh);

				if (side == ck) return true;
				else return false;
			} else {
				if (pstk2 == 0) {
					// With mim 24 the limit is 28.8. For btnw2 50 and lft 0, dW of at least 457.6
					// gives side2 5 or 7 (by pst2), at least 424 gives 9, and anything smaller
					// gives 3.
					if ((btnw2 < mim*1.2 && (dW - lft *2) >= btnw2*10) || (btnw2 >= mim*1.2 && (dW - lft *2) >= 8*btnw2+2*mim*1.2))
						side2 = (pst2 == 0) ? 5 : 7;
					else if ((dW - lft *2) >= 8*btnw2+mim) side2 = 9;
					else side2 = 3;
				} else if (pstk2 == 1) {
					// Same test as pstk2 0 but against mim itself rather than mim*1.2, choosing
					// among 4/6, 8 and 2.
					if ((btnw2 < mim && (dW -lft *2) >= btnw2*10) || (btnw2 >= mim && (dW - lft *2) >= 8*btnw2+2*mim))
						side2 = (pst2 == 0) ? 4 : 6;
					else if ((dW -lft *2) >= 8*btnw2+mim) side2 = 8;
					else side2 = 2;
				} else if (pstk2 == 2) {
					side2 = 3;
				} else if (pstk2 == 3) {
					side2 = 9;
				}else if (pstk2 == 4) {
					side2 = pst2 == 0 ? 5 : 7;
				} else if (pstk2 == 5) {
					side2 = 11;
				} else if (pstk2 == 6) {
					side2 = 13;
				} else if (pstk2 == 7) {
					side2 = 2;
				} else if (pstk2 == 8) {
					side2 = 8;
				} else if (pstk2 == 9) {
					side2 = pst2 == 0 ? 4: 6;
				} else if (pstk2 == 10) {
					side2 = 10;
				} else if (pstk2 == 11) {
					side2 = 12;
				} else side2 = pst2 == 0 ? 0 : 1;
				return true;
			}
		} else {//desktop mode
			return true;
		}
    }

	/*
	 * Builds one keyboard layout from the static mode fields. The key indices used below depend on the
	 * order of keys in each XML layout, so if a layout's key order changes, the matching indices here
	 * must change too.
	 */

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
                // With dW under 1000, pst2 makes no difference because both paths load kb2numt.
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
            // On side 0 kbnumbbb is loaded for every pst value; pst only moves where the codes go.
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
                    // The slot left below the menu keys is blank, as key 29 is with pst 0.
                    oneKeys.get(31).codes[0] = 0;
                    oneKeys.get(31).label = "";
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
                    oneKeys.get(31).codes[0] = 0;
                    oneKeys.get(31).label = "";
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
                    oneKeys.get(27).codes[0] = 0;
                    oneKeys.get(27).label = "";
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
                        // default branch, where side 4 has caps on key 3.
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
                        md3 = side == 4 ? 3 : 5;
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

	// Settings dialogs for key layout, button sizes, timing, sound and language.

	
	/**
	 * Each setting dialog below writes one preference and calls TransSpec(1) only when commit()
	 * returns true.
	 */
	private void pstDialog(){
        CharSequence[] menu_list;
        menu_list = new CharSequence[] {"3.left","4.right"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Select keyboard position ("+ Integer.toString(pst+1)+ ")");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
            	// The menu items are zero-based but the labels start at "3.", so pst ends up as 2
            	// (left) or 3 (right). The title's pst+1 then matches the label numbers.
            	pst = position+2;
                editor.putInt("pst", pst); 
				if(editor.commit()){
					TransSpec(1);
				}
				// Crightmode is updated even when the commit fails, so it can differ from the
				// stored "pst".
				if(pst==2) Crightmode=false;
				else Crightmode=true;
				return;
            }
        });
        builder.show();
    }
	
	/**
	 * pstk2 is stored zero-based, from 0 to 12, and the title adds 1 to match the labels.
	 */
	private void pstk2Dialog(){
        CharSequence[] menu_list;
        menu_list = new CharSequence[] {"1.auto/bottom","2.auto/top","3.bottom","4.bottom/large menu","5.bottom + center number","6.bottom + top number","7.bottom/large menu + top number","8.top","9.top/large menu","10.top + center number","11.top + bottom number","12.top/large menu + bottom number","13.both"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("menu key postion of 32 key ("+Integer.toString(pstk2+1)+ ")");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
                pstk2 = position;
                editor.putInt("pstk2", pstk2);        
				if(editor.commit()){
					TransSpec(1);
				}
				return;
            }
        });
        builder.show();
    }
	
	/**
	 * pstk is stored zero-based, from 0 to 6.
	 */
	private void pstkDialog(){
        CharSequence[] menu_list;
        menu_list = new CharSequence[] {"1.see-letter typing scheme","2.wearable left","3.wearable right","4.bottom/large menu","5.top/large menu","6.bottom menu","7.top menu"};
        AlertDialog.Builder builder2=new AlertDialog.Builder(this);
        builder2.setTitle("menu key postion of 16 key ("+Integer.toString(pstk+1)+ ")");
        builder2.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
                pstk = position;
                editor.putInt("pstk", pstk);     
				if(editor.commit()){
					TransSpec(1);
				}
				return;
            }
        });
        builder2.show();
    }
    
    private void scrwdthDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        final CharSequence[] menu_list;
        menu_list = new CharSequence[] {"1. 360 dp", "2. 380 dp", "3. 400 dp", "4. 420 dp", "5. 440 dp", "6. 460 dp"};

        builder.setTitle("select sceen width ("+Integer.toString(selwdth)+"dp)");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
                // Cuts characters 3 to 5 of the label, so "1. 360 dp" gives 360. This only works
                // while every label keeps a one-digit prefix and a three-digit width.
                selwdth = Integer.parseInt(menu_list[position].subSequence(3, 6).toString());
                editor.putInt("selwdth", selwdth);           
                if(editor.commit()){
					TransSpec(1);
				}
                return;
            }
        });
        builder.show();
    }
    
    private void numkeyDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        final CharSequence[] menu_list;
        menu_list = new CharSequence[] {"1. auto by screen width", "2. auto by landscape", "3. always 16 key", "4. always 32 key","5. ten finger typing1","6. ten finger typing2"};

        builder.setTitle("select kind of key ("+Integer.toString(numkey+1)+")");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {

                // The first choice opens the width dialog and skips TransSpec here. numkey is
                // saved as 0 at once, and TransSpec runs from the width dialog's commit once a
                // width is chosen.
                if(position==0){
                	scrwdthDialog();
                }
                numkey = position;
                editor.putInt("numkey", numkey); 
				if(editor.commit() && position!=0){
					TransSpec(1);
                	// ListCnum runs only when dsktp is set and tp is not, and only for choices
                	// other than the first.
                	if(dsktp && !tp){ 
                		ListCnum(); 
                	}
				}
                return;
            }
        });
        builder.show();
    }

	/**
	 * This is the menu for the key and button dialogs. Each item only opens another dialog.
	 */
	private void btnDialog(){
        CharSequence[] menu_list;
        menu_list = new CharSequence[] {"1.select kind of key","2.button size of 16 key","3.menu position of 16 key","4.button size of 32 key","5.menu position of 32 key","6.minimum menu button width"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Button & Key selection");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
                switch (position){
                case 0: numkeyDialog(); break;
                case 1: btnsizeDialog(); break;
                case 2:pstkDialog(); break;
                case 3:btnsize2Dialog(); break;
                case 4:pstk2Dialog(); break;
                case 5:
                	minDialog(); break;
                }
            }
        });
        builder.show();
    }
	
	private void btnsizeDialog(){
        CharSequence[] menu_list;
        // The own-size entry reads "mybtnw" and "mybtnh" with 64 as the default. The same defaults
        // are used when it is picked.
        menu_list = new CharSequence[] {"1.52x52 (dp)", "2.58x54 (dp)", "3.60x56 (dp)","4.62x58 (dp)", "5.62x60 (dp)", "6.62x62 (dp)","7.my own size ("+Integer.toString(preferences.getInt("mybtnw",64))+"x"+Integer.toString(preferences.getInt("mybtnh",64))+")"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("select 16 key button size ("+Integer.toString(btnw)+"x"+Integer.toString(btnh)+")");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
                switch (position){
                case 0: btnw=52; btnh=52;break;
                case 1: btnw=58; btnh=54; break;
                case 2: btnw=60; btnh=56; break;
                case 3: btnw=62; btnh=58; break;
                case 4: btnw=62; btnh=60; break;
                case 5: btnw=62; btnh=62; break;
                case 6: btnw=preferences.getInt("mybtnw",64); btnh=preferences.getInt("mybtnh",64);break;
                }
                editor.putInt("btnw", btnw);      
                editor.putInt("btnh", btnh);           
                if(editor.commit()){
					TransSpec(1);
				}
                return;
            }
        });
        builder.show();
    }

	private void btnsize2Dialog(){
        CharSequence[] menu_list;
        // The own 32-key size falls back to btnsw2 and btnsh2, both 50, when not stored.
        menu_list = new CharSequence[] {"1.48x48 (dp)", "2.50x50 (dp)", "3.50x52 (dp)","4.50x54 (dp)", "5.54x54 (dp)", "6.58x58 (dp)", "7.62x62 (dp)", "8.120x100 (dp)", "9.my own size ("+Integer.toString(preferences.getInt("mybtnw2",btnsw2))+"x"+Integer.toString(preferences.getInt("mybtnh2",btnsh2))+")"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("select 32 key button size ("+Integer.toString(btnw2)+"x"+Integer.toString(btnh2)+")");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
                switch (position){
                case 0: btnw2=48; btnh2=48;break;
                case 1: btnw2=50; btnh2=50;break;
                case 2: btnw2=50; btnh2=52;break;
                case 3: btnw2=50; btnh2=54; break;
                case 4: btnw2=54; btnh2=54; break;
                case 5: btnw2=58; btnh2=58; break;
                case 6: btnw2=62; btnh2=62; break;
                case 7: btnw2=120; btnh2=100;break;
                case 8: btnw2=preferences.getInt("mybtnw2",btnsw2); btnh2=preferences.getInt("mybtnh2",btnsh2);break;
                }
                editor.putInt("btnw2", btnw2);        
                editor.putInt("btnh2", btnh2);          
                if(editor.commit()){
					TransSpec(1);
				}
                return;
            }
        });
        builder.show();
    }
    
    
    private void minDialog(){
        CharSequence[] menu_list;
        // The own minimum width defaults to 44 when "mymin" is not stored.
        menu_list = new CharSequence[] {"40", "42","44", "46", "48", "50","My own minimum width ("+Integer.toString(preferences.getInt("mymin",44))+")"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("minimum menu button width ("+ Long.toString(min)+")");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
                if(position==6){
                	min=preferences.getInt("mymin",44);
                }
                else{
                	// Preset widths run from 40 to 50 in steps of 2, e.g. position 3 gives 46.
                	// Keep this in step with the labels.
                	min=position*2+40; 
                }
				editor.putInt("min", min);
				if(editor.commit()){ 
					TransSpec(1);
				}
				return;
            }
        });
        builder.show();
    }
    
    
    private void durationDialog(){
        CharSequence[] menu_list;
        menu_list = new CharSequence[] {"5 ms", "15 ms", "25 ms", "35 ms", "45 ms", "55 ms", "My own("+ myVib + " ms)"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("select Vibration Duration ("+vib+" ms)");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
                // Presets are position*10+5 ms, e.g. position 2 gives 25 ms and position 5 gives
                // 55 ms.
                if(position<6)vib=(position*10+5);
                else vib= myVib;
                editor.putInt("vib", vib);  
				// Sound, volume and vibration changes are only committed. No TransSpec follows, so
				// the layout is not rebuilt.
				editor.commit();
                return;
            }
        });
        builder.show();
    }
    
    private void volumeDialog(){
        CharSequence[] menu_list;
        menu_list = new CharSequence[] {"10%", "25%","50%", "100%", "150%", "200%"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("select volume ("+Integer.toString((int)(vlm*100))+"%)");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
                if(position==0)vlm=(float)0.1;
                else if(position==1)vlm=(float)0.25;
                else vlm=(float)(position-1)*(float)0.5;
                editor.putFloat("vlm", vlm);  
				editor.commit();
                return;
            }
        });
        builder.show();
    }
	
	private void soundDialog(){
        CharSequence[] menu_list;
        menu_list = new CharSequence[] {"0. No sound or Vibration", "1. Sound1+S1+S1", "2. Sound1+S2+S3", "3. Vibration+V+V", "4. Vibration+V+S3", "5. set Sound Volume ("+Integer.toString((int)(vlm*100))+"%)","6. set Vibration Duration ("+vib+" ms)"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Sound or Vibration ("+Integer.toString(sound)+")");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
                // Positions 0 to 4 are stored as the sound mode. 5 and 6 open the volume and
                // duration dialogs without changing "sound".
                if(position<5){
                	sound = position;
                    editor.putInt("sound", sound); 
                    editor.commit();
                }else if(position==5){
                	volumeDialog();
                }else{
                	durationDialog();
                }
                return;
            }
        });
        builder.show();
    }
    
    private void timeDialog1(){
        CharSequence[] menu_list;
        menu_list = new CharSequence[] {"150 ms", "175 ms", "200 ms", "250 ms","300 ms", "350 ms", "400 ms", "500 ms","My own time-gap ("+Long.toString(preferences.getLong("mygap",300))+")"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("time-gap setting ("+Long.toString(Tgap)+")");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
            	// The own time-gap is read from "mygap" and is not written to "selgap", so
            	// "selgap" keeps the last preset. myt=true marks the own value as active.
            	if(position==8) { 
            		Tgap = preferences.getLong("mygap",300);
            		myt=true;
            	}
            	else{ 
	            	if(position>6){ 
	            		// Three formulas cover the preset labels. Positions 7 and up give 500.
	            		// Positions 2 to 6 give 200 to 400 in 50 ms steps. Positions 0 and 1 give
	            		// 150 and 175.
	            		Tgap = position*100-200;
	            	}else if(position>1){
	            		Tgap = position*50+100;
	            	}else{
	            		Tgap = position*25+150;
	            	}
	            	myt=false;
					editor.putLong("selgap", Tgap);         
					editor.commit();
            	}
            	// Any time-gap choice, preset or own, switches the input method back to Method 1.
            	mthd=false;
            	editor.putBoolean("myt",myt);
            	editor.putBoolean("mthd",mthd);         
				// This commit also stores myt and mthd. The keyboard is reapplied to the view only
				// if it succeeds.
				if(editor.commit()){
					TransSpecial(1);
					mInputView.setKeyboard(oneKeyboard);
				}
				return;
            }
        });
        builder.show();
    }
    
    private void timeDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        CharSequence[] menu_list;
        menu_list = new CharSequence[] {"Method 1", "Method 2"};
        boolean method;
        // mthd false is shown as Method 1 and true as Method 2.
        method = !mthd;
        builder.setTitle("Input method ("+Integer.toString(method?1:2)+")");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
                switch (position) {
                case 0: timeDialog1(); break;
                // Picking Method 2 while it is already active writes nothing and does not rebuild.
                case 1: if(!mthd){
	                		mthd =true;
	                		editor.putBoolean("mthd",mthd);         
							if(editor.commit()){
								TransSpecial(1);
								mInputView.setKeyboard(oneKeyboard);
							}
                	}
                }
            }
        });
        builder.show();
    }

	private void lngDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        CharSequence[] menu_list;
        menu_list = new CharSequence[] {"select 1st language", "select 2nd language"};
        builder.setTitle("select Language");
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int position) {
                switch (position) {
                	case 0: lngDialog1(); break;
                	case 1: lngDialog2(); break;
                }
            }
        });
        builder.show();
    }
	
	private void lngDialog1(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);

        final CharSequence[] menu_list;
        menu_list = new CharSequence[] {"0.Not use", "1.Arabic", "2.Czech", "3.English-alphabetical", "4.English-fastest", "5.French", "6.German", "7.Hindi", "8.Indonesian", "9.Italian", "10.Japanese", "11.Korean", "12.Portuguese", "13.Russian", "14.Spanish","15.Vietnamese","16.My own letters"};

    	int fir=0;
    	
    	// Maps the stored language name back to its menu number for the title. Any name not
    	// listed, including "Vietnamese", shows as 15. "Engorder" is the stored form of
    	// English-alphabetical.
    	if(fstLng.equals(""))fir=0;
    	else if(fstLng.equals("Mine"))fir=16;
    	else if(fstLng.equals("Arabic"))fir=1;
    	else if(fstLng.equals("Czech"))fir=2;
    	else if(fstLng.equals("Engorder"))fir=3;
    	else if(fstLng.equals("English"))fir=4;
    	else if(fstLng.equals("French"))fir=5;
    	else if(fstLng.equals("German"))fir=6;
    	else if(fstLng.equals("Hindi"))fir=7;
    	else if(fstLng.equals("Indonesian"))fir=8;
    	else if(fstLng.equals("Italian"))fir=9;
    	else if(fstLng.equals("Japanese"))fir=10;
    	else if(fstLng.equals("Korean"))fir=11;
    	else if(fstLng.equals("Portuguese"))fir=12;
    	else if(fstLng.equals("Russian"))fir=13;
    	else if(fstLng.equals("Spanish"))fir=14;
    	else fir=15;

    	builder.setTitle("select 1st Language ("+Integer.toString(fir)+")");
    	
        builder.setItems(menu_list, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialogInterface, int position) {
            	CharSequence cL;
                String lng;
            	switch(position){
            		case 16:
            			editor.putString("fstLng","Mine");
            			if(editor.commit()){
            				// Fields are read back from preferences after the commit, not taken
            				// from the menu. For "Mine" all nine custom letter strings are loaded,
            				// with an empty string when a key is missing.
            				fstLng=preferences.getString("fstLng", "");
            				ltrFst=preferences.getString("ltrFst", "");
            				pndFst=preferences.getString("pndFst", "");
            				prngFst=preferences.getString("prngFst", "");
            				ltrFst2=preferences.getString("ltrFst2", "");
                			pndFst2=preferences.getString("pndFst2", "");
                			prngFst2=preferences.getString("prngFst2", "");
                			ltrFst3=preferences.getString("ltrFst3", "");
                			pndFst3=preferences.getString("pndFst3", "");
                			prngFst3=preferences.getString("prngFst3", "");
                			// Every successful language change resets bMode, symMode and specMode.
                			// TransLetter runs between the bMode reset and the other two.
                			bMode=false; 
            				TransLetter();
                			symMode=0;
                			specMode=0;
            			}
            			break;
            		case 0:
            			editor.putString("fstLng","");
            			if(editor.commit()){
            				fstLng=preferences.getString("fstLng", "");
            				fstLngblnk();
            				bMode=false; 
            				TransLetter();
                			symMode=0;
                			specMode=0;
            			}
            			break;
            		default:
                    	cL = menu_list[position];
                    	// strip the "N." / "NN." menu number prefix
                    	if(position<10) lng=cL.subSequence(2,cL.length()).toString();
                    	else lng=cL.subSequence(3,cL.length()).toString(); 
                    	// The two English labels are stored as "Engorder" and "English", the names
                    	// the title lookup above expects.
                    	if(lng.equals("English-alphabetical"))lng="Engorder";
                    	else if(lng.equals("English-fastest"))lng="English";
                        editor.putString("fstLng", lng);        
            			if(editor.commit()){
            				fstLng=preferences.getString("fstLng", "");
            				makeLtr(fstLng,true);
            				bMode=false; 
            				TransLetter();
                			symMode=0;
                			specMode=0;
            			}
            			break;
                }
            	// The keyboard is reapplied and sndEvnt(1) is sent for every choice, even when the
            	// commit failed.
            	mInputView.setKeyboard(oneKeyboard);
            	sndEvnt(1);
            }  
        });
        builder.show();
    }

	private void lngDialog2()
	{
		AlertDialog.Builder alertDlg;
		alertDlg = new AlertDialog.Builder(this);
		String menu_list[] = {"0.Not use","1.Arabic","2.Czech","3.English-alphabetical","4.English-fastest","5.French","6.German","7.Hindi","8.Indonesian","9.Italian","10.Japanese","11.Korean","12.Portuguese","13.Russian","14.Spanish","15.Vietnamese","16.My own letters"};
		// Maps the stored name back to its menu number for the title: "Engorder" is 3, "English"
		// is 4, "Mine" is 16, "" is 0, and any unmatched value shows as 15.
		alertDlg.setTitle("select 2nd Language ("+Integer.toString(sndLng.equals("") ? 0 : (sndLng.equals("Mine") ? 16 : (sndLng.equals("Arabic") ? 1 : (sndLng.equals("Czech") ? 2 : (sndLng.equals("Engorder") ? 3 : (sndLng.equals("English") ? 4 : (sndLng.equals("French") ? 5 : (sndLng.equals("German") ? 6 : (sndLng.equals("Hindi") ? 7 : (sndLng.equals("Indonesian") ? 8 : (sndLng.equals("Italian") ? 9 : (sndLng.equals("Japanese") ? 10 : (sndLng.equals("Korean") ? 11 : (sndLng.equals("Portuguese") ? 12 : (sndLng.equals("Russian") ? 13 : (sndLng.equals("Spanish") ? 14 : 15))))))))))))))))+")");
		alertDlg.setItems(menu_list,
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						if (which != 0)
						{
							if (which != 16)
							{
								// For example "9.Italian" drops two characters and "10.Japanese"
								// drops three.
								String selected = menu_list[which];
								// strip the "N." prefix
								if(which < 10)
									selected=selected.substring(2);
								else
									selected=selected.substring(3);
								if(selected.equals("English-alphabetical"))
									selected="Engorder";
								else if(selected.equals("English-fastest"))
									selected="English";
								editor.putString("sndLng",selected);
								// State changes only when the write succeeds; the keyboard is
								// still reset and sndEvnt(2) still fires either way.
								if(editor.commit())
								{	
									// Read back from preferences so the field matches what was
									// stored.
									sndLng=preferences.getString("sndLng","");
									makeLtr(sndLng,false);
									sndMode = true;
									bMode = true;
									TransLetter();
									symMode = 0;
									specMode = 0;
								}
							}
							else
							{
								editor.putString("sndLng","Mine");
								if(editor.commit())
								{
									sndLng=preferences.getString("sndLng","");
									// Own letters come from nine stored strings; a missing key
									// gives "".
									ltrSnd=preferences.getString("ltrSnd","");
									pndSnd=preferences.getString("pndSnd","");
									prngSnd=preferences.getString("prngSnd","");
									ltrSnd2=preferences.getString("ltrSnd2","");
									pndSnd2=preferences.getString("pndSnd2","");
									prngSnd2=preferences.getString("prngSnd2","");
									ltrSnd3=preferences.getString("ltrSnd3","");
									pndSnd3=preferences.getString("pndSnd3","");
									prngSnd3=preferences.getString("prngSnd3","");
									sndMode = true;
									bMode = true;
									TransLetter();
									symMode = 0;
									specMode = 0;
								}
							}
						}
						else
						{
							editor.putString("sndLng","");
							if(editor.commit())
							{
								sndLng=preferences.getString("sndLng","");
								// An empty second language falls back to the locale default and
								// may turn second mode off.
								sndLngblnk(true);
								TransLetter();
								symMode = 0;
								specMode = 0;
							}
						}
						mInputView.setKeyboard(oneKeyboard);						
						sndEvnt(2);
					}
				}
		);
		alertDlg.show();
	}

	private void deleteDialog()
	{
		AlertDialog.Builder alertDlg;
		alertDlg = new AlertDialog.Builder(this);
		CharSequence menu_list[] = {"50","100","200","500","5000"};
		alertDlg.setTitle("select words to delete : ");
		alertDlg.setItems(menu_list,
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{						
						int word_num=0;
						switch (which)
						{
							case 0:
								word_num=50;
								break;
							case 1:
								word_num=100;
								break;
							case 2:
								word_num=200;
								break;
							case 3:
								word_num=500;
								break;
							case 4:
								word_num=5000;
								break;								
						}
						Editable txt=textView.getText();
						// Removes characters from the start of the text, never past the cursor.
						// With the cursor at 30, choosing 50 deletes 0..30.
						int pos=textView.getSelectionStart();
						if(word_num < pos)
						txt.delete(0,word_num);
						else
						txt.delete(0,pos);
						dd = false;					
					}
				}
		);
		alertDlg.setPositiveButton(
				"Cancel",
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog,int which)
					{
						dd = false;						
					}
				}
		);
		// Only an item or Cancel can close the dialog, so dd is always cleared afterwards.
		alertDlg.setCancelable(false);
		alertDlg.show();
		// show() does not block, so dd is set while the dialog is open.
		dd = true;
	}

	/**
	 * Loads the first-language letters from the device locale. Any unlisted language gets English.
	 */
	private String fstLngblnk()
	{
		String lngn=Locale.getDefault().getLanguage();
		if(lngn.equals("ko"))
		{
            makeLtr("Korean",true);
            return "Korean";
		}
		else if(lngn.equals("ja"))
		{
            makeLtr("Japanese",true);
            return "Japanese";
		}
		else if(lngn.equals("ru"))
		{
            makeLtr("Russian",true);
            return "Russian";
		}
		else if(lngn.equals("ar"))
		{
            makeLtr("Arabic",true);
            return "Arabic";
		}
		else if(lngn.equals("hi"))
		{
            makeLtr("Hindi",true);
            return "Hindi";
		}
		else if(lngn.equals("es"))
		{
            makeLtr("Spanish",true);
            return "Spanish";
		}
		else if(lngn.equals("pt"))
		{
            makeLtr("Portuguese",true);
            return "Portuguese";
		}
		else if(lngn.equals("in"))
		{
            makeLtr("Indonesian",true);
            return "Indonesian";
		}
		else if(lngn.equals("cs"))
		{
            makeLtr("Czech",true);
            return "Czech";
		}
		else if(lngn.equals("vi"))
		{
            makeLtr("Vietnamese",true);
            return "Vietnamese";
		}
		else if(lngn.equals("de"))
		{
            makeLtr("German",true);
            return "German";
		}
		else if(lngn.equals("fr"))
		{
            makeLtr("French",true);
            return "French";
		}
		else if(lngn.equals("it"))
		{
            makeLtr("Italian",true);
            return "Italian";
		}
		else
		{
            makeLtr("English",true);
            return "English";
		}
	}

	/**
	 * Only ko, ar, hi and ru get an English second layout. ja loads "Engjapan" but reports
	 * "English". Every other locale clears second mode and bMode, even when dSetbMode is false.
	 */
	private String sndLngblnk(boolean dSetbMode)
	{
		if(Locale.getDefault().getLanguage().equals("ko") || Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("hi") || Locale.getDefault().getLanguage().equals("ru"))
		{
			sndMode = true;
            makeLtr("English",false);
            if(dSetbMode)
				bMode = true;
            return "English";
		}
		else if(Locale.getDefault().getLanguage().equals("ja"))
		{
			sndMode = true;
            makeLtr("Engjapan",false);
            if(dSetbMode)
				bMode = true;
            return "English";
		}
		else
		{
			sndMode = false;
			ltrSnd = "";
			pndSnd = "";
			bMode = false;
            return "";
		}
	}
	
	/**
	 * Reads the second language when bMode is set, otherwise the first. An empty name reloads
	 * letters through the fallback and may reset modes. "Mine", English and Engorder all give 14.
	 */
	private int GetGameLang()
	{
		String GmLng="";
		if(!bMode)
		{
			if(fstLng.equals(""))
				GmLng=fstLngblnk();
			else if(!fstLng.equals("Mine"))
				GmLng=fstLng;
		}
		else
		{
			if(sndLng.equals(""))
				GmLng=sndLngblnk(false);
			else if(!sndLng.equals("Mine"))
				GmLng=sndLng;
		}
        if(GmLng.equals("Russian"))
			return 1;
        else if(GmLng.equals("Japanese"))
			return 2;
        else if(GmLng.equals("Arabic"))
			return 3;
        else if(GmLng.equals("Korean"))
			return 4;
        else if(GmLng.equals("Hindi"))
			return 5;
        else if(GmLng.equals("Vietnamese"))
			return 6;
        else if(GmLng.equals("Spanish"))
			return 7;
        else if(GmLng.equals("German"))
			return 8;
        else if(GmLng.equals("French"))
			return 9;
        else if(GmLng.equals("Italian"))
			return 10;
        else if(GmLng.equals("Portuguese"))
			return 11;
        else if(GmLng.equals("Indonesian"))
			return 12;
        else if(GmLng.equals("Czech"))
			return 13;
        else
			return 14;
	}

    // Fills the letter, punctuation and alternate key strings for the given language,
    // into the "Fst" set when forFst is true and into the "Snd" set otherwise.
    private void makeLtr(String lang, boolean forFst) {
        // lang is matched with equals, so it must be non-null and match exactly, case included; a
        // name matching no branch changes no field at all.
        if (lang.equals("English")) {
            if (forFst) {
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
                prngSnd = "";
                ltrSnd2 = "bscvqui@gtlpzoa'fnrwkheyxdmj, ?.";
                pndSnd2 = " -,a\",e;,y:,1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Engorder")) {
            if (forFst) {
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
            if (forFst) {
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
                pndSnd = " -,y;";
                prngSnd = "";
                ltrSnd2 = "gkhbe@a?zsmpoxi'dtywlju,fnrvc .q";
                pndSnd2 = "";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Chinese")) {
            if (forFst) {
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
            if (forFst) {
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
            if (forFst) {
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
            if (forFst) {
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
            if (forFst) {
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
            if (forFst) {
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
            // Russian fills the set in several consecutive forFst checks rather than one, so
            // each field is still written only for the set being built.
            if (forFst) {
                ltrFst = "\u0441\u0437\u043a\u0449\u0431\u044c\u0430\u044f\u043d\u0433\u0432\u0436\u0434\u0443\u0435\u044d\u0442\u0448\u0440\u0445\u043f\u0446\u0438\u044b\u043b\u0447\u043c\u0444 .\u043e?";
            } else {
                ltrSnd = "\u0441\u0437\u043a\u0449\u0431\u044c\u0430\u044f\u043d\u0433\u0432\u0436\u0434\u0443\u0435\u044d\u0442\u0448\u0440\u0445\u043f\u0446\u0438\u044b\u043b\u0447\u043c\u0444 .\u043e?";
            }
            if (forFst) {
                pndFst = "\u0435\u0451,\u0438\u0439,\u043e\u044e,\u0431\u044a, ,,,\u043f@,.',\u0434-,\u0430',1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
            } else {
                pndSnd = "\u0435\u0451,\u0438\u0439,\u043e\u044e,\u0431\u044a, ,,,\u043f@,.',\u0434-,\u0430',1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
            }
            if (forFst) {
                // pndFst2 and pndSnd2 are assigned again further down in this branch; the later,
                // longer value with the digit groups appended is the one left after the call.
                pndFst2 = "\u04371,\u04332,\u04483,\u04474,\u04415,\u043d6,\u04427,\u043b8,\u043a9,\u04320,\u0435\u0451,\u0438\u0439,\u043e\u044e,\u0431\u044a, ,,,\u043f@,\u0434-,\u0430',\u044f\",\u044d;,\u044b:";
            } else {
                pndSnd2 = "\u04371,\u04332,\u04483,\u04474,\u04415,\u043d6,\u04427,\u043b8,\u043a9,\u04320,\u0435\u0451,\u0438\u0439,\u043e\u044e,\u0431\u044a, ,,,\u043f@,\u0434-,\u0430',\u044f\",\u044d;,\u044b:";
            }
            if (forFst) {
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
            for (int mI = 0; mI < iArabic.length; mI++) {
                // Each table value is below 0x10000, so the narrowing cast to char keeps it whole;
                // a value above that would be truncated to its low 16 bits.
                char mChar = (char) iArabic[mI];
                sSomething += Character.toString(mChar);
            }
            if (forFst) {
                ltrFst = sSomething;
            } else {
                ltrSnd = sSomething;
            }
            int[] iArabicPun = {1591, 1592, 44, 1593, 1594, 44, 1576, 1579, 44, 1575, 1569, 44, 1610, 1609, 44, 1614,
                    1611, 1619, 44, 1615, 1612, 1620, 44, 1616, 1613, 1621, 1622, 44, 1618, 1617, 1648, 1600, 44, 32,
                    63, 44, 46, 44, 44, 44, 1585, 1592};
            String sOther = "";
            for (int mI2 = 0; mI2 < iArabicPun.length; mI2++) {
                char mChar2 = (char) iArabicPun[mI2];
                sOther += Character.toString(mChar2);
            }
            if (forFst) {
                // Both Arabic punctuation variants start with the same sOther prefix, so a change
                // to iArabicPun alters pndFst and pndFst2 (and the Snd pair) together.
                pndFst = sOther + ",\u0661!,\u0662@,\u0663#,\u0664$,\u0665%,\u0666%,\u0667&,\u0668*,\u0669(,\u0660)," +
                        "1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst = "";
                // Arabic leaves the variant-2 letter string empty while still filling the
                // variant-2 punctuation string.
                ltrFst2 = "";
                pndFst2 = sOther + ",\u0661!,\u0662@,\u0663#,\u0664$,\u0665%,\u0666%,\u0667&,\u0668*,\u0669(,\u0660)," +
                        "1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngFst2 = "";
                ltrFst3 = "";
                pndFst3 = "";
                prngFst3 = "";
            } else {
                pndSnd = sOther + ",\u0661!,\u0662@,\u0663#,\u0664$,\u0665%,\u0666%,\u0667&,\u0668*,\u0669(,\u0660)," +
                        "1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd = "";
                ltrSnd2 = "";
                pndSnd2 = sOther + ",\u0661!,\u0662@,\u0663#,\u0664$,\u0665%,\u0666%,\u0667&,\u0668*,\u0669(,\u0660)," +
                        "1!,2@,3#,4$,5%,6^,7&,8*,9(,0)";
                prngSnd2 = "";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Japanese")) {
            if (forFst) {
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
            if (forFst) {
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
                // The variant-2 letters are ltrFst in the 32 key order that prngFst2 is in, so the
                // desktop lays out a letter and its second letter on the same key.
                ltrFst2 = "\u0935\u0938\u092a\u091a\u090f\u0941\u0902\u0948\u092c\u0915\u0924\u091c\u0905\u0932\u0947" +
                        "\u094d\u0926\u0930\u092e\u0917\u0914\u0928\u093e\u0940\u0921\u0939\u092f\u0925\u093f .\u094b";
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
                ltrSnd2 = "\u0935\u0938\u092a\u091a\u090f\u0941\u0902\u0948\u092c\u0915\u0924\u091c\u0905\u0932\u0947" +
                        "\u094d\u0926\u0930\u092e\u0917\u0914\u0928\u093e\u0940\u0921\u0939\u092f\u0925\u093f .\u094b";
                ltrSnd3 = "";
                pndSnd3 = "";
                prngSnd3 = "";
            }
        } else if (lang.equals("Korean")) {
            if (forFst) {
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
            if (forFst) {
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
            if (forFst) {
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
            if (forFst) {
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
        } catch (PackageManager.NameNotFoundException e) {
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

	/**
	 * Writes a 4x4 block of function keys into the current key list at a position set by the
	 * static layout flags. lang 1 selects the first set; any other value, including 0 or a
	 * negative, selects the F-key set. Every index used must exist in the list, up to 49 when
	 * side2 is 4, or List.get throws IndexOutOfBoundsException. Each key's codes array must hold
	 * at least one element.
	 */
	private void TransSpecial(int lang) {
		List<Keyboard.Key> keys = oneKeyboard.getKeys();
		if (lang == 1) {
			int[] key = {-401, -402, -403, -404, -405, -406, -407, -408,
					-409, -410, -411, -412, -413, -414, -415, -514};
			// Empty labels are cells that stay blank or get an arrow, "center" or "split" label
			// later, depending on the layout.
			String[] text = {"lang", "btn", "", "\u2191", "margn",
					"mthd1", "", "\u2193", "sound", "", "\u00e1", "",
					"help", "setKB", "", "\u21e9"};
			if (dsktp) {
				if (!tp) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							// Rows are 10 keys wide, and columns 4 and 5 are skipped. For example,
							// i=1, j=4 gives z=6 and key 16.
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z).codes[0] = 0;
							keys.get(i*10+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j).codes[0] = key[i*4+j];
							keys.get(i*10+j).label = text[i*4+j];
						}
					}
					// Key 11 is row 1, column 1, the cell holding entry 5 ("mthd1").
					if(mthd) keys.get(11).label = "mthd2";
					// The grid's last cell, 3*10+3, received entry 15 (-514) above. This layout
					// blanks it.
					keys.get(33).codes[0] = 0;
					keys.get(33).label = "";
					// Key 21 is row 2, column 1 (entry 9, empty text). Only its label changes; its
					// code stays as set by the grid.
					if (pst2 == 0) keys.get(21).label = "center";
					else keys.get(21).label = "split";
					// Key 45 lies outside the keys cleared above, so its code and label are set
					// directly.
					keys.get(45).codes[0] = -330;
					keys.get(45).label = " ";		//space
					// The clean above blanked key 36, the 9 key; ListCnum puts it back.
					ListCnum();
				} else {
					//clean
					for (int i = 0; i < 30; i++) {
						// Clears only the first three 10-key rows; keys 30 and up keep their
						// values apart from what is written below.
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					// Only the labels of 34 and 35 are cleared here; their codes are not touched
					// by this step.
					keys.get(34).label = "";
					keys.get(35).label = "";
					//basic function keys
					for (int i = 0; i < 3; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j).codes[0] = key[i*4+j];
							keys.get(i*10+j).label = text[i*4+j];
						}
					}
					// Column 4 of rows 0-3 (keys 4, 14, 24, 34) takes entries 12-15, so key 34
					// gets entry 15.
					for (int i = 0; i < 4; i++) {
						keys.get(i*10+4).codes[0] = key[i+12];
						keys.get(i*10+4).label = text[i+12];
					}
					if(mthd) keys.get(11).label = "mthd2";
					if (pst2 == 0) keys.get(21).label = "center";
					else keys.get(21).label = "split";
					keys.get(34).codes[0] = -514;
					keys.get(34).label = "\u21e9";
				}
			} else if (!VH) {
				// These non-VH layouts have no clean step. Keys outside the 16 written cells keep
				// whatever they held before.
				if (side == 0) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								// Rows are 8 keys wide and the grid uses columns 0, 1, 6 and 7.
								// For example, i=2, j=2 gives z=6 and key 22.
								if (j < 2) z = j; else z = j+4;
								keys.get(i*8+z).codes[0] = key[i*4+j];
								keys.get(i*8+z).label = text[i*4+j];
							}
						}
						// Key 9 is row 1, column 1 in this split layout, the cell holding entry 5.
						if(mthd) keys.get(9).label = "mthd2";
						keys.get(17).label = "center";
					}
					else if (pst == 1) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j+2).codes[0] = key[i*4+j];
								keys.get(i*8+j+2).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(11).label = "mthd2";
						keys.get(19).label = "split";
					}
					else if (pst == 2) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j).codes[0] = key[i*4+j];
								keys.get(i*8+j).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(9).label = "mthd2";
						keys.get(17).label = "split";
					}
					else {
						// Reached for any pst other than 0, 1 or 2, including negatives. The
						// offset of 4 places the grid in columns 4-7.
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j+4).codes[0] = key[i*4+j];
								keys.get(i*8+j+4).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(13).label = "mthd2";
						keys.get(21).label = "split";
					}
				} else if (side == 1) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++ ) {
							// Rows are 5 keys wide and the grid fills columns 1-4. For example,
							// i=2, j=3 gives key 14.
							keys.get(i*5+j+1).codes[0] = 0;
							keys.get(i*5+j+1).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++ ) {
							keys.get(i*5+j+1).codes[0] = key[i*4+j];
							keys.get(i*5+j+1).label = text[i*4+j];
						}
					}
					// Keys 3, 8 and 14 hold entries 2, 6 and 11, whose text is empty, so they get
					// arrow labels here.
					keys.get(3).label = "\u2192";//right arrow
					keys.get(8).label = "\u2190";//left arrow
					keys.get(14).label = "\u21b5";//enter arrow
					if(mthd) keys.get(7).label = "mthd2";
					keys.get(12).label = "split";
				} else if (side == 2) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++ ) {
							keys.get(i*5+j).codes[0] = 0;
							keys.get(i*5+j).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++ ) {
							keys.get(i*5+j).codes[0] = key[i*4+j];
							keys.get(i*5+j).label = text[i*4+j];
						}
					}
					// These are the same entries as for side 1, one column to the left because the
					// grid starts at column 0.
					keys.get(2).label = "\u2192";//right arrow
					keys.get(7).label = "\u2190";//left arrow
					keys.get(13).label = "\u21b5";//enter arrow
					if(mthd) keys.get(6).label = "mthd2";
					keys.get(11).label = "split";
				} else if (side == 3) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								// Rows are 7 keys wide and the grid uses columns 0, 1, 5 and 6.
								// For example, i=1, j=3 gives z=6 and key 13.
								if (j < 2) z = j; else z = j+3;
								keys.get(i*7+z).codes[0] = key[i*4+j];
								keys.get(i*7+z).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(8).label = "mthd2";
						keys.get(15).label = "center";
					}
					else if (!(pst == 2) && (!(pst == 1) || Crightmode)) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							// Reached when pst is neither 1 nor 2, or when pst is 1 and Crightmode
							// is set. The grid then fills columns 3-6. pst 1 without Crightmode
							// falls to the block below, with pst 2.
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j+3).codes[0] = key[i*4+j];
								keys.get(i*7+j+3).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(11).label = "mthd2";
						keys.get(18).label = "split";
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j).codes[0] = key[i*4+j];
								keys.get(i*7+j).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(8).label = "mthd2";
						keys.get(15).label = "split";
					}
				} else if (side == 4) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+3;
								// The same 7-wide pattern as side 3, shifted by 6 keys. For
								// example, i=0, j=2 gives z=5 and key 11.
								keys.get(i*7+z+6).codes[0] = key[i*4+j];
								keys.get(i*7+z+6).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(14).label = "mthd2";
						keys.get(21).label = "center";
					}
					else if (!(pst == 2) && (!(pst == 1) || Crightmode)) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j+9).codes[0] = key[i*4+j];
								keys.get(i*7+j+9).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(17).label = "mthd2";
						keys.get(24).label = "split";
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j+6).codes[0] = key[i*4+j];
								keys.get(i*7+j+6).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(14).label = "mthd2";
						keys.get(21).label = "split";
					}
				} else if (side == 5) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								// Rows are 6 keys wide and the grid uses columns 0, 1, 4 and 5.
								// For example, i=3, j=3 gives z=5 and key 23.
								if (j < 2) z = j; else z = j+2;
								keys.get(i*6+z).codes[0] = key[i*4+j];
								keys.get(i*6+z).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(7).label = "mthd2";
						keys.get(13).label = "center";
					}
					else if (pst == 1) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+1).codes[0] = key[i*4+j];
								keys.get(i*6+j+1).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(8).label = "mthd2";
						keys.get(14).label = "split";
					}
					else if (pst == 2) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j).codes[0] = key[i*4+j];
								keys.get(i*6+j).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(7).label = "mthd2";
						keys.get(13).label = "split";
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+2).codes[0] = key[i*4+j];
								keys.get(i*6+j+2).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(9).label = "mthd2";
						keys.get(15).label = "split";
					}
				} else {
					// Covers every side value other than 0-5, including negatives, with the 6-wide
					// pattern shifted by 8 keys.
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+2;
								keys.get(i*6+z+8).codes[0] = key[i*4+j];
								keys.get(i*6+z+8).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(15).label = "mthd2";
						keys.get(21).label = "center";
					}
					else if (pst == 1) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+9).codes[0] = key[i*4+j];
								keys.get(i*6+j+9).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(16).label = "mthd2";
						keys.get(22).label = "split";
					}
					else if (pst == 2) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+8).codes[0] = key[i*4+j];
								keys.get(i*6+j+8).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(15).label = "mthd2";
						keys.get(21).label = "split";
					} else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+10).codes[0] = key[i*4+j];
								keys.get(i*6+j+10).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(17).label = "mthd2";
						keys.get(23).label = "split";
					}
				}
			} else {
				// Each side2 layout clears its region, writes the grid, then blanks the cell that
				// received entry 15 and places -514 on a separate key.
				if (side2 == 0) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							// Clears columns 0-3 and 6-9 of four 10-wide rows. For example, i=3,
							// j=7 gives z=9 and key 39.
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z).codes[0] = 0;
							keys.get(i*10+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j).codes[0] = key[i*4+j];
							keys.get(i*10+j).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(11).label = "mthd2";
					keys.get(33).codes[0] = 0;
					keys.get(33).label = "";
					if (pst2 == 0) keys.get(21).label = "center";
					else keys.get(21).label = "split";
					// -514 moves from the blanked grid cell 33 to key 39.
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
				} else if (side2 == 1) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 1; j < 9; j++) {
							keys.get(i*10+j).codes[0] = 0;
							keys.get(i*10+j).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+1).codes[0] = key[i*4+j];
							keys.get(i*10+j+1).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(12).label = "mthd2";
					keys.get(34).codes[0] = 0;
					keys.get(34).label = "";
					if (pst2 == 0) keys.get(22).label = "center";
					else keys.get(22).label = "split";
					keys.get(38).codes[0] = -514;
					keys.get(38).label = "\u21e9";
				} else if (side2 == 2) {
					//clean
					for (int i = 8; i < keys.size(); i++) {
						// This clean step runs to keys.size(), so it clears every key from 8 up,
						// not just the grid area.
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*8+j+8).codes[0] = key[i*4+j];
							keys.get(i*8+j+8).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(17).label = "mthd2";
					keys.get(35).codes[0] = 0;
					keys.get(35).label = "";
					if (pst2 == 0) keys.get(25).label = "center";
					else keys.get(25).label = "split";
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
				} else if (side2 == 3) {
					//clean
					for (int i = 0; i < 32; i++) {
						// Clears keys 0-31, which are four 8-wide rows.
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*8+j).codes[0] = key[i*4+j];
							keys.get(i*8+j).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(9).label = "mthd2";
					keys.get(27).codes[0] = 0;
					keys.get(27).label = "";
					if (pst2 == 0) keys.get(17).label = "center";
					else keys.get(17).label = "split";
					keys.get(31).codes[0] = -514;
					keys.get(31).label = "\u21e9";
				} else if (side2 == 4) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z+10).codes[0] = 0;
							keys.get(i*10+z+10).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+10).codes[0] = key[i*4+j];
							keys.get(i*10+j+10).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(21).label = "mthd2";
					keys.get(43).codes[0] = 0;
					keys.get(43).label = "";
					if (pst2 == 0) keys.get(31).label = "center";
					else keys.get(31).label = "split";
					keys.get(49).codes[0] = -514;
					keys.get(49).label = "\u21e9";
				} else if (side2 == 5) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z).codes[0] = 0;
							keys.get(i*10+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j).codes[0] = key[i*4+j];
							keys.get(i*10+j).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(11).label = "mthd2";
					keys.get(33).codes[0] = 0;
					keys.get(33).label = "";
					if (pst2 == 0) keys.get(21).label = "center";
					else keys.get(21).label = "split";
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
				} else if (side2 == 6) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 1; j < 9; j++) {
							keys.get(i*10+j+10).codes[0] = 0;
							keys.get(i*10+j+10).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+11).codes[0] = key[i*4+j];
							keys.get(i*10+j+11).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(22).label = "mthd2";
					keys.get(44).codes[0] = 0;
					keys.get(44).label = "";
					if (pst2 == 0) keys.get(32).label = "center";
					else keys.get(32).label = "split";
					keys.get(48).codes[0] = -514;
					keys.get(48).label = "\u21e9";
				} else if (side2 == 7) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 1; j < 9; j++) {
							keys.get(i*10+j).codes[0] = 0;
							keys.get(i*10+j).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+1).codes[0] = key[i*4+j];
							keys.get(i*10+j+1).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(12).label = "mthd2";
					keys.get(34).codes[0] = 0;
					keys.get(34).label = "";
					if (pst2 == 0) keys.get(22).label = "center";
					else keys.get(22).label = "split";
					keys.get(38).codes[0] = -514;
					keys.get(38).label = "\u21e9";
				} else if (side2 == 8 || side2 == 12) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							// Rows are 9 keys wide and column 4 is skipped. For example, i=0, j=4
							// gives z=5 and key 11.
							if (j < 4) z = j; else z = j+1;
							keys.get(i*9+z+6).codes[0] = 0;
							keys.get(i*9+z+6).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*9+j+6).codes[0] = key[i*4+j];
							keys.get(i*9+j+6).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(16).label = "mthd2";
					keys.get(36).codes[0] = 0;
					keys.get(36).label = "";
					if (pst2 == 0) keys.get(25).label = "center";
					else keys.get(25).label = "split";
					keys.get(41).codes[0] = -514;
					keys.get(41).label = "\u21e9";
				} else if (side2 == 9) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+1;
							keys.get(i*9+z).codes[0] = 0;
							keys.get(i*9+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*9+j).codes[0] = key[i*4+j];
							keys.get(i*9+j).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(10).label = "mthd2";
					keys.get(30).codes[0] = 0;
					keys.get(30).label = "";
					if (pst2 == 0) keys.get(19).label = "center";
					else keys.get(19).label = "split";
					keys.get(35).codes[0] = -514;
					keys.get(35).label = "\u21e9";
				} else if (side2 == 10) {
					//clean
					for (int i = 8; i < keys.size(); i++) {
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*8+j+8).codes[0] = key[i*4+j];
							keys.get(i*8+j+8).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(17).label = "mthd2";
					keys.get(35).codes[0] = 0;
					keys.get(35).label = "";
					if (pst2 == 0) keys.get(25).label = "center";
					else keys.get(25).label = "split";
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
					// ListCnum runs only after the side2 10 and 11 layouts, once their keys are
					// written.
					ListCnum();
				} else if (side2 == 11) {
					//clean
					for (int i = 10; i < 42; i++) {
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*8+j+10).codes[0] = key[i*4+j];
							keys.get(i*8+j+10).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(19).label = "mthd2";
					keys.get(37).codes[0] = 0;
					keys.get(37).label = "";
					if (pst2 == 0) keys.get(27).label = "center";
					else keys.get(27).label = "split";
					keys.get(41).codes[0] = -514;
					keys.get(41).label = "\u21e9";
					ListCnum();
				} else {
					//clean
					for (int i = 0; i < 4; i++) {
						// Reached for side2 13 and up and for negatives, with 9-wide rows shifted
						// by 10 keys.
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+1;
							keys.get(i*9+z+10).codes[0] = 0;
							keys.get(i*9+z+10).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*9+j+10).codes[0] = key[i*4+j];
							keys.get(i*9+j+10).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(20).label = "mthd2";
					keys.get(40).codes[0] = 0;
					keys.get(40).label = "";
					if (pst2 == 0) keys.get(29).label = "center";
					else keys.get(29).label = "split";
					keys.get(45).codes[0] = -514;
					keys.get(45).label = "\u21e9";
				}
			}
		} else {
			// The F-key set, used for every lang other than 1. Entry 14 has empty text.
			int[] key = {-421, -422, -423, -424, -425, -426, -427, -428,
					-429, -430, -431, -432, -433, -434, -435, -514};
			String[] text = {"F1", "F2", "F3", "F4", "F5",
					"F6", "F7", "F8", "F9", "F10", "F11", "F12",
					"Esc", "Tab", "", "\u21e9"};
			// In this set the desktop layout does not check tp and always uses the 30-key clean
			// layout.
			if (dsktp) {
				//clean
				for (int i = 0; i < 30; i++) {
					keys.get(i).codes[0] = 0;
					keys.get(i).label = "";
				}
				keys.get(34).label = "";
				keys.get(35).label = "";
				//basic function keys
				for (int i = 0; i < 3; i++) {
					for (int j = 0; j < 4; j++) {
						keys.get(i*10+j).codes[0] = key[i*4+j];
						keys.get(i*10+j).label = text[i*4+j];
					}
				}
				// Only rows 0-2 take column 4 (entries 12-14), so -514 is written to key 34
				// directly below.
				for (int i = 0; i < 3; i++) {
					keys.get(i*10+4).codes[0] = key[i+12];
					keys.get(i*10+4).label = text[i+12];
				}
				keys.get(34).codes[0] = -514;
				keys.get(34).label = "\u21e9";
			} else if (!VH) {
				if (side == 0) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+4;
								keys.get(i*8+z).codes[0] = key[i*4+j];
								keys.get(i*8+z).label = text[i*4+j];
							}
						}
					}
					else if (pst == 1) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j+2).codes[0] = key[i*4+j];
								keys.get(i*8+j+2).label = text[i*4+j];
							}
						}
					}
					else if (pst == 2) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j).codes[0] = key[i*4+j];
								keys.get(i*8+j).label = text[i*4+j];
							}
						}
					}
					else {
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j+4).codes[0] = key[i*4+j];
								keys.get(i*8+j+4).label = text[i*4+j];
							}
						}
					}
				} else if (side == 1) {
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++ ) {
							keys.get(i*5+j+1).codes[0] = key[i*4+j];
							keys.get(i*5+j+1).label = text[i*4+j];
						}
					}
				} else if (side == 2) {
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++ ) {
							keys.get(i*5+j).codes[0] = key[i*4+j];
							keys.get(i*5+j).label = text[i*4+j];
						}
					}
				} else if (side == 3) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+3;
								keys.get(i*7+z).codes[0] = key[i*4+j];
								keys.get(i*7+z).label = text[i*4+j];
							}
						}
					}
					else if (!(pst == 2) && (!(pst == 1) || Crightmode)) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j+3).codes[0] = key[i*4+j];
								keys.get(i*7+j+3).label = text[i*4+j];
							}
						}
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j).codes[0] = key[i*4+j];
								keys.get(i*7+j).label = text[i*4+j];
							}
						}
					}
				} else if (side == 4) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+3;
								keys.get(i*7+z+6).codes[0] = key[i*4+j];
								keys.get(i*7+z+6).label = text[i*4+j];
							}
						}
					}
					else if (!(pst == 2) && (!(pst == 1) || Crightmode)) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j+9).codes[0] = key[i*4+j];
								keys.get(i*7+j+9).label = text[i*4+j];
							}
						}
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j+6).codes[0] = key[i*4+j];
								keys.get(i*7+j+6).label = text[i*4+j];
							}
						}
					}
				} else if (side == 5) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+2;
								keys.get(i*6+z).codes[0] = key[i*4+j];
								keys.get(i*6+z).label = text[i*4+j];
							}
						}
					}
					else if (pst == 1) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+1).codes[0] = key[i*4+j];
								keys.get(i*6+j+1).label = text[i*4+j];
							}
						}
					}
					else if (pst == 2) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j).codes[0] = key[i*4+j];
								keys.get(i*6+j).label = text[i*4+j];
							}
						}
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+2).codes[0] = key[i*4+j];
								keys.get(i*6+j+2).label = text[i*4+j];
							}
						}
					}
				} else {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+2;
								keys.get(i*6+z+8).codes[0] = key[i*4+j];
								keys.get(i*6+z+8).label = text[i*4+j];
							}
						}
					}
					else if (pst == 1) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+9).codes[0] = key[i*4+j];
								keys.get(i*6+j+9).label = text[i*4+j];
							}
						}
					}
					else if (pst == 2) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+8).codes[0] = key[i*4+j];
								keys.get(i*6+j+8).label = text[i*4+j];
							}
						}
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+10).codes[0] = key[i*4+j];
								keys.get(i*6+j+10).label = text[i*4+j];
							}
						}
					}
				}
			} else {
				if (side2 == 0) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z).codes[0] = 0;
							keys.get(i*10+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j).codes[0] = key[i*4+j];
							keys.get(i*10+j).label = text[i*4+j];
						}
					}
					keys.get(33).codes[0] = 0;
					keys.get(33).label = "";
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
				} else if (side2 == 1) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 1; j < 9; j++) {
							keys.get(i*10+j).codes[0] = 0;
							keys.get(i*10+j).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+1).codes[0] = key[i*4+j];
							keys.get(i*10+j+1).label = text[i*4+j];
						}
					}
					keys.get(34).codes[0] = 0;
					keys.get(34).label = "";
					keys.get(38).codes[0] = -514;
					keys.get(38).label = "\u21e9";
				} else if (side2 < 4) {
					if (side2 == 2) {
						//clean
						for (int i = 8; i < keys.size(); i++) {
							keys.get(i).codes[0] = 0;
							keys.get(i).label = "";
						}
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j+8).codes[0] = key[i*4+j];
								keys.get(i*8+j+8).label = text[i*4+j];
							}
						}
						keys.get(35).codes[0] = 0;
						keys.get(35).label = "";
						keys.get(39).codes[0] = -514;
						keys.get(39).label = "\u21e9";
					} else {
						//clean
						for (int i = 0; i < 32; i++) {
							keys.get(i).codes[0] = 0;
							keys.get(i).label = "";
						}
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j).codes[0] = key[i*4+j];
								keys.get(i*8+j).label = text[i*4+j];
							}
						}
						keys.get(27).codes[0] = 0;
						keys.get(27).label = "";
						keys.get(31).codes[0] = -514;
						keys.get(31).label = "\u21e9";
					}
				} else if (side2 == 4) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z+10).codes[0] = 0;
							keys.get(i*10+z+10).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+10).codes[0] = key[i*4+j];
							keys.get(i*10+j+10).label = text[i*4+j];
						}
					}
					keys.get(43).codes[0] = 0;
					keys.get(43).label = "";
					keys.get(49).codes[0] = -514;
					keys.get(49).label = "\u21e9";
				} else if (side2 == 5) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z).codes[0] = 0;
							keys.get(i*10+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j).codes[0] = key[i*4+j];
							keys.get(i*10+j).label = text[i*4+j];
						}
					}
					keys.get(33).codes[0] = 0;
					keys.get(33).label = "";
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
				} else if (side2 == 6) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 1; j < 9; j++) {
							keys.get(i*10+j+10).codes[0] = 0;
							keys.get(i*10+j+10).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+11).codes[0] = key[i*4+j];
							keys.get(i*10+j+11).label = text[i*4+j];
						}
					}
					keys.get(44).codes[0] = 0;
					keys.get(44).label = "";
					keys.get(48).codes[0] = -514;
					keys.get(48).label = "\u21e9";
				} else if (side2 == 7) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 1; j < 9; j++) {
							keys.get(i*10+j).codes[0] = 0;
							keys.get(i*10+j).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+1).codes[0] = key[i*4+j];
							keys.get(i*10+j+1).label = text[i*4+j];
						}
					}
					keys.get(34).codes[0] = 0;
					keys.get(34).label = "";
					keys.get(38).codes[0] = -514;
					keys.get(38).label = "\u21e9";
				} else if (side2 == 8 || side2 == 12) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+1;
							keys.get(i*9+z+6).codes[0] = 0;
							keys.get(i*9+z+6).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*9+j+6).codes[0] = key[i*4+j];
							keys.get(i*9+j+6).label = text[i*4+j];
						}
					}
					keys.get(36).codes[0] = 0;
					keys.get(36).label = "";
					keys.get(41).codes[0] = -514;
					keys.get(41).label = "\u21e9";
				} else if (side2 == 9) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+1;
							keys.get(i*9+z).codes[0] = 0;
							keys.get(i*9+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*9+j).codes[0] = key[i*4+j];
							keys.get(i*9+j).label = text[i*4+j];
						}
					}
					keys.get(30).codes[0] = 0;
					keys.get(30).label = "";
					keys.get(35).codes[0] = -514;
					keys.get(35).label = "\u21e9";
				} else if (side2 == 10) {
					//clean
					for (int i = 8; i < keys.size(); i++) {
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*8+j+8).codes[0] = key[i*4+j];
							keys.get(i*8+j+8).label = text[i*4+j];
						}
					}
					keys.get(35).codes[0] = 0;
					keys.get(35).label = "";
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
					ListCnum();
				} else if (side2 == 11) {
					//clean
					for (int i = 10; i < 42; i++) {
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*8+j+10).codes[0] = key[i*4+j];
							keys.get(i*8+j+10).label = text[i*4+j];
						}
					}
					keys.get(37).codes[0] = 0;
					keys.get(37).label = "";
					keys.get(41).codes[0] = -514;
					keys.get(41).label = "\u21e9";
					ListCnum();
				} else {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+1;
							keys.get(i*9+z+10).codes[0] = 0;
							keys.get(i*9+z+10).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*9+j+10).codes[0] = key[i*4+j];
							keys.get(i*9+j+10).label = text[i*4+j];
						}
					}
					keys.get(40).codes[0] = 0;
					keys.get(40).label = "";
					keys.get(45).codes[0] = -514;
					keys.get(45).label = "\u21e9";
				}
			}
		}
		// Runs after every branch, for both key sets.
		spc = 0;
	}
  	
	/**
	 * Swaps the character left of the cursor between hiragana and katakana by deleting it and
	 * re-sending a key event. Any other character is deleted and re-sent unchanged. Nothing
	 * happens at the start of the text.
	 */
	private void TransHika() {		
		//ひらがなとカタカナ変換
		if(start > 0) {
			int inspt = editable.charAt(start - 1);  //カーソルの左隣の文字のコード値を取得
			
			if(inspt != 769) {  //濁点分離時は処理を行わない

				String yinyang; //変換後の文字
				
				// The delete must come before the dispatch, or the new character would land beside
				// the old one.
				keyDownUp(KeyEvent.KEYCODE_DEL);
								
				// The two blocks sit 96 apart, e.g. 12354 (あ) + 96 = 12450 (ア). 12448 is in
				// neither range and is left as is.
				if(inspt > 12352 && inspt < 12448) {  //ひらがな→カタカナ　+96
					inspt = inspt + 96;					
					yinyang = Character.toString((char) inspt);
				}
				else if(inspt > 12448 && inspt < 12544) {  //カタカナ→ひらがな　-96
					inspt = inspt - 96;	
					yinyang = Character.toString((char) inspt);
				}
				else {//それ以外は変換しない
					yinyang = Character.toString((char) inspt);	
				}			
				
				dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), yinyang, 0, 0));
			}
		}
	}
	
	/**
	 * Besides flipping the kana set, this drops pending shizuku input and resets pk to 1 before
	 * the keys are rebuilt.
	 */
	private void TransHikaPan() {
		//ひらがなとカタカナパン字の変換
		if(KataMode == true) {
			KataMode = false;
		}
		else {//KataMode==false
			KataMode = true;
		}
		if (pcMode) {//しずく入力pending中は解除
				pendc.clear();
				pk = 1;
				pcMode = false;
		}
		ArrangeLetter();
		oneKeyboard.changeKeyxwidth();
		TransLtrShow();
		
	}
	
	/**
	 * Each small kana listed is exactly one below its large form, e.g. ぁ 12353 + 1 = あ 12354.
	 * Characters without case are deleted and re-inserted unchanged.
	 */
	private void TransCaseJPN() {
		//大文字と小文字の変換jp	
		if(start > 0) {
			int inspt = editable.charAt(start - 1);  //カーソルの左隣の文字のコード値を取得
		
			if(inspt != 769) {  //濁点分離を避ける
			
				String yinyang; //小さい文字を大きくする場合は+1、大きい文字を小さくする場合は-1
				
				switch (inspt) {
				//　　ぁ　ぃ　ぅ　ぇ　ぉ　っ　ゃ　ゅ　ょ　ゎ  小→大
				case 12353://ぁ
				case 12355://ぃ
				case 12357://ぅ
				case 12359://ぇ
				case 12361://ぉ
				case 12387://っ
				case 12419://ゃ
				case 12421://ゅ
				case 12423://ょ
				case 12430://ゎ
				//　　ァ　ィ　ゥ　ェ　ォ　ッ　ャ　ュ　ョ　ヮ  小→大
				case 12449://ァ
				case 12451://ィ
				case 12453://ゥ
				case 12455://ェ
				case 12457://ォ
				case 12483://ッ
				case 12515://ャ
				case 12517://ュ
				case 12519://ョ
				case 12526://ヮ
					yinyang = Character.toString((char)(inspt + 1));
					break;
				//　　あ　い　う　え　お　つ　や　ゆ　よ　わ  大→小
				case 12354://あ
				case 12356://い
				case 12358://う
				case 12360://え
				case 12362://お
				case 12388://つ
				case 12420://や
				case 12422://ゆ
				case 12424://よ
				case 12431://わ
				//　　ア　イ　ウ　エ　オ　ツ　ヤ　ユ　ヨ　ワ  大→小
				case 12450://ア
				case 12452://イ
				case 12454://ウ
				case 12456://エ
				case 12458://オ
				case 12484://ツ
				case 12516://ヤ
				case 12518://ユ
				case 12520://ヨ
				case 12527://ワ
					yinyang = Character.toString((char)(inspt - 1));
					break;
				default:
					//大文字と小文字の相互変換
					//英字の場合にのみ変換
					if(Character.isUpperCase((char)inspt) == true)
						yinyang = String.valueOf(Character.toLowerCase((char)inspt));
					else
						yinyang = String.valueOf(Character.toUpperCase((char)inspt));
					break;
				}
				
				keyDownUp(KeyEvent.KEYCODE_DEL);
				dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), yinyang, 0, 0));
				
			}
		}
		
		// This runs even when nothing was converted. It assumes k holds at least 16 entries.
		for (int i = 1; i <= 16; i++) {
			k[i - 1] = 0; //濁音・半濁音処理の押し間違えの復旧用
		}
		tempChar = 0;

		if(pcMode) {//しずく入力pending中は解除
			pendc.clear();
			pk = 1;
			pcMode = false;
			TransLtrShow();
		}
		return;
	}
	
	/**
	 * Latin-only form of TransCaseJPN, with the same reset of the dakuon state and of pending
	 * input.
	 */
	private void TransCase() {
		//大文字と小文字の変換　
		if(start  > 0) {
			int inspt = editable.charAt(start - 1);  //カーソルの左隣の文字のコード値を取得
			
			if(inspt != 769) {  //濁点分離を避ける
			
				//英字の場合にのみ変換
				String yinyang;
				if(Character.isUpperCase((char)inspt) == true)
					yinyang = String.valueOf(Character.toLowerCase((char)inspt));
				else
					yinyang = String.valueOf(Character.toUpperCase((char)inspt));
				
				keyDownUp(KeyEvent.KEYCODE_DEL);
				dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), yinyang, 0, 0));
				
			}
		}
		for (int i = 1; i <= 16; i++) {
			k[i - 1] = 0; //濁音・半濁音処理の押し間違えの復旧用
		}
		tempChar = 0;

		if(pcMode) {//しずく入力pending中は解除
			pendc.clear();
			pk = 1;
			pcMode = false;
			TransLtrShow();
		}
	}
	
	private void TransPan() {
		//大文字と小文字の相互変換ボタン
		if(capMode == true) {
			capMode = false;
		}
		else {// capMode==false
			capMode = true;
		}

		ArrangeLetter();
		oneKeyboard.changeKeyxwidth();
		TransLtrShow();
		return;
	}
	
	/**
	 * Rebuilds the 16x2 key table. When direction is true, it uses a stored layout string, or the
	 * pending shizuku strings if no string is set. When false, it uses pendc from index 1 on.
	 */
	private void TransPendent(boolean direction) {
		//ペンデントをキーバッファに展開
		int kpt;
		char[] fixpt;
		boolean sort = false;
		
		for (int i=0; i < 16; i++) {
		    for (int j=0; j < 2; j++) {
		        key[i][j] = 0;
		    }
		}
		
		//true:ペンデント false:キーバッファのLow
		if(direction == true) {
			// Fixed 32-slot buffer. Slots that are not filled stay 0.
			fixpt = new char[32];
			if(bMode == false) {
				if (dsktp == true && tp == true) {
					// On desktop the third layout wins over the second, and the second wins over
					// the base one.
					if (prngFst3.equals("") == false) {
						fixpt=prngFst3.toCharArray();
						sort = true;
					}
					else if (prngFst2.equals("") == false) {
						char[] src = prngFst2.toCharArray();
						
						//英字配列の位置を修正
						kpt = -1;
						for(int i=0; i < prngFst2.length(); i++) {
							kpt++;
							if(i % 8 == 4) {
								kpt += 2;
							}
							if(i < 24) {
								fixpt[kpt] = src[i];
							}
							else if (i < 27) {
								fixpt[(i - 24) * 10 + 4] = src[i];
							} else if (i == 27) {
								fixpt[(i - 24) * 10] = src[i];
							} else if (i == 28) {
								fixpt[(30 - i) * 10 + 5] = src[i];
							} else if (i == 29) {
								fixpt[(32 - i) * 10 + 1] = src[i];
							} else if (i < 32) {
								fixpt[(31 - i) * 10 + 5] = src[i];
							}
						}
						sort = true;
					}
					else { 
						if(prngFst.equals("") == true)
							;
						else {
							fixpt=prngFst.toCharArray();
							sort = true;
						}
					}
				} else if (VH == true) {
					if (prngFst2.equals("") == false) {
						fixpt=prngFst2.toCharArray();
						sort = true;
					} else {
						if(prngFst.equals("") == true)
							;
						else {
							fixpt=prngFst.toCharArray();
							sort = true;
						}
					}
				} else { 
					if(prngFst.equals("") == true)
						;
					else {
						fixpt=prngFst.toCharArray();
						sort = true;
					}
				}
			}//bMode == false
			else  { //bMode == true
				if (dsktp == true && tp == true) {
					if (prngSnd3.equals("") == false) {
						fixpt=prngSnd3.toCharArray();
						sort = true;
					}
					else if (prngSnd2.equals("") == false) {
						char[] src = prngSnd2.toCharArray();
						
						//英字配列の位置を修正
						kpt = -1;
						for(int i=0; i < prngSnd2.length(); i++) {
							kpt++;
							if(i % 8 == 4) {
								kpt += 2;
							}
							if(i < 24) {
								fixpt[kpt] = src[i];
							}
							else if (i < 27) {
								fixpt[(i - 24) * 10 + 4] = src[i];
							} else if (i == 27) {
								fixpt[(i - 24) * 10] = src[i];
							} else if (i == 28) {
								fixpt[(30 - i) * 10 + 5] = src[i];
							} else if (i == 29) {
								fixpt[(32 - i) * 10 + 1] = src[i];
							} else if (i < 32) {
								fixpt[(31 - i) * 10 + 5] = src[i];
							}
						}
						sort = true;
					}
					else { 
						if(prngSnd.equals("") == true)
							;
						else {
							fixpt=prngSnd.toCharArray();
							sort = true;
						}
					}
				} else if (VH == true) {
					if (prngSnd2.equals("") == false) {
						fixpt=prngSnd2.toCharArray();
						sort = true;
					} else {
						if(prngSnd.equals("") == true)
							;
						else {
							fixpt=prngSnd.toCharArray();
							sort = true;
						}
					}
				} else { 
					if(prngSnd.equals("") == true)
						;
					else {
						fixpt=prngSnd.toCharArray();
						sort = true;
					}
				}
			}//bMode == true
			
			if(sort == true) { 
				// Even indices fill column 0 and odd ones column 1. A string must have at most 32
				// characters to fit the 16 rows.
				for (int i = 0; i * 2 < fixpt.length; i++) {
				   key[i][0] = fixpt[i * 2];
				}
				
				for(int i = 0; i < fixpt.length / 2; i++) {
					key[i][1] = fixpt[i * 2 + 1];
				}
			}
			else { //しずくアサイン中かつペンデントが無い
				if(psMode) {

					kpt = 0;
					// Vertical order fills each row left, then right.
					if (VH == true) {
						int ji = 0; 
						for(int i=0; i < pends.size(); i++) {
							// j starts at 1, so the first character of each pending string never
							// becomes a key.
							for(int j=1; j < pends.get(i).length(); j++) {
								key[kpt][ji] = pends.get(i).charAt(j);
								ji++;
								if(ji >= 2) {
									ji = 0;
									kpt++;
								}
								if (kpt >= 16) break;
							}
							if (kpt >= 16) break;
						}
						
					} else { //横列
						// Horizontal order fills column 0 top to bottom with the first 16
						// characters, then column 1 bottom to top, e.g. the 17th goes to
						// key[15][1]. Anything past 32 is dropped.
						int ji = 0; 
						for(int i=0; i < pends.size(); i++) {
							for(int j=1; j < pends.get(i).length(); j++) {
								if(kpt < 16) key[kpt][0] = pends.get(i).charAt(j);
								else if (kpt < 32) {
									ji++;
									key[16 - ji][1] = pends.get(i).charAt(j);
								}
								else {
									break;
								}
								kpt++;
							}
							if (kpt >= 32) break;
						}
					}//横列
				}//しずく
			}//しずく
			
		}//true:ペンデント
		else { //false:キーバッファのLow、縦並び・横並び
			kpt = 0;
			
			if(VH) { 
				int ji = 0; 
				// Index 0 of pendc is never placed.
				for(int i=1; i < pendc.size(); i++) {
					key[kpt][ji] = pendc.get(i);
					ji++;
					if(ji >= 2) {
						ji = 0;
						kpt++;
					}
					if(kpt >= 16) {
						break;
					}
				}
				
			}
			else { 
				int ji = 0; 
				for(int i=1; i < pendc.size(); i++) {
					if(kpt < 16)  key[kpt][0] = pendc.get(i);
					else if(kpt < 32) {
						ji++;
						key[16 - ji][1] = pendc.get(i);
					}
					else {
						break;
					}
					kpt++;
				}
			}
			
		}//キーバッファのLow
		
		ArrangeLetter();
		// Pending input ends here, whichever source filled the table.
		pcMode = false;//しずく入力解除

		spc = 0;
		oneKeyboard.changeKeyxwidth();//下両面のキーの幅修正

		TransLtrShow();
		return;
		
	}//private void TransPendent()

	/**
	 * Fills the letter keys of oneKeyboard in place for the current layout, then exits. The key
	 * list must reach the highest index the chosen layout uses, or List.get throws. For example,
	 * the wide desktop layout needs index 45, and VH with side2 4 needs index 49.
	 */
	private void ArrangeLetter() {

	// l is the row of key being read. It is reassigned before every use.
	int l = 0;
	String stex = "";
	List<Keyboard.Key> keys = oneKeyboard.getKeys();

	// dsktp is tested first, so it wins over VH when both are set.
	if (dsktp) {
		if (!tp) {
			// Desktop layout: four rows of eight letter keys
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 8; i5++) {
					// There are ten keys per row with a two-key gap after the fourth letter. i5 0
					// to 3 map to keys 0 to 3 and i5 4 to 7 map to 6 to 9. For example, i4=1, i5=5
					// gives key 17.
					int pos = (i5 < 4 ? i5 : i5 + 2) + i4 * 10;
					// Codes run from -301 to -332 in row-major order: i4=1, i5=5 gives -314.
					keys.get(pos).codes[0] = -301 - (i5 + i4 * 8);
					keys.get(pos).label = "";
				}
			}
			// -1 means no '9' has been seen.
			int hika = -1;
			for (int i4 = 0; i4 < 4; i4++) {
				for (int half = 0; half < 2; half++) {
					for (int i5 = 0; i5 < 4; i5++) {
						l = i5 + i4 * 4;
						char c = key[l][half];
						// Katakana conversion takes priority over capMode, and only characters
						// strictly between U+3040 and U+30A0 are converted.
						if (LNG == 2 && c > '\u3040' && c < '\u30a0' && KataMode) {c = ttlKata(c);}
						else if (capMode) {c = Character.toUpperCase(c);}
						stex = Character.toString(c);
						// Arabic combining marks are padded with spaces
						if (c > '\u064a' && c < '\u0671') {stex = " " + stex + " ";}
						else if (LNG == 4 && !pendMode) {
							// The hint follows a backtick. The backtick is added even when there
							// is no hint, so every label of this kind has the same form.
							// Characters in the padded Arabic range never get a hint.
							char hi = Hikey[l * 2 + half];
							if (hi != ' ' && hi != '\0') {stex = stex + "`" + Character.toString(hi);}
							else {stex = stex + "`";}
						}
						// Each row of key fills two adjacent keys. i5 0, 1, 2 and 3 start at keys
						// 0, 2, 6 and 8, and half adds 0 or 1. For example, i4=1, i5=2, half=1
						// gives key 17.
						int pos = (i5 < 2 ? i5 : i5 + 1) * 2 + i4 * 10 + half;
						// Row 3 of this layout is remapped. The pair that would land on keys 36
						// and 37 goes instead to key 37 (code -329) and key 45 (code -330). Key 36
						// keeps the code -329 and blank label from the first loop until ListCnum
						// below makes it the 9 key again. That loop must therefore run first, or
						// key 37 would end up with -330.
						if (pos == 36) {
							keys.get(37).codes[0] = -329;
							keys.get(37).label = stex;
						} else if (pos == 37) {
							keys.get(45).codes[0] = -330;
							// Key 45 shows its letter only when specMode is 0 and pendMode is set.
							// In every other case it keeps the code -330 but gets a blank label.
							if (specMode == 0 && pendMode) {keys.get(45).label = stex;}
							else {keys.get(45).label = "";}
						} else {
							keys.get(pos).label = stex;
						}
						// Only the key showing a '9' is recorded here, after the row 3 remap above.
						// If several cells hold '9', the last one visited wins. hika stays -1 when none is found, and then no
						// key becomes the toggle.
						if (LNG == 2 && c == '9') {hika = pos == 36 ? 37 : (pos == 37 ? 45 : pos);}
					}
				}
			}
			// The '9' placeholder becomes the hiragana/katakana toggle
			if (LNG == 2 && hika > -1) {
				// This runs after both loops, so -551 and "hika" replace the letter code and label
				// already written to that key.
				keys.get(hika).codes[0] = -551;
				keys.get(hika).label = "hika";
			}
			ListCnum();
		} else {
			// The narrow desktop layout first blanks keys 0 to 29, so no code or label from a
			// previous layout survives.
			for (int i4 = 0; i4 < 30; i4++) {
				keys.get(i4).codes[0] = 0;
				keys.get(i4).label = "";
			}
			// Keys 34 and 35 take the sixteenth pair, so they are blanked too. Keys 30 to 33 are
			// left untouched.
			keys.get(34).label = "";
			keys.get(35).label = "";
			int hika = -1;
			// Sixteen rows of two halves fill 32 keys in sequence.
			for (int i4 = 0; i4 < 16; i4++) {
				for (int half = 0; half < 2; half++) {
					char c = key[i4][half];
					if (LNG == 2 && c > '\u3040' && c < '\u30a0' && KataMode) {c = ttlKata(c);}
					else if (capMode) {c = Character.toUpperCase(c);}
					stex = Character.toString(c);
					if (c > '\u064a' && c < '\u0671') {stex = " " + stex + " ";}
					else if (LNG == 4 && !pendMode) {
						char hi = Hikey[i4 * 2 + half];
						if (hi != ' ' && hi != '\0') {stex = stex + "`" + Character.toString(hi);}
						else {stex = stex + "`";}
					}
					// The last pair sits four keys further on
					int pos = i4 < 15 ? i4 * 2 + half : i4 * 2 + 4 + half;
					keys.get(pos).label = stex;
					// The code follows the flat index, not the key position. The last pair, on
					// keys 34 and 35, gets -331 and -332.
					keys.get(pos).codes[0] = -301 - (i4 * 2 + half);
					if (LNG == 2 && c == '9') {hika = pos;}
				}
			}
			if (LNG == 2 && hika > -1) {
				keys.get(hika).codes[0] = -551;
				keys.get(hika).label = "hika";
			}
		}
	} else if (VH) {
		// This is the same two-block pattern as the desktop layout, but with no row-3 remap.
		if (side2 == 0 || side2 == 4 || side2 == 5) {
			// side2 4 shifts the whole block one row of ten. Its highest key is 49.
			int offset = side2 == 4 ? 10 : 0;
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 8; i5++) {
					int pos = (i5 < 4 ? i5 : i5 + 2) + i4 * 10 + offset;
					keys.get(pos).codes[0] = -301 - (i4 * 8 + i5);
					keys.get(pos).label = "";
				}
			}
			int hika = -1;
			for (int i4 = 0; i4 < 4; i4++) {
				for (int half = 0; half < 2; half++) {
					for (int i5 = 0; i5 < 4; i5++) {
						l = i4 * 4 + i5;
						char c = key[l][half];
						if (LNG == 2 && c > '\u3040' && c < '\u30a0' && KataMode) {c = ttlKata(c);}
						else if (capMode) {c = Character.toUpperCase(c);}
						stex = Character.toString(c);
						if (c > '\u064a' && c < '\u0671') {stex = " " + stex + " ";}
						else if (LNG == 4 && !pendMode) {
							char hi = Hikey[l * 2 + half];
							if (hi != ' ' && hi != '\0') {stex = stex + "`" + Character.toString(hi);}
							else {stex = stex + "`";}
						}
						// For example, i4=2, i5=3, half=0 with side2 4 gives 16 + 20 + 10 = key
						// 46.
						int pos = (i5 < 2 ? i5 : i5 + 1) * 2 + i4 * 10 + half + offset;
						keys.get(pos).label = stex;
						if (LNG == 2 && c == '9') {hika = pos;}
					}
				}
			}
			if (LNG == 2 && hika > -1) {
				keys.get(hika).codes[0] = -551;
				keys.get(hika).label = "hika";
			}
		} else if (side2 == 1 || side2 == 6 || side2 == 7) {
			// side2 6 shifts the block by ten keys; 1 and 7 start at key 0.
			int offset = side2 == 6 ? 10 : 0;
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 8; i5++) {
					// This block uses the eight keys 1 to 8 of each row, with no middle gap; keys
					// 0 and 9 of each row are not written.
					int pos = i5 + 1 + i4 * 10 + offset;
					keys.get(pos).codes[0] = -301 - (i4 * 8 + i5);
					keys.get(pos).label = "";
				}
			}
			int hika = -1;
			for (int i4 = 0; i4 < 4; i4++) {
				for (int half = 0; half < 2; half++) {
					for (int i5 = 0; i5 < 4; i5++) {
						l = i4 * 4 + i5;
						char c = key[l][half];
						if (LNG == 2 && c > '\u3040' && c < '\u30a0' && KataMode) {c = ttlKata(c);}
						else if (capMode) {c = Character.toUpperCase(c);}
						stex = Character.toString(c);
						if (c > '\u064a' && c < '\u0671') {stex = " " + stex + " ";}
						else if (LNG == 4 && !pendMode) {
							char hi = Hikey[l * 2 + half];
							if (hi != ' ' && hi != '\0') {stex = stex + "`" + Character.toString(hi);}
							else {stex = stex + "`";}
						}
						// For example, i4=0, i5=3, half=1 gives 6 + 1 + 1 = key 8, the last key of
						// the row.
						int pos = i5 * 2 + 1 + i4 * 10 + half + offset;
						keys.get(pos).label = stex;
						if (LNG == 2 && c == '9') {hika = pos;}
					}
				}
			}
			if (LNG == 2 && hika > -1) {
				keys.get(hika).codes[0] = -551;
				keys.get(hika).label = "hika";
			}
		} else if (side2 < 4 || side2 == 10 || side2 == 11) {
			// One row of 32 letters
			int offset = side2 == 11 ? 10 : (side2 == 2 || side2 == 10) ? 8 : 0;
			// For side2 2 and 10 every key from the offset to the end of the list is cleared. For
			// side2 3 and 11 only the 32 letter keys are cleared.
			int end = (side2 == 2 || side2 == 10) ? keys.size() : offset + 32;
			// Clearing comes first so that keys outside the 32 letters do not keep earlier codes.
			for (int i4 = offset; i4 < end; i4++) {
				keys.get(i4).codes[0] = 0;
				keys.get(i4).label = "";
			}
			// For example, with side2 11 the codes -301 to -332 go on keys 10 to 41.
			for (int i4 = 0; i4 < 32; i4++) {
				keys.get(i4 + offset).codes[0] = -301 - i4;
			}
			int hika = -1;
			for (int i4 = 0; i4 < 16; i4++) {
				for (int half = 0; half < 2; half++) {
					char c = key[i4][half];
					if (LNG == 2 && c > '\u3040' && c < '\u30a0' && KataMode) {c = ttlKata(c);}
					else if (capMode) {c = Character.toUpperCase(c);}
					stex = Character.toString(c);
					if (c > '\u064a' && c < '\u0671') {stex = " " + stex + " ";}
					else if (LNG == 4 && !pendMode) {
						char hi = Hikey[i4 * 2 + half];
						if (hi != ' ' && hi != '\0') {stex = stex + "`" + Character.toString(hi);}
						else {stex = stex + "`";}
					}
					// For example, i4=15, half=1 with offset 8 gives key 39.
					int pos = i4 * 2 + offset + half;
					keys.get(pos).label = stex;
					if (LNG == 2 && c == '9') {hika = pos;}
				}
			}
			if (LNG == 2 && hika > -1) {
				keys.get(hika).label = "hika";
				keys.get(hika).codes[0] = -551;
			}
			// Only side2 10 and 11 call ListCnum, and they call it after all letter codes and
			// labels are written.
			if (side2 == 10 || side2 == 11) {
				ListCnum();
			}
		} else {
			// Rows of nine keys with a gap in the middle
			int offset = side2 == 9 ? 0 : (side2 == 8 || side2 == 12) ? 6 : 10;
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 8; i5++) {
					// There are nine keys per row with key 4 left empty. i5 4 to 7 map to keys 5
					// to 8. For example, i4=2, i5=4 with offset 6 gives key 29.
					int pos = (i5 < 4 ? i5 : i5 + 1) + i4 * 9 + offset;
					keys.get(pos).codes[0] = -301 - (i4 * 8 + i5);
					keys.get(pos).label = "";
				}
			}
			int hika = -1;
			for (int i4 = 0; i4 < 4; i4++) {
				// gap is reset on each row and rises once at i5 == 2. That puts the two halves of
				// a row on either side of the empty middle key. If it were not reset it would
				// carry over between rows.
				int gap = 0;
				for (int i5 = 0; i5 < 4; i5++) {
					// From the third key on, each pair is pushed one place to the right to step
					// over the middle key.
					if (i5 == 2) {gap++;}
					for (int half = 0; half < 2; half++) {
						l = i4 * 4 + i5;
						char c = key[l][half];
						if (LNG == 2 && c > '\u3040' && c < '\u30a0' && KataMode) {c = ttlKata(c);}
						else if (capMode) {c = Character.toUpperCase(c);}
						stex = Character.toString(c);
						if (c > '\u064a' && c < '\u0671') {stex = " " + stex + " ";}
						else if (LNG == 4 && !pendMode) {
							char hi = Hikey[l * 2 + half];
							if (hi != ' ' && hi != '\0') {stex = stex + "`" + Character.toString(hi);}
							else {stex = stex + "`";}
						}
						// For example, i4=1, i5=3, half=0 with offset 0 and gap 1 gives 6 + 9 + 1
						// = key 16.
						int pos = i5 * 2 + i4 * 9 + half + gap + offset;
						keys.get(pos).label = stex;
						if (LNG == 2 && c == '9') {hika = pos;}
					}
				}
			}
			if (LNG == 2 && hika > -1) {
				keys.get(hika).codes[0] = -551;
				keys.get(hika).label = "hika";
			}
		}
	} else {
	
	// The remaining layouts put 16 keys in four rows of four, and each key shows both characters
	// of one key row. side sets the row width: 8 for side 0, 5 for 1 and 2, 7 for 3 and 4, 6 for 5
	// and above.
	switch (side)
	{	
	case 0:
		// pst 0 splits each row into two pairs at the outer ends. pst 1, pst 2 and the default
		// place four adjacent keys.
		switch (pst)
		{
		case 0:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// With pst 0, keys 0 and 1 and keys 6 and 7 of each eight-key row take the
					// letters, and keys 2 to 5 are not written.
					if(i5<2){
					// The code is written before the label chain because the '9','9' branch below
					// overwrites it with -551. Reordering these steps would lose the toggle code.
					// Codes run from -101 to -116, one per key[l] row: i4=2, i5=3 gives -112.
					keys.get(i5 + i4 * 8).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					// For LNG 1, a second character of '0' or one of the nine listed characters
					// means the key shows only its first character. Any other second character is
					// shown too.
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						// A space as the first character is followed by two more spaces, giving a
						// three-space lead before the second character.
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						// The second character is left off this label, while the key code stays
						// the same.
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						// A '9','9' row is the hiragana/katakana toggle rather than a letter.
						keys.get(i5 + i4 * 8).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						// A row whose second character is a space, or repeats the first, shows one
						// character. Here ttlKata is applied with no range check.
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						// key[l][0] is a space here because of the condition above. The label is
						// four spaces followed by the second character after one more space.
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}
					else{
					// This covers every LNG not matched above. '@' gets a single space before it;
					// other pairs get two spaces, as in "a  b".
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else {
					// capMode upper-cases both characters, as in "A  B". It applies only in this
					// last branch.
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(i5 + i4 * 8).label = stex;
				
				}
					
		else if(i5>=2){
					// For example, i4=3, i5=2 gives 2 + 4 + 24 = key 30 with code -115.
					keys.get(i5 +4+ i4 * 8).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5+4 + i4 * 8).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}	
					}
					}
					keys.get(i5 +4+ i4 * 8).label = stex;
			
				
				}
				}}
			break;
		case 1:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 1 uses the middle keys 2 to 5 of each eight-key row.
					keys.get(i5 +2+ i4 * 8).codes[0] = 0;	
					keys.get(i5 +2+ i4 * 8).label = "";
					keys.get(i5 +2+ i4 * 8).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5 +2+ i4 * 8).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(i5 +2+ i4 * 8).label = stex;
					 
				}
							}
			break;
		case 2:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 2 uses keys 0 to 3 of each eight-key row.
					keys.get(8 * i4 + i5).codes[0] = 0;	
					keys.get(8 * i4 + i5).label = "";
					keys.get(8 * i4 + i5).codes[0] = -101 - (i5+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(8 * i4 + i5).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(8 * i4 + i5).label = stex;
					 
				}
							}
			break;
		default:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// Any other pst uses keys 4 to 7 of each eight-key row. The highest key is 31.
					keys.get(8 * i4 + i5+4).codes[0] = 0;	
					keys.get(8 * i4 + i5+4).label = "";
					keys.get(8 * i4 + i5+4).codes[0] = -101 - (i5+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(8 * i4 + i5+4).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(8 * i4 + i5+4).label = stex;
					 
				}
							}
			break;
		}
				break;
	case 1:
		// side 1 uses keys 1 to 4 of each five-key row, whatever pst is. This loop blanks all of
		// them before the labels are written.
		for (int i4 = 0; i4 < 4; i4++) {
			for (int i5 = 0; i5 < 4; i5++) {
				keys.get(5 * i4 + i5+1).codes[0] = 0;	
				keys.get(5 * i4 + i5+1).label = "";
			}
						}
		for (int i4 = 0; i4 < 4; i4++) {
			for (int i5 = 0; i5 < 4; i5++) {
				keys.get(5 * i4 + i5+1).codes[0] = -101 - (i5+ i4 * 4);
				l=i4 * 4+i5;
				if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
					if(key[l][0]==' '){
						// Here a leading space gets three spaces after it, one more than in the
						// other layouts.
						stex = Character.toString(key[l][0])+"   "+  Character.toString(key[l][1]);}
					else if(key[l][1]=='@'){
						stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
				else if (LNG == 1) {
					stex = Character.toString(key[l][0]);
				}			
		
				else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9'){
					keys.get(5 * i4 + i5+1).codes[0] = -551;
					stex="hika";
				}
				else if (LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
					if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
					else{stex = Character.toString(key[l][0]);}
				}				
				else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
					char asc=key[l][0];
			        if(KataMode){asc=ttlKata(asc);}
					stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
				}					
				else{
				if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
				else{
				if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
				else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
				}
				}
				keys.get(5 * i4 + i5+1).label = stex;
				 }
						}
			break;
	case 2:
		for (int i4 = 0; i4 < 4; i4++) {
			for (int i5 = 0; i5 < 4; i5++) {
				// side 2 uses keys 0 to 3 of each five-key row, whatever pst is. The highest key
				// is 18.
				keys.get(5 * i4 + i5).codes[0] = 0;
				keys.get(5 * i4 + i5).label = "";
			}
		}	
		for (int i4 = 0; i4 < 4; i4++) {
			for (int i5 = 0; i5 < 4; i5++) {
				keys.get(5 * i4 + i5).codes[0] = -101 - (i5+ i4 * 4);
				l=i4 * 4+i5;
				if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
					if(key[l][0]==' '){
						// As with side 1, the space-led label gets three spaces.
						stex = Character.toString(key[l][0])+"   "+  Character.toString(key[l][1]);}
					else if(key[l][1]=='@'){
						stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
				else if (LNG == 1) {
					stex = Character.toString(key[l][0]);
				}			
		
				else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
					keys.get(5 * i4 + i5).codes[0] = -551;
					stex="hika";
				 }
				else if (LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
					if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
					else{stex = Character.toString(key[l][0]);}
				}
				else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
					char asc=key[l][0];
			        if(KataMode){asc=ttlKata(asc);}
					stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
				}					
				else{
				if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
				else{
				if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
				else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
				}
				}
				keys.get(5 * i4 + i5).label = stex;				
					 }
			
					}
		break;
	case 3:
		switch (pst)
		{
		case 0:
			// With side 3 and pst 0, keys 0 and 1 and keys 5 and 6 of each seven-key row take the
			// letters.
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					if(i5<2){
					keys.get(i5 + i4 * 7).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5 + i4 * 7).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(i5 + i4 * 7).label = stex;
				
				}
					
		else if(i5>=2){
					keys.get(i5 +3+ i4 * 7).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5+3 + i4 * 7).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}	
					}
					}
					keys.get(i5 +3+ i4 * 7).label = stex;
			
				
				}
				
				}}
			break;
		case 1:
			// When Crightmode is set, pst 1 uses keys 3 to 6 of each seven-key row; otherwise it
			// uses keys 0 to 3.
			if(Crightmode){
				for (int i4 = 0; i4 < 4; i4++) {
					for (int i5 = 0; i5 < 4; i5++) {
						keys.get(7 * i4 + i5+3).codes[0] = 0;	
						keys.get(7 * i4 + i5+3).label = "";
						keys.get(7 * i4 + i5+3).codes[0] = -101 - (i5
									+ i4 * 4);	
						
						// The letters on each one
						l=i4 * 4+i5;
						if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
							if(key[l][0]==' '){
								stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
							else if(key[l][1]=='@'){
								stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
							else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
						else if (LNG == 1) {
							stex = Character.toString(key[l][0]);
						}			
				
						else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
							keys.get(7 * i4 + i5+3).codes[0] = -551;
							stex="hika";
						 }
						else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
							if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
							else{stex = Character.toString(key[l][0]);}
						}
						else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
							char asc=key[l][0];
					        if(KataMode){asc=ttlKata(asc);}
							stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
						}					
						else{
						if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{
						if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
						else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
						}
						}
						keys.get(7 * i4 + i5+3).label = stex;	
					}
								}
			break;
			}
			else {
				for (int i4 = 0; i4 < 4; i4++) {
					for (int i5 = 0; i5 < 4; i5++) {
						keys.get(7 * i4 + i5).codes[0] = 0;	
						keys.get(7 * i4 + i5).label = "";
						keys.get(7 * i4 + i5).codes[0] = -101 - (i5
									+ i4 * 4);	
						
						// The letters on each one
						l=i4 * 4+i5;
						if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
							if(key[l][0]==' '){
								stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
							else if(key[l][1]=='@'){
								stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
							else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
						else if (LNG == 1) {
							stex = Character.toString(key[l][0]);
						}			
				
						else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
							keys.get(7 * i4 + i5).codes[0] = -551;
							stex="hika";
						 }
						else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
							if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
							else{stex = Character.toString(key[l][0]);}
						}
						else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
							char asc=key[l][0];
					        if(KataMode){asc=ttlKata(asc);}
							stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
						}					
						else{
						if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{
						if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
						else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
						}
						}
						keys.get(7 * i4 + i5).label = stex;	
					}			
					}
				}
			break;
		case 2:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 2 uses keys 0 to 3 of each seven-key row.
					keys.get(7 * i4 + i5).codes[0] = 0;	
					keys.get(7 * i4 + i5).label = "";
					keys.get(7 * i4 + i5).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(7 * i4 + i5).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(7 * i4 + i5).label = stex;	
				}			
				}
			break;
		default:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// Any other pst uses keys 3 to 6 of each seven-key row. The highest key is 27.
					keys.get(7 * i4 + i5+3).codes[0] = 0;	
					keys.get(7 * i4 + i5+3).label = "";
					keys.get(7 * i4 + i5+3).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(7 * i4 + i5+3).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(7 * i4 + i5+3).label = stex;
					}
			
								}
			break;
		}
		
	
		break;
	case 4:
		switch (pst)
		{
		case 0:
			// side 4 is the seven-key layout shifted by six keys. With pst 0, row 0 uses keys 6,
			// 7, 11 and 12, and the highest key is 33.
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					if(i5<2){
					keys.get(i5 + i4 * 7+6).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5 + i4 * 7+6).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(i5 + i4 * 7+6).label = stex;
				
				}
					
		else if(i5>=2){
					keys.get(i5 +3+ i4 * 7+6).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5+3 + i4 * 7+6).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}	
					}
					}
					keys.get(i5 +3+ i4 * 7+6).label = stex;
			
				
				}
				
				}}
			break;
		case 1:
			if(Crightmode){
				for (int i4 = 0; i4 < 4; i4++) {
					for (int i5 = 0; i5 < 4; i5++) {
						// When Crightmode is set, pst 1 uses keys 9 to 12 of each row plus seven
						// times the row.
						keys.get(7 * i4 + i5+9).codes[0] = 0;	
						keys.get(7 * i4 + i5+9).label = "";
						keys.get(7 * i4 + i5+9).codes[0] = -101 - (i5
									+ i4 * 4);	
						
						// The letters on each one
						l=i4 * 4+i5;
						if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
							if(key[l][0]==' '){
								stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
							else if(key[l][1]=='@'){
								stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
							else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
						else if (LNG == 1) {
							stex = Character.toString(key[l][0]);
						}			
				
						else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
							keys.get(7 * i4 + i5+9).codes[0] = -551;
							stex="hika";
						 }
						else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
							if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
							else{stex = Character.toString(key[l][0]);}
						}
						else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
							char asc=key[l][0];
					        if(KataMode){asc=ttlKata(asc);}
							stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
						}					
						else{
						if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{
						if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
						else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
						}
						}
						keys.get(7 * i4 + i5+9).label = stex;	
					}
								}
			break;
			}
			else{
				for (int i4 = 0; i4 < 4; i4++) {
					for (int i5 = 0; i5 < 4; i5++) {
						// When Crightmode is clear, pst 1 uses keys 6 to 9 of each row plus seven
						// times the row.
						keys.get(i5+6+7 * i4).codes[0] = 0;	
						keys.get(i5+6+7 * i4).label = "";
						keys.get(i5+6+7 * i4).codes[0] = -101 - (i5
									+ i4 * 4);	
						
						// The letters on each one
						l=i4 * 4+i5;
						if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
							if(key[l][0]==' '){
								stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
							else if(key[l][1]=='@'){
								stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
							else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
						else if (LNG == 1) {
							stex = Character.toString(key[l][0]);
						}			
				
						else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
							keys.get(i5+6+ 7 * i4).codes[0] = -551;
							stex="hika";
						 }
						else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
							if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
							else{stex = Character.toString(key[l][0]);}
						}
						else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
							char asc=key[l][0];
					        if(KataMode){asc=ttlKata(asc);}
							stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
						}					
						else{
						if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{
						if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
						else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
						}
						}
						keys.get(i5+6+ 7 * i4).label = stex;	
					}
								}
			// Both branches of pst 1 end in their own break. Without them the switch would fall
			// through into case 2 and relabel keys 6 to 9 of each row a second time.
			break;	
			}
		case 2:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 2 uses keys 6 to 9 of each row plus seven times the row.
					keys.get(7 * i4 + i5+6).codes[0] = 0;	
					keys.get(7 * i4 + i5+6).label = "";
					keys.get(7 * i4 + i5+6).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(7 * i4 + i5+6).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(7 * i4 + i5+6).label = stex;	
				}			
				}
			break;
		default:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// Any other pst uses keys 9 to 12 of each row plus seven times the row.
					keys.get(7 * i4 + i5+9).codes[0] = 0;	
					keys.get(7 * i4 + i5+9).label = "";
					keys.get(7 * i4 + i5+9).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(7 * i4 + i5+9).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(7 * i4 + i5+9).label = stex;	
				}			
				}
			break;
		}		
		break;	
	case 5:
		switch (pst)
		{
		case 0:
			// side 5 has six keys per row. With pst 0, keys 0 and 1 and keys 4 and 5 take the
			// letters.
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					if(i5<2){
					keys.get(i5 + i4 * 6).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5 + i4 * 6).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(i5 + i4 * 6).label = stex;
				
				}
					
		else if(i5>=2){
					keys.get(i5 +2+ i4 * 6).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5+2 + i4 * 6).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}	
					}
					}
					keys.get(i5 +2+ i4 * 6).label = stex;
			
				
				}
				
				}}
			break;
		case 1:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 1 blanks and fills keys 1 to 4 of each six-key row.
					keys.get(6 * i4 + i5+1).codes[0] = 0;	
					keys.get(6 * i4 + i5+1).label = "";
				}
							}
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					keys.get(6 * i4 + i5+1).codes[0] = 0;
					keys.get(6 * i4 + i5+1).label = "";
					keys.get(6 * i4 + i5+1).codes[0] = -101 - (i5+ i4 * 4);
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(6 * i4 + i5+1).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(6 * i4 + i5+1).label = stex; 
				}
							}
			break;
		case 2:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 2 uses keys 0 to 3 of each six-key row.
					keys.get(6 * i4 + i5).codes[0] = 0;
					keys.get(6 * i4 + i5).label = "";
				}
			}	
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					keys.get(6 * i4 + i5).codes[0] = -101 - (i5+ i4 * 4);
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(6 * i4 + i5).codes[0] = -551;
						stex="hika";
					 }
					else if (LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(6 * i4 + i5).label = stex; 
				}
			}
			break;
		default:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// Any other pst uses keys 2 to 5 of each six-key row. The highest key is 23.
					keys.get(6 * i4 + i5+2).codes[0] = 0;
					keys.get(6 * i4 + i5+2).label = "";
				}
			}				
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					keys.get(6 * i4 + i5+2).codes[0] = -101 - (i5+ i4 * 4);
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(6 * i4 + i5+2).codes[0] = -551;
						stex="hika";
					 }
					else if (LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(6 * i4 + i5+2).label = stex; 
				}
			}
			break;
		}	
		break;	
	default:
		switch (pst)
		{
		case 0:
			// The default side is the six-key layout shifted by eight keys. With pst 0, row 0 uses
			// keys 8, 9, 12 and 13.
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					if(i5<2){
					keys.get(i5 + i4 * 6+8).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5 + i4 * 6+8).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(i5 + i4 * 6+8).label = stex;
				
				}
					
		else if(i5>=2){
					keys.get(i5 +2+ i4 * 6+8).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5+2 + i4 * 6+8).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}	
					}
					}
					keys.get(i5 +2+ i4 * 6+8).label = stex;
			
				
				}
				}}
			break;
		case 1:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 1 uses keys 9 to 12 of each row plus six times the row. These keys are
					// not cleared before being written.
					keys.get(6 * i4 + i5+9).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(6 * i4 + i5+9).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(6 * i4 + i5+9).label = stex; 
				}
							}
			break;
		case 2:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 2 uses keys 8 to 11 of each row plus six times the row.
					keys.get(6 * i4 + i5+8).codes[0] = -101 - (i5+ i4 * 4);
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(6 * i4 + i5+8).codes[0] = -551;
						stex="hika";
					 }
					else if (LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(6 * i4 + i5+8).label = stex; 
				}
			}
			break;
		default:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// Any other pst uses keys 10 to 13 of each row plus six times the row. The
					// highest key is 31.
					keys.get(6 * i4 + i5+10).codes[0] = -101 - (i5+ i4 * 4);
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(6 * i4 + i5+10).codes[0] = -551;
						stex="hika";
					 }
					else if (LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(6 * i4 + i5+10).label = stex; 
				}
			}
			break;
		}	
		break;
	}
	}
		
	}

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

	/**
	 * mode 1 builds a number layout and any other value builds a symbol layout. The method picks a
	 * string of up to 32 characters from preferences or from the built-ins, splits it into 16
	 * pairs, and then sets the labels and codes on the keys that the current layout uses.
	 */
	private void TransNumSym(int mode) {
		String num = "";
		char lba[];
		if (mode == 1) {
			// This is checked before VH, so when dsktp and tp are both set the VH layouts are
			// never used.
			if (dsktp && tp) {
				num = preferences.getString("ltrNum3", "");
				// With arnum unset, the stored ltrNum3 string is read but the fixed 32-character
				// layout is used. With arnum set, an empty stored string falls back to a built-in
				// chosen by LNG; values 4 and 5 use Devanagari and Arabic-Indic digits.
				if (arnum) {
					if (num.equals("")) {
						if (LNG == 4)
							num = "१२३४५६७८९०(){}@%.*+-[]<>?!,#/=  ";
						else if (LNG == 5)
							num = "١٢٣٤٥٦٧٨٩٠(){}@%.*+-[]<>?!,#/=  ";
						else
							num = "1234567890(){}@%.*+-[]<>?!,#/=  ";
					}
				} else
					num = "1234567890(){}@%.*+-[]<>?!,#/=  ";
			} else if (VH) {
				num = preferences.getString("ltrNum2", "");
				if (arnum) {
					if (num.equals("")) {
						// The dsktp && tp case was taken by the first branch, so here this test
						// holds exactly when dsktp is false. Desktop VH therefore always gets the
						// bracket-first string.
						if (!dsktp || tp) {
							// A non-desktop layout with side2 of 4 to 7, or 10 and above, gets the
							// bracket-first layout instead of the digit grid, whatever LNG is.
							if (!dsktp && VH && side2 > 3 && side2 != 8 && side2 != 9)
								num = "(){}[]<>;:'\"+-/=@$^&!%,.~_|\\#*?";
							else if (LNG == 4)
								num = "१५९+!;:@२६०-%'\"?३७#/,()&४८*=.{}";
							else if (LNG == 5)
								num = "١٥٩+!;:@٢٦٠-%'\"?٣٧#/,()&٤٨*=.{}";
							else
								num = "159+!;:@260-%'\"?37#/,()&48*=.{}";
						} else
							num = "(){}[]<>;:'\"+-/=@$^&!%,.~_|\\#*?";
					}
				} else {
					if (!dsktp || tp) {
						// This is the same choice without arnum. Because dsktp is false whenever
						// this line is reached, the digit grid is chosen only for side2 up to 3, 8
						// or 9.
						if (dsktp || !VH || (side2 <= 3 || side2 == 8 || side2 == 9))
							num = "159+!;:@260-%'\"?37#/,()&48*=.{}";
						else
							num = "(){}[]<>;:'\"+-/=@$^&!%,.~_|\\#*?";
					} else
						num = "(){}[]<>;:'\"+-/=@$^&!%,.~_|\\#*?";
				}
			} else {
				num = preferences.getString("ltrNum", "");
				if (arnum) {
					if (num.equals("")) {
						// Sides 0 and 3 to 6 always get the bracket-first string. Other sides get
						// the spaced digit string, where each digit is paired with a space so its
						// key shows a single character.
						if (side == 0 || side == 3 || side == 4 || side == 5 || side == 6)
							num = "(){}[]<>;:'\"+-/=@$^&!%,.~_?\\#*";
						else if (LNG == 4)
							num = "१ ५ ९ +/२ ६ ० -%३ ७ #,=!४ ८ *.  ";
						else if (LNG == 5)
							num = "١ ٥ ٩ +/٢ ٦ ٠ -%٣ ٧ #,=!٤ ٨ *.  ";
						else
							num = "1 5 9 +/2 6 0 -%3 7 #,=!4 8 *.  ";
					}
				} else {
					if (side == 0 || side == 3 || side == 4 || side == 5 || side == 6)
						num = "(){}[]<>;:'\"+-/=@$^&!%,.~_?\\#*";
					else
						num = "1 5 9 +/2 6 0 -%3 7 #,=!4 8 *.  ";
				}
			}
		} else {
			if (dsktp && tp) {
				num = preferences.getString("ltrSym3", "");
				// Symbol layouts use the stored string only when arsym is set and the string is
				// non-empty.
				if (!arsym || num.equals(""))
					num = "(){}[]<>@$^&;:'\"`~_|?\\×α☺☆♡♪  ";
			} else if (VH) {
				num = preferences.getString("ltrSym2", "");
				if (!arsym || num.equals("")) {
					if (!dsktp || tp) {
						// As with numbers, this reduces to side2 up to 3, 8 or 9 because dsktp is
						// false here. Desktop VH and all other side2 values get the
						// Greek-and-arrows string.
						if (dsktp || !VH || (side2 <= 3 || side2 == 8 || side2 == 9))
							num = "(){}[]<>@$^&;:'\"`~_|?\\×α☺☆♡♪  ";
						else
							num = "αβγδ☺☆♡♪←↑→↓⇐⇒⇽⇾∑√∞≒≠∴≦≧€£¥₩±×`";
					} else
						num = "αβγδ☺☆♡♪←↑→↓⇐⇒⇽⇾∑√∞≒≠∴≦≧€£¥₩±×`";
				}
			} else {
				num = preferences.getString("ltrSym", "");
				if (!arsym || num.equals("")) {
					// The side rule is the reverse of the number case: sides 0 and 3 to 6 get the
					// Greek-and-arrows string, and the other sides get the bracket string.
					if (side == 0 || side == 3 || side == 4 || side == 5 || side == 6)
						num = "αβγδ☺☆♡♪←↑→↓⇐⇒⇽⇾∑√∞≒≠∴≦≧€£±|×`";
					else
						num = "(){}[]<>@$^&;:'\"`~_|?\\×α☺☆♡♪  ";
				}
			}
		}

		// Characters are taken two at a time: pair i is lba[2i] and lba[2i+1]. So "1 5 9 +/" gives
		// the pairs ('1',' '), ('5',' '), ('9',' ') and ('+','/'). A string longer than 32
		// characters would need more than the 16 rows cleared below.
		lba = num.toCharArray();

		// The grid is cleared first because the loops below write only as many slots as the string
		// has characters. A 31-character string, such as the built-in VH digit layout, leaves
		// key[15][1] at 0 rather than a character kept from an earlier call.
		for (int u = 0; u < 16; u++) {
			for (int r = 0; r < 2; r++) {
				key[u][r] = 0;
			}
		}

		// an odd trailing character still fills the first slot of its pair
		for (int i = 0; i * 2 < lba.length; i++) {
			key[i][0] = lba[i * 2];
		}

		for (int j = 0; j < lba.length / 2; j++) {
			key[j][1] = lba[j * 2 + 1];
		}

		List<Keyboard.Key> keys = oneKeyboard.getKeys();

		// From here on, the pairs are written onto oneKeyboard's keys by list index. Each index
		// formula depends on the key order of its layout, so any change to a layout's key count or
		// order must be matched here.
		if (dsktp) {
			if (!tp) {
				// Rows are 10 keys wide with 8 used. l 0..3 map to columns 0..3 and l 4..7 map to
				// columns 6..9, so columns 4 and 5 are not touched. Codes run from -301 to -332 in
				// reading order; for example p=1, l=4 gives key 16 and code -313.
				for (int p = 0; p < 4; p++) {// building the blank keys for desktop mode
					for (int l = 0; l < 8; l++) {
						int k;
						if (l < 4)
							k = l;
						else
							k = l + 2;
						keys.get(k + p * 10).codes[0] = -301 - (l + p * 8);
						keys.get(k + p * 10).label = "";
					}
				}

				// Each pair fills two neighbouring keys. k values of 0, 1, 3 and 4 give column
				// starts 0, 2, 6 and 8, which matches the gap left at columns 4 and 5. Slots that
				// compute to 36 and 37 are written to keys 37 and 45, with codes -329 and -330.
				for (int p = 0; p < 4; p++) {// adding the characters for desktop mode
					for (int l = 0; l < 4; l++) {
						int k;
						if (l < 2)
							k = l;
						else
							k = l + 1;
						for (int o = 0; o < 2; o++) {
							String label = Character.toString(key[l + p * 4][o]);
							if (p * 10 + k * 2 + o == 36) {
								keys.get(37).codes[0] = -329;
								keys.get(37).label = label;
							} else if (p * 10 + k * 2 + o == 37) {
								keys.get(45).codes[0] = -330;
								keys.get(45).label = label;
							} else
								keys.get(p * 10 + k * 2 + o).label = label;
						}
					}
				}

				// This runs after the fill, so in pcMode key 42 always ends with an empty label.
				// Its code is left unchanged.
				if (pcMode) {
					oneKeyboard.getKeys().get(42).label = "";
				}

				ListCnum();
			} else {
				// The touchpad desktop layout resets codes to 0 and clears labels on keys 0 to 29
				// before refilling them.
				for (int p = 0; p < 30; p++) {// building the blank keys for desktop mode
					keys.get(p).codes[0] = 0;
					keys.get(p).label = "";
				}

				keys.get(34).label = "";
				keys.get(35).label = "";

				// Pairs 0 to 14 fill keys 0 to 29, two keys at a time, with codes -301 to -330.
				// Pair 15 jumps ahead by 4 to keys 34 and 35, with codes -331 and -332.
				for (int p = 0; p < 16; p++) {// adding the characters for desktop mode
					for (int l = 0; l < 2; l++) {
						if (p < 15) {
							keys.get(l + p * 2).label = Character.toString(key[p][l]);
							keys.get(l + p * 2).codes[0] = -301 - (l + p * 2);
						} else {
							keys.get(l + 4 + p * 2).label = Character.toString(key[p][l]);
							keys.get(l + 4 + p * 2).codes[0] = -301 - (l + p * 2);
						}
					}
				}

				keys.get(34).codes[0] = -542;
				keys.get(34).label = "\u21E9";

				if (pcMode) {
					oneKeyboard.getKeys().get(32).label = "";
				}
			}
		} else if (VH) {
			// side2 0, 4 and 5 share the gapped 10-wide row scheme used for desktop mode. side2 4
			// starts one 10-key row later.
			if (side2 == 0) {
				for (int p = 0; p < 4; p++) {// building the blank keys
					for (int l = 0; l < 8; l++) {
						int k;
						if (l < 4)
							k = l;
						else
							k = l + 2;
						keys.get(k + p * 10).codes[0] = -301 - (l + p * 8);
						keys.get(k + p * 10).label = "";
					}
				}

				for (int p = 0; p < 4; p++) {// adding the characters
					for (int l = 0; l < 4; l++) {
						int k;
						if (l < 2)
							k = l;
						else
							k = l + 1;
						String label = Character.toString(key[l + p * 4][0]);
						keys.get(p * 10 + k * 2).label = label;
						for (int o = 0; o < 2; o++) {
							label = Character.toString(key[l + p * 4][o]);
							keys.get(p * 10 + k * 2 + o).label = label;
						}
					}
				}

				keys.get(39).codes[0] = -542;
				keys.get(39).label = "\u21E9";
				if (pcMode) {
					oneKeyboard.getKeys().get(24).label = "";
				}
			} else if (side2 == 1) {
				// side2 1, 6 and 7 use 8 contiguous keys from column 1 of each 10-key row. For
				// example p=2, l=3, o=1 lands on key 3*2+1+1+20 = 28. side2 6 adds a further
				// 10-key offset.
				for (int p = 0; p < 4; p++) {// building the blank keys
					for (int l = 0; l < 8; l++) {
						keys.get(l + 1 + p * 10).codes[0] = -301 - (l + p * 8);
						keys.get(l + 1 + p * 10).label = "";
					}
				}

				for (int p = 0; p < 4; p++) {// adding the characters
					for (int l = 0; l < 4; l++) {
						for (int o = 0; o < 2; o++) {
							String label = Character.toString(key[l + p * 4][o]);
							keys.get(l * 2 + o + 1 + p * 10).label = label;
						}
					}
				}

				keys.get(38).codes[0] = -542;
				keys.get(38).label = "\u21E9";

				if (pcMode) {
					oneKeyboard.getKeys().get(20).label = "";
				}
			} else if (side2 < 4) {
				if (side2 == 2) {
					// side2 2 and 10 clear every key from 8 to the end of the list, then lay the
					// 16 pairs contiguously over keys 8 to 39.
					for (int i = 8; i < keys.size(); i++) {
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}

					for (int i = 0; i < 16; i++) {
						keys.get(i + 8).codes[0] = -301 - i;

						String label = Character.toString(key[i][0]);
						keys.get(i * 2 + 8).label = label;

						label = Character.toString(key[i][1]);
						keys.get(i * 2 + 9).label = label;
					}

					// This loop runs after the pair loop, so these are the codes keys 8 to 39 end
					// with. Key 39 is reassigned just below and must stay after this loop.
					for (int i = 0; i < 32; i++) {
						keys.get(i + 8).codes[0] = -301 - i;
					}

					keys.get(39).codes[0] = -542;
					keys.get(39).label = "\u21E9";

					if (pcMode) {
						oneKeyboard.getKeys().get(2).label = "";
					}

				} else {
					// Any side2 below 4 other than 0, 1 and 2 lands here, including negative
					// values. It uses keys 0 to 31 directly, and key 31 is given -542 only after
					// the code loop.
					for (int i = 0; i < 32; i++) {
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}

					for (int i = 0; i < 16; i++) {
						keys.get(i).codes[0] = -301 - i;

						String label = Character.toString(key[i][0]);
						keys.get(i * 2).label = label;

						label = Character.toString(key[i][1]);
						keys.get(i * 2 + 1).label = label;
					}

					for (int i = 0; i < 32; i++) {
						keys.get(i).codes[0] = -301 - i;
					}

					keys.get(31).codes[0] = -542;
					keys.get(31).label = "\u21E9";

					if (pcMode) {
						oneKeyboard.getKeys().get(34).label = "";
					}
				}
			} else {
				if (side2 == 4) {
					// This is the side2 0 layout moved down one 10-key row, so the indices used
					// run from 10 to 49.
					for (int p = 0; p < 4; p++) {// building the blank keys
						for (int l = 0; l < 8; l++) {
							int k;
							if (l < 4)
								k = l;
							else
								k = l + 2;
							keys.get(k + p * 10 + 10).codes[0] = -301 - (l + p * 8);
							keys.get(k + p * 10 + 10).label = "";
						}
					}

					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							int k;
							if (l < 2)
								k = l;
							else
								k = l + 1;
							for (int o = 0; o < 2; o++) {
								String label = Character.toString(key[l + p * 4][o]);
								keys.get(p * 10 + k * 2 + o + 10).label = label;
							}
						}
					}

					keys.get(49).codes[0] = -542;
					keys.get(49).label = "\u21E9";

					if (pcMode) {
						oneKeyboard.getKeys().get(2).label = "";
					}
				} else if (side2 == 5) {
					for (int p = 0; p < 4; p++) {// building the blank keys
						for (int l = 0; l < 8; l++) {
							int k;
							if (l < 4)
								k = l;
							else
								k = l + 2;
							keys.get(k + p * 10).codes[0] = -301 - (l + p * 8);
							keys.get(k + p * 10).label = "";
						}
					}

					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							int k;
							if (l < 2)
								k = l;
							else
								k = l + 1;
							for (int o = 0; o < 2; o++) {
								String label = Character.toString(key[l + p * 4][o]);
								keys.get(p * 10 + k * 2 + o).label = label;
							}
						}
					}

					if (pcMode) {
						oneKeyboard.getKeys().get(42).label = "";
					}

					keys.get(39).codes[0] = -542;
					keys.get(39).label = "\u21E9";
				} else if (side2 == 6) {
					for (int p = 0; p < 4; p++) {// building the blank keys
						for (int l = 0; l < 8; l++) {
							keys.get(l + 1 + p * 10 + 10).codes[0] = -301 - (l + p * 8);
							keys.get(l + 1 + p * 10 + 10).label = "";
						}
					}

					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							for (int o = 0; o < 2; o++) {
								String label = Character.toString(key[l + p * 4][o]);
								keys.get(l * 2 + o + 1 + p * 10 + 10).label = label;
							}
						}
					}

					keys.get(48).codes[0] = -542;
					keys.get(48).label = "\u21E9";

					if (pcMode) {
						oneKeyboard.getKeys().get(3).label = "";
					}
				} else {
					if (side2 == 7) {
						for (int p = 0; p < 4; p++) {// building the blank keys
							for (int l = 0; l < 8; l++) {
								keys.get(l + 1 + p * 10).codes[0] = -301 - (l + p * 8);
								keys.get(l + 1 + p * 10).label = "";
							}
						}

						for (int p = 0; p < 4; p++) {// adding the characters
							for (int l = 0; l < 4; l++) {
								for (int o = 0; o < 2; o++) {
									String label = Character.toString(key[l + p * 4][o]);
									keys.get(l * 2 + o + 1 + p * 10).label = label;
								}
							}
						}

						if (pcMode) {
							oneKeyboard.getKeys().get(43).label = "";
						}

						keys.get(38).codes[0] = -542;
						keys.get(38).label = "\u21E9";
					} else {
						if (side2 == 8 || side2 == 12) {
							// side2 8 and 12 use rows of 9 starting at key 6, with one gap at
							// column 4 (k = l+1 for l of 4 and above). For p=1, l=7: k=8, the key
							// is 8+9+6 = 23 and the code is -301-15 = -316.
							for (int p = 0; p < 4; p++) {// building the blank keys
								for (int l = 0; l < 8; l++) {
									int k;
									if (l < 4)
										k = l;
									else
										k = l + 1;
									keys.get(k + p * 9 + 6).codes[0] = -301 - (l + p * 8);
									keys.get(k + p * 9 + 6).label = "";
								}
							}

							for (int p = 0; p < 4; p++) { // adding the characters
								// j adds a one-key gap before pairs 2 and 3, so the pairs start at
								// columns 0, 2, 5 and 7. For p=1, l=3, o=1 the key is 6+1+9+1+6 =
								// 23, the same key the blank pass gave code -316.
								int j = 0;
								for (int l = 0; l < 4; l++) {
									if (l == 2)
										j++;
									for (int o = 0; o < 2; o++) {
										String label = Character.toString(key[l + p * 4][o]);
										keys.get(l * 2 + o + p * 9 + j + 6).label = label;
									}
								}
							}

							keys.get(41).codes[0] = -542;
							keys.get(41).label = "\u21E9";

							if (pcMode) {
								oneKeyboard.getKeys().get(2).label = "";
							}
						} else {
							if (side2 == 9) {
								// side2 9 is the side2 8 layout without the 6-key offset.
								for (int p = 0; p < 4; p++) {// building the blank keys
									for (int l = 0; l < 8; l++) {
										int k;
										if (l < 4)
											k = l;
										else
											k = l + 1;
										keys.get(k + p * 9).codes[0] = -301 - (l + p * 8);
										keys.get(k + p * 9).label = "";
									}
								}

								for (int p = 0; p < 4; p++) { // adding the characters
									int j = 0;
									for (int l = 0; l < 4; l++) {
										if (l == 2)
											j++;
										for (int o = 0; o < 2; o++) {
											String label = Character.toString(key[l + p * 4][o]);
											keys.get(l * 2 + o + p * 9 + j).label = label;
										}
									}
								}

								if (pcMode) {
									oneKeyboard.getKeys().get(38).label = "";
								}

								keys.get(35).codes[0] = -542;
								keys.get(35).label = "\u21E9";

							} else {
								if (side2 == 10) {
									for (int i = 8; i < keys.size(); i++) {
										keys.get(i).codes[0] = 0;
										keys.get(i).label = "";
									}

									for (int i = 0; i < 16; i++) {
										keys.get(i + 8).codes[0] = -301 - i;

										String label = Character.toString(key[i][0]);
										keys.get(i * 2 + 8).label = label;

										label = Character.toString(key[i][1]);
										keys.get(i * 2 + 9).label = label;
									}

									for (int i = 0; i < 32; i++) {
										keys.get(i + 8).codes[0] = -301 - i;
									}

									keys.get(39).codes[0] = -542;
									keys.get(39).label = "\u21E9";

									if (pcMode) {
										oneKeyboard.getKeys().get(2).label = "";
									}

									// This is called only for side2 10, after the labels and codes
									// of keys 8 to 39 are in place.
									ListCnum();
								} else if (side2 == 11) {
									// side2 11 touches only keys 10 to 41 and leaves the rest of
									// the list unchanged.
									for (int i = 10; i < 42; i++) {
										keys.get(i).codes[0] = 0;
										keys.get(i).label = "";
									}

									for (int i = 0; i < 16; i++) {
										keys.get(i + 10).codes[0] = -301 - i;

										String label = Character.toString(key[i][0]);
										keys.get(i * 2 + 10).label = label;

										label = Character.toString(key[i][1]);
										keys.get(i * 2 + 11).label = label;
									}

									for (int i = 0; i < 32; i++) {
										keys.get(i + 10).codes[0] = -301 - i;
									}

									keys.get(41).codes[0] = -542;
									keys.get(41).label = "\u21E9";

									if (pcMode) {
										oneKeyboard.getKeys().get(44).label = "";
									}

								} else {
									// Every side2 of 13 and above lands here: rows of 9 with the
									// column-4 gap, starting at key 10.
									for (int p = 0; p < 4; p++) {// building the blank keys
										for (int l = 0; l < 8; l++) {
											int k;
											if (l < 4)
												k = l;
											else
												k = l + 1;
											keys.get(k + p * 9 + 10).codes[0] = -301 - (l + p * 8);
											keys.get(k + p * 9 + 10).label = "";
										}
									}

									for (int p = 0; p < 4; p++) { // adding the characters
										int j = 0;
										for (int l = 0; l < 4; l++) {
											if (l == 2)
												j++;
											for (int o = 0; o < 2; o++) {
												String label = Character.toString(key[l + p * 4][o]);
												keys.get(l * 2 + o + p * 9 + j + 10).label = label;
											}
										}
									}

									keys.get(45).codes[0] = -542;
									keys.get(45).label = "\u21E9";

									if (pcMode) {
										oneKeyboard.getKeys().get(48).label = "";
									}

								}
							}
						}
					}
				}
			}
		} else {
			// For non-VH, non-desktop layouts, each of the 16 pairs becomes one key with codes
			// -101 to -116 in reading order. side and pst choose which columns of each row are
			// used.
			if (side == 0) {
				if (pst == 0) {
					// side 0 uses rows of 8. pst 0 takes columns 0, 1, 6 and 7; pst 1 takes
					// columns 2 to 5; pst 2 takes columns 0 to 3; any other pst takes columns 4 to
					// 7.
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k;
							if (l < 2)
								k = l;
							else
								k = l + 4;
							keys.get(k + p * 8).codes[0] = -101 - (l + p * 4);
							// Label rule for each pair. If the second character is a space, only
							// the first is shown, so "1 " shows "1". If the first character is in
							// U+2600–U+26FF, both characters are shown side by side, so "☺☆" stays
							// "☺☆". Anything else shows both characters with two spaces between
							// them, so "+/" shows "+  /".
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 8).label = label;
						}
					}

					keys.get(31).codes[0] = -542;
					keys.get(31).label = "\u21E9";
					if (pcMode) {
						oneKeyboard.getKeys().get(5).label = "";
					}

				} else if (pst == 1) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k = l + 2;

							keys.get(k + p * 8).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 8).label = label;
						}
					}

					keys.get(29).codes[0] = -542;
					keys.get(29).label = "\u21E9";
				} else if (pst == 2) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k = l;

							keys.get(k + p * 8).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 8).label = label;
						}
					}

					keys.get(27).codes[0] = -542;
					keys.get(27).label = "\u21E9";
				} else {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k = l + 4;

							keys.get(k + p * 8).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 8).label = label;
						}
					}

					keys.get(31).codes[0] = -542;
					keys.get(31).label = "\u21E9";
				}
			} else if (side == 1) {
				// side 1 uses rows of 5, blanking and then filling columns 1 to 4. side 2 below
				// does the same on columns 0 to 3.
				for (int p = 0; p < 4; p++) {// building the blank keys
					for (int i = 0; i < 4; i++) {
						keys.get(p * 5 + i + 1).codes[0] = 0;
						keys.get(p * 5 + i + 1).label = "";
					}
				}
				for (int p = 0; p < 4; p++) {// adding the characters
					for (int l = 0; l < 4; l++) {
						String label;
						int k = l + 1;
						keys.get(k + p * 5).codes[0] = -101 - (l + p * 4);
						if (key[l + p * 4][1] == ' ')
							label = Character.toString(key[l + p * 4][0]);
						else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
							label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
						else
							label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
						keys.get(k + p * 5).label = label;
					}
				}

				keys.get(19).codes[0] = -542;
				keys.get(19).label = "\u21E9";
			} else if (side == 2) {
				for (int p = 0; p < 4; p++) {// building the blank keys
					for (int l = 0; l < 4; l++) {
						keys.get(p * 5 + l).codes[0] = 0;
						keys.get(p * 5 + l).label = "";
					}
				}
				for (int p = 0; p < 4; p++) {// adding the characters
					for (int l = 0; l < 4; l++) {
						String label;
						int k = p * 5 + l;
						keys.get(k).codes[0] = -101 - (l + p * 4);
						if (key[l + p * 4][1] == ' ')
							label = Character.toString(key[l + p * 4][0]);
						else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
							label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
						else
							label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
						keys.get(k).label = label;
					}
				}

				keys.get(18).codes[0] = -542;
				keys.get(18).label = "\u21E9";
			} else if (side == 3) {
				// side 3 uses rows of 7, and pst 0 takes columns 0, 1, 5 and 6.
				if (pst == 0) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k;
							if (l < 2)
								k = l;
							else
								k = l + 3;
							keys.get(k + p * 7).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 7).label = label;
						}
					}

					keys.get(27).codes[0] = -542;
					keys.get(27).label = "\u21E9";
					if (pcMode) {
						oneKeyboard.getKeys().get(30).label = "";
					}

				} else if (pst != 2 && (pst != 1 || Crightmode)) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k;
							k = l + 3;
							keys.get(k + p * 7).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 7).label = label;
						}
					}

					keys.get(27).codes[0] = -542;
					keys.get(27).label = "\u21E9";
					if (pcMode) {
						oneKeyboard.getKeys().get(30).label = "";
					}
				} else {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k;
							k = l;
							keys.get(k + p * 7).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 7).label = label;
						}
					}

					keys.get(24).codes[0] = -542;
					keys.get(24).label = "\u21E9";
					if (pcMode) {
						oneKeyboard.getKeys().get(30).label = "";
					}
				}
			} else if (side == 4) {
				// side 4 is the side 3 scheme shifted by 6 keys. pst 2, and pst 1 without
				// Crightmode, use columns 6 to 9; other pst values besides 0 use columns 9 to 12.
				if (pst == 0) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k;
							k = ((l < 2) ? l : (l + 3)) + 6;
							keys.get(k + p * 7).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 7).label = label;
						}
					}

					keys.get(33).codes[0] = -542;
					keys.get(33).label = "\u21E9";
					if (pcMode) {
						oneKeyboard.getKeys().get(2).label = "";
					}

				} else if (pst == 2 || (pst == 1 && !Crightmode)) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k = l + 6;
							keys.get(k + p * 7).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 7).label = label;
						}
					}

					keys.get(30).codes[0] = -542;
					keys.get(30).label = "\u21E9";
					if (pcMode) {
						oneKeyboard.getKeys().get(2).label = "";
					}
				} else {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k = l + 9;
							keys.get(k + p * 7).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 7).label = label;
						}
					}

					keys.get(33).codes[0] = -542;
					keys.get(33).label = "\u21E9";

					if (pcMode) {
						oneKeyboard.getKeys().get(2).label = "";
					}
				}
			} else if (side == 5) {
				// side 5 uses rows of 6. pst 0 takes columns 0, 1, 4 and 5; pst 1 takes columns 1
				// to 4; pst 2 takes columns 0 to 3; any other pst takes columns 2 to 5.
				if (pst == 0) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k;
							k = ((l < 2) ? l : (l + 2));
							keys.get(k + p * 6).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 6).label = label;
						}
					}

					keys.get(23).codes[0] = -542;
					keys.get(23).label = "\u21E9";
					if (pcMode) {
						oneKeyboard.getKeys().get(26).label = "";
					}

				} else if (pst == 1) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k;
							k = l + 1;
							keys.get(k + p * 6).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 6).label = label;
						}
					}

					keys.get(22).codes[0] = -542;
					keys.get(22).label = "\u21E9";
					if (pcMode) {
						oneKeyboard.getKeys().get(26).label = "";
					}
				} else if (pst == 2) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k;
							k = l;
							keys.get(k + p * 6).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 6).label = label;
						}
					}

					keys.get(21).codes[0] = -542;
					keys.get(21).label = "\u21E9";
					if (pcMode) {
						oneKeyboard.getKeys().get(26).label = "";
					}
				} else {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k;
							k = l + 2;
							keys.get(k + p * 6).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 6).label = label;
						}
					}

					keys.get(23).codes[0] = -542;
					keys.get(23).label = "\u21E9";

					if (pcMode) {
						oneKeyboard.getKeys().get(26).label = "";
					}
				}
			} else {
				// Any other side, including values above 5 and negative values, uses rows of 6
				// shifted by 8 keys. pst 0 takes columns 8, 9, 12 and 13; pst 1 takes 9 to 12; pst
				// 2 takes 8 to 11; any other pst takes 10 to 13.
				if (pst == 0) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k;
							k = ((l < 2) ? l : (l + 2)) + 8;
							keys.get(k + p * 6).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 6).label = label;
						}
					}

					keys.get(31).codes[0] = -542;
					keys.get(31).label = "\u21E9";
					if (pcMode) {
						oneKeyboard.getKeys().get(2).label = "";
					}

				} else if (pst == 1) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k = l + 9;
							keys.get(k + p * 6).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 6).label = label;
						}
					}

					keys.get(30).codes[0] = -542;
					keys.get(30).label = "\u21E9";
					if (pcMode) {
						oneKeyboard.getKeys().get(2).label = "";
					}
				} else if (pst == 2) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k;
							k = l + 8;
							keys.get(k + p * 6).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 6).label = label;
						}
					}

					keys.get(29).codes[0] = -542;
					keys.get(29).label = "\u21E9";

					if (pcMode) {
						oneKeyboard.getKeys().get(2).label = "";
					}
				} else {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String label;
							int k;
							k = l + 10;
							keys.get(k + p * 6).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								label = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								label = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								label = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							keys.get(k + p * 6).label = label;
						}
					}

					keys.get(31).codes[0] = -542;
					keys.get(31).label = "\u21E9";

					if (pcMode) {
						oneKeyboard.getKeys().get(2).label = "";
					}
				}
			}
		}
		// spc is cleared on every call, whichever layout was built.
		spc = 0;

		// This is called last, once every label and code on oneKeyboard has been set.
		oneKeyboard.changeKeyxwidth();
	}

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
                    keyDownUp(KeyEvent.KEYCODE_DEL);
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

            keyDownUp(KeyEvent.KEYCODE_DEL);
            // The shown character is removed and replaced by the pending text plus the key.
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
                        // ㄸ, ㅃ and ㅉ are never finals: they start the next syllable
                        if (primaryCode == 0x3138 || primaryCode == 0x3143 || primaryCode == 0x3149) {
                            instr = HanHap(buf0, buf2, (char) 0);
                            instr += Character.toString((char) primaryCode);
                            buf0 = (char) primaryCode;
                            buf2 = 0;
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
                        str = Character.toString(Character.toUpperCase(buf0));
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
    static boolean bMode = false;
    static boolean sndMode = false;
    static boolean dsktp = false;
    static int specMode = 0;
    static boolean pendMode = false;
    static boolean VH = false;
    private static int symMode = 0;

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
        } else {
            keyDownUp(KeyEvent.KEYCODE_DEL);
            // a kana consonant left waiting goes with it, as initialize(1) drops it
            buf0 = '\0';
        }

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
            // no separator. Example: "a,,,,b" becomes the items "a" and ",b"; "a,,b" stays the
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
                            else if (mstr.charAt(start - 1) == ' ') {
                                c3 = mstr.charAt(start - 2);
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
        String defaultText;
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
        defaultText = "";
        // Builds the default pendent text from code points. Values above 32 become that character,
        // 32 becomes a space, and anything lower is skipped.
        for (int i = 0; i < decNum.length; i++)
            if (decNum[i] > 32) {
                char a = (char) decNum[i];
                defaultText += Character.toString(a);
            } else if (decNum[i] == 32)
                defaultText += " ";

        originalText = preferences.getString(sr2, "");
        if (originalText.equals(""))
            editText.setText(defaultText);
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

	/**
	 * Edits the symbol-2 string for the set chosen by key, stored under ltrSym, ltrSym2 or
	 * ltrSym3, capped at 32 characters.
	 */
	private void symEdit(final int key) {

		final EditText input = new EditText(this);
		String pre;
		if (key < 19) {
			pre = "ltrSym";
		} else if (key < 29) {
			pre = "ltrSym2";
		} else {
			pre = "ltrSym3";
		}
		final String keyName = pre;
		Builder alertDialog = new Builder(this);
		alertDialog.setTitle("Input symbols for symbol 2 mode.");
		alertDialog.setView(input);
		String ltrSym = preferences.getString(keyName, "");
		if (ltrSym.equals("")) {
			input.setText("(){}[]<>@$^&;:'\"`~_|?\\×α☺☆♡♪  ");
		} else {
			input.setText(ltrSym);
		}
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = input.getText().toString();
						if (str.length() > 32) {
							str = str.substring(0, 32);
						}
						editor.putString(keyName, str);
						// The in-memory flag and the board change only after both commits succeed,
						// so a failed write leaves the old state in place.
						if (editor.commit()) {
							if (!str.equals("")) {
								editor.putBoolean("arsym", true);
								if (editor.commit()) {
									arsym = true;
									// While b16ys is set, changes are saved but not shown. The
									// user is told to return to Tutor instead.
									if (b16ys) {
										msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
												+ "To see the change, return to Tutor by press \"Game start\" . ");
									} else if ((key < 19) ? !VH
											: (key < 29) ? (VH && !dsktp)
											: dsktp) {
										TransNumSym(2);
										specMode = 1;
										symMode = 1;
										pendMode = false;
									}
								}
							} else {
								editor.putBoolean("arsym", false);
								if (editor.commit()) {
									arsym = false;
									if (b16ys) {
										msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
												+ "To see the change, return to Tutor by press \"Game start\" . ");
									} else if ((key < 19) ? !VH
											: (key < 29) ? (VH && !dsktp)
											: dsktp) {
										TransNumSym(2);
										specMode = 1;
										symMode = 1;
										pendMode = false;
									}
								}
							}
						}
					}
				});

		alertDialog.show();
	}

	private void cnumEdit() {

		final EditText input = new EditText(this);
		Builder alertDialog = new Builder(this);
		alertDialog.setTitle("Input numbers for number board.");
		alertDialog.setView(input);
		String cnum = preferences.getString("cnum", "");
		if (cnum.equals("")) {
			input.setText("1234567890");
		} else {
			input.setText(cnum);
		}
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = input.getText().toString();
						// Only the first 10 characters are kept.
						if (str.length() > 10) {
							str = str.substring(0, 10);
						}
						editor.putString("cnum", str);
						// The string and the flag go in one commit, so arctr is set only if both
						// were written.
						editor.putBoolean("arctr", true);
						if (editor.commit()) {
							arctr = true;
							if (b16ys) {
								msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
										+ "To see the change, return to Tutor by press \"Game start\" . ");
								return;
							}
							ListCnum();
						}
					}
				});
		alertDialog.show();
	}

	private void numEdit(final int key) {
		final EditText input = new EditText(this);
		String pre;
		if (key < 19) {
			pre = "ltrNum";
		} else if (key < 29) {
			pre = "ltrNum2";
		} else {
			pre = "ltrNum3";
		}

		Builder alertDialog = new Builder(this);
		alertDialog.setTitle("Input numbers or symbols for symbol 1 mode.");
		alertDialog.setView(input);
		final String keyName = pre;
		String ltrNum = preferences.getString(keyName, "");
		if (ltrNum.equals("")) {
			input.setText("1 5 9 +/2 6 0 -%3 7 #,=!4 8 *.  ");
		} else {
			input.setText(ltrNum);
		}
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = input.getText().toString();
						if (str.length() > 32) {
							str = str.substring(0, 32);
						}
						editor.putString(keyName, str);
						if (editor.commit()) {
							if (!str.equals("")) {
								editor.putBoolean("arnum", true);
								if (editor.commit()) {
									arnum = true;
									if (b16ys) {
										msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
												+ "To see the change, return to Tutor by press \"Game start\" . ");
									} else if ((key < 19) ? !VH
											: (key < 29) ? (VH && !dsktp)
											: dsktp) {
										TransNumSym(1);
										symMode = 0;
										specMode = 1;
										pendMode = false;
									}
								}
							} else {
								editor.putBoolean("arnum", true);
								if (editor.commit()) {
									arnum = true;
									if (b16ys) {
										msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
												+ "To see the change, return to Tutor by press \"Game start\" . ");
									} else if ((key < 19) ? !VH
											: (key < 29) ? (VH && !dsktp)
											: dsktp) {
										TransNumSym(1);
										symMode = 0;
										specMode = 1;
										pendMode = false;
									}
								}
							}
						}
					}
				});

		alertDialog.show();
	}

	private void prngEdit(final int key) {
		final EditText input = new EditText(this);
		String type, pre, ppre;
		// A key ending in 1 edits the first-language arrangement, and any other key edits the
		// second. Below 19 uses set 1, below 29 uses set 2, and the rest use set 3.
		if (key % 10 == 1) {
			type = "1st";
			if (key < 19) {
				pre = "prngFst";
				ppre = "pndFst";
			} else if (key < 29) {
				pre = "prngFst2";
				ppre = "pndFst2";
			} else {
				pre = "prngFst3";
				ppre = "pndFst3";
			}
		} else {
			type = "2nd";
			if (key < 19) {
				pre = "prngSnd";
				ppre = "pndSnd";
			} else if (key < 29) {
				pre = "prngSnd2";
				ppre = "pndSnd2";
			} else {
				pre = "prngSnd3";
				ppre = "pndSnd3";
			}
		}
		Builder alertDialog = new Builder(this);
		alertDialog.setTitle("Configure your " + type
				+ " pendent arrangement for all-in-one screen.");
		alertDialog.setView(input);
		final String keyName = pre;
		String prng = preferences.getString(pre, "");
		// When the set 2 or 3 string is empty, fall back to the previous set's stored arrangement
		// by swapping or dropping the trailing digit: "prngFst3" reads "prngFst2", and "prngFst2"
		// reads "prngFst".
		if (prng.equals("") && (key > 19)) {
			String pName;
			if (key > 29) {
				pName = pre.substring(0, pre.length() - 1) + "2";
			} else {
				pName = pre.substring(0, pre.length() - 1);
			}
			prng = preferences.getString(pName, "");
		}
		// With no stored arrangement, build one from the stored pendent string. If that is empty
		// too, use the in-memory pndFst or pndSnd.
		if (prng.equals("")) {
			String ltrNum = preferences.getString(ppre, "");
			if (ltrNum.equals("")) {
				if (key % 10 == 1) {
					ltrNum = pndFst;
				} else {
					ltrNum = pndSnd;
				}
			}

			if (!(ltrNum.equals(""))) {
				List<String> ltrNums = new ArrayList<String>();

				// A run of four commas marks an entry that is itself a comma, and a pair marks a
				// literal comma inside an entry. Both are swapped for char 0 before splitting and
				// restored after. "a,,b" gives one entry "a,b"; "a,,,,b" gives "a" and ",b".
				String mystr = ltrNum.replace(",,,,", "," + Character.toString((char) 0));
				mystr = mystr.replace(",,", Character.toString((char) 0));
				String[] ltrNum2 = mystr.split(",");
				for (int i = 0; i < ltrNum2.length; i++) {
					ltrNum2[i] = ltrNum2[i].replace((char) 0, ',');
				}
				// Splitting an empty string still yields one empty element, so this guard keeps
				// the list empty instead.
				if (!mystr.equals("")) {
					for (int i = 0; i < ltrNum2.length; i++) {
						ltrNums.add(ltrNum2[i]);
					}
				}

				// Fill the first column top-down, then the second column bottom-up,
				// skipping the first character of each entry.
				char[][] keypad = new char[16][2];
				// The first character of each entry is dropped. The first 16 characters fill
				// column 0 from row 0 down, and the next 16 fill column 1 from row 15 up. With 20
				// characters, column 1 holds rows 15 to 12. Unset cells stay char 0, so the text
				// is always 32 characters, read row by row.
				int cnt = 0;
				int col = 0;
				for (int k = 0; k < ltrNums.size(); k++) {
					for (int b = 1; b < ltrNums.get(k).length(); b++) {
						if (cnt < 16) {
							keypad[cnt][0] = ltrNums.get(k).charAt(b);
							cnt++;
						} else if (cnt < 32) {
							col++;
							keypad[16 - col][1] = ltrNums.get(k).charAt(b);
							cnt++;
						} else {
							// This only leaves the inner loop; later entries break at once because
							// cnt stays 32.
							break;
						}
					}
				}
				String ltrNum3 = "";
				for (int i = 0; i < 16; i++) {
					for (int j = 0; j < 2; j++) {
						ltrNum3 = ltrNum3 + Character.toString(keypad[i][j]);
					}
				}
				input.setText(ltrNum3);
			}
		} else {
			input.setText(prng);
		}
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = input.getText().toString();
						if (str.length() > 32) {
							str = str.substring(0, 32);
						}
						if (!(str.equals(""))) {
							// Arrangements are stored in lower case.
							str = str.toLowerCase();
						}
						editor.putString(keyName, str);
						if (editor.commit()) {
							if (key % 10 == 1) {
								// The cached prng fields are reloaded only when the edited side is
								// active and set to "Mine". bMode false selects the first
								// language, and bMode true selects the second.
								if (bMode || !(fstLng.equals("Mine"))) {
									return;
								}
								prngFst = preferences.getString("prngFst", "");
								prngFst2 = preferences
										.getString("prngFst2", "");
								prngFst3 = preferences
										.getString("prngFst3", "");
							} else {
								if (!bMode || !(sndLng.equals("Mine"))) {
									return;
								}
								prngSnd = preferences.getString("prngSnd", "");
								prngSnd2 = preferences
										.getString("prngSnd2", "");
								prngSnd3 = preferences
										.getString("prngSnd3", "");
							}
							if (b16ys) {
								return;
							}
							if ((key < 19) ? !VH
									: (key < 29) ? (VH && !dsktp)
									: dsktp) {
								// In pendent mode the pendent board is rebuilt. Otherwise letters
								// are redrawn only when LNG is 4 and VH is set.
								if (pendMode) {
									TransPendent(true);
									return;
								} else {
									if ((LNG == 4) && VH) {
										specMode = 0;
										TransLetter();
									}
								}
							}
						}
					}
				});

		alertDialog.show();
	}

	private void myBtnDialog() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		final CharSequence[] opsChars = { "1. 16 key botton size",
				"2. 32 key botton size", "3. minimum menu button width" };
		adb.setTitle("My botton size");
		adb.setItems(opsChars,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface,
							int item) {
						switch (item) {
						case 0: {
							myBtnDialog1();
							break;
						}
						case 1: {
							myBtnDialog2();
							break;
						}
						case 2: {
							myMinDialog();
							break;
						}
						}
					}
				});
		adb.show();
	}

	private void myMinDialog() {
		final EditText input = new EditText(this);
		Builder alertDialog = new Builder(this);
		alertDialog.setTitle("Input your own minimum menu button width:");
		alertDialog.setView(input);
		input.setText(Long.toString(preferences.getInt("mymin", 44)));
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Keep at most 3 characters and treat anything that is not all digits as
						// 0, so parseInt cannot throw. Then clamp to 10..80: "5" becomes 10, and
						// "1234" becomes "123", then 80.
						String str = input.getText().toString().trim();
						if (str.length() > 3) {
							str = str.substring(0, 3);
						}
						int mymin;
						if (!str.matches("\\d+")) {
							mymin = 0;
						} else {
							mymin = Integer.parseInt(str);
						}
						if (mymin < 10) {
							mymin = 10;
						}
						if (mymin > 80) {
							mymin = 80;
						}
						editor.putInt("mymin", mymin);
						// The value is written to both "mymin", the dialog default, and "min", the
						// value in use.
						min = mymin;
						editor.putInt("min", min);
						if (editor.commit()) {
							if (b16ys) {
								msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
										+ "To see the change, return to Tutor by press \"Game start\" . ");
							} else {
								TransSpec(1);
								symMode = 0;
								specMode = 2;
							}
						}
					}
				});
		alertDialog.show();
	}

	private void myBtnDialog2() {
		final EditText input = new EditText(this);
		Builder alertDialog = new Builder(this);
		alertDialog.setTitle("Input your own 32 key button size (width,height):");
		alertDialog.setView(input);
		int w, h;
		// Without a stored size, the dialog shows btnsw2 and btnsh2, which start at 50.
		w = preferences.getInt("mybtnw2", btnsw2);
		h = preferences.getInt("mybtnh2", btnsh2);
		input.setText(Long.toString(w) + "," + Long.toString(h));
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = input.getText().toString();
						int w = 0;
						int h = 0;
						if (!(str.equals(""))) {
							// An empty input or a missing height leaves that value at 0, which the
							// clamp raises to 20. Each part keeps its first 3 characters:
							// "1000,abc" gives "100" and 0, so the size becomes 100 by 20.
							String[] strs = str.split(",");
							String ws = strs[0].trim();
							if (ws.length() > 3) {
								ws = ws.substring(0, 3);
							}
							if (!ws.matches("\\d+")) {
								ws = "0";
							}
							w = Integer.parseInt(ws);
							if (strs.length > 1) {
								String hs = strs[1].trim();
								if (hs.length() > 3) {
									hs = hs.substring(0, 3);
								}
								if (!hs.matches("\\d+")) {
									hs = "0";
								}
								h = Integer.parseInt(hs);
							}
						}
						// Width is clamped to 20..150 and height to 20..100.
						if (w < 20) {
							w = 20;
						}
						if (w > 150) {
							w = 150;
						}
						if (h < 20) {
							h = 20;
						}
						if (h > 100) {
							h = 100;
						}
						// The "my" keys keep the user's own size for the dialog. btnw2 and btnh2
						// are the values in use.
						editor.putInt("mybtnw2", w);
						editor.putInt("mybtnh2", h);
						btnw2 = w;
						btnh2 = h;
						editor.putInt("btnw2", btnw2);
						editor.putInt("btnh2", btnh2);
						if (editor.commit()) {
							if (b16ys) {
								msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
										+ "To see the change, return to Tutor by press \"Game start\" . ");
							} else {
								TransSpec(1);
								symMode = 0;
								specMode = 2;
							}
						}
					}
				});
		alertDialog.show();
	}

	private void myBtnDialog1() {
		final EditText input = new EditText(this);
		Builder alertDialog = new Builder(this);
		alertDialog
				.setTitle("Input your own 16 key button size (width,height):");
		alertDialog.setView(input);
		int w, h;
		w = preferences.getInt("mybtnw", 70);
		h = preferences.getInt("mybtnh", 70);
		input.setText(Long.toString(w) + "," + Long.toString(h));
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = input.getText().toString();
						int w = 0;
						int h = 0;
						if (!(str.equals(""))) {
							// The parsing and clamps are the same as in the 32-key dialog. The
							// result is stored under mybtnw/mybtnh and btnw/btnh, and the default
							// is 70 by 70.
							String[] strs = str.split(",");
							String ws = strs[0].trim();
							if (ws.length() > 3) {
								ws = ws.substring(0, 3);
							}
							if (!ws.matches("\\d+")) {
								ws = "0";
							}
							w = Integer.parseInt(ws);
							if (strs.length > 1) {
								String hs = strs[1].trim();
								if (hs.length() > 3) {
									hs = hs.substring(0, 3);
								}
								if (!hs.matches("\\d+")) {
									hs = "0";
								}
								h = Integer.parseInt(hs);
							}
						}
						if (w < 20) {
							w = 20;
						}
						if (w > 150) {
							w = 150;
						}
						if (h < 20) {
							h = 20;
						}
						if (h > 100) {
							h = 100;
						}
						editor.putInt("mybtnw", w);
						editor.putInt("mybtnh", h);
						btnw = w;
						btnh = h;
						editor.putInt("btnw", btnw);
						editor.putInt("btnh", btnh);
						if (editor.commit()) {
							if (b16ys) {
								msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
										+ "To see the change, return to Tutor by press \"Game start\" . ");
							} else {
								TransSpec(1);
								symMode = 0;
								specMode = 2;
							}
						}
					}
				});
		alertDialog.show();
	}

    /**
     * Handles every options-menu choice. Each handled item returns true to mark the event
     * consumed. Persisted settings and in-memory state change together only after editor.commit()
     * reports success.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // One fresh EditText is built per selection; only the two margin dialogs use it, as their
        // input field.
        final EditText input= new EditText(this);

        // Runs before every selection, including items passed on to the superclass.
        initialize(1);

        // Handle item selection
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        switch (item.getItemId()) {

            // Turns guser mode off. The guser and geng items are shown as a pair, so exactly one
            // of them stays visible.
            case R.id.geng :
                editor.putBoolean("guser",false);
                if (editor.commit()) {

                    guserMode = false;

                    // While a game is running, switching mode restarts it at letter 1, both in
                    // memory and under "gltr".
                    if (gameMode) {
                        editor.putInt("gltr", 1);
                        if (editor.commit()) {

                            (editable = textView.getText()).clear();
                            letter = 1;
                            NextGame(letter);
                            if (!gusers.isEmpty()) {
                                // Shows the first guser entry when the list has one, otherwise
                                // blanks the view.
                                setSview(gusers.get(0));
                            } else {
                                setSview("");
                            }
                        }
                    }

                    // The visible item offers the opposite mode to the one just chosen.
                    myMenu.findItem(R.id.guser).setVisible(true);
                    myMenu.findItem(R.id.geng).setVisible(false);

                }

                return true;

            case R.id.guser :

                    editor.putBoolean("guser",true);
                if (editor.commit()) {

                    guserMode = true;

                    // Same restart as the geng case, but uses NextGame1 for guser mode.
                    if (gameMode) {
                        editor.putInt("gltr", 1);
                        if (editor.commit()) {

                            (editable = textView.getText()).clear();
                            letter = 1;
                            NextGame1(letter);
                            if (!gusers.isEmpty()) {
                                setSview(gusers.get(0));
                            } else {
                                setSview("");
                            }
                        }
                    }

                    myMenu.findItem(R.id.guser).setVisible(false);
                    myMenu.findItem(R.id.geng).setVisible(true);

                }

                return true;

            case R.id.margin1 :

                builder.setTitle("Input your own margin1 (left and right, bottom):");
                builder.setView(input);

                // Prefills with the stored values as "left,bottom". Unset values show 0 and 20
                // here, and 10 and 0 in margin2.
                input.setText(Long.toString(preferences.getInt("mylft1" , 0))+","+
                        Long.toString(preferences.getInt("mybttm1" , 20)) );

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String myText=input.getText().toString();

                        int newL;
                        int newBtm;

                        // Parses "left,bottom". For example, "12,34" gives left 12 and bottom 34,
                        // and "1234,x" gives 123 and 0. Empty text sets both to 0.
                        if (myText.equals("")) {
                            newL = 0;
                            newBtm = 0;
                        } else {
                            String[] split = myText.split(",");
                            myText = split[0].trim();
                            // Only the first three characters count, so each margin is 0 to 999.
                            if (myText.length() > 3) {
                                myText = myText.substring(0, 3);
                            }
                            // Any part that is not all digits becomes 0, so Integer.parseInt only
                            // sees up to three digits and cannot fail.
                            if (myText.matches("\\d+")) {
                                newL = Integer.parseInt(myText);
                            } else {
                                newL = 0;
                            }

                            // With no comma, the bottom margin is 0.
                            if (split.length > 1) {
                                myText = split[1].trim();
                                if (myText.length() > 3) {
                                    myText = myText.substring(0, 3);
                                }
                                if (myText.matches("\\d+")) {
                                    newBtm = Integer.parseInt(myText);
                                } else {
                                    newBtm = 0;
                                }
                            } else
                                newBtm = 0;
                        }
                        editor.putInt("mylft1",newL);
                        editor.putInt("mybttm1",newBtm);

                        // Records which of the two margin sets is active.
                        mymrgn=1;

                        editor.putInt("mymrgn",mymrgn);
                        // The static lft and bttm take the new values whatever commit returns;
                        // only the follow-up below depends on it.
                        lft=newL;
                        bttm=newBtm;

                        if (editor.commit()) {
                            // When b16ys is set, the change is only announced. Otherwise
                            // TransSpec(1) runs and the symbol and spec modes are set to 0 and 2.
                            if (b16ys) {
                                msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is "+
                                        "up-front. To see the change, return to Tutor by press \"Game start\" . ");
                            }
                            else {

                                TransSpec(1);
                                symMode = 0;
                                specMode=2;
                            }
                        }

                    }
                });

                builder.show();

                return true;

            case R.id.margin2:

                builder.setTitle("Input your own margin2 (left and right, bottom):");
                builder.setView(input);

                // Parsed exactly like margin1, but stored under the "2" keys, with mymrgn set to
                // 2.
                input.setText(Long.toString(preferences.getInt("mylft2",10)) +","+
                        Long.toString(preferences.getInt("mybttm2",0)));

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String myText=input.getText().toString();

                        int newL;
                        int newBtm;

                        if (myText.equals("")) {
                            newL = 0;
                            newBtm = 0;
                        } else {
                            String[] split = myText.split(",");
                            myText = split[0].trim();
                            if (myText.length() > 3) {
                                myText = myText.substring(0, 3);
                            }
                            if (myText.matches("\\d+")) {
                                newL = Integer.parseInt(myText);
                            } else {
                                newL = 0;
                            }

                            if (split.length > 1) {
                                myText = split[1].trim();
                                if (myText.length() > 3) {
                                    myText = myText.substring(0, 3);
                                }
                                if (myText.matches("\\d+")) {
                                    newBtm = Integer.parseInt(myText);
                                } else {
                                    newBtm = 0;
                                }
                            } else {
                                newBtm = 0;
                            }
                        }

                        editor.putInt("mylft2",newL);
                        editor.putInt("mybttm2",newBtm);

                        mymrgn=2;

                        editor.putInt("mymrgn",mymrgn);
                        lft=newL;
                        bttm=newBtm;

                        if (editor.commit()) {
                            if (b16ys) {
                                msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is "+
                                        "up-front. To see the change, return to Tutor by press \"Game start\" . ");
                            }
                            else {

                                TransSpec(1);
                                symMode = 0;
                                specMode=2;
                            }
                        }

                    }
                });

                builder.show();

                return true;

            case R.id.tgap:

                builder.setTitle("input your own time gap for double click(100~9000)");

                final EditText gapInput=new EditText(this);
                gapInput.setKeyListener(null);

                gapInput.setInputType(InputType.TYPE_CLASS_NUMBER);

                builder.setView(gapInput);
                gapInput.setText(Long.toString(Tgap));

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String myText=gapInput.getText().toString();

                        // Keeping the first four characters caps the gap at 9999.
                        if (myText.length() > 4) {

                            myText = myText.substring(0, 4);
                        }

                        long newGap = myText.equals("") ? 0 : Long.parseLong(myText);
                        // Values under 100, and empty text, are raised to 100. For example, "50" is
                        // stored as 100.
                        if (newGap < 100) {
                            newGap = 100;
                        }

                        editor.putLong("mygap",newGap);
                        editor.putBoolean("myt",true);

                        if (editor.commit()) {
                            // Tgap changes only once "mygap" is saved; myt keeps it after a restart.
                            Tgap=newGap;
                            myt=true;

                        }

                    }
                });

                builder.show();

                return true;

            case R.id.vibdu:

                builder.setTitle("input your own vibrate duration(1~900)");

                final EditText vibInput=new EditText(this);
                vibInput.setKeyListener(null);

                vibInput.setInputType(InputType.TYPE_CLASS_NUMBER);

                builder.setView(vibInput);
                vibInput.setText(Long.toString(myVib));

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String myText=vibInput.getText().toString();

                        // Keeping the first three characters caps the duration at 999.
                        if (myText.length() > 3) {

                            myText = myText.substring(0, 3);
                        }

                        int newVib = myText.equals("") ? 0 : Integer.parseInt(myText);

                        // 0 and empty text are raised to 1, so the stored duration is always at
                        // least 1.
                        if (newVib < 1) {
                            newVib = 1;
                        }

                        editor.putInt("myvib",newVib);

                        if (editor.commit()) {

                            myVib=newVib;

                        }

                    }
                });

                builder.show();

                return true;

            // Starts a game at the current letter, which is not reset here, and shows the game
            // layout.
            case R.id.start:

                editor.putBoolean("game",true);
                if (editor.commit()) {

                    gameMode = true;

                    layout.setVisibility(View.VISIBLE);

                    (editable = textView.getText()).clear();

                    // guser mode picks NextGame1; otherwise NextGame is used.
                    if (!guserMode) {
                        NextGame(letter);
                    } else {
                        NextGame1(letter);
                    }

                    // start and stop are shown as a pair; only the one that applies now stays
                    // visible.
                    myMenu.findItem(R.id.stop).setVisible(true);
                    myMenu.findItem(R.id.start).setVisible(false);

                    // Leaving b16ys mode: focus moves to the text view, the soft keyboard is
                    // hidden, and the view is rebuilt through myCreate and myStart.
                    if (b16ys) {
                        b16ys = false;
                        textView.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                        myCreate();
                        myStart();
                    }
                }

                return true;

            // Stops the game. INVISIBLE hides the layout but keeps its space.
            case R.id.stop:
                editor.putBoolean("game",false);
                if (editor.commit()) {

                    gameMode = false;

                    layout.setVisibility(View.INVISIBLE);

                    myMenu.findItem(R.id.start).setVisible(true);
                    myMenu.findItem(R.id.stop).setVisible(false);
                    // Re-enters b16ys mode only when the system default input method matches the
                    // id below. Otherwise the flag stays false.
                    if (!b16ys) {
                        String selectedIM = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
                        // the keyboard service's input method id

                        if ("com.solmeria.b162kb/.B162KB".equals(selectedIM)) {
                            b16ys = true;
                            myCreate();
                            myStart();
                        }
                    }
                }

                return true;

            case R.id.keditor:

                keyDialog();

                return true;

            case R.id.btn:

                    myBtnDialog();

                return true;

            case R.id.help:
                help();

                return true;

            case R.id.geditor1:
                gameEditor(1);

                return true;
            case R.id.geditor2:
                gameEditor(2);

                return true;
            case R.id.geditor3:
                gameEditor(3);

                return true;
            case R.id.geditor4:
                gameEditor(4);

                return true;
            case R.id.geditor5:
                gameEditor(5);

                return true;
            case R.id.geditor6:
                gameEditor(6);

                return true;
            case R.id.geditor7:
                gameEditor(7);
                return true;
            case R.id.geditor8:
                gameEditor(8);
                return true;

            // Items not listed here go to the Activity's default handling.
            default: return super.onOptionsItemSelected(item);
        }

    }

    // Returns the comma-separated items for the given layout and variant. A doubled comma
    // stands for a literal comma and is turned into '\0' before the text is returned.
    private String GetGame(int layout, int variant) {
        // Stays empty for any layout outside 1 to 8, because no case matches. The replacements
        // below leave it empty, so the caller then gets "".
        String text = "";
        // The layout picks one of eight list sets. Inside each set, variant 1 to 13 picks a
        // branch, and every other variant value, including 0 and negatives, goes to the final
        // else. Layouts 4 to 8 have no variant 3 branch, and layouts 7 and 8 have no variant 6
        // branch, so those values also get the else list.
        switch (layout) {
            case 1:
                if (variant == 1) {
                    // The array is turned into text one entry at a time and then goes through the
                    // same comma handling at the end as the literal strings in the other branches.
                    int[] chars = {1089, 44, 1085, 44, 1090, 44, 1083, 44, 1082, 44, 1074, 44, 1088, 44, 1084, 44, 1072, 44, 1077, 44, 1080, 44, 1086, 44, 1073, 44, 1076, 44, 1087, 44, 32, 44, 1079, 44, 1075, 44, 1096, 44, 1095, 44, 1097, 44, 1078, 44, 1093, 44, 1092, 44, 1103, 44, 1101, 44, 1099, 44, 63, 44, 1100, 44, 1091, 44, 1094, 44, 46, 44, 1089, 1079, 44, 1085, 1075, 44, 1090, 1096, 44, 1083, 1095, 44, 1082, 1097, 44, 1074, 1078, 44, 1088, 1093, 44, 1084, 1092, 44, 1072, 1103, 44, 1077, 1101, 44, 1080, 1099, 44, 1086, 63, 44, 1073, 1100, 44, 1076, 1091, 44, 1087, 1094, 44, 32, 46, 44, 1079, 1089, 44, 1075, 1085, 44, 1096, 1090, 44, 1095, 1083, 44, 1097, 1082, 44, 1078, 1074, 44, 1093, 1088, 44, 1092, 1084, 44, 1103, 1072, 44, 1101, 1077, 44, 1099, 1080, 44, 63, 1086, 44, 1100, 1073, 44, 1091, 1076, 44, 1094, 1087, 44, 46, 32};
                    for (int i = 0; i < chars.length; i++) {
                        // The (char) cast keeps only the low 16 bits, so a value above 65535 would
                        // wrap to a different character. Every entry has to be a single UTF-16
                        // code unit.
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    // Same pattern as variant 1.
                    int[] chars = {12363, 44, 12365, 44, 12367, 44, 12369, 44, 12371, 44, 12373, 44, 12375, 44, 12377, 44, 12379, 44, 12381, 44, 12383, 44, 12385, 44, 12388, 44, 12390, 44, 12392, 44, 12394, 44, 12395, 44, 12396, 44, 12397, 44, 12398, 44, 12399, 44, 12402, 44, 12405, 44, 12408, 44, 12411, 44, 12414, 44, 12415, 44, 12416, 44, 12417, 44, 12418, 44, 12420, 44, 12422, 44, 12424, 44, 12425, 44, 12426, 44, 12427, 44, 12428, 44, 12429, 44, 12364, 44, 12366, 44, 12368, 44, 12370, 44, 12372, 44, 12374, 44, 12376, 44, 12378, 44, 12380, 44, 12382, 44, 12384, 44, 12386, 44, 12389, 44, 12391, 44, 12393, 44, 12400, 44, 12403, 44, 12406, 44, 12409, 44, 12412, 44, 12401, 44, 12404, 44, 12407, 44, 12410, 44, 12413, 44, 12431, 44, 12432, 44, 12433, 44, 12434};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 3) {
                    int[] chars = {1593, 44, 1608, 44, 1604, 44, 1576, 44, 1614, 44, 1601, 44, 1585, 44, 1610, 44, 1607, 44, 1577, 44, 1575, 44, 1605, 44, 1616, 44, 1602, 44, 1583, 44, 32, 44, 1591, 44, 1581, 44, 1603, 44, 1606, 44, 1615, 44, 1582, 44, 1586, 44, 1578, 44, 1589, 44, 1590, 44, 1587, 44, 1588, 44, 1618, 44, 1580, 44, 1584, 44, 46, 44, 1593, 1591, 44, 1608, 1581, 44, 1604, 1603, 44, 1576, 1606, 44, 1614, 1615, 44, 1601, 1582, 44, 1585, 1586, 44, 1610, 1578, 44, 1607, 1589, 44, 1577, 1590, 44, 1575, 1587, 44, 1605, 1588, 44, 1616, 1618, 44, 1602, 1580, 44, 1583, 1584, 44, 32, 46, 44, 1591, 1593, 44, 1581, 1608, 44, 1603, 1604, 44, 1606, 1576, 44, 1615, 1614, 44, 1582, 1601, 44, 1586, 1585, 44, 1578, 1610, 44, 1589, 1607, 44, 1590, 1577, 44, 1587, 1575, 44, 1588, 1605, 44, 1618, 1616, 44, 1580, 1602, 44, 1584, 1583, 44, 46, 32};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    // The list ends with ", ", so its last item is a single space.
                    text = "\u3131,\u3147,\u3134,\u3139,\u3148,\u3145,\u3137,\u3141,\u3157,\u314f,\u3163,\u3142,\u315c,\u3153,\u3161, ,\u3132,\u314e,\u314a,\u314c,\u3149,\u3146,\u3138,\u314d,\u315b,\u3151,?,\u3143,\u3160,\u3155,\u314b,.,\u3131,\u3157,\u3147,\u314f,\u3134,\u3163,\u3139,\u3142,\u3148,\u315c,\u3145,\u3153,\u3137,\u3161,\u3141, ,\u3132,\u315b,\u314e,\u3151,\u314a,?,\u314c,\u3143,\u3149,\u3160,\u3146,\u3155,\u3138,\u314b,\u314d, ";
                } else if (variant == 5) {
                    text = "\u0938,\u0915,\u0930,\u0939,\u092a,\u0924,\u092e,\u092f,\u0902,\u0947,\u093e,\u0940,\u0941,\u0932,\u0928, ,\u0935,\u092c,\u0926,\u0921,\u091a,\u091c,\u0917,\u0925,\u0948,\u094d,\u093f,\u094b,\u090f,\u0905,\u0914,.,\u0938\u0935,\u0915\u092c,\u0930\u0926,\u0939\u0921,\u092a\u091a,\u0924\u091c,\u092e\u0917,\u092f\u0925,\u0902\u0948,\u0947\u094d,\u093e\u093f,\u0940\u094b,\u0941\u090f,\u0932\u0905,\u0928\u0914, .,\u0935\u0938,\u092c\u0915,\u0926\u0930,\u0921\u0939,\u091a\u092a,\u091c\u0924,\u0917\u092e,\u0925\u092f,\u0948\u0902,\u094d\u0947,\u093f\u093e,\u094b\u0940,\u090f\u0941,\u0905\u0932,\u0914\u0928,. ";
                } else if (variant == 6) {
                    // Layout 1 lists follow one scheme. First come single characters: a first
                    // block ending with " ", then a second block ending with ".". Then pairs join
                    // each character of the first block with the matching one of the second ("c"
                    // with "b" gives "cb"), then the same pairs reversed ("bc"), ending with the
                    // item ". ".
                    text = "c,h,n,m,\u0111,t,r,v,u,a,i,y,e,o,g, ,b,l,s,q,d,k,p,x,@,\u00e0,?,z,f,w,j,.,cb,hl,ns,mq,\u0111d,tk,rp,vx,u@,a\u00e0,i?,yz,ef,ow,gj, .,bc,lh,sn,qm,d\u0111,kt,pr,xv,@u,\u00e0a,?i,zy,fe,wo,jg,. ";
                } else if (variant == 7) {
                    // Comma runs become items here. "?,,,,,w" ends up as "?", a lone '\0' item,
                    // and "w". "b,,,uw" becomes "b\0" and "uw". In the reversed block, "?e,,,,b"
                    // becomes "?e" and "\0b".
                    text = "r,s,n,d,c,l,t,m,i,a,e,b,u,o,p, ,f,h,q,j,x,v,g,z,y,@,?,,,,,w,\u00f3,k,.,rf,sh,nq,dj,cx,lv,tg,mz,iy,a@,e?,b,,,uw,o\u00f3,pk, .,fr,hs,qn,jd,xc,vl,gt,zm,yi,@a,?e,,,,b,wu,\u00f3o,kp,. ";
                } else if (variant == 8) {
                    text = "s,n,r,d,c,t,l,g,u,i,e,m,o,a,h, ,v,b,w,z,p,f,k,j,@,y,?,,,,,q,x,\u00df,.,sv,nb,rw,dz,cp,tf,lk,gj,u@,iy,e?,m,,,oq,ax,h\u00df, .,vs,bn,wr,zd,pc,ft,kl,jg,@u,yi,?e,,,,m,qo,xa,\u00dfh,. ";
                } else if (variant == 9) {
                    text = "r,s,t,d,c,n,l,m,u,e,a,v,o,i,p, ,q,h,g,j,x,f,b,z,@,\u00e9,?,,,,,w,y,k,.,rq,sh,tg,dj,cx,nf,lb,mz,u@,e\u00e9,a?,v,,,ow,iy,pk, .,qr,hs,gt,jd,xc,fn,bl,zm,@u,\u00e9e,?a,,,,v,wo,yi,kp,. ";
                } else if (variant == 10) {
                    text = "r,n,t,d,c,l,s,p,o,a,u,v,i,e,m, ,q,g,h,z,-,b,f,@,\u00f2,\u00e0,?,,,,,\u00ec,\u00e8,\u00e9,.,rq,ng,th,dz,c-,lb,sf,p@,o\u00f2,a\u00e0,u?,v,,,i\u00ec,e\u00e8,m\u00e9, .,qr,gn,ht,zd,-c,bl,fs,@p,\u00f2o,\u00e0a,?u,,,,v,\u00eci,\u00e8e,\u00e9m,. ";
                } else if (variant == 11) {
                    text = "t,s,r,d,c,m,n,p,i,a,o,v,u,e,l, ,b,h,q,z,x,g,f,j,y,\u00e3,?,,,,,@,\u00e9,w,.,tb,sh,rq,dz,cx,mg,nf,pj,iy,a\u00e3,o?,v,,,u@,e\u00e9,lw, .,bt,hs,qr,zd,xc,gm,fn,jp,yi,\u00e3a,?o,,,,v,@u,\u00e9e,wl,. ";
                } else if (variant == 12) {
                    text = "k,n,t,d,s,r,m,g,u,e,a,l,o,i,h, ,c,b,p,j,v,w,f,z,@,\u00e9,?,,,,,q,y,x,.,kc,nb,tp,dj,sv,rw,mf,gz,u@,e\u00e9,a?,l,,,oq,iy,hx, .,ck,bn,pt,jd,vs,wr,fm,zg,@u,\u00e9e,?a,,,,l,qo,yi,xh,. ";
                } else if (variant == 13) {
                    text = "l,n,t,d,r,s,v,k,i,o,e,p,u,a,m, ,q,h,j,z,g,c,b,f,\u00ed,@,?,,,,,y,w,x,.,lq,nh,tj,dz,rg,sc,vb,kf,i\u00ed,o@,e?,p,,,uy,aw,mx, .,ql,hn,jt,zd,gr,cs,bv,fk,\u00edi,@o,?e,,,,p,yu,wa,xm,. ";
                } else {
                    text = "s,t,n,d,c,l,r,m,i,a,e,y,u,o,h, ,b,g,f,x,v,p,w,j,@,',?,,,,,q,z,k,.,sb,tg,nf,dx,cv,lp,rw,mj,i@,a',e?,y,,,uq,oz,hk, .,bs,gt,fn,xd,vc,pl,wr,jm,@i,'a,?e,,,,y,qu,zo,kh,. ";
                }
                break;
            case 2:
                if (variant == 1) {
                    int[] chars = {1089, 44, 1072, 44, 1085, 44, 1077, 44, 1090, 44, 1080, 44, 1083, 44, 1086, 44, 1082, 44, 1073, 44, 1074, 44, 1076, 44, 1088, 44, 1087, 44, 1084, 44, 32, 44, 1079, 44, 1103, 44, 1075, 44, 1101, 44, 1096, 44, 1091, 44, 1095, 44, 1099, 44, 1097, 44, 1100, 44, 1078, 44, 63, 44, 1093, 44, 1094, 44, 1092, 44, 46, 44, 1089, 1079, 44, 1072, 1103, 44, 1085, 1075, 44, 1077, 1101, 44, 1090, 1096, 44, 1080, 1091, 44, 1083, 1095, 44, 1086, 1099, 44, 1082, 1097, 44, 1073, 1100, 44, 1074, 1078, 44, 1076, 63, 44, 1088, 1093, 44, 1087, 1094, 44, 1084, 1092, 44, 32, 46, 44, 1079, 1089, 44, 1103, 1072, 44, 1075, 1085, 44, 1101, 1077, 44, 1096, 1090, 44, 1091, 1080, 44, 1095, 1083, 44, 1099, 1086, 44, 1097, 1082, 44, 1100, 1073, 44, 1078, 1074, 44, 63, 1076, 44, 1093, 1088, 44, 1094, 1087, 44, 1092, 1084, 44, 46, 32};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int[] chars = {12381, 44, 12402, 44, 12383, 44, 12408, 44, 12540, 44, 12385, 44, 12354, 44, 12362, 44, 12390, 44, 12392, 44, 12411, 44, 12414, 44, 12396, 44, 12426, 44, 32, 44, 12410, 44, 12386, 44, 12360, 44, 12428, 44, 12356, 44, 12429, 44, 12364, 44, 12290, 44, 12366, 44, 12425, 44, 12370, 44, 12433, 44, 12378, 44, 12382, 44, 12404, 44, 12435, 44, 12358, 44, 12394, 44, 12388, 44, 12384, 44, 12422, 44, 12424, 44, 12399, 44, 12367, 44, 12405, 44, 12368, 44, 12391, 44, 12415, 44, 12395, 44, 12372, 44, 12363, 44, 12365, 44, 12393, 44, 64, 44, 12369, 44, 12373, 44, 12416, 44, 12379, 44, 12400, 44, 12403, 44, 12380, 44, 12406, 44, 12375, 44, 12409, 44, 12412, 44, 12377, 44, 12401, 44, 12407, 44, 12413, 44, 12417, 44, 12289, 44, 12376, 44, 12389, 44, 12418, 44, 12420, 44, 12398, 44, 12427, 44, 12397, 44, 12371, 44, 12431, 44, 12374, 44, 12432, 44, 12434};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 3) {
                    int[] chars = {1593, 44, 1607, 44, 1608, 44, 1577, 44, 1604, 44, 1575, 44, 1576, 44, 1605, 44, 1614, 44, 1616, 44, 1601, 44, 1602, 44, 1585, 44, 1583, 44, 1610, 44, 32, 44, 1591, 44, 1589, 44, 1581, 44, 1590, 44, 1603, 44, 1587, 44, 1606, 44, 1588, 44, 1615, 44, 1618, 44, 1582, 44, 1580, 44, 1586, 44, 1584, 44, 1578, 44, 46, 44, 1593, 1591, 44, 1607, 1589, 44, 1608, 1581, 44, 1577, 1590, 44, 1604, 1603, 44, 1575, 1587, 44, 1576, 1606, 44, 1605, 1588, 44, 1614, 1615, 44, 1616, 1618, 44, 1601, 1582, 44, 1602, 1580, 44, 1585, 1586, 44, 1583, 1584, 44, 1610, 1578, 44, 32, 46, 44, 1591, 1593, 44, 1589, 1607, 44, 1581, 1608, 44, 1590, 1577, 44, 1603, 1604, 44, 1587, 1575, 44, 1606, 1576, 44, 1588, 1605, 44, 1615, 1614, 44, 1618, 1616, 44, 1582, 1601, 44, 1580, 1602, 44, 1586, 1585, 44, 1584, 1583, 44, 1578, 1610, 44, 46, 32};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    // The text ends in a lone comma. Neither replacement touches a single comma,
                    // so the returned text ends with it too.
                    text = "\u3134,\u3153,\u314c,\u3157,\u3145,\u3142,\u314a, ,\u3148,\u314f,\u3137,\u3155,\u314d,.,\u3132,\u3163,\u3141,\u3161,\u3146,\u315b,\u3139,\u3151,\u3147,\u314b,\u314e,\u315c,\u3149,\u3143,\u3131,\u3160,\u3138,?,\uc560,\uc5d0,\uc640,\uacfc,\uc758,\uc704,\uc6cc,\ub294,\ub97c,\uc740,\uc744,";
                } else if (variant == 5) {
                    text = "\u0938,\u0902,\u0915,\u0947,\u0930,\u093e,\u0939,\u0940,\u092a,\u0941,\u0924,\u0932,\u092e,\u0928,\u092f, ,\u0935,\u0948,\u092c,\u094d,\u0926,\u093f,\u0921,\u094b,\u091a,\u090f,\u091c,\u0905,\u0917,\u0914,\u0925,.,\u0938\u0935,\u0902\u0948,\u0915\u092c,\u0947\u094d,\u0930\u0926,\u093e\u093f,\u0939\u0921,\u0940\u094b,\u092a\u091a,\u0941\u090f,\u0924\u091c,\u0932\u0905,\u092e\u0917,\u0928\u0914,\u092f\u0925, .,\u0935\u0938,\u0948\u0902,\u092c\u0915,\u094d\u0947,\u0926\u0930,\u093f\u093e,\u0921\u0939,\u094b\u0940,\u091a\u092a,\u090f\u0941,\u091c\u0924,\u0905\u0932,\u0917\u092e,\u0914\u0928,\u0925\u092f,. ";
                } else if (variant == 6) {
                    text = "c,u,h,i,n,a,m,y,\u0111,e,t,o,r,g,v, ,b,@,l,?,s,\u00e0,q,z,d,f,k,w,p,j,x,.,cb,u@,hl,i?,ns,a\u00e0,mq,yz,\u0111d,ef,tk,ow,rp,gj,vx, .,bc,@u,lh,?i,sn,\u00e0a,qm,zy,d\u0111,fe,kt,wo,pr,jg,xv,. ";
                } else if (variant == 7) {
                    // Layout 2 uses the same single items and pairs as the layout 1 list for this
                    // variant, in a different order. The comma runs are handled the same way:
                    // ",,,,," gives a lone '\0' item, and ",,," attaches '\0' to the end of the
                    // left item.
                    text = "r,i,s,a,n,e,d,b,c,u,l,o,t,p,m, ,f,y,h,@,q,?,j,,,,,x,w,v,\u00f3,g,k,z,.,rf,iy,sh,a@,nq,e?,dj,b,,,cx,uw,lv,o\u00f3,tg,pk,mz, .,fr,yi,hs,@a,qn,?e,jd,,,,b,xc,wu,vl,\u00f3o,gt,kp,zm,. ";
                } else if (variant == 8) {
                    text = "s,u,n,i,r,e,d,m,c,o,t,a,l,h,g, ,v,@,b,y,w,?,z,,,,,p,q,f,x,k,\u00df,j,.,sv,u@,nb,iy,rw,e?,dz,m,,,cp,oq,tf,ax,lk,h\u00df,gj, .,vs,@u,bn,yi,wr,?e,zd,,,,m,pc,qo,ft,xa,kl,\u00dfh,jg,. ";
                } else if (variant == 9) {
                    text = "r,u,s,a,t,e,d,v,c,o,n,i,l,p,m, ,q,@,h,?,g,\u00e9,j,,,,,x,w,f,y,b,k,z,.,rq,u@,sh,a?,tg,e\u00e9,dj,v,,,cx,ow,nf,iy,lb,pk,mz, .,qr,@u,hs,?a,gt,\u00e9e,jd,,,,v,xc,wo,fn,yi,bl,kp,zm,. ";
                } else if (variant == 10) {
                    text = "r,o,n,a,t,e,d,v,c,u,l,i,s,m,p, ,q,\u00f2,g,\u00e0,h,\u00e8,z,\u00e9,-,@,b,\u00ec,f,,,,,?,.,rq,o\u00f2,ng,a\u00e0,th,e\u00e8,dz,v\u00e9,c-,u@,lb,i\u00ec,sf,m,,,p?, .,qr,\u00f2o,gn,\u00e0a,ht,\u00e8e,zd,\u00e9v,-c,@u,bl,\u00eci,fs,,,,m,?p,. ";
                } else if (variant == 11) {
                    text = "t,i,s,a,r,e,d,v,c,u,m,o,n,l,p, ,b,y,h,\u00e3,q,\u00e9,z,,,,,x,@,g,?,f,w,j,.,tb,iy,sh,a\u00e3,rq,e\u00e9,dz,v,,,cx,u@,mg,o?,nf,lw,pj, .,bt,yi,hs,\u00e3a,qr,\u00e9e,zd,,,,v,xc,@u,gm,?o,fn,wl,jp,. ";
                } else if (variant == 12) {
                    text = "k,u,n,a,t,e,d,l,s,o,r,i,m,h,g, ,c,@,b,?,p,\u00e9,j,,,,,v,q,w,y,f,x,z,.,kc,u@,nb,a?,tp,e\u00e9,dj,l,,,sv,oq,rw,iy,mf,hx,gz, .,ck,@u,bn,?a,pt,\u00e9e,jd,,,,l,vs,qo,wr,yi,fm,xh,zg,. ";
                } else if (variant == 13) {
                    text = "l,i,n,o,t,e,d,p,r,u,s,a,v,m,k, ,q,\u00ed,h,@,j,?,z,,,,,g,y,c,w,b,x,f,.,lq,i\u00ed,nh,o@,tj,e?,dz,p,,,rg,uy,sc,aw,vb,mx,kf, .,ql,\u00edi,hn,@o,jt,?e,zd,,,,p,gr,yu,cs,wa,bv,xm,fk,. ";
                } else {
                    // The apostrophe item needs no escaping inside a double-quoted Java string.
                    text = "s,i,t,a,n,e,d,y,c,u,l,o,r,h,m, ,b,@,g,',f,?,x,,,,,v,q,p,z,w,k,j,.,sb,i@,tg,a',nf,e?,dx,y,,,cv,uq,lp,oz,rw,hk,mj, .,bs,@i,gt,'a,fn,?e,xd,,,,y,vc,qu,pl,zo,wr,kh,jm,. ";
                }
                break;
            case 3:
                if (variant == 1) {
                    int[] chars = {1085, 44, 1080, 44, 1083, 44, 1072, 44, 1090, 44, 1086, 44, 1089, 44, 1077, 44, 1074, 44, 1087, 44, 1082, 44, 1076, 44, 1084, 44, 1073, 44, 1088, 44, 32, 44, 1096, 44, 1099, 44, 1075, 44, 1103, 44, 1079, 44, 1091, 44, 1095, 44, 1101, 44, 1093, 44, 63, 44, 1092, 44, 1100, 44, 1078, 44, 46, 44, 1097, 44, 1094, 44, 1085, 1075, 44, 1080, 1091, 44, 1083, 1095, 44, 1072, 1103, 44, 1090, 1096, 44, 1086, 1099, 44, 1089, 1079, 44, 1077, 1101, 44, 1074, 1078, 44, 1087, 1094, 44, 1082, 1097, 44, 1076, 63, 44, 1084, 1092, 44, 1073, 1100, 44, 1088, 1093, 44, 32, 46, 44, 1096, 1090, 44, 1099, 1086, 44, 1075, 1085, 44, 1103, 1072, 44, 1079, 1089, 44, 1091, 1080, 44, 1095, 1083, 44, 1101, 1077, 44, 1093, 1088, 44, 63, 1076, 44, 1092, 1084, 44, 1100, 1073, 44, 1078, 1074, 44, 46, 32, 44, 1097, 1082, 44, 1094, 1087};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int[] chars = {12371, 12428, 44, 12381, 12428, 44, 12354, 12428, 44, 12393, 12428, 44, 12371, 12371, 44, 12381, 12371, 44, 12354, 12381, 12371, 44, 12393, 12371, 44, 12371, 12385, 12425, 44, 12381, 12385, 12425, 44, 12354, 12385, 12425, 44, 12393, 12385, 12425, 44, 12371, 12387, 12385, 44, 12381, 12387, 12385, 44, 12354, 12387, 12385, 44, 12393, 12387, 12385, 44, 12394, 12435, 44, 12384, 12428, 44, 12356, 12360, 44, 12397, 12371, 44, 12363, 12428, 44, 12356, 12396, 44, 12377, 12365, 44, 12431, 12383, 12375, 44, 12364, 12367, 12379, 12356, 44, 12354, 12394, 12383, 44, 12394, 12414, 12360, 44, 12388, 12383, 12360, 12427, 44, 12371, 12428, 12392, 12289, 12354, 12428, 12399, 12289, 12397, 12371, 12384, 12290, 44, 12363, 12428, 12399, 12289, 12356, 12396, 12364, 12289, 12377, 12365, 12384, 12290, 44, 12431, 12383, 12375, 12399, 12289, 12364, 12367, 12379, 12356, 12391, 44, 12363, 12428, 12418, 12289, 12364, 12367, 12379, 12356, 12391, 12377, 12290, 44, 12354, 12394, 12383, 12398, 12289, 12394, 12414, 12360, 12399, 44, 12394, 12435, 12391, 12377, 12363, 12290, 44, 12381, 12428, 12399, 12289, 12384, 12428, 12398, 12289, 12356, 12360, 12391, 12377, 12363, 12290, 44, 12431, 12383, 12375, 12398, 12391, 12377, 12290, 44, 12371, 12428, 12434, 12289, 12363, 12428, 12395, 44, 12388, 12383, 12360, 12390, 12289, 12367, 12384, 12373, 12356, 12290, 44, 12371, 12428, 12375, 12363, 12289, 12398, 12371, 12425, 12289, 12394, 12363, 12387, 12383, 12290};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 3) {
                    int[] chars = {1576, 44, 1607, 44, 1593, 44, 1616, 44, 1601, 44, 1575, 44, 1608, 44, 1577, 44, 1585, 44, 32, 44, 1604, 44, 1602, 44, 1610, 44, 1605, 44, 1614, 44, 1583, 44, 1606, 44, 1587, 44, 1591, 44, 1580, 44, 1582, 44, 1588, 44, 1586, 44, 46, 44, 1615, 44, 1584, 44, 1581, 44, 1589, 44, 1590, 44, 1578, 44, 1603, 44, 1618, 44, 1604, 1603, 44, 1575, 1587, 44, 1614, 1615, 44, 1605, 1588, 44, 1608, 1581, 44, 1602, 1580, 44, 1593, 1591, 44, 32, 46, 44, 1610, 1578, 44, 1607, 1589, 44, 1576, 1606, 44, 1583, 1584, 44, 1601, 1582, 44, 1577, 1590, 44, 1585, 1586, 44, 1616, 1618, 44, 1606, 1576, 44, 1586, 1585, 44, 1615, 1614, 44, 1590, 1577, 44, 1578, 1610, 44, 1618, 1616, 44, 1582, 1601, 44, 1584, 1583, 44, 1581, 1608, 44, 1588, 1605, 44, 1591, 1593, 44, 1587, 1575, 44, 1603, 1604, 44, 1580, 1602, 44, 1589, 1607, 44, 46, 32};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    text = "\uac00\uc744,\ub098\ub77c,\ub098\ub97c,\ub178\ub294,\uc77c\uae30,\uae38\uc740,\ub098\ub294,\uae38\uc744,\uace0\uae30,\uace0\uc744,\uae30\uace0,\ub178\uc744,\uc544\ub2c8,\ub098\ub791,\uc544\ub791,\uc544\uae30,\uc624\uae30,\uae30\uc628,\uae38\uc740,\uc628\uae30,\uae38\uc744,\uacf5\uae30,\uc77c\uc740,\uc77c\uc744,\uac00\ub294,\uae00\uc744,\ub2c8\ub294,\uae00\uc740,\ub2c8\ub97c,\uae30\ub9b0,\uace0\ub9ac,\uae30\uc77c,\uadf8\ub9b0,\uace0\ub9ac,\uace0\uac00,\uae30\uace0,\ub098\ub791,\uac00\uace0,\uae30\uacf5,\ub2c8\ub791,\uae30\ub97c,\uc624\ub298,\uc54c\ub9ac,\uc624\ub978,\uac08\uae38";
                } else if (variant == 5) {
                    text = "\u0930,\u093e,\u092e,\u0940,\u0938,\u0932,\u092f,\u0928,\u0915, ,\u0939,\u0947,\u0924,\u0902,\u092a,\u0941,\u0917,\u0905,\u0935,\u090f,\u091a,\u0948,\u092c,\u093f,\u0926,\u094d,\u091c,\u0914,\u0921,.,\u0925,\u094b,\u0924\u091c,\u0940\u094b,\u0938\u0935,\u0947\u094d,\u092f\u0925,\u0902\u0948,\u0915\u092c,\u0932\u0905,\u092e\u0917,\u0941\u090f,\u0930\u0926, .,\u0939\u0921,\u0928\u0914,\u092a\u091a,\u093e\u093f,\u0926\u0930,\u094b\u0940,\u0935\u0938,\u0948\u0902,\u0925\u092f,\u093f\u093e,\u092c\u0915,\u094d\u0947,\u0921\u0939,. ,\u0917\u092e,\u090f\u0941,\u091a\u092a,\u0914\u0928,\u091c\u0924,\u0905\u0932";
                } else if (variant == 6) {
                    // In layout 3 the singles and pairs are mixed rather than grouped. The ". "
                    // item falls in the middle, so the list does not end with it.
                    text = "\u0111,i,n,y,k,u,s,a,t,o,v,e,x,f,c,\u00e0,p,w,r,@,m,g,q,.,d,j,l,?,h, ,b,z,\u0111d,i?,ns,yz,tk,u@,hl,a\u00e0,mq,ow,vx,ef,cb, .,rp,gj,lh,fe,kt,?i,sn,jg,d\u0111,@u,qm,wo,xv,\u00e0a,pr,. ,bc,zy";
                } else if (variant == 7) {
                    text = "n,o,l,p,r, ,m,i,d,a,c,b,s,u,t,e,j,k,q,y,h,\u00f3,f,@,x,?,g,,,,,z,w,v,.,nq,o\u00f3,cx,iy,rf,pk,dj,uw,sh,e?,lv,a@,mz,b,,,tg, .,qn,@a,vl,\u00f3o,fr,wu,zm,?e,gt,yi,hs,kp,xc,. ,jd,,,,b";
                } else if (variant == 8) {
                    text = "d,a,t,h,r,e,g,m,l,o,n,u,c,i,s, ,j,@,k,y,f,?,z,,,,,p,q,w,x,b,\u00df,v,.,tf,e?,dz,oq,rw,u@,nb,m,,,gj,iy,sv,ax,lk,h\u00df,cp, .,vs,?e,zd,xa,wr,\u00dfh,bn,,,,m,kl,qo,jg,yi,pc,@u,ft,. ";
                } else if (variant == 9) {
                    text = "c,o,d,p,t,e,s,v,r,u,m,i,l,a,n, ,f,@,z,?,g,\u00e9,b,,,,,x,w,q,y,j,k,h,.,dj,u@,lb,a?,tg,e\u00e9,nf,v,,,cx,ow,rq,iy,sh,pk,mz, .,zm,@u,fn,?a,gt,\u00e9e,xc,,,,v,jd,wo,hs,yi,bl,kp,qr,. ";
                } else if (variant == 10) {
                    text = "c,e,l,v,r,a,n,o,p, ,t,m,d,u,s,i,b,@,h,\u00e8,f,\u00f2,-,.,g,\u00ec,q,\u00e9,?,,,,,z,\u00e0,sf,i\u00ec,dz, .,th,u@,c-,a\u00e0,ng,o\u00f2,lb,v\u00e9,rq,e\u00e8,p?,m,,,ht,,,,m,qr,\u00e0a,bl,\u00eci,fs,. ,?p,\u00f2o,zd,\u00e8e,-c,@u,gn,\u00e9v";
                } else if (variant == 11) {
                    // "b,,,,,g" gives "b", a lone '\0', and "g". "v,,,nf" gives "v\0" and "nf".
                    // The final "xc,,,,v" gives "xc" and "\0v".
                    text = "m,v,p,u,r,i,s,a,d, ,t,l,c,o,n,e,h,?,q,.,x,y,z,a,j,@,b,,,,,g,w,f,e,rq,v,,,nf,lw,dz,u@,mg, .,tb,a\u00e3,pj,o?,sh,iy,cx,e\u00e9,qr,\u00e9e,gm,yi,jp,wl,hs,. ,zd,?o,fn,\u00e3a,bt,@u,xc,,,,v";
                } else if (variant == 12) {
                    text = "t,i,r,a,d,o,m,e,n,u,k, ,g,h,s,l,p,y,j,?,w,x,f,.,c,@,z,q,v,,,,,b,\u00e9,mf,e\u00e9,gz,hx,nb,l,,,dj,iy,kc,u@,tp,oq,sv,a?,rw, .,pt,,,,l,vs,xh,fm,yi,wr,\u00e9e,ck,?a,jd,. ,bn,qo,zg,@u";
                } else if (variant == 13) {
                    // "gr,,,,p" gives "gr" and "\0p": the literal comma starts the right-hand
                    // item.
                    text = "d,p,l,o,k,m,t, ,r,i,s,e,n,u,v,a,b,?,q,,,,,f,\u00ed,h,@,c,x,g,w,j,y,z,.,rg,aw,nh,i\u00ed,vb, .,dz,mx,tj,p,,,sc,uy,lq,e?,kf,o@,gr,,,,p,hn,wa,zd,. ,jt,\u00edi,fk,@o,cs,?e,ql,xm,bv,yu";
                } else {
                    text = "d,i,n,y,j,u,s,e,t,o,v,a,x,q,c,?,p,h,r,@,m,',f,.,g,k,l,,,,,w, ,b,z,nf,oz,tg,a',cv,e?,sb,i@,dx,y,,,lp,uq,rw, .,mj,hk,gt,?e,fn,'a,xd,,,,y,bs,zo,vc,@i,wr,kh,. ,jm,qu";
                }
                break;
            case 4:
                if (variant == 1) {
                    int[] chars = {1095, 1090, 1086, 44, 1042, 1089, 1105, 44, 1048, 1097, 1081, 44, 1074, 1077, 1082, 44, 1058, 1072, 1084, 44, 1075, 1076, 1077, 44, 1085, 1077, 1090, 44, 1063, 1090, 1086, 44, 1069, 1090, 1086, 44, 1077, 1096, 1105, 44, 1082, 1072, 1082, 44, 1073, 1077, 1079, 44, 1085, 1077, 1090, 44, 1073, 1086, 1075, 44, 1076, 1075, 1087, 44, 1076, 1099, 1084, 44, 1077, 1089, 1090, 44, 1074, 1089, 1077, 44, 1074, 1089, 1105, 44, 1074, 1077, 1082, 44, 1082, 1077, 1084, 44, 1084, 1072, 1087, 44, 1075, 1091, 1078, 44, 1076, 1102, 1078, 44, 1086, 1082, 1086, 44, 1079, 1091, 1073, 44, 1074, 1103, 1079, 44, 1083, 1077, 1089, 44, 1074, 1086, 1088, 44, 1074, 1086, 1090, 44, 1095, 1105, 1084, 44, 1075, 1076, 1077, 44, 1088, 1080, 1084, 44, 1087, 1088, 1086, 44, 1082, 1091, 1088, 44, 1076, 1072, 1081, 44, 1087, 1088, 1080, 44, 1091, 1072, 1089, 44, 1085, 1080, 1093, 44, 1076, 1083, 1103, 44, 1088, 1086, 1090, 44, 1077, 1084, 1091, 44, 1100, 1089, 1102, 44, 1088, 1090, 1091, 44, 1087, 1077, 1081, 44, 1077, 1096, 1100, 44, 1077, 1096, 1105, 44, 1091, 1076, 1077, 44, 1091, 1093, 1091, 44, 1076, 1077, 1083, 44, 1085, 1086, 1089, 44, 1095, 1077, 1084, 44, 1089, 1072, 1084, 44, 1101, 1090, 1086, 44, 1088, 1072, 1079, 44, 1088, 1091, 1082, 44, 1095, 1100, 44, 44, 44, 1095, 1100, 1105, 44, 1080, 1083, 1080, 44, 1080, 1083, 39, 44, 1083, 1072, 1076};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int[] chars = {12375, 12378, 12363, 44, 12354, 12435, 12380, 12435, 44, 12365, 12398, 12358, 44, 12371, 12392, 44, 12374, 12435, 12397, 12435, 44, 12402, 12388, 12424, 12358, 44, 12405, 12367, 12374, 12388, 44, 12376, 12421, 12358, 12406, 12435, 44, 12376, 12423, 12358, 12378, 44, 12422, 12358, 12417, 12356, 44, 12392, 12367, 12409, 12388, 44, 12375, 12435, 12401, 12356, 44, 12397, 12416, 12427, 44, 12383, 12375, 12363, 44, 12376, 12369, 12435, 44, 12399, 12435, 12395, 12435, 44, 12371, 12398, 12289, 12356, 12360, 12399, 12289, 12375, 12378, 12363, 12391, 44, 12354, 12435, 12380, 12435, 12384, 12290, 44, 12365, 12398, 12358, 12398, 12289, 12371, 12392, 12399, 44, 12374, 12435, 12397, 12435, 12384, 12387, 12383, 12290, 44, 12371, 12428, 12399, 12289, 12414, 12384, 44, 12402, 12388, 12424, 12358, 12376, 12419, 12394, 12356, 12290, 44, 12381, 12435, 12394, 12395, 12289, 12405, 12367, 12374, 12388, 12391, 12399, 44, 12394, 12363, 12387, 12383, 12290, 44, 12371, 12428, 12391, 12289, 12376, 12421, 12358, 12406, 12435, 12391, 12377, 12290, 44, 12354, 12394, 12383, 12399, 12289, 12469, 12483, 12459, 12540, 12364, 44, 12376, 12423, 12358, 12378, 12391, 12377, 12397, 12290, 44, 12381, 12428, 12399, 12289, 12422, 12358, 12417, 12356, 12391, 44, 12392, 12367, 12409, 12388, 12394, 12289, 12399, 12394, 12391, 12377, 44, 12375, 12435, 12401, 12356, 12391, 12289, 12397, 12416, 12428, 12394, 12356, 44, 12383, 12375, 12363, 12395, 12289, 12371, 12398, 12289, 12376, 12369, 12435, 12398, 44, 12399, 12435, 12395, 12435, 12399, 12289, 12354, 12398, 12289, 12402, 12392, 12384, 44, 12371, 12371, 12391, 12399, 12289, 12375, 12378, 12363, 12395, 44, 12375, 12390, 12367, 12384, 12373, 12356};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    text = "\ub450\ubd80,\ubd80\uc218,\uc11c\ubb34,\uc11c\ubc84,\ubd80\uc11c,\uc8fc\uc800,\uc8fc\ubb34,\uc11c\ub450,\ubd80\ub450,\uc218\ubd80,\ubb34\uc11c,\ubc84\uc12f,\uc11c\ubd80,\uc800\uc8fc,\ubb34\uc8fc,\ub450\uc11c,\uc8fc\uba39,\uc8fc\uc11d,\uc131\uc9c8,\uc870\uc11d,\uc22d\uc0c1,\uc11d\uae30,\uc11d\uc8fc";
                } else if (variant == 5) {
                    // The trailing ",,,," becomes ",\0", so the last item is a lone '\0'.
                    text = "\u0927,\u092b,\u091f,\u0931,\u0907,\u0937,\u091b,\u092d,\u0916,\u093c,\u0901,\u0949,\u094c,\u0942,\u0906,\u0913,?,\u0920,\u0933,\u091d,\u0922,\u0908,\u0918,\u091e,\u0923,\u0936,\u0943,\u0903,\u0909,\u090a,\u0910,\u0911,\u0929,,,,";
                } else if (variant == 6) {
                    text = "ro,ma,ca,so,ra,ba,an,\u0111i,ai,lo,vi,do,\u0111i,v\u00e0,tha,nam,hoa,thu,bao,chi,tin,cho,voi,xem,tra,cao,duy,gia,khi,hay,sau,qua,phi,gia,nay,con,mua,sau,n\u00e0y,khi,cho,gian";
                } else if (variant == 7) {
                    text = "de,no,la,el,es,s\u00ed,yo";
                } else if (variant == 8) {
                    text = "du,es,er,zu,in,ja,so";
                } else if (variant == 9) {
                    text = "de,je,le,la,tu,un,il,et,ne,\u00e7a";
                } else if (variant == 10) {
                    text = "a\u0161,ir,tu,ne,k\u0105,ar,su";
                } else if (variant == 11) {
                    text = "de,eu,um,se,me,em,do,os,da,no,na,as,j\u00e1";
                } else if (variant == 12) {
                    text = "di,ke,ia,ya,es";
                } else if (variant == 13) {
                    text = "to,se,je,na,\u017ee,co,si,m\u011b";
                } else {
                    // Items run from two letters up to six. "of" appears twice, and nothing here
                    // removes duplicates, so both copies stay as separate items.
                    text = "th,sh,ch,gh,ph,wh,nd,nt,ng,tr,dr,fr,gr,pr,br,wr,cr,sl,cl,fl,gl,bl,pl,ry,ly,my,st,sc,sp,rt,rd,ct,ft,sk,ck,rk,nk,lk,ll,rr,tt,ss,ff,pp,he,an,in,er,re,ed,ha,at,en,es,of,ea,ti,to,io,le,is,ou,ar,as,de,ve,it,be,so,we,by,or,on,do,if,me,up,go,no,us,am,of,the,who,cha,shi,ght,aph,try,fry,dre,gro,fly,pla,syn,cyb,ent,ion,tio,for,ant,has,wha,tis,oft,men,had,her,him,his,how,now,she,that,what,cham,ship,trim,free,grow,blow,flow,slam,with,have,this,will,your,from,they,which,their,chant,shape,right,graph,train,friend,write,crown,other,dream,bread,group,pride,play,flash,blue,clown,glory,slash";
                }
                break;
            case 5:
                if (variant == 1) {
                    int[] chars = {1041, 1091, 1076, 1100, 44, 1041, 1099, 1083, 1072, 769, 44, 1073, 1099, 1083, 1072, 769, 44, 1084, 1077, 1088, 1091, 44, 1087, 1086, 769, 1083, 1077, 44, 1078, 1080, 1074, 1080, 769, 44, 1089, 1074, 1086, 1105, 44, 1076, 1091, 1096, 1080, 44, 1076, 1077, 1083, 1091, 44, 1051, 1080, 1093, 1072, 769, 44, 1064, 1080, 769, 1083, 1072, 44, 1086, 1075, 1085, 1077, 44, 1074, 1086, 1076, 1077, 44, 1087, 1077, 1088, 1072, 769, 44, 1089, 1077, 1084, 1100, 44, 1082, 1088, 1102, 1082, 44, 1074, 1079, 1103, 1083, 44, 1073, 1086, 1075, 1091, 44, 1089, 1099, 1090, 1086, 44, 1073, 1091, 1076, 1100, 44, 1073, 1099, 1090, 1100, 44, 1076, 1086, 1084, 1077, 44, 1076, 1086, 1084, 1072, 44, 1077, 1089, 1090, 1100, 44, 1076, 1086, 1087, 1103, 44, 1091, 1075, 1083, 1091, 44, 1089, 1077, 1088, 1099, 44, 1090, 1091, 1083, 1091, 44, 1074, 1086, 1076, 1077, 44, 1074, 1080, 1085, 1086, 44, 1074, 1080, 1085, 1091, 44, 1074, 1086, 1083, 1082, 44, 1085, 1086, 1075, 1080, 44, 1076, 1088, 1086, 1074, 44, 1074, 1086, 1088, 1091, 44, 1090, 1077, 1073, 1077, 44, 1076, 1077, 1085, 1100, 44, 1074, 1088, 1105, 1090, 44, 1084, 1077, 1088, 1091, 44, 1089, 1074, 1086, 1105, 44, 1079, 1085, 1072, 1081, 44, 1089, 1074, 1086, 1081, 44, 1076, 1091, 1096, 1080, 44, 1076, 1077, 1085, 1100, 44, 1076, 1086, 1103, 1090, 44, 1091, 1096, 1077, 1081, 44, 1074, 1086, 1083, 1082, 44, 1088, 1091, 1082, 1080};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int[] chars = {12426, 12423, 12358, 12426, 44, 12363, 12425, 44, 12395, 12364, 44, 12354, 12388, 44, 12411, 12375, 12356, 44, 12365, 12423, 12358, 44, 12373, 12416, 44, 12391, 12363, 12369, 12427, 44, 12388, 12418, 12426, 44, 12362, 12356, 12375, 12356, 44, 12388, 12367, 12427, 44, 12394, 12388, 44, 12371, 12398, 12289, 12426, 12423, 12358, 12426, 12399, 44, 12363, 12425, 12367, 12390, 12289, 12395, 12364, 12356, 12290, 44, 12365, 12398, 12358, 12399, 12289, 12354, 12388, 12363, 12387, 12383, 12290, 44, 12371, 12428, 12289, 12411, 12375, 12367, 12394, 12356, 63, 44, 12365, 12423, 12358, 12399, 12289, 12373, 12416, 12367, 12390, 44, 12391, 12363, 12369, 12394, 12356, 12289, 12388, 12418, 12426, 12391, 12377, 12290, 44, 12362, 12356, 12375, 12367, 12289, 12388, 12367, 12428, 44, 12394, 12388, 12398, 12289, 12354, 12388, 12373, 44, 12356, 12383, 12415};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    // Each item here has a space inside it; only commas split items.
                    text = "\uae30\uc870 \ub098\ub984,\uac15\uc0b0 \ub09c\ub2e4,\uac15\uc11c \uc548\ub2e4,\ub098\ub3c4 \ub2d8\uc740,\ub2d8\uc744 \ub9cc\uae30,\ubc14\ub78c \ub098\ub3c4,\ub2d8\ub3c4 \ub2f9\uc2e0,\uc5b4\uc11c \ub108\ubb34,\uae30\uc0c1 \uc0ac\ub791,\uc6b4\uc218 \ub9c8\uc74c,\uc870\uae30 \uc870\uc11d,\ub3d9\ubb3c \uc2dd\ubb3c,\ub9c8\uc744 \ubbf8\uc74c,\uc870\uc2dd \uc2dd\uc0ac,\uae30\uc220 \ubab8 \ub9d8,\uc0bc\uc544 \uc0ac\ub78c,\uae38\uc774 \ubcf4\uc804,\ub0a8\uc0b0 \uad6c\ub984,\uc22d\uc0c1 \uc0c1\ubd80,\uc0c1\uc870 \uac00\uc2b4,\ubc14\ub78c \uc11c\ub9ac,\uc9c8\uc11c \uc2e4\uc9c8,\uc18c\uc9c8 \ub9cc\ub450,\ub450\uc0b0 \uace0\ube44,\ubb3c\uc9c8 \uc774\uc5b4,\ubc1b\ub2e4 \uc2dc\uac04,\ubc14\ub78c \uc804\uae30,\uc815\uc2e0 \ubcf4\uc6b0,\ubb34\uad81 \ubcf4\uc804,\ub2e8\uc2ec \ubbf8\ub9ac,\uc0b0\uc218 \uac15\ubb3c,\ub204\uc801 \uae30\uc220,\ubc1c\uc804 \ub178\uc744,\uc810\uc2ec \ubc25\uc0c1,\ubc14\ubcf4 \uc8fc\uc801,\ubd04\uc774 \uc740,\ubd04\ube44 \ubcf4\ub77c,\ubcf4\ub984 \ubcf4\uae30,\ub298\ubcf4 \ubc14\uc9c0,\ubc88\ub4e4 \ube44\uc0c1,\uc0c1\ubd80 \ubd88\uc0ac,\ubcfc\uae30 \ubd84\uc0b0,\ube44\ubc00 \ubc18\ub2ec,\ubcf4\uae30 \ubcf4\ub77c";
                } else if (variant == 5) {
                    // Ends with ",,,," like the layout 4 list for this variant, so the last item
                    // is a lone '\0'.
                    text = "\u0907,\u0943,\u0913,\u092d,\u0901,\u0920,\u0942,\u090a,\u091f,\u0911,?,\u0931,\u0937,\u0906,\u091b,\u093c,\u0909,\u0949,\u092b,\u0916,\u094c,\u0933,\u0903,\u0936,\u091d,\u0929,\u0922,\u0910,\u0908,\u0927,\u0918,\u091e,\u0923,,,,";
                } else if (variant == 6) {
                    text = "mang,tham,phong,minh,dung,quan,theo,hang,tanh,bang,trong,nghi,truy,chia,thay,fanpage,sang,ngay,trung,\u0111ang";
                } else if (variant == 7) {
                    text = "que,por,qu\u00e9,una,los,con";
                } else if (variant == 8) {
                    text = "ich,sie,das,ist,die,und,der,was,f\u00fcr";
                } else if (variant == 9) {
                    text = "est,pas,que,les,une,des,moi,qui";
                } else if (variant == 10) {
                    text = "tai,kad,jis,\u010dia,man,kas";
                } else if (variant == 11) {
                    text = "que,n\u00e3o,uma,com,por,ele,mas,bem,sim,n\u00f3s,ser,sei";
                } else if (variant == 12) {
                    text = "dan,ini,itu,ada,apa,hal,aku,dia,air";
                } else if (variant == 13) {
                    text = "tak,ale,jsi,jak,jen,byl,tam,m\u00e1m";
                } else {
                    // The trailing comma passes through unchanged.
                    text = "tom,son,net,man,set,can,sam,ten,dam,sat,ram,com,red,men,sit,ran,sad,met,cat,rom,for,sun,wit,nut,cap,now,tag,fan,new,wet,run,tap,get,win,pen,won,put,fen,god,tip,mug,pet,dog,ban,fun,pig,but,sow,cup,not,sew,fur,was,one,use,are,time,note,some,nose,mine,same,name,site,none,mate,nine,tame,sane,tone,mite,many,ride,code,race,care,rode,core,rice,dare,rare,redo,tide,nice,made,side,more,case,date,came,rise,cite,done,rate,cane,rose,come,safe,gate,fine,game,fate,gone,fame,wise,tape,wine,cafe,wide,rope,save,cage,face,rude,move,bare,pace,fare,mute,muse,fume,wage,pure,fuse,page,wife,body,very,here,over,were,even,";
                }
                break;
            case 6:
                if (variant == 1) {
                    int[] chars = {1073, 1091, 1076, 1077, 1090, 44, 1093, 1086, 1088, 1086, 1096, 1086, 44, 1074, 1077, 769, 1090, 1088, 1072, 44, 1091, 1095, 1080, 769, 1089, 1100, 44, 1042, 1089, 1077, 1084, 1091, 44, 1084, 1077, 1089, 1090, 1086, 44, 1043, 1083, 1072, 1079, 1072, 44, 1079, 1077, 1088, 1082, 1072, 1083, 1086, 44, 1050, 1086, 1085, 1077, 1091, 44, 1074, 1077, 1085, 1077, 1091, 44, 1073, 1077, 1076, 1072, 769, 44, 1085, 1072, 1095, 1072, 769, 1083, 1086, 44, 1074, 1082, 1091, 769, 1089, 1072, 1093, 44, 1089, 1087, 1086, 769, 1088, 1103, 1090, 44, 1086, 1088, 1086, 769, 1093, 1077, 44, 1093, 1086, 1088, 1086, 1096, 1086, 769, 44, 1061, 1086, 1088, 1086, 1096, 1077, 1075, 1086, 44, 1087, 1086, 1085, 1077, 1084, 1085, 1086, 1075, 1091, 44, 1075, 1086, 1088, 1086, 1076, 44, 1085, 1086, 1088, 1086, 1074, 44, 1085, 1072, 1087, 1080, 1089, 1072, 1085, 1085, 1099, 1093, 44, 1052, 1086, 1089, 1082, 1074, 1072, 769, 44, 1089, 1088, 1072, 769, 1079, 1091, 44, 1089, 1090, 1088, 1086, 769, 1080, 1083, 1072, 1089, 1100, 44, 1094, 1074, 1077, 1090, 1086, 769, 1095, 1082, 1080, 44, 1103, 769, 1075, 1086, 1076, 1082, 1080, 44, 1074, 1087, 1077, 1088, 1077, 1076, 1080, 769, 44, 1084, 1077, 1096, 1082, 1077, 769, 44, 1091, 1090, 1072, 1080, 769, 1096, 1100, 44, 1087, 1086, 1089, 1077, 769, 1077, 1096, 1100, 44, 1087, 1086, 1078, 1085, 1105, 1096, 1100, 44, 1055, 1088, 1072, 1074, 1076, 1072, 44, 1075, 1086, 1088, 1080, 1090, 44, 1074, 1099, 769, 1076, 1091, 1084, 1082, 1091, 44, 1093, 1080, 1090, 1088, 1072, 769, 44, 1075, 1077, 1085, 1080, 1072, 1083, 1100, 1085, 1086, 1077, 44, 1087, 1088, 1086, 1089, 1090, 1086, 44, 1087, 1091, 769, 1093, 1072};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int[] chars = {12377, 12427, 12289, 12375, 12394, 12356, 12289, 12375, 12414, 12377, 44, 12375, 12383, 12289, 12375, 12390, 44, 12367, 12427, 12289, 12371, 12394, 12356, 12289, 12365, 12414, 12377, 44, 12365, 12383, 12289, 12365, 12390, 44, 12356, 12427, 12289, 12354, 12427, 12289, 12356, 12367, 44, 12415, 12427, 12289, 12375, 12414, 12358, 12289, 12362, 12367, 44, 12379, 12435, 12370, 12388, 44, 12411, 12358, 12418, 12435, 44, 12395, 12411, 12435, 12372, 44, 12392, 12435, 12390, 44, 12388, 12389, 12369, 12427, 44, 12354, 12373, 12397, 12412, 12358, 44, 12354, 12369, 12427, 44, 12383, 12409, 12427, 44, 12411, 12358, 12418, 12435, 12377, 12427, 12289, 12388, 12418, 12426, 12391, 12377, 44, 12354, 12381, 12371, 12363, 12425, 12289, 12508, 12540, 12523, 12364, 44, 12392, 12435, 12390, 12289, 12365, 12390, 12289, 12403, 12387, 12367, 12426, 12375, 12383, 44, 12379, 12435, 12370, 12388, 12424, 12426, 12289, 12395, 12411, 12435, 12372, 12364, 44, 12376, 12423, 12358, 12378, 12395, 12289, 12394, 12387, 12390, 44, 12365, 12414, 12375, 12383, 12397, 12290, 44, 12388, 12389, 12369, 12390, 12289, 12356, 12367, 12289, 12388, 12418, 12426, 12391, 12377, 12290, 44, 12420, 12387, 12390, 12289, 12415, 12414, 12375, 12423, 12358, 12290, 44, 12383, 12409, 12390, 12289, 12415, 12390, 12289, 12367, 12384, 12373, 12356, 12290, 44, 12466, 12540, 12512, 12434, 12289, 12375, 12383, 12398, 12391, 44, 12354, 12373, 12397, 12412, 12358, 12434, 44, 12375, 12390, 12289, 12375, 12414, 12356, 12414, 12375, 12383, 12290, 44, 12489, 12450, 12399, 12289, 12354, 12369, 12390, 12289, 12362, 12356, 12390, 44, 12367, 12384, 12373, 12356, 12290};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    text = "\ub760\uace0 \uafc8\uacfc,\uc600\ub2e4 \uc5b4\ucc0c,\uae30\uc05c \ud558\ub098,\ucca0\uac11 \ud2bc\ud2bc,\ud30c\ub780 \ub9cc\ud07c,\uc0ac\uba85 \uc778\ub958,\uc591\uc2ec \uad50\uc721,\uc560\uad6d \ub9cc\uc138,\uc5c6\uc774,\ubc1d\uc740 \ub2f3\ub3c4\ub85d,\ub54c\ub2e4 \uc9c0\ud45c,\uba85\ub791 \ud654\ub824,\ud655\ub9bd \ucc3d\uc870,\ud798\uacfc \ub530\ub73b,\ubc1d\ud600 \ube5b\ub09c";
                } else if (variant == 5) {
                    text = "\u0926\u092e,\u092d\u0930,\u0925\u0940,\u0905\u092c,\u0939\u094b,\u0938\u0947,\u092e\u0924,\u092a\u0930,\u0915\u093e,\u0915\u0932,\u0917\u0947,\u0939\u092e,\u0921\u0949,\u0917\u090f,\u0939\u0948,\u092f\u093e,\u0926\u094b,\u092f\u0940,\u092f\u0939,\u0915\u093f,\u0935\u0939,\u0914\u0930";
                } else if (variant == 6) {
                    text = "c\u00e1,l\u00fd,t\u01b0,t\u00e1c,t\u00ecm,s\u00e1ch,t\u00f4i,th\u00f4ng,b\u1ea1,c\u01a1,c\u1ee5,b\u1ea3o,tr\u1ecdng,gi\u00fap,d\u1ecbch,kh\u00f3a,d\u1ee5ng,b\u1ea1n,\u0111\u1ecdc,ch\u00fang,s\u1ebb,r\u00f5,m\u1eadt,c\u1eadp,c\u1ea9n,th\u1eadn,th\u1eadp";
                } else if (variant == 7) {
                    text = "para,est\u00e1,pero,bien,aqu\u00ed";
                } else if (variant == 8) {
                    text = "mich,eine,aber,hier,sind,dich,dass,wenn,wei\u00df";
                } else if (variant == 9) {
                    text = "vous,pour,nous,mais,dans,bien,elle,tout,plus";
                } else if (variant == 10) {
                    text = "taip,kaip,mano,buvo,savo,tavo,mane,a\u010di\u016b,\u0161tai";
                } else if (variant == 11) {
                    text = "voc\u00ea,para,est\u00e1,isso,como,aqui,mais,eles,quer,nada";
                } else if (variant == 12) {
                    // The trailing comma passes through unchanged.
                    text = "yang,kita,dari,akan,anda,saya,pada,kami,satu,tahun,tapi,bumi,";
                } else if (variant == 13) {
                    text = "jsem,jste,kdy\u017e,jsme,tady,jako,nen\u00ed";
                } else {
                    // "many,,,found" becomes "many\0" and "found": with three commas, the literal
                    // comma ends the left item.
                    text = "the of,and to,in a,is that,for it,as was,with be,by on,not he,I this,are or,his from,at which,but have,an had,they you,were their,one all,we can,her has,there been,if more,when will,would who,so no,you all,any our,out day,old see,two way,boy too,did its,let say,good know,want been,much when,just like,long,make only,such take,than well,into,them,most,must days,last,said,upon,year,today,would,about,after,hyper,being,great,these,every,many,,,found,general,people,while,country,debts,interest,large,right,since,under,where,years,before,software,first,start,started,method2,completely,free,burden,fast,skill,change,method1,anytime,point,double,tapping,especially,left,thumb,weeks,build,muscle,enough,smooth,Button,size,also,important,accuracy,speed,exercising,larger,annual,message,effective,smart,possible,arrangement,communication,public,striking,it's,tf28";
                }
                break;
            case 7:
                if (variant == 1) {
                    int[] chars = {1041, 1091, 1076, 1100, 32, 1095, 1090, 1086, 32, 1073, 1091, 1076, 1077, 1090, 46, 44, 1041, 1099, 1083, 1072, 769, 32, 1085, 1077, 32, 1073, 1099, 1083, 1072, 769, 46, 44, 1042, 1089, 1105, 32, 1093, 1086, 1088, 1086, 1096, 1086, 32, 1074, 32, 1084, 1077, 1088, 1091, 46, 44, 1048, 1097, 1081, 32, 1074, 1077, 769, 1090, 1088, 1072, 32, 1074, 32, 1087, 1086, 769, 1083, 1077, 46, 44, 1042, 1077, 1082, 32, 1078, 1080, 1074, 1080, 769, 32, 45, 45, 32, 1074, 1077, 1082, 32, 1091, 1095, 1080, 769, 1089, 1100, 46, 44, 1042, 1089, 1077, 1084, 1091, 32, 1089, 1074, 1086, 1105, 32, 1084, 1077, 1089, 1090, 1086, 46, 44, 1043, 1083, 1072, 1079, 1072, 32, 45, 45, 32, 1079, 1077, 1088, 1082, 1072, 1083, 1086, 32, 1076, 1091, 1096, 1080, 46, 44, 1050, 1086, 1085, 1077, 1091, 32, 45, 45, 1076, 1077, 1083, 1091, 32, 1074, 1077, 1085, 1077, 1091, 46, 44, 1051, 1080, 1093, 1072, 769, 32, 1073, 1077, 1076, 1072, 769, 32, 1085, 1072, 1095, 1072, 769, 1083, 1086, 46, 44, 1054, 32, 1074, 1082, 1091, 769, 1089, 1072, 1093, 32, 1085, 1077, 32, 1089, 1087, 1086, 769, 1088, 1103, 1090, 46, 44, 1051, 1088, 1080, 32, 1094, 1072, 1088, 1077, 769, 32, 1043, 1086, 1088, 1086, 769, 1093, 1077, 46, 44, 1058, 1072, 1084, 32, 1093, 1086, 1088, 1086, 1096, 1086, 769, 44, 32, 1075, 1076, 1077, 32, 1085, 1072, 1089, 32, 1085, 1077, 1090, 46, 44, 1061, 1086, 1088, 1086, 1096, 1077, 1075, 1086, 32, 1087, 1086, 1085, 1077, 1084, 1085, 1086, 1075, 1091, 46, 44, 1063, 1090, 1086, 32, 1085, 1080, 32, 1075, 1086, 1088, 1086, 1076, 32, 1090, 1086, 32, 1080, 32, 1085, 1086, 1088, 1086, 1074, 46};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int[] chars = {12362, 12399, 12424, 12358, 12372, 12374, 12356, 12414, 12377, 44, 12371, 12435, 12395, 12385, 12399, 44, 12371, 12435, 12400, 12435, 12399, 44, 12377, 12415, 12414, 12379, 12435, 44, 12354, 12426, 12364, 12392, 12358, 44, 12399, 12376, 12417, 12414, 12375, 12390, 44, 12393, 12358, 12382, 12424, 12429, 12375, 12367, 44, 12375, 12388, 12428, 12356, 12375, 12414, 12377, 44, 12402, 12373, 12375, 12406, 12426, 12391, 12377, 44, 12394, 12426, 12383, 12289, 12422, 12365, 12398, 12289, 12402, 12371, 12358, 12365, 12434, 44, 12424, 12420, 12367, 12375, 12383, 12356, 12435, 12391, 12377, 12364, 12290, 44, 12426, 12423, 12358, 12365, 12435, 12399, 12289, 12356, 12367, 12425, 12391, 12377, 12363, 12290, 44, 12392, 12358, 12385, 12419, 12367, 12376, 12363, 12435, 12399, 44, 12394, 12435, 12376, 12391, 12377, 12363, 12290, 44, 12424, 12420, 12367, 12398, 12289, 12363, 12367, 12395, 12435, 12434, 44, 12375, 12383, 12356, 12435, 12391, 12377, 12364, 12290, 44, 12424, 12420, 12367, 12398, 12289, 12408, 12435, 12371, 12358, 12434, 44, 12362, 12397, 12364, 12356, 12375, 12414, 12377, 12290, 44, 12411, 12363, 12398, 12289, 12402, 12371, 12358, 12365, 12395, 44, 12408, 12435, 12371, 12358, 12289, 12375, 12383, 12356, 12435, 12391, 12377, 12364, 12290};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    text = "\uac15\uc744 \uac15\uc740,\uacf5\uc744 \uacf5\uc740,\uac01\uace0 \ub9cc\ub0a8,\uac10\ubbf8 \ubc00\ub9bc,\uacf5\uc775 \ub180\ub7ec,\ub545\uc5d0 \uacf5\uc601,\ub3d9\ud574 \ub9cc\ub09c\ub2e4,\uc0ac\uba85\uc744 \ubb34\uad81\ud654,\uacf5\uc601\uc5d0 \uba85\ub791\ud55c,\uc911\ud765\uc758 \ub418\uc0b4\ub824,\ub3c4\uc6c0\ub9d0 \ucda9\uc131\uc744";
                } else if (variant == 5) {
                    text = "\u092c\u093e\u0926,\u092e\u0947\u0902,\u0939\u0948\u0902,\u0915\u092e\u0940,\u092b\u094b\u0928,\u0932\u0915\u0940,\u0930\u0939\u0947,\u0932\u0928\u0941,\u0905\u091c\u092f,\u092c\u093e\u0930,\u092a\u0947\u091f,\u0930\u0939\u0940,\u0928\u092f\u093e,\u092a\u093e\u0938,\u0915\u094b\u0908,\u092c\u0948\u0928,\u0938\u093e\u0925,\u0935\u091c\u0939,\u0935\u092f\u094c,\u092d\u093e\u090f,\u0932\u093f\u090f,\u0935\u092f\u094c,\u0905\u0939\u092e,\u0935\u0940\u092e,\u0939\u0941\u0906";
                } else if (variant == 7) {
                    text = "vamos,ahora,estoy,tengo,est\u00e1s";
                } else if (variant == 8) {
                    text = "nicht,haben,einen,schon,jetzt,meine";
                } else if (variant == 9) {
                    text = "faire,comme,\u00e9tait,votre,cette,quand,alors,comment,jamais";
                } else if (variant == 10) {
                    text = "gerai,dabar,labai,nieko,kod\u0117l,turiu,man\u0119s,\u017einai,noriu,\u017einau";
                } else if (variant == 11) {
                    text = "muito,vamos,estou,tudo,minha,agora,fazer,ent\u00e3o,tenho";
                } else if (variant == 12) {
                    // The trailing comma passes through unchanged.
                    text = "untuk,tidak,dalam,bahwa,bih,telah,besar,sangat,semua,";
                } else if (variant == 13) {
                    text = "dob\u0159e,tohle,j\u011bst\u011b,tak\u017ee,mo\u017en\u00e1,chce\u0161";
                } else {
                    // Items here are phrases. "At first,, you can" stays one item, "At first\0 you
                    // can". "is up,,,you" becomes "is up\0" and "you can change to".
                    text = "At first,, you can,get started with method2,completely free from burden,of fast tapping.,As your skill is up,,,you can change to,method1 anytime.,The point of method1 is,to do double tapping,,,especially by left thumb.,It may take days or,weeks to build muscle,enough for smooth double tap.,Button size is,also important,to accuracy and speed.,You need to find out,the very suitable,button size,for your fingers.";
                }
                break;
            case 8:
                if (variant == 1) {
                    int[] chars = {1085, 1082, 1087, 1080, 1089, 1072, 1085, 1085, 1099, 1093, 32, 74, 111, 114, 100, 97, 110, 32, 75, 97, 108, 101, 32, 77, 105, 110, 116, 32, 70, 111, 120, 46, 44, 1052, 1086, 1089, 1082, 1074, 1072, 769, 32, 1085, 1077, 32, 1089, 1088, 1072, 769, 1079, 1091, 32, 1089, 1090, 1088, 1086, 769, 1080, 1083, 1072, 1089, 1100, 46, 44, 1069, 1090, 1086, 32, 1077, 1096, 1105, 32, 1094, 1074, 1077, 1090, 1086, 769, 1095, 1082, 1080, 44, 44, 32, 1072, 32, 1103, 769, 1075, 1086, 1076, 1082, 1080, 32, 1074, 1087, 1077, 1088, 1077, 1076, 1080, 769, 46, 44, 1064, 1080, 769, 1083, 1072, 32, 1074, 32, 1084, 1077, 1096, 1082, 1077, 769, 32, 1085, 1077, 32, 1091, 1090, 1072, 1080, 769, 1096, 1100, 46, 44, 1063, 1090, 1086, 32, 1087, 1086, 1089, 1077, 769, 1077, 1096, 1100, 44, 44, 32, 1090, 1086, 32, 1080, 32, 1087, 1086, 1078, 1085, 1105, 1096, 1100, 46, 44, 1055, 1088, 1072, 1074, 1076, 1072, 32, 1074, 32, 1086, 1075, 1085, 1077, 32, 1075, 1086, 1088, 1080, 1090, 32, 1080, 32, 1074, 32, 1074, 1086, 1076, 1077, 32, 1085, 1077, 32, 1090, 1086, 1085, 1077, 1090, 46, 44, 1043, 1086, 1083, 1100, 32, 1085, 1072, 32, 1074, 1099, 769, 1076, 1091, 1084, 1082, 1091, 32, 1093, 1080, 1090, 1088, 1072, 769, 46, 44, 1042, 1089, 1105, 32, 1075, 1077, 1085, 1080, 1072, 1083, 1100, 1085, 1086, 1077, 32, 1087, 1088, 1086, 1089, 1090, 1086, 46, 44, 1053, 1080, 32, 1087, 1091, 769, 1093, 1072, 44, 44, 32, 1085, 1080, 32, 1087, 1077, 1088, 1072, 769, 46};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int[] chars = {12481, 12455, 12483, 12463, 12452, 12531, 12289, 12362, 12397, 12364, 12356, 12375, 12414, 12377, 12290, 44, 12393, 12394, 12383, 12398, 12289, 12362, 12394, 12414, 12360, 12391, 44, 12424, 12420, 12367, 12289, 12394, 12373, 12356, 12414, 12375, 12383, 12363, 12290, 44, 12481, 12455, 12483, 12463, 12452, 12531, 12399, 12289, 12393, 12371, 12391, 44, 12377, 12427, 12435, 12391, 12377, 12363, 12290, 44, 12393, 12385, 12425, 12414, 12391, 12391, 12377, 12363, 12290, 44, 12367, 12358, 12371, 12358, 12414, 12391, 12289, 12393, 12398, 12368, 12425, 12356, 44, 12364, 12363, 12426, 12414, 12377, 12363, 12290, 44, 12424, 12420, 12367, 12289, 12394, 12373, 12356, 12289, 12414, 12375, 12383, 12363, 12290, 44, 12385, 12421, 12358, 12418, 12435, 12375, 12414, 12377, 12290, 44, 12394, 12395, 12395, 12289, 12394, 12373, 12356, 12414, 12377, 12363, 12290, 44, 12418, 12375, 12418, 12375};
                    for (int i = 0; i < chars.length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    text = "\ub3d9\ud574\ubb3c\uacfc,\ub2f3\ub3c4\ub85d,\ub0a8\uc0b0 \uc704\uc5d0,\ub450\ub978 \ub4ef,\uacf5\ud65c\ud55c\ub370,\uc77c\ud3b8\ub2e8\uc2ec\uc77c\uc138,\ucda9\uc131\uc744 \ub2e4\ud558\uc5ec,\ubbfc\uc871\uc911\ud765\uc758,\uc5ed\uc0ac\uc801,\uc870\uc0c1\uc758,\uc790\uc8fc\ub3c5\ub9bd\uc758,\ud655\ub9bd\ud558\uace0,\uc778\ub958\uacf5\uc601\uc5d0,\uc131\uc2e4\ud55c,\ud2bc\ud2bc\ud55c,\uc800\ub9c8\ub2e4\uc758,\uc57d\uc9c4\uc758,\ubc1c\ud310\uc73c\ub85c,\uc815\uc2e0\uc744,\uc2e4\uc9c8\uc744,\uc22d\uc0c1\ud558\uace0,\uc0c1\ubd80\uc0c1\uc870\uc758,\uc774\uc5b4\ubc1b\uc544,\ub530\ub73b\ud55c,\ud611\ub3d9\uc815\uc2e0\uc744,\ubd81\ub3cb\uc6b4\ub2e4,\ubc1c\uc804\uc758,\uad6d\uac00\uac74\uc124\uc5d0,\uc601\uad11\ub41c,\ucc3d\uc870\ud558\uc790,\ub3d9\ubb3c,\uc2dd\ubb3c \ubb3c\uc9c8,\uc774\ubc14\uc9c0\ud560 \ub54c\ub2e4,\uc6b0\ub9ac\uc758,\ub098\uc544\uac08 \ubc14\ub97c,\uc0bc\ub294\ub2e4. \uc131,\uac83\uc774\ub2e4. ,\ubd88\ubcc0\ud568\uc740,\ud560 \ub54c\ub2e4. ,\uc9c0\ud45c\ub85c,\uba85\ub791\ud55c,\ud654\ub824\uac15\uc0b0,\ud558\uc600\uc2b5\ub2c8\ub2e4. ,\ud0dc\uc5b4\ub0ac\ub2e4. ";
                } else if (variant == 5) {
                    text = "\u091c\u0948\u0938\u0947,\u0909\u0928\u0938\u0947,\u092e\u0947\u0930\u0947,\u0915\u0939\u0928\u093e,\u092c\u0924\u094c\u0930,\u0916\u093c\u093e\u0928,\u0905\u092a\u0928\u0947,\u0939\u0924\u094d\u092f\u093e,\u0935\u093e\u092f\u0930\u0932,\u0921\u094b\u0928\u0932\u094d\u0921,\u091f\u0942\u0902\u092a,\u0905\u092e\u0930\u0940\u0915\u0940,\u0935\u0941\u0928\u093e\u0935,\u0916\u093c\u0930\u093e\u092c,\u0930\u094b\u092c\u094b\u091f,\u092c\u0947\u0935\u092b\u093e\u0908\u0939\u0948";
                } else if (variant == 7) {
                    text = "cuando,quiero,gracias,tienes,porque,verdad,quieres,entonces,estaba,tiempo,hombre,tambi\u00e9n";
                } else if (variant == 8) {
                    text = "nichts,werden,wieder,machen,k\u00f6nnen,vielleicht,wirklich,einfach,zur\u00fcck,gesagt";
                } else if (variant == 9) {
                    text = "pourquoi,maintenant,vraiment,toujours,quelque,besoin,personne";
                } else if (variant == 10) {
                    text = "viskas,reikia,tikrai,,pra\u0161au,daugiau,vienas";
                } else if (variant == 11) {
                    text = "quando,estava,porque,senhor,tamb\u00e9m,obrigado,estamos,algu\u00e9m,verdade,coisas";
                } else if (variant == 12) {
                    text = "mereka,adalah,dengan,leseperti,planet,mungkin,hanya,orang,memiliki,sebuah,beberapa,banyak,karena,menjadi";
                } else if (variant == 13) {
                    text = "jestli,v\u0161echno,pros\u00edm,mysl\u00edm,proto\u017ee";
                } else {
                    // Single commas always split. "It's 328,5832,9527." becomes three items: "It's
                    // 328", "5832" and "9527.". "will,,,there" becomes "will\0" followed by "there
                    // is a way.".
                    text = "How are you?,I'm fine and you?,Good morning.,Have good time.,See you later.,Good afternoon.,How do you do?,Nice to see you.,What's the matter?,The traffic is busy.,Good evening.,What's up?,Here you are.,Good night.,When will you get here?,at three o'clock.,What are you doing?,I am testing this.,Practice makes perfect.,Many drops,make a shower.,Rome was not,built in a day.,No pains,no gains.,Where there is a will,,,there is a way.,Nothing ventured,,,nothing gained.,What time is it now?,It's 11:30 am.,A sound mind,in a sound body.,Even Homer,sometimes nods.,No one is,wise at all times.,A rolling stone,gathers no moss.,Too many cooks,spoil the broth.,What's your number?,It's 328,5832,9527.,Good medicine,tastes bitter.,Strike while,the iron is hot.,No news is good news.,Match made in heaven.,When will you leave?,Tomorrow 3:30 pm.,Walls have ears.,To see is to believe.,A picture is worth,a thousand words.,Well begun is half done.,Icing on the cake.,It never rains,but it pours.,Troubles never,come singly.,Even dog has his day.,Every Jack has his Gill.,One swallow does,not make a summer.,The sparrow near a,school sings the primer.,Better late than never.,It's not too late yet.,As one sows,,,so shall he reap.,Haste makes waste.,More haste less speed.,The longest,way round is,the shortest way home.,Necessity is,the mother of invention.,Every cloud has,a silver lining.,There is no place,like home.,No smoke without fire.,Look before you leap.,Justice has long arms.";
                }
                break;
        }
        // Runs of four commas must be handled before pairs. "x,,,,y" becomes "x,\0y": a separator,
        // then an item that starts with the literal comma. If the pair rule ran first, ",,,,"
        // would become "\0\0", one item holding two commas with no separator. String.replace
        // matches literally and scans left to right without overlap, so ",,,,," gives ",\0," and
        // ",,,,,," gives ",\0\0".
        text = text.replace(",,,,", "," + Character.toString((char) 0));
        // Remaining pairs: "x,,y" becomes "x\0y", one item. "x,,,y" becomes "x\0,y", so a run of
        // three puts the literal comma at the end of the left item.
        text = text.replace(",,", Character.toString((char) 0));
        // Every comma left in the text is now a separator.
        return text;
    }

    private void gameEditor(final int gameNum) {
        AlertDialog.Builder alert = new AlertDialog.Builder(B162KT.this);
        alert.setTitle("Configure your own letters of game " + gameNum + ".");

        final EditText input = new EditText(B162KT.this);
        alert.setView(input);
        String msg = preferences.getString("gltr" + gameNum, "");
        if (msg.equals(""))
            msg = GetGame(gameNum, GetGameLang());
        input.setText(msg);

        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String value = input.getText().toString();
                editor.putString("gltr" + gameNum, value);
                editor.commit();
            }
        });
        alert.show();
    }

    private void NextGame(int ntoGame) {
        initialize(1);
        ln = 1;

        String[] sagltrs = GetGame(ntoGame, GetGameLang()).split(",");

        for (int a = 0; a < sagltrs.length; ++a) {
            sagltrs[a] = sagltrs[a].replace('\u0000', ',');
        }

        gusers.clear();
        for (int a = 0; a < sagltrs.length; ++a) {
            gusers.add(sagltrs[a]);
        }

        setSview(gusers.get(0));

        editor.putInt("gltr", ntoGame);
        editor.commit();
        csSview = sview.getText();
    }

    private void NextLetter() {
        initialize(1);
        if (!gusers.isEmpty()) {
            if (ln < gusers.size()) {
                ln = ln + 1;
            } else {
                ln = 1;
            }
            setSview(gusers.get(ln - 1));
        } else setSview("");

        csSview = sview.getText();
    }

    //Game letter
    private void NextGame1(int ntoGame) {
        initialize(1);
        ln = 1;

        final String msg = preferences.getString("gltr" + ntoGame, "");

        if (!msg.equals("")) {

            String sym = Character.toString('\u0000');

            // Doubled commas stand for a literal comma inside a letter. Four commas are a separator
            // and then a letter that starts with a comma, as in GetGame's lists; a comma alone
            // between two letters takes five.
            String am = msg.replace(",,,,", "," + sym)
                    .replace(",,", sym);

            String[] sagltrs = am.split(",");

            for (int a = 0; a < sagltrs.length; ++a) {
                sagltrs[a] = sagltrs[a].replace('\u0000', ',');
            }

            gusers.clear();
            for (int a = 0; a < sagltrs.length; ++a) {
                gusers.add(sagltrs[a]);
            }

            setSview(gusers.get(0));
        } else {
            gusers.clear();
            setSview("");
        }

        editor.putInt("gltr", ntoGame);
        editor.commit();
        csSview = sview.getText();
    }

    //GAME LETTER
    private void NextLetter1() {
        initialize(1);
        if (!gusers.isEmpty()) {
            if (ln < gusers.size()) ln = ln + 1;
            else ln = 1;

            setSview(gusers.get(ln - 1));
        } else setSview("");

        csSview = sview.getText();
    }

    private void setSview(CharSequence v) {
        sview.setText(" " + v + " ");
    }

    private void sndEvnt(int actCode) {
        String byItem = slocale + sndLngSet + actCode + mounted + '_'
                + (ltrFst.length() > 2 ? ltrFst.substring(0, 3) : ltrFst) + "," +
                (ltrSnd.length() > 2 ? ltrSnd.substring(0, 3) : ltrSnd) + "," +
                (preferences.getString("pndFst", "").equals("") ? "" :
                        preferences.getString("pndFst", "").split(",")[0]) + "," +
                (preferences.getString("pndSnd", "").equals("") ? "" :
                        preferences.getString("pndSnd", "").split(",")[0]);
        Bundle bdl = new Bundle();
        if (actCode == 0) bdl.putString("KT시작", byItem);
        else if (actCode == 1) bdl.putString("lng1", byItem);
        else if (actCode == 2) bdl.putString("lng2", byItem);
        else if (actCode == 11) bdl.putString("edit1", byItem);
        else if (actCode == 12) bdl.putString("edit2", byItem);
        else if (actCode == 21) bdl.putString("pnd1", byItem);
        else if (actCode == 22) bdl.putString("pnd2", byItem);
        mFirebaseAnalytics.logEvent("KT", bdl);
    }

    /**
     * Builds the help text for the current default language and shows it as HTML in an AlertDialog
     * stretched to the full window. It does nothing while the previous help dialog is still
     * showing.
     */
    private void help() {
        // A dialog that was built earlier but has since been dismissed fails isShowing(), so a
        // fresh one is built and replaces the old reference. The text is rebuilt on every such
        // call, so a language change made between calls shows up the next time.
        if (helpDialog == null || !helpDialog.isShowing()) {
            // lostr is the final HTML passed to the dialog. lostrj is a Japanese prefix that gets
            // placed in front of the English text.
            String lostr,lostrj;

            //// japanese //////////////////////////////
            if (Locale.getDefault().getLanguage().equals("ja")) {
                // For a "ja" locale this Japanese summary is prepended rather than substituted, so
                // Japanese users see it first and then the full English help. getLanguage()
                // returns the lowercase ISO 639 code, which is why the comparison is against "ja".
                lostrj = ""
                        + "<font size=3>"
                        + "<p><font color='#007799'>"
                        + "このアプリは、 「Tutor」と「Keyboard」で構成されます。これは前者です。"
                        + "</font></p>"
                        + "<p>"
                        + "<b>o 入力方法</b><br>"
                        + " - first letter : one tap <br>"
                        + " - second letter : double tap <br>"
                        + " - k + あ = か,  g +あ = が<br>"
                        + " - 大小文字間の変換 : [caps]"
                        + "</p>"
                        + "<p>"
                        + "<b>o 促音と拗音も 上記の式に基づいて" +
                        " 入力可能であるが、次のように" +
                        " 簡単に 入力します ; </b>"
                        + "<br><br>"
                        + " 16 key<br>"
                        + " : ん double tap = っ <br>"
                        + " : k + あ double tap  = きゃ,  z + う double tap  = じゅ <br><br>"
                        + " 32 key<br>"
                        + " : k + ゃ  = きゃ,  z + ゅ  = じゅ "
                        + "</p>"
                        + "<p><b>o あ自動入力"
                        + "</b><br>"
                        + "「Keyboard」にのみ該当。"
                        + "</p>"
                        + "<p><b>o 辞書の設定"
                        + "</b><br>"
                        + "「Keyboard」にのみ該当。"
                        + " </p>"
                        + "<p><b>o 述語の訓読で 漢字を入力する"
                        + "</b><br>"
                        + "「Keyboard」にのみ該当。"
                        + "</p>"
                        + "<p>o [hika]ボタンの one tapまたは long pressは、単一の文字または "
                        + "キーボード全体を "
                        + "ひらがなとカタカナで 相互に変換することです。"
                        + "</p>"
                        + "</font>";
            } else {
                // lostrj has to be definitely assigned on both branches before the concatenation
                // below can read it. With this value, other locales get the English text alone.
                lostrj = "";
            }

            //// all ////////////////////////////////////////////
            lostr = ""
                    + lostrj
                    + "<font size=3>"
                    + "<p>"
                    + "This app includes \"Tutor\" and \"Keyboard\". This is the former. To use the latter anywhere, it is necessary to set as default keyboard via [setKB]."
                    + " <br>"
                    + "<br>B16x2 keyboard has found out the optimum to human hand structure for mobile typing. "
                    + "<br>"
                    + "<br>The see-letter typing(typing seeing letters being typed instead of seeing keyboard) will be naturally possible in the future when there has happened the haptic tech to sense key location with only finger."
                    + " <br>"
                    + "<br>Even now, the see-letter typing is possible. To reach it, you need to (1)find and keep the optimum button size and x,y for your fingers and (2)fix your hand's position. You can set exact size or x y margin at Tutor and take them from Tutor to keyboard. "
                    + "<br>"
                    + "<br>If you are familiar with 16 key, you can naturally do with 32 key. At 32 key, you put gravity on the center two columns carrying first letters of 16 key, and slightly move outward for edge columns carrying second letters."
                    + "<br>"
                    + "<br>If you work with so wide screen, you can test 10-finger typing with 32 key. → see 17 below" +
                    "<br>"
                    + "<br>From this you can see the future Keyboard you can type fast in a consistent way anywhere from mobile to desktop.</p>"

                    + "<p><b>Input method for 16 key</b>"
                    + "<br>o method1 : "
                    + "<br>One tap for first letters, double-tap for second letters. "
                    + "<br>"
                    + "<br>o method2 : "
                    + "<br>The only difference is \"two tap\" for second letters. To input tt,ee,etc., one tap [→] in between. "
                    + "<br>"
                    + "<br>(comment) "
                    + "<br>Method1 is faster if mastered. Method2 is free from the burden of fast tapping, thus is a good alternative for beginners or with devices not suitable for double-tap. As your typing skill is up, you can change to method1 anytime. "
                    + "</p>"
                    + "<p><b>1.Menu keys</b>"
                    + "<br>Every mode can be reached in 1~2 press. "
                    + "<font color='#007799'>[1&↑]</font> button takes you symbol mode and special mode. "
                    + "<font color='#007799'>[a]</font> button switches between different languages in letter mode or gets back to letter mode from other modes. "
                    + "<font color='#007799'>[↵]</font> is Enter key. "
                    + "One tap or Long press "
                    + "<font color='#007799'>[caps]</font> is to switch the case of one letter or keyboard. In case of Hindi, [caps] can be used to see all pendent letters and be back."
                    + "</p>"
                    + "<p><b>Switch 16 key and 32 key</b>"
                    + "<br>As it goes, you will utilize 32 key. However, when you type a few words in an instant and not fine posture, 16 key can be better. Long press of [1&↑] can promptly switch between 16 key and 32 key. "
                    + "</p>"
                    + "<p><b>2.Menu keys in special mode</b>"
                    + "<br>On the first screen of special mode, <font color='#007799'>[&#225;]</font> is to send Russian accent(' : unicode 769). There are blue keys on the left. <font color='#007799'>[lang]</font> : set 1st or 2nd language, if 2nd language is used then [a] menu key switches to [a b]. Here, you can set dictionary at the keyboard(not here). <font color='#007799'>[btn]</font> : select kind of key, button size, and menu position. Or by long press, set key balloon in 32 key. <font color='#007799'>[margn]</font> : select margin or by long press, select keyboard color. <font color='#007799'>[mthd1]</font> : it switches to input method2 and toggles to [mthd2] or you can select time-gap for double-tap under mthd1. <font color='#007799'>[sound]</font> : select button sound, vibration and volume, or by long press, select background color. <font color='#007799'>[center]</font> : it makes keyboard centered and toggles to [split] or by long press at 16 key, select left, right. <font color='#007799'>[help]</font> : it shows this help. <font color='#007799'>[setKB]</font> : make it easier to set default keyboard,"
                    + "</p>"
                    + "<p><b>Number board / CandidateView Numbers</b>"
                    + "<br>According to button option, number board is shown in the center, at top or at bottom. At top/bottom menu (rarely used) on 16 key, you can input 0 and 9 by double tapping 4 and 8 each. Long-press of 1st number is to toggle to your numbers if any, or Hindi and Arabic numbers at each language."
                    + "<br><br>(This is only available to Keyboard, not here) If a Prediction is installed and selected, when it suggests no word, instead it shows numbers in case there is no Number Board. While suggesting words, you can promptly stop it to show numbers by tapping →. "
                    + "</p>"
                    + "<p><b>3.Adjust volume of button sound</b>"
                    + "<br>Firstly, you can adjust volume of button sound by setting system sound at phone settings. Secondly, you can additionally adjust it by [sound] at special mode. "
                    + "</p>"
                    + "<p><b>4.Capitalization/space</b>"
                    + "<br>At non-game mode, first letter is automatically capitalized, and space is automatically added just after period(.) in the end of letters. At non-letter mode, 3rd menu key can be used as space. "
                    + "</p>"
                    + "<p><b>5.Cursor/delete</b>"
                    + "<br>If you press "
                    + "[←],[→],[⇐] then you can send [Left], [Right], [Backspace] each. (Below may not be avaliable according to phone or app) If you long-press [←],[→] then you can send [Home],[End]. If you long press [↑],[↓] then you can send [PgUp],[PgDown]. "
                    + "</p>"
                    + "<p><b>Tip to fully utilize [⇐]</b>"
                    + "<br>If you switch to special mode, at the first screen \u21d0 deletes a word one by one, at the second screen it popups a menu and you can delete long letters including all letters.</p>"
                    + "<p><b>6.Button size/time-gap/vibrate duration/margin</b>"
                    + "<br>Through menu, you can input your own button size, time-gap for double-tap, "
                    + "<br>vibrate duration, and margin(left-right, below). "
                    + "</p>"
                    + "<p><b>7.Postition of menu key</b>"
                    + "<br>By [btn], you can select the position of menu key. "
                    + "<br><br>At 16 key, \"wearable left\" and \"wearable right\" show only in case of keyboard centered, not split. At wearable left and wearable right mode of 16 key, [←],[→] , [↵] are shown at special mode and you can use [1&↑] to play the role of 3rd menu key not existing at wearable left, wearable right mode. By long press [1&↑] at wearable left, wearable right mode, you can see all pendent letters at once at letter mode, and can switch to arabic or your own number/symbol at symbol 1 mode."
                    + "</p>"
                    + "<p><b>Key balloon</b>"
                    + "<br>By long press [btn], you can set key balloon in 32 key. Default is 'not show'. 'auto' is that it is shown in case of non-game mode. While key balloon works, every sound and vibration stop. "
                    + "<br><br>In slow typing, key balloon can be helpful to confirm pressing the wanted key. In fast typing, however, it can screen the next key. Therefore you are recommended to utilize sound or vibration to confirm pressing the key. "
                    + "</p>"
                    + "<p><b>8.Set language</b>"
                    + "<br>Through [lang] in special mode, you can set 1st language and 2nd language. Except English, Japanese and Korean, you would rather consider them as a good sample to find out your own best key letters arrangement than the best. "
                    + "<br>In case your 1st language is not English, you are strongly recommended to find out the best arrangement for your 1st language and then rearrange English as 2nd language as similar to your 1st language as possible. \"Japanese\" is a good sample. "
                    + "<br>Chinese, Kanji or Hanja can be inputted at keyboard(not here). "
                    + "</p>"
                    + "<p><b>9.Key editor</b>"
                    + "<br>Through key editor in menu, you can configure your own letter arrangement according as your system supports. (To input the language you want, you need to select the adequate language and keyboard, otherwise, at [Settings -> Language & input].) Input 99 for [hika]button of Japanese. If you press [OK], your data are saved and applied. "
                    + "<br><br>If 32 key does not have key letters, it automatically brings 16 key letters. If ten-finger typing2 does not have key letters, it brings 32 key or 16 key orderly. But the reveres are not available. "
                    + "<br><br>At 32 key, 30th and 31th keys are continuous spaces, combination of space and period, combination of space and comma or combination of space and ?, the keys are combined into one long button, which you need to double click to input the second letter. "
                    + "</p>"
                    + "<p><b>10.Pendent editor</b>"
                    + "<br>Here you can configure to input additional letters not included in key editor. This is basically for inputting associable pendent letters like diacritic letters, but can be utilized for inputting many letters without limit. You input a group of letters separated by comma(,) - a&#225,e&#233&#232&#235,u&#250&#252. If you want to include comma(,) in letters, you type two comma(,,) - so you type three comma(,,,) to include comma as last letter in the midst. You must four comma(,,,,) to include comma as first letter in the midst. In each group the first letter is a leading letter and the others are pendent letters. The leading letters must be included in 16 or 32 keys. Then if you input a leading letter in 16 or 32 keys, its pendent letters are displayed in the 3rd menu key one by one. If you press the key, the letter is written on the text screen and the next pendent letter orderly appears if any. To see all pendent letters at once, long-press 3rd menu key. To return back, you can one-tap as well as log-press it. In case of Hindi, [caps] can be used instead. "
                    + "<br><br>In case there are 3 or more pendent letters belonging to a leading letter, if you long press the leading letter in 16 keys or long press 3rd menu key then only its pendent letters show. In addition, they are shown in CandidatesView of keyboard(not here). "
                    + "</p>"
                    + "<p><b>11.Pendent arrangement</b>"
                    + "<br>Here you can directly arrange pendent letters shown in all-in-one screen.This function is useful in case there are a lot of alphabet like Hindi language."
                    + "</p>"
                    + "<p><b>12.Number or symbol editors</b>"
                    + "<br>For there being number board, you can configure your own numbers, at [Key editor / 3.Number board editor]. Long-press of 1st number is to toggle to your numbers if any, or Hindi and Arabic numbers at each language."
                    + "<br><br>At [Key editor] you can also configure your own symbols. In case there is no number board, you are to include numbers in [Symbol1 editior]. To toggle to your symbols, long-press 3rd menu key, respectively. "
                    + "</p>"
                    + "<p><b>13.Typing game</b>"
                    + "<br>Through [game start/stop] in menu, you can exercise typing. If game start, the letters you should type show on the top. [→] button in top right is to skip to next letter, [⇩] in top left is to go to next game. You can change the language by [To English/User Game]. You can configure your own letters of game in any languages you want at [Game editor]. Each game letter is separated by comma(,). If you want to include comma(,) in letters, you type two comma(,,). When each Game editor is blank at first, Hindi, Arabic, Vietnamese, Russian, Japanese, Korean, and English games are suggested in case phone's defulat language is Hindi, Arabic, Vietnamese, Russian, Japanese, Korean, and other languages, respectively."
                    + "<br><br>Among maker's games, English is intended for English-fastest."
                    + "</p>"
                    + "<p><b>14.To input Japanese</b>"
                    + "<br>k + あ = か, g + あ = が. "
                    + "One tap or long press of [Hika] is to switch between Hiragana and Katakana of one letter or the entire keyboard. "
                    + "One tap [caps] is to switch between big and small letter."
                    + "<br>Sokuon and Yōon can be input as above formula, but can be input faster as below ;"
                    + "<br><br>"
                    + " 16 key<br>"
                    + " : ん double tap = っ <br>"
                    + " : k + あ double tap  = きゃ,  z + う double tap  = じゅ <br><br>"
                    + " 32 key<br>"
                    + " : k + ゃ  = きゃ,  z + ゅ  = じゅ"
                    + " </p>"
                    + "<p><b>15.To auto-input あ</b>"
                    + "<br>If you long-press [&#225;], you can start/stop auto-input of あ. Under the auto mode, if there come continuous consonants, あ is auto added in between.</ul></p>"
                    + "<p><b>16.For word prediction or to input Kanji/Chinese/Hanja at the keyboard</b>"
                    + "<br>At the keyboard(not here), to get \"suggested words list\" at cadidate view, you can utilize various dictionaries like B16x2Chinese Dictionary, B16x2English Prediction, etc. "
                    + "</p>"
                    + "<p><b>17.Test or practice ten-finger typing</b>"
                    + "<br>You can test ten-finger typing by [btn] / 1.select kind of key /  5.ten finger typing1 or 6.ten finger typing2. Because both are similar in perfomance, the former is recommended to keep consistency. For testing it, put gravity on 3rd row. And you had better otherwise keep button height less than button width. Future physical keyboard shall keep button height slightly less than current qwerty keyboard to easily press 1st row from the gravity of 3rd row. The numbers can be repalced by pendent letters at languages having a lot of alphabet like Hindi. "
                    + "</p>"
                    +"<p>"
                    + "<b><i>"
                    + "B16×2 Keyboard - Tutor"
                    + "</i></b>"
                    +"</p>"
                    + "</font>";

            //// korean ///////////////////////////////////////
            if (Locale.getDefault().getLanguage().equals("ko")) {
                // A "ko" locale replaces lostr entirely, so the English help built above is
                // discarded and Korean users see only this text. Japanese and Korean can never
                // both apply, because the default locale has a single language. Any new section
                // added to the English text does not appear here unless it is also added in
                // Korean.
                lostr = ""
                        + "<font size=3>"
                        + "<p><font color='#007799'>"
                        + "이 앱을 설치하면 [B16×2 키보드]와  [B16×2 키보드 - 연습] 2개가 설치됩니다. 이것은 후자입니다. 전자를 어디에서든 활용하기 위해서는 [setKB]를 통해 기본 키보드로 설정할 필요가 있습니다."
                        + "</font> "
                        + "<br><br>이 키보드는 16키 + 32키 입니다. 좁은 화면에서는 16키를, 넓은 화면에서는 32키를 활용할 수 있습니다."
                        + "<br><br>"
                        + "o 입력방법 <br>"
                        + "o 방법1 : <br>"
                        + "첫번째 글자는 한번탭, 두번째 글자는 더블탭. <br><br>"
                        + "o 방법2 : <br>"
                        + "유일한 차이는 두번째 글자에 대해 두번탭. tt,ee등과 같이 같은 키일 때는 사이에 [→]를 한번탭."
                        + "<br><br>"
                        + "(코멘트) <br>"
                        + "숙달되면 1법이 빠르나, 2법은 빨리 태핑해야한다는 부담감에서 자유롭기 때문에 "
                        + " 초보자나 더블탭이 마땅치 않는 기기에 좋은 대안이 될 수 있습니다. 숙달된 후에는 언제든 1법으로 전환할 수 있습니다."
                        + "</p>"
                        + "<p><b>1.메뉴키들</b>"
                        + "<br>모든 모드는 1~2탭 안에 도달가능합니다. "
                        + "[a b]버튼은  다른 언어로 상호변환하거나  다른 모드에 있을 경우 문자모드로 복귀. "
                        + "[1&↑]버튼은 숫자/기호모드와 특수모드로 순차적으로 변환. "
                        + "[↵]은 [Enter]키이며, 영어에서 [caps]키를 한번 탭하면 한 문자 혹은 길게 누르면 키보드전체의 대소문자 변환가능."
                        + "</p>"
                        + "<p><b>2.특수모드에 있는 메뉴키들</b>"
                        + "<br>특수모드의 첫번째 화면에서, "
                        + "[&#225;]는 러시아액센트(' : 유니코드 769). "
                        + "왼쪽에 푸른색 메뉴키들이 있는데, "
                        + "<font color='#007799'>[lang]</font> : 1st or 2nd language 설정, "
                        + "2nd language를 사용하는 경우에는 [a]메뉴가 [a b]로 바뀜, 또한 키보드에서 사전설정(여기서는 안됨). "
                        + "<font color='#007799'>[btn]</font> : 키의 종류와 위치, button size를 설정, "
                        + "또한  길게 누르면 32키에서 글자 풍선 선택. "
                        + "<font color='#007799'>[margn]</font> : margin 선택, 또한  길게 누르면 키보드 색상 선택. "
                        + "<font color='#007799'>[mthd1]</font> : 입력방법중  1법 혹은 2법을 선택하고, 1법에서는  더블탭을 위한 time-gap 선택. "
                        + "<font color='#007799'>[sound]</font> : button sound 선택, 여기서 sound 대신 vibration 선택가능. "
                        + "<font color='#007799'>[center]</font> : 키보드의 split과 center를 선택, 또한 16키에서 길게 누르면 left, right 선택가능. "
                        + "<font color='#007799'>[help]</font> : 이 도움말 보기. "
                        + "</p>"
                        + "<p><b>3.언어설정</b>"
                        + "<br>특수모드의 [lang]을 통해 1st language와  2nd language를 설정할 수 있습니다. "
                        + "</p>"
                        + "<p><b>4.Key editor</b>"
                        + "<br>메뉴의  key editor를 통해, 자기 자신만의 문자배열을 구성할 수 있습니다. 한글에서는 자음끼리 모음끼리 바꿀 수 있으나 자음과 모음 상호교환은 잘 안되는 경우가 있습니다. "
                        + "</p>"
                        + "<p><b>5.Pendent editor</b>"
                        + "<br>여기서 key editor에 포함되지 않는 추가적인 문자를 입력하기 위한 구성을 할 수 있습니다. 이것은 기본적으로  첨자문자와 같은 연상되는 문자를 입력하기 위한 것이나, 제한없이 많은 문자를 입력하기 위한 용도로  활용될 수 있습니다. 문자의 그룹은 콤마(,)로 구분합니다. - a&#225,e&#233&#232&#235,u&#250&#252. 콤마(,)를 구분자가 아니라 문자로 포함하려면 콤마 두개(,,)를 입력합니다. - 따라서 중간에 마지막 문자로 콤마를 포함시키려면 콤마 세개(,,,)를 입력합니다. 각 그룹에서 처음문자는 leading letter 이고 나머지는 pendent letters입니다. leading letter들은 16키 안에 포함되어 있어야 합니다. 그러면 16키에서 leading letter를 치면 그에 딸린 pendent letter들이 3rd menu에 하나씩 나타납니다. 이 상태에서  3rd menu를 누르면 그 문자가 쳐지고 다음의 pendent letter가 있다면 순차적으로 나타납니다. 모든 pendent letters를 한번에 보려면 3rd menu를 길게 누릅니다. 원래대로 돌아가려면 3rd menu를 한번 또는 길게 누릅니다. "
                        + "</p>"
                        + "<p><b>6.Number editor/Symbol editor</b>"
                        + "<br>자기 자신만의 숫자판을 구성할 수 있습니다. 자신만의 숫자판으로 전환하려면 숫자모드(숫자/기호모드의 첫번째화면)에서 3rd menu를  길게 누릅니다. 자신의 숫자판이 없으면 아랍숫자가 기본으로 표시됩니다. 또한 자신만의 기호판을 구성할 수 있습니다.자신만의 기호판으로 전환하려면 기호모드(숫자/기호모드의 두번째화면)에서 3rd menu를 길게 누릅니다. 자신의 기호판이 없으면 아무런 변경이 없습니다."
                        + "</p>"
                        + "<p><b>7.button size/time-gap/vibrate duration/margin</b>"
                        + "<br>메뉴를 통해서, 자신만의  button size, time-gap, vibrate duration, 그리고 margin을 구성할 수 있습니다. "
                        + "</p>"
                        + "<p><b>8.Typing game</b>"
                        + "<br>메뉴의 [game start/stop]을 통해 타이핑게임을 할 수 있습니다. "
                        + "게임이 시작되면 문자가 상단에 표시됩니다. "
                        + "우상단에 있는 [→]버튼은 다음문자로 넘기는 것이고 "
                        + "좌상단에 있는 [⇩]버튼은 다음게임으로 넘기는 것입니다. "
                        + "[To English/User Game]을 통해 제작자가 만든 영어게임과 자신이 직접 만든 "
                        + "게임을 전환할 수 있습니다. [Game editor]를 통해서 자신이 직접 타이핑 게임을 만들 수 있습니다. "
                        + "각 게임은 콤마(,)로 구분되며 콤마(,)를 타이핑게임의 문자로 포함시키려면 콤마 2개(,,)를 씁니다. "
                        + "처음 각  Game editor가 비어 있을 때 제작자가 제시하는한글게임"
                        + "(언어에 따라 러시아어,일본어,영어 등)이 표시됩니다. "
                        + "그대로 [ok]할 수도 있고 자신이 직접 만들 수도 있습니다. "
                        + "</p>"
                        + "<p><b>9. 메뉴키의 위치</b>"
                        + "<br>특수모드에서 [btn]을 통해 메뉴키의 위치를 선택할 수 있습니다. "
                        + "<br><br>16키의 left,right는 오직 center에서만 나타나며, "
                        + "left,right에서는[←],[→], [↵]가 메뉴키에서 사라지는 대신 특수모드의 16키에 나타나며, "
                        + "[1&↑] 를 3rd menu 대신  사용하여 모든  pendent letter를 한꺼번에 표시하고, "
                        + "아랍숫자,자신만의 기호로 전환하는 등에 사용할 수 있습니다. "
                        + "</p>"
                        + "<p><b>10. 키보드 색상 선택</b>"
                        + "<br>특수모드에서 [margn]을 길게 누르면 키보드 색상을 선택할 수 있습니다.</p>"
                        + "<p><b>11.기타</b>"
                        + "<br>[←],[→],[⇐]은 각각 [Left], [Right], [Backspace]키이며, "
                        + "길게 누르면 각각 [Home],[End] 그리고 앞의 긴 문자를 선택 지울 수 있습니다. "
                        + "[↑],[↓]을 길게 누르면 [PgUp],[PgDown]입니다. "
                        + "(참고: [Home],[End],[PgUp],[PgDown]은 앱이나 상황에 따라 지원안 될 수도 있습니다.) "
                        + "게임모드가 아닐 때  첫글자 자동대문자로 되며  "
                        + "문장끝의 마침표뒤에 자동 공란이 추가됩니다. "
                        + "문자모드가 아닐 때 3rd menu는 공백문자로 활용될 수 있습니다. <br><br><font color='#007799'>"
                        + "영어로 된 보다 자세한 도움말을 보려면  폰의 기본언어를 영어로 바꾸면 영어 도움말을 볼 수 있습니다."
                        + "</font> "
                        +"</p>"
                        + "<p>"
                        + "<i>"
                        + "B16×2 키보드 - 연습"
                        + "</i></b>"
                        +"</p>"
                        + "</font>";
            }
            // The builder uses this activity as its context. Only a message is set, with no
            // buttons, so the dialog closes through the builder's default cancel behaviour, such
            // as the back key.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The two-argument Html.fromHtml takes a flags value. The legacy mode
            // puts blank lines between paragraphs and decodes numeric entities such as &#225;
            // into characters. This overload needs API level 24 or later.
            builder.setMessage(Html.fromHtml(lostr, Html.FROM_HTML_MODE_LEGACY));
            // The new dialog is stored before show() so that the guard above sees it from the next
            // call onward.
            helpDialog = builder.create();
            helpDialog.show();
            // The layout is set after show(). Setting it earlier can be overridden when the dialog
            // sizes its window while being shown. MATCH_PARENT for both dimensions lets the long
            // help text fill the screen.
            helpDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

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
