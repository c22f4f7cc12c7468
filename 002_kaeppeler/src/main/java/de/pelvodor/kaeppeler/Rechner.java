package de.pelvodor.kaeppeler;

//In der Rechner Klasse werden Spielwerte wie Geschwindigkeit, Distanz und Zeit berechnet
public class Rechner {
	
	//Alle diverse Variable, welche von anderen Klassen benötigt werden
	
	public static boolean gameRunning = false;
	static boolean stopGame = false;
	static boolean pauseGame = false;
	public static double timeSinceLastFrame;
	static float speed = 2;
	static float speednew;
	static short maxSpeed = 8;
	static short minSpeed = 1;
	static short aPlus = 1;
	static short aMinus = 3;
	static int pixelDistance;
	static int collectedCoins = 0;
	static int coins = 0;
	private static long timeStart;
	static long timeSinceStart = 0;
	static double timeSinceLast3HundertMillis = 0;
	static boolean one3HundertMillis = false;
	static double timeSinceLastHundertPixels = 0;
	static boolean oneHundertPixels = false;
	static double timeSinceLastThousandPixels = 0;
	static boolean oneThousandPixels = false;
	
	//Funktion, um das Spiel zu stoppen
	public static void stopGame() {
		stopGame = true;
	}
	
	//Funktion, um die timeSinceLastFrame aktuell zu halten
	public void setTimeSLF(double timeSLF) {
		timeSinceLastFrame = timeSLF;
	}
	
	public double getTimeSLF() {
		return timeSinceLastFrame;
	}
	
	//Funktion, um die collectedCoins zu inkrementieren
	public static void coinCollected() {
		collectedCoins++;
	}
	
	//Funktion, um die die pixelDistance zu updaten
	public static void updateDistance() {
		pixelDistance += Background.speed;
	}
	
	//Funktion, um die timeStart Variable zu setzen (Millisekunden)
	public static void setTimeStart() {
		timeStart = System.currentTimeMillis();
	}
	
	//Funktion, um die timeSinceStart Variable zu setzen
	public static void updateTimeSinceStart() {
		timeSinceStart = System.currentTimeMillis() - timeStart;
	}
	
	//Funktion, um die one3HundertMillis, oneHundertPixels & oneThousandPixels zu setzen
	public static void updatePixelTime() {
		
		// These flags are true for one frame only; callers must read them in the same frame they
		// are set.
		if (one3HundertMillis) {one3HundertMillis = false;}
		timeSinceLast3HundertMillis+=timeSinceLastFrame;
		// Fires after 2 accumulated units of timeSinceLastFrame (150 ms each), so every 300
		// milliseconds; the remainder is discarded on reset.
		if (timeSinceLast3HundertMillis >= 2) {
			one3HundertMillis = true;
			timeSinceLast3HundertMillis = 0;
		}
		
		if (oneHundertPixels) {oneHundertPixels = false;}
		// Pixel counters also drop the overshoot, so an event fires at most once per frame even if
		// speed exceeds 100.
		timeSinceLastHundertPixels += Background.speed;
		if (timeSinceLastHundertPixels >= 100) {
			oneHundertPixels = true;
			timeSinceLastHundertPixels = 0;
		}
		if (oneThousandPixels) {oneThousandPixels = false;}
		timeSinceLastThousandPixels += Background.speed;
		if (timeSinceLastThousandPixels >= 1000) {
			oneThousandPixels = true;
			timeSinceLastThousandPixels = 0;
		}
	}
	
	//Funktion, um den Speed zu updaten ( Geschwindigkeit verringern oder erhöhen)
	static void updateSpeed() {
		if (KeyHandler.dPressed) {
			//Erhöhen der speednew
			speednew = (float) (speed+aPlus*timeSinceLastFrame);
		}
		if (KeyHandler.aPressed) {
			//Verringern der speednew
			speednew = (float) (speed-aMinus*timeSinceLastFrame);
		}
		// Bounds are exclusive, so speed never reaches exactly minSpeed or maxSpeed; a step that
		// would cross them is dropped entirely. With both keys held, braking wins.
		if (speednew > minSpeed && speednew < maxSpeed) {
			//Wenn die speednew ein gültiger Wert ist wird die speed auch entsprechend geändert
			speed = speednew;
		}
	}
}
