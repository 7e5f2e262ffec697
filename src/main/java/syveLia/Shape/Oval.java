/*
 * Draws an oval that fills the bounding box from Shape in the Context colour, then a black outline
 * along its edge.
 */
package syveLia.Shape;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class Oval extends Shape{
	public Oval( int x, int y, int width, int height, Context ctx) {
		super(x, y, width, height, ctx);
	}
	@Override
	public void draw(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(ctx.color);
		g.fillOval(x, y, width, height);
		// The red edit marks lie outside the box, so the black outline drawn after them does not
		// cover them.
		if(ctx.edit) drawEditMode(g);
		g.setColor(Color.black);
		g.drawOval(x, y, width, height);
	}

}
