package de.pelvodor.kaeppeler;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class MausHandler implements MouseListener {
	
	static boolean lMausGedrückt = false; //Linke Maustaste ist gedrückt
	static boolean schuß = false; //Wird beim Loslassen der Maustaste gesetzt
	static int xAnfang = 175, yAnfang = 175; //Startpunkt wo die Maus gedrückt wird
	public MausHandler() { }
	
	 @Override
	 public void mouseClicked(MouseEvent e) { }
	
	@Override
	 public void mouseEntered(MouseEvent e) { }
	
	@Override
	 public void mouseExited(MouseEvent e) { }
	
	@Override
	 public void mousePressed(MouseEvent e) {
		// The first press while the Su timer is stopped starts the mode through gm1Init.
		if(!Gamemode.Su.timer.isRunning()) {
			Gamemode.gm1Init();
		}
		lMausGedrückt = true;
		xAnfang = e.getX(); yAnfang = e.getY();
		//Endpunkt beginnt am Startpunkt
		MausMotionHandler.xEnde = e.getX(); MausMotionHandler.yEnde = e.getY(); 
		// A new press cancels any earlier pending shot and hit.
		schuß = false;
		Rechner.treffer = false;
		Gamemode.setShots();
		Rechner.vorschau = false;
		Tutorial.setText("Lasse die Maustaste los um zu schießen.", true);
	}
	
	@Override
	 public void mouseReleased(MouseEvent e) {
		// Maus Taste wieder losgelassen 
		lMausGedrückt = false;
		// Sets the shot flag and resets the time since the shot to 0; the game loop picks both up
		// on its next frame.
		schuß = true;
		Rechner.timeSinceShot = 0;
		Tutorial.setText("Umso mittiger du die Zielscheibe triffst desto mehr", "Punkte bekommst du. Unten links werden diese gezählt.", "Etwas weiter rechts sind die restlichen Schüße.");
	}
	

}
