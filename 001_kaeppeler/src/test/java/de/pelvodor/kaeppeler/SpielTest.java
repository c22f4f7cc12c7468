/*
 * Plays the bow game by calling its classes directly, with no real window loop. Before each test
 * every static field is reset and the classes are built in a fixed order. Frames are simulated by
 * `schritte`, and mouse input is sent by `maus` straight to the first listener of `f.sc`. The two
 * `Stoppuhr` timers are driven by hand through `tick`. All state is shared through static fields,
 * so each test relies on `starten` running first and `beenden` stopping the timers and removing
 * the score file afterwards.
 */
package de.pelvodor.kaeppeler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

//Spielt das Bogen-Spiel mit den Klassen, wie die Main sie zusammensetzt
class SpielTest {

	/**
	 * Fixed score file path; it is deleted before and after each test so no saved scores carry
	 * over from one test to the next.
	 */
	static final File DATEI = new File("C:\\Users\\Public\\Documents\\PAHIGH.txt");

	/**
	 * Kept so tests can reach the menu, labels, pause panel and drawing surface `sc` of the frame
	 * under test.
	 */
	Frame f;

	@BeforeEach
	void starten() {
		DATEI.delete();
		//Alle Werte sind static, daher werden sie auf den Stand eines neuen Starts gesetzt
		Gamemode.spielGestartet = false;
		Gamemode.spielmodus = 0;
		Gamemode.score = 0;
		Gamemode.shots = 10;
		Gamemode.tutorial = false;
		Gamemode.gm4 = false;
		Gamemode.shotsgm2 = 0;
		Gamemode.treffergm2 = false;
		Gamemode.keintreffer = false;
		Rechner.treffer = false;
		MausHandler.lMausGedrückt = false;
		MausHandler.schuß = false;
		//Die Zielscheibe steht still an ihrem Startplatz
		Zielscheibe.zielscheibex = 750;
		Zielscheibe.zielscheibey = 30;
		Zielscheibe.zielscheibeXBewegen = false;
		Zielscheibe.zielscheibeYBewegen = false;
		Zielscheibe.zielscheibeXBewegenTime = 100000;
		Zielscheibe.zielscheibeYBewegenTime = 100000;

		// `DATEI` was deleted just above, so none of these constructors can find a file written by
		// an earlier test.
		new Highscore();
		new Gamemode();
		new Farben();
		f = new Frame();
		new Rechner();
		new Zielscheibe();
		new Tutorial();
	}

	@AfterEach
	void beenden() {
		// Both timers are stopped so they cannot fire into the static state of the next test after
		// this frame is disposed.
		Gamemode.Su.timer.stop();
		Tutorial.Su.timer.stop();
		f.dispose();
		DATEI.delete();
	}

	//Ein Durchlauf der Schleife in der Main, mit 15 ms pro Frame
	void schritte(int anzahl) {
		for (int i = 0; i < anzahl; i++) {
			// A fixed frame time keeps every run identical, whatever the speed of the machine
			// running the test.
			Rechner.setTimeSinceLastFrame(0.1);
			f.menu.update();
			// As in the main loop, the screen is only updated once a mode has been started; before
			// that only the menu runs.
			if (Gamemode.spielGestartet)
				f.screenUpdate();
		}
	}

	//Wartet das Startlogo ab und öffnet die Modi
	void spielMenu() {
		// 150 frames are enough for the start logo to finish and the menu buttons to be enabled,
		// as the first test asserts.
		schritte(150);
		f.menu.starten.doClick();
	}

