/*
 * Shows the game-over panel: a restart button, the score, and a label that is visible only on a
 * new record. Frame calls setAni when the game stops, which books the round's coins and fills in
 * the score. Main then calls aniUpdate every loop pass to grow the panel into view. The restart
 * listener empties every object list, puts the shared game state back to its start values, hides
 * the panel and sets the game running again.
 */
package de.pelvodor.kaeppeler;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class BreakMenu extends JPanel {
	JLabel scoreJL, menuinfoJL, nameinfoJL, newhighscoreJL;
	JTextField nameJTF;
	JButton restartJB;

	/**
	 * The ani flag turns aniUpdate on, and i counts animation steps from 0 to 70.
	 */
	boolean ani = false;
	int i = 0;

	Border b1, b2;
	Font schrift1, schrift2;
	Color c1, c2;

	BreakMenu() {
		b1 = BorderFactory.createMatteBorder(2, 0, 2, 0, Color.BLACK);
		b2 = BorderFactory.createMatteBorder(2, 5, 2, 5, Color.BLACK);
		schrift1 = new Font("Arial", Font.PLAIN, 10);
		schrift2 = new Font("Arial", Font.BOLD, 22);
		c1 = new Color(255, 60, 60);
		c2 = new Color(200, 200, 200, 200);

		setBackground(Color.WHITE);
		// The panel starts 0 pixels high at y 300, so it is invisible until aniUpdate grows it.
		setBounds(0, 300, 800, 0);
		setBorder(b1);
		setLayout(null);

		restartJB = new JButton("Restart");
		restartJB.setBounds(300, 15, 200, 40);
		restartJB.setContentAreaFilled(false);
		restartJB.setBorder(b2);
		restartJB.setFocusable(false);
		restartJB.addActionListener(new restartHandler());
		add(restartJB);

		scoreJL = new JLabel("Score: 17");
		scoreJL.setBounds(120, 15, 150, 40);
		scoreJL.setBorder(b2);
		scoreJL.setFont(schrift2);
		add(scoreJL);

		menuinfoJL = new JLabel("Esc for Menu");
		menuinfoJL.setBounds(5, 50, 90, 10);
		menuinfoJL.setBorder(null);
		menuinfoJL.setFont(schrift1);
		add(menuinfoJL);

		newhighscoreJL = new JLabel("New Highscore");
		newhighscoreJL.setBounds(530, 15, 170, 40);
		newhighscoreJL.setBorder(null);
		newhighscoreJL.setFont(schrift2);
		add(newhighscoreJL);
	}

	//When the game is stopped, this menu shows up,
	//so the collected coins are booked and the score is updated by this code
	public void setAni() {
		// The round's coins are added to both totals and then zeroed, so a second call before a
		// restart adds nothing.
		Rechner.coins += Rechner.collectedCoins;
		Highscore.coinsEver += Rechner.collectedCoins;
		Rechner.collectedCoins = 0;
		updateScore();
		setVisible(true);
		setEnabled(true);
		ani = true;
	}

	//When you die, your distance is converted into the score, looked up if it is a new Highscore
	private void updateScore() {
		// Integer division turns distance into score, so 12345 pixels gives 123.
		scoreJL.setText(String.format("Score: %s", Rechner.pixelDistance / 100));
		// newHighscore also stores the score as the new record, and only a strictly greater score
		// shows the label.
		if (Highscore.newHighscore(Rechner.pixelDistance / 100)) {
			newhighscoreJL.setVisible(true);
		} else {
			newhighscoreJL.setVisible(false);
		}
	}

	//Animation for when the menu shows up
	public void aniUpdate() {
		if (ani) {
			if (i < 70) {
				// Each step raises the top by half a pixel and adds one pixel of height: i 0 gives
				// y 255 and height 0, i 40 gives y 235 and height 40. After 70 steps the panel
				// snaps to y 220 and height 70.
				setBounds(0, (int) (255 - 0.5 * i), 800, i);
				i++;
			} else {
				setBounds(0, 220, 800, 70);
				i = 0;
				ani = false;
			}
		}
	}

	//Initiates a new game
	private class restartHandler implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent event) {
			//Destroys all objects
			for (short i = (short) (ObjectManager.ventilators.size() - 1); i >= 0; i--) {
				ObjectManager.ventilators.remove(i);
			}
			for (short i = (short) (ObjectManager.airplaneBots.size() - 1); i >= 0; i--) {
				ObjectManager.airplaneBots.remove(i);
			}
			for (short i = (short) (ObjectManager.coins.size() - 1); i >= 0; i--) {
				ObjectManager.coins.remove(i);
			}
			for (short i = (short) (ShotManager.bullets.size() - 1); i >= 0; i--) {
				ShotManager.bullets.remove(i);
			}
			
			//Resets every variable used in the game
			Background.speed = 4;
			Airplane.pos_xnew = 200;
			Airplane.pos_ynew = 300;
			Airplane.pos_x = 200;
			Airplane.pos_y = 300;
			Airplane.broken = false;
			Rechner.speed = 2;
			Rechner.speednew = 2;
			Rechner.pixelDistance = 0;
			Rechner.collectedCoins = 0;
			Rechner.timeSinceStart = 0;
			Rechner.setTimeStart();
			Rechner.timeSinceLast3HundertMillis = 0;
			Rechner.one3HundertMillis = false;
			Rechner.timeSinceLastHundertPixels = 0;
			Rechner.oneHundertPixels = false;
			Rechner.timeSinceLastThousandPixels = 0;
			Rechner.oneThousandPixels = false;
			
			//The menu is hidden
			setBounds(0, 300, 800, 0);
			setVisible(false);
			setEnabled(false);
			
			//the game can start again
			Rechner.gameRunning = true;
		}
	}
}
