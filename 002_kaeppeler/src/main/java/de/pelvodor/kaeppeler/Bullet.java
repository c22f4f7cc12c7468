/*
 * Holds a bullet's 5x3 box; update moves it left by scroll speed minus its own speed and lowers it
 * by the frame-scaled amount.
 */
package de.pelvodor.kaeppeler;

import java.awt.Rectangle;

public class Bullet {
	Rectangle bounding_box;
	int pos_x, pos_y;
	int speed = 0;

	Bullet(int pos_x, int pos_y, int speed) {
		bounding_box = new Rectangle(5, 3);
		this.pos_x = pos_x;
		this.pos_y = pos_y;
		this.speed = speed;
	}

	//Moves the bullets and bouding_box to the new position
	void update() {
		pos_x -= Background.speed - speed;
		pos_y += (int) (10 * Rechner.timeSinceLastFrame);
		bounding_box.x = pos_x;
		bounding_box.y = pos_y;
	}

}
