/*
 * Keeps three ten-place high-score lists (scores and names) in static arrays backed by one text
 * file. The constructor creates the file if it is missing, reads it as 30 score-name pairs, fills
 * in defaults on first run and writes everything back through Save. Entries 0-9, 10-19 and 20-29
 * form the blocks for modes 0, 1 and 2. The get methods format one block each, neuerHighscore
 * compares a score against a block's last place, and sortieren inserts a score into a block by
 * shifting lower entries down. Insertions change only memory and print the lists, since sortieren
 * does not call Save.
 */
package de.pelvodor.kaeppeler;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Scanner;

public class Highscore {

	/**
	 * Opened on the file by the constructor and closed again by Save, so it is read only during
	 * construction.
	 */
	static Scanner sf;
	/**
	 * Scores by place, where index = block start (0, 10 or 20) plus place 0-9, with the best score
	 * first.
	 */
	static int[] rekord = new int[30];
	/**
	 * Names matching rekord index for index; after first run every place holds "------".
	 */
	static String[] rekordS = new String[30];
	/**
	 * Set when the file did not exist, so the freshly created empty file is not read as data and
	 * defaults are used instead.
	 */
	boolean first = false;
	
	/**
	 * Holds the last string built by a get method; each call overwrites it.
	 */
	static String get;

