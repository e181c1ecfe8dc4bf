package com.solmeria.b162kb;

import android.app.Activity;

/**
 * Activity that holds the item lists returned by GetGame; no other member is declared here.
 */
public class B162KT extends Activity {

    // Returns the comma-separated items for the given layout and variant. A doubled comma
    // stands for a literal comma and is turned into '\0' before the text is returned.
    private String GetGame(int layout, int variant) {
        // Stays empty for any layout outside 1 to 8, because no case matches. The replacements
        // below leave it empty, so the caller then gets "".
        String text = "";
        // The layout picks one of eight list sets. Inside each set, variant 1 to 13 picks a
        // branch, and every other variant value, including 0 and negatives, goes to the final
        // else. Layouts 4 to 8 have no variant 3 branch, and layouts 7 and 8 have no variant 6
        // branch, so those values also get the else list.
        switch (layout) {
            case 1:
                if (variant == 1) {
                    // The loop reads exactly this many entries. A length above chars.length throws
                    // ArrayIndexOutOfBoundsException, and one below it silently drops the tail of
                    // the array, so keep the two equal when editing either one.
                    int length = 159;
                    // The array is turned into text one entry at a time and then goes through the
                    // same comma handling at the end as the literal strings in the other branches.
                    int[] chars = {1089, 44, 1085, 44, 1090, 44, 1083, 44, 1082, 44, 1074, 44, 1088, 44, 1084, 44, 1072, 44, 1077, 44, 1080, 44, 1086, 44, 1073, 44, 1076, 44, 1087, 44, 32, 44, 1079, 44, 1075, 44, 1096, 44, 1095, 44, 1097, 44, 1078, 44, 1093, 44, 1092, 44, 1103, 44, 1101, 44, 1099, 44, 63, 44, 1100, 44, 1091, 44, 1094, 44, 46, 44, 1089, 1079, 44, 1085, 1075, 44, 1090, 1096, 44, 1083, 1095, 44, 1082, 1097, 44, 1074, 1078, 44, 1088, 1093, 44, 1084, 1092, 44, 1072, 1103, 44, 1077, 1101, 44, 1080, 1099, 44, 1086, 63, 44, 1073, 1100, 44, 1076, 1091, 44, 1087, 1094, 44, 32, 46, 44, 1079, 1089, 44, 1075, 1085, 44, 1096, 1090, 44, 1095, 1083, 44, 1097, 1082, 44, 1078, 1074, 44, 1093, 1088, 44, 1092, 1084, 44, 1103, 1072, 44, 1101, 1077, 44, 1099, 1080, 44, 63, 1086, 44, 1100, 1073, 44, 1091, 1076, 44, 1094, 1087, 44, 46, 32};
                    for (int i = 0; i < length; i++) {
                        // The (char) cast keeps only the low 16 bits, so a value above 65535 would
                        // wrap to a different character. Every entry has to be a single UTF-16
                        // code unit.
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    // Same pattern as variant 1. This length belongs to this array alone and has
                    // to match its own entry count.
                    int length = 133;
                    int[] chars = {12363, 44, 12365, 44, 12367, 44, 12369, 44, 12371, 44, 12373, 44, 12375, 44, 12377, 44, 12379, 44, 12381, 44, 12383, 44, 12385, 44, 12388, 44, 12390, 44, 12392, 44, 12394, 44, 12395, 44, 12396, 44, 12397, 44, 12398, 44, 12399, 44, 12402, 44, 12405, 44, 12408, 44, 12411, 44, 12414, 44, 12415, 44, 12416, 44, 12417, 44, 12418, 44, 12420, 44, 12422, 44, 12424, 44, 12425, 44, 12426, 44, 12427, 44, 12428, 44, 12429, 44, 12364, 44, 12366, 44, 12368, 44, 12370, 44, 12372, 44, 12374, 44, 12376, 44, 12378, 44, 12380, 44, 12382, 44, 12384, 44, 12386, 44, 12389, 44, 12391, 44, 12393, 44, 12400, 44, 12403, 44, 12406, 44, 12409, 44, 12412, 44, 12401, 44, 12404, 44, 12407, 44, 12410, 44, 12413, 44, 12431, 44, 12432, 44, 12433, 44, 12434};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 3) {
                    // Same rule as above: length must equal the number of entries in the array on
                    // the next line.
                    int length = 159;
                    int[] chars = {1593, 44, 1608, 44, 1604, 44, 1576, 44, 1614, 44, 1601, 44, 1585, 44, 1610, 44, 1607, 44, 1577, 44, 1575, 44, 1605, 44, 1616, 44, 1602, 44, 1583, 44, 32, 44, 1591, 44, 1581, 44, 1603, 44, 1606, 44, 1615, 44, 1582, 44, 1586, 44, 1578, 44, 1589, 44, 1590, 44, 1587, 44, 1588, 44, 1618, 44, 1580, 44, 1584, 44, 46, 44, 1593, 1591, 44, 1608, 1581, 44, 1604, 1603, 44, 1576, 1606, 44, 1614, 1615, 44, 1601, 1582, 44, 1585, 1586, 44, 1610, 1578, 44, 1607, 1589, 44, 1577, 1590, 44, 1575, 1587, 44, 1605, 1588, 44, 1616, 1618, 44, 1602, 1580, 44, 1583, 1584, 44, 32, 46, 44, 1591, 1593, 44, 1581, 1608, 44, 1603, 1604, 44, 1606, 1576, 44, 1615, 1614, 44, 1582, 1601, 44, 1586, 1585, 44, 1578, 1610, 44, 1589, 1607, 44, 1590, 1577, 44, 1587, 1575, 44, 1588, 1605, 44, 1618, 1616, 44, 1580, 1602, 44, 1584, 1583, 44, 46, 32};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    // The list ends with ", ", so its last item is a single space.
                    text = "\u3131,\u3147,\u3134,\u3139,\u3148,\u3145,\u3137,\u3141,\u3157,\u314f,\u3163,\u3142,\u315c,\u3153,\u3161, ,\u3132,\u314e,\u314a,\u314c,\u3149,\u3146,\u3138,\u314d,\u315b,\u3151,?,\u3143,\u3160,\u3155,\u314b,.,\u3131,\u3157,\u3147,\u314f,\u3134,\u3163,\u3139,\u3142,\u3148,\u315c,\u3145,\u3153,\u3137,\u3161,\u3141, ,\u3132,\u315b,\u314e,\u3151,\u314a,?,\u314c,\u3143,\u3149,\u3160,\u3146,\u3155,\u3138,\u314b,\u314d, ";
                } else if (variant == 5) {
                    text = "\u0938,\u0915,\u0930,\u0939,\u092a,\u0924,\u092e,\u092f,\u0902,\u0947,\u093e,\u0940,\u0941,\u0932,\u0928, ,\u0935,\u092c,\u0926,\u0921,\u091a,\u091c,\u0917,\u0925,\u0948,\u094d,\u093f,\u094b,\u090f,\u0905,\u0914,.,\u0938\u0935,\u0915\u092c,\u0930\u0926,\u0939\u0921,\u092a\u091a,\u0924\u091c,\u092e\u0917,\u092f\u0925,\u0902\u0948,\u0947\u094d,\u093e\u093f,\u0940\u094b,\u0941\u090f,\u0932\u0905,\u0928\u0914, .,\u0935\u0938,\u092c\u0915,\u0926\u0930,\u0921\u0939,\u091a\u092a,\u091c\u0924,\u0917\u092e,\u0925\u092f,\u0948\u0902,\u094d\u0947,\u093f\u093e,\u094b\u0940,\u090f\u0941,\u0905\u0932,\u0914\u0928,. ";
                } else if (variant == 6) {
                    // Layout 1 lists follow one scheme. First come single characters: a first
                    // block ending with " ", then a second block ending with ".". Then pairs join
                    // each character of the first block with the matching one of the second ("c"
                    // with "b" gives "cb"), then the same pairs reversed ("bc"), ending with the
                    // item ". ".
                    text = "c,h,n,m,\u0111,t,r,v,u,a,i,y,e,o,g, ,b,l,s,q,d,k,p,x,@,\u00e0,?,z,f,w,j,.,cb,hl,ns,mq,\u0111d,tk,rp,vx,u@,a\u00e0,i?,yz,ef,ow,gj, .,bc,lh,sn,qm,d\u0111,kt,pr,xv,@u,\u00e0a,?i,zy,fe,wo,jg,. ";
                } else if (variant == 7) {
                    // Comma runs become items here. "?,,,,,w" ends up as "?", a lone '\0' item,
                    // and "w". "b,,,uw" becomes "b\0" and "uw". In the reversed block, "?e,,,,b"
                    // becomes "?e" and "\0b".
                    text = "r,s,n,d,c,l,t,m,i,a,e,b,u,o,p, ,f,h,q,j,x,v,g,z,y,@,?,,,,,w,\u00f3,k,.,rf,sh,nq,dj,cx,lv,tg,mz,iy,a@,e?,b,,,uw,o\u00f3,pk, .,fr,hs,qn,jd,xc,vl,gt,zm,yi,@a,?e,,,,b,wu,\u00f3o,kp,. ";
                } else if (variant == 8) {
                    text = "s,n,r,d,c,t,l,g,u,i,e,m,o,a,h, ,v,b,w,z,p,f,k,j,@,y,?,,,,,q,x,\u00df,.,sv,nb,rw,dz,cp,tf,lk,gj,u@,iy,e?,m,,,oq,ax,h\u00df, .,vs,bn,wr,zd,pc,ft,kl,jg,@u,yi,?e,,,,m,qo,xa,\u00dfh,. ";
                } else if (variant == 9) {
                    text = "r,s,t,d,c,n,l,m,u,e,a,v,o,i,p, ,q,h,g,j,x,f,b,z,@,\u00e9,?,,,,,w,y,k,.,rq,sh,tg,dj,cx,nf,lb,mz,u@,e\u00e9,a?,v,,,ow,iy,pk, .,qr,hs,gt,jd,xc,fn,bl,zm,@u,\u00e9e,?a,,,,v,wo,yi,kp,. ";
                } else if (variant == 10) {
                    text = "r,n,t,d,c,l,s,p,o,a,u,v,i,e,m, ,q,g,h,z,-,b,f,@,\u00f2,\u00e0,?,,,,,\u00ec,\u00e8,\u00e9,.,rq,ng,th,dz,c-,lb,sf,p@,o\u00f2,a\u00e0,u?,v,,,i\u00ec,e\u00e8,m\u00e9, .,qr,gn,ht,zd,-c,bl,fs,@p,\u00f2o,\u00e0a,?u,,,,v,\u00eci,\u00e8e,\u00e9m,. ";
                } else if (variant == 11) {
                    text = "t,s,r,d,c,m,n,p,i,a,o,v,u,e,l, ,b,h,q,z,x,g,f,j,y,\u00e3,?,,,,,@,\u00e9,w,.,tb,sh,rq,dz,cx,mg,nf,pj,iy,a\u00e3,o?,v,,,u@,e\u00e9,lw, .,bt,hs,qr,zd,xc,gm,fn,jp,yi,\u00e3a,?o,,,,v,@u,\u00e9e,wl,. ";
                } else if (variant == 12) {
                    text = "k,n,t,d,s,r,m,g,u,e,a,l,o,i,h, ,c,b,p,j,v,w,f,z,@,\u00e9,?,,,,,q,y,x,.,kc,nb,tp,dj,sv,rw,mf,gz,u@,e\u00e9,a?,l,,,oq,iy,hx, .,ck,bn,pt,jd,vs,wr,fm,zg,@u,\u00e9e,?a,,,,l,qo,yi,xh,. ";
                } else if (variant == 13) {
                    text = "l,n,t,d,r,s,v,k,i,o,e,p,u,a,m, ,q,h,j,z,g,c,b,f,\u00ed,@,?,,,,,y,w,x,.,lq,nh,tj,dz,rg,sc,vb,kf,i\u00ed,o@,e?,p,,,uy,aw,mx, .,ql,hn,jt,zd,gr,cs,bv,fk,\u00edi,@o,?e,,,,p,yu,wa,xm,. ";
                } else {
                    text = "s,t,n,d,c,l,r,m,i,a,e,y,u,o,h, ,b,g,f,x,v,p,w,j,@,',?,,,,,q,z,k,.,sb,tg,nf,dx,cv,lp,rw,mj,i@,a',e?,y,,,uq,oz,hk, .,bs,gt,fn,xd,vc,pl,wr,jm,@i,'a,?e,,,,y,qu,zo,kh,. ";
                }
                break;
            case 2:
                if (variant == 1) {
                    // Length must match this array's own entry count, as in layout 1.
                    int length = 159;
                    int[] chars = {1089, 44, 1072, 44, 1085, 44, 1077, 44, 1090, 44, 1080, 44, 1083, 44, 1086, 44, 1082, 44, 1073, 44, 1074, 44, 1076, 44, 1088, 44, 1087, 44, 1084, 44, 32, 44, 1079, 44, 1103, 44, 1075, 44, 1101, 44, 1096, 44, 1091, 44, 1095, 44, 1099, 44, 1097, 44, 1100, 44, 1078, 44, 63, 44, 1093, 44, 1094, 44, 1092, 44, 46, 44, 1089, 1079, 44, 1072, 1103, 44, 1085, 1075, 44, 1077, 1101, 44, 1090, 1096, 44, 1080, 1091, 44, 1083, 1095, 44, 1086, 1099, 44, 1082, 1097, 44, 1073, 1100, 44, 1074, 1078, 44, 1076, 63, 44, 1088, 1093, 44, 1087, 1094, 44, 1084, 1092, 44, 32, 46, 44, 1079, 1089, 44, 1103, 1072, 44, 1075, 1085, 44, 1101, 1077, 44, 1096, 1090, 44, 1091, 1080, 44, 1095, 1083, 44, 1099, 1086, 44, 1097, 1082, 44, 1100, 1073, 44, 1078, 1074, 44, 63, 1076, 44, 1093, 1088, 44, 1094, 1087, 44, 1092, 1084, 44, 46, 32};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    // This array is shorter than the others in this layout; its length is 155, not
                    // 159, and it must still equal the entry count.
                    int length = 155;
                    int[] chars = {12381, 44, 12402, 44, 12383, 44, 12408, 44, 12540, 44, 12385, 44, 12354, 44, 12362, 44, 12390, 44, 12392, 44, 12411, 44, 12414, 44, 12396, 44, 12426, 44, 32, 44, 12410, 44, 12386, 44, 12360, 44, 12428, 44, 12356, 44, 12429, 44, 12364, 44, 12290, 44, 12366, 44, 12425, 44, 12370, 44, 12433, 44, 12378, 44, 12382, 44, 12404, 44, 12435, 44, 12358, 44, 12394, 44, 12388, 44, 12384, 44, 12422, 44, 12424, 44, 12399, 44, 12367, 44, 12405, 44, 12368, 44, 12391, 44, 12415, 44, 12395, 44, 12372, 44, 12363, 44, 12365, 44, 12393, 44, 64, 44, 12369, 44, 12373, 44, 12416, 44, 12379, 44, 12400, 44, 12403, 44, 12380, 44, 12406, 44, 12375, 44, 12409, 44, 12412, 44, 12377, 44, 12401, 44, 12407, 44, 12413, 44, 12417, 44, 12289, 44, 12376, 44, 12389, 44, 12418, 44, 12420, 44, 12398, 44, 12427, 44, 12397, 44, 12371, 44, 12431, 44, 12374, 44, 12432, 44, 12434};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 3) {
                    int length = 159;
                    int[] chars = {1593, 44, 1607, 44, 1608, 44, 1577, 44, 1604, 44, 1575, 44, 1576, 44, 1605, 44, 1614, 44, 1616, 44, 1601, 44, 1602, 44, 1585, 44, 1583, 44, 1610, 44, 32, 44, 1591, 44, 1589, 44, 1581, 44, 1590, 44, 1603, 44, 1587, 44, 1606, 44, 1588, 44, 1615, 44, 1618, 44, 1582, 44, 1580, 44, 1586, 44, 1584, 44, 1578, 44, 46, 44, 1593, 1591, 44, 1607, 1589, 44, 1608, 1581, 44, 1577, 1590, 44, 1604, 1603, 44, 1575, 1587, 44, 1576, 1606, 44, 1605, 1588, 44, 1614, 1615, 44, 1616, 1618, 44, 1601, 1582, 44, 1602, 1580, 44, 1585, 1586, 44, 1583, 1584, 44, 1610, 1578, 44, 32, 46, 44, 1591, 1593, 44, 1589, 1607, 44, 1581, 1608, 44, 1590, 1577, 44, 1603, 1604, 44, 1587, 1575, 44, 1606, 1576, 44, 1588, 1605, 44, 1615, 1614, 44, 1618, 1616, 44, 1582, 1601, 44, 1580, 1602, 44, 1586, 1585, 44, 1584, 1583, 44, 1578, 1610, 44, 46, 32};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    // The text ends in a lone comma. Neither replacement touches a single comma,
                    // so the returned text ends with it too.
                    text = "\u3134,\u3153,\u314c,\u3157,\u3145,\u3142,\u314a, ,\u3148,\u314f,\u3137,\u3155,\u314d,.,\u3132,\u3163,\u3141,\u3161,\u3146,\u315b,\u3139,\u3151,\u3147,\u314b,\u314e,\u315c,\u3149,\u3143,\u3131,\u3160,\u3138,?,\uc560,\uc5d0,\uc640,\uacfc,\uc758,\uc704,\uc6cc,\ub294,\ub97c,\uc740,\uc744,";
                } else if (variant == 5) {
                    text = "\u0938,\u0902,\u0915,\u0947,\u0930,\u093e,\u0939,\u0940,\u092a,\u0941,\u0924,\u0932,\u092e,\u0928,\u092f, ,\u0935,\u0948,\u092c,\u094d,\u0926,\u093f,\u0921,\u094b,\u091a,\u090f,\u091c,\u0905,\u0917,\u0914,\u0925,.,\u0938\u0935,\u0902\u0948,\u0915\u092c,\u0947\u094d,\u0930\u0926,\u093e\u093f,\u0939\u0921,\u0940\u094b,\u092a\u091a,\u0941\u090f,\u0924\u091c,\u0932\u0905,\u092e\u0917,\u0928\u0914,\u092f\u0925, .,\u0935\u0938,\u0948\u0902,\u092c\u0915,\u094d\u0947,\u0926\u0930,\u093f\u093e,\u0921\u0939,\u094b\u0940,\u091a\u092a,\u090f\u0941,\u091c\u0924,\u0905\u0932,\u0917\u092e,\u0914\u0928,\u0925\u092f,. ";
                } else if (variant == 6) {
                    text = "c,u,h,i,n,a,m,y,\u0111,e,t,o,r,g,v, ,b,@,l,?,s,\u00e0,q,z,d,f,k,w,p,j,x,.,cb,u@,hl,i?,ns,a\u00e0,mq,yz,\u0111d,ef,tk,ow,rp,gj,vx, .,bc,@u,lh,?i,sn,\u00e0a,qm,zy,d\u0111,fe,kt,wo,pr,jg,xv,. ";
                } else if (variant == 7) {
                    // Layout 2 uses the same single items and pairs as the layout 1 list for this
                    // variant, in a different order. The comma runs are handled the same way:
                    // ",,,,," gives a lone '\0' item, and ",,," attaches '\0' to the end of the
                    // left item.
                    text = "r,i,s,a,n,e,d,b,c,u,l,o,t,p,m, ,f,y,h,@,q,?,j,,,,,x,w,v,\u00f3,g,k,z,.,rf,iy,sh,a@,nq,e?,dj,b,,,cx,uw,lv,o\u00f3,tg,pk,mz, .,fr,yi,hs,@a,qn,?e,jd,,,,b,xc,wu,vl,\u00f3o,gt,kp,zm,. ";
                } else if (variant == 8) {
                    text = "s,u,n,i,r,e,d,m,c,o,t,a,l,h,g, ,v,@,b,y,w,?,z,,,,,p,q,f,x,k,\u00df,j,.,sv,u@,nb,iy,rw,e?,dz,m,,,cp,oq,tf,ax,lk,h\u00df,gj, .,vs,@u,bn,yi,wr,?e,zd,,,,m,pc,qo,ft,xa,kl,\u00dfh,jg,. ";
                } else if (variant == 9) {
                    text = "r,u,s,a,t,e,d,v,c,o,n,i,l,p,m, ,q,@,h,?,g,\u00e9,j,,,,,x,w,f,y,b,k,z,.,rq,u@,sh,a?,tg,e\u00e9,dj,v,,,cx,ow,nf,iy,lb,pk,mz, .,qr,@u,hs,?a,gt,\u00e9e,jd,,,,v,xc,wo,fn,yi,bl,kp,zm,. ";
                } else if (variant == 10) {
                    text = "r,o,n,a,t,e,d,v,c,u,l,i,s,m,p, ,q,\u00f2,g,\u00e0,h,\u00e8,z,\u00e9,-,@,b,\u00ec,f,,,,,?,.,rq,o\u00f2,ng,a\u00e0,th,e\u00e8,dz,v\u00e9,c-,u@,lb,i\u00ec,sf,m,,,p?, .,qr,\u00f2o,gn,\u00e0a,ht,\u00e8e,zd,\u00e9v,-c,@u,bl,\u00eci,fs,,,,m,?p,. ";
                } else if (variant == 11) {
                    text = "t,i,s,a,r,e,d,v,c,u,m,o,n,l,p, ,b,y,h,\u00e3,q,\u00e9,z,,,,,x,@,g,?,f,w,j,.,tb,iy,sh,a\u00e3,rq,e\u00e9,dz,v,,,cx,u@,mg,o?,nf,lw,pj, .,bt,yi,hs,\u00e3a,qr,\u00e9e,zd,,,,v,xc,@u,gm,?o,fn,wl,jp,. ";
                } else if (variant == 12) {
                    text = "k,u,n,a,t,e,d,l,s,o,r,i,m,h,g, ,c,@,b,?,p,\u00e9,j,,,,,v,q,w,y,f,x,z,.,kc,u@,nb,a?,tp,e\u00e9,dj,l,,,sv,oq,rw,iy,mf,hx,gz, .,ck,@u,bn,?a,pt,\u00e9e,jd,,,,l,vs,qo,wr,yi,fm,xh,zg,. ";
                } else if (variant == 13) {
                    text = "l,i,n,o,t,e,d,p,r,u,s,a,v,m,k, ,q,\u00ed,h,@,j,?,z,,,,,g,y,c,w,b,x,f,.,lq,i\u00ed,nh,o@,tj,e?,dz,p,,,rg,uy,sc,aw,vb,mx,kf, .,ql,\u00edi,hn,@o,jt,?e,zd,,,,p,gr,yu,cs,wa,bv,xm,fk,. ";
                } else {
                    // The apostrophe item needs no escaping inside a double-quoted Java string.
                    text = "s,i,t,a,n,e,d,y,c,u,l,o,r,h,m, ,b,@,g,',f,?,x,,,,,v,q,p,z,w,k,j,.,sb,i@,tg,a',nf,e?,dx,y,,,cv,uq,lp,oz,rw,hk,mj, .,bs,@i,gt,'a,fn,?e,xd,,,,y,vc,qu,pl,zo,wr,kh,jm,. ";
                }
                break;
            case 3:
                if (variant == 1) {
                    int length = 159;
                    // Length 159 here also has to equal the entry count of this array.
                    int[] chars = {1085, 44, 1080, 44, 1083, 44, 1072, 44, 1090, 44, 1086, 44, 1089, 44, 1077, 44, 1074, 44, 1087, 44, 1082, 44, 1076, 44, 1084, 44, 1073, 44, 1088, 44, 32, 44, 1096, 44, 1099, 44, 1075, 44, 1103, 44, 1079, 44, 1091, 44, 1095, 44, 1101, 44, 1093, 44, 63, 44, 1092, 44, 1100, 44, 1078, 44, 46, 44, 1097, 44, 1094, 44, 1085, 1075, 44, 1080, 1091, 44, 1083, 1095, 44, 1072, 1103, 44, 1090, 1096, 44, 1086, 1099, 44, 1089, 1079, 44, 1077, 1101, 44, 1074, 1078, 44, 1087, 1094, 44, 1082, 1097, 44, 1076, 63, 44, 1084, 1092, 44, 1073, 1100, 44, 1088, 1093, 44, 32, 46, 44, 1096, 1090, 44, 1099, 1086, 44, 1075, 1085, 44, 1103, 1072, 44, 1079, 1089, 44, 1091, 1080, 44, 1095, 1083, 44, 1101, 1077, 44, 1093, 1088, 44, 63, 1076, 44, 1092, 1084, 44, 1100, 1073, 44, 1078, 1074, 44, 46, 32, 44, 1097, 1082, 44, 1094, 1087};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int length = 222;
                    // Items in this array vary in length. The count of 222 covers every entry,
                    // including the separators.
                    int[] chars = {12371, 12428, 44, 12381, 12428, 44, 12354, 12428, 44, 12393, 12428, 44, 12371, 12371, 44, 12381, 12371, 44, 12354, 12381, 12371, 44, 12393, 12371, 44, 12371, 12385, 12425, 44, 12381, 12385, 12425, 44, 12354, 12385, 12425, 44, 12393, 12385, 12425, 44, 12371, 12387, 12385, 44, 12381, 12387, 12385, 44, 12354, 12387, 12385, 44, 12393, 12387, 12385, 44, 12394, 12435, 44, 12384, 12428, 44, 12356, 12360, 44, 12397, 12371, 44, 12363, 12428, 44, 12356, 12396, 44, 12377, 12365, 44, 12431, 12383, 12375, 44, 12364, 12367, 12379, 12356, 44, 12354, 12394, 12383, 44, 12394, 12414, 12360, 44, 12388, 12383, 12360, 12427, 44, 12371, 12428, 12392, 12289, 12354, 12428, 12399, 12289, 12397, 12371, 12384, 12290, 44, 12363, 12428, 12399, 12289, 12356, 12396, 12364, 12289, 12377, 12365, 12384, 12290, 44, 12431, 12383, 12375, 12399, 12289, 12364, 12367, 12379, 12356, 12391, 44, 12363, 12428, 12418, 12289, 12364, 12367, 12379, 12356, 12391, 12377, 12290, 44, 12354, 12394, 12383, 12398, 12289, 12394, 12414, 12360, 12399, 44, 12394, 12435, 12391, 12377, 12363, 12290, 44, 12381, 12428, 12399, 12289, 12384, 12428, 12398, 12289, 12356, 12360, 12391, 12377, 12363, 12290, 44, 12431, 12383, 12375, 12398, 12391, 12377, 12290, 44, 12371, 12428, 12434, 12289, 12363, 12428, 12395, 44, 12388, 12383, 12360, 12390, 12289, 12367, 12384, 12373, 12356, 12290, 44, 12371, 12428, 12375, 12363, 12289, 12398, 12371, 12425, 12289, 12394, 12363, 12387, 12383, 12290};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 3) {
                    int length = 159;
                    int[] chars = {1576, 44, 1607, 44, 1593, 44, 1616, 44, 1601, 44, 1575, 44, 1608, 44, 1577, 44, 1585, 44, 32, 44, 1604, 44, 1602, 44, 1610, 44, 1605, 44, 1614, 44, 1583, 44, 1606, 44, 1587, 44, 1591, 44, 1580, 44, 1582, 44, 1588, 44, 1586, 44, 46, 44, 1615, 44, 1584, 44, 1581, 44, 1589, 44, 1590, 44, 1578, 44, 1603, 44, 1618, 44, 1604, 1603, 44, 1575, 1587, 44, 1614, 1615, 44, 1605, 1588, 44, 1608, 1581, 44, 1602, 1580, 44, 1593, 1591, 44, 32, 46, 44, 1610, 1578, 44, 1607, 1589, 44, 1576, 1606, 44, 1583, 1584, 44, 1601, 1582, 44, 1577, 1590, 44, 1585, 1586, 44, 1616, 1618, 44, 1606, 1576, 44, 1586, 1585, 44, 1615, 1614, 44, 1590, 1577, 44, 1578, 1610, 44, 1618, 1616, 44, 1582, 1601, 44, 1584, 1583, 44, 1581, 1608, 44, 1588, 1605, 44, 1591, 1593, 44, 1587, 1575, 44, 1603, 1604, 44, 1580, 1602, 44, 1589, 1607, 44, 46, 32};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    text = "\uac00\uc744,\ub098\ub77c,\ub098\ub97c,\ub178\ub294,\uc77c\uae30,\uae38\uc740,\ub098\ub294,\uae38\uc744,\uace0\uae30,\uace0\uc744,\uae30\uace0,\ub178\uc744,\uc544\ub2c8,\ub098\ub791,\uc544\ub791,\uc544\uae30,\uc624\uae30,\uae30\uc628,\uae38\uc740,\uc628\uae30,\uae38\uc744,\uacf5\uae30,\uc77c\uc740,\uc77c\uc744,\uac00\ub294,\uae00\uc744,\ub2c8\ub294,\uae00\uc740,\ub2c8\ub97c,\uae30\ub9b0,\uace0\ub9ac,\uae30\uc77c,\uadf8\ub9b0,\uace0\ub9ac,\uace0\uac00,\uae30\uace0,\ub098\ub791,\uac00\uace0,\uae30\uacf5,\ub2c8\ub791,\uae30\ub97c,\uc624\ub298,\uc54c\ub9ac,\uc624\ub978,\uac08\uae38";
                } else if (variant == 5) {
                    text = "\u0930,\u093e,\u092e,\u0940,\u0938,\u0932,\u092f,\u0928,\u0915, ,\u0939,\u0947,\u0924,\u0902,\u092a,\u0941,\u0917,\u0905,\u0935,\u090f,\u091a,\u0948,\u092c,\u093f,\u0926,\u094d,\u091c,\u0914,\u0921,.,\u0925,\u094b,\u0924\u091c,\u0940\u094b,\u0938\u0935,\u0947\u094d,\u092f\u0925,\u0902\u0948,\u0915\u092c,\u0932\u0905,\u092e\u0917,\u0941\u090f,\u0930\u0926, .,\u0939\u0921,\u0928\u0914,\u092a\u091a,\u093e\u093f,\u0926\u0930,\u094b\u0940,\u0935\u0938,\u0948\u0902,\u0925\u092f,\u093f\u093e,\u092c\u0915,\u094d\u0947,\u0921\u0939,. ,\u0917\u092e,\u090f\u0941,\u091a\u092a,\u0914\u0928,\u091c\u0924,\u0905\u0932";
                } else if (variant == 6) {
                    // In layout 3 the singles and pairs are mixed rather than grouped. The ". "
                    // item falls in the middle, so the list does not end with it.
                    text = "\u0111,i,n,y,k,u,s,a,t,o,v,e,x,f,c,\u00e0,p,w,r,@,m,g,q,.,d,j,l,?,h, ,b,z,\u0111d,i?,ns,yz,tk,u@,hl,a\u00e0,mq,ow,vx,ef,cb, .,rp,gj,lh,fe,kt,?i,sn,jg,d\u0111,@u,qm,wo,xv,\u00e0a,pr,. ,bc,zy";
                } else if (variant == 7) {
                    text = "n,o,l,p,r, ,m,i,d,a,c,b,s,u,t,e,j,k,q,y,h,\u00f3,f,@,x,?,g,,,,,z,w,v,.,nq,o\u00f3,cx,iy,rf,pk,dj,uw,sh,e?,lv,a@,mz,b,,,tg, .,qn,@a,vl,\u00f3o,fr,wu,zm,?e,gt,yi,hs,kp,xc,. ,jd,,,,b";
                } else if (variant == 8) {
                    text = "d,a,t,h,r,e,g,m,l,o,n,u,c,i,s, ,j,@,k,y,f,?,z,,,,,p,q,w,x,b,\u00df,v,.,tf,e?,dz,oq,rw,u@,nb,m,,,gj,iy,sv,ax,lk,h\u00df,cp, .,vs,?e,zd,xa,wr,\u00dfh,bn,,,,m,kl,qo,jg,yi,pc,@u,ft,. ";
                } else if (variant == 9) {
                    text = "c,o,d,p,t,e,s,v,r,u,m,i,l,a,n, ,f,@,z,?,g,\u00e9,b,,,,,x,w,q,y,j,k,h,.,dj,u@,lb,a?,tg,e\u00e9,nf,v,,,cx,ow,rq,iy,sh,pk,mz, .,zm,@u,fn,?a,gt,\u00e9e,xc,,,,v,jd,wo,hs,yi,bl,kp,qr,. ";
                } else if (variant == 10) {
                    text = "c,e,l,v,r,a,n,o,p, ,t,m,d,u,s,i,b,@,h,\u00e8,f,\u00f2,-,.,g,\u00ec,q,\u00e9,?,,,,,z,\u00e0,sf,i\u00ec,dz, .,th,u@,c-,a\u00e0,ng,o\u00f2,lb,v\u00e9,rq,e\u00e8,p?,m,,,ht,,,,m,qr,\u00e0a,bl,\u00eci,fs,. ,?p,\u00f2o,zd,\u00e8e,-c,@u,gn,\u00e9v";
                } else if (variant == 11) {
                    // "b,,,,,g" gives "b", a lone '\0', and "g". "v,,,nf" gives "v\0" and "nf".
                    // The final "xc,,,,v" gives "xc" and "\0v".
                    text = "m,v,p,u,r,i,s,a,d, ,t,l,c,o,n,e,h,?,q,.,x,y,z,a,j,@,b,,,,,g,w,f,e,rq,v,,,nf,lw,dz,u@,mg, .,tb,a\u00e3,pj,o?,sh,iy,cx,e\u00e9,qr,\u00e9e,gm,yi,jp,wl,hs,. ,zd,?o,fn,\u00e3a,bt,@u,xc,,,,v";
                } else if (variant == 12) {
                    text = "t,i,r,a,d,o,m,e,n,u,k, ,g,h,s,l,p,y,j,?,w,x,f,.,c,@,z,q,v,,,,,b,\u00e9,mf,e\u00e9,gz,hx,nb,l,,,dj,iy,kc,u@,tp,oq,sv,a?,rw, .,pt,,,,l,vs,xh,fm,yi,wr,\u00e9e,ck,?a,jd,. ,bn,qo,zg,@u";
                } else if (variant == 13) {
                    // "gr,,,,p" gives "gr" and "\0p": the literal comma starts the right-hand
                    // item.
                    text = "d,p,l,o,k,m,t, ,r,i,s,e,n,u,v,a,b,?,q,,,,,f,\u00ed,h,@,c,x,g,w,j,y,z,.,rg,aw,nh,i\u00ed,vb, .,dz,mx,tj,p,,,sc,uy,lq,e?,kf,o@,gr,,,,p,hn,wa,zd,. ,jt,\u00edi,fk,@o,cs,?e,ql,xm,bv,yu";
                } else {
                    text = "d,i,n,y,j,u,s,e,t,o,v,a,x,q,c,?,p,h,r,@,m,',f,.,g,k,l,,,,,w, ,b,z,nf,oz,tg,a',cv,e?,sb,i@,dx,y,,,lp,uq,rw, .,mj,hk,gt,?e,fn,'a,xd,,,,y,bs,zo,vc,@i,wr,kh,. ,jm,qu";
                }
                break;
            case 4:
                if (variant == 1) {
                    int length = 244;
                    // Length 244 must equal this array's entry count, as elsewhere.
                    int[] chars = {1095, 1090, 1086, 44, 1042, 1089, 1105, 44, 1048, 1097, 1081, 44, 1074, 1077, 1082, 44, 1058, 1072, 1084, 44, 1075, 1076, 1077, 44, 1085, 1077, 1090, 44, 1063, 1090, 1086, 44, 1069, 1090, 1086, 44, 1077, 1096, 1105, 44, 1082, 1072, 1082, 44, 1073, 1077, 1079, 44, 1085, 1077, 1090, 44, 1073, 1086, 1075, 44, 1076, 1075, 1087, 44, 1076, 1099, 1084, 44, 1077, 1089, 1090, 44, 1074, 1089, 1077, 44, 1074, 1089, 1105, 44, 1074, 1077, 1082, 44, 1082, 1077, 1084, 44, 1084, 1072, 1087, 44, 1075, 1091, 1078, 44, 1076, 1102, 1078, 44, 1086, 1082, 1086, 44, 1079, 1091, 1073, 44, 1074, 1103, 1079, 44, 1083, 1077, 1089, 44, 1074, 1086, 1088, 44, 1074, 1086, 1090, 44, 1095, 1105, 1084, 44, 1075, 1076, 1077, 44, 1088, 1080, 1084, 44, 1087, 1088, 1086, 44, 1082, 1091, 1088, 44, 1076, 1072, 1081, 44, 1087, 1088, 1080, 44, 1091, 1072, 1089, 44, 1085, 1080, 1093, 44, 1076, 1083, 1103, 44, 1088, 1086, 1090, 44, 1077, 1084, 1091, 44, 1100, 1089, 1102, 44, 1088, 1090, 1091, 44, 1087, 1077, 1081, 44, 1077, 1096, 1100, 44, 1077, 1096, 1105, 44, 1091, 1076, 1077, 44, 1091, 1093, 1091, 44, 1076, 1077, 1083, 44, 1085, 1086, 1089, 44, 1095, 1077, 1084, 44, 1089, 1072, 1084, 44, 1101, 1090, 1086, 44, 1088, 1072, 1079, 44, 1088, 1091, 1082, 44, 1095, 1100, 44, 44, 44, 1095, 1100, 1105, 44, 1080, 1083, 1080, 44, 1080, 1083, 39, 44, 1083, 1072, 1076};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int length = 254;
                    // Length 254 must equal this array's entry count.
                    int[] chars = {12375, 12378, 12363, 44, 12354, 12435, 12380, 12435, 44, 12365, 12398, 12358, 44, 12371, 12392, 44, 12374, 12435, 12397, 12435, 44, 12402, 12388, 12424, 12358, 44, 12405, 12367, 12374, 12388, 44, 12376, 12421, 12358, 12406, 12435, 44, 12376, 12423, 12358, 12378, 44, 12422, 12358, 12417, 12356, 44, 12392, 12367, 12409, 12388, 44, 12375, 12435, 12401, 12356, 44, 12397, 12416, 12427, 44, 12383, 12375, 12363, 44, 12376, 12369, 12435, 44, 12399, 12435, 12395, 12435, 44, 12371, 12398, 12289, 12356, 12360, 12399, 12289, 12375, 12378, 12363, 12391, 44, 12354, 12435, 12380, 12435, 12384, 12290, 44, 12365, 12398, 12358, 12398, 12289, 12371, 12392, 12399, 44, 12374, 12435, 12397, 12435, 12384, 12387, 12383, 12290, 44, 12371, 12428, 12399, 12289, 12414, 12384, 44, 12402, 12388, 12424, 12358, 12376, 12419, 12394, 12356, 12290, 44, 12381, 12435, 12394, 12395, 12289, 12405, 12367, 12374, 12388, 12391, 12399, 44, 12394, 12363, 12387, 12383, 12290, 44, 12371, 12428, 12391, 12289, 12376, 12421, 12358, 12406, 12435, 12391, 12377, 12290, 44, 12354, 12394, 12383, 12399, 12289, 12469, 12483, 12459, 12540, 12364, 44, 12376, 12423, 12358, 12378, 12391, 12377, 12397, 12290, 44, 12381, 12428, 12399, 12289, 12422, 12358, 12417, 12356, 12391, 44, 12392, 12367, 12409, 12388, 12394, 12289, 12399, 12394, 12391, 12377, 44, 12375, 12435, 12401, 12356, 12391, 12289, 12397, 12416, 12428, 12394, 12356, 44, 12383, 12375, 12363, 12395, 12289, 12371, 12398, 12289, 12376, 12369, 12435, 12398, 44, 12399, 12435, 12395, 12435, 12399, 12289, 12354, 12398, 12289, 12402, 12392, 12384, 44, 12371, 12371, 12391, 12399, 12289, 12375, 12378, 12363, 12395, 44, 12375, 12390, 12367, 12384, 12373, 12356};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    text = "\ub450\ubd80,\ubd80\uc218,\uc11c\ubb34,\uc11c\ubc84,\ubd80\uc11c,\uc8fc\uc800,\uc8fc\ubb34,\uc11c\ub450,\ubd80\ub450,\uc218\ubd80,\ubb34\uc11c,\ubc84\uc12f,\uc11c\ubd80,\uc800\uc8fc,\ubb34\uc8fc,\ub450\uc11c,\uc8fc\uba39,\uc8fc\uc11d,\uc131\uc9c8,\uc870\uc11d,\uc22d\uc0c1,\uc11d\uae30,\uc11d\uc8fc";
                } else if (variant == 5) {
                    // The trailing ",,,," becomes ",\0", so the last item is a lone '\0'.
                    text = "\u0927,\u092b,\u091f,\u0931,\u0907,\u0937,\u091b,\u092d,\u0916,\u093c,\u0901,\u0949,\u094c,\u0942,\u0906,\u0913,?,\u0920,\u0933,\u091d,\u0922,\u0908,\u0918,\u091e,\u0923,\u0936,\u0943,\u0903,\u0909,\u090a,\u0910,\u0911,\u0929,,,,";
                } else if (variant == 6) {
                    text = "ro,ma,ca,so,ra,ba,an,\u0111i,ai,lo,vi,do,\u0111i,v\u00e0,tha,nam,hoa,thu,bao,chi,tin,cho,voi,xem,tra,cao,duy,gia,khi,hay,sau,qua,phi,gia,nay,con,mua,sau,n\u00e0y,khi,cho,gian";
                } else if (variant == 7) {
                    text = "de,no,la,el,es,s\u00ed,yo";
                } else if (variant == 8) {
                    text = "du,es,er,zu,in,ja,so";
                } else if (variant == 9) {
                    text = "de,je,le,la,tu,un,il,et,ne,\u00e7a";
                } else if (variant == 10) {
                    text = "a\u0161,ir,tu,ne,k\u0105,ar,su";
                } else if (variant == 11) {
                    text = "de,eu,um,se,me,em,do,os,da,no,na,as,j\u00e1";
                } else if (variant == 12) {
                    text = "di,ke,ia,ya,es";
                } else if (variant == 13) {
                    text = "to,se,je,na,\u017ee,co,si,m\u011b";
                } else {
                    // Items run from two letters up to six. "of" appears twice, and nothing here
                    // removes duplicates, so both copies stay as separate items.
                    text = "th,sh,ch,gh,ph,wh,nd,nt,ng,tr,dr,fr,gr,pr,br,wr,cr,sl,cl,fl,gl,bl,pl,ry,ly,my,st,sc,sp,rt,rd,ct,ft,sk,ck,rk,nk,lk,ll,rr,tt,ss,ff,pp,he,an,in,er,re,ed,ha,at,en,es,of,ea,ti,to,io,le,is,ou,ar,as,de,ve,it,be,so,we,by,or,on,do,if,me,up,go,no,us,am,of,the,who,cha,shi,ght,aph,try,fry,dre,gro,fly,pla,syn,cyb,ent,ion,tio,for,ant,has,wha,tis,oft,men,had,her,him,his,how,now,she,that,what,cham,ship,trim,free,grow,blow,flow,slam,with,have,this,will,your,from,they,which,their,chant,shape,right,graph,train,friend,write,crown,other,dream,bread,group,pride,play,flash,blue,clown,glory,slash";
                }
                break;
            case 5:
                if (variant == 1) {
                    int length = 246;
                    // Length 246 must equal this array's entry count.
                    int[] chars = {1041, 1091, 1076, 1100, 44, 1041, 1099, 1083, 1072, 769, 44, 1073, 1099, 1083, 1072, 769, 44, 1084, 1077, 1088, 1091, 44, 1087, 1086, 769, 1083, 1077, 44, 1078, 1080, 1074, 1080, 769, 44, 1089, 1074, 1086, 1105, 44, 1076, 1091, 1096, 1080, 44, 1076, 1077, 1083, 1091, 44, 1051, 1080, 1093, 1072, 769, 44, 1064, 1080, 769, 1083, 1072, 44, 1086, 1075, 1085, 1077, 44, 1074, 1086, 1076, 1077, 44, 1087, 1077, 1088, 1072, 769, 44, 1089, 1077, 1084, 1100, 44, 1082, 1088, 1102, 1082, 44, 1074, 1079, 1103, 1083, 44, 1073, 1086, 1075, 1091, 44, 1089, 1099, 1090, 1086, 44, 1073, 1091, 1076, 1100, 44, 1073, 1099, 1090, 1100, 44, 1076, 1086, 1084, 1077, 44, 1076, 1086, 1084, 1072, 44, 1077, 1089, 1090, 1100, 44, 1076, 1086, 1087, 1103, 44, 1091, 1075, 1083, 1091, 44, 1089, 1077, 1088, 1099, 44, 1090, 1091, 1083, 1091, 44, 1074, 1086, 1076, 1077, 44, 1074, 1080, 1085, 1086, 44, 1074, 1080, 1085, 1091, 44, 1074, 1086, 1083, 1082, 44, 1085, 1086, 1075, 1080, 44, 1076, 1088, 1086, 1074, 44, 1074, 1086, 1088, 1091, 44, 1090, 1077, 1073, 1077, 44, 1076, 1077, 1085, 1100, 44, 1074, 1088, 1105, 1090, 44, 1084, 1077, 1088, 1091, 44, 1089, 1074, 1086, 1105, 44, 1079, 1085, 1072, 1081, 44, 1089, 1074, 1086, 1081, 44, 1076, 1091, 1096, 1080, 44, 1076, 1077, 1085, 1100, 44, 1076, 1086, 1103, 1090, 44, 1091, 1096, 1077, 1081, 44, 1074, 1086, 1083, 1082, 44, 1088, 1091, 1082, 1080};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int length = 130;
                    // Length 130 must equal this array's entry count.
                    int[] chars = {12426, 12423, 12358, 12426, 44, 12363, 12425, 44, 12395, 12364, 44, 12354, 12388, 44, 12411, 12375, 12356, 44, 12365, 12423, 12358, 44, 12373, 12416, 44, 12391, 12363, 12369, 12427, 44, 12388, 12418, 12426, 44, 12362, 12356, 12375, 12356, 44, 12388, 12367, 12427, 44, 12394, 12388, 44, 12371, 12398, 12289, 12426, 12423, 12358, 12426, 12399, 44, 12363, 12425, 12367, 12390, 12289, 12395, 12364, 12356, 12290, 44, 12365, 12398, 12358, 12399, 12289, 12354, 12388, 12363, 12387, 12383, 12290, 44, 12371, 12428, 12289, 12411, 12375, 12367, 12394, 12356, 63, 44, 12365, 12423, 12358, 12399, 12289, 12373, 12416, 12367, 12390, 44, 12391, 12363, 12369, 12394, 12356, 12289, 12388, 12418, 12426, 12391, 12377, 12290, 44, 12362, 12356, 12375, 12367, 12289, 12388, 12367, 12428, 44, 12394, 12388, 12398, 12289, 12354, 12388, 12373, 44, 12356, 12383, 12415};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    // Each item here has a space inside it; only commas split items.
                    text = "\uae30\uc870 \ub098\ub984,\uac15\uc0b0 \ub09c\ub2e4,\uac15\uc11c \uc548\ub2e4,\ub098\ub3c4 \ub2d8\uc740,\ub2d8\uc744 \ub9cc\uae30,\ubc14\ub78c \ub098\ub3c4,\ub2d8\ub3c4 \ub2f9\uc2e0,\uc5b4\uc11c \ub108\ubb34,\uae30\uc0c1 \uc0ac\ub791,\uc6b4\uc218 \ub9c8\uc74c,\uc870\uae30 \uc870\uc11d,\ub3d9\ubb3c \uc2dd\ubb3c,\ub9c8\uc744 \ubbf8\uc74c,\uc870\uc2dd \uc2dd\uc0ac,\uae30\uc220 \ubab8 \ub9d8,\uc0bc\uc544 \uc0ac\ub78c,\uae38\uc774 \ubcf4\uc804,\ub0a8\uc0b0 \uad6c\ub984,\uc22d\uc0c1 \uc0c1\ubd80,\uc0c1\uc870 \uac00\uc2b4,\ubc14\ub78c \uc11c\ub9ac,\uc9c8\uc11c \uc2e4\uc9c8,\uc18c\uc9c8 \ub9cc\ub450,\ub450\uc0b0 \uace0\ube44,\ubb3c\uc9c8 \uc774\uc5b4,\ubc1b\ub2e4 \uc2dc\uac04,\ubc14\ub78c \uc804\uae30,\uc815\uc2e0 \ubcf4\uc6b0,\ubb34\uad81 \ubcf4\uc804,\ub2e8\uc2ec \ubbf8\ub9ac,\uc0b0\uc218 \uac15\ubb3c,\ub204\uc801 \uae30\uc220,\ubc1c\uc804 \ub178\uc744,\uc810\uc2ec \ubc25\uc0c1,\ubc14\ubcf4 \uc8fc\uc801,\ubd04\uc774 \uc740,\ubd04\ube44 \ubcf4\ub77c,\ubcf4\ub984 \ubcf4\uae30,\ub298\ubcf4 \ubc14\uc9c0,\ubc88\ub4e4 \ube44\uc0c1,\uc0c1\ubd80 \ubd88\uc0ac,\ubcfc\uae30 \ubd84\uc0b0,\ube44\ubc00 \ubc18\ub2ec,\ubcf4\uae30 \ubcf4\ub77c";
                } else if (variant == 5) {
                    // Ends with ",,,," like the layout 4 list for this variant, so the last item
                    // is a lone '\0'.
                    text = "\u0907,\u0943,\u0913,\u092d,\u0901,\u0920,\u0942,\u090a,\u091f,\u0911,?,\u0931,\u0937,\u0906,\u091b,\u093c,\u0909,\u0949,\u092b,\u0916,\u094c,\u0933,\u0903,\u0936,\u091d,\u0929,\u0922,\u0910,\u0908,\u0927,\u0918,\u091e,\u0923,,,,";
                } else if (variant == 6) {
                    text = "mang,tham,phong,minh,dung,quan,theo,hang,tanh,bang,trong,nghi,truy,chia,thay,fanpage,sang,ngay,trung,\u0111ang";
                } else if (variant == 7) {
                    text = "que,por,qu\u00e9,una,los,con";
                } else if (variant == 8) {
                    text = "ich,sie,das,ist,die,und,der,was,f\u00fcr";
                } else if (variant == 9) {
                    text = "est,pas,que,les,une,des,moi,qui";
                } else if (variant == 10) {
                    text = "tai,kad,jis,\u010dia,man,kas";
                } else if (variant == 11) {
                    text = "que,n\u00e3o,uma,com,por,ele,mas,bem,sim,n\u00f3s,ser,sei";
                } else if (variant == 12) {
                    text = "dan,ini,itu,ada,apa,hal,aku,dia,air";
                } else if (variant == 13) {
                    text = "tak,ale,jsi,jak,jen,byl,tam,m\u00e1m";
                } else {
                    // The trailing comma passes through unchanged.
                    text = "tom,son,net,man,set,can,sam,ten,dam,sat,ram,com,red,men,sit,ran,sad,met,cat,rom,for,sun,wit,nut,cap,now,tag,fan,new,wet,run,tap,get,win,pen,won,put,fen,god,tip,mug,pet,dog,ban,fun,pig,but,sow,cup,not,sew,fur,was,one,use,are,time,note,some,nose,mine,same,name,site,none,mate,nine,tame,sane,tone,mite,many,ride,code,race,care,rode,core,rice,dare,rare,redo,tide,nice,made,side,more,case,date,came,rise,cite,done,rate,cane,rose,come,safe,gate,fine,game,fate,gone,fame,wise,tape,wine,cafe,wide,rope,save,cage,face,rude,move,bare,pace,fare,mute,muse,fume,wage,pure,fuse,page,wife,body,very,here,over,were,even,";
                }
                break;
            case 6:
                if (variant == 1) {
                    int length = 289;
                    // Length 289 must equal this array's entry count.
                    int[] chars = {1073, 1091, 1076, 1077, 1090, 44, 1093, 1086, 1088, 1086, 1096, 1086, 44, 1074, 1077, 769, 1090, 1088, 1072, 44, 1091, 1095, 1080, 769, 1089, 1100, 44, 1042, 1089, 1077, 1084, 1091, 44, 1084, 1077, 1089, 1090, 1086, 44, 1043, 1083, 1072, 1079, 1072, 44, 1079, 1077, 1088, 1082, 1072, 1083, 1086, 44, 1050, 1086, 1085, 1077, 1091, 44, 1074, 1077, 1085, 1077, 1091, 44, 1073, 1077, 1076, 1072, 769, 44, 1085, 1072, 1095, 1072, 769, 1083, 1086, 44, 1074, 1082, 1091, 769, 1089, 1072, 1093, 44, 1089, 1087, 1086, 769, 1088, 1103, 1090, 44, 1086, 1088, 1086, 769, 1093, 1077, 44, 1093, 1086, 1088, 1086, 1096, 1086, 769, 44, 1061, 1086, 1088, 1086, 1096, 1077, 1075, 1086, 44, 1087, 1086, 1085, 1077, 1084, 1085, 1086, 1075, 1091, 44, 1075, 1086, 1088, 1086, 1076, 44, 1085, 1086, 1088, 1086, 1074, 44, 1085, 1072, 1087, 1080, 1089, 1072, 1085, 1085, 1099, 1093, 44, 1052, 1086, 1089, 1082, 1074, 1072, 769, 44, 1089, 1088, 1072, 769, 1079, 1091, 44, 1089, 1090, 1088, 1086, 769, 1080, 1083, 1072, 1089, 1100, 44, 1094, 1074, 1077, 1090, 1086, 769, 1095, 1082, 1080, 44, 1103, 769, 1075, 1086, 1076, 1082, 1080, 44, 1074, 1087, 1077, 1088, 1077, 1076, 1080, 769, 44, 1084, 1077, 1096, 1082, 1077, 769, 44, 1091, 1090, 1072, 1080, 769, 1096, 1100, 44, 1087, 1086, 1089, 1077, 769, 1077, 1096, 1100, 44, 1087, 1086, 1078, 1085, 1105, 1096, 1100, 44, 1055, 1088, 1072, 1074, 1076, 1072, 44, 1075, 1086, 1088, 1080, 1090, 44, 1074, 1099, 769, 1076, 1091, 1084, 1082, 1091, 44, 1093, 1080, 1090, 1088, 1072, 769, 44, 1075, 1077, 1085, 1080, 1072, 1083, 1100, 1085, 1086, 1077, 44, 1087, 1088, 1086, 1089, 1090, 1086, 44, 1087, 1091, 769, 1093, 1072};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int length = 243;
                    // Length 243 must equal this array's entry count.
                    int[] chars = {12377, 12427, 12289, 12375, 12394, 12356, 12289, 12375, 12414, 12377, 44, 12375, 12383, 12289, 12375, 12390, 44, 12367, 12427, 12289, 12371, 12394, 12356, 12289, 12365, 12414, 12377, 44, 12365, 12383, 12289, 12365, 12390, 44, 12356, 12427, 12289, 12354, 12427, 12289, 12356, 12367, 44, 12415, 12427, 12289, 12375, 12414, 12358, 12289, 12362, 12367, 44, 12379, 12435, 12370, 12388, 44, 12411, 12358, 12418, 12435, 44, 12395, 12411, 12435, 12372, 44, 12392, 12435, 12390, 44, 12388, 12389, 12369, 12427, 44, 12354, 12373, 12397, 12412, 12358, 44, 12354, 12369, 12427, 44, 12383, 12409, 12427, 44, 12411, 12358, 12418, 12435, 12377, 12427, 12289, 12388, 12418, 12426, 12391, 12377, 44, 12354, 12381, 12371, 12363, 12425, 12289, 12508, 12540, 12523, 12364, 44, 12392, 12435, 12390, 12289, 12365, 12390, 12289, 12403, 12387, 12367, 12426, 12375, 12383, 44, 12379, 12435, 12370, 12388, 12424, 12426, 12289, 12395, 12411, 12435, 12372, 12364, 44, 12376, 12423, 12358, 12378, 12395, 12289, 12394, 12387, 12390, 44, 12365, 12414, 12375, 12383, 12397, 12290, 44, 12388, 12389, 12369, 12390, 12289, 12356, 12367, 12289, 12388, 12418, 12426, 12391, 12377, 12290, 44, 12420, 12387, 12390, 12289, 12415, 12414, 12375, 12423, 12358, 12290, 44, 12383, 12409, 12390, 12289, 12415, 12390, 12289, 12367, 12384, 12373, 12356, 12290, 44, 12466, 12540, 12512, 12434, 12289, 12375, 12383, 12398, 12391, 44, 12354, 12373, 12397, 12412, 12358, 12434, 44, 12375, 12390, 12289, 12375, 12414, 12356, 12414, 12375, 12383, 12290, 44, 12489, 12450, 12399, 12289, 12354, 12369, 12390, 12289, 12362, 12356, 12390, 44, 12367, 12384, 12373, 12356, 12290};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    text = "\ub760\uace0 \uafc8\uacfc,\uc600\ub2e4 \uc5b4\ucc0c,\uae30\uc05c \ud558\ub098,\ucca0\uac11 \ud2bc\ud2bc,\ud30c\ub780 \ub9cc\ud07c,\uc0ac\uba85 \uc778\ub958,\uc591\uc2ec \uad50\uc721,\uc560\uad6d \ub9cc\uc138,\uc5c6\uc774,\ubc1d\uc740 \ub2f3\ub3c4\ub85d,\ub54c\ub2e4 \uc9c0\ud45c,\uba85\ub791 \ud654\ub824,\ud655\ub9bd \ucc3d\uc870,\ud798\uacfc \ub530\ub73b,\ubc1d\ud600 \ube5b\ub09c";
                } else if (variant == 5) {
                    text = "\u0926\u092e,\u092d\u0930,\u0925\u0940,\u0905\u092c,\u0939\u094b,\u0938\u0947,\u092e\u0924,\u092a\u0930,\u0915\u093e,\u0915\u0932,\u0917\u0947,\u0939\u092e,\u0921\u0949,\u0917\u090f,\u0939\u0948,\u092f\u093e,\u0926\u094b,\u092f\u0940,\u092f\u0939,\u0915\u093f,\u0935\u0939,\u0914\u0930";
                } else if (variant == 6) {
                    text = "c\u00e1,l\u00fd,t\u01b0,t\u00e1c,t\u00ecm,s\u00e1ch,t\u00f4i,th\u00f4ng,b\u1ea1,c\u01a1,c\u1ee5,b\u1ea3o,tr\u1ecdng,gi\u00fap,d\u1ecbch,kh\u00f3a,d\u1ee5ng,b\u1ea1n,\u0111\u1ecdc,ch\u00fang,s\u1ebb,r\u00f5,m\u1eadt,c\u1eadp,c\u1ea9n,th\u1eadn,th\u1eadp";
                } else if (variant == 7) {
                    text = "para,est\u00e1,pero,bien,aqu\u00ed";
                } else if (variant == 8) {
                    text = "mich,eine,aber,hier,sind,dich,dass,wenn,wei\u00df";
                } else if (variant == 9) {
                    text = "vous,pour,nous,mais,dans,bien,elle,tout,plus";
                } else if (variant == 10) {
                    text = "taip,kaip,mano,buvo,savo,tavo,mane,a\u010di\u016b,\u0161tai";
                } else if (variant == 11) {
                    text = "voc\u00ea,para,est\u00e1,isso,como,aqui,mais,eles,quer,nada";
                } else if (variant == 12) {
                    // The trailing comma passes through unchanged.
                    text = "yang,kita,dari,akan,anda,saya,pada,kami,satu,tahun,tapi,bumi,";
                } else if (variant == 13) {
                    text = "jsem,jste,kdy\u017e,jsme,tady,jako,nen\u00ed";
                } else {
                    // "many,,,found" becomes "many\0" and "found": with three commas, the literal
                    // comma ends the left item.
                    text = "the of,and to,in a,is that,for it,as was,with be,by on,not he,I this,are or,his from,at which,but have,an had,they you,were their,one all,we can,her has,there been,if more,when will,would who,so no,you all,any our,out day,old see,two way,boy too,did its,let say,good know,want been,much when,just like,long,make only,such take,than well,into,them,most,must days,last,said,upon,year,today,would,about,after,hyper,being,great,these,every,many,,,found,general,people,while,country,debts,interest,large,right,since,under,where,years,before,software,first,start,started,method2,completely,free,burden,fast,skill,change,method1,anytime,point,double,tapping,especially,left,thumb,weeks,build,muscle,enough,smooth,Button,size,also,important,accuracy,speed,exercising,larger,annual,message,effective,smart,possible,arrangement,communication,public,striking,it's,tf28";
                }
                break;
            case 7:
                if (variant == 1) {
                    int length = 289;
                    // Length 289 must equal this array's entry count.
                    int[] chars = {1041, 1091, 1076, 1100, 32, 1095, 1090, 1086, 32, 1073, 1091, 1076, 1077, 1090, 46, 44, 1041, 1099, 1083, 1072, 769, 32, 1085, 1077, 32, 1073, 1099, 1083, 1072, 769, 46, 44, 1042, 1089, 1105, 32, 1093, 1086, 1088, 1086, 1096, 1086, 32, 1074, 32, 1084, 1077, 1088, 1091, 46, 44, 1048, 1097, 1081, 32, 1074, 1077, 769, 1090, 1088, 1072, 32, 1074, 32, 1087, 1086, 769, 1083, 1077, 46, 44, 1042, 1077, 1082, 32, 1078, 1080, 1074, 1080, 769, 32, 45, 45, 32, 1074, 1077, 1082, 32, 1091, 1095, 1080, 769, 1089, 1100, 46, 44, 1042, 1089, 1077, 1084, 1091, 32, 1089, 1074, 1086, 1105, 32, 1084, 1077, 1089, 1090, 1086, 46, 44, 1043, 1083, 1072, 1079, 1072, 32, 45, 45, 32, 1079, 1077, 1088, 1082, 1072, 1083, 1086, 32, 1076, 1091, 1096, 1080, 46, 44, 1050, 1086, 1085, 1077, 1091, 32, 45, 45, 1076, 1077, 1083, 1091, 32, 1074, 1077, 1085, 1077, 1091, 46, 44, 1051, 1080, 1093, 1072, 769, 32, 1073, 1077, 1076, 1072, 769, 32, 1085, 1072, 1095, 1072, 769, 1083, 1086, 46, 44, 1054, 32, 1074, 1082, 1091, 769, 1089, 1072, 1093, 32, 1085, 1077, 32, 1089, 1087, 1086, 769, 1088, 1103, 1090, 46, 44, 1051, 1088, 1080, 32, 1094, 1072, 1088, 1077, 769, 32, 1043, 1086, 1088, 1086, 769, 1093, 1077, 46, 44, 1058, 1072, 1084, 32, 1093, 1086, 1088, 1086, 1096, 1086, 769, 44, 32, 1075, 1076, 1077, 32, 1085, 1072, 1089, 32, 1085, 1077, 1090, 46, 44, 1061, 1086, 1088, 1086, 1096, 1077, 1075, 1086, 32, 1087, 1086, 1085, 1077, 1084, 1085, 1086, 1075, 1091, 46, 44, 1063, 1090, 1086, 32, 1085, 1080, 32, 1075, 1086, 1088, 1086, 1076, 32, 1090, 1086, 32, 1080, 32, 1085, 1086, 1088, 1086, 1074, 46};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int length = 187;
                    // Length 187 must equal this array's entry count.
                    int[] chars = {12362, 12399, 12424, 12358, 12372, 12374, 12356, 12414, 12377, 44, 12371, 12435, 12395, 12385, 12399, 44, 12371, 12435, 12400, 12435, 12399, 44, 12377, 12415, 12414, 12379, 12435, 44, 12354, 12426, 12364, 12392, 12358, 44, 12399, 12376, 12417, 12414, 12375, 12390, 44, 12393, 12358, 12382, 12424, 12429, 12375, 12367, 44, 12375, 12388, 12428, 12356, 12375, 12414, 12377, 44, 12402, 12373, 12375, 12406, 12426, 12391, 12377, 44, 12394, 12426, 12383, 12289, 12422, 12365, 12398, 12289, 12402, 12371, 12358, 12365, 12434, 44, 12424, 12420, 12367, 12375, 12383, 12356, 12435, 12391, 12377, 12364, 12290, 44, 12426, 12423, 12358, 12365, 12435, 12399, 12289, 12356, 12367, 12425, 12391, 12377, 12363, 12290, 44, 12392, 12358, 12385, 12419, 12367, 12376, 12363, 12435, 12399, 44, 12394, 12435, 12376, 12391, 12377, 12363, 12290, 44, 12424, 12420, 12367, 12398, 12289, 12363, 12367, 12395, 12435, 12434, 44, 12375, 12383, 12356, 12435, 12391, 12377, 12364, 12290, 44, 12424, 12420, 12367, 12398, 12289, 12408, 12435, 12371, 12358, 12434, 44, 12362, 12397, 12364, 12356, 12375, 12414, 12377, 12290, 44, 12411, 12363, 12398, 12289, 12402, 12371, 12358, 12365, 12395, 44, 12408, 12435, 12371, 12358, 12289, 12375, 12383, 12356, 12435, 12391, 12377, 12364, 12290};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    text = "\uac15\uc744 \uac15\uc740,\uacf5\uc744 \uacf5\uc740,\uac01\uace0 \ub9cc\ub0a8,\uac10\ubbf8 \ubc00\ub9bc,\uacf5\uc775 \ub180\ub7ec,\ub545\uc5d0 \uacf5\uc601,\ub3d9\ud574 \ub9cc\ub09c\ub2e4,\uc0ac\uba85\uc744 \ubb34\uad81\ud654,\uacf5\uc601\uc5d0 \uba85\ub791\ud55c,\uc911\ud765\uc758 \ub418\uc0b4\ub824,\ub3c4\uc6c0\ub9d0 \ucda9\uc131\uc744";
                } else if (variant == 5) {
                    text = "\u092c\u093e\u0926,\u092e\u0947\u0902,\u0939\u0948\u0902,\u0915\u092e\u0940,\u092b\u094b\u0928,\u0932\u0915\u0940,\u0930\u0939\u0947,\u0932\u0928\u0941,\u0905\u091c\u092f,\u092c\u093e\u0930,\u092a\u0947\u091f,\u0930\u0939\u0940,\u0928\u092f\u093e,\u092a\u093e\u0938,\u0915\u094b\u0908,\u092c\u0948\u0928,\u0938\u093e\u0925,\u0935\u091c\u0939,\u0935\u092f\u094c,\u092d\u093e\u090f,\u0932\u093f\u090f,\u0935\u092f\u094c,\u0905\u0939\u092e,\u0935\u0940\u092e,\u0939\u0941\u0906";
                } else if (variant == 7) {
                    text = "vamos,ahora,estoy,tengo,est\u00e1s";
                } else if (variant == 8) {
                    text = "nicht,haben,einen,schon,jetzt,meine";
                } else if (variant == 9) {
                    text = "faire,comme,\u00e9tait,votre,cette,quand,alors,comment,jamais";
                } else if (variant == 10) {
                    text = "gerai,dabar,labai,nieko,kod\u0117l,turiu,man\u0119s,\u017einai,noriu,\u017einau";
                } else if (variant == 11) {
                    text = "muito,vamos,estou,tudo,minha,agora,fazer,ent\u00e3o,tenho";
                } else if (variant == 12) {
                    // The trailing comma passes through unchanged.
                    text = "untuk,tidak,dalam,bahwa,bih,telah,besar,sangat,semua,";
                } else if (variant == 13) {
                    text = "dob\u0159e,tohle,j\u011bst\u011b,tak\u017ee,mo\u017en\u00e1,chce\u0161";
                } else {
                    // Items here are phrases. "At first,, you can" stays one item, "At first\0 you
                    // can". "is up,,,you" becomes "is up\0" and "you can change to".
                    text = "At first,, you can,get started with method2,completely free from burden,of fast tapping.,As your skill is up,,,you can change to,method1 anytime.,The point of method1 is,to do double tapping,,,especially by left thumb.,It may take days or,weeks to build muscle,enough for smooth double tap.,Button size is,also important,to accuracy and speed.,You need to find out,the very suitable,button size,for your fingers.";
                }
                break;
            case 8:
                if (variant == 1) {
                    int length = 266;
                    // Length 266 must equal this array's entry count.
                    int[] chars = {1085, 1082, 1087, 1080, 1089, 1072, 1085, 1085, 1099, 1093, 32, 74, 111, 114, 100, 97, 110, 32, 75, 97, 108, 101, 32, 77, 105, 110, 116, 32, 70, 111, 120, 46, 44, 1052, 1086, 1089, 1082, 1074, 1072, 769, 32, 1085, 1077, 32, 1089, 1088, 1072, 769, 1079, 1091, 32, 1089, 1090, 1088, 1086, 769, 1080, 1083, 1072, 1089, 1100, 46, 44, 1069, 1090, 1086, 32, 1077, 1096, 1105, 32, 1094, 1074, 1077, 1090, 1086, 769, 1095, 1082, 1080, 44, 44, 32, 1072, 32, 1103, 769, 1075, 1086, 1076, 1082, 1080, 32, 1074, 1087, 1077, 1088, 1077, 1076, 1080, 769, 46, 44, 1064, 1080, 769, 1083, 1072, 32, 1074, 32, 1084, 1077, 1096, 1082, 1077, 769, 32, 1085, 1077, 32, 1091, 1090, 1072, 1080, 769, 1096, 1100, 46, 44, 1063, 1090, 1086, 32, 1087, 1086, 1089, 1077, 769, 1077, 1096, 1100, 44, 44, 32, 1090, 1086, 32, 1080, 32, 1087, 1086, 1078, 1085, 1105, 1096, 1100, 46, 44, 1055, 1088, 1072, 1074, 1076, 1072, 32, 1074, 32, 1086, 1075, 1085, 1077, 32, 1075, 1086, 1088, 1080, 1090, 32, 1080, 32, 1074, 32, 1074, 1086, 1076, 1077, 32, 1085, 1077, 32, 1090, 1086, 1085, 1077, 1090, 46, 44, 1043, 1086, 1083, 1100, 32, 1085, 1072, 32, 1074, 1099, 769, 1076, 1091, 1084, 1082, 1091, 32, 1093, 1080, 1090, 1088, 1072, 769, 46, 44, 1042, 1089, 1105, 32, 1075, 1077, 1085, 1080, 1072, 1083, 1100, 1085, 1086, 1077, 32, 1087, 1088, 1086, 1089, 1090, 1086, 46, 44, 1053, 1080, 32, 1087, 1091, 769, 1093, 1072, 44, 44, 32, 1085, 1080, 32, 1087, 1077, 1088, 1072, 769, 46};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 2) {
                    int length = 131;
                    // Length 131 must equal this array's entry count.
                    int[] chars = {12481, 12455, 12483, 12463, 12452, 12531, 12289, 12362, 12397, 12364, 12356, 12375, 12414, 12377, 12290, 44, 12393, 12394, 12383, 12398, 12289, 12362, 12394, 12414, 12360, 12391, 44, 12424, 12420, 12367, 12289, 12394, 12373, 12356, 12414, 12375, 12383, 12363, 12290, 44, 12481, 12455, 12483, 12463, 12452, 12531, 12399, 12289, 12393, 12371, 12391, 44, 12377, 12427, 12435, 12391, 12377, 12363, 12290, 44, 12393, 12385, 12425, 12414, 12391, 12391, 12377, 12363, 12290, 44, 12367, 12358, 12371, 12358, 12414, 12391, 12289, 12393, 12398, 12368, 12425, 12356, 44, 12364, 12363, 12426, 12414, 12377, 12363, 12290, 44, 12424, 12420, 12367, 12289, 12394, 12373, 12356, 12289, 12414, 12375, 12383, 12363, 12290, 44, 12385, 12421, 12358, 12418, 12435, 12375, 12414, 12377, 12290, 44, 12394, 12395, 12395, 12289, 12394, 12373, 12356, 12414, 12377, 12363, 12290, 44, 12418, 12375, 12418, 12375};
                    for (int i = 0; i < length; i++) {
                        text += Character.toString((char) chars[i]);
                    }
                } else if (variant == 4) {
                    text = "\ub3d9\ud574\ubb3c\uacfc,\ub2f3\ub3c4\ub85d,\ub0a8\uc0b0 \uc704\uc5d0,\ub450\ub978 \ub4ef,\uacf5\ud65c\ud55c\ub370,\uc77c\ud3b8\ub2e8\uc2ec\uc77c\uc138,\ucda9\uc131\uc744 \ub2e4\ud558\uc5ec,\ubbfc\uc871\uc911\ud765\uc758,\uc5ed\uc0ac\uc801,\uc870\uc0c1\uc758,\uc790\uc8fc\ub3c5\ub9bd\uc758,\ud655\ub9bd\ud558\uace0,\uc778\ub958\uacf5\uc601\uc5d0,\uc131\uc2e4\ud55c,\ud2bc\ud2bc\ud55c,\uc800\ub9c8\ub2e4\uc758,\uc57d\uc9c4\uc758,\ubc1c\ud310\uc73c\ub85c,\uc815\uc2e0\uc744,\uc2e4\uc9c8\uc744,\uc22d\uc0c1\ud558\uace0,\uc0c1\ubd80\uc0c1\uc870\uc758,\uc774\uc5b4\ubc1b\uc544,\ub530\ub73b\ud55c,\ud611\ub3d9\uc815\uc2e0\uc744,\ubd81\ub3cb\uc6b4\ub2e4,\ubc1c\uc804\uc758,\uad6d\uac00\uac74\uc124\uc5d0,\uc601\uad11\ub41c,\ucc3d\uc870\ud558\uc790,\ub3d9\ubb3c,\uc2dd\ubb3c \ubb3c\uc9c8,\uc774\ubc14\uc9c0\ud560 \ub54c\ub2e4,\uc6b0\ub9ac\uc758,\ub098\uc544\uac08 \ubc14\ub97c,\uc0bc\ub294\ub2e4. \uc131,\uac83\uc774\ub2e4. ,\ubd88\ubcc0\ud568\uc740,\ud560 \ub54c\ub2e4. ,\uc9c0\ud45c\ub85c,\uba85\ub791\ud55c,\ud654\ub824\uac15\uc0b0,\ud558\uc600\uc2b5\ub2c8\ub2e4. ,\ud0dc\uc5b4\ub0ac\ub2e4. ";
                } else if (variant == 5) {
                    text = "\u091c\u0948\u0938\u0947,\u0909\u0928\u0938\u0947,\u092e\u0947\u0930\u0947,\u0915\u0939\u0928\u093e,\u092c\u0924\u094c\u0930,\u0916\u093c\u093e\u0928,\u0905\u092a\u0928\u0947,\u0939\u0924\u094d\u092f\u093e,\u0935\u093e\u092f\u0930\u0932,\u0921\u094b\u0928\u0932\u094d\u0921,\u091f\u0942\u0902\u092a,\u0905\u092e\u0930\u0940\u0915\u0940,\u0935\u0941\u0928\u093e\u0935,\u0916\u093c\u0930\u093e\u092c,\u0930\u094b\u092c\u094b\u091f,\u092c\u0947\u0935\u092b\u093e\u0908\u0939\u0948";
                } else if (variant == 7) {
                    text = "cuando,quiero,gracias,tienes,porque,verdad,quieres,entonces,estaba,tiempo,hombre,tambi\u00e9n";
                } else if (variant == 8) {
                    text = "nichts,werden,wieder,machen,k\u00f6nnen,vielleicht,wirklich,einfach,zur\u00fcck,gesagt";
                } else if (variant == 9) {
                    text = "pourquoi,maintenant,vraiment,toujours,quelque,besoin,personne";
                } else if (variant == 10) {
                    text = "viskas,reikia,tikrai,,pra\u0161au,daugiau,vienas";
                } else if (variant == 11) {
                    text = "quando,estava,porque,senhor,tamb\u00e9m,obrigado,estamos,algu\u00e9m,verdade,coisas";
                } else if (variant == 12) {
                    text = "mereka,adalah,dengan,leseperti,planet,mungkin,hanya,orang,memiliki,sebuah,beberapa,banyak,karena,menjadi";
                } else if (variant == 13) {
                    text = "jestli,v\u0161echno,pros\u00edm,mysl\u00edm,proto\u017ee";
                } else {
                    // Single commas always split. "It's 328,5832,9527." becomes three items: "It's
                    // 328", "5832" and "9527.". "will,,,there" becomes "will\0" followed by "there
                    // is a way.".
                    text = "How are you?,I'm fine and you?,Good morning.,Have good time.,See you later.,Good afternoon.,How do you do?,Nice to see you.,What's the matter?,The traffic is busy.,Good evening.,What's up?,Here you are.,Good night.,When will you get here?,at three o'clock.,What are you doing?,I am testing this.,Practice makes perfect.,Many drops,make a shower.,Rome was not,built in a day.,No pains,no gains.,Where there is a will,,,there is a way.,Nothing ventured,,,nothing gained.,What time is it now?,It's 11:30 am.,A sound mind,in a sound body.,Even Homer,sometimes nods.,No one is,wise at all times.,A rolling stone,gathers no moss.,Too many cooks,spoil the broth.,What's your number?,It's 328,5832,9527.,Good medicine,tastes bitter.,Strike while,the iron is hot.,No news is good news.,Match made in heaven.,When will you leave?,Tomorrow 3:30 pm.,Walls have ears.,To see is to believe.,A picture is worth,a thousand words.,Well begun is half done.,Icing on the cake.,It never rains,but it pours.,Troubles never,come singly.,Even dog has his day.,Every Jack has his Gill.,One swallow does,not make a summer.,The sparrow near a,school sings the primer.,Better late than never.,It's not too late yet.,As one sows,,,so shall he reap.,Haste makes waste.,More haste less speed.,The longest,way round is,the shortest way home.,Necessity is,the mother of invention.,Every cloud has,a silver lining.,There is no place,like home.,No smoke without fire.,Look before you leap.,Justice has long arms.";
                }
                break;
        }
        // Runs of four commas must be handled before pairs. "x,,,,y" becomes "x,\0y": a separator,
        // then an item that starts with the literal comma. If the pair rule ran first, ",,,,"
        // would become "\0\0", one item holding two commas with no separator. String.replace
        // matches literally and scans left to right without overlap, so ",,,,," gives ",\0," and
        // ",,,,,," gives ",\0\0".
        text = text.replace(",,,,", "," + Character.toString((char) 0));
        // Remaining pairs: "x,,y" becomes "x\0y", one item. "x,,,y" becomes "x\0,y", so a run of
        // three puts the literal comma at the end of the left item.
        text = text.replace(",,", Character.toString((char) 0));
        // Every comma left in the text is now a separator.
        return text;
    }

}
