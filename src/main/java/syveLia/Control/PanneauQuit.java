package syveLia.Control;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import syveLia.Main.Fenetre;

//Une classe qui gere la fermeture de la fenetre 
public class PanneauQuit implements KeyListener  {
	
	private Fenetre fenetre;
	
	public PanneauQuit(Fenetre window){ 
	
		// A KeyListener only hears keys while the drawing panel has keyboard focus.
		window.pan.addKeyListener(this);   //On ecoute les touches qu'on touches 
		this.fenetre = window;         //On recupere la fenetre en question 
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		
		int keycode = e.getKeyCode();    //On recupere le code de la key pressed
		
		// Escape and Q both close the window; every other key is ignored.
		switch(keycode){
		
			case KeyEvent.VK_ESCAPE:    //Le cas si on appuie sur esc
				fenetre.dispose();      //et on quite la fenetre
				break;
			case KeyEvent.VK_Q:			//Le cas si on appuie sur q
				fenetre.dispose(); 		//et on quite la fenetre
				break;
		}
	}

	@Override
	public void keyReleased(KeyEvent e) { 
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}
	
}
