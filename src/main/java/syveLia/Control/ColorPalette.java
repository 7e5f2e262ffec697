package syveLia.Control;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;

import syveLia.Main.Context;

/**
 * Square swatch button that shows the shared drawing color and lets the user pick another one.
 */
public class ColorPalette extends JButton 
	implements ActionListener
{
	private Context ctx;
	public ColorPalette(Context ctx){
		this.ctx = ctx;
		setPreferredSize(new Dimension(34, 34));		//On definit les proprietes
		setBorderPainted(false);
		setFocusPainted(false);
		setFocusable(false);
		setBackground(ctx.color);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		addActionListener(this);
	}

	public void actionPerformed(ActionEvent evt) {
		
		Color couleur = JColorChooser.showDialog(null, "couleur du fond", Color.WHITE);  //On fait apparaitre la palette de couleur et on recupere la couleur
		// A cancelled dialog returns null, so the current color is kept.
		if ( couleur != null){   //On la definit si celle ci n'est pas null
			ctx.color = couleur;
			setBackground(couleur);  //On changer la couleur du fond au même temps
		}
	}

}
