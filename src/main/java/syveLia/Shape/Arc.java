/*
 * Draws a filled pie-shaped arc inside the bounding box kept by Shape, in the Context colour, with
 * a black outline over it.
 */
package syveLia.Shape;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class Arc extends Shape{
	private int mouseX;
	private int mouseY;
	public Arc(int x, int y, int width, int height, int mouseX, int mouseY, Context ctx) {
		super(x, y, width, height, ctx);
		this.mouseX = mouseX;
		this.mouseY = mouseY;
	}
	@Override
	public void draw(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(ctx.color);
		// mouseY is used as the arc's angular extent in degrees, starting at 0
		g.fillArc(x, y, width, height, 0, mouseY);
		if(ctx.edit) drawEditMode(g);
		g.setColor(Color.black);
		// The outline uses the same angles as the fill, so for mouseY = 90 both cover the quarter
		// from 0 to 90 degrees.
		g.drawArc(x, y, width, height, 0, mouseY);
	}

}
