/*
 * A one-second Swing countdown: restZeit is checked and then decremented on each tick, and fürwas
 * selects what happens. At 6, mode 2 shows text1; at 1, mode 0 ends a timed round, mode 1 shows
 * text1, mode 2 shows text2, and the timer stops. The start overloads set the fields and then
 * start the timer.
 */
package de.pelvodor.kaeppeler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Stoppuhr {
	
	Timer timer;
	int restZeit = 60, fürwas;
	String text1, text2;

	Stoppuhr() {
		// A Swing Timer fires on the event dispatch thread, so the handler may update Swing
		// components.
		timer = new Timer(1000,new StoppuhrHandler());
	}
	void startStoppuhr(int restZeit, int fürwas) {
		this.restZeit = restZeit;
		this.fürwas = fürwas;
		timer.start();
	}
	
	void startStoppuhr(int restZeit, int fuerwas, String text1) {
		this.restZeit = restZeit;
		this.fürwas = fuerwas;
		this.text1 = text1;
		timer.start();
	}
	
	void startStoppuhr(int restZeit, int fuerwas, String text1, String text2) {
		this.restZeit = restZeit;
		this.fürwas = fuerwas;
		this.text1 = text1;
		this.text2 = text2;
		timer.start();
	}

	private class StoppuhrHandler implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Example: startStoppuhr(10, 2, ...) sees 10 down to 1; tick 5 shows text1 and tick 10
			// shows text2, and restZeit ends at 0.
			if(restZeit == 6) {
				switch (fürwas) {
				case 2:
					Tutorial.setText(text1);
					break;
				}
			}
			if (restZeit == 1) {
				switch (fürwas) {
				case 0:
					// Mode 0 checks the score against highscore table 1 and shows the pause panel
					// only for a new highscore; play is disabled either way.
					if (Highscore.neuerHighscore(Gamemode.score, 1)) {
						System.out.println("new High");
						Frame.PauseVisible(true, Gamemode.score, 1);
					}
					Gamemode.playEnable = false;
					break;
				case 1:
					Tutorial.setText(text1);
					break;
				case 2:
					Tutorial.setText(text2);
					break;
				}
				timer.stop();
			} 
				restZeit--;
		}
	}
}
