/*
 * Plots a Fonction in a Repere by joining consecutive pixel columns with line segments and writes
 * one label beside the curve.
 */
package geo;

import java.awt.Graphics;

public class CourbeFonction extends ObjetGeo {

	Fonction f;
	
	public CourbeFonction(Fonction f1){
		f=f1;
	}
	
	public void trace (String s,Repere R,Graphics g){
		int yg=-1,y1,xg=-1;
		int dx=R.XMAX/2,ht=R.YMAX;
		boolean ecrit=false;
		for (int x=0;x<R.XMAX;x++) {
			double xx=R.x(x);
			if (f.defini(xx)) y1=R.Y(f.Image(xx));
			else y1=Integer.MIN_VALUE;
			// Integer.MIN_VALUE marks an undefined column, and yg starts at -1, so column 0 never
			// draws and gaps stay open.
			if (((yg>=0)&&(yg<ht))&&(y1!=Integer.MIN_VALUE)) {
				g.drawLine(xg,yg,x,y1);
				// label written once, at the first drawn segment past the middle
				if ((!ecrit)&&(x>dx)) {
					g.drawString(s,x+3,y1-3);
					ecrit=true;
				}
			}
			yg=y1;
			xg=x;
		}
	}

}
