package com.solmeria.b162kb;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Editable;
import android.view.KeyEvent;
import java.util.ArrayList;

public class B162KT extends Activity {

	private static boolean KataMode; //True:カタカナ FALSE:ひらがな
	static boolean VH;//True:縦並び False:横並び
	static boolean bMode;
	static boolean capMode;  //True:大文字 False:小文字
	static boolean dsktp;

	static int spc;

	private Editable editable;
	private B162Ktd oneKeyboard;
	private int start;

	private String prngFst = "", prngSnd = "";
	private String prngFst2 = "", prngSnd2 = "";
	private String prngFst3 = "", prngSnd3 = "";

	private char[][] key;

	//For dakuon & handakuon 濁音・半濁音用
	private int[] k; //押し間違えで来たキーを分別
	private char tempChar;

    private ArrayList<String> pends;//状態保存のペンデント浮かべ
    private ArrayList<Character> pendc; //文字入力のペンデント浮かべ
    boolean psMode, pcMode;//True:しずくアサイン中
    private int pk;
  	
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
				if (dsktp == true) {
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
				if (dsktp == true) {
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

}