	void maus(int id, int x, int y) {
		// The event comes from `f.sc` with button 1 and one click, at the given coordinates.
		MouseEvent e = new MouseEvent(f.sc, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
		switch (id) {
		case MouseEvent.MOUSE_PRESSED:
			// The listener is called directly instead of posting to the AWT event queue, so the
			// event is handled at once on the test thread.
			f.sc.getMouseListeners()[0].mousePressed(e);
			break;
		case MouseEvent.MOUSE_DRAGGED:
			f.sc.getMouseMotionListeners()[0].mouseDragged(e);
			break;
		case MouseEvent.MOUSE_RELEASED:
			f.sc.getMouseListeners()[0].mouseReleased(e);
			break;
		}
	}

	//Spannt den Bogen vom gelben Viereck aus und schießt; dann fliegt der Pfeil, bis er trifft oder weg ist
	void schiessen(int xEnde, int yEnde) {
		maus(MouseEvent.MOUSE_PRESSED, 180, 180);
		maus(MouseEvent.MOUSE_DRAGGED, xEnde, yEnde);
		maus(MouseEvent.MOUSE_RELEASED, xEnde, yEnde);
		// At most 200 frames per shot; the loop stops early on a hit or once the pause panel
		// shows, for example after a miss in survival mode.
		for (int i = 0; i < 200 && !Rechner.treffer && !f.pause.isVisible(); i++) {
			schritte(1);
		}
	}

	//Dieser Schuss trifft die stehende Scheibe im zweiten Ring
	void treffen() {
		schiessen(100, 220);
	}

	void tick(Stoppuhr su) {
		// Runs one timer tick synchronously with a null event; tests stop the timer first and set
		// `restZeit` so that a single tick decides the outcome.
		su.timer.getActionListeners()[0].actionPerformed(null);
	}

	@Test
	void nachDemStartlogoSindDieKnoepfeAnUndStartZeigtDieFreigeschaltetenModi() {
		// Start stays disabled while the logo plays.
		assertFalse(f.menu.starten.isEnabled());
		schritte(150);
		assertTrue(f.menu.starten.isEnabled() && f.menu.highscore.isEnabled() && f.menu.beenden.isEnabled());

		// `rekord` holds three tables of ten entries, beginning at 0, 10 and 20. One below the
		// thresholds here (29, 50, 30) keeps modes 1 and 2 locked and `sm4` hidden.
		Highscore.rekord[0] = 29;
		Highscore.rekord[10] = 50;
		Highscore.rekord[20] = 30;
		f.menu.starten.doClick();
		assertTrue(f.menu.sm0.isVisible() && f.menu.sm0.isEnabled() && f.menu.sm3.isEnabled());
		assertFalse(f.menu.starten.isVisible());
		assertFalse(f.menu.sm1.isEnabled());
		assertFalse(f.menu.sm2.isEnabled());
		assertFalse(f.menu.sm4.isVisible());

		f.menu.zurückJB.doClick();
		assertTrue(f.menu.starten.isVisible());
		// With 30, 51 and 31 every threshold is reached, so modes 1 and 2 unlock and `sm4`
		// appears.
		Highscore.rekord[0] = 30;
		Highscore.rekord[10] = 51;
		Highscore.rekord[20] = 31;
		f.menu.starten.doClick();
		assertTrue(f.menu.sm1.isEnabled());
		assertTrue(f.menu.sm2.isEnabled());
		assertTrue(f.menu.sm4.isVisible());
	}

	@Test
	void einLangsamerFrameImStartlogoSchaltetDieKnoepfeTrotzdemAn() {
		schritte(140);
		// One 2-second frame after 140 short ones must still end the logo and enable the buttons.
		Rechner.setTimeSinceLastFrame(2);
		f.menu.update();
		assertTrue(f.menu.starten.isEnabled() && f.menu.highscore.isEnabled() && f.menu.beenden.isEnabled());
	}

	@Test
	void jederModusKnopfZeigtSeineTabelle() {
		Highscore.rekordS[0] = "Anna";
		Highscore.rekordS[10] = "Ben";
		Highscore.rekordS[20] = "Cem";
		schritte(150);
		f.menu.highscore.doClick();
		assertTrue(f.menu.highscoreJP.isVisible());
		// Each button shows the table that starts at 0, 10 or 20, as "rank. name score".
		assertTrue(f.menu.highscoreJP.listeTA.getText().startsWith("1. Anna 0"));
		f.menu.highscoreJP.smAus[1].doClick();
		assertTrue(f.menu.highscoreJP.listeTA.getText().startsWith("1. Ben 0"));
		f.menu.highscoreJP.smAus[2].doClick();
		assertTrue(f.menu.highscoreJP.listeTA.getText().startsWith("1. Cem 0"));
		f.menu.highscoreJP.smAus[0].doClick();
		assertTrue(f.menu.highscoreJP.listeTA.getText().startsWith("1. Anna 0"));
	}

	@Test
	void klassischeRundeTrifftEndetBeimElftenDrueckenUndSpeichertDenNeuenHighscore() {
		for (int i = 0; i < 10; i++) {
			// The classic table is filled 9 down to 0, so a score of 2 ranks ninth.
			Highscore.rekord[i] = 9 - i;
		}
		spielMenu();
		f.menu.sm0.doClick();
		treffen();
		assertTrue(Rechner.treffer);
		assertEquals(2, Gamemode.score);
		assertEquals("2", f.scoreJL.getText());
		// After the first hit the score label reads 2 and 9 of the 10 shots remain.
		assertEquals("9", f.restJL.getText());
		assertTrue(f.infoBox.isVisible());
		assertSame(f.infoBox, f.impressum.getParent());

		// Nine more press and release pairs with no draw spend the remaining shots.
		for (int i = 0; i < 9; i++) {
			maus(MouseEvent.MOUSE_PRESSED, 180, 180);
			maus(MouseEvent.MOUSE_RELEASED, 180, 180);
		}
		// The round does not end on the last release; the pause panel only appears on the
		// following press.
		assertFalse(f.pause.isVisible());
		maus(MouseEvent.MOUSE_PRESSED, 180, 180);
		assertTrue(f.pause.isVisible());
		assertEquals("Score: 2", f.pause.scoreJL.getText());
		assertTrue(f.pause.nameJTF.isVisible());

		f.pause.nameJTF.setText("Max");
		PrintStream konsole = System.out;
		ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
		// `System.out` is captured to check the printed table; the finally block restores it even
		// if the click throws.
		System.setOut(new PrintStream(ausgabe));
		try {
			f.pause.newgameJB.doClick();
		} finally {
			System.setOut(konsole);
		}
		//2 schlägt 1 und 0: Platz 9 von 10, die 1 rutscht auf Platz 10
		assertEquals(2, Highscore.rekord[8]);
		assertEquals("Max", Highscore.rekordS[8]);
		assertEquals(1, Highscore.rekord[9]);
		// The printed table contains the new entry as rank 9.
		assertTrue(ausgabe.toString().contains("9. Max 2"));
		assertFalse(f.pause.isVisible());
		// A new game refills the 10 shots.
		assertEquals(10, Gamemode.shots);

		//Eine Runde ohne neuen Highscore speichert den alten nicht noch einmal
		Frame.PauseVisible(true, 0, 0);
		f.pause.newgameJB.doClick();
		// Rank 10 still holds 1, so nothing was written again.
		assertEquals(1, Highscore.rekord[9]);

		//Ohne Namen wird nichts gespeichert
		Frame.PauseVisible(true, 5, 0);
		f.pause.nameJTF.setText("");
		f.pause.newgameJB.doClick();
		assertEquals(9, Highscore.rekord[0]);
		assertEquals(2, Highscore.rekord[8]);
	}

	@Test
	void zeitModusEndetMitDerStoppuhrUndSpeichertUnterDerZeitTabelle() {
		//Die klassische Tabelle ist voll mit 100: das schaltet den Zeit-Modus frei, und 2 Punkte schlagen sie nicht
		for (int i = 0; i < 10; i++) {
			// All ten classic entries are 100, so the time table is the one that receives the 2
			// points.
			Highscore.rekord[i] = 100;
		}
		spielMenu();
		f.menu.sm1.doClick();
		treffen();
		// The stopwatch starts with the first shot; it is stopped so that only manual ticks can
		// advance it.
		assertTrue(Gamemode.Su.timer.isRunning());
		Gamemode.Su.timer.stop();

		// With one second left, a single tick ends the round and shows the pause panel.
		Gamemode.Su.restZeit = 1;
		tick(Gamemode.Su);
		assertTrue(f.pause.isVisible());
		assertTrue(f.pause.nameJTF.isVisible());
		f.pause.nameJTF.setText("Zeit");
		f.pause.newgameJB.doClick();
		// The score lands at index 10, the head of the time table, while the classic table keeps
		// its 100s and the clock resets to 60.
		assertEquals(2, Highscore.rekord[10]);
		assertEquals("Zeit", Highscore.rekordS[10]);
		assertEquals(100, Highscore.rekord[9]);
		assertEquals(60, Gamemode.Su.restZeit);
	}

	@Test
	void ueberlebenZaehltDieTrefferBisZumFehlschussUndDerMondHatMondSchwerkraft() {
		// 51 and 31 unlock survival mode and the moon button.
		Highscore.rekord[10] = 51;
		Highscore.rekord[20] = 31;
		spielMenu();
		f.menu.sm2.doClick();
		treffen();
		// In survival mode `restJL` shows the hit count `shotsgm2` instead of the remaining shots.
		assertEquals(1, Gamemode.shotsgm2);
		assertEquals("1", f.restJL.getText());
		assertEquals(9.81, Rechner.gg);

		//Steil nach oben: der Pfeil verlässt das Feld
		schiessen(170, 250);
		assertTrue(f.pause.isVisible());
		assertEquals("Score: 2", f.pause.scoreJL.getText());
		// The miss ends the round and clears the hit count.
		assertEquals(0, Gamemode.shotsgm2);

		// Escape is sent through the frame's first key listener to return to the menu.
		f.getKeyListeners()[0].keyPressed(new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
		// The moon button runs mode 2 with the `gm4` flag set and lowers gravity from 9.81 to
		// 1.62.
		f.menu.sm4.doClick();
		schritte(1);
		assertTrue(Gamemode.gm4);
		assertEquals(2, Gamemode.spielmodus);
		assertEquals(1.62, Rechner.gg);
	}

	@Test
	void dasTutorialBlendetSeinenTextZumNaechstenUeber() {
		spielMenu();
		f.menu.sm3.doClick();
		Tutorial.Su.timer.stop();
		// 84 frames let the first text fade in fully.
		schritte(84);
		assertTrue(f.tutorialJL.isVisible());
		assertEquals("Willkommen bei Project Arrow! Let´s start the Game!", f.tutorialJL.getText());

		// With 6 left on the clock, one tick moves the tutorial on to the next text.
		Tutorial.Su.restZeit = 6;
		tick(Tutorial.Su);
		schritte(84);
		assertEquals("Drücke auf das gelbe Viereck und halte die Maustaste", f.tutorialJL.getText());

		//Der nächste Text kommt, während der vorige noch einblendet
		schritte(10);
		// This tick comes only 10 frames into the fade-in, so the text must change even while the
		// earlier one is still appearing.
		Tutorial.Su.restZeit = 1;
		tick(Tutorial.Su);
		schritte(20);
		assertEquals("gedrückt um den Bogen zu spannen.", f.tutorialJL.getText());
	}

	@Test
	void escapeFuehrtZumMenuZurueck() {
		spielMenu();
		f.menu.sm3.doClick();
		schritte(1);
		assertFalse(f.menu.isVisible());
		// Escape must hide the info box and end tutorial mode, as well as show the menu.
		f.getKeyListeners()[0].keyPressed(new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
		assertTrue(f.menu.isVisible());
		assertFalse(f.infoBox.isVisible());
		assertFalse(Gamemode.tutorial);
	}
}
