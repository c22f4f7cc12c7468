/*
 * Static shot physics and bow geometry, with all state kept in shared static fields. The drag from
 * the press point (MausHandler.xAnfang/yAnfang) to the pointer (MausMotionHandler.xEnde/yEnde)
 * gives both launch angle and speed. timeSinceShot, advanced by setTimeSinceLastFrame, feeds the
 * projectile formulas that give the arrow's screen position xrl/yrl. treffer compares that
 * position with the target's bounds; it scores once per shot and freezes the arrow at the hit
 * point, which Zielscheibe then moves along with the target. The p, bW, wu and wo methods give the
 * bow-limb tips for drawing.
 */
package de.pelvodor.kaeppeler;

public class Rechner {
	
	static double timeSinceLastFrame = 0, timeSinceShot = 0;
	static double gg = 9.81, v, winkel, x, y;
	static int xrl, yrl, xrl2, yrl2;
	static double xa = 0, ya = 0;
	static boolean treffer = false;
	static int trefferZ, xrlT, yrlT;
	static double px, py, w;
	static boolean vorschau = true;
	
	static double WinkelBerechnen() {
		// Screen y grows downward, so gK is positive when the pointer is below the press point and
		// aK is positive when it is left of it. Pulling 40 left and 30 down gives atan(30/40),
		// about 36.87 degrees, so the arrow flies up and to the right.
		double gK = MausMotionHandler.yEnde - MausHandler.yAnfang; //Gegenkathete
		double aK = MausHandler.xAnfang - MausMotionHandler.xEnde; //Ankathete
		winkel = Math.atan(gK/aK)*180/Math.PI;
		return winkel;
	}
	
	static double vBerechnen() {
		double gK = MausMotionHandler.yEnde - MausHandler.yAnfang; //Gegenkathete
		double aK = MausHandler.xAnfang - MausMotionHandler.xEnde; //Ankathete
		// Speed is the drag length: a drag of 40 and 30 gives 50.
		v = Math.sqrt((gK*gK)+(aK*aK));
		
		return v;
	}
	
	static double radianBerechnen(double winkel) {
		return winkel*Math.PI/180.0;
	}
	
	static int xrlBerechnen() {
		if (!treffer) {
			x = vBerechnen() * timeSinceShot * Math.cos(radianBerechnen(WinkelBerechnen()));
			// The x origin 180 is the centre of the orange square that Screen draws from 175 to
			// 185.
			xrl = (int) (180.0 + x);
		}
		else {
			xrl = xrlT;
		}
		return xrl;
	}
	
	static int yrlBerechnen() {
		if(Gamemode.gm4) {
			gg = 1.62;
		}
		else {
			gg = 9.81;
		}
		if(!treffer) {
			// Example: v 50, 36.87 degrees, t 1, gg 9.81 gives y = 30 - 4.905 = 25.095, so yrl =
			// (int) 225.095 = 225 and then 380 - 225 = 155. At t 0, yrl is 380 - 200 = 180, the
			// square's centre.
			y = vBerechnen() * timeSinceShot * Math.sin(radianBerechnen(WinkelBerechnen())) - (gg/2) * (timeSinceShot * timeSinceShot);
			yrl = (int) (200.0 + y);
			yrl = 380 - yrl;
		}
		else {
			yrl = yrlT;
		}
		return yrl;
	}
	
	static int xrl2Berechnen() {
		if (!treffer) {
			// xrl2/yrl2 are a 40-pixel tail along the direction from the previous to the current
			// position. yrl2Berechnen saves x,y as the previous position, so it must run after
			// xrl2Berechnen in each frame.
			xrl2 = (int) ((Math.cos(Math.atan((y-ya)/(x-xa)))) * 40);
		}
		return xrl2;
	}
	
	static int yrl2Berechnen() {
		if (!treffer) {
			yrl2 = (int) ((Math.sin(Math.atan((y-ya)/(x-xa)))) * 40);
			xa = x;
			ya = y;
		}
		return yrl2;
	} 
	
	static void treffer() {
		// The hit strip is 15 to 35 right of the target's left edge over its 150-pixel height.
		// Ring bands (offsets 23..127, 39..111, 58..92) raise the points to 2, 3 or 4. Example:
		// target y 30 and yrl 100 give offset 70, which scores 4.
		if((xrl>Zielscheibe.zielscheibex+15)&&(xrl<Zielscheibe.zielscheibex+35)&&yrl>Zielscheibe.zielscheibey&&yrl<Zielscheibe.zielscheibey+150&&!treffer) {
			treffer = true;
			trefferZ=1;
			if((xrl>Zielscheibe.zielscheibex+15)&&(xrl<Zielscheibe.zielscheibex+35)&&yrl>Zielscheibe.zielscheibey+23&&yrl<Zielscheibe.zielscheibey+127) {
				trefferZ=2;
			}
			if((xrl>Zielscheibe.zielscheibex+15)&&(xrl<Zielscheibe.zielscheibex+35)&&yrl>Zielscheibe.zielscheibey+39&&yrl<Zielscheibe.zielscheibey+111) {
				trefferZ=3;
			}
			if((xrl>Zielscheibe.zielscheibex+15)&&(xrl<Zielscheibe.zielscheibex+35)&&yrl>Zielscheibe.zielscheibey+58&&yrl<Zielscheibe.zielscheibey+92) {
				trefferZ=4;
			}
			Gamemode.score=Gamemode.score+trefferZ;
			Gamemode.scoreS = String.format("%s", Gamemode.score);
			Gamemode.treffergm2 = true;
			// The hit position is kept so that xrl/yrl stay there, and Zielscheibe shifts it with
			// the target.
			xrlT = xrl;
			yrlT = yrl;
		}
	}
	
	static void keintreffer() {
		// A miss counts only once the button is released and the arrow has left 0..800 by 0..500.
		if(!MausHandler.lMausGedrückt && (xrl>800 || xrl<0 || yrl >500 || yrl <0) ) {
			Gamemode.keintreffer = true;
		}
	}
	
	static void setTimeSinceLastFrame(double timeSinceLastFrameneu) {
		// Flight time accumulates from frame deltas; MausHandler.mouseReleased sets it back to 0.
		timeSinceShot = timeSinceShot + timeSinceLastFrameneu;
		timeSinceLastFrame = timeSinceLastFrameneu;
	}
	
	static double pX() {
		// The point two thirds of the way from the pointer back to the press point: press 180 and
		// pointer 120 give 40 + 120 = 160.
		px =((MausHandler.xAnfang-MausMotionHandler.xEnde)/(3.0/2)) + MausMotionHandler.xEnde;
		return px;
	}
	
	static double pY() {
		py =((MausHandler.yAnfang-MausMotionHandler.yEnde)/(3.0/2)) + MausMotionHandler.yEnde;
		return py;
	}
	
	static double bW() {
		// winkel + 90 is perpendicular to the shot; the wu/wo methods step 100 pixels each way
		// along it from (px, py). It uses winkel from the last WinkelBerechnen call.
		w = 180 - (90-winkel);
		return w;
	}
	
	static int wuX() {
		return (int) (pX() - 100*Math.cos(radianBerechnen(bW())));
	}
	
	static int wuY() {
		return (int) (pY() + 100*Math.sin(radianBerechnen(bW())));
	}
	
	static int woX() {
		return (int) (pX() + 100*Math.cos(radianBerechnen(bW())));
	}
	
	static int woY() {
		return (int) (pY() - 100*Math.sin(radianBerechnen(bW())));
	}
}
