package com.solmeria.b162kb;

import java.util.List;

public class B162Ktd extends Keyboard {

	/**
	 * These fields are static, so all instances share them. This method only ever sets edge to
	 * true and never clears it.
	 */
	static int nb;
	static boolean edge;
	static float btnw;
    private int vw;
    private int mrgn;

    private int hght;
	private int bws;
	private int min;
	List<Key> keys = getKeys();

	// Lays out the letter keys: sets key widths, x positions and row heights
	// from the view size and the current position setting.
	private void handleSeeLetter()
	{
		ARR = 10;
		// nb is reset to 1 on every pass. Only the last position setting in the two shrinking
		// branches raises it to 4.
		nb = 1;
		// btnw is truncated twice, here and again in rowWidth/8, so a column can be narrower than
		// btnw. For example, 100.5 gives 804 and then 100.
		int rowWidth = (int)(btnw * 8);
		// The test is strict, so a row exactly as wide as the available space goes to the
		// shrinking branch.
		if((vw-(mrgn*2))>rowWidth) //if it fits
		{
			for(int i=0; i<35;i++)
			{
				// Indices 0-31 are four rows of eight and 32-34 form a fifth row of three. The
				// width leaves bws on each side of the column, matching the +bws added to each x.
				keys.get(i).width=(rowWidth/8)-(bws*2);
			}
		
			if(B162KT.pst==0)//left
			{
				for(int i=0; i<4; i++)
				{
					keys.get(i*8).x =bws+mrgn;
					// Later rows chain off row 0 (keys 0-3), not off their own row, so row 0 must
					// be placed in the first pass. This gives correct positions only because every
					// row shares the same column positions.
					keys.get(i*8+1).x = keys.get(0).x+(rowWidth/8);
					keys.get(i*8+2).x = keys.get(1).x+(rowWidth/8);
					keys.get(i*8+3).x = keys.get(2).x+(rowWidth/8);
					// Left mode splits each row. Columns 0-3 start at the left margin and columns
					// 4-7 are anchored to the right margin, leaving the gap in the middle.
					keys.get(i*8+7).x = (vw-mrgn-(rowWidth/8))+(bws);
					keys.get(i*8+6).x = (vw-mrgn-((rowWidth/8)*2))+(bws);
					keys.get(i*8+5).x = (vw-mrgn-((rowWidth/8)*3))+(bws);
					keys.get(i*8+4).x = (vw-mrgn-((rowWidth/8)*4))+(bws);
				}
			}
			else if(B162KT.pst==1)//center
			{
				for(int i=0; i<4; i++)
				{
					// The whole row shifts by half the spare width. For example, avail 1040 and
					// rowWidth 800 give an offset of 120.
					keys.get(i*8).x =bws+mrgn+(((vw-(mrgn*2))-rowWidth)/2);
					keys.get(i*8+1).x = keys.get(0).x+(rowWidth/8);
					keys.get(i*8+2).x = keys.get(1).x+(rowWidth/8);
					keys.get(i*8+3).x = keys.get(2).x+(rowWidth/8);
					keys.get(i*8+4).x = keys.get(3).x+(rowWidth/8);
					keys.get(i*8+5).x = keys.get(4).x+(rowWidth/8);
					keys.get(i*8+6).x = keys.get(5).x+(rowWidth/8);
					keys.get(i*8+7).x = keys.get(6).x+(rowWidth/8);
				}
			}
			else if(B162KT.pst==2)
			{
				for(int i=0; i<4; i++)
				{	
					keys.get(i*8).x =mrgn+bws;
					keys.get(i*8+1).x = keys.get(0).x+(rowWidth/8);
					keys.get(i*8+2).x = keys.get(1).x+(rowWidth/8);
					keys.get(i*8+3).x = keys.get(2).x+(rowWidth/8);
					keys.get(i*8+4).x = keys.get(3).x+(rowWidth/8);
					keys.get(i*8+5).x = keys.get(4).x+(rowWidth/8);
					keys.get(i*8+6).x = keys.get(5).x+(rowWidth/8);
					keys.get(i*8+7).x = keys.get(6).x+(rowWidth/8);
				}
			}
			else
			{
				for(int i=0; i<4; i++)
				{
					// The row ends flush with the right margin.
					keys.get(i*8).x =vw-mrgn-rowWidth+bws;
					keys.get(i*8+1).x = keys.get(0).x+(rowWidth/8);
					keys.get(i*8+2).x = keys.get(1).x+(rowWidth/8);
					keys.get(i*8+3).x = keys.get(2).x+(rowWidth/8);
					keys.get(i*8+4).x = keys.get(3).x+(rowWidth/8);
					keys.get(i*8+5).x = keys.get(4).x+(rowWidth/8);
					keys.get(i*8+6).x = keys.get(5).x+(rowWidth/8);
					keys.get(i*8+7).x = keys.get(6).x+(rowWidth/8);
				}
				edge=true;
			}
		}
		else
		{//keys dont fit
			
			int fitRow =(vw-(mrgn*2))/8;
			// The right side is int arithmetic, so the fraction is dropped before the value
			// becomes a float.
			float fitHalf = ((vw-(mrgn*2))-min*4)/4;
			// Reaching the branches below means fitRow > min, so avail > 8*min and therefore
			// fitHalf > min.
			if(fitRow <= min)
			{
				// This is the leftover from dividing the row into 8 integer columns, split to
				// center the row. For example, avail 685 gives fitRow 85 and (685-680)/2 = 2.
				float fitKeySpace =((vw-(mrgn*2))-((fitRow)*8))/2;
				for(int i=0; i<35;i++)
				{
					keys.get(i).width=(fitRow)-(bws*2);
				}
				float offset = fitKeySpace;
				for(int i=0; i<4; i++)
				{
					keys.get(i*8).x = (int) (bws+offset+mrgn);
					keys.get(i*8+1).x = keys.get(0).x+fitRow;
					keys.get(i*8+2).x = keys.get(1).x+fitRow;
					keys.get(i*8+3).x = keys.get(2).x+fitRow;
					keys.get(i*8+4).x = keys.get(3).x+fitRow;
					keys.get(i*8+5).x = keys.get(4).x+fitRow;
					keys.get(i*8+6).x = keys.get(5).x+fitRow;
					keys.get(i*8+7).x = keys.get(6).x+fitRow;
				}	
			}
			else if(fitHalf >= rowWidth/8)//keys at half size with 8 keys in a row
			{
				// Four columns keep rowWidth/8 and the other four share what is left, so the row
				// fills avail up to rounding. For example, avail 700 with column 100 gives
				// (700-400)/4 = 75.
				int wideKeyWidth = ((vw-(mrgn*2))-((rowWidth/8)*4))/4;// width of each of the four wider keys
				if(B162KT.pst==0)//left
				{
					
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+1).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+2).width=wideKeyWidth-(bws*2);
						keys.get(i*8+3).width=wideKeyWidth-(bws*2);
						keys.get(i*8+4).width=wideKeyWidth-(bws*2);
						keys.get(i*8+5).width=wideKeyWidth-(bws*2);
						keys.get(i*8+6).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+7).width=(rowWidth/8)-(bws*2);
						
						keys.get(i*8).x =bws+mrgn;
						keys.get(i*8+1).x =keys.get(0).x+(rowWidth/8);
						keys.get(i*8+2).x =keys.get(1).x+(rowWidth/8);
						keys.get(i*8+3).x =keys.get(2).x+wideKeyWidth;
						keys.get(i*8+4).x =keys.get(3).x+wideKeyWidth;
						keys.get(i*8+5).x =keys.get(4).x+wideKeyWidth;
						keys.get(i*8+6).x =keys.get(5).x+wideKeyWidth;
						keys.get(i*8+7).x =keys.get(6).x+(rowWidth/8);
					}					
					
				}
				else if(B162KT.pst==1)//center
				{
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=wideKeyWidth-(bws*2);
						keys.get(i*8+1).width=wideKeyWidth-(bws*2);
						keys.get(i*8+2).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+3).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+4).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+5).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+6).width=wideKeyWidth-(bws*2);
						keys.get(i*8+7).width=wideKeyWidth-(bws*2);
						
						keys.get(i*8).x =bws+mrgn;
						keys.get(i*8+1).x =keys.get(0).x+wideKeyWidth;
						keys.get(i*8+2).x =keys.get(1).x+wideKeyWidth;
						keys.get(i*8+3).x =keys.get(2).x+(rowWidth/8);
						keys.get(i*8+4).x =keys.get(3).x+(rowWidth/8);
						keys.get(i*8+5).x =keys.get(4).x+(rowWidth/8);
						keys.get(i*8+6).x =keys.get(5).x+(rowWidth/8);
						keys.get(i*8+7).x =keys.get(6).x+wideKeyWidth;		
					}
				}
				else if(B162KT.pst==2)
				{
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+1).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+2).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+3).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+4).width=wideKeyWidth-(bws*2);
						keys.get(i*8+5).width=wideKeyWidth-(bws*2);
						keys.get(i*8+6).width=wideKeyWidth-(bws*2);
						keys.get(i*8+7).width=wideKeyWidth-(bws*2);
						
						keys.get(i*8).x =bws+mrgn;
						keys.get(i*8+1).x =keys.get(0).x+(rowWidth/8);
						keys.get(i*8+2).x =keys.get(1).x+(rowWidth/8);
						keys.get(i*8+3).x =keys.get(2).x+(rowWidth/8);
						keys.get(i*8+4).x =keys.get(3).x+(rowWidth/8);
						keys.get(i*8+5).x =keys.get(4).x+wideKeyWidth;
						keys.get(i*8+6).x =keys.get(5).x+wideKeyWidth;
						keys.get(i*8+7).x =keys.get(6).x+wideKeyWidth;
					}
				}
				else
				{
					nb=4;
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=wideKeyWidth-(bws*2);
						keys.get(i*8+1).width=wideKeyWidth-(bws*2);
						keys.get(i*8+2).width=wideKeyWidth-(bws*2);
						keys.get(i*8+3).width=wideKeyWidth-(bws*2);
						keys.get(i*8+4).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+5).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+6).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+7).width=(rowWidth/8)-(bws*2);
						
						keys.get(i*8).x =bws+mrgn;
						keys.get(i*8+1).x =keys.get(0).x+wideKeyWidth;
						keys.get(i*8+2).x =keys.get(1).x+wideKeyWidth;
						keys.get(i*8+3).x =keys.get(2).x+wideKeyWidth;
						keys.get(i*8+4).x =keys.get(3).x+wideKeyWidth;
						keys.get(i*8+5).x =keys.get(4).x+(rowWidth/8);
						keys.get(i*8+6).x =keys.get(5).x+(rowWidth/8);
						keys.get(i*8+7).x =keys.get(6).x+(rowWidth/8);
						
					}
				}
				
				// Keys 32-34 get their widths here for every position. Their x is set after the
				// height pass below.
				for(int i=0; i<3; i++)
				{
					keys.get(i+32).width=wideKeyWidth-(bws*2);
				}

				
			}
			else//quarter size keys
			{
				// Four columns take min and four take fitHalf, so 4*min + 4*fitHalf equals avail
				// up to truncation. Here fitHalf lies between min and rowWidth/8.
				if(B162KT.pst==0)
				{
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+1).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+2).width=min-(bws*2);
						keys.get(i*8+3).width=min-(bws*2);
						keys.get(i*8+4).width=min-(bws*2);
						keys.get(i*8+5).width=min-(bws*2);
						keys.get(i*8+6).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+7).width=(int) (fitHalf-(bws*2));
						
						keys.get(i*8).x = bws+mrgn;
						keys.get(i*8+1).x =(int) (keys.get(0).x+fitHalf);
						keys.get(i*8+2).x =(int) (keys.get(1).x+fitHalf);
						keys.get(i*8+3).x =keys.get(2).x+min;
						keys.get(i*8+4).x =keys.get(3).x+min;
						keys.get(i*8+5).x =keys.get(4).x+min;
						keys.get(i*8+6).x =keys.get(5).x+min;
						keys.get(i*8+7).x =(int) (keys.get(6).x+fitHalf);
					}
				}
				else if(B162KT.pst==1)
				{
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=min-(bws*2);
						keys.get(i*8+1).width=min-(bws*2);
						keys.get(i*8+2).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+3).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+4).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+5).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+6).width=min-(bws*2);
						keys.get(i*8+7).width=min-(bws*2);
						
						keys.get(i*8).x = bws+mrgn;
						keys.get(i*8+1).x =keys.get(0).x+min;
						keys.get(i*8+2).x =keys.get(1).x+min;
						keys.get(i*8+3).x =(int) (keys.get(2).x+fitHalf);
						keys.get(i*8+4).x =(int) (keys.get(3).x+fitHalf);
						keys.get(i*8+5).x =(int) (keys.get(4).x+fitHalf);
						keys.get(i*8+6).x =(int) (keys.get(5).x+fitHalf);
						keys.get(i*8+7).x =keys.get(6).x+min;
					}
				}
				else if(B162KT.pst==2)
				{
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+1).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+2).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+3).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+4).width=min-(bws*2);
						keys.get(i*8+5).width=min-(bws*2);
						keys.get(i*8+6).width=min-(bws*2);
						keys.get(i*8+7).width=min-(bws*2);
						
						keys.get(i*8).x = bws+mrgn;
						keys.get(i*8+1).x =(int) (keys.get(0).x+fitHalf);
						keys.get(i*8+2).x =(int) (keys.get(1).x+fitHalf);
						keys.get(i*8+3).x =(int) (keys.get(2).x+fitHalf);
						keys.get(i*8+4).x =(int) (keys.get(3).x+fitHalf);
						keys.get(i*8+5).x =keys.get(4).x+min;
						keys.get(i*8+6).x =keys.get(5).x+min;
						keys.get(i*8+7).x =keys.get(6).x+min;
					}
				}
				else
				{
					nb=4;
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=min-(bws*2);
						keys.get(i*8+1).width=min-(bws*2);
						keys.get(i*8+2).width=min-(bws*2);
						keys.get(i*8+3).width=min-(bws*2);
						keys.get(i*8+4).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+5).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+6).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+7).width=(int) (fitHalf-(bws*2));
						
						keys.get(i*8).x = bws+mrgn;
						keys.get(i*8+1).x =keys.get(0).x+min;
						keys.get(i*8+2).x =keys.get(1).x+min;
						keys.get(i*8+3).x =keys.get(2).x+min;
						keys.get(i*8+4).x =keys.get(3).x+min;
						keys.get(i*8+5).x =(int) (keys.get(4).x+fitHalf);
						keys.get(i*8+6).x =(int) (keys.get(5).x+fitHalf);
						keys.get(i*8+7).x =(int) (keys.get(6).x+fitHalf);
					}
				}
							
				for(int i=0; i<3; i++)
				{
					keys.get(i+32).width=min-(bws*2);
				}
			}
			
			
			edge=true;
		}
		// Five rows share 4*hght: the four letter rows plus keys 32-34. Each row is 4/5 of hght
		// tall, and cacheExtra spreads the leftover over the four gaps, so 5*height + 4*gap never
		// exceeds 4*hght. Both divisions are integer, so the gap is only 0 or 1. For example,
		// hght=100 gives height 80 and gap 0, while hght=101 gives 80 and (404-400)/4=1.
		int cachedKeyHeightPadding = (int)((int)(hght * 4 / 5));
		double cacheExtra = ((hght*4)-(cachedKeyHeightPadding*5))/4;
		
		
		int i;
		
		// Only three columns per position get the new height and a stacked y. Row 0 keeps its
		// existing y, and every other key keeps its previous height and y.
		if(B162KT.pst==0)//left
		{
			// ARR ends as 101 only in left mode. Other positions keep the 10 set at the top.
			ARR = 101;
			{
				
				for(i=0; i<4; i++)
				{
					keys.get(i * 8 + 2).height=cachedKeyHeightPadding;
					if(i>0)
					{//the key on left
						// Each row sits one key height plus the gap below the row above, in the
						// same column.
						keys.get(i * 8 + 2).y = (int) (keys.get((i-1) * 8 + 2).y + keys.get((i-1) * 8 + 2).height + cacheExtra);
					}
					
					keys.get(i * 8 + 3).height=cachedKeyHeightPadding;
					if(i>0)
					{
						keys.get(i * 8 + 3).y =keys.get(i * 8 + 2).y;
					}
					
					keys.get(i * 8 + 4).height=cachedKeyHeightPadding;
					if(i>0)
					{
						keys.get(i * 8 + 4).y =keys.get(i * 8 + 3).y;
					}
				}
				
				keys.get(32).height=cachedKeyHeightPadding;
				keys.get(33).height=cachedKeyHeightPadding;
				keys.get(34).height=cachedKeyHeightPadding;
				
				// The extra row 32-34 sits one gap under row 3, aligned with columns 2-4.
				keys.get(32).x = keys.get(26).x;
				keys.get(33).x = keys.get(27).x;
				keys.get(34).x = keys.get(28).x;
				
				keys.get(32).y = (int) (keys.get(26).y + keys.get(26).height + cacheExtra);
				keys.get(33).y = keys.get(32).y;
				keys.get(34).y = keys.get(32).y;
				
				int mX = keys.get(34).x;
				int mY = keys.get(34).y;
				int mW = keys.get(34).width;
				int mH = keys.get(34).height;
				
				for(i=0; i<1; i++)
				{
					
					keys.get(i + 29).width=0;
				}
				
				// Key 30 spans keys 21 and 22: it starts at key 21's x and takes both widths.
				keys.get(30).x = keys.get(21).x;
				
				keys.get(30).width =keys.get(21).width+keys.get(22).width;
				keys.get(30).label = "      " + keys.get(30).label;
			
				
			}
		}
		else if(B162KT.pst==1)//center
		{
			
			{
				
				for(i=0; i<4; i++)
				{
					keys.get(i * 8 + 0).height=cachedKeyHeightPadding;
					if(i>0)
					{//the key on left
						keys.get(i * 8 + 0).y = (int) (keys.get((i-1) * 8 + 0).y + keys.get((i-1) * 8 + 0).height + cacheExtra);
					}
					
					keys.get(i * 8 + 1).height=cachedKeyHeightPadding;
					if(i>0)
					{
						keys.get(i * 8 + 1).y =keys.get(i * 8 + 0).y;
					}
					
					keys.get(i * 8 + 6).height=cachedKeyHeightPadding;
					if(i>0)
					{
						keys.get(i * 8 + 6).y =keys.get(i * 8 + 0).y;
					}
				}
				
				keys.get(32).height=cachedKeyHeightPadding;
				keys.get(33).height=cachedKeyHeightPadding;
				keys.get(34).height=cachedKeyHeightPadding;
				
				keys.get(32).x = keys.get(24).x;
				keys.get(33).x = keys.get(25).x;
				keys.get(34).x = keys.get(30).x;
				
				keys.get(32).y = (int) (keys.get(24).y + keys.get(24).height + cacheExtra);
				keys.get(33).y = keys.get(32).y;
				keys.get(34).y = keys.get(32).y;
				
			}
		}
		else if(B162KT.pst==2)
		{
			
			{
				
				for(i=0; i<4; i++)
				{
					keys.get(i * 8 + 4).height=cachedKeyHeightPadding;
					if(i>0)
					{//the key on left
						keys.get(i * 8 + 4).y = (int) (keys.get((i-1) * 8 + 4).y + keys.get((i-1) * 8 + 4).height + cacheExtra);
					}
					
					keys.get(i * 8 + 5).height=cachedKeyHeightPadding;
					if(i>0)
					{
						keys.get(i * 8 + 5).y =keys.get(i * 8 + 4).y;
					}
					
					keys.get(i * 8 + 6).height=cachedKeyHeightPadding;
					if(i>0)
					{
						keys.get(i * 8 + 6).y =keys.get(i * 8 + 4).y;
					}
				}
				keys.get(32).height=cachedKeyHeightPadding;
				keys.get(33).height=cachedKeyHeightPadding;
				keys.get(34).height=cachedKeyHeightPadding;
				
				keys.get(32).x = keys.get(28).x;
				keys.get(33).x = keys.get(29).x;
				keys.get(34).x = keys.get(30).x;
				
				keys.get(32).y = (int) (keys.get(28).y + keys.get(28).height + cacheExtra);
				keys.get(33).y = keys.get(32).y;
				keys.get(34).y = keys.get(32).y;
				
			}
		}
		else
		{
			for(i=0; i<4; i++)
			{
				keys.get(i * 8 + 0).height=cachedKeyHeightPadding;
				if(i>0)
				{//the key on left
					keys.get(i * 8 + 0).y = (int) (keys.get((i-1) * 8 + 0).y + keys.get((i-1) * 8 + 0).height + cacheExtra);
				}
				
				keys.get(i * 8 + 1).height=cachedKeyHeightPadding;
				if(i>0)
				{
					keys.get(i * 8 + 1).y =keys.get(i * 8 + 0).y;
				}
				
				keys.get(i * 8 + 2).height=cachedKeyHeightPadding;
				if(i>0)
				{
					keys.get(i * 8 + 2).y =keys.get(i * 8 + 0).y;
				}
			}
			
			keys.get(32).height=cachedKeyHeightPadding;
			keys.get(33).height=cachedKeyHeightPadding;
			keys.get(34).height=cachedKeyHeightPadding;
			
			keys.get(32).x = keys.get(24).x;
			keys.get(33).x = keys.get(25).x;
			keys.get(34).x = keys.get(26).x;
			
			keys.get(32).y = (int) (keys.get(24).y + keys.get(24).height + cacheExtra);
			keys.get(33).y = keys.get(32).y;
			keys.get(34).y = keys.get(32).y;
			
		}
		// Key 35 exists only when the list holds more than 35 keys. It gets zero width and an x 50
		// beyond vw.
		if(keys.size()>35)
		{
			keys.get(35).width=0;
			keys.get(35).x=vw+50;
		}
	}

}
