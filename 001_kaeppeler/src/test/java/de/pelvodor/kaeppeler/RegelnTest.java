package de.pelvodor.kaeppeler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.junit.jupiter.api.Test;

//Regeln, die ohne Fenster laufen
class RegelnTest {

	@Test
	void dieRingeDerScheibeZaehlenEinsBisVier() {
		//Abstand von der Oberkante der Scheibe und die Punkte dafür
		int[][] ringe = { { 10, 1 }, { 30, 2 }, { 45, 3 }, { 75, 4 } };
		// Each pair puts the arrow tip 20 right of the target edge and at the given depth below
		// its top. The score is reset first, so the assertion sees only this ring's points.
		for (int[] ring : ringe) {
			Rechner.treffer = false;
			Gamemode.score = 0;
			Rechner.xrl = Zielscheibe.zielscheibex + 20;
			Rechner.yrl = Zielscheibe.zielscheibey + ring[0];
			Rechner.treffer();
			assertEquals(ring[1], Gamemode.score);
		}
		//Neben der Scheibe
		Rechner.treffer = false;
		// With x only 10 right of the edge and y still at the last ring, no hit may be recorded.
		Rechner.xrl = Zielscheibe.zielscheibex + 10;
		Rechner.treffer();
		assertFalse(Rechner.treffer);
	}

	@Test
	void derSchaftDesPfeilsZeigtEntlangDerFlugbahn() {
		//Der Pfeil fällt steil: 3 nach unten auf 1 nach rechts
		Rechner.treffer = false;
		Rechner.xa = 0;
		Rechner.ya = 0;
		Rechner.x = 1;
		Rechner.y = -3;
		// For a flight step of 1 right and 3 down from the origin, the shaft end lies at 12 and
		// -37.
		assertEquals(12, Rechner.xrl2Berechnen());
		assertEquals(-37, Rechner.yrl2Berechnen());
	}

	@Test
	void dieDreissigPaareWerdenGespeichertUndWiederGelesen() {
		File datei = new File("C:\\Users\\Public\\Documents\\PAHIGH.txt");
		// Deleting first makes the constructor start without saved data.
		datei.delete();
		new Highscore();
		for (int i = 0; i < 30; i++) {
			Highscore.rekord[i] = 100 - i;
			Highscore.rekordS[i] = "Name" + i;
		}
		Highscore.Save();
		for (int i = 0; i < 30; i++) {
			Highscore.rekord[i] = 0;
			Highscore.rekordS[i] = "";
		}
		new Highscore();
		for (int i = 0; i < 30; i++) {
			assertEquals(100 - i, Highscore.rekord[i]);
			assertEquals("Name" + i, Highscore.rekordS[i]);
		}

		//Ein Name mit Leerzeichen verschiebt die Paare nicht
		Highscore.setHighscore(1, 86, "Max Muster");
		Highscore.Save();
		new Highscore();
		assertEquals("Max_Muster", Highscore.rekordS[15]);
		assertEquals(86, Highscore.rekord[15]);
		assertEquals(85, Highscore.rekord[16]);
		datei.delete();
	}

	@Test
	void eineDateiDieSichNichtOeffnenLaesstHaeltDasSpielNichtAuf() {
		//Ein Ordner unter dem Namen der Datei lässt sich weder lesen noch schreiben
		File datei = new File("C:\\Users\\Public\\Documents\\PAHIGH.txt");
		datei.delete();
		datei.mkdir();
		//Wie bei einem neuen Start ist noch kein Scanner offen
		Highscore.sf = null;
		// There are no assertions here. The test passes as long as neither the constructor nor
		// Save throws.
		try {
			new Highscore();
			Highscore.Save();
		} finally {
			datei.delete();
		}
	}
}
