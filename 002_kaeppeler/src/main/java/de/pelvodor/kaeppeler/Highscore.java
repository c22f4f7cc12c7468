/*
 * Keeps the best score and lifetime coin total in static fields and stores them as two
 * whitespace-separated numbers in a fixed text file. The constructor creates the file if it is
 * missing, reads it, zeroes both values on first run, copies the coin total to Rechner.coins and
 * rewrites the file. Save truncates and rewrites the file.
 */
package de.pelvodor.kaeppeler;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Scanner;

public class Highscore {
	static Scanner sf;
	static int highscore;
	static int coinsEver;
	boolean first = false;
	static String get;
	static File f;

	Highscore() {
		File f = new File("C:\\Users\\Public\\Documents\\FLYERYHIGH.txt");
		if (!f.exists()) {
			first = true;
			try {
				new Formatter("C:\\Users\\Public\\Documents\\FLYERYHIGH.txt").close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		try {
			sf = new Scanner(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// Reading continues to the end, so if several pairs are present the last one wins.
		while (sf != null && sf.hasNext()) {
			highscore = sf.nextInt();
			coinsEver = sf.nextInt();
		}
		if (first) {
			highscore = 0;
			coinsEver = 0;
		}
		Rechner.coins = coinsEver;
		Save();
	}

	//Saves the new data in the corresponding file
	static void Save() {
		Formatter save = null;
		try {
			save = new Formatter("C:\\Users\\Public\\Documents\\FLYERYHIGH.txt");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		save.format("%s %s", highscore, coinsEver);

		save.close();
		sf.close();
	}

	//Looks if a new Highscore is reached. If so, it is kept
	static boolean newHighscore(int highscore) {
		// An equal score returns false and leaves the record unchanged.
		if (highscore > Highscore.highscore) {
			Highscore.highscore = highscore;
			return true;
		}
		return false;
	}
}
