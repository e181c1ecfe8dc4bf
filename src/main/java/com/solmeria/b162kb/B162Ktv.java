/*
 * Replaces KeyboardView's stock drawing with its own rendering and turns long presses on certain
 * keys into extra key codes. onDraw hands the whole frame to postDraw. postDraw sizes text from
 * one reference key, builds a set of Paints coloured by the theme in B162KT.kbclr, then draws a
 * side frame and each key as nested rectangles with its label. onLongPress maps a key's primary
 * code to a second code and sends it to the action listener. Both read static settings from B162KT
 * and B162Ktd each time they run, so a change there shows on the next draw or long press.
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

public class B162Ktv extends KeyboardView {

	public B162Ktv(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public B162Ktv(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Copied from B162KT.xdensity at the start of every postDraw. It scales the frame strips, key
	 * border and corner radius.
	 */
	float density;
	/**
	 * Code sent to the listener when the cancel key is long-pressed.
	 */
	static final int KEYCODE_OPTIONS = -100;
	float textSize;
	/**
	 * Refetched from getKeyboard() on every draw, so it always follows the keyboard currently set
	 * on the view.
	 */
	List<Keyboard.Key> keys;
	float primaryTextSize;
	/**
	 * Does not call super.onDraw, so none of KeyboardView's own key drawing happens. Every key
	 * face and label on screen comes from postDraw.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		postDraw(canvas);
		}
	int viewWidth, viewHeight;
	@Override
	protected boolean onLongPress(Keyboard.Key popupKey) {
		// The base handler is invoked first for every key, before any remapping below.
		super.onLongPress(popupKey);
		if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL) {
			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
			return true;
		}
		else if (popupKey.codes[0] == -501) {
			// Fixed codes in the -5xx group map to the same code minus 100, e.g. -501 to -601 and
			// -551 to -651.
			getOnKeyboardActionListener().onKey(-601, null);
			return true;
		}
		else if (popupKey.codes[0] == -503) {
			getOnKeyboardActionListener().onKey(-603, null);
			return true;
		}
		else if (popupKey.codes[0] == -504) {
			getOnKeyboardActionListener().onKey(-604, null);
			return true;
		}
		else if (popupKey.codes[0] == -506) {
			getOnKeyboardActionListener().onKey(-606, null);
			return true;
		}
		else if (popupKey.codes[0] == -507) {
			getOnKeyboardActionListener().onKey(-607, null);
			return true;
		}
		else if (popupKey.codes[0] == -508) {
			getOnKeyboardActionListener().onKey(-608, null);
			return true;
		}
		else if (popupKey.codes[0] == -551) {
			getOnKeyboardActionListener().onKey(-651, null);
			return true;
		}
		else if (popupKey.codes[0] == -402) {
			// Fixed -4xx codes map to the same code minus 300, e.g. -402 to -702 and -429 to -729.
			getOnKeyboardActionListener().onKey(-702, null);
			return true;
		}
		else if (popupKey.codes[0] == -403) {
			// -403 and -407 are consumed even when side is not positive, in which case nothing is
			// sent, as their taps send nothing there.
			if (B162KT.side>0)
			getOnKeyboardActionListener().onKey(-703, null);
			return true;
		}
		else if (popupKey.codes[0] == -404) {
			getOnKeyboardActionListener().onKey(-704, null);
			return true;
		}
		else if (popupKey.codes[0] == -405) {
			getOnKeyboardActionListener().onKey(-705, null);
			return true;
		}
		else if (popupKey.codes[0] == -407) {
			if (B162KT.side>0)
			getOnKeyboardActionListener().onKey(-707, null);
			return true;
		}
		else if (popupKey.codes[0] == -408) {
			getOnKeyboardActionListener().onKey(-708, null);
			return true;
		}
		else if (popupKey.codes[0] == -410) {
			getOnKeyboardActionListener().onKey(-710, null);
			return true;
		}
		else if (popupKey.codes[0] == -411) {
			getOnKeyboardActionListener().onKey(-711, null);
			return true;
		}
		else if (popupKey.codes[0] == -423) {
			getOnKeyboardActionListener().onKey(-723, null);
			return true;
		}
		else if (popupKey.codes[0] == -424) {
			getOnKeyboardActionListener().onKey(-724, null);
			return true;
		}
		else if (popupKey.codes[0] == -425)
		{getOnKeyboardActionListener().onKey(-725, null);
		return true;}
		else if (popupKey.codes[0] == -426)
		{getOnKeyboardActionListener().onKey(-726, null);
		return true;}
		else
		{if (popupKey.codes[0] == -429)
		{getOnKeyboardActionListener().onKey(-729, null);
		return true; }
		else
		if (popupKey.codes[0] == -121) {
			// Only -121 from the -121..-130 group is remapped here, and it maps to -652 rather
			// than by an offset.
			getOnKeyboardActionListener().onKey(-652, null);
			return true;
		}
		else
		{if (popupKey.codes[0] >=-118 && popupKey.codes[0] <=-101)
		{
			// The inclusive range -118..-101 shifts by -100, so -101 sends -201 and -118 sends
			// -218. -119 and -120 lie outside it and reach the base handler.
			getOnKeyboardActionListener().onKey(popupKey.codes[0]-100, null);
			return true; }
		else
		{if (popupKey.codes[0] >=-332 && popupKey.codes[0] <=-301)
		{
			// The inclusive range -332..-301 shifts by -50, so -301 sends -351 and -332 sends
			// -382.
			getOnKeyboardActionListener().onKey(popupKey.codes[0]-50, null);
			return true; }

		else return super.onLongPress(popupKey);
		}}}
	}


	/**
	 * Runs in this order: size text from the reference key, build the paints, apply the theme
	 * colours, draw the frame, then draw each key. The paints are local and rebuilt on every
	 * frame.
	 */
	void postDraw(Canvas canvas) {
	// B162Ktd.nb must be a valid index into the current key list, or keys.get throws
	// IndexOutOfBoundsException.
	int kno = B162Ktd.nb;
	float c = 0.01f;
	// Inset of each key body from its bounds on every side, 1% of B162Ktd.btnw. For example, btnw
	// 100 gives 1 px.
	float padding = B162Ktd.btnw * c;
	density = B162KT.xdensity;
	viewWidth = this.getWidth();
	viewHeight = this.getHeight();
	// Width of the frame strips and of the outer key rectangle's overhang, in density units. At
	// density 2 this is about 2.41 px.
	float r = 1.2070f;

	keys = getKeyboard().getKeys();
	float keyHeight = keys.get(kno).height;
	float keyWidth = keys.get(kno).width;
	// Both sizes are floats, so the ratio is not truncated. A 120 by 80 key gives 1.5, so mode 0.
	// Modes 0 and 1 are treated alike below, and only mode < 0 is singled out. For mode >= 0 the
	// density terms cancel, giving textSize = 20 * keyHeight / 28, so a 56 px tall key gets 40.
	double xRatio = keyWidth/keyHeight;
	int mode = 0;
	if (xRatio < 1.5) mode = -1;
	if (xRatio == 1.5) mode =0;
	if (xRatio > 1.5) mode =1;

	// mode follows the width/height ratio of the reference key
	if (mode <0)
	{
		// Uses d = density * 1.1 and starts from 20d. That is scaled by how far (width + 2 *
		// padding) exceeds 48d, times 0.6, plus 1.12. At density 1 with zero padding and width
		// 52.8, the excess is 0, so textSize = 22 * 1.12 = 24.64. The 39 threshold compares raw
		// pixels, not density units.
		if (keyWidth > 39) {
		textSize = density*1.1f*20*(((keys.get(kno).width+2*padding) - density*1.1f*48)/(density*1.1f*48)*0.6f+1.12f);
		}
		else
			{
			textSize = density*1.1f*20*(((keys.get(kno).width+2*padding) - density*1.1f*48)/(density*1.1f*48)*0.6f+1.0f);
			}
	}

	else
	textSize = density*1.1f*20*keyHeight/(density*1.1f*28)*1.0f;

	// specMode 1 shrinks text by 10%. LNG 4 or 5 shrinks it by 7% only when specMode is not 1, so
	// the two never stack.
	if (B162KT.specMode == 1) textSize *=0.9f;
		else
	if (B162KT.LNG == 4 || B162KT.LNG == 5) textSize *= 0.930f;

	primaryTextSize = textSize;

	Paint shadowPaint = new Paint();
	shadowPaint.setTextAlign(Paint.Align.CENTER);
	shadowPaint.setTextSize(primaryTextSize);
	Paint funcshadowPaint = new Paint();
	funcshadowPaint.setTextAlign(Paint.Align.CENTER);
	// 22/3/12 equals 22/36, about 0.61 of textSize. textPaif2s uses the same ratio.
	funcshadowPaint.setTextSize(textSize*22/3/12);
	Paint textPaint = new Paint();
	textPaint.setTextAlign(Paint.Align.CENTER);
	textPaint.setTextSize(primaryTextSize);
	Paint symbolsPaint = new Paint();
	symbolsPaint.setTextAlign(Paint.Align.CENTER);
	symbolsPaint.setTextSize(primaryTextSize);
	Paint small12textPaint = new Paint();
	small12textPaint.setTextAlign(Paint.Align.CENTER);
	// 12/15 gives 0.8 of textSize. small10textPaint below uses 10/15, about 0.67.
	small12textPaint.setTextSize(textSize*12/15);
	Paint small10textPaint = new Paint();
	small10textPaint.setTextAlign(Paint.Align.CENTER);
	small10textPaint.setTextSize(textSize *10/15);
	Paint textPaintItalic = new Paint();
	textPaintItalic.setTextAlign(Paint.Align.CENTER);
	textPaintItalic.setTextSize(textSize);

	Paint paintBase = new Paint();
	Paint textPaif1 = new Paint();
	textPaif1.setTextAlign(Paint.Align.CENTER);
	Paint textPaifL = new Paint();
	textPaifL.setTextAlign(Paint.Align.CENTER);
	Paint textPaifR = new Paint();
	textPaifR.setTextAlign(Paint.Align.RIGHT);
	Paint textPaif3 = new Paint();
	textPaif3.setTextAlign(Paint.Align.CENTER);
	// Neither capMode branch sizes textPaifL or textPaif3, so they keep the Paint
	// default size there.
	if (B162KT.capMode && B162KT.VH==true)
	{
		textPaif1.setTextSize(textSize);
		textPaifR.setTextSize(textSize);
	}
	else
	if (B162KT.capMode && (B162KT.VH==false))
	{
		textPaif1.setTextSize(textSize/1.12f);
		textPaifR.setTextSize(textSize/1.12f);
	}
	else
	if (mode < 0 && B162KT.specMode == 0 && B162KT.VH == true && B162KT.LNG !=1 && (B162KT.LNG !=2))
	{
		// This branch adds a fixed 10 px before scaling, independent of density. textPaif3 uses
		// (textSize + 10) * 0.6 in this branch and the next, so only textPaif1, textPaifL and
		// textPaifR differ between them.
		textPaif1.setTextSize(textSize+10);
		textPaifL.setTextSize((textSize+10)*0.6f);
		textPaif3.setTextSize((textSize+10)*0.6f);
		textPaifR.setTextSize(textSize+10);
	}
	else
	{
		textPaif1.setTextSize(textSize);
		textPaifL.setTextSize(textSize*0.6f);
		textPaif3.setTextSize((textSize+10)*0.6f);
		textPaifR.setTextSize(textSize);
		}
	Paint textPaif2s = new Paint();
	textPaif2s.setTextAlign(Paint.Align.CENTER);
	textPaif2s.setTextSize(textSize*22/3/12);
	Paint textPaif1s = new Paint();
	textPaif1s.setTextAlign(Paint.Align.CENTER);
	textPaif1s.setTextSize(textSize*25/30);
	Paint textPaif2t = new Paint();
	textPaif2t.setTextAlign(Paint.Align.CENTER);
	textPaif2t.setTextSize(textSize/1.5f);
	Paint accentPaint = new Paint();
	accentPaint.setTextAlign(Paint.Align.CENTER);
	accentPaint.setTextSize(textSize*1.85f);

	Paint paintMod = new Paint();
	Paint paintBasedk= new Paint();
	Paint paintPre = new Paint();
	Paint paintBase2 = new Paint();
	Paint paintPreGr = new Paint();
	Paint paintFr = new Paint();
	Paint backgroundPaint = new Paint();

	// kbclr selects one of three themes: 2, 1, or any other value. In every theme
	// symbolsPaint is dimmer than textPaint, and the -502 key uses that contrast
	// to mark one letter.
	if (B162KT.kbclr == 2) {
		textPaint.setColor(Color.WHITE);
		accentPaint.setColor(Color.WHITE);
		symbolsPaint.setColor(Color.rgb(180, 180,180));
		small12textPaint.setColor(Color.WHITE);
		small10textPaint.setColor(Color.WHITE);
		textPaintItalic.setColor(Color.WHITE);
		textPaif1.setColor(Color.BLACK);
		textPaifL.setColor(Color.BLACK);
		textPaifR.setColor(Color.BLACK);
		// The monospace face goes only to textPaif1 and only when VH is set. The same rule repeats
		// in each theme.
		if (B162KT.VH)
		textPaif1.setTypeface(Typeface.MONOSPACE);
		textPaif2s.setColor(Color.rgb(0, 80, 160));
		textPaif1s.setColor(Color.BLACK);
		textPaif2t.setColor(Color.BLACK);
		shadowPaint.setColor(Color.WHITE);
		funcshadowPaint.setColor(Color.WHITE);
		textPaif3.setColor(Color.WHITE);
		paintBase.setColor(Color.rgb(69,  80,  85));
		paintMod.setColor(Color.rgb(69, 80, 85));
		paintPre.setColor(Color.rgb(70, 85, 80));
		// Theme 2 uses near-white key faces with black letter paints and a white shadowPaint. The
		// other two themes use dark faces with light letters and a black shadowPaint.
		paintBasedk.setColor(Color.rgb(240, 245, 245));
		paintBase2.setColor(Color.LTGRAY);
		paintPreGr.setColor(Color.rgb(125, 125, 125));
		paintFr.setColor(Color.rgb(125, 125, 125));

	} else {
		if (B162KT.kbclr == 1)
		{
			textPaint.setColor(Color.rgb(210, 210, 210));
			accentPaint.setColor(Color.rgb(210, 210, 210));
			symbolsPaint.setColor(Color.rgb(170, 170, 170));
			small12textPaint.setColor(Color.rgb(210, 210, 210));
			small10textPaint.setColor(Color.rgb(210, 210, 210));
			textPaintItalic.setColor(Color.rgb(210, 210, 210));
			// Theme 1 is a dimmer variant of the default theme. Its greys are lower, e.g. text 210
			// against 255.
			paintBase.setColor(Color.BLACK);
			textPaif1.setColor(Color.rgb(210, 210, 210));
			textPaifL.setColor(Color.rgb(175,  175,  175));
			textPaifR.setColor(Color.rgb(210, 210, 210));
			if (B162KT.VH)
			textPaif1.setTypeface(Typeface.MONOSPACE);
			textPaif2s.setColor(Color.rgb(195, 210, 225));
			textPaif1s.setColor(Color.rgb(210, 210, 210));
			textPaif2t.setColor(Color.WHITE);
			paintMod.setColor(Color.rgb(82,  88,  88));
			paintPre.setColor(Color.rgb(82,  88,  88));
			paintBasedk.setColor(Color.rgb(90, 84, 84));
			paintBase2.setColor(Color.rgb(82,  88,  88));
			shadowPaint.setColor(Color.BLACK);
			funcshadowPaint.setColor(Color.BLACK);
			textPaif3.setColor(Color.BLACK);
			backgroundPaint.setColor(Color.BLACK);
			paintPreGr.setColor(Color.rgb(175,  175,  175));
			paintFr.setColor(Color.rgb(150,  175,  200));
		}
			else
		{
			textPaint.setColor(Color.rgb(255, 255, 255));
			accentPaint.setColor(Color.rgb(255, 255, 255));
			symbolsPaint.setColor(Color.rgb(215, 215, 215));
			small12textPaint.setColor(Color.rgb(255, 255, 255));
			small10textPaint.setColor(Color.rgb(255, 255, 255));
			textPaintItalic.setColor(Color.rgb(255, 255, 255));
			paintBase.setColor(Color.BLACK);
			textPaif1.setColor(Color.rgb(255, 255, 255));
			textPaifL.setColor(Color.rgb(220, 220, 220));
			textPaifR.setColor(Color.rgb(255, 255, 255));
			if (B162KT.VH)
			textPaif1.setTypeface(Typeface.MONOSPACE);
			textPaif2s.setColor(Color.rgb(225, 240, 255));
			textPaif1s.setColor(Color.rgb(255, 255, 255));
			textPaif2t.setColor(Color.WHITE);
			paintMod.setColor(Color.rgb(92,  110, 110));
			paintPre.setColor(Color.rgb(92,  110, 110));
			paintBasedk.setColor(Color.rgb(114, 99, 99));
			paintBase2.setColor(Color.rgb(92,  110, 110));
			shadowPaint.setColor(Color.BLACK);
			funcshadowPaint.setColor(Color.BLACK);
			textPaif3.setColor(Color.BLACK);
			paintPreGr.setColor(Color.rgb(220,  220,  220));
			paintFr.setColor(Color.rgb(205,  230,  255));
		}

		}
	// Set after the theme block, so every theme gets a transparent background paint.
	backgroundPaint.setColor(Color.TRANSPARENT);

canvas.drawRect(0, 0, viewWidth, viewHeight, backgroundPaint);

// shadowPaint doubles as the frame colour. It paints a strip r*density wide at the left edge,
// and at the right edge only when edge is set.
canvas.drawRect(0, 0, r*density, viewHeight, shadowPaint);
// The right strip is drawn only when B162Ktd.edge is set. The left strip is drawn unconditionally.
if (B162Ktd.edge) canvas.drawRect(viewWidth-r*density, 0, viewWidth, viewHeight, shadowPaint);
RectF keyback = new RectF();
float border, radius;
// Theme 2 halves the border. The radius is 3.96 * density in every theme. At density 2 the border
// is 2.2 px, or 1.1 in theme 2, and the radius is 7.92.
if (B162KT.kbclr==2)
{border = 1.1f*density*0.5f; radius = 1.1f*density*3.6f;}
else
{border = 1.1f*density; radius = 1.1f*density*3.6f;}

// Each key draws three layers: a square-cornered shadow rectangle, a rounded base inset by
// padding, and a rounded face inset by a further border. Only border-wide paintBase shows as a
// rim. Keys are drawn in list order, so a later key's overhang can cover an earlier one's.
for (Keyboard.Key key : keys) {
// Extends r * density beyond the key bounds on every side, with zero corner radius.
keyback.set(key.x-r*density, key.y-r*density, key.x + key.width+r*density, key.y + key.height+r*density);
canvas.drawRoundRect(keyback, 0, 0, shadowPaint);
keyback.set(key.x+padding, key.y+padding, key.x + key.width-padding, key.y + key.height-padding);
canvas.drawRoundRect(keyback, radius, radius, paintBase);
keyback.set(key.x+padding + border, key.y+padding+border, key.x + key.width-padding-border, key.y + key.height-padding-border );
	if (key.pressed) {
		// Labels made of spaces, optionally ending in '.', ',' or '?', get the paintFr face when
		// pressed, except the -501 key. All other pressed keys get paintPreGr.
		if ((key.label.equals(" ") || key.label.equals("  ") || key.label.equals(" .")
				|| key.label.equals("  .") || key.label.equals("   ")|| key.label.equals("   .")
				|| key.label.equals("    ,") || key.label.equals("    ?"))
				&& (key.codes[0] != -501))
			canvas.drawRoundRect(keyback, radius, radius, paintFr);

		else
			canvas.drawRoundRect(keyback, radius, radius, paintPreGr);
		// Pressed keys draw every label in shadowPaint, with the position set by code. The
		// exception is codes -401, -402, -405, -406, -409, -410, -413, -414 and -415, which use
		// funcshadowPaint.
		if (key.codes[0] == -501) {
			// A baseline at key.y + height/2 * 1.32 sits 66% down the key. For a height of 80 that
			// is key.y + 52.8. The factors 1.205 to 1.405 used below place labels from about 60%
			// to 70% down.
			canvas.drawText("1&",
					key.x + key.width / 3,
					key.y + (key.height/2) * 1.325f,
					shadowPaint);
			canvas.drawText("  "+Character.toString((char)8593),
					key.x + key.width / 3 * 2.0f,
					key.y + (key.height/2) * 1.205f,
					shadowPaint);
			}
			else
				if (key.codes[0] ==-502||key.codes[0] ==-503)
					canvas.drawText(key.label.toString(),
							key.x + key.width / 2,
							key.y + (key.height/2) * 1.32f,
							shadowPaint);

				else
				if ((key.codes[0] == -504 || key.codes[0] == -508)&& !(B162KT.VH||(B162KT.side!=0)||B162KT.pst!=0))
					canvas.drawText(key.label.toString(),
							key.x + key.width / 2,
							key.y + (key.height/2) * 1.405f,
							shadowPaint);
				else
					if ((key.codes[0] < -503 && key.codes[0] > -509)||(key.codes[0] < -119 && key.codes[0] > -130))
						canvas.drawText(key.label.toString(),
								key.x + key.width / 2,
								key.y + (key.height/2) * 1.32f,
								shadowPaint);
					else
						if ((key.codes[0] < -400 && key.codes[0] > -416 &&
								(key.codes[0]+400)*-1%4>0 && (key.codes[0]+400)*-1%4<3 )||(key.codes[0] == -415))
							canvas.drawText(key.label.toString(),
									key.x + key.width / 2,
									key.y + (key.height/2) * 1.4f,
									funcshadowPaint);

					else
					if (B162KT.VH && (B162KT.LNG == 4 && B162KT.specMode == 0 && B162KT.pendMode==false && (key.codes[0] < -300 && key.codes[0] >-333)))
					{
						// the label holds two parts separated by a backtick
						String[] parts = key.label.toString().split("`");
						// split drops trailing empty strings. A label of only backticks such as
						// "`" yields no parts and takes the last branch, while an empty label
						// yields one empty part.
						if (parts.length>1)
						{
						canvas.drawText(parts[0],
								key.x + key.width / 3,
								key.y + (key.height/2) * 1.4f,
								shadowPaint);
						canvas.drawText(parts[1],
								key.x + key.width*3 / 4,
								key.y + (key.height/2) * 1.4f,
								textPaif3);
						}
						else
						if (parts.length==1)
						canvas.drawText(parts[0],
								key.x + key.width / 2,
								key.y + (key.height/2) * 1.4f,
								shadowPaint);
						else
							canvas.drawText(key.label.toString(),
									key.x + key.width / 2,
									key.y + (key.height/2) * 1.4f,
									shadowPaint);

					}
					else
						canvas.drawText(key.label.toString(),
								key.x + key.width / 2,
								key.y + (key.height/2) * 1.4f,
								shadowPaint);
	} else if (key.codes[0] < -120 && key.codes[0] > -131) {
		// Italic text is used only when dsktp is off, VH is on and side2 exceeds 7.
		canvas.drawRoundRect(keyback, radius, radius, paintPre);
		if (!B162KT.dsktp && B162KT.VH && B162KT.side2 > 7)
			canvas.drawText(key.label.toString(),
					key.x + key.width / 2,
					key.y + (key.height / 2) * 1.3f,
					textPaintItalic);
		else
			canvas.drawText(key.label.toString(),
					key.x + key.width / 2,
					key.y + (key.height / 2) * 1.3f,
					textPaint);
	} else if (key.codes[0] < -500 && key.codes[0] > -509) {
		// Codes -508..-501 get the paintMod face when not pressed.
		canvas.drawRoundRect(keyback, radius, radius, paintMod);
		if (key.codes[0] == -501) {
			canvas.drawText("1&",
					key.x + key.width / 3,
					key.y + (key.height / 2) * 1.325f,
					small12textPaint);
			canvas.drawText("  "+
							Character.toString((char) 8593),
					key.x + key.width / 3 * 2.0f,
					key.y + (key.height / 2) * 1.205f,
					small10textPaint);
		}
		else if (key.codes[0] == -502)
		{
			if (!key.label.toString().equals("a"))
			{
				// bMode chooses which of "a" and "b" gets the bright textPaint. With bMode set,
				// "b" is bright and "a" dim, and otherwise the reverse. A label of exactly "a" is
				// drawn as is.
				if (B162KT.bMode)
				{
					canvas.drawText("a ",
							key.x + key.width / 3,
							key.y + (key.height / 2) * 1.32f,
							symbolsPaint);
					canvas.drawText(" b",
							key.x + key.width / 3 * 2.0f,
							key.y + (key.height / 2) * 1.32f,
							textPaint);
				}
				else
				{
					canvas.drawText("a ",
							key.x + key.width / 3,
							key.y + (key.height / 2) * 1.32f,
							textPaint);
					canvas.drawText(" b",
							key.x + key.width / 3 * 2.0f,
							key.y + (key.height / 2) * 1.32f,
							symbolsPaint);
				}
			}
			else
				canvas.drawText(key.label.toString(),
						key.x + key.width / 2,
						key.y + (key.height / 2) * 1.32f,
						textPaint);
		}
		else if (key.codes[0] == -503)
			canvas.drawText(key.label.toString(),
					key.x + key.width / 2,
					key.y + (key.height / 2) * 1.32f,
					textPaint);
		else if ((key.codes[0] == -504 || key.codes[0] == -508)&&!(B162KT.VH||(B162KT.side!=0)||B162KT.pst!=0))
		{
		// -504 and -508 get the lower 1.405 baseline and small text only when VH is off and side
		// and pst are both 0. Otherwise they fall to later branches. The pressed branch uses the
		// same test.
		canvas.drawText(key.label.toString(),
				key.x + key.width / 2,
				key.y + (key.height / 2) * 1.405f,
				small10textPaint);

		}
		else if (key.codes[0] == -507)
		canvas.drawText(key.label.toString(),
		key.x + key.width / 2,
		key.y + (key.height / 2) * 1.3f,
		small10textPaint);
		else if (key.codes[0] == -506)
			canvas.drawText(key.label.toString(),
					key.x + key.width / 2,
					key.y + (key.height/2) * 1.3f,
			accentPaint);
		else
		canvas.drawText(key.label.toString(),
				key.x + key.width / 2,
				key.y + (key.height / 2) * 1.3f,
				textPaint);
	} else {
		// Codes below -510 get paintBase2. Every other code, including non-negative ones, gets
		// paintBasedk.
		if (key.codes[0] < -510)
		canvas.drawRoundRect(keyback, radius, radius, paintBase2);
		else canvas.drawRoundRect(keyback, radius, radius, paintBasedk);
		// && binds before ||, so this reads (range && !(...)) || code == -415. With n = -(code +
		// 400), codes -415..-401 qualify when n % 4 is 1 or 2. For example, -406 gives 6 % 4 = 2
		// and qualifies, while -407 gives 3 and does not.
		if ((key.codes[0] < -400 && key.codes[0] > -416)&&
				!((key.codes[0]+400)*-1%4==0 || (key.codes[0]+400)*-1%4==3 )||(key.codes[0] == -415))
			canvas.drawText(key.label.toString(),
					key.x + key.width / 2,
					key.y + (key.height/2) * 1.4f,
					textPaif2s);
		else
		if (key.codes[0] == -412) {
			// -412 has n = 12 and 12 % 4 = 0, so it misses the test above and reaches this
			// accent-sized branch.
			canvas.drawText(key.label.toString(),
					key.x + key.width / 2,
					key.y + (key.height / 2) * 1.3f,
					accentPaint);

		}
		else if (key.codes[0] == -414) {
			canvas.drawText(key.label.toString(),
					key.x + key.width / 2,
					key.y + (key.height / 2) * 1.3f,
					accentPaint);

		}
		else if ((key.codes[0] < -420 && key.codes[0] > -436))
		canvas.drawText(key.label.toString(),
				key.x + key.width / 2,
				key.y + (key.height / 2) * 1.4f,
				textPaif2t);
		else if (key.codes[0] ==-551)
		canvas.drawText(key.label.toString(),
				key.x + key.width / 2,
				key.y + (key.height / 2) * 1.4f,
				textPaif1s);
		else
		if (B162KT.VH && (B162KT.LNG == 4 && B162KT.specMode == 0 && B162KT.pendMode==false && (key.codes[0] < -300 && key.codes[0] >-333)))
		{
			// Same backtick layout as the pressed branch. The first part is centred at one third
			// of the width in textPaif1, the second at three quarters in textPaifL.
			String[] parts = key.label.toString().split("`");
			if (parts.length>1)
			{
			canvas.drawText(parts[0],
					key.x + key.width / 3,
					key.y + (key.height/2) * 1.4f,
					textPaif1);
			canvas.drawText(parts[1],
					key.x + key.width*3 / 4,
					key.y + (key.height/2) * 1.4f,
					textPaifL);
			}
			else
			if (parts.length==1)
			{
			// textPaifR is right-aligned, so the label ends at 6/7 of the key width. For a width
			// of 70 it ends at key.x + 60.
			if (key.label.equals("  ."))
					canvas.drawText(parts[0],
						key.x + key.width * 6 / 7,
						key.y + (key.height / 2) * 1.4f,
						textPaifR);
			else

			canvas.drawText(parts[0],
					key.x + key.width / 2,
					key.y + (key.height / 2) * 1.4f,
					textPaif1);
			}
			else
				canvas.drawText(key.label.toString(),
						key.x + key.width / 2,
						key.y + (key.height / 2) * 1.4f,
						textPaif1);

		}
		else
			if (key.label.equals("  ."))
			canvas.drawText(key.label.toString(),
				key.x + key.width * 6 / 7,
				key.y + (key.height / 2) * 1.4f,
				textPaifR);
		else
		canvas.drawText(key.label.toString(),
				key.x + key.width / 2,
				key.y + (key.height / 2) * 1.4f,
				textPaif1);
	}
}
}
}
