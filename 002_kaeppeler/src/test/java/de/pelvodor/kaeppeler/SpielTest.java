/*
 * Plays the airplane game by calling its classes directly. Each test resets the static fields,
 * builds Frame, Rechner, Airplane, Background, ObjectManager, ShotManager and Highscore, then
 * fixes `ObjectManager.random`. `schritt` repeats one pass of the main loop: the Rechner updates,
 * then each object, then the frame. Only after that are the `stopGame` and `pauseGame` flags
 * consumed. Keys go through every listener of the frame, so `KeyHandler` flags change just as they
 * do at runtime.
 */
package de.pelvodor.kaeppeler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Random;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

//Spielt das Flugzeug-Spiel mit den Klassen, wie die Main sie zusammensetzt
class SpielTest {

	static final File DATEI = new File("C:\\Users\\Public\\Documents\\FLYERYHIGH.txt");

	Frame f;
	Rechner r;
	Airplane a;
	Background b;
	ObjectManager o;
	ShotManager s;
	Highscore h;

	@BeforeEach
	void starten() {
		DATEI.delete();
		//Alle Werte sind static, daher werden sie auf den Stand eines neuen Starts gesetzt
		KeyHandler.wPressed = KeyHandler.sPressed = KeyHandler.aPressed = KeyHandler.dPressed = KeyHandler.spacePressed = false;
		Rechner.gameRunning = Rechner.stopGame = Rechner.pauseGame = false;
		Rechner.speed = 2;
		Rechner.speednew = 0;
		Rechner.maxSpeed = 8;
		Rechner.aPlus = 1;
		Rechner.pixelDistance = 0;
		Rechner.collectedCoins = 0;
		Rechner.timeSinceLast3HundertMillis = 0;
		Airplane.pos_x = Airplane.pos_xnew = 200;
		Airplane.pos_y = Airplane.pos_ynew = 300;
		Airplane.broken = false;

		f = new Frame();
		r = new Rechner();
		a = new Airplane();
		b = new Background();
		o = new ObjectManager();
		s = new ShotManager();
		h = new Highscore();
		//Kein Zufall: es erscheinen nur die Ventilatoren und Bots, die ein Test selbst setzt
		ObjectManager.random = new Random() {
			@Override
			public int nextInt(int bound) {
				// Only `nextInt(int)` is overridden; every other method of `Random` behaves as
				// usual.
				return 0;
			}
		};
	}

	@AfterEach
	void beenden() {
		f.dispose();
		DATEI.delete();
	}

	//Ein Durchlauf der Schleife in der Main, mit 15 ms pro Frame
	void schritt() {
		// A fixed frame time makes movement per frame the same in every run.
		r.setTimeSLF(0.1);
		// Game objects update only while a round runs, but the break menu animation below also
		// runs when the game is stopped.
		if (Rechner.gameRunning) {
			Rechner.updateDistance();
			Rechner.updatePixelTime();
			Rechner.updateTimeSinceStart();
			Rechner.updateSpeed();
			a.update();
			b.update();
			o.update();
			s.update();
			f.updateall();
		}
		f.breakMenu.aniUpdate();
		// Both flags are read after the frame and reset, so each one acts only once. `stopGame`
		// only halts the round, while `pauseGame` also swaps the break menu for the main menu.
		if (Rechner.stopGame) {
			Rechner.gameRunning = false;
			Rechner.stopGame = false;
		}
		if (Rechner.pauseGame) {
			Rechner.gameRunning = false;
			f.breakMenu.setVisible(false);
			f.menu.setVisible(true);
			Rechner.pauseGame = false;
		}
	}

	void schritte(int anzahl) {
		for (int i = 0; i < anzahl; i++) {
			schritt();
		}
	}

