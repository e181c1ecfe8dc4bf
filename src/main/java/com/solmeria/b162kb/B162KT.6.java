package com.solmeria.b162kb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

// Settings dialogs for key layout, button sizes, timing, sound and language.
public class B162KT extends Activity {

    private B162Ktv mInputView;
	static int specMode;
    static boolean bMode;

    private String fstLng="";
    private String ltrFst="";
    private String pndFst="";
    private String prngFst="";
    private String ltrFst2="";
    private String pndFst2="";
    private String prngFst2="";
    private String ltrFst3="";
    private String pndFst3="";
    private String prngFst3="";

    static boolean dsktp, Crightmode;
	/**
	 * pstDialog only ever sets pst to 2 or 3.
	 */
	static int  numkey,pst,pstk ;

    static int selwdth,  btnw, btnh, pstk2, btnw2, btnh2;
	private int btnsw2=50, btnsh2=50;
	private int vib;
	private int sound;
    static int min;
	private B162Ktd oneKeyboard;
	static boolean tp;

    /**
     * The 300 ms default matches the "mygap" fallback in timeDialog1.
     */
    private long Tgap = 300L;
    
    private static int symMode;
    private static boolean mthd;
    private boolean myt;
    private int myVib;
 

	private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    
    private float vlm;

	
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
        menu_list = new CharSequence[] {"1.52x52 (dp)", "2.58x54 (dp)", "3.60x56 (dp)","4.62x58 (dp)", "5.62x60 (dp)", "6.62x62 (dp)","6.my own size ("+Integer.toString(preferences.getInt("mybtnw",64))+"x"+Integer.toString(preferences.getInt("mybtnh",64))+")"};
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

}
