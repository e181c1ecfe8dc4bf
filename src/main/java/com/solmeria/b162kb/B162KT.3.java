package com.solmeria.b162kb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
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
import java.util.ArrayList;

public class B162KT extends Activity {

	static boolean VH;
	static boolean bMode;
	static int btnh;
	static int btnh2;
	static int btnw;
	static int btnw2;
	static int bttm;
	private static CharSequence csSview;
	static int dH;
	static int dW;
	static boolean dsktp;
	static int kbclr;
	static int lft;
	static int mim;
	static int min;
	private static boolean mthd;
	static int numkey;
	static int pst;
	static int pst2;
	static int pstk;
	static int pstk2;
	static int selwdth;
	static int side;
	static int side2;
	static boolean sndMode;
	static int specMode;
	private static int symMode;
	static boolean tp;
	static int uW;
	static float xdensity;
	static float ydensity;
	private static ArrayList<String> gusers = new ArrayList<>();
	static boolean devMode = false;

	private boolean Comeback;
	private boolean JpnAutoMode;
	private String Lang;
	private boolean arctr;
	private boolean arnum;
	private boolean arsym;
	private AlertDialog helpDialog;
	private boolean isReturnedFromEnable;
	private FirebaseAnalytics mFirebaseAnalytics;
	private B162Ktv mInputView;
	private int myVib;
	private int mymrgn;
	private boolean myt;
	private B162Ktd oneKeyboard;
	private int popup;
	private String slocale;
	private int sound;
	int v;
	private int vib;
	Vibrator vrt;
	int x;
	int y;
	private int btnsw = 62;
	private int btnsh = 58;
	private int btnsw2 = 50;
	private int btnsh2 = 50;
	private long Tgap = 300L;

	private String fstLng = "";
	private String sndLng = "";

	private String TagStr = "";

	private String ltrFst = "", ltrSnd = "", pndFst = "", pndSnd = "", prngFst = "", prngSnd = "";
	private String ltrFst2 = "", ltrSnd2 = "", pndFst2 = "", pndSnd2 = "", prngFst2 = "", prngSnd2 = "";
	private String ltrFst3 = "", ltrSnd3 = "", pndFst3 = "", pndSnd3 = "", prngFst3 = "", prngSnd3 = "";

	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	boolean psMode;

	private SoundPool mySound;
	private float vlm;
	private int hik;
	private int suk;
	private int hwik;
	private int chuk;
	private EditText textView;
	private android.widget.LinearLayout layout;
	private TextView sview;
	private Button next, below;
	boolean gameMode;
	boolean guserMode;
	private int letter;
	private boolean b16ys;
	// opens the input method picker
	final Runnable r1;
	Handler mHandler;
	// opens the input method settings
	final Runnable r;
	private KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener;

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
						if (Build.VERSION.SDK_INT == 35) {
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

		textView = (EditText) findViewById(R.id.editText1);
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
		
		layout = (android.widget.LinearLayout) findViewById(R.id.linearLayout1);
		sview = (TextView) findViewById(R.id.gameText);
		sview.setTextColor(0xffff0000);
		sview.setTypeface(null, Typeface.BOLD);
		next = (Button) findViewById(R.id.nextbutton);
		below = (Button) findViewById(R.id.belowbutton);
		next.setIncludeFontPadding(false);
		// 8594 is U+2192, a rightwards arrow.
		next.setText(Character.toString((char) 8594));
		below.setIncludeFontPadding(false);
		below.setText("⇩"); //"\u21E9"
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
				bttm = preferences.getInt("mybttm1", 15);
			} else if (mymrgn == 2) {
				lft = preferences.getInt("mylft2", 15);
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
		guserMode = preferences.getBoolean("guser", false);
		letter = preferences.getInt("gltr", 1);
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
	    	// r1 opens the picker 525 ms after the activity resumes.
	    	mHandler.postDelayed(r1, 525);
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
    			// Switches the keyboard to the special layout before the setup steps begin.
    			TransSpecial(1);
				specMode = 2;
				symMode = 0;
				// If the keyboard is already enabled, only the choosing step is left, so the
				// picker opens after 200 ms.
				if (!isEnableB162KB()) EnableDialog(); else mHandler.postDelayed(r1, 200);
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
	       		mHandler.postDelayed(r1, 200);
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
    	// Must be set before r runs, so the onResume that follows knows the user is coming back
    	// from the settings screen.
    	isReturnedFromEnable = true;
        r.run();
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
    		mInputView = (B162Ktv) findViewById(R.id.myKeyboardView);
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
    		y = 0;
    		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) y = 1;//external storage is mounted
    		v = 0;
    		if (!sndLng.equals("")) v = 1;//a second language is set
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
}
