package com.solmeria.b162kb;

import java.util.List;

/**
 * Lays out Keyboard keys in place by writing width and x for each key, without changing y. Each
 * handler assumes a fixed count and order of keys: five rows of ten, or six top keys plus a 4x9
 * grid, or a 4x9 grid plus six bottom keys.
 */
public class B162Kbd extends Keyboard {

	private int vw;											// 要设置内容的视图宽度

	private int bws;      										//可见键盘键之间的间隙，以像素为单位。应该是一个正整数
	private int mrgn; 											//键边沿的边界（以像素为单位）,应该是正的整数
	private int mim;
	
	private int spcnum;											// 空格键的编号
	
	/**
	 * Static, so the value is shared by every instance of this keyboard.
	 */
	static boolean edge;            								//判断分配时是否到达键盘范围边界

	static int nb;

	/**
	 * This list is read when the instance is built, after Keyboard's constructor has run. The
	 * handlers index it directly: the number layout needs at least 50 keys and the large layouts
	 * at least 42, or get throws IndexOutOfBoundsException.
	 */
	List<Key> keys = getKeys();   							//数组key，包含键盘上所有的键
	
	static float btnw;     									//计算键盘分区之后每个键的宽度
	

	/*细分底部符号数字键盘布局*/
	private void handle2BottomCnum() {

		ARR=3;
	    nb=1;
		int maxKeyboardKeysWidth;				// 键盘数字键可以达到的最宽的宽度
		
		// 计算最大值键盘按钮宽度
		maxKeyboardKeysWidth =(int)(btnw*10);
				
		/**
		 * 情况1:可用宽度大于最大宽度：所有键等宽，整体居中
		 */
	    if ((vw-mrgn*2)>maxKeyboardKeysWidth)
	    {
	    	for (int i = 0; i < 50; i ++)
		    	{	
		    		// Each key keeps a gap of bws on each side of its slot.
		    		keys.get(i).width= (maxKeyboardKeysWidth/10)  - bws * 2;
			}
	    	for (int j = 0; j < 5 ; j++)
	        {									
		    	    int k=j*10;					
		    		// This centres the row. With vw 1080, mrgn 10 and btnw 96, the maximum is 960
		    		// and the spare width is 100, so each row starts at mrgn + 50 + bws.
		    		keys.get(k).x = bws + (vw-mrgn*2-maxKeyboardKeysWidth)/2 + mrgn;						
		    		keys.get(k+1).x= keys.get(0).x + maxKeyboardKeysWidth/10;	
		    		keys.get(k+2).x= keys.get(1).x + maxKeyboardKeysWidth/10;	
		    		keys.get(k+3).x= keys.get(2).x + maxKeyboardKeysWidth/10;
		    		keys.get(k+4).x= keys.get(3).x + maxKeyboardKeysWidth/10;		
		    		keys.get(k+5).x= keys.get(4).x + maxKeyboardKeysWidth/10;
		    		keys.get(k+6).x= keys.get(5).x + maxKeyboardKeysWidth/10;
		    		keys.get(k+7).x= keys.get(6).x + maxKeyboardKeysWidth/10;	
		    		keys.get(k+8).x= keys.get(7).x + maxKeyboardKeysWidth/10;	
		    		keys.get(k+9).x= keys.get(8).x + maxKeyboardKeysWidth/10;
		    }
		}	 			
				
	    /**
		 * 情况2:可用宽度不大于最大宽度，键贴边排列
	     */
	    else
	    {
	    	// 计算键盘按钮宽度	    	
	    	int standardKeyboardWidth  = (int)((vw-mrgn*2)/10)  - bws * 2;	    	
	    	// If an even tenth would be narrower than mim, all ten keys stay equal. Otherwise the
	    	// two edge keys get mim and the eight middle keys share the rest.
	    	if (standardKeyboardWidth  < mim)
	        {
	    		for (int i = 0; i < 50; i ++)
		    	{	
		    		keys.get(i).width= (int)((vw-mrgn*2)/10)  - bws * 2;
				}
		    	for (int j = 0; j < 5 ; j++)
		        {
			    	    int k=j*10;
			    		keys.get(k).x = bws + mrgn;		    		
			    		keys.get(k+1).x= keys.get(0).x + (vw-mrgn*2)/10;	
			    		keys.get(k+2).x= keys.get(1).x + (vw-mrgn*2)/10;		
			    		keys.get(k+3).x= keys.get(2).x + (vw-mrgn*2)/10;	
			    		keys.get(k+4).x= keys.get(3).x + (vw-mrgn*2)/10;	
			    		keys.get(k+5).x= keys.get(4).x + (vw-mrgn*2)/10;
			    		keys.get(k+6).x= keys.get(5).x + (vw-mrgn*2)/10;	
			    		keys.get(k+7).x= keys.get(6).x + (vw-mrgn*2)/10;	
			    		keys.get(k+8).x= keys.get(7).x + (vw-mrgn*2)/10;		
			    		keys.get(k+9).x= keys.get(8).x + (vw-mrgn*2)/10;
			    }		    	
			}
	    	else {
	    		// 计算键盘按钮宽度
	    		float keyboardWidth=(float) ((vw-mrgn*2-2*mim)/8) ;
		    	// 中间键宽度超过标准键宽时，多余宽度分给两侧边键
		    	if(keyboardWidth> (int)(maxKeyboardKeysWidth/10)) {
		    		// Each edge key gets half of what the eight capped middle keys leave. With an
		    		// available width of 950 and a slot of 96: (950-768)/2 = 91, and 91*2 + 96*8 =
		    		// 950.
		    		int dam = (vw-mrgn*2-((int)(maxKeyboardKeysWidth/10) )*8) /2 ;
		    		for (int j = 0; j < 5 ; j++)
			        {
				    	    int k=j*10;
				    	    keys.get(k).width= dam  - bws * 2;
				    		keys.get(k+1).width= (int)(maxKeyboardKeysWidth/10)  - bws * 2;
				    		keys.get(k+2).width= (int)(maxKeyboardKeysWidth/10)  - bws * 2;
				    		keys.get(k+3).width= (int)(maxKeyboardKeysWidth/10)  - bws * 2;
				    		keys.get(k+4).width= (int)(maxKeyboardKeysWidth/10)  - bws * 2;		
				    		keys.get(k+5).width= (int)(maxKeyboardKeysWidth/10)  - bws * 2;
				    		keys.get(k+6).width= (int)(maxKeyboardKeysWidth/10)  - bws * 2;
				    		keys.get(k+7).width= (int)(maxKeyboardKeysWidth/10)  - bws * 2;
				    		keys.get(k+8).width= (int)(maxKeyboardKeysWidth/10)  - bws * 2;		
				    		keys.get(k+9).width= dam  - bws * 2;		
				    		
				    		keys.get(k).x = bws + mrgn;
				    		keys.get(k+1).x= keys.get(0).x + dam ;	
				    		keys.get(k+2).x= keys.get(1).x + (int)(maxKeyboardKeysWidth/10) ;	
				    		keys.get(k+3).x= keys.get(2).x + (int)(maxKeyboardKeysWidth/10);		
				    		keys.get(k+4).x= keys.get(3).x + (int)(maxKeyboardKeysWidth/10);	
				    		keys.get(k+5).x= keys.get(4).x + (int)(maxKeyboardKeysWidth/10);	
				    		keys.get(k+6).x= keys.get(5).x + (int)(maxKeyboardKeysWidth/10);
				    		keys.get(k+7).x= keys.get(6).x + (int)(maxKeyboardKeysWidth/10);		
				    		keys.get(k+8).x= keys.get(7).x + (int)(maxKeyboardKeysWidth/10);	
				    		keys.get(k+9).x= keys.get(8).x + (int)(maxKeyboardKeysWidth/10);		    		
				    		
				    		}
		    	}else{
		    		for (int j = 0; j < 5 ; j++)
			        {
				    	    int k=j*10;
				    	    keys.get(k).width= mim  - bws * 2;
				    		keys.get(k+1).width= (int)(keyboardWidth  - bws * 2);
				    		keys.get(k+2).width= (int)(keyboardWidth  - bws * 2);
				    		keys.get(k+3).width= (int)(keyboardWidth  - bws * 2);
				    		keys.get(k+4).width= (int)(keyboardWidth  - bws * 2);		
				    		keys.get(k+5).width= (int)(keyboardWidth  - bws * 2);
				    		keys.get(k+6).width= (int)(keyboardWidth  - bws * 2);
				    		keys.get(k+7).width= (int)(keyboardWidth  - bws * 2);
				    		keys.get(k+8).width= (int)(keyboardWidth  - bws * 2);		
				    		keys.get(k+9).width= mim  - bws * 2;		
				    		
				    		keys.get(k).x = bws + mrgn;
				    		keys.get(k+1).x= keys.get(0).x + mim ;	
				    		keys.get(k+2).x= (int)(keys.get(1).x + keyboardWidth) ;		
				    		keys.get(k+3).x= (int)(keys.get(2).x + keyboardWidth);	
				    		keys.get(k+4).x= (int)(keys.get(3).x + keyboardWidth);	
				    		keys.get(k+5).x= (int)(keys.get(4).x + keyboardWidth);
				    		keys.get(k+6).x= (int)(keys.get(5).x + keyboardWidth);
				    		keys.get(k+7).x= (int)(keys.get(6).x + keyboardWidth);
				    		keys.get(k+8).x= (int)(keys.get(7).x + keyboardWidth);		
				    		keys.get(k+9).x= (int)(keys.get(8).x + keyboardWidth);	
				    		}
		    	}	    		    	
	    	}
	    	// Nothing in this class sets edge back to false, so it stays true once any layout has
	    	// had to fit the available width.
	    	edge=true;
	    }

		// 设置空格键编号
		if (B162KB.side2 == 6) {
			spcnum = 45;
		} else
			spcnum = 35;
		
		// 多出的键移出可见区域
		if (keys.size() > 50) {
			keys.get(50).width = 0;
			keys.get(50).x= vw+50;
		}
		
	}
	
