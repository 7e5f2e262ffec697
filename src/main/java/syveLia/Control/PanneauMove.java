/*
 * Binds the arrow keys on the panel to MoveSpeaker actions: a plain key steps 5 pixels, Shift 50
 * and Ctrl 1. The input map and the action map are joined by names of the form direction_size.
 */
package syveLia.Control;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import syveLia.Main.Panneau;

public class PanneauMove extends JPanel {

	private Panneau panneau;
	/**
	 * Counts how many times this constructor has run, shared by all instances.
	 */
	private static int total = 0; 
	
	public PanneauMove(Panneau panneau){  
		
		total++;
		this.panneau = panneau;
		
		String movement[] = {"up", "down", "left", "right"};
		int movement_key[] = {KeyEvent.VK_UP, KeyEvent.VK_DOWN, KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT};
		
		ActionMap actionMap = panneau.getActionMap();
		// WHEN_IN_FOCUSED_WINDOW lets the keys fire while the window has focus, even when the
		// panel itself does not.
		InputMap inputMap = panneau.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

		
		for(int i=0; i<movement.length; i++){
			
			// E.g. Shift+Left is stored as "left_large", which the action map below resolves to a
			// MoveSpeaker that moves edited figures 50 pixels left.
			inputMap.put(KeyStroke.getKeyStroke(movement_key[i], 0), movement[i]+"_normal");
			inputMap.put(KeyStroke.getKeyStroke(movement_key[i], InputEvent.SHIFT_MASK), movement[i]+"_large");
			inputMap.put(KeyStroke.getKeyStroke(movement_key[i], InputEvent.CTRL_MASK), movement[i]+"_mini");
	
			MoveSpeaker move_normal = new MoveSpeaker(this.panneau, movement[i]+"_normal");
			MoveSpeaker move_large = new MoveSpeaker(this.panneau, movement[i]+"_large");
			MoveSpeaker move_mini = new MoveSpeaker(this.panneau, movement[i]+"_mini");
			
			actionMap.put(movement[i]+"_normal", move_normal);
			actionMap.put(movement[i]+"_large", move_large);
			actionMap.put(movement[i]+"_mini", move_mini);
			
		}		
	}
}
