/*
 * A hint line that fades between texts. cTrans indexes an 85-step alpha table; setText queues
 * nextText and starts a fade-out, updateTutorial steps the fade-in and then the fade-out, and at 0
 * the queued text is swapped in and fades in. The two- and three-text overloads chain further
 * texts through the stopwatch's mode 2. Text changes take effect only while Gamemode.tutorial is
 * set.
 */
package de.pelvodor.kaeppeler;

import java.awt.Color;

public class Tutorial {
	
	static String tutText = "Willkommen bei Project Arrow! Let´s start the Game!", nextText;
	/**
	 * Filled only by the constructor, with alpha i*3, from 0 to 252.
	 */
	static Color[] c1 = new Color[85];
	static int cTrans = 0;
	static boolean cPlus = true, cMinus = false;
	static Stoppuhr Su = new Stoppuhr();
	
	Tutorial() {
		genColor();
	}
	
	static void startTutorial() {
		tutText = "Willkommen bei Project Arrow! Let´s start the Game!";
		cTrans = 0;
		cPlus = true;
		// Ten ticks: the first text arrives about five seconds in and the second at ten.
		Su.startStoppuhr(10, 2, "Drücke auf das gelbe Viereck und halte die Maustaste", "gedrückt um den Bogen zu spannen.");
	}
	
	static void setText(String text) {
		if(Gamemode.tutorial) {
			nextText = text;
			cMinus = true;
		}
	}
	static void setText(String text, boolean nichtDirekt) {
		// Ignored while a stopwatch sequence or any fade runs, so it never cuts into one.
		if(Gamemode.tutorial && !Su.timer.isRunning() && !cMinus && !cPlus) {
			nextText = text;
			cMinus = true;
		}
	}
	
	static void setText(String text, String text2) {
		if(Gamemode.tutorial && !Su.timer.isRunning() && !cMinus && !cPlus) {
			setText(text);
			Su.startStoppuhr(10, 2, text2);
		}
	}
	
	static void setText(String text, String text2, String text3) {
		if(Gamemode.tutorial && !Su.timer.isRunning() && !cMinus && !cPlus) {
			setText(text);
			// text is shown now, text2 after five ticks and text3 after ten.
			Su.startStoppuhr(10, 2, text2, text3);
		}
	}
	
	static void updateTutorial() {
		updateColorPlus();
		updateColorMinus();
	}
	
	private static void genColor() {
		for(int i = 0; i < 85; i++) {
			c1[i] = new Color(200,200,200,(i*3));
		}
	}
	
	private static void updateColorPlus() {
		if(cPlus) {
			// Fades in by one step per update up to 84. A fade-out started mid-fade-in ends the
			// fade-in, and updateColorMinus, which runs after this, fades out from there.
			cTrans++;
			if(cTrans == 84 || cMinus) {
				cPlus = false;
			}
		}	
	}
	
	private static void updateColorMinus() {
		if(cMinus) {
			// From 84, 84 updates bring it to 0, and then the text is swapped.
			cTrans--;
			if(cTrans == 0) {
				tutText = nextText;
				cPlus = true;
				cMinus = false;
			}
		}
	}
	
}
