/*
 * Holds a coin's 20x20 box, whose y is set once, while update scrolls x with the background.
 */
package de.pelvodor.kaeppeler;

import java.awt.Rectangle;

public class Coin {
	Rectangle bounding_box;

	int pos_x, pos_y;

	Coin(int pos_x, int pos_y) {
		bounding_box = new Rectangle(20, 20);
		this.pos_x = pos_x;
		this.pos_y = pos_y;
		bounding_box.y = pos_y;
	}

	void update() {
		pos_x -= Background.speed;
		bounding_box.x = pos_x;
	}
}
