package de.pelvodor.kaeppeler;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

//Die Menu-Klasse, verwaltet das Startmenu und das Tuningmenu
public class Menu extends JPanel {
	
	//Alle die Objekte die im Startmenu gebraucht werden
	JButton play;
	Icon playBD, playBR;
	
	JLabel highscore;
	
	JButton tuning;
	Icon tuningBD, tuningBR;
	
	JButton quit;
	Icon quitBD, quitBR;
	
	JLabel backgroundJL;
	Icon background;
	
	//Alle die Objekte die im Tuningmenu gebraucht werden
	JLabel coins;
	Icon backgroundTuning;
	JLabel[] tuningLevel;
	JButton[] tuningUp;
	Icon tuningUpBD, tuningUpBR, tuningUpMaxSpeedBD, tuningUpMaxSpeedBR, tuningUpAccelerationBD, tuningUpAccelerationBR, tuningUpBrakesBD, tuningUpBrakesBR;
	JButton backToMenuJB;
	Icon backToMenuBD, backToMenuBR;
	
	//Diverse Dinge wie z.B. Schriftart und den Rand der Buttons
	Font schrift1 = new Font("Cooper Black", Font.BOLD, 50);
	Border border;
	Font schrift2 = new Font("Cooper Black",Font.BOLD, 22);
	
