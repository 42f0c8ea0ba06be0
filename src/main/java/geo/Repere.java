/*
 * Converts unit coordinates to pixels and back, and draws both axes across the XMAX by YMAX area.
 * MAJ changes the mapping in place, so every holder of the same Repere sees the new one.
 */
package geo;

import java.awt.Graphics;

/** Maps units to pixels: origin at pixel (X0,Y0), unitex and unitey pixels a unit, ordinates upward. */
public class Repere {

	int X0,Y0;
	public int XMAX,YMAX;
	public double unitex,unitey;
	
	public Repere(int X1,int Y1,int XM,int YM,double ux,double uy){
		MAJ(X1,Y1,XM,YM,ux,uy);
	}
	
	public void MAJ(int X1,int Y1,int XM,int YM,double ux,double uy){
		X0=X1;
		Y0=Y1;
		XMAX=XM;
		YMAX=YM;
		unitex=ux;
		unitey=uy;
	}
	
	public double x(int X){
		// Inverse of X: pixel 160 with X0=100 and unitex=20 gives (160-100)/20=3.
		return (X-X0)/unitex;
	}
	
	public double y(int Y){
		// Y0-Y flips the axis: pixel 60 with Y0=50 and unitey=5 gives -2.
		return (Y0-Y)/unitey;
	}
	
	// (int) of a double saturates out of the int range, where (int) of a long would wrap round
	public int X(double x){
		return (int)Math.rint(X0+x*unitex);
	}
	
	public int Y(double y){
		return (int)Math.rint(Y0-y*unitey);
	}
	
	public void trace(Graphics g){
		g.drawLine(0,Y0,XMAX,Y0);
		g.drawLine(X0,0,X0,YMAX);
	}
}
