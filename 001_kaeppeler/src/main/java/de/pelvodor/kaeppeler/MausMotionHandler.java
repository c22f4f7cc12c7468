/*
 * Stores the latest drag position as the shot's end point; MausHandler resets it to the press
 * point, and plain moves are ignored.
 */
package de.pelvodor.kaeppeler;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class MausMotionHandler implements MouseMotionListener {

	static int xEnde = 175; 
	static int yEnde = 175;

	 @Override
	 public void mouseDragged(MouseEvent e) { //Speichert Ende Komponenten
		xEnde = e.getX(); yEnde = e.getY();
	}
	
	 @Override 
	 public void mouseMoved(MouseEvent e) { }
	
}
