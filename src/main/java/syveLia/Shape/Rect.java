/*
 * Draws a rectangle filled in the Context colour over the bounding box from Shape, then outlines
 * it in black.
 */
package syveLia.Shape;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class Rect extends Shape{
	public Rect( int x, int y, int width, int height, Context ctx) {
		super(x, y, width, height, ctx);
	}
	@Override
	public void draw(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(ctx.color);
		g.fillRect(x, y, width, height);
		// The fill comes first so the black border drawn last stays visible on top of it.
		if(ctx.edit) drawEditMode(g);
		g.setColor(Color.black);
		g.drawRect(x, y, width, height);
	}

}
