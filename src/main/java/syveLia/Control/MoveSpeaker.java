/*
 * Swing action that nudges every figure whose context is in edit mode, taking both the direction
 * and the step size from its action name, then repaints the panel.
 */
package syveLia.Control;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import syveLia.Main.Panneau;
import syveLia.Shape.Shape;

public class MoveSpeaker extends AbstractAction {

	private Panneau panneau;
	private String action;
	
	MoveSpeaker(Panneau panneau, String action) {
		this.panneau = panneau;
		this.action = action;
	}

	public void actionPerformed(ActionEvent e) {
		
		int value = 0;
		// The suffix picks the step in pixels: _large gives 50, _mini 1 and _normal 5, and with no
		// suffix it stays 0; e.g. "left_mini" moves edited figures one pixel left.
		if(action.indexOf("_large") != -1) value = 50;
		if(action.indexOf("_mini") != -1) value = 1;
		if(action.indexOf("_normal") != -1) value = 5;
		
		for(Shape shape : panneau.figures){
			
			if( shape.ctx.edit ){
				System.out.println("out");
			
				if(action.indexOf("up") != -1) shape.y -= value;
				if(action.indexOf("down") != -1) shape.y += value;
				if(action.indexOf("left") != -1) shape.x -= value;
				if(action.indexOf("right") != -1) shape.x += value;
				
			}
		}
		
		panneau.repaint();
	}
}
