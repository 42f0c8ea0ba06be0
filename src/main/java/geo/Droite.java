/*
 * Holds the three coefficients of a line, fixed once it is built.
 */
package geo;

/** The line a*x+b*y+c=0. */
public class Droite extends ObjetGeo {

	double a,b,c;
	
	public Droite(double a1,double b1,double c1){
		a=a1;
		b=b1;
		c=c1;
	}
}
