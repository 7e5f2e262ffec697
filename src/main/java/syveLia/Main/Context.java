package syveLia.Main;

import java.awt.Color;

/**
 * Shared drawing settings: current color and tool shape.
 */
public class Context {
	
	public int x;
	public int y;
	public int shape;
	public Color color;
	
	Context(int x, int y, Color c, int shape){   //Une classe qui sert à recuperer le contexte a utilise dans 
												// l'application
		this.x = x;
		this.y = y;
		this.color = c;
		this.shape = shape;
	}
}
