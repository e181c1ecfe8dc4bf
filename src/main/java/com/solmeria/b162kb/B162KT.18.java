package com.solmeria.b162kb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import java.util.ArrayList;

// This part handles menu item selections: it saves the game, user, gap,
// vibration and margin options and starts the related dialogs.
// Members used here and declared in other parts:
//   void myCreate()
//   void myStart()
//   private void msgBox(String s)
//   private void TransSpec(int i)
//   private void initialize(int i)
//   private void keyDialog()
//   private void myBtnDialog()
//   private void gameEditor(int y)
//   private void NextGame(int i)
//   private void NextGame1(int i)
//   private void setSview(CharSequence sequence)
//   private void help()
public class B162KT extends Activity   {
    static int bttm;
    static int lft;
    static int specMode;
    private static int symMode;

    private Menu myMenu;
    private boolean b16ys;
    private Editable editable;

    private SharedPreferences.Editor editor;

    boolean gameMode;
    boolean guserMode;

    private static ArrayList<String>  gusers = new ArrayList<>();

    private long Tgap=300;

    private int myVib;
    private int mymrgn;
    private int start;

    private SharedPreferences preferences;


    private LinearLayout layout;
    private EditText textView;

    private int letter;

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

                final EditText input5=new EditText(this);
                input5.setKeyListener(null);

                input5.setInputType(InputType.TYPE_CLASS_NUMBER);

                builder.setView(input5);
                input5.setText(Long.toString(Tgap));

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String myText=input5.getText().toString();

                        // Keeping the first four characters caps the gap at 9999.
                        if (myText.length() > 4) {

                            myText = myText.substring(0, 4);
                        }

                        long myvar = Long.parseLong(myText);
                        // Values under 100 are raised to 100. For example, "50" is stored as 100.
                        if (myvar < 100) {
                            myvar = 100;
                        }

                        editor.putLong("mygap",myvar);

                        if (editor.commit()) {
                            // Tgap changes only once "mygap" is saved.
                            Tgap=myvar;

                        }

                    }
                });

                builder.show();

                return true;


            case R.id.vibdu:

                builder.setTitle("input your own vibrate duration(1~900)");

                final EditText input6=new EditText(this);
                input6.setKeyListener(null);

                input6.setInputType(InputType.TYPE_CLASS_NUMBER);

                builder.setView(input6);
                input6.setText(Long.toString(myVib));


                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String myText=input6.getText().toString();

                        // Keeping the first three characters caps the duration at 999.
                        if (myText.length() > 3) {

                            myText = myText.substring(0, 3);
                        }

                        int myvar = Integer.parseInt(myText);

                        // 0 is raised to 1, so the stored duration is always at least 1.
                        if (myvar < 1) {
                            myvar = 1;
                        }

                        editor.putInt("myvib",myvar);

                        if (editor.commit()) {

                            myVib=myvar;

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
                        String defaultIM = Settings.Secure.DEFAULT_INPUT_METHOD;
                        String selectedIM = Settings.Secure.getString(getContentResolver(), defaultIM);
                        // the keyboard service's input method id

                        if (selectedIM.equals("com.solmeria.b162kb/.B162KB")) {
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



}
