/*
 * Moves the player's plane each frame from the A/D and W/S key flags and keeps its position in
 * static fields that the renderer draws from and the restart handler resets. update checks the new
 * position against the screen bounds and moves the 90x32 box onto it. It then tests that box
 * against the ventilators, the bots and the coins: an obstacle hit marks the plane broken and
 * stops the game, and a coin hit removes the coin and counts it.
 */
package de.pelvodor.kaeppeler;

import java.awt.Rectangle;

public class Airplane {
	static short pos_x = 200, pos_y = 300;
	static short pos_xnew = 200, pos_ynew = 300;
	static Rectangle boundingBox;
	static boolean broken = false;

	Airplane() {
		boundingBox = new Rectangle(90, 32); // 90, 32
	}

	void update() {
		// Moving sideways - Direction A and D
		if (KeyHandler.aPressed) {
			// Compound assignment truncates the short result, not the step: from 200 a 6.5 step
			// gives 193 going left and 206 going right.
			pos_xnew -= 60 * Rechner.timeSinceLastFrame;
		}
		if (KeyHandler.dPressed) {
			pos_xnew += 60 * Rechner.timeSinceLastFrame;
		}

		// A move outside the exclusive band is undone, not clamped, so at x 11 a 6-pixel left step
		// leaves the plane at 11.
		if (pos_xnew > 10 && pos_xnew < 300) {
			pos_x = pos_xnew;
		} else {
			pos_xnew = pos_x;
		}

		if (KeyHandler.wPressed) {
			pos_ynew -= (70 + Rechner.speed * 3) * Rechner.timeSinceLastFrame;
		}
		if (KeyHandler.sPressed) {
			pos_ynew += (70 + Rechner.speed * 3) * Rechner.timeSinceLastFrame;
		}

		// Unlike x, y is clamped, so from 400 a 20-pixel step down lands on 413.
		if (pos_ynew > 37 && pos_ynew < 413) {
			pos_y = pos_ynew;
		} else {
			if (pos_ynew < 37) {
				pos_y = 37;
			}
			if (pos_ynew > 413) {
				pos_y = 413;
			}
			pos_ynew = pos_y;
		}

		boundingBox.x = pos_x;
		boundingBox.y = pos_y;

		Collision();
	}

	// If the corresponding rectangles collide, the plane is broken
	private void Collision() {
		//With the ventilator
		for (short i = (short) (ObjectManager.ventilators.size() - 1); i >= 0; i--) {
			if (boundingBox.intersects(ObjectManager.ventilators.get(i).bounding_box)) {
				broken = true;
				Rechner.stopGame();
			}
		}
		//With the bots
		for (short i = (short) (ObjectManager.airplaneBots.size() - 1); i >= 0; i--) {
			if (boundingBox.intersects(ObjectManager.airplaneBots.get(i).bounding_box1)) {
				broken = true;
				Rechner.stopGame();
			}
			if (boundingBox.intersects(ObjectManager.airplaneBots.get(i).bounding_box2)) {
				broken = true;
				Rechner.stopGame();
			}
		}
		//With the coins
		for (short i = (short) (ObjectManager.coins.size() - 1); i >= 0; i--) {
			// Walking the index backward lets a coin be removed without skipping the next one.
			if (boundingBox.intersects(ObjectManager.coins.get(i).bounding_box)) {
				ObjectManager.coins.remove(i);
				Rechner.coinCollected();
			}
		}
	}
}
