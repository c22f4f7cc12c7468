/*
 * Keeps round state in static fields shared with Frame and FrameMenu and turns it into the strings
 * Frame shows. Frame.screenUpdate calls gm0, gm1 or gm2 by mode, each formatting the speed plus
 * shots left, stopwatch time or the shotsgm2 count.
 */
package de.pelvodor.kaeppeler;

public class Gamemode{
	
	
	
	static boolean spielGestartet = false;
	static int spielmodus;
	static int score = 0;
	static String scoreS = "0";
	static int shots = 10;
	static String shotsS = "10";
	static String vS;
	static boolean tutorial = false;
	static int shotsgm2 = 0;
	static boolean treffergm2 = false;
	static boolean gm4 = false;
	static boolean keintreffer = false;
	static boolean playEnable = true;

	
	
	
	static Stoppuhr Su;
	
	Gamemode() {
		
		Su = new Stoppuhr();
		
	}
	
	static void setShots() {
		
		if (spielmodus == 0) {
			// A shot counts only when xAnfang and yAnfang lie strictly between 175 and 185;
			// starting from 10, the eleventh such shot reaches -1, opens the pause overlay and
			// restarts at 9 shots, score 0.
			if (MausHandler. xAnfang < 185 && MausHandler. xAnfang > 175) {
				if (MausHandler. yAnfang < 185 && MausHandler. yAnfang > 175) {
					
					shots--;
					if (shots == -1) {
						Frame.PauseVisible(true, score, 0);
						shots = 9;
						score = 0;
					}
				}
			}
		}
			
	}
	
	static void gm1Init() {
		
		if (spielmodus == 1) {
		
			Su.startStoppuhr(60,0);
			score = 0;
		
		}	
	}
	
	static void gm0(){
		
		if(tutorial){
			
			Tutorial.updateTutorial();
		}
		
		// The cast truncates, so a speed of 12.9 shows as 12.
		vS = String.format("%s", (int)(Rechner.v));
		shotsS = String.format("%s", shots);
		
	}
	
	static void gm1(){
		
		vS = String.format("%s", (int)(Rechner.v));
		shotsS = String.format("%s", Su.restZeit);
		
	}
	
	static void gm2(){
		
		vS = String.format("%s", (int)(Rechner.v));
		gm2setShots();
		shotsS = String.format("%s", shotsgm2);
		
	}
	static void gm2setShots(){
		Rechner.keintreffer();
		if (keintreffer) {
			if (Highscore.neuerHighscore(score, 2)) {
				System.out.println("new High");
				Frame.PauseVisible(true, score, 2);
			}
			shotsgm2 = 0;
			score = 0;
			keintreffer = false;
		}
		if (treffergm2){
			shotsgm2++;
			treffergm2 = false;
		}
		
	}
	
	
}
