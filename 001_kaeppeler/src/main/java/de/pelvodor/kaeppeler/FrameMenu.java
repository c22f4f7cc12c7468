/*
 * Draws the start screen, main menu and mode selection on one 800 by 500 panel and turns clicks
 * into Gamemode settings. A splash logo first covers the disabled main buttons; update adds
 * Rechner.timeSinceLastFrame on each call, enables the buttons and then slides the logo away. The
 * start button swaps in the mode buttons, whose availability updateFreischalten derives from
 * Highscore.rekord. Choosing a mode writes score, mode and shot or timer state into Gamemode's
 * static fields, hides this panel and clears menu, which Frame.screenUpdate reads to show its info
 * bar.
 */
package de.pelvodor.kaeppeler;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class FrameMenu extends JPanel{

	// Variablen ***********************************************************************************************
	double time;
	/**
	 * Counts slide steps; the logo's y offset is five times this value.
	 */
	double timeAni1;
	/**
	 * Set once the slide finishes; from then on update does nothing.
	 */
	boolean timeVorbei = false;
	/**
	 * Read and reset by Frame.screenUpdate; false means a mode was just chosen and the info bar
	 * should appear.
	 */
	boolean menu = true;


	// MainMenu
	
	Border b1;
	Border b2;

	Icon vorschau;
	JLabel vorschauJL;
	Icon background,backgroundSm;
	JLabel backgroundJL;
			
	boolean bM1 = false;
	Icon startenBD,startenBP,startenBR;
	JButton starten;
	Icon highscoreBD,highscoreBP,highscoreBR;
	JButton highscore;
	Icon impressumBD,impressumBP,impressumBR;
	JButton impressum;
	Icon beendenBD,beendenBP,beendenBR;
	JButton beenden;		
	
	// SpielMenu

	
	boolean bM2 = false;
	Icon sm0I;
	JButton sm0;
	Icon sm1I;
	JButton sm1;
	Icon sm2I;
	JButton sm2;
	Icon sm3I;
	JButton sm3;
	Icon sm4I;
	JButton sm4;
	Icon zurückI;
	JButton zurückJB;

	
	//Highscore Menu
	HighscoreMenu highscoreJP;

	
	// Konstruktor **************************************************************************************************************
	
	FrameMenu(){
		
	
		// Bounds are set first because highscoreJP below copies this panel's width and height,
		// which would both be 0 before this call.
		setBounds(0, 0, 800, 500);
		setLayout(null);
		setBackground(Color.WHITE);
		
		
		b1 =  BorderFactory.createMatteBorder(5, 5, 5, 5, Color.ORANGE);
		b2 =  BorderFactory.createMatteBorder(0, 0, 0, 0, Color.WHITE);
		
		
		//Vorschau
				
		vorschau=(new ImageIcon(FrameMenu.class.getResource("/bilder/MAEKstartLogo.png")));
		vorschauJL=new JLabel(vorschau);
		vorschauJL.setBounds(0, 0, vorschau.getIconWidth(), vorschau.getIconHeight());
		// Added first, so the splash logo is painted above every other child until it slides off
		// or is hidden.
		add (vorschauJL);
		
		highscoreJP = new HighscoreMenu();
		highscoreJP.setBounds(0,0,this.getWidth(),this.getHeight());
		highscoreJP.setVisible(false);
		highscoreJP.setLayout(null);
		// Added before the buttons, so when shown the highscore panel covers the main menu.
		add(highscoreJP);
		

		// Startseite
				
		startenBD = new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonStart.png"));
		startenBR = new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonStartRollover.png"));
		startenBP = new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonStartPressed.png"));
		starten = new JButton(startenBD);
		starten.setBounds(200, 120, 400, 50);
		starten.setVisible(true);
		// All four main buttons start disabled; update enables them once the splash time has run
		// out.
		starten.setEnabled(false);
		starten.setContentAreaFilled(false);
		starten.setBorder(b2);
		starten.setRolloverIcon (startenBR);
		add(starten);
		
		starten.addActionListener(new StartenHandler());
		
		highscoreBD = new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonHighscore.png"));
		highscoreBP = new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonHighscorePressed.png"));
		highscoreBR = new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonHighscoreRollover.png"));
		highscore = new JButton(highscoreBD);
		highscore.setBounds(200, 180, 400, 50);
		highscore.setVisible(true);
		highscore.setEnabled(false);
		highscore.setContentAreaFilled(false);
		highscore.setBorder(null);
		highscore.setRolloverIcon (highscoreBR);
		add(highscore);
		
		highscore.addActionListener(new HighscoreHandler());
		
		impressumBD = new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonImpressum.png"));
		impressumBP = new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonImpressumPressed.png"));
		impressumBR = new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonImpressumRollover.png"));
		impressum = new JButton(impressumBD);
		impressum.setBounds(200, 240, 400, 50);
		impressum.setVisible(true);
		impressum.setEnabled(false);
		impressum.setContentAreaFilled(false);
		impressum.setBorder(null);
		impressum.setRolloverIcon (impressumBR);
		add(impressum);
				
		beendenBD = new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonBeenden.png"));
		beendenBP = new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonBeendenPressed.png"));
		beendenBR = new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonBeendenRollover.png"));
		beenden = new JButton(beendenBD);
		beenden.setBounds(200, 300, 400, 50);
		beenden.setVisible(true);
		beenden.setEnabled(false);
		beenden.setContentAreaFilled(false);
		beenden.setBorder(null);
		beenden.setRolloverIcon (beendenBR);
		add(beenden);
		
		beenden.addActionListener(new BeendenHandler());
		
		// Spiele Interface
				
		sm0I=new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm0.png"));
		sm0=new JButton(sm0I);
		sm0.setBounds(490, 120, 100, 100);
		// The mode buttons stay hidden and disabled until LadeSpielMenu shows them.
		sm0.setVisible(false);
		sm0.setEnabled(false);
		sm0.setContentAreaFilled(false);
		sm0.setBorder(null);
		sm0.setRolloverIcon(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm0Rollover.png")));
		// The pressed icon is the normal icon, so a click shows no pressed image.
		sm0.setPressedIcon(sm0I);
		add(sm0);
				
		// Each button gets its own SmHandler, which tells buttons apart through the event source.
		sm0.addActionListener(new SmHandler());
				
		sm1I=new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm1.png"));
		sm1=new JButton(sm1I);
		sm1.setBounds(200, 320, 100, 100);
		sm1.setVisible(false);
		sm1.setEnabled(false);
		sm1.setContentAreaFilled(false);
		sm1.setBorder(null);
		sm1.setRolloverIcon(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm1Rollover.png")));
		sm1.setPressedIcon(sm1I);
		add(sm1);
		
		sm1.addActionListener(new SmHandler());
		
		sm2I=new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm2.png"));
		sm2=new JButton(sm2I);
		sm2.setBounds(490, 320, 100, 100);
		sm2.setVisible(false);
		sm2.setEnabled(false);
		sm2.setContentAreaFilled(false);
		sm2.setBorder(null);
		sm2.setRolloverIcon(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm2Rollover.png")));
		sm2.setPressedIcon(sm2I);
		add(sm2);
		
		sm2.addActionListener(new SmHandler());
		
		sm3I=new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm3.png"));
		sm3=new JButton(sm3I);
		sm3.setBounds(200, 120, 100, 100);
		sm3.setVisible(false);
		sm3.setEnabled(false);
		sm3.setContentAreaFilled(false);
		sm3.setBorder(null);
		sm3.setRolloverIcon(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm3Rollover.png")));
		sm3.setPressedIcon(sm3I);
		add(sm3);
		
		sm3.addActionListener(new SmHandler());
		
		sm4I=new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm4.png"));
		sm4=new JButton(sm4I);
		// Placed roughly in the middle of the grid formed by sm3, sm0, sm1 and sm2.
		sm4.setBounds(347, 225, 100, 100);
		sm4.setVisible(false);
		sm4.setEnabled(false);
		sm4.setContentAreaFilled(false);
		sm4.setBorder(null);
		sm4.setRolloverIcon(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm4Rollover.png")));
		sm4.setPressedIcon(sm4I);
		add(sm4);
		
		sm4.addActionListener(new SmHandler());
		
		zurückI = (new ImageIcon(FrameMenu.class.getResource("/bilder/Zurück.png")));
		zurückJB = new JButton(zurückI);
		zurückJB.setBounds(0, 200, 100, 150);
		zurückJB.setVisible(false);
		zurückJB.setEnabled(false);
		zurückJB.setContentAreaFilled(false);
		zurückJB.setBorder(null);
		zurückJB.setRolloverIcon(new ImageIcon(FrameMenu.class.getResource("/bilder/ZurückRollover.png")));
		add(zurückJB);
		
		zurückJB.addActionListener(new ZurückHandler());
		
		//Bilder
		background=(new ImageIcon(FrameMenu.class.getResource("/bilder/BackgroundMenu.png")));
				
		backgroundSm=(new ImageIcon(FrameMenu.class.getResource("/bilder/BackgroundMenuSm.png")));

		backgroundJL = new JLabel(background);
		backgroundJL.setBounds(0,0,background.getIconWidth(),background.getIconHeight());
		backgroundJL.setVisible(true);
		// Added last, so the background is painted beneath all other children.
		add(backgroundJL);
		

	}
	
	
	// Methoden ***************************************************************************************************************
	
	
	void LadeMenu() {
		// Hides the splash logo outright in case its slide has not finished, restores the main
		// background and switches from the mode buttons back to the four main buttons.
		vorschauJL.setVisible(false);
		backgroundJL.setVisible(true);
		backgroundJL.setIcon(background);
		starten.setVisible(true);
		highscore.setVisible(true);
		impressum.setVisible(true);
		beenden.setVisible(true);
		starten.setEnabled(true);
		highscore.setEnabled(true);
		impressum.setEnabled(true);
		beenden.setEnabled(true);
		sm0.setVisible(false);
		sm1.setVisible(false);
		sm2.setVisible(false);
		sm3.setVisible(false);
		sm4.setVisible(false);
		sm0.setEnabled(false);
		sm1.setEnabled(false);
		sm2.setEnabled(false);
		sm3.setEnabled(false);
		sm4.setEnabled(false);
		zurückJB.setVisible(false);
		zurückJB.setEnabled(false);
		
	}
	
	
	void LadeHighscore() {
		// The list text is reloaded from Highscore.getClassic on every opening, so it reflects the
		// current records.
		highscoreJP.listeTA.setText(Highscore.getClassic());
		highscoreJP.setVisible(true);
	}
	
	void LadeSpielMenu() {
		// Swaps to the mode-selection background and replaces the main buttons with the mode
		// buttons.
		backgroundJL.setIcon(backgroundSm);
		starten.setVisible(false);
		highscore.setVisible(false);
		impressum.setVisible(false);
		beenden.setVisible(false);
		starten.setEnabled(false);
		highscore.setEnabled(false);
		impressum.setEnabled(false);
		beenden.setEnabled(false);
		sm0.setVisible(true);
		sm1.setVisible(true);
		sm2.setVisible(true);
		sm3.setVisible(true);
		sm4.setVisible(true);
		sm0.setEnabled(true);
		sm1.setEnabled(true);
		sm2.setEnabled(true);
		sm3.setEnabled(true);
		sm4.setEnabled(true);
		zurückJB.setVisible(true);
		zurückJB.setEnabled(true);
		// Must run last: it overrides the blanket enabling of sm1 and sm2 and the showing of sm4
		// just above, otherwise every mode would be open.
		updateFreischalten();
	}
	
	/**
	 * Splash timing: time builds up from frame deltas to 15, then the logo slides down 5 pixels a
	 * frame for about 100 frames. Buttons turn on once time passes 14.5, also when a single slow
	 * frame jumps past 15.
	 */
	void update() {
		
		// Example with a delta of 0.5: after 29 calls time is 14.5, not above it; the 30th call
		// reaches 15.0 and enables the buttons; the 31st fails time < 15 and starts the slide.
		if (!timeVorbei) {
			
			if (time < 15){
				time += Rechner.timeSinceLastFrame;
				if (time > 14.5) {
					
					starten.setEnabled(true);
					highscore.setEnabled(true);
					impressum.setEnabled(true);
					beenden.setEnabled(true);
				}
						
			}else {			
						
			// The cast applies to timeAni1 before the multiply; steps 0 to 100 move the logo from
			// y 0 to y 500, the panel's bottom edge, and the step after 100 sets timeVorbei, so
			// 101 positions are drawn. The label takes the background's size here, not the logo's.
			vorschauJL.setBounds(0, (int)timeAni1*5, background.getIconWidth(), background.getIconHeight());
			timeAni1++;
			if (timeAni1 > 100) timeVorbei = true;
			}
		}
	}
	
	void updateFreischalten() {
		
		// Thresholds: sm1 opens when rekord[0] is above 29, sm2 when rekord[10] is above 50; sm4
		// is shown or hidden rather than enabled, when rekord[20] is above 30.
		if (Highscore.rekord[0] > 29) sm1.setEnabled(true);
		else sm1.setEnabled(false);
		
		if (Highscore.rekord[10] > 50) sm2.setEnabled(true);
		else sm2.setEnabled(false);
		
		if (Highscore.rekord[20] > 30) sm4.setVisible(true);
		else sm4.setVisible(false);
		
	}
	
	// Klassen **************************************************************************************
	
	private class StartenHandler implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent arg0) {
			
			LadeSpielMenu();
			
		}
		
	}
	
	private class HighscoreHandler implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent arg0) {
			
		LadeHighscore();
		}	
	}
	
	private class SmHandler implements ActionListener {

		
		@Override
		public void actionPerformed(ActionEvent e) {
			
			// Every mode choice starts from score 0; scoreS is reset too because Frame displays
			// that string, not the number.
			Gamemode.score = 0;
			Gamemode.scoreS = "0";
			
			// setVisible, setEnabled and menu belong to the enclosing FrameMenu, so the whole
			// panel is hidden.
			if (e.getSource() == sm0){
				Gamemode.shots = 10;
				Gamemode.spielGestartet = true;
				Gamemode.spielmodus = 0;
				Gamemode.tutorial = false;
				setVisible(false);
				setEnabled(false);
				menu = false;
			}
			
			if (e.getSource() == sm1){
				
				// Gamemode.Su must already exist, which needs a Gamemode instance; stopping it and
				// setting restZeit to 60 makes gm1 show the full time.
				Gamemode.Su.timer.stop();
				Gamemode.Su.restZeit = 60;
				Gamemode.spielGestartet = true;
				Gamemode.spielmodus = 1;
				setVisible(false);
				setEnabled(false);
				menu = false;
			
			}
			
			if (e.getSource() == sm2){
				
				Gamemode.shotsgm2 = 0;
				Gamemode.spielGestartet = true;
				Gamemode.spielmodus = 2;
				setVisible(false);
				setEnabled(false);
				menu = false;
			
			}
			// sm4 runs mode 2 with gm4 set; the else belongs to this if alone, so every other
			// button clears gm4.
			if (e.getSource() == sm4){
				
				Gamemode.shotsgm2 = 0;
				Gamemode.spielGestartet = true;
				Gamemode.spielmodus = 2;
				setVisible(false);
				setEnabled(false);
				menu = false;
				Gamemode.gm4 = true;
			
			}
			else Gamemode.gm4 = false;
			// The tutorial button plays mode 0 with tutorial on, which makes Gamemode.gm0 call
			// Tutorial.updateTutorial on each update.
			if (e.getSource() == sm3){
				
				Gamemode.shots = 10;
				Gamemode.spielGestartet = true;
				Gamemode.spielmodus = 0;
				Gamemode.tutorial = true;
				Tutorial.startTutorial();
				setVisible(false);
				setEnabled(false);
				menu = false;
			}
			
	}
	}
	
	private class ZurückHandler implements ActionListener {

		
		@Override
		public void actionPerformed(ActionEvent arg0) {
			
			
			// isVisible asks about this whole panel, not the button.
			if(isVisible()) LadeMenu();
			else setVisible(true);
			
		}

				
	}
	
	private class BeendenHandler implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent arg0) {
			
			Highscore.Save();
			System.exit(0);
			
		}
		
	}
	
}
