package de.pelvodor.kaeppeler;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

//Die ShotManager-Klasse managet die Kugeln, welche vom Spieler aus geschossen werden. Es enthält die Liste der derzeitig fliegenden Kugeln
public class ShotManager {
	
	Random r = new Random();
	
	static List<Bullet> bullets;
	
	ShotManager() {
		bullets = new ArrayList<Bullet>();
	}
	
	//Funktion, um die Kugeln zu generieren, zu bewegen und auf Treffer zu prüfen
	public void update() {
		updateGen();
		updatePos();
		updateIntersect();
	}

	//Funktion, um zu überprüfen, ob die Bounding-Box einer Kugel mit einem Flugzeug Bot intersectet
	private void updateIntersect() {
		// Each bullet is removed at most once; the label jump and the break ensure b is not reused
		// after removal.
		bulletLoop:
		for (short b = (short) (bullets.size()-1); b >= 0; b--) {
			
			for (short ab = (short) (ObjectManager.airplaneBots.size()-1); ab >= 0; ab--) {
				if (bullets.get(b).bounding_box.intersects(ObjectManager.airplaneBots.get(ab).bounding_box1)) {
					bullets.remove(b);
					if (ObjectManager.airplaneBots.get(ab).typ == 0) {
						// Type 0 drops 1 to 3 coins, type 1 drops 1 to 5.
						ObjectManager.newCoins(ObjectManager.airplaneBots.get(ab).pos_x, ObjectManager.airplaneBots.get(ab).pos_y, r.nextInt(3) + 1);
					}
					if (ObjectManager.airplaneBots.get(ab).typ == 1) {
						ObjectManager.newCoins(ObjectManager.airplaneBots.get(ab).pos_x, ObjectManager.airplaneBots.get(ab).pos_y, r.nextInt(5) + 1);
					}
					ObjectManager.airplaneBots.get(ab).shotDown();
					//Die Kugel ist entfernt, daher wird die zweite Bounding-Box nicht mehr geprüft
					continue bulletLoop;
				}
			}
			for (short ac = (short) (ObjectManager.airplaneBots.size()-1); ac >= 0; ac--) {
				if (bullets.get(b).bounding_box.intersects(ObjectManager.airplaneBots.get(ac).bounding_box2)) {
					bullets.remove(b);
					if (ObjectManager.airplaneBots.get(ac).typ == 0) {
						ObjectManager.newCoins(ObjectManager.airplaneBots.get(ac).pos_x, ObjectManager.airplaneBots.get(ac).pos_y, r.nextInt(3) + 1);
					}
					if (ObjectManager.airplaneBots.get(ac).typ == 1) {
						ObjectManager.newCoins(ObjectManager.airplaneBots.get(ac).pos_x, ObjectManager.airplaneBots.get(ac).pos_y, r.nextInt(5) + 1);
					}
					ObjectManager.airplaneBots.get(ac).shotDown();
					break;
				}
			}
		}
	}
	
	//Funktion, um die Kugel zu updaten, also zu bewegen
	private void updatePos() {
		for (short i = (short) (bullets.size()-1); i >= 0; i--) {
			bullets.get(i).update();
			if (bullets.get(i).pos_x < -90
					|| bullets.get(i).pos_x > 800
					|| bullets.get(i).pos_y > 600) {
				bullets.remove(i);
			}
		}
	}
	
	//Funktion, um die Kugel zu generieren
	private void updateGen() {
		if (KeyHandler.spacePressed
				&& Rechner.one3HundertMillis) {
			
			// Spawns at the aircraft nose offset (42, 11) with speed 10 above the scroll speed, at
			// most once per one3HundertMillis frame.
			bullets.add(new Bullet(Airplane.pos_x + 42, Airplane.pos_y + 11, Background.speed + 10));
		}	
	}
}
