package com.solmeria.b162kb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;

import org.json.JSONObject;

public class B162KT extends Activity {

	private LinearLayout layout;

	private boolean arnum;
	private boolean arsym;
	private boolean arctr;

	private boolean Comeback;

	private TextView sview;
	private String slocale;

	private String prestr;

	private SoundPool mySound;

	private int sound;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	private Button next;
	private Button below;

	private Menu myMenu;

	private AlertDialog helpDialog;
	private int vib;
	private int myVib;
	private int popup;
	private int mymrgn;
	private int pren;
	private int start;
	private int letter;
	private long ST;
	private Editable editable;
	private static CharSequence csSview;
	/**
	 * Static fields belong to the class, not to one activity instance, so their values are shared
	 * by all instances and outlive a recreated activity for as long as the process lives.
	 */
	static boolean dsktp;
	static boolean capMode;
	static boolean tp;
	static boolean VH;
	static boolean sndMode;
	static boolean bMode;
	static boolean pendMode;
	static boolean Crightmode;
	private static boolean mthd;

	private boolean isReturnedFromEnable;

	private boolean popupYS;
	private boolean myt;

	private boolean JpnAutoMode;

	private float vlm;

	static int LNG;
	static int specMode;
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
	private int chuk;
	private char buf0 = 0;
	private char buf1 = 0;
	private char buf01 = 0;
	private char buf2 = 0;
	private char buf3 = 0;
	private char buf4 = 0;
	private char buf34 = 0;
	private char tempChar;

	private static int symMode; // KeyBoard Symbol Mode

	private char[][] key;
	private char[] nkey;
	private int k[];
	private char[] Hikey;
	private int hk[];
	private int n[];

	int v;
	Vibrator vrt;
	int x;
	int y;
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

	private ArrayList<String> pends;
	private ArrayList<Character> pendc;
	private int pk;
	boolean psMode;
	boolean pcMode;
	private int hik;
	private int hwik;

	private static boolean KataMode;

	Handler mHandler;
	static boolean devMode = false;
	private boolean b16ys;
	private B162Ktv mInputView;
	JSONObject props;

	private String Lang;
	private int suk;

	boolean guserMode;
	/**
	 * Both runnables are final with no initializer, so every constructor must assign each exactly
	 * once before it finishes, or the class does not compile.
	 */
	final Runnable r1;
	final Runnable r;
	private B162Ktd oneKeyboard;
	private boolean dd;
	private EditText textView;
	boolean gameMode;
	static int btnh;
	static int btnw;

	private KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener;

	/**
	 * Created once when the class loads and shared by every instance, so entries added while one
	 * activity runs stay visible to the next.
	 */
	private static ArrayList<String> gusers = new ArrayList<String>();

}
