/*
 * A point held on a Droite: a drag first follows the mouse, then snaps back onto the line.
 */
package geo;

public class PointSurDroite extends PointLibre {

	Droite d;
	
	public PointSurDroite(double x1,double y1,Droite d1){
		super(x1,y1);
		d=d1;
	}
	
	// dragged, the point goes to the orthogonal projection of the mouse onto d
	public void bouge(int X,int Y,Repere R){
		super.bouge(X,Y,R);
		// With d being x+y-2=0 and the mouse at (2,2), k=(2+2-2)/2=1, so the point lands on (1,1).
		double k=(d.a*x+d.b*y+d.c)/(d.a*d.a+d.b*d.b);
		MAJ(x-k*d.a,y-k*d.b);
	}
}