	/**
	 * Lays out both menus on one panel with absolute positions; switching menus only toggles
	 * visibility and enabled state, so every component exists for the whole lifetime of the panel.
	 */
	Menu() {
		
		setBounds(0, 0, 800, 500);
		setLayout(null);
		setBackground(Color.WHITE);
		
		//Erstellen des Randes
		border = BorderFactory.createMatteBorder(0, 0, 0, 0, Color.WHITE);
		
		//Initialisieren des Button Play
		playBD = new ImageIcon(Menu.class.getResource("/pictures/ButtonPlay.png"));
		playBR = new ImageIcon(Menu.class.getResource("/pictures/ButtonPlayRollover.png"));
		play = new JButton(playBD);
		play.setBounds(36, 30, 400, 50);
		play.setVisible(true);
		play.setEnabled(true);
		play.setContentAreaFilled(false);
		play.setFocusable(false);
		play.setBorder(border);
		play.setRolloverIcon(playBR);
		add(play);
		play.addActionListener(new PlayHandler());
		
		//Initialisieren des Button tuning
		tuningBD = new ImageIcon(Menu.class.getResource("/pictures/ButtonTuning.png"));
		tuningBR = new ImageIcon(Menu.class.getResource("/pictures/ButtonTuningRollover.png"));
		tuning = new JButton(tuningBD);
		tuning.setBounds(36, 90, 400, 50);
		tuning.setVisible(true);
		tuning.setEnabled(true);
		tuning.setContentAreaFilled(false);
		tuning.setFocusable(false);
		tuning.setBorder(border);
		tuning.setRolloverIcon(tuningBR);
		add(tuning);
		tuning.addActionListener(new TuningHandler());
		
		//Initialisieren des Button quit
		quitBD = new ImageIcon(Menu.class.getResource("/pictures/ButtonQuit.png"));
		quitBR = new ImageIcon(Menu.class.getResource("/pictures/ButtonQuitRollover.png"));
		quit = new JButton(quitBD);
		quit.setBounds(36, 150, 400, 50);
		quit.setVisible(true);
		quit.setEnabled(true);
		quit.setContentAreaFilled(false);
		quit.setFocusable(false);
		quit.setBorder(border);
		quit.setRolloverIcon(quitBR);
		add(quit);
		quit.addActionListener(new QuitHandler());
		
		//Initialisieren des Highscores JLabel
		highscore = new JLabel(String.format("Highscore: %s", Highscore.highscore));
		highscore.setBounds(550, 200, 300, 50);
		highscore.setFont(schrift2);
		add(highscore);
		
		//Initialisieren der coins JLabel
		coins = new JLabel("$");
		coins.setBounds(40, 100, 400, 50);
		coins.setForeground(Color.WHITE);
		coins.setFont(schrift1);
		coins.setVisible(false);
		add(coins);		
		
		//Initialisieren der tuningUp JButtons
		tuningUpBD = new ImageIcon(Menu.class.getResource("/pictures/ButtonTuningUp.png"));
		tuningUpBR = new ImageIcon(Menu.class.getResource("/pictures/ButtonTuningUpRollover.png"));
		tuningUpMaxSpeedBD = new ImageIcon(Menu.class.getResource("/pictures/ButtonTuningUpMaxSpeed.png"));
		tuningUpMaxSpeedBR = new ImageIcon(Menu.class.getResource("/pictures/ButtonTuningUpMaxSpeedRollover.png"));
		tuningUpAccelerationBD = new ImageIcon(Menu.class.getResource("/pictures/ButtonTuningUpAcceleration.png"));
		tuningUpAccelerationBR = new ImageIcon(Menu.class.getResource("/pictures/ButtonTuningUpAccelerationRollover.png"));
		tuningUpBrakesBD = new ImageIcon(Menu.class.getResource("/pictures/ButtonTuningUpBrake.png"));
		tuningUpBrakesBR = new ImageIcon(Menu.class.getResource("/pictures/ButtonTuningUpBrakeRollover.png"));
		
		tuningUp = new JButton[3];
		
		// Index 0 is max speed, 1 acceleration, 2 brakes; the handler and updateLevel rely on this
		// order. With length 3, case 3 is never reached.
		for (int i = tuningUp.length-1; i>=0; i--) {
			switch (i) {
			case 0:
				tuningUp[i] = new JButton(tuningUpMaxSpeedBD);
				tuningUp[i].setRolloverIcon(tuningUpMaxSpeedBR);
				break;
			case 1:
				tuningUp[i] = new JButton(tuningUpAccelerationBD);
				tuningUp[i].setRolloverIcon(tuningUpAccelerationBR);
				break;
			case 2:
				tuningUp[i] = new JButton(tuningUpBrakesBD);
				tuningUp[i].setRolloverIcon(tuningUpBrakesBR);
				break;
			case 3:
				tuningUp[i] = new JButton(tuningUpBD);
				tuningUp[i].setRolloverIcon(tuningUpBR);
				break;	
			}
			// Rows sit 50 pixels apart from y=125, e.g. index 2 lands at y=225, matching the
			// tuningLevel label of the same index at x=450.
			tuningUp[i].setBounds(260, 125 + i*50, 180, 40);
			tuningUp[i].setVisible(false);
			tuningUp[i].setEnabled(false);
			tuningUp[i].setContentAreaFilled(false);
			tuningUp[i].setFocusable(false);
			tuningUp[i].setBorder(border);
			add(tuningUp[i]);
			// A fresh TuningHandler per button still works because the handler tells buttons apart
			// by event source, not by instance.
			tuningUp[i].addActionListener(new TuningHandler());
		}
	
		//Initialisieren der tuningLevel JLabels
		tuningLevel = new JLabel[4];
		
		for (int i = tuningLevel.length-1; i>=0; i--) {
			tuningLevel[i] = new JLabel("Level: 1");
			tuningLevel[i].setBounds(450, 125 + i*50, 200, 40);
			tuningLevel[i].setForeground(Color.BLACK);
			tuningLevel[i].setFont(schrift2);
			tuningLevel[i].setVisible(false);
			add(tuningLevel[i]);
		}
		
		//Initialisieren des zurück JButtons
		backToMenuBD = new ImageIcon(Menu.class.getResource("/pictures/BackToMenu.png"));
		backToMenuBR = new ImageIcon(Menu.class.getResource("/pictures/BackToMenuRollover.png"));
		backToMenuJB = new JButton(backToMenuBD);
		backToMenuJB.setBounds(600, 370, 100, 100);
		backToMenuJB.setVisible(false);
		backToMenuJB.setEnabled(false);
		backToMenuJB.setContentAreaFilled(false);
		backToMenuJB.setFocusable(false);
		backToMenuJB.setBorder(border);
		backToMenuJB.setRolloverIcon(backToMenuBR);
		add(backToMenuJB);
		backToMenuJB.addActionListener(new QuitHandler());
		
		//Initialisieren des Hintergrounds (also des Menues)
		background = new ImageIcon(Menu.class.getResource("/pictures/MenuBackground.png"));
		backgroundJL = new JLabel(background);
		backgroundJL.setBounds(0, 0, background.getIconWidth(), background.getIconHeight());
		// Added last so it is the last child of a null-layout panel and is painted beneath the
		// buttons and labels added before it.
		add(backgroundJL);
		
		//Initialisieren des Backgrounds für das Tuning (also des Tuningmenues)
		backgroundTuning = new ImageIcon(Menu.class.getResource("/pictures/BackgroundTuning.png"));
	}
	
