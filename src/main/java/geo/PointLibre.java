/*
 * A point kept in units, which Repere turns into pixels for drawing, hit-testing and dragging.
 * bouge moves it to the mouse only while the caller has set deplace.
 */
package geo;

import java.awt.Graphics;

public class PointLibre extends ObjetGeo {

	public double x,y;
	public boolean deplace;
	
	public PointLibre(double x1,double y1){
		MAJ(x1,y1);
	}
	
	public void MAJ(double x1,double y1){
		x=x1;
		y=y1;
	}
	
	public double distance(PointLibre P){
		return Math.hypot(P.x-x,P.y-y);
	}
	
	// true when pixel (X,Y) is within 3 pixels of the point, one more than its drawn mark
	public boolean zone(int X,int Y,Repere R){
		return (Math.abs(X-R.X(x))<4)&&(Math.abs(Y-R.Y(y))<4);
	}
	
	public void bouge(int X,int Y,Repere R){
		if (deplace) MAJ(R.x(X),R.y(Y));
	}
	
	public void trace(String s,Repere R,Graphics g){
		int X=R.X(x),Y=R.Y(y);
		// A 5x5 filled square from X-2 to X+2, with the label just up and to the right.
		g.fillRect(X-2,Y-2,5,5);
		g.drawString(s,X+3,Y-3);
	}
}
