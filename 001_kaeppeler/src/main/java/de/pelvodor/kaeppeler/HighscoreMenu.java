/*
 * Builds a Swing panel that shows one of the three high-score lists from Highscore in a read-only
 * text area. Four image buttons choose the list through a handler that compares the event source
 * against smAus, and the fourth button is hidden from the start. A back button hides the whole
 * panel. The list text is read from Highscore only at construction and on button clicks, so a new
 * score shows up after the next click.
 */
package de.pelvodor.kaeppeler;

import java.awt.BorderLayout;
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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

public class HighscoreMenu extends JPanel{
	
	Font f1;
	Color c1;
	Border b1;
	/**
	 * The index matches the list: 0-2 select the three modes, and 3 is hidden.
	 */
	JButton[] smAus;
	JPanel panel;
	JTextArea listeTA;
	JScrollPane listeSP;
	Icon zurückI;
	JButton zurückJB;
	Icon background;
	JLabel backgroundJL;
	
	//Konstruktor
	HighscoreMenu() {
		setBackground(Color.WHITE);
		
		//Font für TextArea
		f1 = new Font("Arial", Font.BOLD, 25);
		
		///Farben
		c1 = new Color (90, 90, 255);
		
		// Gives 8 px white edges at top and bottom and 2 px on the sides around the scroll pane.
		b1 = BorderFactory.createMatteBorder(8, 2, 8, 2, Color.WHITE);
		
		//Buttons zum Auswählen des Spielmodus
		smAus = new JButton[4];
		
		// x alternates between 100 and 170 by index and y grows by 70 per button, so index 2 is
		// placed at (100, 290).
		for(int i=0; i < 4; i++) {
			switch(i) {
			case 0:
				smAus[i] = new JButton(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm0.png")));
				smAus[i].setRolloverIcon(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm0Rollover.png")));
				smAus[i].setBounds(100, (i*70)+150, 100, 100);
				break;
			case 1:
				smAus[i] = new JButton(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm1.png")));
				smAus[i].setRolloverIcon(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm1Rollover.png")));
				smAus[i].setBounds(170, (i*70)+150, 100, 100);
				break;
			case 2:
				smAus[i] = new JButton(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm2.png")));
				smAus[i].setRolloverIcon(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm2Rollover.png")));
				smAus[i].setBounds(100, (i*70)+150, 100, 100);
				break;
			case 3:
				smAus[i] = new JButton(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm3.png")));
				smAus[i].setRolloverIcon(new ImageIcon(FrameMenu.class.getResource("/bilder/ButtonSm3Rollover.png")));
				smAus[i].setBounds(170, (i*70)+150, 100, 100);
				// Created like the others but hidden at once.
				smAus[i].setVisible(false);
				break;
			}
			smAus[i].setContentAreaFilled(false);
			smAus[i].setBorder(null);
			add(smAus[i]);
			// Each button gets its own smHandler; they all behave alike because each one tests the
			// event source.
			smAus[i].addActionListener (new smHandler());
		}
		
		//Panel zum Anzeigen der Highscore
		panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.setBackground(Color.WHITE);
		panel.setBounds(280, 120, 400, 310);
		add(panel);
		
		//TextArea zum Anzeigen der Highscore
		listeTA = new JTextArea();
		listeTA.setEditable(false);
		listeTA.setBackground(c1);
		// Starts on the list built from entries 0-9.
		listeTA.setText(Highscore.getClassic());
		listeTA.setLineWrap(true);
        listeTA.setFont(f1);
        // Wraps long lines at word boundaries instead of mid-word.
        listeTA.setWrapStyleWord(true);
        listeSP = new JScrollPane(listeTA);
        listeSP.setBorder(b1);
        panel.add(listeSP, BorderLayout.CENTER);
       
        //zurück Button blendet das Highscore-Menü aus
        zurückI = new ImageIcon (FrameMenu.class.getResource("/bilder/Zurück.png"));
        zurückJB = new JButton(zurückI);
        zurückJB.setBounds(0,200,100,150);
        zurückJB.setContentAreaFilled(false);
        zurückJB.setBorder(null);
        zurückJB.setRolloverIcon(new ImageIcon (FrameMenu.class.getResource("/bilder/ZurückRollover.png")));
        add(zurückJB);
        zurückJB.addActionListener(new ZurückHandler());
        
        //Hintergrundbild
        background = new ImageIcon (FrameMenu.class.getResource("/bilder/BackgroundMenu.png"));
		backgroundJL = new JLabel(background);
		backgroundJL.setBounds(0,0, background.getIconWidth(), background.getIconHeight());
		backgroundJL.setVisible(true);
		// Added last, the background has the highest component index, so it is painted beneath
		// everything added before it.
		add(backgroundJL);
	}
	
	
	//Handler der über die Buttons entscheidet den Text des TextAreas anzupassen
	private class smHandler implements ActionListener {

		/**
		 * The checks are independent; only the one whose button is the event source changes the
		 * text.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			//Diese 4 werden über den jeweiligen Spielmodus geladen
			if(e.getSource() == smAus[0]) {
				listeTA.setText(Highscore.getClassic());
			}
			if(e.getSource() == smAus[1]) {
				listeTA.setText(Highscore.getTime());
			}
			if(e.getSource() == smAus[2]) {
				listeTA.setText(Highscore.getSurvival());
			}
			if(e.getSource() == smAus[3]) { 
				listeTA.setText("Test");
			}		
		}
	}
	
	//Handler der sich um den ´zurück´ Button kümmert
	private class ZurückHandler implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// Calls setVisible on the enclosing HighscoreMenu, because the handler itself is not a
			// component.
			setVisible(false);
		}
	}	
	
}
