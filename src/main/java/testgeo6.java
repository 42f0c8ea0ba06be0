/*
 * Opens a window that plots three functions in a movable coordinate frame with two draggable
 * points, O and U. paint draws into an offscreen image, which is recreated whenever the window
 * size changes, and builds the frame and objects once on first paint. Mouse handlers flag which
 * point is grabbed, move it and repaint. paint then refreshes R from O's screen position and
 * rescales the unit from U.
 */
import geo.CourbeFonction;
import geo.Droite;
import geo.Fonction;
import geo.PointLibre;
import geo.PointSurDroite;
import geo.Repere;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JFrame;

public class testgeo6 extends JFrame implements MouseListener,MouseMotionListener {

	static final long serialVersionUID = 220922L;
	int w,h;
	static Image img;
	static Graphics g1;
	static Repere R;
	static PointLibre O;
	static PointSurDroite U;
	static Droite OU;
	static CourbeFonction cf1,cf2,cf3;
	
	
	public testgeo6(String Titre){
		super(Titre);
		setFont(new Font("Arial",Font.PLAIN,12));
		addMouseMotionListener(this);
		addMouseListener(this);
	}
	
	/**
	 * Goes straight to paint with no background clear, since paint covers the window from the
	 * offscreen image.
	 */
	public void update(Graphics g) {
		paint(g);
	}
	
	public void paint(Graphics g) {
		int w1=getWidth();
		int h1=getHeight();
		if ((img==null)||(w1!=w)||(h1!=h)) {
			w=w1;
			h=h1;
			img=createImage(w,h);
			g1=img.getGraphics();
		    // The fields are static and built once, so a resize keeps the current scale and
		    // positions.
		    if (R==null) {
		    	R=new Repere(w/2,h/2,w,h,10,10);
		    	O=new PointLibre(0.0,0.0);
		    	OU=new Droite(0.0,1,0);
		    	U=new PointSurDroite(1,0,OU);
		    	cf1=new CourbeFonction(new Rac2());
		    	cf2=new CourbeFonction(new Inverse());
		    	cf3=new CourbeFonction(new carre());
		    }
		}
	    R.MAJ(R.X(O.x),R.Y(O.y),w,h,R.unitex,R.unitex);
	    O.MAJ(0,0);
	    // dragging U along the axis rescales the unit
	    if (U.deplace&&(U.x>0))
	    R.unitex=R.unitey=O.distance(U)*R.unitex;
	    // The unit is read from U's dragged position before U.MAJ(1,0) runs, so this order must be
	    // kept.
	    U.MAJ(1,0);
	    g1.setColor(Color.WHITE);
		g1.fillRect(0,0,R.XMAX,R.YMAX);
		g1.setColor(Color.GREEN);
		R.trace(g1);
		g1.setColor(Color.BLUE);
		cf1.trace("y=sqrt(x)",R,g1);
		g1.setColor(Color.BLACK);
		cf2.trace("y=1/x",R,g1);
		g1.setColor(Color.MAGENTA);
		cf3.trace("y=x²",R,g1);
		g1.setColor(Color.RED);
		O.trace("O",R,g1);
		U.trace("U",R,g1);
		// Copying the finished image in one call keeps partial drawing off the screen.
		g.drawImage(img,0,0,this);
	}
	
	public void mousePressed(MouseEvent e){
		int x=e.getX(),y=e.getY();
		// U has priority: O is tested only when the press misses U, and otherwise keeps the false
		// left by mouseReleased.
		if (!(U.deplace=U.zone(x,y,R))) O.deplace=O.zone(x,y,R);
	}
	
	public void mouseReleased(MouseEvent e){
	U.deplace=O.deplace=false;
	}
	
	public void mouseDragged(MouseEvent e){
		int x=e.getX(),y=e.getY();
		U.bouge(x,y,R);
		O.bouge(x,y,R);
		repaint();
	}
	
	public void mouseMoved(MouseEvent e){
		int x=e.getX(),y=e.getY();
		if ((U.zone(x,y,R))||(O.zone(x,y,R))) setCursor(new Cursor(Cursor.HAND_CURSOR));
		else setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	public void mouseClicked(MouseEvent e){}
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e){}
	
	public static void main(String[] args) {
		testgeo6 ltestgeo=new testgeo6("testgeo");
		ltestgeo.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		ltestgeo.setSize(400, 300);
		ltestgeo.setVisible(true);
	}

	/**
	 * Square root, defined only for x>=0, so the left half of the frame stays empty.
	 */
	protected class Rac2 extends Fonction {
		
		public boolean defini (double x){
			return (x>=0);
		}
		
		public double Image(double x){
			return Math.sqrt(x);
		}
	}
	
	/**
	 * Reciprocal, undefined only at exactly 0, which breaks the curve only if a column maps to 0.
	 */
	protected class Inverse extends Fonction {
		
		public boolean defini (double x){
			return (x!=0);
		}
		
		public double Image(double x){
			return 1/x;
		}
	}
	
	/**
	 * Square, defined for every x.
	 */
	protected class carre extends Fonction {
		
		public boolean defini (double x){
			return true;
		}
		
		public double Image(double x){
			return x*x;
		}
	}
	
}
