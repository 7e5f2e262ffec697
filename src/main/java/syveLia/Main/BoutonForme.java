package syveLia.Main;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

/**
 * Tool toggle button. Clicking it makes its shape the next one drawn and unselects the other tool
 * buttons.
 */
public class BoutonForme extends JToggleButton 
	implements ActionListener 
{
	
	private Context ctx;					//On declraer les variables 
	private int shape;
	private Outils outils;
	private String name;
	
	BoutonForme(String name, int shape, Context ctx, Outils outils){
		
		addActionListener(this);			//On ajoute un actionListener
		this.ctx = ctx;						//On recupere le contexte
		this.shape = shape;    				//On recupere la forme a ajouter si on vient de cliquer sur le boutton
		this.outils = outils;				//On recupere les outils 
		this.name = name;					//On recupere le nom du button
		
		//On definit les proprietes du boutton
		setBorderPainted(false);
		setFocusPainted(false);
		setContentAreaFilled(false);
		setFocusable(false);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		setPreferredSize(new Dimension(34, 34));
	}	
	
	public void actionPerformed(ActionEvent e) {
	
		for(BoutonForme button : outils.btn){   //On itere sur la liste des bouttons dans les outils
			
			// Buttons are told apart by name, so each button in the list needs its own name.
			if( button.name != name)  					//On desseletionne tous les autres bouttons
				button.setSelected(false);					
		}
		
		// ctx is shared with the drawing panel, so the next press already uses the new tool.
		ctx.shape = shape; //On change la forme dans le contexte selon le boutton appyuyé
	}
}
