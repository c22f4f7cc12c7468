package de.pelvodor.kaeppeler;

import java.awt.Rectangle;

	//Diese Klasse der Ventilator wird im ObjectManager gespeichert
public class Ventilator {
	
	//Eigenschaften des Ventilators, also die Bounding-Box und die x-Position
	Rectangle bounding_box = new Rectangle(75, 40);
	int pos_x = 1000;
	
	Ventilator() {
		// Only y is fixed; x is set by update, so the box sits at 0 until the first update.
		bounding_box.y = 37;
	}
	
	void update() {
		//Ventilator wird mit der z.zeit Geschwindigkeit bewegt
		pos_x-=Background.speed;
		//Die x-Position der Bounding-Box wird auch verschoben
		bounding_box.x=pos_x+5;
	}
}