	//Funktion, die bei einer Level änderung aufgerufen wird, verändert die Beschriftung der tuningLevel JLabel
	private void updateLevel() {
		for (int i = tuningLevel.length-1; i>=0; i--) {
			switch (i) {
			case 0:
				// Levels are shown relative to the starting values: maxSpeed 8 shows level 1,
				// aPlus 1 shows 1, aMinus 3 shows 1. Changing those start values in Rechner shifts
				// these offsets.
				tuningLevel[i].setText(String.format("Level: %s", Rechner.maxSpeed - 7));
				break;
			case 1:
				tuningLevel[i].setText(String.format("Level: %s", Rechner.aPlus));
				break;
			case 2:
				tuningLevel[i].setText(String.format("Level: %s", Rechner.aMinus - 2));
				break;
			case 3:
				tuningLevel[i].setText("");
				break;
			}
		}
	}
	
	//Funktion, um wieder ins Menu zu kommen
	private void loadMenu() {
		play.setVisible(true);
		play.setEnabled(true);
		tuning.setVisible(true);
		tuning.setEnabled(true);
		quit.setVisible(true);
		quit.setEnabled(true);
		highscore.setVisible(true);
		
		for (int i = tuningUp.length-1; i >= 0; i--) {
			tuningUp[i].setVisible(false);
			tuningUp[i].setEnabled(false);
		}
		
		for (int i = tuningLevel.length-1; i>=0; i--) {
			tuningLevel[i].setVisible(false);
		}
		
		coins.setVisible(false);
		backToMenuJB.setVisible(false);
		backToMenuJB.setEnabled(false);
		backgroundJL.setIcon(background);
	}
	
	//Funktion, um vom Menu ins Tuningmenu zu kommen
	private void loadTuningMenu() {
		play.setVisible(false);
		play.setEnabled(false);
		tuning.setVisible(false);
		tuning.setEnabled(false);
		quit.setVisible(false);
		quit.setEnabled(false);
		highscore.setVisible(false);
		
		for (int i = tuningUp.length-1; i >= 0; i--) {
			tuningUp[i].setVisible(true);
			tuningUp[i].setEnabled(true);
		}

		// Refreshes the level text before the labels become visible, so stale values are never
		// displayed.
		updateLevel();
		
		for (int i = tuningLevel.length-1; i>=0; i--) {
			tuningLevel[i].setVisible(true);
		}
		
		// Coins are read on every entry, so coins earned in a game since the last visit appear.
		coins.setText(String.format("%s $", Rechner.coins));
		coins.setVisible(true);
		backToMenuJB.setVisible(true);
		backToMenuJB.setEnabled(true);
		backgroundJL.setIcon(backgroundTuning);
	}
	
	//Handler für den playButton
	private class PlayHandler implements ActionListener {
		public void actionPerformed(ActionEvent arg0) {
			//Wenn der play Button gedrückt wird, soll das Menu ausgeblendet werden und das Spiel gestartet werden
			setVisible(false);
			Rechner.gameRunning = true;
		}
	}
	
	//Handler für den quit Button
	private class QuitHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			//Wenn der quit Button gedrückt wird, soll das spiel komplett gestoppt werden
			if (e.getSource() == quit) {
				//Speichern des Highscores und dann wird das Spiel komplett gestoppt
				Highscore.Save();
				System.exit(0);
			}			
			//Wenn man wieder im Tuningmenu s.d. backButton gedrückt wird, so ladet loadMenu();
			if (e.getSource() == backToMenuJB) {
				loadMenu();
			}
		}
	}
	
	//Handler für den tuning Button
	private class TuningHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == tuning) {
				loadTuningMenu();
			}
			
			//Buttons um die Geschwindigkeit, Beschleunigung und die Bremse zu erhöhen
			if (e.getSource() == tuningUp[0] && Rechner.coins >= 20 && Rechner.maxSpeed < 15) {
					Rechner.coins -= 20;
					Rechner.maxSpeed++;
					coins.setText(String.format("%s $", Rechner.coins));
					updateLevel();
			}
			if (e.getSource() == tuningUp[1] && Rechner.coins >= 50 && Rechner.aPlus < 3) {
					Rechner.coins -= 50;
					Rechner.aPlus++;
					coins.setText(String.format("%s $", Rechner.coins));
					updateLevel();
			}
			if (e.getSource() == tuningUp[2] && Rechner.coins >= 50 && Rechner.aMinus < 5) {
					Rechner.coins -= 50;
					Rechner.aMinus++;
					coins.setText(String.format("%s $", Rechner.coins));
					updateLevel();
			}
		}
	}
}
