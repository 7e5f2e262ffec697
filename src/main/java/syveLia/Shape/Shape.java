/*
 * Base for drawable shapes: it keeps a bounding box and a Context, and each subclass supplies
 * draw.
 */
package syveLia.Shape;

import java.awt.Color;
import java.awt.Graphics;

public abstract class Shape {
	public int x, y, width, height;
	public Context ctx;

	/**
	 * Integer codes naming shape kinds, numbered from 0.
	 */
	public final static int Rect = 0, Oval = 1, Arc = 2, Arrow = 3;

	Shape(int x, int y, int width, int height, Context ctx) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.ctx = ctx;
	}

	public abstract void draw(Graphics g);

	/**
	 * Draws a red frame 4 pixels outside the box plus 6x6 handles at the top-left and bottom-right
	 * corners; for x = 10 the top-left handle spans 3 to 9.
	 */
	public void drawEditMode(Graphics g) {
		g.setColor(Color.red);
		g.drawRect(x - 4, y - 4, width + 8, height + 8);
		g.drawRect(x - 7, y - 7, 6, 6);
		g.drawRect(x + width + 1, y + height + 1, 6, 6);
	}
}
