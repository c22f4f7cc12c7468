package de.pelvodor.kaeppeler;

import javax.swing.WindowConstants;

public class Main {

	public static void main(String[] args) {
		// Frame is built before Highscore, so the menu's highscore label is only correct after the
		// loop's first update.
		Frame f = new Frame();
		Rechner r = new Rechner();
		Airplane a = new Airplane();
		Background b = new Background();
		ObjectManager o = new ObjectManager();
		ShotManager s = new ShotManager();
		Highscore h = new Highscore();
		f.setSize(800, 500);
		f.setVisible(true);
		f.setResizable(false);
		f.setLocationRelativeTo(null);
		f.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

		double lastFrame = System.currentTimeMillis();
		Rechner.setTimeStart();
		while (true) {
			double thisFrame = System.currentTimeMillis();
			// Elapsed time is counted in units of 150 ms, e.g. a 15 ms frame gives 0.1.
			double timeSinceLastFrame = (thisFrame - lastFrame)/150; //150 ms/frame können hier 1 Sekunde angeben => faktor 6,6667
			lastFrame = thisFrame;
			r.setTimeSLF(timeSinceLastFrame);
//Game is running
			if (Rechner.gameRunning) {
//Updates all numbers
				Rechner.updateDistance();
				Rechner.updatePixelTime();
				Rechner.updateTimeSinceStart();
				Rechner.updateSpeed();	
//Updates objects		
				a.update();
				b.update();
				o.update();
				s.update();
//Updates the GUI
				f.updateall();
			}
			
			//Updates the menu, because there could have been a new Highscore reached
			f.menu.highscore.setText(String.format("Highscore: %s", h.highscore));
			
			//Updates the BreakMenu, because it needs animation
			f.breakMenu.aniUpdate();

//When the game is over
			if (Rechner.stopGame) {
				Rechner.gameRunning = false;
				Rechner.stopGame = false;
			}
//When the game is paused
			if (Rechner.pauseGame) {
				Rechner.gameRunning = false;
				f.breakMenu.setVisible(false);
				f.menu.setVisible(true);
				Rechner.pauseGame = false;
			}

			try {
				// About 15 ms per loop pass, on top of the time the update itself takes.
				Thread.sleep(15);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}		
	}
}