	Highscore() {

		// The constructor and Save both use this fixed path, so changing one means changing the
		// other.
		File f = new File ("C:\\Users\\Public\\Documents\\PAHIGH.txt");
		if (f.exists() == false) { 
			first = true;
			
			try {
				// Opening a Formatter on the path creates an empty file, so the Scanner below can
				// open it.
				new Formatter ("C:\\Users\\Public\\Documents\\PAHIGH.txt").close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		try {
			sf = new Scanner (f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		

		// Each pass reads all 30 pairs; a file with fewer than 30 pairs makes nextInt or next
		// throw. Names hold no spaces, since setHighscore stores them as _.
		while(sf != null && sf.hasNext()) {
			for(int i=0;i<30;i++) {
				rekord[i] = sf.nextInt();
				rekordS[i] = sf.next();
			}
		}
		
		// All scores start at 0, so any positive score beats tenth place on first run.
		if(first) {
			for(int i=0;i<30;i++) {
				rekord[i] = 0;
				rekordS[i] = "------";
			}
		}
		
		// Writing back at once stores the defaults on first run and closes sf.
		Save();
	}
	
	/**
	 * Builds ten lines of "place. name score" from entries 0-9, for example "1. ------ 0 " after
	 * first run, with a space before each newline.
	 */
	static String getClassic () {
		get = String.format("1. %s %s \n2. %s %s \n3. %s %s \n4. %s %s \n5. %s %s \n6. %s %s \n7. %s %s \n8. %s %s \n9. %s %s \n10. %s %s",
				rekordS[0], String.valueOf(rekord[0]), rekordS[1], String.valueOf(rekord[1]), rekordS[2], String.valueOf(rekord[2]), rekordS[3], String.valueOf(rekord[3]),
				 rekordS[4], String.valueOf(rekord[4]), rekordS[5], String.valueOf(rekord[5]), rekordS[6], String.valueOf(rekord[6]),
				 rekordS[7], String.valueOf(rekord[7]), rekordS[8], String.valueOf(rekord[8]), rekordS[9], String.valueOf(rekord[9]));
		return get;
	}
	
	/**
	 * Same format as getClassic for entries 10-19.
	 */
	static String getTime () {
		get = String.format("1. %s %s \n2. %s %s \n3. %s %s \n4. %s %s \n5. %s %s \n6. %s %s \n7. %s %s \n8. %s %s \n9. %s %s \n10. %s %s",
				rekordS[10], String.valueOf(rekord[10]), rekordS[11], String.valueOf(rekord[11]), rekordS[12], String.valueOf(rekord[12]), rekordS[13], String.valueOf(rekord[13]),
				 rekordS[14], String.valueOf(rekord[14]), rekordS[15], String.valueOf(rekord[15]), rekordS[16], String.valueOf(rekord[16]),
				 rekordS[17], String.valueOf(rekord[17]), rekordS[18], String.valueOf(rekord[18]), rekordS[19], String.valueOf(rekord[19]));
		return get;
	}
	
	/**
	 * Same format as getClassic for entries 20-29.
	 */
	static String getSurvival () {
		get = String.format("1. %s %s \n2. %s %s \n3. %s %s \n4. %s %s \n5. %s %s \n6. %s %s \n7. %s %s \n8. %s %s \n9. %s %s \n10. %s %s",
				rekordS[20], String.valueOf(rekord[20]), rekordS[21], String.valueOf(rekord[21]), rekordS[22], String.valueOf(rekord[22]), rekordS[23], String.valueOf(rekord[23]),
				 rekordS[24], String.valueOf(rekord[24]), rekordS[25], String.valueOf(rekord[25]), rekordS[26], String.valueOf(rekord[26]),
				 rekordS[27], String.valueOf(rekord[27]), rekordS[28], String.valueOf(rekord[28]), rekordS[29], String.valueOf(rekord[29]));
		return get;
	}

	/**
	 * Rewrites the whole file as 60 space-separated tokens, score before name for each of the 30
	 * entries, which is the order the constructor reads them with nextInt then next. If the file
	 * cannot be opened, it returns without writing or closing sf.
	 */
	static void Save() {
			Formatter save = null;
		try {
			save = new Formatter ("C:\\Users\\Public\\Documents\\PAHIGH.txt");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		save.format("%s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s",String.valueOf(rekord[0]), rekordS[0], String.valueOf(rekord[1]), rekordS[1], String.valueOf(rekord[2]), rekordS[2], String.valueOf(rekord[3]), rekordS[3],
				String.valueOf(rekord[4]), rekordS[4], String.valueOf(rekord[5]), rekordS[5], String.valueOf(rekord[6]), rekordS[6], String.valueOf(rekord[7]), rekordS[7], String.valueOf(rekord[8]), rekordS[8], String.valueOf(rekord[9]), rekordS[9], String.valueOf(rekord[10]), rekordS[10], String.valueOf(rekord[11]), rekordS[11], 
				String.valueOf(rekord[12]), rekordS[12], String.valueOf(rekord[13]), rekordS[13], String.valueOf(rekord[14]), rekordS[14], String.valueOf(rekord[15]), rekordS[15], String.valueOf(rekord[16]), rekordS[16], String.valueOf(rekord[17]), rekordS[17], String.valueOf(rekord[18]), rekordS[18],
				String.valueOf(rekord[19]), rekordS[19], String.valueOf(rekord[20]), rekordS[20], String.valueOf(rekord[21]), rekordS[21], String.valueOf(rekord[22]), rekordS[22], String.valueOf(rekord[23]), rekordS[23], String.valueOf(rekord[24]), rekordS[24],
				String.valueOf(rekord[25]), rekordS[25], String.valueOf(rekord[26]), rekordS[26], String.valueOf(rekord[27]), rekordS[27], String.valueOf(rekord[28]), rekordS[28], String.valueOf(rekord[29]), rekordS[29]); 

		// Closing the Formatter flushes the text to disk; closing sf ends the constructor's read
		// of the same file.
		save.close(); sf.close();
	}
	
	static void sysoutHighscore() {
		//Gibt die drei Highscore-Listen in der Konsole aus
		System.out.println(String.format("Classic\n%s\nTime\n%s\nSurvival\n%s", getClassic(), getTime(), getSurvival()));
	}
	
	/**
	 * Returns true only when the score is strictly greater than the tenth place of the mode's
	 * block (index 9, 19 or 29). A tie with tenth place, or a mode other than 0-2, gives false.
	 * Because each block is kept best first, beating tenth place is exactly the case in which
	 * sortieren inserts the score.
	 */
	static boolean neuerHighscore(int highscore, int spielmodus) {
		//Test ob neue Highscore gesetzt werden kann
		switch(spielmodus) {
		case 0:
			if(rekord[9]<highscore) {
				return true;
			}
			break;
		case 1:
			if(rekord[19]<highscore) {
				return true;
			}
			break;
		case 2:
			if(rekord[29]<highscore) {
				return true;
			}
			break;
		}
		return false;
	}
	
	static void setHighscore(int spielmodus, int highscore, String name) {
		//Überprüft Spielmodus und aktualisiert and. Highscore
		//Leerzeichen im Namen würden die Paare in der Datei verschieben
		name = name.replaceAll("\\s", "_");
		// All three cases make the same call; the switch only keeps modes other than 0-2 from
		// reaching sortieren.
		switch(spielmodus) {
		case 0:
			sortieren(spielmodus, highscore, name);
			break;
		case 1:
			sortieren(spielmodus, highscore, name);
			break;
		case 2:
			sortieren(spielmodus, highscore, name);
			break;
		}
	}
	
	/**
	 * Inserts by counting and assumes the block is sorted best first. platz is how many of the ten
	 * entries the score strictly beats, so the new entry lands at index 10 - platz. Each entry
	 * from there down to place 9 moves one place lower, and the old tenth entry is dropped.
	 */
	static void sortieren(int spielmodus, int highscore, String name) {
		//Sortiert neuen Highscore ein
		int platz = 0;
		
		// Turns the mode into its block start index; the value is then used as the offset in every
		// index below.
		switch(spielmodus) {
		case 0:
			spielmodus=0;
			break;
		case 1:
			spielmodus=10;
			break;
		case 2:
			spielmodus=20;
			break;
		}
		
		// Example with scores 100, 90, ..., 10: a score of 55 beats 50, 40, 30, 20 and 10, so
		// platz is 5 and it goes to index 5, ahead of 50. Ties are not counted, so an equal score
		// goes below the existing one.
		for(int i=0;i<10;i++) {
			if(highscore>rekord[i+spielmodus]) {
				platz++;
			}
		}
		
		// platz 0 matches no case and leaves the block unchanged. Each case copies from the bottom
		// up, so every entry is moved before its slot is overwritten. From all zeros, a score of 5
		// gives platz 10 (index 0), and a following 3 beats nine zeros (index 1).
		if(platz==1) {			
			rekord[9+spielmodus] = highscore;
			rekordS[9+spielmodus] = name;
		}
		
		if(platz==2) {
			rekord[9+spielmodus] = rekord[8+spielmodus];
			rekord[8+spielmodus] = highscore;
		
			rekordS[9+spielmodus] = rekordS[8+spielmodus];
			rekordS[8+spielmodus] = name;
		}
		
		if(platz==3) {
			rekord[9+spielmodus] = rekord[8+spielmodus];
			rekord[8+spielmodus] = rekord[7+spielmodus];
			rekord[7+spielmodus] = highscore;
		
			rekordS[9+spielmodus] = rekordS[8+spielmodus];
			rekordS[8+spielmodus] = rekordS[7+spielmodus];
			rekordS[7+spielmodus] = name;
		}
		
		if(platz==4) {
			rekord[9+spielmodus] = rekord[8+spielmodus];
			rekord[8+spielmodus] = rekord[7+spielmodus];
			rekord[7+spielmodus] = rekord[6+spielmodus];
			rekord[6+spielmodus] = highscore;
		
			rekordS[9+spielmodus] = rekordS[8+spielmodus];
			rekordS[8+spielmodus] = rekordS[7+spielmodus];
			rekordS[7+spielmodus] = rekordS[6+spielmodus];
			rekordS[6+spielmodus] = name;
		}
		
		if(platz==5) {
			rekord[9+spielmodus] = rekord[8+spielmodus];
			rekord[8+spielmodus] = rekord[7+spielmodus];
			rekord[7+spielmodus] = rekord[6+spielmodus];
			rekord[6+spielmodus] = rekord[5+spielmodus];
			rekord[5+spielmodus] = highscore;
		
			rekordS[9+spielmodus] = rekordS[8+spielmodus];
			rekordS[8+spielmodus] = rekordS[7+spielmodus];
			rekordS[7+spielmodus] = rekordS[6+spielmodus];
			rekordS[6+spielmodus] = rekordS[5+spielmodus];
			rekordS[5+spielmodus] = name;
		}
		
		if(platz==6) {
			rekord[9+spielmodus] = rekord[8+spielmodus];
			rekord[8+spielmodus] = rekord[7+spielmodus];
			rekord[7+spielmodus] = rekord[6+spielmodus];
			rekord[6+spielmodus] = rekord[5+spielmodus];
			rekord[5+spielmodus] = rekord[4+spielmodus];
			rekord[4+spielmodus] = highscore;
		
			rekordS[9+spielmodus] = rekordS[8+spielmodus];
			rekordS[8+spielmodus] = rekordS[7+spielmodus];
			rekordS[7+spielmodus] = rekordS[6+spielmodus];
			rekordS[6+spielmodus] = rekordS[5+spielmodus];
			rekordS[5+spielmodus] = rekordS[4+spielmodus];
			rekordS[4+spielmodus] = name;
		}
		
		if(platz==7) {
			rekord[9+spielmodus] = rekord[8+spielmodus];
			rekord[8+spielmodus] = rekord[7+spielmodus];
			rekord[7+spielmodus] = rekord[6+spielmodus];
			rekord[6+spielmodus] = rekord[5+spielmodus];
			rekord[5+spielmodus] = rekord[4+spielmodus];
			rekord[4+spielmodus] = rekord[3+spielmodus];
			rekord[3+spielmodus] = highscore;
		
			rekordS[9+spielmodus] = rekordS[8+spielmodus];
			rekordS[8+spielmodus] = rekordS[7+spielmodus];
			rekordS[7+spielmodus] = rekordS[6+spielmodus];
			rekordS[6+spielmodus] = rekordS[5+spielmodus];
			rekordS[5+spielmodus] = rekordS[4+spielmodus];
			rekordS[4+spielmodus] = rekordS[3+spielmodus];
			rekordS[3+spielmodus] = name;
		}
		
		if(platz==8) {
			rekord[9+spielmodus] = rekord[8+spielmodus];
			rekord[8+spielmodus] = rekord[7+spielmodus];
			rekord[7+spielmodus] = rekord[6+spielmodus];
			rekord[6+spielmodus] = rekord[5+spielmodus];
			rekord[5+spielmodus] = rekord[4+spielmodus];
			rekord[4+spielmodus] = rekord[3+spielmodus];
			rekord[3+spielmodus] = rekord[2+spielmodus];
			rekord[2+spielmodus] = highscore;
		
			rekordS[9+spielmodus] = rekordS[8+spielmodus];
			rekordS[8+spielmodus] = rekordS[7+spielmodus];
			rekordS[7+spielmodus] = rekordS[6+spielmodus];
			rekordS[6+spielmodus] = rekordS[5+spielmodus];
			rekordS[5+spielmodus] = rekordS[4+spielmodus];
			rekordS[4+spielmodus] = rekordS[3+spielmodus];
			rekordS[3+spielmodus] = rekordS[2+spielmodus];
			rekordS[2+spielmodus] = name;
		}
		
		if(platz==9) {
			rekord[9+spielmodus] = rekord[8+spielmodus];
			rekord[8+spielmodus] = rekord[7+spielmodus];
			rekord[7+spielmodus] = rekord[6+spielmodus];
			rekord[6+spielmodus] = rekord[5+spielmodus];
			rekord[5+spielmodus] = rekord[4+spielmodus];
			rekord[4+spielmodus] = rekord[3+spielmodus];
			rekord[3+spielmodus] = rekord[2+spielmodus];
			rekord[2+spielmodus] = rekord[1+spielmodus];
			rekord[1+spielmodus] = highscore;
		
			rekordS[9+spielmodus] = rekordS[8+spielmodus];
			rekordS[8+spielmodus] = rekordS[7+spielmodus];
			rekordS[7+spielmodus] = rekordS[6+spielmodus];
			rekordS[6+spielmodus] = rekordS[5+spielmodus];
			rekordS[5+spielmodus] = rekordS[4+spielmodus];
			rekordS[4+spielmodus] = rekordS[3+spielmodus];
			rekordS[3+spielmodus] = rekordS[2+spielmodus];
			rekordS[2+spielmodus] = rekordS[1+spielmodus];
			rekordS[1+spielmodus] = name;
		}
		
		// platz 10 is a new first place: every entry shifts down one.
		if(platz==10) {
			rekord[9+spielmodus] = rekord[8+spielmodus];
			rekord[8+spielmodus] = rekord[7+spielmodus];
			rekord[7+spielmodus] = rekord[6+spielmodus];
			rekord[6+spielmodus] = rekord[5+spielmodus];
			rekord[5+spielmodus] = rekord[4+spielmodus];
			rekord[4+spielmodus] = rekord[3+spielmodus];
			rekord[3+spielmodus] = rekord[2+spielmodus];
			rekord[2+spielmodus] = rekord[1+spielmodus];
			rekord[1+spielmodus] = rekord[0+spielmodus];
			rekord[0+spielmodus] = highscore;
		
			rekordS[9+spielmodus] = rekordS[8+spielmodus];
			rekordS[8+spielmodus] = rekordS[7+spielmodus];
			rekordS[7+spielmodus] = rekordS[6+spielmodus];
			rekordS[6+spielmodus] = rekordS[5+spielmodus];
			rekordS[5+spielmodus] = rekordS[4+spielmodus];
			rekordS[4+spielmodus] = rekordS[3+spielmodus];
			rekordS[3+spielmodus] = rekordS[2+spielmodus];
			rekordS[2+spielmodus] = rekordS[1+spielmodus];
			rekordS[1+spielmodus] = rekordS[0+spielmodus];
			rekordS[0+spielmodus] = name;
		}
		
		// Prints all three lists after each insertion; the file is not written here.
		sysoutHighscore();
	}
	
	
}
