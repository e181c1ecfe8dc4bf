/*
 * Draws a keyboard whose keys are repainted on top of the standard KeyboardView rendering, and
 * turns long presses on chosen keys into alternative key codes for the action listener. On each
 * draw, onDraw lets the base class paint and then calls postDraw. postDraw takes one key as a
 * reference for text size, builds paints for the colour theme, and draws a background, edge
 * shadows and, for every key, its frame, fill and label. Sizes, colours and branches come from
 * static values on B162KB and B162Kbd that are read again on every draw, so a change to them shows
 * only after the next redraw.
 */
package com.solmeria.b162kb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import java.util.List;

public class B162Kbv extends KeyboardView {
	
	/**
	 * The two-argument constructor is the one the framework calls when the view is inflated from
	 * layout XML; both constructors pass everything to KeyboardView.
	 */
	public B162Kbv(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public B162Kbv(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	// long press sends an alternative key code for the pressed key
	@Override
	protected boolean onLongPress(Keyboard.Key key) {
		// Each matched code returns true, which consumes the long press so the base class opens no
		// popup for it; the listener gets the alternative code with a null key-code array. The
		// cancel key sends KEYCODE_OPTIONS.
		if (key.codes[0] == Keyboard.KEYCODE_CANCEL) {
			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
            return true;
        }
		// In these explicit pairs, each code from -501 to -551 maps to itself minus 100 (-507
		// gives -607) and each code from -402 to -429 maps to itself minus 300 (-409 gives -709).
		// Codes not listed, such as -502, -505 or -406, fall through to the later checks.
		if (key.codes[0] == -501) {
			getOnKeyboardActionListener().onKey(-601, null);
            return true;
        }
		if (key.codes[0] == -503) {
			getOnKeyboardActionListener().onKey(-603, null);
            return true;
        }
		if (key.codes[0] == -504) {
			getOnKeyboardActionListener().onKey(-604, null);
            return true;
        }
		if (key.codes[0] == -506) {
			getOnKeyboardActionListener().onKey(-606, null);
            return true;
        }
		if (key.codes[0] == -507) {
			getOnKeyboardActionListener().onKey(-607, null);
            return true;
        }
		if (key.codes[0] == -508) {
			getOnKeyboardActionListener().onKey(-608, null);
            return true;
        }
		if (key.codes[0] == -551) {
			getOnKeyboardActionListener().onKey(-651, null);
            return true;
        }
		if (key.codes[0] == -402) {
			getOnKeyboardActionListener().onKey(-702, null);
            return true;
        }
		if (key.codes[0] == -403) {
			// Returns true even when B162KB.side is 0 or less, so the long press is swallowed and
			// nothing is sent.
			if (B162KB.side>0) {getOnKeyboardActionListener().onKey(-703, null);}
            return true;
        }
		if (key.codes[0] == -404) {
			getOnKeyboardActionListener().onKey(-704, null);
            return true;
        }
		if (key.codes[0] == -405) {
			getOnKeyboardActionListener().onKey(-705, null);
            return true;
        }
		if (key.codes[0] == -407) {
			getOnKeyboardActionListener().onKey(-707, null);
            return true;
        }
		if (key.codes[0] == -408) {
			getOnKeyboardActionListener().onKey(-708, null);
            return true;
        }
		if (key.codes[0] == -409) {
			getOnKeyboardActionListener().onKey(-709, null);
            return true;
        }
		if (key.codes[0] == -410) {
			getOnKeyboardActionListener().onKey(-710, null);
            return true;
        }
		if (key.codes[0] == -411) {
			getOnKeyboardActionListener().onKey(-711, null);
            return true;
        }
		if (key.codes[0] == -422) {
			getOnKeyboardActionListener().onKey(-722, null);
            return true;
        }
		if (key.codes[0] == -423) {
			getOnKeyboardActionListener().onKey(-723, null);
            return true;
        }
		if (key.codes[0] == -424) {
			getOnKeyboardActionListener().onKey(-724, null);
            return true;
        }
		if (key.codes[0] == -425) {
			getOnKeyboardActionListener().onKey(-725, null);
            return true;
        }
		if (key.codes[0] == -426) {
			getOnKeyboardActionListener().onKey(-726, null);
            return true;
        }
		if (key.codes[0] == -429) {
			getOnKeyboardActionListener().onKey(-729, null);
            return true;
        }		
		// -121 has its own target, -652, rather than following a range rule; it lies outside both
		// ranges below.
		if (key.codes[0] == -121) {
			getOnKeyboardActionListener().onKey(-652, null);
            return true;
        }
		// Range rule: codes -101 to -118 subtract 100, so -105 sends -205.
		if ((key.codes[0] <= -101)&&(key.codes[0]>=-118)) {
			getOnKeyboardActionListener().onKey(key.codes[0]-100, null);
            return true;
        }
		// Range rule: codes -301 to -332 subtract 50, so -301 sends -351 and -332 sends -382.
		if ((key.codes[0] <= -301)&&(key.codes[0]>=-332)) {
			getOnKeyboardActionListener().onKey(key.codes[0]-50, null);
            return true;
        }
		
		// Any other code goes to KeyboardView, which shows the key's popup keyboard when the key
		// defines one.
		return super.onLongPress(key);
	}
	static final int KEYCODE_OPTIONS = -100;
	/**
	 * These fields are overwritten at the start of every postDraw and hold only the values of the
	 * latest pass.
	 */
	int viewWidth, viewHeight;
	float baseTextSize;
	float textSize;
	List<Keyboard.Key> keys;
	float density;


	void postDraw(Canvas canvas)	{
		// kno must be a valid index into the current key list, or keys.get throws
		// IndexOutOfBoundsException. The size of that one key sets the text size for every key.
		int kno=B162Kbd.nb;
		// The margin is 1% of B162Kbd.btnw and insets each key's rounded shape on all four sides.
		float margin = B162Kbd.btnw*0.01f;

		//// Determine textSize //////////////////////////////////////////////////////////////////
		density=B162KB.xdensity;
		viewWidth=super.getWidth();
		viewHeight=super.getHeight();
		
		// B162KB.xdensity serves as the pixel scale for the shadow, the borders and the text
		// sizes.
		float shadowSize=1.207f*density;

			// The keys are read again on each draw, so a keyboard swapped in with setKeyboard is
			// drawn with its own keys.
			keys=getKeyboard().getKeys();
			float keyHeight=keys.get(kno).height;
			float keyWidth=keys.get(kno).width;

		// ratio is -1 for keys narrower than 3:2, 0 for exactly 3:2 and 1 for wider keys; 0 and 1
		// share a path that sizes text by height alone. For example, height 80 at density 2 gives
		// 44 * 80 / 61.6 ≈ 57.1.
		int ratio;
		if ((double) (keyWidth/keyHeight) < 1.5) {ratio=-1;}
		else if ((double) (keyWidth/keyHeight) == 1.5) {ratio=0;}
		else {ratio=1;}
		// For narrow keys, the size grows with the reference width measured against
		// 48*density*1.1. With density 2, margin 2 and width 100: (104 - 105.6) / 105.6 * 0.6 ≈
		// -0.009, so the size is 44 * (1.12 - 0.009) ≈ 48.9. Widths of 39 or less use 1.0 in place
		// of 1.12.
		if (ratio < 0) {
			if (keyWidth>39) {textSize = 20.0f*density*1.1f *( 1.12f + ( ((keys.get(kno).width + 2 * margin) - 48.0f * density*1.1f) / (48.0f * density*1.1f) * 0.6f));}
			else {textSize = 20.0f*density*1.1f *( 1.0f + ( ((keys.get(kno).width + 2 * margin) - 48.0f * density*1.1f) / (48.0f * density*1.1f) * 0.6f));}
		}
		else {textSize = 20.0f*density*1.1f *(1.0f * keyHeight / (28.0f*density*1.1f)*1.0f);}
		// specMode 1 shrinks the size by 10%, and specMode 0 with LNG 4 or 5 shrinks it by 7%.
		// This happens before baseTextSize is stored, so every paint derived from it shrinks as
		// well.
		if (B162KB.specMode==1) {textSize = textSize*0.9f;}
		else if (B162KB.specMode==0 && (B162KB.LNG==4||B162KB.LNG==5)) {textSize = textSize*0.93f;}
		baseTextSize=textSize;

		// Every paint except textPaifR centres its text on the x it is given, which is why most
		// labels are drawn at key.x + width/2. The size factors used below are 22/3/12 ≈ 0.61 (48
		// gives 29.3), 12/15 = 0.8 and 10/15 ≈ 0.67.
		Paint shadowPaint = new Paint(); shadowPaint.setTextAlign(Paint.Align.CENTER); shadowPaint.setTextSize(baseTextSize);
		Paint funcshadowPaint = new Paint(); funcshadowPaint.setTextAlign(Paint.Align.CENTER); funcshadowPaint.setTextSize(baseTextSize*22/3/12);
		
		Paint textPaint = new Paint(); textPaint.setTextAlign(Paint.Align.CENTER); textPaint.setTextSize(baseTextSize);
		Paint symbolsPaint = new Paint(); symbolsPaint.setTextAlign(Paint.Align.CENTER); symbolsPaint.setTextSize(baseTextSize); 
		Paint small12textPaint = new Paint(); small12textPaint.setTextAlign(Paint.Align.CENTER); small12textPaint.setTextSize(baseTextSize*12/15);
		Paint small10textPaint = new Paint(); small10textPaint.setTextAlign(Paint.Align.CENTER); small10textPaint.setTextSize(baseTextSize*10/15);
		Paint textPaintItalic = new Paint(); textPaintItalic.setTextAlign(Paint.Align.CENTER); textPaintItalic.setTextSize(baseTextSize);
		Paint textPaif1 = new Paint(); textPaif1.setTextAlign(Paint.Align.CENTER);
		Paint textPaifL = new Paint(); textPaifL.setTextAlign(Paint.Align.CENTER);
		Paint textPaifR = new Paint(); textPaifR.setTextAlign(Paint.Align.RIGHT);
		Paint textPaif3 = new Paint(); textPaif3.setTextAlign(Paint.Align.CENTER);
		// In capMode, textPaif1 and textPaifR get the full base size when VH is set and base/1.12
		// otherwise; this branch leaves the sizes of textPaifL and textPaif3 unset.
		if (B162KB.capMode==true) {
			if (B162KB.VH){textPaif1.setTextSize(baseTextSize);textPaifR.setTextSize(baseTextSize);}else{textPaif1.setTextSize(baseTextSize/1.12f);textPaifR.setTextSize(baseTextSize/1.12f);}			
		}
		else{
			// Adds a fixed 10 pixels on narrow keys when specMode is 0, VH is set and LNG is not 1
			// or 2. For example, 48.9 becomes 58.9, and textPaifL gets 35.3. textPaif3 uses
			// (base+10)*0.6 in both branches.
			if (ratio<0 && B162KB.specMode==0 && B162KB.VH && (B162KB.LNG!=1 && B162KB.LNG!=2)){
				textPaif1.setTextSize(baseTextSize+10); 
				textPaifL.setTextSize((baseTextSize+10)*0.6f);
				textPaif3.setTextSize((baseTextSize+10)*0.6f);
				textPaifR.setTextSize(baseTextSize+10);
			}else{
				textPaif1.setTextSize(baseTextSize);
				textPaifL.setTextSize(baseTextSize*0.6f);
				textPaif3.setTextSize((baseTextSize+10)*0.6f);
				textPaifR.setTextSize(baseTextSize);
			}
		}
		
		Paint textPaif2s = new Paint(); textPaif2s.setTextAlign(Paint.Align.CENTER); textPaif2s.setTextSize(baseTextSize*22/3/12);
		Paint textPaif1s = new Paint(); textPaif1s.setTextAlign(Paint.Align.CENTER); textPaif1s.setTextSize(baseTextSize*25/30);
		Paint textPaif2t = new Paint(); textPaif2t.setTextAlign(Paint.Align.CENTER); textPaif2t.setTextSize(baseTextSize/1.5f);

		Paint accentPaint = new Paint(); accentPaint.setTextAlign(Paint.Align.CENTER); accentPaint.setTextSize(baseTextSize*1.85f);
		
		Paint paintBase = new Paint();
		Paint paintBasedk = new Paint();
		Paint paintPre = new Paint();
		Paint paintPreGr = new Paint();
		Paint paintFr = new Paint();		
		Paint paintMod = new Paint();
		Paint paintBase2 = new Paint();
	
	// kbclr selects one of three themes: 2, 1 or any other value. In theme 2, ordinary keys get a
	// light paintBasedk fill with black labels and shadowPaint is white. Themes 1 and the default
	// use dark fills with light labels and a black shadowPaint.
	if	(B162KB.kbclr == 2) {
		symbolsPaint.setColor(Color.rgb(180,180,180));

	    textPaint.setColor(Color.WHITE);
	    accentPaint.setColor(Color.WHITE);
		small12textPaint.setColor(Color.WHITE);
		small10textPaint.setColor(Color.WHITE);
		textPaintItalic.setColor(Color.WHITE);

		textPaif1.setColor(Color.BLACK);
		textPaifL.setColor(Color.BLACK);
		textPaifR.setColor(Color.BLACK);
		// In every theme, textPaif1 switches to monospace only when VH is set.
		if (B162KB.VH){textPaif1.setTypeface(Typeface.MONOSPACE);}
		textPaif2s.setColor(Color.rgb(0, 80, 160));
		textPaif1s.setColor(Color.BLACK);
		textPaif2t.setColor(Color.BLACK);
		shadowPaint.setColor(Color.WHITE);
		funcshadowPaint.setColor(Color.WHITE);
		textPaif3.setColor(Color.WHITE);
		
		paintBase.setColor(Color.rgb(69,80,85));
		paintMod.setColor(Color.rgb(69,80,85));
		paintPre.setColor(Color.rgb(70,85,80));
		
		paintBasedk.setColor(Color.rgb(240,245,245));
		paintBase2.setColor(Color.LTGRAY);
		
		paintPreGr.setColor(Color.rgb(125,125,125));
		paintFr.setColor(Color.rgb(125,125,125));

	}
	else if	(B162KB.kbclr == 1) {
		symbolsPaint.setColor(Color.rgb(170,170,170));
	    textPaint.setColor(Color.rgb(210,210,210));
	    accentPaint.setColor(Color.rgb(210,210,210));
		small12textPaint.setColor(Color.rgb(210,210,210));
		small10textPaint.setColor(Color.rgb(210,210,210));
		textPaintItalic.setColor(Color.rgb(210,210,210));
		paintBase.setColor(Color.BLACK);
		textPaif1.setColor(Color.rgb(210,210,210));
		textPaifL.setColor(Color.rgb(175,175,175));
		textPaifR.setColor(Color.rgb(210,210,210));
		if (B162KB.VH){textPaif1.setTypeface(Typeface.MONOSPACE);}
		textPaif2s.setColor(Color.rgb(195,210,225));		
		textPaif1s.setColor(Color.rgb(210,210,210));
		textPaif2t.setColor(Color.WHITE);

		paintMod.setColor(Color.rgb(82,88,88));
		paintPre.setColor(Color.rgb(82,88,88));
		
		paintBasedk.setColor(Color.rgb(90,84,84));
		paintBase2.setColor(Color.rgb(82,88,88));
		
		shadowPaint.setColor(Color.BLACK);
		funcshadowPaint.setColor(Color.BLACK);
		textPaif3.setColor(Color.BLACK);
		
		paintPreGr.setColor(Color.rgb(175,175,175));
		paintFr.setColor(Color.rgb(150,175,200));
	}
	else {
		symbolsPaint.setColor(Color.rgb(215,215,215));
	    textPaint.setColor(Color.rgb(255,255,255));
	    accentPaint.setColor(Color.rgb(255,255,255));
		small12textPaint.setColor(Color.rgb(255,255,255));
		small10textPaint.setColor(Color.rgb(255,255,255));
		textPaintItalic.setColor(Color.rgb(255,255,255));
		paintBase.setColor(Color.BLACK);
		textPaif1.setColor(Color.rgb(255,255,255));
		textPaifL.setColor(Color.rgb(220,220,220));
		textPaifR.setColor(Color.rgb(255,255,255));
		if (B162KB.VH){textPaif1.setTypeface(Typeface.MONOSPACE);}
		textPaif2s.setColor(Color.rgb(225,240,255));		
		textPaif1s.setColor(Color.rgb(255,255,255));
		textPaif2t.setColor(Color.WHITE);

		paintMod.setColor(Color.rgb(92,110,110));
		paintPre.setColor(Color.rgb(92,110,110));
		
		paintBasedk.setColor(Color.rgb(114,99,99));
		paintBase2.setColor(Color.rgb(92,110,110));
		
		shadowPaint.setColor(Color.BLACK);
		funcshadowPaint.setColor(Color.BLACK);
		textPaif3.setColor(Color.BLACK);
		
		paintPreGr.setColor(Color.rgb(220,220,220));
		paintFr.setColor(Color.rgb(205,230,255));
	}
	
	// bgclr 2 gives black, bgclr 1 a solid colour and any other value transparent. A transparent
	// rectangle under default blending changes nothing, so the base-class drawing stays visible
	// between the keys.
	Paint backPaint = new Paint();
	if	(B162KB.bgclr == 2) {backPaint.setColor(Color.BLACK);}	
	else if	(B162KB.bgclr == 1) {backPaint.setColor(Color.rgb(114,99,99));}	
	else backPaint.setColor(Color.TRANSPARENT);

	canvas.drawRect(0.0f, 0.0f, viewWidth,viewHeight, backPaint); 

	// A shadow strip is always drawn along the left edge; the right edge gets one only when
	// B162Kbd.edge is true.
	canvas.drawRect(0.0f, 0.0f, shadowSize, viewHeight, shadowPaint);
	if	(B162Kbd.edge) {
		canvas.drawRect(viewWidth-shadowSize, 0.0f, viewWidth, viewHeight, shadowPaint);
	}
	
		RectF rectBase = new  RectF();
		RectF rectBase2 = new  RectF();
		// The inner fill is inset borderBW beyond the paintBase shape, leaving a ring of paintBase
		// colour that frames each key. The ring is half as thick in theme 2.
		float borderBW; 
		if	(B162KB.kbclr == 2) {borderBW = 0.5f*density*1.1f;}
		else {borderBW = 1.0f*density*1.1f;}
		float borderW = 3.6f*density*1.1f;//corner radius of the keys
		// Each key is drawn in four layers, each covering the last: a square shadow reaching
		// shadowSize outward, the paintBase rounded shape inset by margin, the inner fill inset by
		// a further borderBW, and then the label.
		for(Keyboard.Key key : keys) {  //go through all keys
			rectBase.set(key.x - shadowSize, key.y - shadowSize, key.x + key.width + shadowSize, key.y + key.height + shadowSize);
			canvas.drawRoundRect(rectBase, 0.0f, 0.0f, shadowPaint);
			rectBase.set(key.x + margin, key.y + margin, key.x + key.width - margin, key.y + key.height - margin);
			canvas.drawRoundRect(rectBase, borderW, borderW, paintBase);				
			rectBase2.set(key.x + margin + borderBW, key.y + margin + borderBW, key.x + key.width - margin - borderBW, key.y + key.height - margin - borderBW);
			// The press state is tested before the key-group branches, so a pressed key of any
			// group gets a pressed fill and a label in shadowPaint or funcshadowPaint.
			if (key.pressed) { //pressed keys
				// blank-looking labels get their own highlight
				if ((!key.label.equals(" ") && !key.label.equals("  ") && !key.label.equals(" .") && !key.label.equals("  .")
						&& !key.label.equals("   ") && !key.label.equals("   .") && !key.label.equals("    ,") && !key.label.equals("    ?"))
						|| key.codes[0] == -501) {
					canvas.drawRoundRect(rectBase2, borderW, borderW, paintPreGr);}
				else {canvas.drawRoundRect(rectBase2, borderW, borderW, paintFr);}
				// -501 draws two fixed strings at 1/3 and 2/3 of the width, on different
				// baselines, in place of its label.
				if (key.codes[0] == -501) {
					canvas.drawText("1&", key.x +key.width/3, key.y + (key.height / 2) * 1.325f, shadowPaint);
					canvas.drawText("  "+Character.toString ((char) 8593), key.x +key.width/3*2, key.y + (key.height / 2) * 1.205f, shadowPaint);
				}
				else if (key.codes[0] == -502 || key.codes[0] == -503) {
					canvas.drawText(key.label.toString(), key.x + (key.width / 2), key.y + (key.height / 2) * 1.32f, shadowPaint);}
				else if ((key.codes[0] == -504 || key.codes[0] == -508) && !B162KB.VH && B162KB.side == 0 && B162KB.pst == 0) {
					// -504 and -508 get a lower baseline, at 70.25% of the height, only when VH is
					// false and both B162KB.side and pst are 0.
					canvas.drawText(key.label.toString(), key.x + (key.width / 2), key.y + (key.height / 2) * 1.405f, shadowPaint);}
				else if ((key.codes[0] < -503 && key.codes[0] > -509) || (key.codes[0] < -119 && key.codes[0] > -130)) {
					// The other codes from -504 to -508, and codes -121 to -129, put the baseline
					// at 66% of the key height.
					canvas.drawText(key.label.toString(), key.x + (key.width / 2), key.y + (key.height / 2) * 1.32f, shadowPaint);}
				else if ((key.codes[0] <= -401 && key.codes[0] >= -415 && (((key.codes[0]+400)*(-1))%4)>0 && (((key.codes[0]+400)*(-1))%4)<3) || key.codes[0] == -415) {
					// With n = -(code+400), this selects codes -401 to -414 whose n%4 is 1 or 2,
					// plus -415. For example, -406 gives n = 6 and 6%4 = 2, so it is selected;
					// -407 gives 3 and is not.
					canvas.drawText(key.label.toString(), key.x + (key.width/2), key.y + (key.height/2)*1.4f, funcshadowPaint);}
				else if (B162KB.VH && (B162KB.LNG==4) && B162KB.specMode==0 && !B162KB.pendMode && (key.codes[0] >= -332 && key.codes[0] <= -301)){
					// a label of two parts separated by "`" is drawn as main and secondary text
					String[] arrText = key.label.toString().split("`");
					// A label "x`y" splits into two parts: the first is centred at 1/3 of the
					// width and the second at 3/4. A label with no backtick yields one part. A
					// label of only "`" yields an empty array, so the last branch draws the raw
					// label.
					if (arrText.length>1){canvas.drawText(arrText[0], key.x + (key.width / 3), key.y + (key.height/2)*1.4f, shadowPaint); canvas.drawText(arrText[1], key.x + (key.width*3/4), key.y + (key.height/2)*1.4f, textPaif3);}
					else if (arrText.length==1) {canvas.drawText(arrText[0], key.x + (key.width / 2), key.y + (key.height/2)*1.4f, shadowPaint);}
					else {canvas.drawText(key.label.toString(),  key.x + (key.width/2), key.y + (key.height/2)*1.4f, shadowPaint);}
				}
				else {canvas.drawText(key.label.toString(), key.x + (key.width/2), key.y + (key.height/2)*1.4f, shadowPaint);}
			} //pressed keys
			else if (key.codes[0] < -120 && key.codes[0] > -131) {
				// Codes -121 to -130 get the paintPre fill; textPaintItalic is used when dsktp is
				// false, VH is true and side2 is above 7.
				canvas.drawRoundRect(rectBase2, borderW, borderW, paintPre);
				if (B162KB.dsktp==false && B162KB.VH==true && B162KB.side2>7){
					canvas.drawText(key.label.toString(), key.x + (key.width/2), key.y + (key.height/2)*1.3f, textPaintItalic);
				}
				else {
					canvas.drawText(key.label.toString(), key.x + (key.width/2), key.y + (key.height/2)*1.3f, textPaint);
				}
			}
			else if (key.codes[0] < -500 && key.codes[0] > -509){
				// Codes -501 to -508 get the paintMod fill.
				canvas.drawRoundRect(rectBase2, borderW, borderW, paintMod);
				if (key.codes[0] == -501) {
					canvas.drawText("1&", key.x +key.width/3, key.y + (key.height / 2) * 1.325f, small12textPaint);
					canvas.drawText("  "+Character.toString ((char) 8593), key.x +key.width/3*2, key.y + (key.height / 2) * 1.205f, small10textPaint);
				}
				else if (key.codes[0] == -502) {
					// Unless its label is exactly "a", -502 shows "a " and " b" side by side.
					// bMode decides which half is dimmed with symbolsPaint; the other half uses
					// textPaint.
					if (!key.label.toString().equals("a")) {
						if (B162KB.bMode==true) {
							canvas.drawText("a ", key.x +key.width/3, key.y + (key.height / 2) * 1.32f, symbolsPaint);
							canvas.drawText(" b", key.x +key.width/3*2, key.y + (key.height / 2) * 1.32f, textPaint);
						}
						else {
							canvas.drawText("a ", key.x +key.width/3, key.y + (key.height / 2) * 1.32f, textPaint);
							canvas.drawText(" b", key.x +key.width/3*2, key.y + (key.height / 2) * 1.32f, symbolsPaint);
						}
					}
					else {canvas.drawText(key.label.toString(), key.x + (key.width / 2), key.y + (key.height / 2) * 1.32f, textPaint);}
				}
				else if (key.codes[0] == -503){
					// Only with LNG 3 and specMode 0 does -503 show two fixed characters; simMode
					// 1 dims the first, and any other value dims the second.
					if (B162KB.LNG == 3 && B162KB.specMode == 0){
						if (B162KB.simMode == 1){
							canvas.drawText("简 ", key.x +key.width/3, key.y + (key.height / 2) * 1.32f, symbolsPaint);
							canvas.drawText(" 繁", key.x +key.width/3*2, key.y + (key.height / 2) * 1.32f, textPaint);
						}
						else {
							canvas.drawText("简 ", key.x +key.width/3, key.y + (key.height / 2) * 1.32f, textPaint);
							canvas.drawText(" 繁", key.x +key.width/3*2, key.y + (key.height / 2) * 1.32f, symbolsPaint);
						}
					}
					else {canvas.drawText(key.label.toString(), key.x + (key.width / 2), key.y + (key.height / 2) * 1.32f, textPaint);}
				}
				else if ((key.codes[0] == -504 || key.codes[0] == -508) && !B162KB.VH && B162KB.side == 0 && B162KB.pst == 0) {
					canvas.drawText(key.label.toString(), key.x + (key.width / 2), key.y + (key.height / 2) * 1.405f, small10textPaint);}
				else if (key.codes[0] == -507) {
					// -507 uses the 2/3-size paint, and -506 below uses accentPaint at 1.85 times
					// the base size.
					canvas.drawText(key.label.toString(), key.x + (key.width / 2), key.y + (key.height / 2) * 1.3f, small10textPaint);}
				else if (key.codes[0] == -506) {
					canvas.drawText(key.label.toString(), key.x + (key.width / 2), key.y + (key.height / 2) * 1.3f, accentPaint);}
				else canvas.drawText(key.label.toString(), key.x + (key.width / 2), key.y + (key.height / 2) * 1.3f, textPaint);
			}
			else {
				// Codes below -510, such as -551, get paintBase2; all others that reach here, such
				// as -305 or positive codes, get paintBasedk.
				if (key.codes[0] < -510) {canvas.drawRoundRect(rectBase2, borderW, borderW, paintBase2);}
				else {canvas.drawRoundRect(rectBase2, borderW, borderW, paintBasedk);}

				// This is the same n%4 selection as in the pressed branch, drawn at about 0.61 of
				// the base size in textPaif2s; the next test catches -412 alone, for accentPaint.
				if ((key.codes[0] <= -401 && key.codes[0] >= -415 && (((key.codes[0]+400)*(-1))%4)>0 && (((key.codes[0]+400)*(-1))%4)<3) || key.codes[0] == -415) {
					canvas.drawText(key.label.toString(), key.x + (key.width/2), key.y + (key.height/2)*1.4f, textPaif2s);
				}
				else if (key.codes[0] >= -412 && key.codes[0] <= -412) {canvas.drawText(key.label.toString(), key.x + (key.width/2), key.y + (key.height/2)*1.3f, accentPaint);	}
				else if (key.codes[0] >= -435 && key.codes[0] <= -421)
				{
					// Codes -421 to -435 use textPaif2t at 2/3 of the base size.
					canvas.drawText(key.label.toString(), key.x + (key.width/2), key.y + (key.height/2)*1.4f, textPaif2t);
					} 
				else if (key.codes[0] == -551) {
					// -551 uses textPaif1s at 25/30 of the base size.
					canvas.drawText(key.label.toString(),  key.x + (key.width/2), key.y + (key.height/2)*1.4f, textPaif1s);
				}
					
				else { 
					// The backtick split shown for pressed keys applies here, with textPaif1 for
					// the main part and the smaller textPaifL for the second.
					if (B162KB.VH && (B162KB.LNG==4) && B162KB.specMode==0 && !B162KB.pendMode && (key.codes[0] >= -332 && key.codes[0] <= -301)){
						// a label of two parts separated by "`" is drawn as main and secondary text
						String[] arrText = key.label.toString().split("`");
						if (arrText.length>1){canvas.drawText(arrText[0], key.x + (key.width / 3), key.y + (key.height/2)*1.4f, textPaif1); canvas.drawText(arrText[1], key.x + (key.width*3/4), key.y + (key.height/2)*1.4f, textPaifL);}
						else if (arrText.length==1) {
							// The exact label "  ." is right-aligned at 6/7 of the width; a width
							// of 100 gives 600/7 = 85 by integer division, so the text ends 85
							// pixels into the key.
							if (key.label.equals("  .")) {canvas.drawText(arrText[0], key.x + (key.width*6/7), key.y + (key.height/2)*1.4f, textPaifR);}
							else {canvas.drawText(arrText[0], key.x + (key.width / 2), key.y + (key.height/2)*1.4f, textPaif1);}}
						else {canvas.drawText(key.label.toString(),  key.x + (key.width/2), key.y + (key.height/2)*1.4f, textPaif1);}
					}
					else{
					// Outside that mode the same right-aligned rule holds for "  ."; every other
					// label is centred in textPaif1.
					if (key.label.equals("  .")) {canvas.drawText(key.label.toString(),  key.x + (key.width*6/7), key.y + (key.height/2)*1.4f, textPaifR);}
					else {canvas.drawText(key.label.toString(),  key.x + (key.width/2), key.y + (key.height/2)*1.4f, textPaif1);}
			    	}
				} //all other keys
			}
		} //go through all keys
	}

	@Override
	public void onDraw(Canvas canvas)
	{
	 // The base class draws first so that postDraw's layers land on top; in the opposite order the
	 // base rendering would cover them.
	 super.onDraw(canvas);
	 postDraw(canvas);
	}
}
