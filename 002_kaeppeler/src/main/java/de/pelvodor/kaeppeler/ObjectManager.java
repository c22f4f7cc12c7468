package de.pelvodor.kaeppeler;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

//Die ObjectManager-Klasse verwaltet die Ventilatoren, Flugzeug-Bots und die Münzen. Hier werden die einzelnen Listen und Random-Variable gespeichert
public class ObjectManager {
	
	static Random random;
	static List<Ventilator> ventilators;
	static List<AirplaneBot> airplaneBots;
	/**
	 * Lists and random are static but created in the constructor, so an ObjectManager must be
	 * constructed before any static method runs.
	 */
	static List<Coin> coins;
	
	ObjectManager() {
		random = new Random();
		ventilators = new ArrayList<Ventilator>();
		airplaneBots = new ArrayList<AirplaneBot>();
		coins = new ArrayList<Coin>();
	}
	
	//Eine Funktion ohne Parameter um die Position und Generierung zusammenzufassen
	static void update() {
		// Generation precedes movement, so new objects are moved in the same frame they are
		// created.
		updateGen();
		updatePos();
	}
	
	//Funktion, um die Position der Ventilatoren, Flugzeug-Bots und der Münzen zu update
	private static void updatePos() {
		updateVentilatorPos();
		updateAirplaneBotPos();
		updateCoinPos();
	}
	
	//Funktion, um die neuen Ventilatoren und Flugzeug-Bots zu generieren
	private static void updateGen() {
		updateVentilatorGen();
		updateAirplaneBotGen();
	}
	
	//Funktion, die die Münzen updatet 
	private static void updateCoinPos() {
		// Iterates backwards so removing index i does not skip the next element; the short index
		// limits the list to 32767 entries.
		for (short i = (short) (coins.size()-1); i>=0; i--) {
			coins.get(i).update();
			if (coins.get(i).pos_x < -90) {
				coins.remove(i);
			}
		}
	}
	
	//Funktion, die als Parameter die x- und y-Position und die Anzahl der Coins annimmt und diese dann erstellt
	public static void newCoins(int pos_x, int pos_y, int number) {
		// Coins are spaced 25 pixels to the right of pos_x, e.g. number 3 gives x+75, x+50, x+25;
		// number 0 or less adds none.
		for (int i = number; i > 0; i--) {
			coins.add(new Coin(pos_x + i * 25, pos_y));
		}
	}
	
	//Funktion, die die Flugzeug Bots entsprechend der pixelDistanz generiert. Ist der Spieler sehr weit, so werden mehr Bots generiert, als wenn er noch am anfang ist
	private static void updateAirplaneBotGen() {
		// Spawn chance grows with distance, from 1 in 7 below 5000 pixels to every check beyond
		// 100000. Exact boundary values such as 50 or 100 hundreds match no band and spawn
		// nothing. Checks happen only on frames where oneHundertPixels is set.
		if (Rechner.pixelDistance / 100 > 0 && Rechner.pixelDistance / 100 < 50
				&& Rechner.oneHundertPixels) {
			if (random.nextInt(7) == 1) {
				// Arguments are a y between 55 and 412, a value from 1 to 5 and a type 0 or 1.
				airplaneBots.add(new AirplaneBot(random.nextInt(358) + 55,
						random.nextInt(5) + 1, random.nextInt(2)));
			}
		}
		if (Rechner.pixelDistance / 100 > 50 && Rechner.pixelDistance / 100 < 100
				&& Rechner.oneHundertPixels) {
			if (random.nextInt(6) == 1) {
				airplaneBots.add(new AirplaneBot(random.nextInt(358) + 55,
						random.nextInt(5) + 1, random.nextInt(2)));
			}
		}
		if (Rechner.pixelDistance / 100 > 100 && Rechner.pixelDistance / 100 < 200
				&& Rechner.oneHundertPixels) {
			if (random.nextInt(5) == 1) {
				airplaneBots.add(new AirplaneBot(random.nextInt(358) + 55,
						random.nextInt(5) + 1, random.nextInt(2)));
			}
		}
		if (Rechner.pixelDistance / 100 > 200 && Rechner.pixelDistance / 100 < 300
				&& Rechner.oneHundertPixels) {
			if (random.nextInt(4) == 1) {
				airplaneBots.add(new AirplaneBot(random.nextInt(358) + 55,
						random.nextInt(5) + 1, random.nextInt(2)));
			}
		}
		if (Rechner.pixelDistance / 100 > 300 && Rechner.pixelDistance / 100 < 600
				&& Rechner.oneHundertPixels) {
			if (random.nextInt(3) == 1) {
				airplaneBots.add(new AirplaneBot(random.nextInt(358) + 55,
						random.nextInt(5) + 1, random.nextInt(2)));
			}
		}
		if (Rechner.pixelDistance / 100 > 600 && Rechner.pixelDistance / 100 < 1000
				&& Rechner.oneHundertPixels) {
			if (random.nextInt(2) == 1) {
				airplaneBots.add(new AirplaneBot(random.nextInt(358) + 55,
						random.nextInt(5) + 1, random.nextInt(2)));
			}
		}
		if (Rechner.pixelDistance / 100 > 1000 && Rechner.oneHundertPixels) {
			airplaneBots.add(new AirplaneBot(random.nextInt(358) + 55,
					random.nextInt(5) + 1, random.nextInt(2)));
		} 
	}
	
	//Funktion, um die einzelnen Flugzeug-Bots zu updaten, also zu bewegen
	private static void updateAirplaneBotPos() {
		for (short i = (short) (airplaneBots.size() - 1); i >= 0; i--) {
			airplaneBots.get(i).update();
			if (airplaneBots.get(i).pos_x < -90
					|| airplaneBots.get(i).pos_y > 490) {
				airplaneBots.remove(i);
			}
		}
	}

	//Funktion, um die Ventilatoren zufällig alle hundert Pixel zu generieren
	private static void updateVentilatorGen() {
		// One chance in three for each hundred pixels travelled.
		if (Rechner.oneHundertPixels
				&& random.nextInt(3)==1) {
			ventilators.add(new Ventilator());
		}
	}
	
	//Funktion, um die Ventilatoren zu updaten, also zu bewegen
	private static void updateVentilatorPos() {
		for (short i = (short) (ventilators.size()-1); i>=0; i--) {
			ventilators.get(i).update();
			if (ventilators.get(i).pos_x < -90) {
				ventilators.remove(i);
			}
		}
	}
}
