package com.solmeria.b162kb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Editable;
import android.widget.EditText;
import java.util.Locale;

public class B162KT extends Activity {
	
	static boolean bMode;
	static boolean sndMode;
	static int specMode;
	private static int symMode;

	private B162Ktv mInputView;	
	private B162Ktd oneKeyboard;	
	private String fstLng = "";
	private String sndLng = "";
	private String ltrSnd = "";
	private String pndSnd = "";
	private String prngSnd = "";	
	private String ltrSnd2 = "";
	private String pndSnd2 = "";
	private String prngSnd2 = "";
	private String ltrSnd3 = "";
	private String pndSnd3 = "";
	private String prngSnd3 = "";	
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private EditText textView;
	// true while the delete dialog is open
	private boolean dd;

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
}
