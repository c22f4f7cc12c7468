/*
 * Sets up shared game state, shows a fixed 800x500 window, then loops forever, updating the menu
 * every pass and the game screen once a game has started.
 */
package de.pelvodor.kaeppeler;

public class Main {

	public static void main(String[] args) {
		
		new Highscore();
		new Gamemode();
		new Farben();
		
		Frame f = new Frame();
		new Rechner();
		new Zielscheibe();
		new Tutorial();
		
		f.setSize(800, 500);
		f.setVisible(true);
		f.setResizable(false);
		f.setLocationRelativeTo(null);
		
		double lastFrame = System.currentTimeMillis();
		
		while(true) {
			double thisFrame = System.currentTimeMillis();
			// Elapsed milliseconds divided by 150, so a 15 ms step gives 0.1.
			double timeSinceLastFrame = (thisFrame - lastFrame) / 150d;
			lastFrame = thisFrame;
			Rechner.setTimeSinceLastFrame(timeSinceLastFrame);
			f.menu.update();
			if(Gamemode.spielGestartet)
				f.screenUpdate();
			try {
				Thread.sleep(15);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
