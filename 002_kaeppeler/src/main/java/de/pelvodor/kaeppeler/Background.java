package de.pelvodor.kaeppeler;

public class Background {
	static int background1_pos_x, background2_pos_x;
	static int speed;

	Background() {
		background1_pos_x = 0;
		background2_pos_x = 1500;
	}

	//The background consists of of two pictures lying beside each other
	//if one of those two pictures gets out of the visible area, it is put beside the other
	public static void update() {
		// Background.speed is shared; bots, bullets and coins subtract it so they scroll with the
		// scenery.
		speed = (int) (2 * Rechner.speed); // Geschwindigkeit
		background1_pos_x -= speed;
		background2_pos_x -= speed;

		// Each picture is 1500 wide, so once one has scrolled fully off the left it is placed 1500
		// past the other, e.g. -1504 becomes -4 + 1500 = 1496.
		if (background1_pos_x < -1500) {
			background1_pos_x = background2_pos_x + 1500;
		}
		if (background2_pos_x < -1500) {
			background2_pos_x = background1_pos_x + 1500;
		}
	}
}