	/*细分顶部大符号键盘布局*/
	private void handle2topLarge() {

		ARR=4;
		int max_keyboard_keys_width; 			// 大键盘键的最大宽度
		    
		nb=7;
	
		// 计算最大值键盘按钮宽度
	    max_keyboard_keys_width =(int)(btnw*9);
		
	    /**
		 * 情况1:可用宽度大于最大宽度，按标准键宽排列
		 */
	    if ((vw-mrgn*2)>max_keyboard_keys_width) {  
	    	// 计算键盘按钮宽度  	
	    	 int ButtonWidth_other= (int)(4.0F*btnw/3);		//顶部前四个键的宽度
	    	 // The first three top keys share four standard widths, and key 3 plus the two side
	    	 // keys share the other five. With btnw 90: other 120, side (450-120)/2 = 165, and
	    	 // 4*120 + 2*165 = 810 = 9*90.
	    	 int ButtonWidth_side = (int)((5.0F*btnw-ButtonWidth_other)/2);	//侧边键宽度
	    	 for (int i = 0; i < 4; i ++)  	{		keys.get(i).width = ButtonWidth_other - bws * 2; }
	    	 for (int j = 0; j < 2; j ++) { 	keys.get(j+4).width = ButtonWidth_side - bws * 2; }
	    		 		   
		    /**
			 * 情况1.1:pst2 为 0，键靠两侧排列
			 */	    
	    	if(B162KB.pst2 ==0) {
		    	for (int i = 0; i < 3 ; i++) //排布前三个位置
		        {						
		    		if(i==0) {		
		    			keys.get(i).x = bws + mrgn;		
		    		}else			
		    			keys.get(i).x = keys.get(i - 1).x + ButtonWidth_other ;
		    	}
		    		    
		    	for (int i = 5; i > 3; i--) {//最右边的两位置
		    		keys.get(i).x = vw - mrgn - (6 - i)*ButtonWidth_side + bws;	
		    	}
		    
		    	// Key 3 sits just left of the two right-anchored side keys, so the spare width
		    	// opens between keys 2 and 3.
		    	keys.get(3).x = vw - mrgn - ButtonWidth_side*2 - ButtonWidth_other + bws;
		    	
		    	for (int i = 0; i < 36; i ++) { keys.get(i+6).width = (int)(btnw - bws * 2); }
		    	
		    	for (int j = 0; j < 4 ; j++)
		        {
			    	    int k=j*9;
			    	    
			    	for (int i = 0; i <4 ; i++) 		
			    	    {    	        	
			    		if(i==0) {		
			    			keys.get(6+k+i).x = bws + mrgn;		
			    		}else			
			    			keys.get(6+k+i).x = (int)(keys.get(5+i).x + btnw);
				    }
			    	
			    	// Columns 4 to 8 are anchored to the right edge and columns 0 to 3 to the
			    	// left, so any extra width appears as a gap between columns 3 and 4.
			    	for (int i = 8; i > 3; i--)  			  	 
			    		keys.get(6+k+i).x = (int)(vw - mrgn - btnw*(9 - i) + bws);	
		    		}
	    	}
	    	
	    	/**
			 * 情况1.2:pst2 非 0，键整体居中
			 */	    
	    	else {
		    	for (int i = 0; i < 6; i++)			
		    	{						
		    		if (i==0)		
		    			keys.get(i).x = (vw-mrgn*2-max_keyboard_keys_width)/2 + bws + mrgn;
		    		else if(i<5)
		    			keys.get(i).x = keys.get(i - 1).x + ButtonWidth_other ;
		    		else 
		    			keys.get(i).x = keys.get(i - 1).x +ButtonWidth_side ;
		    	}
		    	  	
		    	for (int i = 0; i < 36; i ++) { keys.get(i+6).width = (int)(btnw - bws * 2); }
		    	
		    	for (int j = 0; j < 4 ; j++)
		        {
			    	    int k=j*9;
			    	    
			    	for (int i = 0; i <9 ; i++) 		
			    	    {    	        	
			    		if(i==0) {		
			    			keys.get(6+k+i).x = (vw-mrgn*2-max_keyboard_keys_width)/2 + bws + mrgn;		
			    		}else			
			    			keys.get(6+k+i).x = (int)(keys.get(5+i).x + btnw);
				    }
		    	}
		    	// 多出的键移出可见区域
		    	if(keys.size()>42) {
			    	keys.get(42).width = 0;	
			    	keys.get(42).x = vw + 50;
			    	}

	    	}
	    }
	    /**
		 * 情况2:可用宽度不大于最大宽度：中间列加宽，其余键均分，整体留白居中
		 */
	    else 
	    {
	    	int middleWidth = mim;					// 中间列键的宽度
	    	int keyWidth;							// 其余键的宽度
	    	// The middle column absorbs the slack. With an available width of 900 and btnw 96, the
	    	// middle gets 900-768 = 132 and the others 96. With 800 and mim 80, 32 < 80, so the
	    	// middle keeps 80 and the others get (800-80)/8 = 90.
	    	if (vw - mrgn*2 - btnw*8.0F >= middleWidth) {
	    		middleWidth = (int)(vw - mrgn*2 - 8.0F*btnw);
	    		keyWidth = (int)btnw;
	    	} else
	    		keyWidth = (vw - mrgn*2 - middleWidth)/8;
	    	// The subtraction is integer, so an odd leftover pixel is dropped before the value
	    	// becomes a float.
	    	float offset = (vw - mrgn*2 - middleWidth - keyWidth*8)/2;		// 左右留白
	    	
	    	// 顶部前四个键平分四个标准键的宽度
	    	int topRowWidth = keyWidth*4;
	    	// Three top keys share four key widths, and integer division can leave a remainder
	    	// that topGap spreads. With keyWidth 90: 360/3 = 120 and the gap is 0.
	    	int topKeyWidth = topRowWidth/3;
	    	for (int i = 0; i < 4; i ++)  	{		keys.get(i).width = topKeyWidth - bws * 2; }
	    	// 两个侧边键平分剩余宽度
	    	int restWidth = middleWidth + topRowWidth - topKeyWidth;
	    	int sideWidth = restWidth/2;
	    	for (int j = 0; j < 2; j ++) { 	keys.get(j+4).width = sideWidth - bws * 2; }
	    	float topGap = (topRowWidth - topKeyWidth*3)/2;
	    	float sideGap = (restWidth - sideWidth*2)/2;
	    	for (int i = 0; i < 6; i++)			
	    	{						
	    		if (i==0)		
	    			keys.get(i).x = (int)(bws + offset + mrgn);
	    		else if(i<3)
	    			keys.get(i).x = (int)(keys.get(i - 1).x + topKeyWidth + topGap);
	    		else if(i==3)
	    			keys.get(i).x = keys.get(i - 1).x + topKeyWidth;
	    		else if(i==4)
	    			keys.get(i).x = (int)(keys.get(i - 1).x + topKeyWidth + sideGap);
	    		else 
	    			keys.get(i).x = (int)(keys.get(i - 1).x + sideWidth + topGap);
	    	}
	    	
	    	for (int j = 0; j < 4 ; j++)
	        {
		    	    int k=j*9;
		    	    
		    	for (int i = 0; i <9 ; i++) 		
		    	    {
		    		// Column 4 of every grid row is the middle column.
		    		if(i==4)
		    			keys.get(6+k+i).width = middleWidth - bws * 2;
		    		else
		    			keys.get(6+k+i).width = keyWidth - bws * 2;
		    		
		    		if(i==0)
		    			keys.get(6+k+i).x = (int)(bws + offset + mrgn);
		    		else if(i==5)
		    			keys.get(6+k+i).x = keys.get(5+i).x + middleWidth;
		    		else
		    			keys.get(6+k+i).x = keys.get(5+i).x + keyWidth;
			    }
	    	}
	    	edge=true;
	    }
	    
	    // 合并上下相邻的两个键，隐藏被合并的键
	    int f;
	    // f is the vertical gap between two grid rows: the top of key 15 minus the bottom of key
	    // 6. Key 10 is stretched to two row heights plus that gap so it covers the slot of key 19,
	    // which is then hidden. Because the height is read from key 9 rather than key 10, a
	    // repeated call does not grow it again.
	    f = keys.get(15).y-(keys.get(6).y+keys.get(6).height);		
		keys.get(10).height=keys.get(9).height*2+f;
		keys.get(19).width = 0;
		keys.get(19).x = vw + 50;
		keys.get(28).height=keys.get(27).height*2+f;
		keys.get(37).width = 0;
	    keys.get(37).x = vw + 50;
	    
		spcnum = 38;
        }
	
