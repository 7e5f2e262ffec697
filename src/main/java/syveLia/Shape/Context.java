/*
 * Holds the fill colour and edit flag that a shape reads on every draw call.
 */
package syveLia.Shape;

import java.awt.Color;

public class Context {
	public Color color;
	public boolean edit;
	public Context(Color c, boolean e) {
		color =c;
		edit = e;
	}
}
