package de.pelvodor.kaeppeler;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

//Die KeyHandler-Klasse merkt sich, welche Tasten gedrückt sind. Airplane, Rechner und ShotManager lesen diese Variablen
public class KeyHandler implements KeyListener {

	/**
	 * The flags keep their state between events, so a key counts as held from press until release.
	 * The update code reads them every frame.
	 */
	static boolean wPressed = false, sPressed = false, aPressed = false, dPressed = false, spacePressed = false;

	@Override
	public void keyPressed(KeyEvent e) {
		setKey(e.getKeyCode(), true);
		//Mit Escape wird das Spiel gestoppt und das Menu angezeigt (in der Main)
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			// This only sets a flag. The game loop stops the round, shows the menu and clears the
			// flag.
			Rechner.pauseGame = true;
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		setKey(e.getKeyCode(), false);
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	//Funktion, um die Variable der entsprechenden Taste zu setzen (true solange sie gedrückt ist)
	private void setKey(int keyCode, boolean pressed) {
		// All other keys are ignored. Escape has no held state and is handled only in keyPressed.
		switch (keyCode) {
		case KeyEvent.VK_W:
			wPressed = pressed;
			break;
		case KeyEvent.VK_S:
			sPressed = pressed;
			break;
		case KeyEvent.VK_A:
			aPressed = pressed;
			break;
		case KeyEvent.VK_D:
			dPressed = pressed;
			break;
		case KeyEvent.VK_SPACE:
			spacePressed = pressed;
			break;
		}
	}
}
