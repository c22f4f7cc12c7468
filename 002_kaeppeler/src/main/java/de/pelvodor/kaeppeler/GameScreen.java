/*
 * Draws the whole play field on a label. The constructor loads every sprite from the classpath's
 * pictures folder. paintComponent reads the positions that Background, ObjectManager, ShotManager
 * and Airplane keep in shared fields and draws in layers. The order is background, ventilators,
 * shader, bots, plane, bullets, coins, speed bar and score icons, so each later layer covers the
 * earlier ones. It holds no game state of its own beyond the images and the Graphics2D of the last
 * paint.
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

@SuppressWarnings("serial")
public class GameScreen extends JLabel {
	Graphics2D g2d;
	BufferedImage airplane, airplaneBroken, backgroundDefault, shader, ventilator, airplaneBot, airplaneBot1, airplaneBot2, airplaneBot3,
			bullet, coin, distanceScore, coinScore, timeScore;
	Color c1 = new Color(212, 68, 29);

	/**
	 * The images are read in order. An IOException jumps to the catch, which prints it and leaves
	 * that image and every later one null.
	 */
	GameScreen() {
		try {
			airplane = ImageIO.read(GameScreen.class.getClassLoader().getResource("pictures/Airplane.png"));
			airplaneBroken = ImageIO
					.read(GameScreen.class.getClassLoader().getResource("pictures/AirplaneBroken.png"));
			airplaneBot = ImageIO.read(GameScreen.class.getClassLoader().getResource("pictures/AirplaneBot.png"));
			airplaneBot1 = ImageIO.read(GameScreen.class.getClassLoader().getResource("pictures/AirplaneBot1.png"));
			airplaneBot2 = ImageIO.read(GameScreen.class.getClassLoader().getResource("pictures/AirplaneBot2.png"));
			airplaneBot3 = ImageIO.read(GameScreen.class.getClassLoader().getResource("pictures/AirplaneBot3.png"));
			backgroundDefault = ImageIO
					.read(GameScreen.class.getClassLoader().getResource("pictures/BackgroundDefault.png"));
			shader = ImageIO.read(GameScreen.class.getClassLoader().getResource("pictures/Shader.png"));
			ventilator = ImageIO.read(GameScreen.class.getClassLoader().getResource("pictures/Ventilator.png"));
			bullet = ImageIO.read(GameScreen.class.getClassLoader().getResource("pictures/Bullet.png"));
			coin = ImageIO.read(GameScreen.class.getClassLoader().getResource("pictures/Coin.png"));
			distanceScore = ImageIO
					.read(GameScreen.class.getClassLoader().getResource("pictures/DistanceScore.png"));
			coinScore = ImageIO.read(GameScreen.class.getClassLoader().getResource("pictures/CoinScore.png"));
			timeScore = ImageIO.read(GameScreen.class.getClassLoader().getResource("pictures/TimeScore.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Antialiasing is set on the Graphics2D that is used as g for the rest of the paint.
		g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		// Draws the background
		g.drawImage(backgroundDefault, Background.background1_pos_x, -20, null);
		g.drawImage(backgroundDefault, Background.background2_pos_x, -20, null);

		// Draws all ventilators
		for (short i = (short) (ObjectManager.ventilators.size() - 1); i >= 0; i--) {
			// Ventilators are drawn only by x at the fixed height 37. Walking the list backward
			// draws earlier entries last, so they sit on top. The shader follows at the same
			// height and darkens only the ventilators and background, not the sprites drawn after
			// it.
			g.drawImage(ventilator, ObjectManager.ventilators.get(i).pos_x, 37, null);
		}
		// Draws the shader over all ventilators
		g.drawImage(shader, 0, 37, null);

		// Draws all bots (different types of images for different types)
		for (short i = (short) (ObjectManager.airplaneBots.size() - 1); i >= 0; i--) {
			// Types 0 and 1 are intact bots, and 2 and 3 are the images AirplaneBot.shotDown
			// switches to. Any other type draws nothing.
			switch (ObjectManager.airplaneBots.get(i).typ) {
			case 0:
				g.drawImage(airplaneBot, ObjectManager.airplaneBots.get(i).pos_x,
						ObjectManager.airplaneBots.get(i).pos_y, null);
				break;
			case 1:
				g.drawImage(airplaneBot1, ObjectManager.airplaneBots.get(i).pos_x,
						ObjectManager.airplaneBots.get(i).pos_y, null);
				break;
			case 2:
				g.drawImage(airplaneBot2, ObjectManager.airplaneBots.get(i).pos_x,
						ObjectManager.airplaneBots.get(i).pos_y, null);
				break;
			case 3:
				g.drawImage(airplaneBot3, ObjectManager.airplaneBots.get(i).pos_x,
						ObjectManager.airplaneBots.get(i).pos_y, null);
				break;
			}
		}

		// Either draw airplane or a broken one, depending on whether the plane is broken
		if (Airplane.broken) {
			// The broken sprite replaces the normal one at the same position once a collision has
			// set the flag.
			g.drawImage(airplaneBroken, Airplane.pos_x, Airplane.pos_y, null);
		} else {
			g.drawImage(airplane, Airplane.pos_x, Airplane.pos_y, null);
		}

		// Draws all bullets
		for (short i = (short) (ShotManager.bullets.size() - 1); i >= 0; i--) {
			g.drawImage(bullet, ShotManager.bullets.get(i).pos_x, ShotManager.bullets.get(i).pos_y, null);
		}

		// Draws all coins
		for (short i = (short) (ObjectManager.coins.size() - 1); i >= 0; i--) {
			g.drawImage(coin, ObjectManager.coins.get(i).pos_x, ObjectManager.coins.get(i).pos_y, null);
		}

		// Draws speed bar
		g.setColor(c1);
		// The bar is 60 pixels wide per unit of speed, so speed 2 gives 120 pixels across the
		// bottom.
		g.fillRect(0, 448, (int) (Rechner.speed * 60), 10);

		// Draws labels for the statistics
		g.drawImage(distanceScore, 645, 0, null);
		g.drawImage(coinScore, 0, 0, null);
		g.drawImage(timeScore, 325, 0, null);
		// The label's own painting runs after the scene, so anything it draws lands on top.
		super.paintComponent(g);
	}
}
