package de.pelvodor.kaeppeler;

import java.awt.Rectangle;

public class AirplaneBot {
	Rectangle bounding_box1, bounding_box2;
	int pos_x, pos_y, pos_y_new;
	int speed_x, speed_y;
	int typ;

	AirplaneBot(int pos_y, int speed_x, int typ) {
		bounding_box1 = new Rectangle(50, 12);
		bounding_box2 = new Rectangle(80, 17);
		pos_x = 1000;
		this.pos_y = pos_y;
		pos_y_new = pos_y;
		speed_y = 0;
		this.speed_x = speed_x;
		this.typ = typ;
	}

	void update() {
		// Bots drift left with the background; a positive speed_x slows that drift.
		pos_x -= Background.speed - speed_x;
		pos_y_new += speed_y;
		// A falling bot stops updating its drawn y once it passes 413, but pos_y_new keeps
		// growing.
		if (pos_y_new <= 413) {
			pos_y = pos_y_new;
		}
		bounding_box1.x = pos_x + 16;
		bounding_box1.y = pos_y + 3;
		bounding_box2.x = pos_x + 5;
		bounding_box2.y = pos_y + 15;
	}

	//If the bot is shot down, depending herefrom the corresponding operations are executed depending on the typ of the bot
	void shotDown() {
		switch (typ) {
		case 0:
			typ = 2;
			break;
		case 1:
			typ = 3;
			break;
		case 2:
		case 3:
			break;
		}
		speed_x = 0;
		speed_y = 3;
	}
}
