/*
 * Holds six package-private static Color fields, each with alpha 255, in a zielS group and a bogen
 * group for other classes to read.
 */
package de.pelvodor.kaeppeler;

import java.awt.Color;

public class Farben {
	
	
	static Color zielS1	= new Color(200,200,0,255);
	static Color zielS2	= new Color(20,200,0,255);
	static Color zielS3	= new Color(200,0,0,255);
	
	static Color bogenW	= new Color(220,220,220,255);	
	static Color bogenB	= new Color(226,142,43,255);	
	static Color bogenPF	= new Color(10,10,10,255);

}
