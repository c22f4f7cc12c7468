/*
 * Builds the 800x500 window. Overlays are added on top of the game screen: the menu, the hidden
 * break menu, and labels for coins, time and distance. updateall is called once per running frame.
 * It refreshes the three labels from Rechner, repaints the game screen and opens the break menu
 * when the game has stopped. Closing the window saves the high-score file before the program
 * exits.
 */
package de.pelvodor.kaeppeler;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.Border;

public class Frame extends JFrame {
	Menu menu;
	GameScreen gS;
	BreakMenu breakMenu;
	JLabel distanceScore, coinScore, timeScore;
	Border b1;
	Font schrift1, schrift2;
	Image img;
	Color c1 = new Color(212, 68, 29);

	/**
	 * With a null layout, Swing paints components added earlier above ones added later, so the
	 * game screen is added last and lies underneath.
	 */
	Frame() {
		addKeyListener(new KeyHandler());
		addMouseListener(new MouseHandler());
		addWindowListener(new WindowHandler());
		b1 = BorderFactory.createMatteBorder(2, 5, 2, 5, Color.BLACK);
		schrift1 = new Font("Cooper Black", Font.BOLD, 35);
		schrift2 = new Font("Cooper Black", Font.BOLD, 24);
		
		URL iconUrl = Frame.class.getResource("/pictures/LogoLittle.png");
		img = getToolkit().getImage(iconUrl);
		setIconImage(img);

		setLayout(null);

		setTitle("Flyvery by Jonas Beispiel [JBSP], made for LD#29, Theme: Beneath the Surface");

		menu = new Menu();
		add(menu);

		breakMenu = new BreakMenu();
		breakMenu.setVisible(false);
		add(breakMenu);

		distanceScore = new JLabel("Distance");
		distanceScore.setBounds(700, 10, 200, 40);
		distanceScore.setFont(schrift2);
		distanceScore.setForeground(c1);
		add(distanceScore);

		coinScore = new JLabel("Coins");
		coinScore.setBounds(10, 10, 200, 40);
		coinScore.setFont(schrift1);
		coinScore.setForeground(c1);
		add(coinScore);

		timeScore = new JLabel("Time");
		timeScore.setBounds(380, 0, 200, 25);
		timeScore.setFont(schrift2);
		timeScore.setForeground(c1);
		add(timeScore);

		gS = new GameScreen();
		gS.setBounds(0, 0, 800, 500);
		add(gS);
	}

	// Update all labels, the statistics and the playing field
	public void updateall() {
		// Distance is shown as pixels divided by 100, and time as timeSinceStart divided by 1000.
		distanceScore.setText(String.format("%s m", Rechner.pixelDistance / 100));
		coinScore.setText(String.format("%s $", Rechner.collectedCoins));
		timeScore.setText(String.format("%s s", Rechner.timeSinceStart / 1000));
		gS.repaint();
		// Main clears stopGame later in the same loop pass, so setAni runs once for each game
		// over.
		if (Rechner.stopGame) {
			breakMenu.setAni();
		}
	}

	private class WindowHandler implements WindowListener {

		@Override
		public void windowActivated(WindowEvent e) {
		}

		@Override
		public void windowClosed(WindowEvent e) {
			Highscore.Save();
			System.exit(0);
		}

		/**
		 * Both close events save and then exit.
		 */
		@Override
		public void windowClosing(WindowEvent e) {
			Highscore.Save();
			System.exit(0);
		}

		@Override
		public void windowDeactivated(WindowEvent e) {
		}

		@Override
		public void windowDeiconified(WindowEvent e) {
		}

		@Override
		public void windowIconified(WindowEvent e) {
		}

		@Override
		public void windowOpened(WindowEvent e) {
		}
	}
}
