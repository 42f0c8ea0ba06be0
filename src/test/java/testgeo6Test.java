/*
 * Runs the testgeo6 window through real AWT event dispatch and checks the painted pixels and the
 * Repere against expected geometry. Each test clears the static R, calls main again, takes the
 * newest Frame as the window, paints it into an off-screen image and keeps its Repere. Events and
 * painting go through invokeAndWait, so each step is over before the assertions run.
 */
import static java.awt.event.MouseEvent.*;
import static org.junit.Assert.*;

import geo.*;

import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;

import org.junit.*;

/** Runs testgeo6 as its main() sets it up, with a new geometry for each test. */
public class testgeo6Test {

	testgeo6 f;
	Repere R;
	BufferedImage b;
	
	@Before public void demarre() throws Exception {
		testgeo6.R=null;
		testgeo6.main(null);
		Frame[] t=Frame.getFrames();
		// The frame just opened by main is taken to be the last one in getFrames.
		f=(testgeo6)t[t.length-1];
		peint();
		R=testgeo6.R;
	}
	
	@After public void ferme(){
		f.dispose();
	}
	
	void peint() throws Exception {
		EventQueue.invokeAndWait(()->{
			b=new BufferedImage(f.getWidth(),f.getHeight(),BufferedImage.TYPE_INT_RGB);
			f.paint(b.getGraphics());
		});
	}
	
	void souris(int id,int x,int y) throws Exception {
		EventQueue.invokeAndWait(()->f.dispatchEvent(new MouseEvent(f,id,0,0,x,y,1,false)));
	}
	
	void glisse(int x,int y,int x2,int y2) throws Exception {
		souris(MOUSE_PRESSED,x,y);
		souris(MOUSE_DRAGGED,x2,y2);
		// Painted after the drag and before the release, so pixel checks see the state during the
		// drag.
		peint();
		souris(MOUSE_RELEASED,x2,y2);
	}
	
	void couleur(Color c,double x,double y){
		assertEquals(c.getRGB(),b.getRGB(R.X(x),R.Y(y)));
	}
	
	@Test public void premierTrace(){
		couleur(Color.BLUE,9,3);
		couleur(Color.BLACK,-2,-.5);
		couleur(Color.MAGENTA,-2,4);
		couleur(Color.RED,0,0);
		couleur(Color.RED,1,0);
		// No blue pixel anywhere left of the y axis.
		for (int x=0;x<R.X(0);x++) for (int y=0;y<b.getHeight();y++) assertNotEquals(Color.BLUE.getRGB(),b.getRGB(x,y));
	}
	
	@Test public void deplaceO() throws Exception {
		int X=R.X(0),Y=R.Y(0);
		glisse(X,Y,X+30,Y+20);
		assertEquals(X+30,R.X(0));
		assertEquals(Y+20,R.Y(0));
		couleur(Color.BLUE,9,3);
	}
	
	@Test public void deplaceU() throws Exception {
		int X=R.X(0),Y=R.Y(0);
		double u=R.unitex;
		// Dropping the unit mark left of the origin must leave the scale unchanged.
		glisse(R.X(1),Y,X-20,Y);
		assertEquals(u,R.unitex,0);
		// Dropping it on the old pixel of x=4 makes that pixel the new unit, so unitex is
		// multiplied by 4 and the origin stays.
		glisse(R.X(1),Y,R.X(4),Y-30);
		assertEquals(4*u,R.unitex,1e-9);
		assertEquals(X,R.X(0));
	}
	
	@Test public void survol() throws Exception {
		// Two pixels off the origin, inside the 3-pixel reach of zone.
		souris(MOUSE_MOVED,R.X(0)-2,R.Y(0)+2);
		assertEquals(Cursor.HAND_CURSOR,f.getCursor().getType());
		souris(MOUSE_MOVED,5,5);
		assertEquals(Cursor.DEFAULT_CURSOR,f.getCursor().getType());
	}
	
	@Test public void redimensionne() throws Exception {
		int X=R.X(0),Y=R.Y(0);
		EventQueue.invokeAndWait(()->f.setSize(500,400));
		peint();
		assertEquals(X,R.X(0));
		assertEquals(Y,R.Y(0));
		assertEquals(10,R.unitex,0);
		couleur(Color.BLUE,29,Math.sqrt(29));
		assertEquals(Color.GREEN.getRGB(),b.getRGB(X,390));
	}
	
	@Test public void fermeture() throws Exception {
		EventQueue.invokeAndWait(()->f.dispatchEvent(new WindowEvent(f,WindowEvent.WINDOW_CLOSING)));
		assertFalse(f.isDisplayable());
	}
	
	@Test public void repere(){
		Repere r=new Repere(100,50,400,300,20,5);
		// 100+3*20=160, and for y, 50-(-2)*5=60.
		assertEquals(160,r.X(3));
		assertEquals(3,r.x(160),0);
		assertEquals(60,r.Y(-2));
		assertEquals(-2,r.y(60),0);
	}
	
	@Test public void projection(){
		PointSurDroite P=new PointSurDroite(2,0,new Droite(1,1,-2));
		P.deplace=true;
		P.bouge(R.X(2),R.Y(2),R);
		assertEquals(1,P.x,1e-9);
		assertEquals(1,P.y,1e-9);
	}
	
	@Test public void courbeCoupee(){
		BufferedImage i=new BufferedImage(400,300,BufferedImage.TYPE_INT_RGB);
		Graphics g=i.getGraphics();
		g.setColor(Color.WHITE);
		new CourbeFonction(f.new Inverse()).trace("",R,g);
		// -1 is opaque white, the colour set on g.
		assertEquals(-1,i.getRGB(R.X(1),R.Y(1)));
		// 0xFF000000 is opaque black, the untouched image: nothing is drawn just left of the y
		// axis above the x axis.
		for (int y=0;y<R.Y(0);y++) assertEquals(0xFF000000,i.getRGB(R.X(0)-1,y));
	}
}
