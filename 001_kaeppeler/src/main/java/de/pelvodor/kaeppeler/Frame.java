/*
 * Builds the main game window with absolute positioning and refreshes it on each screenUpdate
 * call. The constructor stacks the menu panel, a hidden pause strip, a tutorial label, the Screen
 * and an info bar with three value labels. screenUpdate advances Zielscheibe and Rechner,
 * repaints, runs the Gamemode method for spielmodus and copies its strings into the labels. The
 * static pause field lets Gamemode open the overlay through the static PauseVisible methods, so a
 * Frame must be constructed before either is called.
 */
package de.pelvodor.kaeppeler;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class Frame extends JFrame{


	// HauptFrame
	
	Image img;
	Border b1,b2;
	Color c1,c2;
	Font schrift1,schrift2;

	Screen sc;
	JPanel infoBox;
	JLabel scoreJL,restJL,speedJL;
	JLabel impressum;
	Icon impressumT;
	JLabel tutorialJL;
	static PauseScreen pause;
	FrameMenu menu;

	
	/**
	 * With a null layout the first child added is painted on top, so the menu covers everything,
	 * the pause strip covers the Screen and tutorialJL covers the part of the info bar it
	 * overlaps.
	 */
	Frame() {

			addWindowListener(new WindowHandler());
		
			setTitle("Project Arrow");		
			setLayout(null);
		
			URL iconUrl = FrameMenu.class.getResource("/bilder/LogoEK.png");
			
			img = this.getToolkit().getImage(iconUrl);
			this.setIconImage(img);

		
			schrift1 = new Font("Monospaced",Font.BOLD	,50);
			schrift2 = new Font("Arial",Font.BOLD	,14);
		
			b1 =  BorderFactory.createMatteBorder(5, 5, 5, 5, Color.ORANGE);
			b2 =  BorderFactory.createMatteBorder(5, 0, 5, 0, Color.BLACK);
		
			c1 = new Color(255,60,60);
			c2 = new Color(200,200,200,200);

			addKeyListener(new KeyHandler());
			// Keys reach KeyHandler only while this focusable frame holds focus.
			this.setFocusable(true);
			
			
			menu= new FrameMenu();
			add(menu);
						
			pause = new PauseScreen();
			pause.setBounds(0,150,794, 70);
			pause.setBorder(b2);
			pause.setLayout(null);
			pause.setBackground(Color.WHITE);
			pause.setVisible(false);
			add(pause);
			
			tutorialJL = new JLabel("Willkommen bei ProjectArrow von Max Mustermann");
			tutorialJL.setBounds(380,420,420,30);
			tutorialJL.setFont(schrift2);
			tutorialJL.setForeground(Tutorial.c1[Tutorial.cTrans]);
			add(tutorialJL);
			
			sc = new Screen();
			sc.setBounds(0, 0, 794, 400);
			sc.setBorder(b1);
			add(sc);
			
			infoBox = new JPanel();
			infoBox.setBounds(0, 400, 794, 72);
			infoBox.setBorder(b1);
			infoBox.setLayout(null);
			infoBox.setBackground(c1);
			add(infoBox);
						
			scoreJL = new JLabel("0");
			scoreJL.setBounds(20, 10, 100, 50);	
			scoreJL.setFont(schrift1);
			scoreJL.setBorder(b1);
			infoBox.add(scoreJL);
			
			restJL = new JLabel("10");
			restJL.setBounds(140, 10, 100, 50);	
			restJL.setFont(schrift1);
			restJL.setBorder(b1);
			infoBox.add(restJL);	
			
			speedJL = new JLabel("0");
			speedJL.setBounds(260, 10, 100, 50);	
			speedJL.setFont(schrift1);
			speedJL.setBorder(b1);
			infoBox.add(speedJL);
		
			impressumT=(new ImageIcon(FrameMenu.class.getResource("/bilder/ImpressumT.png")));
			impressum=new JLabel(impressumT); 
			impressum.setBounds(380, 10, 407, 47);
			infoBox.add(impressum);
					
	}

	// Methoden ***********************************************************************************************************************
	
	void setScoreShotSpeed() {
		// Only copies Gamemode's strings; the gm methods called in screenUpdate refresh shotsS and
		// vS just before this runs.
		scoreJL.setText(Gamemode.scoreS);
		restJL.setText(Gamemode.shotsS);
		speedJL.setText(Gamemode.vS);
	}
	
	void setSpeed(double speed){
	}
			
	void screenUpdate() {
		

		Zielscheibe.updateZielscheibe();
		Rechner.xrlBerechnen();
		Rechner.yrlBerechnen();
		Rechner.treffer();
		sc.repaint();
		
		// A spielmodus other than 0, 1 or 2 skips both the mode step and the label refresh.
		switch(Gamemode.spielmodus){
		
		
		case 0: Gamemode.gm0();
				setScoreShotSpeed();
		break;
		
		case 1: Gamemode.gm1();
				setScoreShotSpeed();
		break;

		case 2: Gamemode.gm2();
				setScoreShotSpeed();
		break;
		
		}
		
		// SmHandler in FrameMenu clears menu.menu when a mode is chosen; setting it back to true
		// here shows the info bar once per start, after Escape had hidden it.
		if (menu.menu == false) {
			
			infoBox.setVisible(true);
			menu.menu  = true;
		}
		
		pause.aniUpdate();
			
	
		if (Gamemode.tutorial) {
			
			tutorialJL.setVisible(true);
			tutorialJL.setText(Tutorial.tutText);
			tutorialJL.setForeground(Tutorial.c1[Tutorial.cTrans]);
		}
		else tutorialJL.setVisible(false);
		
	}
	
	/**
	 * Restarts the pause animation and shows the score. If Highscore.neuerHighscore accepts it for
	 * that mode, the name entry controls appear and score and mode are kept in pause for later;
	 * otherwise they are hidden so an earlier entry does not linger.
	 */
	static void PauseVisible(boolean vis,int score,int spielmodus) {
		
		pause.ani = true;
		pause.setVisible(vis);
		pause.scoreJL.setText("Score: " + score);
		
		if (Highscore.neuerHighscore(score,spielmodus)) {
			
			pause.newhighscoreJL.setVisible(true);
			pause.nameinfoJL.setVisible(true);
			pause.nameJTF.setVisible(true);
			pause.highscore = score;
			pause.spielmodus = spielmodus;
			
		}
		else {
			pause.newhighscoreJL.setVisible(false);
			pause.nameinfoJL.setVisible(false);
			pause.nameJTF.setVisible(false);
		}
		
	}
	
	static void PauseStart() {
				
	}
	
	static void PauseVisible(boolean vis) {
		
			
			// Hiding the overlay marks a game as started; showing it leaves spielGestartet as it
			// is.
			if (vis == false) Gamemode.spielGestartet = true;
			pause.setVisible(vis);
				
	}
	

	// Klassen *************************************************************************************************************************
	
	private class KeyHandler implements KeyListener {

		@Override
		public void keyPressed(KeyEvent e) {
			// Escape refreshes the mode unlocks, ends any tutorial, shows the menu and hides the
			// info bar and pause strip; spielmodus is left unchanged.
			if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				
				menu.updateFreischalten();
				Gamemode.tutorial = false;
				menu.setVisible(true);
				infoBox.setVisible(false);
				pause.setVisible(false);
			}
			
		
		}

		@Override
		public void keyReleased(KeyEvent arg0) {
			
		}

		@Override
		public void keyTyped(KeyEvent arg0) {
			
		}
		
	}
	
	
private class WindowHandler implements WindowListener {

		
		@Override
		public void windowActivated(WindowEvent arg0) {
			
			
		}

		@Override
		public void windowClosed(WindowEvent arg0) {
			
			Highscore.Save();
			System.exit(0);
			
		}

		@Override
		public void windowClosing(WindowEvent arg0) {
			// Highscores are saved before System.exit ends the JVM.
			Highscore.Save();
			System.exit(0);
			
		}

		@Override
		public void windowDeactivated(WindowEvent arg0) {
			
		}

		@Override
		public void windowDeiconified(WindowEvent arg0) {
			
			
		}

		@Override
		public void windowIconified(WindowEvent arg0) {
			
		}

		@Override
		public void windowOpened(WindowEvent arg0) {
			
		}
	}
}
