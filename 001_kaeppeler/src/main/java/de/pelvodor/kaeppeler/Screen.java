/*
 * A label that paints the playing field and receives the mouse input. The constructor attaches the
 * mouse handlers and loads the images from the classpath folder bilder; when a read throws
 * IOException, the stack trace is printed and that field stays null. paintComponent draws, in
 * order, the background, the hanging target, the launch square, the bow while a drag from the
 * square is held, and the flying arrow. It then paints the half target over the arrow so the arrow
 * looks stuck in it. Arrow positions come from Rechner's last computed xrl/yrl; only the tail is
 * computed here.
 */
package de.pelvodor.kaeppeler;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

public class Screen extends JLabel{
	
	Graphics2D g2d;
	
	double t = 0;
	
	BufferedImage vorschau, back, backMoon, scheibe, scheibeHalb, pfeil;
	
	Screen() {
		// Listeners sit on this label, so press and drag coordinates use the same space as the
		// drawing.
		addMouseMotionListener(new MausMotionHandler());
		addMouseListener(new MausHandler());
		
		try {
			vorschau=ImageIO.read(Screen.class.getClassLoader().getResource("bilder/LogoEV.png"));
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			back=ImageIO.read(Screen.class.getClassLoader().getResource("bilder/Background.png"));
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			backMoon=ImageIO.read(Screen.class.getClassLoader().getResource("bilder/BackgroundMoon.png"));
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			scheibe=ImageIO.read(Screen.class.getClassLoader().getResource("bilder/Zielscheibe.png"));
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			scheibeHalb=ImageIO.read(Screen.class.getClassLoader().getResource("bilder/ZielscheibeHalb.png"));
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			pfeil=ImageIO.read(Screen.class.getClassLoader().getResource("bilder/Pfeil.png"));
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);

		g2d = (Graphics2D) g;
		
    	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    	
    	// gm4 selects the moon background, the same flag with which Rechner switches gravity to
    	// 1.62.
    	if(Gamemode.gm4) {
    		g.drawImage(backMoon, 0, 0, 794, 400, null);
    	}
    	else {
    		g.drawImage(back, 0, 0, 794, 400, null);
    	}
		
    	//Ziel
		g.fillRect(Zielscheibe.zielscheibex+15, 0, 1, Zielscheibe.zielscheibey);
    	g.drawImage(scheibe, Zielscheibe.zielscheibex, Zielscheibe.zielscheibey, 30, 150, null);
		
		//Nullpunkt Pfeil
		g.setColor(Color.ORANGE);
		// A 10-pixel square around (180, 180), the point where Rechner puts the arrow at t 0.
		g.fillRect(175,175,10,10);
		
		//Bogen zeichnen
		g.setColor(Farben.bogenB);
		// The bow is drawn only while the left button is held and the press began strictly inside
		// the square. It is drawn as the drag line plus lines from both limb tips to the press
		// point and to the pointer.
		if(MausHandler.lMausGedrückt && (MausHandler.xAnfang < 185 && MausHandler.xAnfang > 175 && MausHandler.yAnfang < 185 && MausHandler.yAnfang > 175)) {
			g.drawLine(MausHandler.xAnfang, MausHandler.yAnfang, MausMotionHandler.xEnde, MausMotionHandler.yEnde);
			g.drawLine(Rechner.wuX(), Rechner.wuY(), MausHandler.xAnfang, MausHandler.yAnfang);
			g.drawLine(Rechner.woX(), Rechner.woY(), MausHandler.xAnfang, MausHandler.yAnfang);
			g.setColor(Farben.bogenW);
			g.drawLine(Rechner.wuX(), Rechner.wuY(), MausMotionHandler.xEnde, MausMotionHandler.yEnde);
			g.drawLine(Rechner.woX(), Rechner.woY(), MausMotionHandler.xEnde, MausMotionHandler.yEnde);
		}
		
		//Pfeil zeichnen
		if(MausHandler.schuß&& MausHandler.xAnfang < 185 && MausHandler.xAnfang > 175 && MausHandler.yAnfang < 185 && MausHandler.yAnfang > 175&&MausMotionHandler.xEnde<0+185&&MausMotionHandler.xEnde>0&&MausMotionHandler.yEnde<0+380&&MausMotionHandler.yEnde>0) {	
			t = t+0.1;
			g.setColor(Farben.bogenB);
			// Java evaluates arguments left to right, so xrl2Berechnen runs before yrl2Berechnen
			// saves the previous position, which is the order Rechner needs.
			g.drawLine(Rechner.xrl, Rechner.yrl, Rechner.xrl -Rechner.xrl2Berechnen(),Rechner.yrl+Rechner.yrl2Berechnen());		
		}
		//Mittlere Scheibe erneut zeichnen
		
		g.drawImage(scheibeHalb, Zielscheibe.zielscheibex+15, Zielscheibe.zielscheibey, 15, 150, null);
		
		// t is set back to 0 whenever no shot is in flight.
		if (!MausHandler.schuß) {
			t=0;
		}
	}
}
