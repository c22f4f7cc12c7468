package de.pelvodor.kaeppeler;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//Die MouseHandler-Klasse wird dem Frame hinzugefügt, gesteuert wird das Spiel aber nur mit der Tastatur
public class MouseHandler implements MouseListener {

	/**
	 * Every method is empty, so mouse events have no effect in this game.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}
}