	//Eine Taste, wie sie beim Frame ankommt
	void taste(int code, boolean gedrueckt) {
		KeyEvent e = new KeyEvent(f, gedrueckt ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		// Unlike the bow test, the key goes to every registered listener.
		for (KeyListener k : f.getKeyListeners()) {
			if (gedrueckt) {
				k.keyPressed(e);
			} else {
				k.keyReleased(e);
			}
		}
	}

	@Test
	void dieTastenBewegenDasFlugzeugUndAendernDieGeschwindigkeitInIhrenGrenzen() {
		f.menu.play.doClick();
		taste(KeyEvent.VK_D, true);
		taste(KeyEvent.VK_W, true);
		schritte(100);
		// With D and W held for 100 frames, speed climbs to between 7 and `maxSpeed` 8.
		assertTrue(Rechner.speed > 7 && Rechner.speed < Rechner.maxSpeed);
		assertTrue(Airplane.pos_x > 290 && Airplane.pos_x < 300);
		assertEquals(37, Airplane.pos_y);

		taste(KeyEvent.VK_D, false);
		taste(KeyEvent.VK_W, false);
		taste(KeyEvent.VK_A, true);
		taste(KeyEvent.VK_S, true);
		// Releasing the keys must clear their flags before the plane turns around.
		assertFalse(KeyHandler.dPressed || KeyHandler.wPressed);
		schritte(100);
		// Holding A brings speed down to between `minSpeed` and 1.5.
		assertTrue(Rechner.speed > Rechner.minSpeed && Rechner.speed < 1.5);
		assertTrue(Airplane.pos_x > 10 && Airplane.pos_x < 20);
		assertTrue(Airplane.pos_y > 400 && Airplane.pos_y <= 413);
		assertTrue(Rechner.gameRunning);
	}

	@Test
	void eineKugelHoltEinenBotHerunterUndSeineMuenzenWerdenEingesammelt() {
		f.menu.play.doClick();
		//speed_x 4 hebt die Geschwindigkeit des Hintergrunds auf: der Bot steht vor dem Flugzeug
		AirplaneBot bot = new AirplaneBot(300, 4, 0);
		bot.pos_x = 320;
		ObjectManager.airplaneBots.add(bot);
		taste(KeyEvent.VK_SPACE, true);
		// Fire for up to 60 frames, stopping as soon as the bot's `typ` leaves 0.
		for (int i = 0; i < 60 && bot.typ == 0; i++) {
			schritt();
		}
		taste(KeyEvent.VK_SPACE, false);
		// A shot-down bot has `typ` 2 and falls with `speed_y` 3, dropping 1 to 3 coins.
		assertEquals(2, bot.typ);
		assertEquals(3, bot.speed_y);
		int muenzen = ObjectManager.coins.size();
		assertTrue(muenzen >= 1 && muenzen <= 3);

		schritte(60);
		// Within 60 frames every dropped coin is picked up and removed from the list.
		assertEquals(muenzen, Rechner.collectedCoins);
		assertTrue(ObjectManager.coins.isEmpty());
		assertTrue(Rechner.gameRunning);
	}

	@Test
	void einZusammenstossStopptDieRundeZeigtDenScoreUndRestartBeginntNeu() {
		f.menu.play.doClick();
		// 12300 pixels count as a score of 123, which is distance divided by 100.
		Rechner.pixelDistance = 12300;
		Rechner.collectedCoins = 3;
		AirplaneBot bot = new AirplaneBot(300, 4, 1);
		// The bot is placed at the plane's own x, so a collision follows within three frames.
		bot.pos_x = 200;
		ObjectManager.airplaneBots.add(bot);
		schritte(3);
		assertFalse(Rechner.gameRunning);
		assertTrue(Airplane.broken);
		assertTrue(f.breakMenu.isVisible());
		assertEquals("Score: 123", f.breakMenu.scoreJL.getText());
		assertTrue(f.breakMenu.newhighscoreJL.isVisible());
		assertEquals(123, Highscore.highscore);
		//Die Münzen der Runde werden gebucht
		assertEquals(3, Rechner.coins);
		assertEquals(3, Highscore.coinsEver);

		// Restart starts a fresh round with distance 0, no bots, and a plane that is no longer
		// broken.
		f.breakMenu.restartJB.doClick();
		assertTrue(Rechner.gameRunning);
		assertFalse(f.breakMenu.isVisible());
		assertFalse(Airplane.broken);
		assertEquals(0, Rechner.pixelDistance);
		assertTrue(ObjectManager.airplaneBots.isEmpty());

		//Ein Ventilator oben, mit weniger Distanz: kein neuer Highscore
		taste(KeyEvent.VK_W, true);
		// Holding W for 40 frames lifts the plane toward the top, where the fan is placed.
		schritte(40);
		// 5000 pixels give a score of 50, below the stored 123.
		Rechner.pixelDistance = 5000;
		Ventilator v = new Ventilator();
		v.pos_x = 300;
		ObjectManager.ventilators.add(v);
		schritte(10);
		assertFalse(Rechner.gameRunning);
		assertEquals("Score: 50", f.breakMenu.scoreJL.getText());
		assertFalse(f.breakMenu.newhighscoreJL.isVisible());
		assertEquals(123, Highscore.highscore);
	}

	@Test
	void escapeStopptDasSpielUndZeigtDasMenu() {
		f.menu.play.doClick();
		schritt();
		assertFalse(f.menu.isVisible());
		taste(KeyEvent.VK_ESCAPE, true);
		schritt();
		assertFalse(Rechner.gameRunning);
		assertTrue(f.menu.isVisible());
	}

	@Test
	void tuningKauftEineStufeNurMitGenugMuenzen() {
		// The first tuning step costs 20, so 60 coins become 40 and `maxSpeed` goes from 8 to 9.
		Rechner.coins = 60;
		f.menu.tuning.doClick();
		f.menu.tuningUp[0].doClick();
		assertEquals(40, Rechner.coins);
		assertEquals(9, Rechner.maxSpeed);
		assertEquals("Level: 2", f.menu.tuningLevel[0].getText());
		assertEquals("40 $", f.menu.coins.getText());

		//Die Beschleunigung kostet 50
		f.menu.tuningUp[1].doClick();
		// 40 coins are fewer than the 50 needed, so coins and level stay unchanged.
		assertEquals(40, Rechner.coins);
		assertEquals(1, Rechner.aPlus);
		assertEquals("Level: 1", f.menu.tuningLevel[1].getText());
	}

	@Test
	void highscoreUndMuenzenWerdenGespeichertUndWiederGelesen() {
		Highscore.newHighscore(321);
		Highscore.coinsEver = 77;
		Highscore.Save();
		Highscore.highscore = 0;
		Highscore.coinsEver = 0;
		// Reading the file back also sets `Rechner.coins` from the saved `coinsEver`.
		new Highscore();
		assertEquals(321, Highscore.highscore);
		assertEquals(77, Highscore.coinsEver);
		assertEquals(77, Rechner.coins);
	}

	@Test
	void derHintergrundWirdHinterDasAndereBildGesetzt() {
		Rechner.speed = 2;
		Background.background1_pos_x = -1498;
		Background.background2_pos_x = 2;
		Background.update();
		// The image at 2 moves to -2, and the one at -1498 is placed after it: -2 + 1500 = 1498.
		assertEquals(-2, Background.background2_pos_x);
		assertEquals(1498, Background.background1_pos_x);
	}
}