	/*细分底部大符号键盘布局*/
	private void handle2BottomLarge() {
		
		ARR=5;
		int max_keyboard_keys_width; 			// 大键盘键的最大宽度
		
		nb=11;
	
		// 计算最大值键盘按钮宽度
	    max_keyboard_keys_width =(int)(btnw*9);
		
	    /**
		 * 情况1:可用宽度不大于最大宽度：中间列加宽，其余键均分，整体留白居中
		 */
	    if ((vw-mrgn*2)<=max_keyboard_keys_width) {  	
	    	// 计算键盘按钮宽度
	    	int middleWidth = mim;					// 中间列键的宽度
	    	int keyWidth;							// 其余键的宽度
	    	if (vw - mrgn*2 - btnw*8.0F >= middleWidth) {
	    		middleWidth = (int)(vw - mrgn*2 - btnw*8.0F);
	    		keyWidth = (int)btnw;
	    	} else
	    		keyWidth = (vw - mrgn*2 - middleWidth)/8;
	    	float offset = (vw - mrgn*2 - middleWidth - keyWidth*8)/2;		// 左右留白
	    	
	    	for (int j = 0; j < 4 ; j++)
	        {
		    	    int k=j*9;
		    	for (int i = 0; i <9 ; i++){ 
		    		if(i==4)
		    			keys.get(k+i).width = middleWidth - bws * 2;
		    		else
		    			keys.get(k+i).width = keyWidth - bws * 2;
		    		
		    		if(i==0)
		    			keys.get(k+i).x = (int)(bws + offset + mrgn);
		    		else if(i==5)
		    			keys.get(k+i).x = keys.get(i-1).x + middleWidth;
		    		else
		    			keys.get(k+i).x = keys.get(i-1).x + keyWidth;
			    }
	    }

	    	// 底部前四个键平分四个标准键的宽度
	    	int bottomRowWidth = keyWidth*4;
	    	int bottomKeyWidth = bottomRowWidth/3;
	    	for (int i = 0; i < 4; i ++)  	{ keys.get(i+36).width = bottomKeyWidth - bws * 2; }
	    	// 两个侧边键平分剩余宽度
	    	int restWidth = middleWidth + bottomRowWidth - bottomKeyWidth;
	    	int sideWidth = restWidth/2;
	    	for (int i = 0; i < 2; i ++) { keys.get(i+40).width = sideWidth - bws * 2; }
	    	float bottomGap = (bottomRowWidth - bottomKeyWidth*3)/2;
	    	float sideGap = (restWidth - sideWidth*2)/2;
   		
	    	for (int i = 0; i < 6; i++)			
	    	{						
	    		if (i==0)		
	    			keys.get(i+36).x = (int)(bws + offset + mrgn);
	    		else if(i<3)
	    			keys.get(i+36).x = (int)(keys.get(i+35).x + bottomKeyWidth + bottomGap);
	    		else if(i==3)
	    			keys.get(i+36).x = keys.get(i+35).x + bottomKeyWidth;
	    		else if(i==4)
	    			keys.get(i+36).x = (int)(keys.get(i+35).x + bottomKeyWidth + sideGap);
	    		else 
	    			keys.get(i+36).x = (int)(keys.get(i+35).x + sideWidth + sideGap);
	    	}	
		
			int f;
	    	// The same two-row merge for this layout: key 4 takes over the slot of key 13, and key
	    	// 22 takes over key 31. The gap comes from the top of key 9 minus the bottom of key 0.
	    	f = keys.get(9).y-(keys.get(0).y+keys.get(0).height);
	    	keys.get(4).height=keys.get(3).height*2+f;
	    	keys.get(13).width = 0;	
	    	keys.get(13).x = vw + 50;
			keys.get(22).height=keys.get(21).height*2+f;
			keys.get(31).width = 0;	
			keys.get(31).x = vw + 50;
			
			edge=true;
	    }
	    /**
		 * 情况2:可用宽度大于最大宽度，按标准键宽排列
	     */
	    else
	    {
	    	// 计算键盘按钮宽度
	    	int ButtonWidth_other= (int)(4.0F*btnw/3);		//底部前四个键的宽度
	    	// Uses the same split as the top layout, so the bottom row spans 9*btnw, the width of
	    	// one grid row.
	    	int ButtonWidth_side = (int)((5.0F*btnw-ButtonWidth_other)/2);	//侧边键宽度
	    	
	    	for (int i = 0; i < 4; i ++)  	{ keys.get(i+36).width = ButtonWidth_other - bws * 2; }
	
	    	for (int i = 0; i < 2; i ++) { keys.get(i+40).width = ButtonWidth_side - bws * 2; }
	
	    	/**
			 * 情况2.1:pst2 为 0，键靠两侧排列
			 */	    
	    	if(B162KB.pst2 ==0) {
			for (int i = 0; i < 36; i ++) { keys.get(i).width = (int)(btnw - bws * 2); }
	    	
	    	for (int j = 0; j < 4 ; j++)
	        {
		    	    int k=j*9;
		    	    
		    	for (int i = 0; i <4 ; i++) 		
		    	    {    	        	
		    		if(i==0) {		
		    			keys.get(k+i).x = bws + mrgn;		
		    		}else			
		    			keys.get(k+i).x = (int)(keys.get(i-1).x + btnw);
			    }	    	
		    	for (int i = 8; i > 3; i--)  			  	 
		    		keys.get(k+i).x = (int)(vw - mrgn - btnw*(9 - i) + bws);	
	    		}
	    	for (int i = 0; i < 3 ; i++) //排布前三个位置
	        {						
	    		if(i==0) {		
	    			keys.get(i+36).x = bws + mrgn;		
	    		}else			
	    			keys.get(i+36).x = keys.get(i+35).x + ButtonWidth_other ;
	    	}
	    		    
	    	for (int i = 5; i > 3; i--) {
	    		keys.get(i+36).x =  (vw - mrgn - (6 - i)*ButtonWidth_side +bws);	
	    	}
	    	// Key 39 sits just left of the two right-anchored side keys, which puts the spare
	    	// width between keys 38 and 39.
	    	keys.get(39).x = vw - ButtonWidth_side*2 - mrgn - ButtonWidth_other + bws;
	    	
	    	}
	    	/**
			 * 情况2.2:pst2 非 0，键整体居中
			 */	
	    	else {
	    		for (int i = 0; i < 36; i ++) { keys.get(i).width = (int)(btnw - bws * 2); }
		    	for (int j = 0; j < 4 ; j++)
		        {
			    	    int k=j*9;
			    	    
			    	for (int i = 0; i <9 ; i++) 		
			    	    {    	        	
			    		if(i==0) {		
			    			keys.get(k+i).x = (vw-mrgn*2-max_keyboard_keys_width)/2 + bws + mrgn;		
			    		}else			
			    			keys.get(k+i).x = (int)(keys.get(i-1).x + btnw);
				    }	    	
			    }
		    	for (int i = 0; i < 6; i++)			
		    	{						
		    		if (i==0)		
		    			keys.get(i+36).x = (vw-mrgn*2-max_keyboard_keys_width)/2 + bws + mrgn;
		    		else if(i<5)
		    			keys.get(i+36).x = keys.get(i+35).x + ButtonWidth_other ;
		    		else 
		    			keys.get(i+36).x = keys.get(i+35).x +ButtonWidth_side ;
		    	}	
		    	
		    	// 多出的键移出可见区域
		    	if(keys.size()>42) {
			    	keys.get(42).width = 0;	
			    	keys.get(42).x = vw + 50;
			    }
	    	}
	    	int f;
	    	f = keys.get(9).y-(keys.get(0).y+keys.get(0).height);
	    	keys.get(4).height=keys.get(3).height*2+f;
	    	keys.get(13).width = 0;	
	    	keys.get(13).x = vw + 50;
			keys.get(22).height=keys.get(21).height*2+f;
			keys.get(31).width = 0;	
			keys.get(31).x = vw + 50;
	    
	    }
		spcnum = 32;	
	}
	
}
