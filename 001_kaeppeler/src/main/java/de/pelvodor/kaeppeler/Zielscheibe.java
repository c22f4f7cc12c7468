/*
 * Moves the target a step per frame. Each axis alternates between moving and resting phases of
 * random length; while moving, the speed and direction are re-drawn after random intervals and
 * reverse at fixed bounds. Each distance is scaled by Rechner.timeSinceLastFrame.
 * Rechner.xrlT/yrlT are shifted by the same amounts so that an arrow stuck in the target moves
 * with it.
 */
package de.pelvodor.kaeppeler;

import java.util.Random;

public class Zielscheibe {
	
	static Random r1 = new Random();
	static int zielscheibeTimeRichtungY = 0;
	static int zielscheibeTimeRichtungX = 0;
	static int zielscheibex = 750;
	static int zielscheibey = 30;
	static float zielscheibexSpeed = 1;
	static float zielscheibeySpeed = 1;
	
	static boolean richtungUnten = true, richtungRechts = true, zielscheibeXBewegen = false, zielscheibeYBewegen = false;
	static int zielscheibeXBewegenTime = 500, zielscheibeYBewegenTime = 0;
	
	static void updateZielscheibe() {
		// Below 0 the phase flips: a moving phase gets 0..999 units and a resting phase 0..499.
		if(zielscheibeXBewegenTime < 0) {
			if(zielscheibeXBewegen) {
				zielscheibeXBewegenTime = r1.nextInt(500);
				zielscheibeXBewegen = false;
			}
			else {
				zielscheibeXBewegenTime = r1.nextInt(1000);
				zielscheibeXBewegen = true;
			}
		}
		// The int cast truncates, so a positive counter loses at least 1 per call: 500 - 0.016*20
		// = 499.68 becomes 499.
		zielscheibeXBewegenTime = (int) ((zielscheibeXBewegenTime - (Rechner.timeSinceLastFrame * 20)));
		if(zielscheibeXBewegen) {
			updateZielscheibeX();
		}
		
		
		if(zielscheibeYBewegenTime < 0) {
			if(zielscheibeYBewegen) {
				zielscheibeYBewegenTime = r1.nextInt(500);
				zielscheibeYBewegen = false;
			}
			else {
				zielscheibeYBewegenTime = r1.nextInt(1000);
				zielscheibeYBewegen = true;
			}
		}
		zielscheibeYBewegenTime = (int) ((zielscheibeYBewegenTime - (Rechner.timeSinceLastFrame * 20)));
		if(zielscheibeYBewegen) {
			updateZielscheibeY();
		}
	}
	
	static void updateZielscheibeY() {
		if(zielscheibeTimeRichtungY < 0){
			if(richtungUnten) {
				richtungUnten = false;
				// The speed is 0.00..1.99 and can be 0, which leaves the target standing still.
				zielscheibeySpeed = r1.nextInt(200) / 100.0F;
			}
			else {
				richtungUnten = true;
				zielscheibeySpeed = r1.nextInt(200) / 100.0F;
			}
			// A direction phase of 800..3299, counted down at 200 per unit, ten times faster than
			// the move phase.
			zielscheibeTimeRichtungY = r1.nextInt(2500)+800;
		}
		zielscheibeTimeRichtungY = (int) ((zielscheibeTimeRichtungY - (Rechner.timeSinceLastFrame * 200)));
		if(richtungUnten) {
			zielscheibey = (int) ((zielscheibey + (Rechner.timeSinceLastFrame * 20) * zielscheibeySpeed));
			Rechner.yrlT = (int) ((Rechner.yrlT + (Rechner.timeSinceLastFrame * 20) * zielscheibeySpeed));
			// The bounds are y 10..240 and x 400..750. A reversal here makes the next if run in
			// the same call, so the target steps back at once.
			if(zielscheibey > 240) {
				richtungUnten = false;
			}
		}
		if(!richtungUnten) {
			zielscheibey = (int)((zielscheibey - (Rechner.timeSinceLastFrame * 20) * zielscheibeySpeed));
			Rechner.yrlT = (int) ((Rechner.yrlT - (Rechner.timeSinceLastFrame * 20) * zielscheibeySpeed));
			if(zielscheibey < 10) {
				richtungUnten = true;
			}
		} 
	}
	
	static void updateZielscheibeX() {
		if(zielscheibeTimeRichtungX < 0){
			if(richtungRechts) {
				richtungRechts = false;
				zielscheibexSpeed = r1.nextInt(200) / 100.0F;
			}
			else {
				richtungRechts = true;
				zielscheibexSpeed = r1.nextInt(200) / 100.0F;
			}
			zielscheibeTimeRichtungX = r1.nextInt(2500)+800;
		}
		zielscheibeTimeRichtungX = (int) ((zielscheibeTimeRichtungX - (Rechner.timeSinceLastFrame * 200)));
		if(richtungRechts) {
			zielscheibex = (int) ((zielscheibex + (Rechner.timeSinceLastFrame * 20) * zielscheibexSpeed));
			Rechner.xrlT = (int) ((Rechner.xrlT + (Rechner.timeSinceLastFrame * 20) * zielscheibexSpeed));
			if(zielscheibex > 750) {
				richtungRechts = false;
			}
		}
		if(!richtungRechts) {
			zielscheibex = (int) ((zielscheibex - (Rechner.timeSinceLastFrame * 20) * zielscheibexSpeed));
			Rechner.xrlT = (int) ((Rechner.xrlT - (Rechner.timeSinceLastFrame * 20) * zielscheibexSpeed));
			if(zielscheibex < 400) {
				richtungRechts = true;
			}
		}
	}
}
