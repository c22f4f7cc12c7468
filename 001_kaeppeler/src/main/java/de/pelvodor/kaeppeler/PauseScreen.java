/*
 * A strip panel shown after a round, with a score label, a Restart button, a "New Highscore" label
 * and a name field, each placed by absolute bounds. aniUpdate does one animation step per call
 * while ani is set: it grows the panel open, then clears Gamemode.spielGestartet. The Restart
 * handler stores the score under the typed name when it qualifies, resets the shared Gamemode
 * state for the mode held in spielmodus, and hides the panel. highscore and spielmodus must be set
 * before Restart is pressed, since the handler reads only these fields.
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

public class PauseScreen extends JPanel {
	
	Font schrift1 = new Font("Arial", Font.PLAIN,10);
	Font schrift2 = new Font("Arial", Font.BOLD,22);
	
	Border b1 = BorderFactory.createMatteBorder(5, 5, 5, 5, Color.ORANGE);
	Border b2 = BorderFactory.createMatteBorder(2, 2, 2, 2, Color.BLACK);
	
	Color c1 = new Color(255,60,60);
	Color c2 = new Color(200, 200, 200,200);
	
	JLabel scoreJL,menuinfoJL,nameinfoJL,newhighscoreJL;
	JButton newgameJB;

	JTextField nameJTF;
	
	/**
	 * i counts animation steps from 0 to 70; highscore and spielmodus are what the Restart handler
	 * saves and resets by.
	 */
	int i = 0, highscore, spielmodus;
	
	boolean ani = false;
	
	PauseScreen() {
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
		
		newgameJB = new JButton("Restart");
		newgameJB.setBounds(310, 15, 150, 40);
		newgameJB.setBorder(b2);
		// Not focusable, so a click leaves keyboard focus where it was.
		newgameJB.setFocusable(false);
		newgameJB.setBackground(Color.WHITE);
		newgameJB.setFont(schrift2);
		add(newgameJB);
		newgameJB.addActionListener(new NewgameHandler());
		
		newhighscoreJL = new JLabel("New Highscore");
		newhighscoreJL.setBounds(480, 15, 170, 40);
		newhighscoreJL.setBorder(null);
		newhighscoreJL.setFont(schrift2);
		add(newhighscoreJL);
		
		nameinfoJL = new JLabel("Name");
		nameinfoJL.setBounds(650, 15, 90, 10);
		nameinfoJL.setBorder(null);
		nameinfoJL.setFont(schrift1);
		add(nameinfoJL);
		
		nameJTF = new JTextField();
		nameJTF.setBounds(650, 25, 110, 30);
		nameJTF.setBorder(b2);
		nameJTF.setFont(schrift2);
		add(nameJTF);
		
	}
	
	void aniUpdate() {
		if(ani) {
			if(i<70) {
				// The top edge moves up by half the height while the height grows, so the strip
				// opens around y 185: i = 0 gives y 185 and height 0, i = 40 gives y 165 and
				// height 40, i = 69 gives y 150 and height 69.
				setBounds(0, (int) (185-0.5*i), 794, i);
				i++;
			}
			else {
				// The call after step 69 fixes the final bounds and resets i and ani, so the next
				// animation starts again from height 0.
				Gamemode.spielGestartet = false;
				setBounds(0, 150, 794, 70);
				i = 0;
				ani = false;
			}
		}
	}
	
	private class NewgameHandler implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// The score is only saved while the name field shows this round's new highscore, with a
			// non-empty name, and it is checked against the table of the same spielmodus it is
			// stored under.
			if(nameJTF.isVisible() && Highscore.neuerHighscore(highscore, spielmodus) && !nameJTF.getText().isEmpty()) {
				Highscore.setHighscore(spielmodus, highscore, nameJTF.getText());
			}
			
			// Score is reset for every mode; a spielmodus other than 0, 1 or 2 gets only this
			// reset.
			Gamemode.spielGestartet = true;
			Gamemode.score = 0;
			Gamemode.scoreS = "0";
			
			switch (spielmodus) {
			case 0:
				Gamemode.shots = 10;
				break;
			case 1:
				// Mode 1 stops the countdown timer before refilling its time to 60, so no tick
				// left over from the old round fires.
				Gamemode.Su.timer.stop();
				Gamemode.Su.restZeit = 60;
				break;
			case 2:
				Gamemode.keintreffer = false;
				Gamemode.shotsgm2 = 0;
				break;
			}
			setVisible(false);
		}
	}
}
